/*
 * Holds the views of an ad-loading layout for binding subclasses. The root container is final and
 * is set by both constructors, while the ad frame and the top and bottom views are plain fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AdLayoutBindingBase extends androidx.databinding.e_2 {

    public final ConstraintLayout adContainer;
    public FrameLayout frameAdView;
    public View viewBottom;
    public View viewTop;

    /**
     * This shorter form leaves frameAdView, viewBottom and viewTop null, so callers must not
     * expect them to be set.
     */
    public AdLayoutBindingBase(Object bindingComponent, View root, ConstraintLayout adContainer) {
        super(root, 0, bindingComponent);
        this.adContainer = adContainer;
    }

    public AdLayoutBindingBase(Object bindingComponent, View root, ConstraintLayout adContainer,
            FrameLayout frameAdView, View viewBottom, View viewTop) {
        super(root, 0, bindingComponent);
        this.adContainer = adContainer;
        this.frameAdView = frameAdView;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }
}
