package app.listeners;

import java.util.ArrayList;

import app.base.BaseViewModel;
import global.cloud.storage.ui.plans.PlanForUserViewModel;
import global.cloud.storage.ui.subscriptions.PremiumSubscriptionViewModel;

/**
 * A plan screen's billing listener: kind 0 feeds PlanForUserViewModel, any other kind
 * PremiumSubscriptionViewModel. It receives the product details (through ResultDispatcher) and
 * the ids of the owned subscriptions.
 */
public final class ListenerConfig {
    public final BaseViewModel viewModel;
    public final int kind;

    public ListenerConfig(BaseViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /**
     * Hands the owned product ids to the screen and keeps the premium state with them (ADS_REMOVE
     * is true while any plan is owned, as at the splash); an empty list means nothing is owned.
     */
    public void deliver(ArrayList<String> productIds) {
        ArrayList<String> owned = new ArrayList<>(productIds);
        switch (kind) {
            case 0:
                ((PlanForUserViewModel) viewModel).prefsUtils.putPreference(!owned.isEmpty(), "ADS_REMOVE");
                ((PlanForUserViewModel) viewModel).event.postValue(owned);
                break;
            default:
                ((PremiumSubscriptionViewModel) viewModel).prefsUtils.putPreference(!owned.isEmpty(), "ADS_REMOVE");
                ((PremiumSubscriptionViewModel) viewModel).purchaseEvent.postValue(owned);
        }
    }
}
