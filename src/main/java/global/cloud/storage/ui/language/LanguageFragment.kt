/*
 * Shows the language picker: a list from the view model with the current language marked, a search
 * field, back and done actions, and an onboarding native ad slot. Each observeViewModel call picks
 * the language name in order of preference: the view model's search text, then the name already
 * kept on the fragment, then the saved PRE_SELECTED_LANGUAGE value. It derives the code through
 * setLanguageCode and writes the name back into the view model before submitting the list. A
 * stored LANGUAGE_SCREEN_VIEW flag decides whether the back arrow is visible, and that visibility
 * then decides what the system back button does.
 */
package global.cloud.storage.ui.language

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.NoOpHolder
import app.billing.ActionDispatcher
import com.melmemex.cloudsbackup.storagespaceapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListBaseBinding
import app.util.common.AppUtils.Companion.setOnClickAction
import androidx.navigation.fragment.findNavController
import global.cloud.storage.utils.PreferenceStore
import javax.inject.Inject
import kotlinx.coroutines.launch
import language.LanguageAdapter
import language.LanguageBaseFragment
import language.LanguageListener
import language.collectLanguageState
import language.LanguageSearchAction
import app.widget.TextWatcherAdapter

@AndroidEntryPoint
class LanguageFragment : LanguageBaseFragment<ListBaseBinding, LanguageViewModel>() {
    @Inject
    lateinit var prefsUtils: PreferenceStore
    /**
     * Read again from the from_settings argument on every observeViewModel call; when true, the
     * native ad slot is hidden.
     */
    var fromSettings = false
    @JvmField
    var languageCode: String = ""
    @JvmField
    var languageName: String = ""

    /**
     * Lazy, so the adapter and its listener holding this fragment are built once per fragment
     * instance and reused when the view is recreated.
     */
    val adapter: LanguageAdapter by lazy {
        LanguageAdapter(LanguageListener(this))
    }
    private val languageViewModel: LanguageViewModel by viewModels()

    override fun getViewModel(): LanguageViewModel = languageViewModel

    override fun getLayoutId(): Int = R.layout.fragment_language

    override fun observeViewModel() {
        fromSettings = arguments?.getBoolean("from_settings", false) ?: false
        binding.tvLabel.text = getString(R.string.language)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val savedLanguageName =
            prefsUtils.getPreference("English", "PRE_SELECTED_LANGUAGE") as String
        // This stored code does not last: setLanguageCode, called a few lines below, sets
        // languageCode again from languageName.
        languageCode = prefsUtils.getPreference("en", "bn") as String
        // A language already chosen in the view model wins over the saved one
        if (viewModel.searchText.isNotEmpty()) {
            languageName = viewModel.searchText
        } else if (languageName.isEmpty()) {
            languageName = savedLanguageName
        }
        // lifecycleScope follows the fragment, not its view, so this collection runs until the
        // fragment itself is destroyed.
        lifecycleScope.launch { collectLanguageState() }
        setLanguageCode(languageName)
        // Both values are set before markSelectedLanguages is called, so the list it returns is
        // built while the view model holds the current name.
        viewModel.selectedLanguage = languageName
        viewModel.searchText = languageName
        adapter.submitList(viewModel.markSelectedLanguages())
        if (prefsUtils.getPreference(false, "LANGUAGE_SCREEN_VIEW") as Boolean) {
            binding.ivIcon.visibility = View.VISIBLE
        } else {
            binding.ivIcon.visibility = View.GONE
        }
        binding.selectAllBinding.etSearch.addTextChangedListener(
            TextWatcherAdapter(LanguageSearchAction(this, 2))
        )
        binding.ivIcon.setOnClickAction("language_back_btn_click", LanguageSearchAction(this, 0))
        binding.ivTopIcon.setOnClickAction("language_done_btn_click", LanguageSearchAction(this, 1))
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Back leaves the screen as the back arrow does where it is shown; on the first
                // run it closes the app.
                override fun handleOnBackPressed() {
                    if (binding.ivIcon.visibility == View.VISIBLE) findNavController().popBackStack() else requireActivity().finish()
                }
            }
        )
        // The ad slot is used only when the screen was not opened from settings, ads are not
        // removed, and NATIVE_ONBOARDING is on (default true); in every other case it is GONE.
        if (!fromSettings && !(prefsUtils.getPreference(false, "ADS_REMOVE") as Boolean) &&
            (prefsUtils.getPreference(true, "NATIVE_ONBOARDING") as Boolean)
        ) {
            activity?.let { fragmentActivity ->
                val onboardingNativeAd = NoOpHolder.noOpFirst
                // Keep the space reserved until a native ad has been loaded
                if (onboardingNativeAd.value == null) {
                    binding.adView.visibility = View.INVISIBLE
                }
                // Observing with viewLifecycleOwner removes the observer when the view is
                // destroyed.
                onboardingNativeAd.observe(
                    viewLifecycleOwner,
                    Observer(ActionDispatcher(6, this, fragmentActivity))
                )
            }
        } else {
            binding.adView.visibility = View.GONE
        }
    }

    /**
     * Maps an English language name to its code, and any name not listed falls back to en; for
     * example "German" gives de, while "Italian" or an empty string gives en.
     */
    fun setLanguageCode(s: String) {
        when (s) {
            "French" -> languageCode = "fr"
            "German" -> languageCode = "de"
            "Spanish" -> languageCode = "es"
            "Hindi" -> languageCode = "hi"
            "Arabic" -> languageCode = "ar"
            "Indonesian" -> languageCode = "in"
            "Bengali" -> languageCode = "bn"
            "Japanese" -> languageCode = "ja"
            "Vietnamese" -> languageCode = "vi"
            "Portuguese" -> languageCode = "pt"
            "Russian" -> languageCode = "ru"
            "Afrikaans" -> languageCode = "af"
            else -> languageCode = "en"
        }
    }
}
