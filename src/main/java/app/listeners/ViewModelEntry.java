package app.listeners;

import app.base.BaseViewModel;
import app.billing.StateListener;

/**
 * A plan screen's view model registered for the billing connection state; type 0 is
 * PlanForUserViewModel, any other type PremiumSubscriptionViewModel.
 */
public final class ViewModelEntry implements StateListener {
    public final BaseViewModel viewModel;
    public final int type;

    public ViewModelEntry(BaseViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }
}
