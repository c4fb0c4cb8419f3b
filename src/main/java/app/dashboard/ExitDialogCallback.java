/*
 * Handles the system back press for a fragment, choosing behaviour by kind. Kind 0 treats the host
 * as the main dashboard and opens a non-cancelable exit confirmation dialog built from a native-ad
 * template layout. Any other kind treats the host as the view-pager fragment and tells its view
 * model it is done. In the dialog, the ad loader's listeners reveal the content when ads are on.
 * Otherwise the text and buttons are shown at once. The cancel button dismisses the dialog, and
 * the confirm button goes through ActionDispatcher with this callback and the dialog.
 */
package app.dashboard;


import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.billing.ActionDispatcher;

import app.onboard.AdLoadFailureListener;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingFragment;
import app.util.common.AppUtils;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.databinding.NativeAdTemplateBinding;

import global.cloud.storage.ui.dashboard.CloudMainDashboard;
import global.cloud.storage.ui.view_pager.ViewPagerFragment;
import global.cloud.storage.utils.DialogDismissClickListener;
import global.cloud.storage.utils.PreferenceStore;

import lambdas.MultiCallback;

public final class ExitDialogCallback extends OnBackPressedCallback {

    public final int kind;
    public final BaseBindingFragment host;

    public ExitDialogCallback(BaseBindingFragment host, int kind) {
        // Passing true makes the callback active as soon as it is registered.
        super(true);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void handleOnBackPressed() {
        final BaseBindingFragment viewPagerFragment = this.host;
        switch (this.kind) {
            case 0:
                // Kind 0 needs the host to be a CloudMainDashboard, or the cast throws
                // ClassCastException.
                final CloudMainDashboard cloudMainDashboard = (CloudMainDashboard) viewPagerFragment;
                Context context = cloudMainDashboard.requireActivity();
                Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
                PreferenceStore prefs = cloudMainDashboard.getPrefsUtils();
                Dialog dialog = new Dialog(context);
                // It must be requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back presses and outside taps cannot close it. The only ways
                // out are its two buttons.
                dialog.setCancelable(false);
                ViewDataBinding binding = DataBindingUtil.inflate(
                        LayoutInflater.from(context), R.layout.dialog_exit, null, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                NativeAdTemplateBinding templateBinding = (NativeAdTemplateBinding) binding;
                dialog.setContentView(templateBinding.j);
                Boolean defaultValue = Boolean.FALSE;
                // Both preferences default to false, so with nothing stored no ad is requested and
                // the plain content is shown.
                boolean bVar = (Boolean) prefs.getPreference(defaultValue, "NATIVE_ADS_VALUES");
                TextView view = templateBinding.bodyView;
                if (bVar && !(Boolean) prefs.getPreference(defaultValue, "ADS_REMOVE")) {
                    // load a native ad into the dialog; its listeners reveal the dialog content
                    AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000");
                    // Kind 10 of MultiCallback gets the context and the binding, so the loaded ad
                    // can be placed into this dialog's template.
                    MultiCallback nativeAdCallback = new MultiCallback(10, context, templateBinding);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        builder.forNativeAd(nativeAdCallback);
                    } catch (RemoteException e) {
                        Log.w("Ads", "Failed to add google native ad listener", e);
                    }
                    // On a failed load this listener gets the same binding, so the dialog's
                    // content can still be shown.
                    AdLoadFailureListener failureListener = new AdLoadFailureListener(templateBinding, 2);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        builder.withAdListener(failureListener);
                    }
                    catch (RemoteException e) {
                        Log.w("Ads", "Failed to set AdListener.", e);
                    }
                    AdLoader nativeAdLoader;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        nativeAdLoader = builder.build();
                    }
                    catch (RemoteException e) {
                        Log.w("Ads", "Failed to build AdLoader.", e);
                        // The fallback loader has no listeners attached, so a failed build leaves
                        // nothing to reveal the dialog content.
                        nativeAdLoader = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000").build();
                    }
                    nativeAdLoader.loadAd(new AdRequest.Builder().build());
                }
                else {
                    Intrinsics.checkNotNullExpressionValue(view, "tvDescription");
                    view.setVisibility(View.VISIBLE);
                    final View clButtonsMain = templateBinding.layoutPrimary;
                    Intrinsics.checkNotNullExpressionValue(clButtonsMain, "clButtonsMain");
                    clButtonsMain.setVisibility(View.VISIBLE);
                    final View progressBar = templateBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    progressBar.setVisibility(View.GONE);
                }
                // The width is 90% of the screen, so a 1080 px wide display gives a 972 px wide
                // dialog with its height wrapping the content.
                final int n = (int)(context.getResources().getDisplayMetrics().widthPixels * 0.9);
                final Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(n, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                final Window window2 = dialog.getWindow();
                if (window2 != null) {
                    // A fully transparent background leaves only the layout's own drawn background
                    // visible, not the default window frame.
                    window2.setBackgroundDrawable(new ColorDrawable(0));
                }
                final ColorStateList colorStateList = ColorStateList.valueOf(context.getResources().getColor(R.color.ButtonBGColor));
                final View frameBottom = templateBinding.frameBottom;
                frameBottom.setBackgroundTintList(colorStateList);
                // The template's ad views are reused as dialog controls: the body shows the
                // question, ctaView the confirm label and titleView the cancel label.
                view.setText(context.getResources().getString(R.string.are_you_sure_exit));
                final String string = context.getResources().getString(R.string.yes_exit);
                templateBinding.ctaView.setText(string);
                final String string2 = context.getResources().getString(R.string.no_exit);
                templateBinding.titleView.setText(string2);
                final FrameLayout frameTop = templateBinding.frameTop;
                Intrinsics.checkNotNullExpressionValue(frameTop, "btnCancel");
                String analyticsIdentifier = context.getString(R.string.user_click_on_exit_cancel_button);
                Intrinsics.checkNotNullExpressionValue(analyticsIdentifier, "getString(...)");
                // The analytics string is passed along with each click action, so both buttons
                // report which one was pressed.
                AppUtils.setOnClickAction(frameTop, analyticsIdentifier, new DialogDismissClickListener(dialog, 5));
                String yesIdentifier = context.getString(R.string.user_click_on_exit_yes_button);
                Intrinsics.checkNotNullExpressionValue(yesIdentifier, "getString(...)");
                AppUtils.setOnClickAction(frameBottom, yesIdentifier, new ActionDispatcher(16, this, dialog));
                dialog.show();
                return;

            default:
                // Any kind other than 0 needs a ViewPagerFragment host, or the cast throws.
                final ViewPagerFragment viewPagerFragment2 = (ViewPagerFragment) viewPagerFragment;
                viewPagerFragment2.getViewModel().onDone();
                return;

        }
    }
}
