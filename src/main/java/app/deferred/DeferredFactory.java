package app.deferred;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import com.bumptech.glide.c_2;
import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.cloudfiles.y_2;

import global.cloud.storage.ui.cloud.download.FragmentDownload;
import global.cloud.storage.ui.cloud.files.CloudFilesViewModel;
import global.cloud.storage.ui.language.LanguageFragment;
import global.cloud.storage.ui.login.LoginUserFragment;
import global.cloud.storage.ui.upload.FragmentUploadTransfer;
import global.cloud.storage.utils.PreferenceStore;
import global.cloud.storage.work_managers.DataDownloadWorker;
import global.cloud.storage.work_managers.DataUploadWorker;

import language.LanguageAdapter;
import language.LanguageListener;

import app.onboard.OnBoardThirdFragment;

import source.CloudFilesSource;

import we.u_2;

import wf.b_2;
import wf.g_2;
import wf.h_2;

import app.databinding.CardProgressBinding;

import app.base.BaseBindingFragment;
import app.base.MultiLambda;

/**
 * Produces a value on demand for one of several callers; {@code kind} selects which.
 */
public final class DeferredFactory implements jf.a {
    /**
     * Selects the branch in invoke(), and so the type target must have; a mismatched pair fails
     * with ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DeferredFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Returned by branches that act only for their side effects.
        u_2 invokeResult = u_2.a;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Changing this name points the store at a different file, so earlier saved
                // preferences would not be found.
                return PreferenceDataStoreFile.preferencesDataStoreFile(
                        (Context) target, "datastore_user_prefs");
            case 1:
                FragmentDownload downloadFragment = (FragmentDownload) target;
                int requestCodeAnyVoid = FragmentDownload.REQUEST_CODE_ANY;
                // Cancelling comes first, so the download stops even if the navigation below
                // throws or is skipped.
                downloadFragment.cancelDownload();
                try {
                    // Navigation runs only while the fragment is attached; any failure is printed
                    // and swallowed, and the branch still returns normally.
                    if (downloadFragment.isAdded()) {
                        c_2.u(downloadFragment)
                                .n(Uri.parse("https://dashboard"));
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                return invokeResult;
            case 2:
                CloudFilesSource sourceStr =
                        ((CloudFilesViewModel) target).source;
                if (sourceStr != null) {
                    return sourceStr;
                }
                // If this call returns, throw null raises a NullPointerException, so this branch
                // never returns null.
                y_2.e0("source");
                throw null;
            case 3:
                LanguageFragment languageFragment = (LanguageFragment) target;
                int initializeAdapter = LanguageFragment.DEFAULT_INT;
                return new LanguageAdapter(new LanguageListener(languageFragment));
            case 4:
                BaseBindingFragment loginUserFragment =
                        (LoginUserFragment) target;
                int adLoadingTxt = LoginUserFragment.DEFAULT_INT;
                // Hides the loading text and shows the banner container in the same top bar.
                CardProgressBinding cardProgressBinding =
                        (CardProgressBinding) (loginUserFragment.getBinding());
                TextView adLoadingTxtParam = (TextView) (cardProgressBinding.topBar.adLoadingTxt);
                y_2.j(adLoadingTxtParam, "adLoadingTxt");
                adLoadingTxtParam.setVisibility(View.GONE);
                FrameLayout inBannerAdParam =
                        (FrameLayout) (((CardProgressBinding) (loginUserFragment.getBinding())).topBar.inBannerAd);
                y_2.j(inBannerAdParam, "inBannerAd");
                inBannerAdParam.setVisibility(View.VISIBLE);
                return invokeResult;
            case 5:
                OnBoardThirdFragment onBoardThirdFragment = (OnBoardThirdFragment) target;
                int itemPositionNL = OnBoardThirdFragment.defaultFlag;
                onBoardThirdFragment.navigateIfFirstTime();
                return invokeResult;
            case 6:
                FragmentUploadTransfer uploadTransferFragment =
                        (FragmentUploadTransfer) target;
                int requestCode = FragmentUploadTransfer.DEFAULT_INDEX;
                uploadTransferFragment.cancelUploadWork();
                try {
                    if (uploadTransferFragment.isAdded()) {
                        c_2.u(uploadTransferFragment).s(R.id.cloudMainDashboard, false);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                return invokeResult;
            case 7:
                DataDownloadWorker dataDownloadWorker = (DataDownloadWorker) target;
                // Both worker branches must use the same name and mode to read the same stored
                // values.
                return new PreferenceStore(
                        dataDownloadWorker.context.getSharedPreferences(
                                "Cloud_Storage", Context.MODE_PRIVATE));
            case 8:
                DataUploadWorker dataUploadWorker = (DataUploadWorker) target;
                return new PreferenceStore(
                        dataUploadWorker.context.getSharedPreferences(
                                "Cloud_Storage", Context.MODE_PRIVATE));
            case 9:
                // Builds the polymorphic descriptor bound to the serializer's base class.
                vf.c_2 serializer = (vf.c_2) target;
                h_2 descriptor =
                        e3.f_2.h(
                                "kotlinx.serialization.Polymorphic",
                                wf.c_2.a,
                                new g_2[0],
                                new MultiLambda(serializer, 7));
                pf.c_2 context = serializer.a;
                y_2.k(context, "context");
                return new b_2(descriptor, context);
            // Every kind outside 0 to 9 lands here, and target must then be an h_2.
            default:
                return e3.f_2.E(
                        (h_2) target,
                        ((h_2) target).j);
        }
    }
}
