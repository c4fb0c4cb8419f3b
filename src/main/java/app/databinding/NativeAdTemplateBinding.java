/*
 * Exposes the views of a native ad layout (a TemplateView, two FrameLayouts, two
 * ConstraintLayouts, a ProgressBar and three TextViews) as public final fields that the
 * constructor fills once. The class is abstract, so a subclass supplies the views, while the
 * superclass constructor receives only root, 0 and obj.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class NativeAdTemplateBinding extends androidx.databinding.e_2 {
    public final ConstraintLayout layoutPrimary;
    public final TextView titleView;
    public final TextView ctaView;
    public final ConstraintLayout layoutSecondary;
    public final TextView bodyView;
    public final ProgressBar progressBar;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final TemplateView templateView;

    /**
     * Parameters come in a different order from the field declarations, and the two
     * ConstraintLayout arguments are stored as layoutPrimary and layoutSecondary, so callers must
     * match argument positions rather than field order.
     */
    public NativeAdTemplateBinding(Object obj, View root, TemplateView templateView, FrameLayout frameTop, FrameLayout frameBottom, ConstraintLayout constraintLayoutPrimary, ConstraintLayout constraintLayoutSecondary, ProgressBar progressBar, TextView titleView, TextView bodyView, TextView ctaView) {
        super(root, 0, obj);
        this.layoutPrimary = constraintLayoutPrimary;
        this.layoutSecondary = constraintLayoutSecondary;
        this.progressBar = progressBar;
        this.frameTop = frameTop;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.ctaView = ctaView;
        this.frameBottom = frameBottom;
        this.templateView = templateView;

    }


}
