package app.di2;

import k9.u_2;

/**
 * Provides the fully qualified class names of the ViewModels this component serves, and keeps the
 * singleton and activity-retained components it was built from.
 */
public final class ViewModelKeys implements nc.a, nc.h_2, dagger.hilt.android.internal.managers.h_2, pc.a, ld.b_2 {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedCImpl activityRetainedComponent;
    public final ViewModelKeys self = this;

    public ViewModelKeys(SingletonComponentImpl singletonComponent, ActivityRetainedCImpl activityRetainedComponent) {

        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }


    public final u_2 a() {

        // Each string must equal its ViewModel's class name, and they appear in the same order as
        // indexes 0 to 13 in SwitchingViewModelProvider.
        return u_2.j(
                "global.cloud.storage.ui.cloud.files.CloudFilesViewModel",
                "global.cloud.storage.ui.cloud.dashboard.DashboardForCloudDataViewModel",
                "global.cloud.storage.ui.image_gallery.GalleryImageViewModel",
                "global.cloud.storage.ui.video_gallery.GalleryVideoViewModel",
                "global.cloud.storage.ui.Guest.GuestLoginViewModel",
                "global.cloud.storage.ui.language.LanguageViewModel",
                "global.cloud.storage.ui.login.LoginUserViewModel",
                "global.cloud.storage.ui.onboard.OnBoardViewModel",
                "global.cloud.storage.ui.plans.PlanForUserViewModel",
                "global.cloud.storage.ui.subscriptions.PremiumSubscriptionViewModel",
                "global.cloud.storage.ui.settings.SettingsViewModel",
                "global.cloud.storage.ui.splash.SplashViewModel",
                "global.cloud.storage.ui.dashboard.UserDashboardViewModel",
                "global.cloud.storage.ui.view_pager.ViewPagerViewModel"
        );    }
}
