package app.dashboard;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.billing.ActionDispatcher;

import app.onboard.AdLoadFailureListener;

import androidx.activity.b0_2;
import androidx.appcompat.widget.b3_2;

import base.BaseBindingFragment;

import callbacks.BackPressListener;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.gms.internal.ads.zzboi;
import com.google.android.gms.internal.ads.zzbsc;

import ads.bridge.d3_2;
import ads.bridge.f0_2;
import ads.bridge.r2_2;
import ads.bridge.s2_2;

import app.databinding.NativeAdTemplateBinding;

import app.cloudfiles.y_2;

import g6.j0_2;

import global.cloud.storage.ui.dashboard.CloudMainDashboard;
import global.cloud.storage.ui.view_pager.ViewPagerFragment;
import global.cloud.storage.utils.DialogDismissClickListener;
import global.cloud.storage.utils.PreferenceStore;

import lambdas.MultiCallback;

/**
 * Back-press callback; kind 0 asks for confirmation before leaving the dashboard, and other kinds
 * finish the view pager flow.
 */
public final class ExitDialogCallback extends b0_2 implements BackPressListener {

    public final int kind;
    public final BaseBindingFragment host;

    public ExitDialogCallback(BaseBindingFragment host, int kind) {
        // Created enabled, so it intercepts back presses as soon as it is registered.
        super(true);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void b() {
        final BaseBindingFragment viewPagerFragment = this.host;
        switch (this.kind) {
            case 0:
                final CloudMainDashboard cloudMainDashboard = (CloudMainDashboard) viewPagerFragment;
                Context context = cloudMainDashboard.requireActivity();
                y_2.j(context, "requireActivity(...)");
                PreferenceStore prefs = cloudMainDashboard.getPrefsUtils();
                Dialog dialog = new Dialog(context);
                // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
                dialog.requestWindowFeature(1);
                // Back and outside taps do nothing, so the dialog closes only through its buttons.
                dialog.setCancelable(false);
                androidx.databinding.e_2 binding = androidx.databinding.b_2.b(
                        LayoutInflater.from(context), R.layout.dialog_exit, null, false);
                y_2.j(binding, "inflate(...)");
                NativeAdTemplateBinding templateBinding = (NativeAdTemplateBinding) binding;
                dialog.setContentView(templateBinding.j);
                Boolean defaultValue = Boolean.FALSE;
                boolean bVar = (Boolean) prefs.getPreference(defaultValue, "NATIVE_ADS_VALUES");
                TextView view = templateBinding.bodyView;
                // A native ad is loaded only when native ads are switched on and ads have not been
                // removed; both preferences default to false.
                if (bVar && !(Boolean) prefs.getPreference(defaultValue, "ADS_REMOVE")) {
                    // load a native ad into the dialog; its listeners reveal the dialog content
                    b3_2 clientApi = d6.p_2.f.b;
                    zzboi adapterCreator = new zzboi();
                    clientApi.getClass();
                    f0_2 builder = (f0_2) new d6.k_2(clientApi, context, "ca-app-pub-0000000000000000/0000000000",
                            adapterCreator).d(context, false);
                    MultiCallback nativeAdCallback = new MultiCallback(10, context, templateBinding);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        builder.zzk(new zzbsc(nativeAdCallback));
                    } catch (RemoteException e) {
                        j0_2.k("Failed to add google native ad listener", e);
                    }
                    AdLoadFailureListener failureListener = new AdLoadFailureListener(templateBinding, 2);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        builder.zzl(new d3_2(failureListener));
                    }
                    catch (RemoteException e) {
                        j0_2.k("Failed to set AdListener.", e);
                    }
                    v5.f_2 nativeAdLoader;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // If building the loader fails, a loader over an empty builder is used, so
                        // the request below is still sent.
                        nativeAdLoader = new v5.f_2(context, builder.zze());
                    }
                    catch (RemoteException e) {
                        j0_2.h("Failed to build AdLoader.", e);
                        final s2_2 emptyBuilder = new s2_2();
                        nativeAdLoader = new v5.f_2(context, new r2_2(emptyBuilder));
                    }
                    final v5.g_2 requestBuilder = new v5.g_2();
                    nativeAdLoader.a(new v5.h_2(requestBuilder));
                }
                else {
                    // With no ad to wait for, the text and buttons are shown at once and the
                    // spinner is hidden.
                    y_2.j(view, "tvDescription");
                    view.setVisibility(View.VISIBLE);
                    final View clButtonsMain = templateBinding.layoutPrimary;
                    y_2.j(clButtonsMain, "clButtonsMain");
                    clButtonsMain.setVisibility(View.VISIBLE);
                    final View progressBar = templateBinding.progressBar;
                    y_2.j(progressBar, "progressBar");
                    progressBar.setVisibility(View.GONE);
                }
                // The dialog is 90% of the screen width, e.g. 1080 px gives 972 px; -2 is
                // WRAP_CONTENT for the height.
                final int n = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.9);
                final Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(n, -2);
                }
                final Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // Transparent, so only the layout's own background is drawn.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                final ColorStateList colorStateList = ColorStateList.valueOf(context.getResources().getColor(R.color.ButtonBGColor));
                final View frameBottom = templateBinding.frameBottom;
                frameBottom.setBackgroundTintList(colorStateList);
                // bodyView holds the question, ctaView the "yes" label on frameBottom, and
                // titleView the "no" label on frameTop.
                view.setText(context.getResources().getString(R.string.are_you_sure_exit));
                final String string = context.getResources().getString(R.string.yes_exit);
                templateBinding.ctaView.setText(string);
                final String string2 = context.getResources().getString(R.string.no_exit);
                templateBinding.titleView.setText(string2);
                final FrameLayout frameTop = templateBinding.frameTop;
                y_2.j(frameTop, "btnCancel");
                String analyticsIdentifier = context.getString(R.string.user_click_on_exit_cancel_button);
                y_2.j(analyticsIdentifier, "getString(...)");
                // Each button is registered with its own analytics identifier along with its click
                // handler.
                e3.f_2.setOnClickAction(frameTop, analyticsIdentifier, new DialogDismissClickListener(dialog, 5));
                String yesIdentifier = context.getString(R.string.user_click_on_exit_yes_button);
                y_2.j(yesIdentifier, "getString(...)");
                e3.f_2.setOnClickAction(frameBottom, yesIdentifier, new ActionDispatcher(16, this, dialog));
                dialog.show();
                return;

            default:
                final ViewPagerFragment viewPagerFragment2 = (ViewPagerFragment) viewPagerFragment;
                viewPagerFragment2.getViewModel().onDone();
                return;

        }
    }
}
