package app.billing

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.nativead.NativeAd
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.ui.language.LanguageFragment
import global.cloud.storage.utils.OneTimeLiveData
import language.LanguageAdapter
import language.LanguageItem

/**
 * One callback class for several screens; [kind] picks the behaviour and the types of [a] and
 * [b]: 0 launches the purchase flow for the product details it is given (a: the billing
 * controller, b: the activity), 5 selects a language row (adapter, item), 6 shows the
 * language screen's native ad (fragment, activity), 10 starts the upload from the upload sheet
 * (dialog, the pager screen), 11 sets up the S3 session from the upload credentials (view model,
 * callback), 15/18/20/21 answer the allow button of the storage-permission, all-files-access,
 * camera-permission and storage-not-ready dialogs of AppHelpers (listener, dialog), 16 closes the
 * app from the exit dialog (back callback, dialog), 22 delivers a
 * one-time value (live data, observer).
 */
class ActionDispatcher @JvmOverloads constructor(private val kind: Int, private val a: Any? = null, private val b: Any? = null) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val controller = a as BillingController
                val productDetails = arg as ProductDetails?
                // Null details mean the product could not be queried; nothing is launched.
                if (productDetails == null) {
                    controller.log("launchBillingFlow. Product details are not available.")
                    return
                }
                val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                // A subscription is bought through the offer of its first base plan.
                if (productDetails.productType == BillingClient.ProductType.SUBS) {
                    productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let { paramsBuilder.setOfferToken(it) }
                }
                val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(paramsBuilder.build())).build()
                val result = controller.mBillingClient?.launchBillingFlow(b as Activity, flowParams)
                controller.log("launchBillingFlow. Result: $result")
            }
            5 -> {
                val adapter = a as LanguageAdapter
                val item = b as LanguageItem
                val fragment = adapter.listener.fragment
                fragment.languageName = item.languageName
                fragment.setLanguageCode(item.languageName)
                fragment.getViewModel().selectedLanguage = item.languageName
                // Rows shown now (the search result, if any) are marked again with this choice.
                adapter.submitList(ArrayList(adapter.differ.currentList.map { LanguageItem.withSelection(it as LanguageItem, it.languageName == item.languageName) }))
            }
            6 -> {
                val fragment = a as LanguageFragment
                val nativeAd = arg as NativeAd? ?: return
                val adView = fragment.binding.adView
                adView.visibility = View.VISIBLE
                adView.setStyles(
                    NativeTemplateStyle.Builder()
                        .withMainBackgroundColor(ColorDrawable(fragment.resources.getColor(R.color.white, null)))
                        .build()
                )
                adView.setNativeAd(nativeAd)
            }
            10 -> {
                (a as android.app.Dialog).dismiss()
                (b as global.cloud.storage.ui.view_pager.ViewPagerFragment).startUpload()
            }
            11 -> {
                val viewModel = a as global.cloud.storage.ui.view_pager.ViewPagerViewModel
                val accessor = arg as global.cloud.storage.amazons3.ResponseAccessor
                viewModel.viewModelScope.launch { app.pager.S3ConfigureTask(accessor, b as (Any?) -> Any).run() }
            }
            // Settings confirmations (a: the settings screen, b: the dialog): 12 deletes the account
            // (DELETE api/profile), 13 logs out, 14 signs the guest in with Google.
            12, 13, 14 -> {
                (b as android.app.Dialog).dismiss()
                val settings = a as global.cloud.storage.ui.settings.SettingsFragment
                settings.showLoading(true)
                when (kind) {
                    12 -> settings.viewModel.deleteUser()
                    13 -> app.settings.SettingsActionHandler(settings, 15).invoke(true)
                    else -> settings.lifecycleScope.launch { app.settings.credentialSignIn(settings, settings.requireActivity()) }
                }
            }
            15, 18, 20, 21 -> {
                (b as android.app.Dialog).dismiss()
                when (kind) {
                    15 -> (a as listeners.StoragePermissionListener).requestStoragePermission()
                    18 -> (a as listeners.AllFilesAccessListener).requestAllFilesAccess()
                    20 -> (a as listeners.CameraPermissionListener).requestCameraPermission()
                    else -> (a as listeners.StorageNotReadyListener).openAppSettings()
                }
            }
            // The exit dialog's yes: closes the dialog and leaves the app (a: the back callback, b: the dialog).
            16 -> {
                val dialog = b as android.app.Dialog
                dialog.dismiss()
                (a as app.dashboard.ExitDialogCallback).host.requireActivity().finish()
            }
            // OneTimeLiveData: only the first observer after a new value receives it.
            22 -> {
                if ((a as OneTimeLiveData<Any?>).pending.compareAndSet(true, false)) {
                    (b as Observer<Any?>).onChanged(arg)
                }
            }

            else -> throw IllegalStateException("ActionDispatcher kind $kind")
        }
    }
}
