/*
 * Abstract binding that keeps a screen's root ConstraintLayout, four nested bindings (header,
 * footer, buttons, loader) and a divider view. The constructor forwards the root view and binding
 * component to the superclass before storing each reference in a public final field, so nothing
 * can be reassigned after construction.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public abstract class ContentLayoutBaseBinding extends e_2 {

  public final ConstraintLayout rootLayout;

  /**
   * The nested parts are held as binding objects, not views, so callers reach their views through
   * these fields.
   */
  public final SelectionHeaderBinding headerBinding;

  public final UploadBaseBinding footerBinding;

  public final IncludedButtonsBinding buttonsBinding;

  public final IconTitleBindingBase loaderBinding;

  public final View dividerView;

  public ContentLayoutBaseBinding(final Object bindingComponent,
      final View rootView, final ConstraintLayout rootLayout,
      final SelectionHeaderBinding headerBinding, final UploadBaseBinding footerBinding,
      final IncludedButtonsBinding buttonsBinding, final IconTitleBindingBase loaderBinding,
      final View dividerView) {
      super(rootView, 4, bindingComponent);
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.buttonsBinding = buttonsBinding;
    this.loaderBinding = loaderBinding;
    this.dividerView = dividerView;
  }
}
