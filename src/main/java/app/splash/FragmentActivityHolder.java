package app.splash;

import androidx.fragment.app.FragmentActivity;

import global.cloud.storage.ui.splash.SplashScreenFragment;

/**
 * Pairs a splash fragment with an activity. Both are fixed at construction.
 */
public final class FragmentActivityHolder {
    public final FragmentActivity activity;

    public final SplashScreenFragment fragment;

    public FragmentActivityHolder(SplashScreenFragment fragment, FragmentActivity fragmentActivity) {
        this.fragment = fragment;
        this.activity = fragmentActivity;
    }
}
