/*
 * A Runnable that pushes one boolean into every registered view model's isLoading value;
 * StateNotifier posts it to the main thread.
 */
package app.billing;

import app.base.BaseViewModel;
import app.listeners.ViewModelEntry;
import global.cloud.storage.ui.plans.PlanForUserViewModel;
import global.cloud.storage.ui.subscriptions.PremiumSubscriptionViewModel;
import java.util.ArrayList;

public final class ViewModelNotifier implements Runnable {
    public final StateNotifier notifier;
    public final boolean value;

    // The response code is accepted but not used.
    public ViewModelNotifier(StateNotifier notifier, boolean value, int responseCode) {
        this.notifier = notifier;
        this.value = value;
    }

    @Override
    public final void run() {
        // Each entry must be a ViewModelEntry; type 0 is cast to PlanForUserViewModel and any
        // other type to PremiumSubscriptionViewModel, so a mismatched entry throws
        // ClassCastException.
        for (StateListener listener : (ArrayList<StateListener>) this.notifier.viewModels) {
            ViewModelEntry entry = (ViewModelEntry) listener;
            int viewModelType = entry.type;
            // value is the isOk flag passed to notifyOnMainThread.
            boolean value = this.value;
            BaseViewModel viewModel = entry.viewModel;
            switch (viewModelType) {
                case 0:
                    ((PlanForUserViewModel) viewModel).isLoading.setValue(value);
                    continue;
                default:
                    ((PremiumSubscriptionViewModel) viewModel).isLoading.setValue(value);
                    continue;
            }
        }
    }
}
