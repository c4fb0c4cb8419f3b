/*
 * Implements one zero-argument Kotlin function whose behaviour is picked by an integer kind fixed
 * at construction, so one class can serve as many lazily run callbacks. Each call casts the stored
 * target to the type its kind expects. It then either builds and returns a value (a DataStore
 * file, a data source, an adapter, a preference store, a descriptor, a hash code) or performs UI
 * side effects and returns Unit. Target and kind must match; a mismatched pair fails with a class
 * cast.
 */
package app.deferred;


import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import androidx.navigation.fragment.NavHostFragment;
import com.melmemex.cloudsbackup.storagespaceapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlin.reflect.KClass;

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

import data.DataSource;



import app.databinding.CardProgressBinding;

import app.base.BaseBindingFragment;
import app.base.MultiLambda;

/**
 * Produces a value on demand for one of several callers; {@code kind} selects which.
 */
public final class DeferredFactory implements Function0<Object> {
    /**
     * Selects the branch in invoke; values 0 to 9 each have their own case, and any other value
     * uses the default.
     */
    public final int kind;
    /**
     * Object the selected branch casts and works on; its required type depends on kind, for
     * example a Context for 0 and a LoginUserFragment for 4.
     */
    public final Object target;

    public DeferredFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Shared Unit result for the branches that act only by side effect (1, 4, 5 and 6).
        Unit invokeResult = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Returns the file backing a preferences DataStore under this Context; the fixed
                // name means repeated calls point at the same file.
                return PreferenceDataStoreFile.preferencesDataStoreFile(
                        (Context) target, "datastore_user_prefs");
            case 1:
                FragmentDownload downloadFragment = (FragmentDownload) target;
                int requestCodeAnyVoid = FragmentDownload.REQUEST_CODE_ANY;
                // The download is cancelled before navigating, so it stops even if the navigation
                // below fails or the fragment is detached.
                downloadFragment.cancelDownload();
                try {
                    // findNavController needs an attached fragment; the check and the catch keep a
                    // detached fragment or a failed deep-link navigation from crashing, leaving
                    // only a printed stack trace.
                    if (downloadFragment.isAdded()) {
                        NavHostFragment.findNavController(downloadFragment)
                                .navigate(Uri.parse("https://dashboard"));
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                return invokeResult;
            case 2:
                DataSource sourceStr =
                        ((CloudFilesViewModel) target).source;
                // Reads the late-initialized source; while it is still null, the Kotlin helper
                // throws an UninitializedPropertyAccessException naming it.
                if (sourceStr != null) {
                    return sourceStr;
                }
                Intrinsics.throwUninitializedPropertyAccessException("source");
                // Never reached, since the call above always throws; it only ends the case for
                // Java's flow rules.
                throw null;
            case 3:
                LanguageFragment languageFragment = (LanguageFragment) target;
                return new LanguageAdapter(new LanguageListener(languageFragment));
            case 4:
                BaseBindingFragment loginUserFragment =
                        (LoginUserFragment) target;
                int adLoadingTxt = LoginUserFragment.DEFAULT_INT;
                CardProgressBinding cardProgressBinding =
                        (CardProgressBinding) (loginUserFragment.getBinding());
                TextView adLoadingTxtParam = (TextView) (cardProgressBinding.topBar.adLoadingTxt);
                // Fails fast with an exception naming the view if the binding lacks it.
                Intrinsics.checkNotNullExpressionValue(adLoadingTxtParam, "adLoadingTxt");
                // Swaps the loading label for the banner container in the same top bar: the label
                // is hidden here and the container shown below.
                adLoadingTxtParam.setVisibility(View.GONE);
                FrameLayout inBannerAdParam =
                        (FrameLayout) (((CardProgressBinding) (loginUserFragment.getBinding())).topBar.adContainer);
                Intrinsics.checkNotNullExpressionValue(inBannerAdParam, "inBannerAd");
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
                // Upload work is cancelled first; the pop back to the dashboard destination then
                // keeps that destination (inclusive is false) and runs only while the fragment is
                // attached.
                uploadTransferFragment.cancelUploadWork();
                try {
                    if (uploadTransferFragment.isAdded()) {
                        NavHostFragment.findNavController(uploadTransferFragment).popBackStack(R.id.cloudMainDashboard, false);
                    }
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
                return invokeResult;
            case 7:
                DataDownloadWorker dataDownloadWorker = (DataDownloadWorker) target;
                // Cases 7 and 8 open the same private shared-preferences file through the
                // application context, so the download and upload workers share one store.
                return new PreferenceStore(
                        dataDownloadWorker.getApplicationContext().getSharedPreferences(
                                "Cloud_Storage", Context.MODE_PRIVATE));
            case 8:
                DataUploadWorker dataUploadWorker = (DataUploadWorker) target;
                return new PreferenceStore(
                        dataUploadWorker.getApplicationContext().getSharedPreferences(
                                "Cloud_Storage", Context.MODE_PRIVATE));
            case 9:
                // Builds the polymorphic descriptor bound to the serializer's base class.
                PolymorphicSerializer serializer = (PolymorphicSerializer) target;
                // The descriptor is OPEN-kind with no type-parameter descriptors passed in, so its
                // subclasses are not fixed in advance; its elements come from the MultiLambda
                // builder.
                SerialDescriptor descriptor =
                        SerialDescriptorsKt.buildSerialDescriptor(
                                "kotlinx.serialization.Polymorphic",
                                PolymorphicKind.OPEN.INSTANCE,
                                new SerialDescriptor[0],
                                (kotlin.jvm.functions.Function1) new MultiLambda(serializer, 7));
                KClass context = serializer.getBaseClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return ContextAwareKt.withContext(descriptor, context);
            // Every kind outside 0 to 9 lands here, and target must then be a serial descriptor:
            // its hash code (type parameters included).
            default:
                return ((SerialDescriptor) target).hashCode();
        }
    }
}
