package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog layouts. It keeps only the root and no child views.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
   public DialogBaseBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
