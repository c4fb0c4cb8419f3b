package global.cloud.storage.ui.onboard

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.melmemex.cloudsbackup.storagespaceapp.R
import app.databinding.OnboardBindingBase as FragmentOnBoardingBinding
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import dagger.hilt.android.AndroidEntryPoint
import global.cloud.storage.utils.PreferenceStore
import javax.inject.Inject
import kotlinx.coroutines.launch
import m6.f_2
import onboarding.BaseFragment
import onboarding.OnBoardingAdListener
import app.onboard.OnBoardingPagerAdapter
import pager.OnBoardingPageCallback
import app.util.common.AppUtils

@AndroidEntryPoint
class OnBoardingFragment : BaseFragment<FragmentOnBoardingBinding, OnBoardViewModel>() {

    @Inject
    lateinit var prefsUtils: PreferenceStore

    lateinit var adManager: f_2

    override fun getLayoutId() = R.layout.fragment_on_boarding

    override val viewModel: OnBoardViewModel by viewModels()

    override fun observeViewModel() {

        // Online, the ad container is shown first and hidden below only when the ad is switched
        // off or ads were removed.
        if (AppUtils.isNetworkAvailable(requireActivity())) {
            binding.nativeAdLoader.visibility = View.VISIBLE
            // Both flags default to false, so an ad loads only when the onboarding flag is set and
            // removal is not.
            if (prefsUtils.getPreference(defaultValue = false, key = "NATIVE_SMALL_ONBOARDING") as Boolean
                && !(prefsUtils.getPreference(defaultValue = false, key = "ADS_REMOVE") as Boolean)
            ) {
                binding.nativeAdLoader.visibility = View.VISIBLE
                val context = requireContext()

                // The loaded ad is stored in a lateinit field, so reading it before loading
                // finishes throws.
                AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000")
                    .forNativeAd { nativeAd ->
                        adManager = nativeAd
                    }
                    .withAdListener(OnBoardingAdListener(this, 0))
                    .build()
                    .loadAd(AdRequest.Builder().build())
            } else {
                binding.nativeAdLoader.visibility = View.GONE
                binding.adView.visibility = View.GONE
            }
        } else {
            // Offline, only the ad view is hidden and the loader keeps its layout visibility.
            binding.adView.visibility = View.GONE
        }
        if (activity != null) {
            val adapter = OnBoardingPagerAdapter(
                childFragmentManager,
                lifecycle
            )
            val pagerBinding = binding
            pagerBinding.pager.adapter = adapter
            // Up to three pages on each side of the current one are kept alive.
            pagerBinding.pager.offscreenPageLimit = 3
            pagerBinding.pager.registerOnPageChangeCallback(
                OnBoardingPageCallback(
                    this,
                    pagerBinding
                )
            )
        }
        val onBoardingBinding = binding
        lifecycleScope.launch {
            // Collection is tied to the fragment's lifecycle, not the view's, and moves the pager
            // whenever the page value changes.
            viewModel.currentPage.collect { page ->
                onBoardingBinding.pager.currentItem = page
            }
        }

        // Back finishes the activity instead of paging back; the callback is removed when this
        // fragment is destroyed.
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
