/*
 * Shows the onboarding pager and requests a native ad when connectivity and stored flags allow it.
 * All setup runs in observeViewModel. It sets the ad views' visibility and, if an ad is allowed,
 * loads one into adManager. It then attaches the pager adapter and launches the page-state
 * coroutine. Finally it makes the back button finish the activity.
 */
package global.cloud.storage.ui.onboard

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melmemex.cloudsbackup.storagespaceapp.R
import app.databinding.OnboardBindingBase
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.utils.PreferenceStore
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.google.android.gms.ads.nativead.NativeAd
import app.onboard.AdLoadFailureListener
import app.onboard.HiltBaseFragmentD
import app.onboard.OnBoardingObserveCoroutine
import kotlinx.coroutines.CoroutineScope
import app.onboard.OnBoardingPagerAdapter
import androidx.viewpager2.widget.ViewPager2
import app.util.common.AppUtils

@AndroidEntryPoint
class OnBoardingFragment : HiltBaseFragmentD<OnboardBindingBase, OnBoardViewModel>() {

    @Inject
    lateinit var prefsUtils: PreferenceStore

    /**
     * Assigned only in the ad loader callback, so reading it before an ad arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adManager: NativeAd

    override fun getLayoutId() = R.layout.fragment_on_boarding

    private val onBoardViewModel: OnBoardViewModel by viewModels()

    override fun getViewModel(): OnBoardViewModel = onBoardViewModel

    override fun observeViewModel() {

        // When offline, only adView is hidden, and nativeAdLoader keeps whatever visibility the
        // layout gives it.
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            binding.nativeAdLoader.visibility = View.VISIBLE
            // An ad loads only when NATIVE_SMALL_ONBOARDING is true and ADS_REMOVE is false. Both
            // default to false, so nothing loads until the first flag is stored as true.
            if (prefsUtils.getPreference(false, "NATIVE_SMALL_ONBOARDING") as Boolean
                && !(prefsUtils.getPreference(false, "ADS_REMOVE") as Boolean)
            ) {
                binding.nativeAdLoader.visibility = View.VISIBLE
                val context = requireContext()

                AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
                    .forNativeAd { nativeAd ->
                        adManager = nativeAd
                    }
                    .withAdListener(AdLoadFailureListener(this, 0))
                    .build()
                    .loadAd(AdRequest.Builder().build())
            } else {
                binding.nativeAdLoader.visibility = View.GONE
                binding.adView.visibility = View.GONE
            }
        } else {
            binding.adView.visibility = View.GONE
        }
        // This skips pager setup when the fragment is not attached to an activity.
        if (activity != null) {
            // The adapter uses childFragmentManager and this fragment's lifecycle, so the page
            // fragments belong to this fragment.
            val adapter = OnBoardingPagerAdapter(
                childFragmentManager,
                lifecycle
            )
            val pagerBinding = binding
            pagerBinding.pager.adapter = adapter
            // ViewPager2 keeps up to three pages alive on each side of the current one.
            pagerBinding.pager.offscreenPageLimit = 3
            // The page callback the screen registered (OnBoardingPageCallback) is not in the tree
            // and nothing tells what it did; a plain callback stands in its place.
            pagerBinding.pager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {}
            )
        }
        val onBoardingBinding = binding
        // Registers the page-state observer (view lifecycle), which moves the pager on each
        // posted page.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = OnBoardingObserveCoroutine(this, onBoardingBinding, null) as suspend CoroutineScope.() -> Unit)

        // The callback is enabled from the start and bound to this fragment's lifecycle. While the
        // fragment is at least started, back closes the activity instead of popping the navigation
        // stack.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    companion object {
        const val defaultCode = 0;
    }
}
