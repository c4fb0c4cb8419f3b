// Bridge for the name some binding classes give data binding's ViewDataBinding.IncludedLayouts
// (androidx.databinding:databinding-runtime), with setIncludes in their argument order; the
// library's class is protected, so this hands on through the e_2 bridge's.
package app.util.common;

public class IncludedLayouts extends androidx.databinding.e_2.IncludedLayouts {
    public IncludedLayouts(int bindingCount) {
        super(bindingCount);
    }
}
