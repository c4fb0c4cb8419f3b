/*
 * Holds final references to three plan containers (basic, classic, premium) and four divider
 * views, assigned once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PlanFramesBinding extends androidx.databinding.e_2 {
    public final FrameLayout basicPlanContainer;
    public final FrameLayout classicPlanContainer;
    public final FrameLayout premiumPlanContainer;
    public final View basicDivider;
    public final View classicDivider;
    public final View premiumDivider;
    public final View topDivider;
    /**
     * The top divider comes fourth: after the three containers and before the three plan dividers.
     * Subclasses must pass views in this order.
     */
    public PlanFramesBinding(Object _bindingComponent, View _root, FrameLayout basicPlanContainer, FrameLayout classicPlanContainer, FrameLayout premiumPlanContainer, View topDivider, View basicDivider, View classicDivider, View premiumDivider) {
        super(_root, 0, _bindingComponent);
        this.basicPlanContainer = basicPlanContainer;
        this.classicPlanContainer = classicPlanContainer;
        this.premiumPlanContainer = premiumPlanContainer;
        this.topDivider = topDivider;
        this.basicDivider = basicDivider;
        this.classicDivider = classicDivider;
        this.premiumDivider = premiumDivider;
    }
}
