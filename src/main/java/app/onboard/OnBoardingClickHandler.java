/*
 * Handles clicks on the first onboarding page as a Kotlin Function1 whose argument is never read,
 * always returning Unit. Advancing goes through the shared view model's dataState. Leaving is
 * gated by the USER_FLOW_FIRST_TIME preference and by the fragment and activity still being alive.
 */
package app.onboard;

import android.app.Activity;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import global.cloud.storage.ui.onboard.OnBoardViewModel;

import app.ui.listeners.ToastHelper;

import kotlin.Unit;

// kind 0 moves to the next page; any other kind leaves onboarding for the login screen on first run.
public final class OnBoardingClickHandler implements Function1 {
    public final int kind;
    public final OnBoardFirstFragment fragment;

    public OnBoardingClickHandler(OnBoardFirstFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        OnBoardFirstFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // postValue delivers the value 1 on the main thread even if the click handler runs
                // elsewhere; observers of dataState react to it.
                fragment.getViewModel().dataState.postValue(1);
                return result;
            default:
                // get defaults to true, so a missing preference counts as a first run; the flag is
                // cleared before navigating, so a second tap finds false and does nothing.
                if ((Boolean) fragment.prefsUtils.get(Boolean.TRUE, "USER_FLOW_FIRST_TIME") && fragment.getActivity() != null) {
                    fragment.prefsUtils.putPreference(Boolean.FALSE, "USER_FLOW_FIRST_TIME");
                    String loginText = fragment.getString(R.string.user_move_to_loginfragment);
                    String loginMessage = fragment.getString(R.string.user_move_to_loginfragment);
                    ToastHelper.show(loginText, loginMessage);
                    // If the fragment is detached or its activity is finishing or destroyed, the
                    // flag stays cleared and the toast shows, but navigation is skipped.
                    if (fragment.isAdded()) {
                        Activity activity = fragment.getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            Activity currentActivity = fragment.getActivity();
                            if (currentActivity != null && !currentActivity.isDestroyed()) {
                                // The current destination is popped first, and only then is the
                                // login destination pushed.
                                NavHostFragment.findNavController(fragment).popBackStack();
                                NavHostFragment.findNavController(fragment).navigate(R.id.loginFragment, null, null);
                            }
                        }
                    }
                }
                return result;
        }
    }
}
