// Bridge for the name some binding classes import for data binding's
// ViewDataBinding.IncludedLayouts (androidx.databinding:databinding-runtime). The library's class
// is protected; inside a binding class the name is the e_2 bridge's member class, which takes
// setIncludes in the bindings' argument order. This is that class under the imported name.
package app.util.common;

public class IncludedLayouts extends androidx.databinding.e_2.IncludedLayouts {
    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
