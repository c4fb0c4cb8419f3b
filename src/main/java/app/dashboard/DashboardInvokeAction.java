package app.dashboard;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.c_2;
import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.databinding.NativeAdBinding;

import app.cloudfiles.y_2;

import directions.Tab;

import global.cloud.storage.ui.dashboard.CloudMainDashboard;

import r1.z_2;

import we.u_2;

/**
 * Deferred UI action on the dashboard; kind picks which one, and any kind from 6 up opens the
 * videos tab.
 */
public final class DashboardInvokeAction implements jf.a {

    public final int kind;
    public final CloudMainDashboard dashboard;

    public DashboardInvokeAction(final CloudMainDashboard dashboard, final int kind) {
        this.kind = kind;
        this.dashboard = dashboard;
    }

    @Override
    public final Object invoke() {
        final u_2 instance = u_2.a;
        final CloudMainDashboard dashboard = this.dashboard;
        switch (this.kind) {
            case 0: {
                final int defaultFlag = CloudMainDashboard.defaultFlag;
                final View llContainer = ((NativeAdBinding) dashboard.getBinding()).llContainer;
                y_2.j(llContainer, "bannerLoading");
                llContainer.setVisibility(View.GONE);
                return instance;
            }
            case 1: {
                final int defaultFlag2 = CloudMainDashboard.defaultFlag;
                try {
                    // Navigating from a fragment that is not attached would throw, so a detached
                    // dashboard is skipped.
                    if (dashboard.isAdded()) {
                        final z_2 navController = c_2.u(dashboard);
                        final Uri pendingUri = dashboard.pendingUri;
                        // An unset pendingUri ends in an exception here, which the catch below
                        // prints instead of letting it crash the app.
                        if (pendingUri == null) {
                            y_2.e0("nextUri");
                            throw null;
                        }
                        navController.n(pendingUri);
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return instance;
            }
            case 2: {
                final int defaultFlag3 = CloudMainDashboard.defaultFlag;
                final z_2 navController2 = c_2.u(dashboard);
                final String string = dashboard.getResources().getString(R.string.audios);
                y_2.j(string, "getString(...)");
                navController2.p(new Tab("audios", string));
                return instance;
            }
            case 3: {
                final int defaultFlag4 = CloudMainDashboard.defaultFlag;
                final z_2 navController3 = c_2.u(dashboard);
                final String string2 = dashboard.getResources().getString(R.string.contacts);
                y_2.j(string2, "getString(...)");
                navController3.p(new Tab("contacts", string2));
                return instance;
            }
            case 4: {
                final int defaultFlag5 = CloudMainDashboard.defaultFlag;
                final z_2 navController4 = c_2.u(dashboard);
                final String string3 = dashboard.getResources().getString(R.string.documents);
                y_2.j(string3, "getString(...)");
                // The route key is "docs" although the title comes from the documents string.
                navController4.p(new Tab("docs", string3));
                return instance;
            }
            case 5: {
                final int defaultFlag6 = CloudMainDashboard.defaultFlag;
                final z_2 navController5 = c_2.u(dashboard);
                final String string4 = dashboard.getResources().getString(R.string.images);
                y_2.j(string4, "getString(...)");
                navController5.p(new Tab("images", string4));
                return instance;
            }
            default: {
                final int defaultFlag7 = CloudMainDashboard.defaultFlag;
                final z_2 navController6 = c_2.u(dashboard);
                final String string5 = dashboard.getResources().getString(R.string.videos);
                y_2.j(string5, "getString(...)");
                navController6.p(new Tab("videos", string5));
                return instance;
            }
        }
    }
}
