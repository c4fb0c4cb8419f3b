/*
 * Carries out one of several dashboard actions, picked by an int kind fixed at construction, when
 * invoked as a Kotlin Function0. Kind 0 hides the banner loading view. Kind 1 navigates to the
 * dashboard's pending nextUri. Kinds 2 to 5 and every other value navigate to a category screen.
 * For those, CategoryDirections gets an internal key and the localized screen title, for example
 * kind 4 gives "docs" with the documents string. Every branch returns Unit.INSTANCE.
 */
package app.dashboard;


import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.databinding.NativeAdBinding;


import directions.CategoryDirections;

import global.cloud.storage.ui.dashboard.CloudMainDashboard;



public final class DashboardInvokeAction implements Function0<Unit> {

    /**
     * 0 hides the loading view, 1 goes to the deep link, 2 audios, 3 contacts, 4 docs, 5 images,
     * and any other value videos.
     */
    public final int kind;
    public final CloudMainDashboard dashboard;

    public DashboardInvokeAction(final CloudMainDashboard dashboard, final int kind) {
        this.kind = kind;
        this.dashboard = dashboard;
    }

    @Override
    public final Unit invoke() {
        final Unit instance = Unit.INSTANCE;
        final CloudMainDashboard dashboard = this.dashboard;
        switch (this.kind) {
            case 0: {
                final int defaultFlag = CloudMainDashboard.defaultFlag;
                final View llContainer = ((NativeAdBinding) dashboard.getBinding()).llContainer;
                Intrinsics.checkNotNullExpressionValue(llContainer, "bannerLoading");
                llContainer.setVisibility(View.GONE);
                return instance;
            }
            case 1: {
                final int defaultFlag2 = CloudMainDashboard.defaultFlag;
                try {
                    // Navigating from a fragment that is not attached would throw, so the call is
                    // skipped when the fragment is detached.
                    if (dashboard.isAdded()) {
                        final NavController navController = NavHostFragment.findNavController(dashboard);
                        final Uri pendingUri = dashboard.nextUri;
                        if (pendingUri == null) {
                            // An unset nextUri throws UninitializedPropertyAccessException inside
                            // the try, so the catch below reports it and no navigation takes
                            // place.
                            Intrinsics.throwUninitializedPropertyAccessException("nextUri");
                            throw null;
                        }
                        navController.navigate(pendingUri);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return instance;
            }
            case 2: {
                final int defaultFlag3 = CloudMainDashboard.defaultFlag;
                // The category branches have no isAdded check or try block, so they expect the
                // fragment to be attached when they are invoked.
                final NavController navController2 = NavHostFragment.findNavController(dashboard);
                final String string = dashboard.getResources().getString(R.string.audios);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The first argument is the internal category key and the second is the translated
                // title for display.
                navController2.navigate(new CategoryDirections("audios", string));
                return instance;
            }
            case 3: {
                final int defaultFlag4 = CloudMainDashboard.defaultFlag;
                final NavController navController3 = NavHostFragment.findNavController(dashboard);
                final String string2 = dashboard.getResources().getString(R.string.contacts);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                navController3.navigate(new CategoryDirections("contacts", string2));
                return instance;
            }
            case 4: {
                final int defaultFlag5 = CloudMainDashboard.defaultFlag;
                final NavController navController4 = NavHostFragment.findNavController(dashboard);
                final String string3 = dashboard.getResources().getString(R.string.documents);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                navController4.navigate(new CategoryDirections("docs", string3));
                return instance;
            }
            case 5: {
                final int defaultFlag6 = CloudMainDashboard.defaultFlag;
                final NavController navController5 = NavHostFragment.findNavController(dashboard);
                final String string4 = dashboard.getResources().getString(R.string.images);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                navController5.navigate(new CategoryDirections("images", string4));
                return instance;
            }
            // Every kind above 5, and any negative kind, lands here and opens videos.
            default: {
                final int defaultFlag7 = CloudMainDashboard.defaultFlag;
                final NavController navController6 = NavHostFragment.findNavController(dashboard);
                final String string5 = dashboard.getResources().getString(R.string.videos);
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                navController6.navigate(new CategoryDirections("videos", string5));
                return instance;
            }
        }
    }
}
