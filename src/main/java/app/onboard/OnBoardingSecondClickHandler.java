/*
 * Handles clicks on the second onboarding page as a Kotlin Function1 whose argument is ignored and
 * whose result is always Unit. The next-page step goes through the shared view model's dataState.
 * The exit to login depends on the first-run preference and on the fragment and its activity still
 * being usable.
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
public final class OnBoardingSecondClickHandler implements Function1 {
    public final int kind;

    public final OnBoardSecondFragment fragment;

    public OnBoardingSecondClickHandler(OnBoardSecondFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p)  {

        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        OnBoardSecondFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // postValue queues the value 2 for the main thread, so observers of dataState
                // receive it even if the handler runs off the main thread.
                fragment.getViewModel().dataState.postValue(2);
                return result;
            default:
                // A missing preference reads as true through the default passed to get; clearing
                // it before navigating means a repeat tap finds false and does nothing.
                if ((Boolean) fragment.prefsUtils.get(Boolean.TRUE, "USER_FLOW_FIRST_TIME") && fragment.getActivity() != null) {
                    fragment.prefsUtils.putPreference(Boolean.FALSE, "USER_FLOW_FIRST_TIME");
                    String loginText = fragment.getString(R.string.user_move_to_loginfragment);
                    String loginMessage = fragment.getString(R.string.user_move_to_loginfragment);
                    ToastHelper.show(loginText, loginMessage);
                    // If the fragment is no longer added, or its activity is finishing or
                    // destroyed, the flag stays cleared and the toast shows, but no navigation
                    // happens.
                    if (fragment.isAdded()) {
                        Activity activity = fragment.getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            Activity currentActivity = fragment.getActivity();
                            if (currentActivity != null && !currentActivity.isDestroyed()) {
                                // The current destination is popped from the back stack before the
                                // login destination is pushed.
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
