package language;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.k_2;
import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.ui.listeners.ToastHelper;
import app.util.common.AppUtils;

import app.databinding.ListBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import global.cloud.storage.ui.language.LanguageFragment;
import global.cloud.storage.ui.language.LanguageViewModel;
import global.cloud.storage.utils.PreferenceStore;

import java.util.ArrayList;
import java.util.Locale;

import jf.l_2;

import we.u_2;

/**
 * One callback for three actions, picked by actionKind: 0 goes back, 1 applies the chosen
 * language, and any other value handles search text.
 */
public final class LanguageSearchAction implements l_2 {
  public final int actionKind;
  public final LanguageFragment fragment;

  public LanguageSearchAction(LanguageFragment fragment, int actionKind) {
    super();
    this.actionKind = actionKind;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object payload) {
    u_2 unit = u_2.a;
    int kind = this.actionKind;
    LanguageFragment fragment = this.fragment;

    switch (kind) {
      case 0: {
        // back
        View view = (View)payload;
        int defaultInt = LanguageFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(view, "it");
        com.bumptech.glide.c_2.u(fragment).r();
        return unit;
      }
      case 1: {
        // apply the chosen language
        View view = (View)payload;
        int defaultInt = LanguageFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(view, "it");

        // This is written before any navigation, so it is stored whichever branch follows.
        fragment.getPrefsUtils().putPreference(true, "FIRST_TIME_LANGUAGE");
        LanguageViewModel viewModel = fragment.getViewModel();
        String language = fragment.languageName;
        Intrinsics.checkNotNullParameter(language, "language");
        viewModel.selectedLanguage = language;
        viewModel.repository.putPreference(language, "PRE_SELECTED_LANGUAGE");
        PreferenceStore prefs = fragment.getPrefsUtils();
        String value = fragment.languageCode;
        // The code is stored under this fixed key whatever language was picked.
        String key = "bn";
        prefs.putPreference(value, key);
        PreferenceStore storedPrefs = fragment.getPrefsUtils();
        Boolean defaultValue = false;
        String prefKey = "LANGUAGE_SCREEN_VIEW";
        boolean isLanguageScreenView = (Boolean)storedPrefs.getPreference(defaultValue, prefKey);
        // Go back if the screen was opened to view it, or if this is not the first run. Otherwise
        // go to onboarding only while attached to an activity; when detached, neither navigation
        // happens.
        if (isLanguageScreenView || !(Boolean)fragment.getPrefsUtils().getPreference(true, "USER_FLOW_FIRST_TIME")) {
          com.bumptech.glide.c_2.u(fragment).r();
        } else if (fragment.getActivity() != null) {
          String message = 
            fragment.getString(R.string.user_move_to_onboarding_fragment);
          Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
          String debugInfo = fragment.getString(R.string.user_move_to_onboarding_fragment);
          Intrinsics.checkNotNullExpressionValue(debugInfo, "getString(...)");
          // The message and the debug text are the same string resource.
          ToastHelper.show(message, debugInfo);
          int actionId = R.id.action_languageFragment_to_onBoardingFragment;
          AppUtils.removeTab(com.bumptech.glide.c_2.u(fragment), actionId);
        }
        // The locale is applied after navigation in every branch, including when no navigation
        // happened.
        String languageTag = fragment.languageCode;
        m0.h_2 tags = m0.h_2.a(languageTag);
        Intrinsics.checkNotNullExpressionValue(tags, "forLanguageTags(...)");
        i.s_2.l(tags);
        return unit;
      }
      default: {
        // search text changed
        String text = (String)payload;
        int defaultInt = LanguageFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(text, "text");
        View view = ((ListBaseBinding)fragment.getBinding()).tvNoData;
        Intrinsics.checkNotNullExpressionValue(view, "tvNoData");
        // On every change, the no-data text is first hidden (8 is GONE) and the list shown (0 is
        // VISIBLE). Each branch below then adjusts from there.
        view.setVisibility(8);
        View languagesView = ((ListBaseBinding)fragment.getBinding()).rvLanguages;
        Intrinsics.checkNotNullExpressionValue(languagesView, "rvLanguages");
        languagesView.setVisibility(0);
        RecyclerView recyclerForUndo = ((ListBaseBinding)fragment.getBinding()).rvLanguages;
        Intrinsics.checkNotNullExpressionValue(recyclerForUndo, "rvLanguages");
        Looper mainLooper = Looper.getMainLooper();
        Object handler = new Handler(mainLooper);
        int delayMs = 300;
        // A delayed task is posted 300 ms after every change and none is cancelled, so fast typing
        // queues one task per keystroke.
        Object postTask = new k_2(recyclerForUndo, 26);
        ((Handler)handler).postDelayed((Runnable)postTask, delayMs);
        String trimmed = rf.i_2.I1((CharSequence)text).toString();
        // Text that reduces to empty restores the full list with selections marked, rather than
        // filtering.
        boolean isEmpty = trimmed.length() == 0;
        if (!isEmpty) {
          // Locale.ROOT keeps lowercasing independent of the device language; for example, Turkish
          // 'I' would otherwise not become 'i'.
          String lowerCase = trimmed.toLowerCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
          ArrayList languages = fragment.getViewModel().filterLanguages(lowerCase);
          boolean noResults = languages.isEmpty();
          // With no match, the list, button and progress bar are hidden and only the no-data text
          // shows.
          if (noResults) {
            View noDataView = ((ListBaseBinding)fragment.getBinding()).tvNoData;
            Intrinsics.checkNotNullExpressionValue(noDataView, "tvNoData");
            noDataView.setVisibility(0);
            View languageButton = ((ListBaseBinding)fragment.getBinding()).btnLanguage;
            Intrinsics.checkNotNullExpressionValue(languageButton, "btnLanguage");
            languageButton.setVisibility(8);
            View progressBar = ((ListBaseBinding)fragment.getBinding()).pbWait;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pbWait");
            progressBar.setVisibility(8);
            View recyclerView = ((ListBaseBinding)fragment.getBinding()).rvLanguages;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLanguages");
            recyclerView.setVisibility(8);
          } else {
            View progressBar = ((ListBaseBinding)fragment.getBinding()).pbWait;
            Intrinsics.checkNotNullExpressionValue(progressBar, "pbWait");
            progressBar.setVisibility(8);
            View languageButton = ((ListBaseBinding)fragment.getBinding()).btnLanguage;
            Intrinsics.checkNotNullExpressionValue(languageButton, "btnLanguage");
            languageButton.setVisibility(0);
            View noDataView = ((ListBaseBinding)fragment.getBinding()).tvNoData;
            Intrinsics.checkNotNullExpressionValue(noDataView, "tvNoData");
            noDataView.setVisibility(8);
            View recyclerView = ((ListBaseBinding)fragment.getBinding()).rvLanguages;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLanguages");
            recyclerView.setVisibility(0);
            LanguageAdapter adapter = fragment.getAdapter();
            adapter.submitList(languages);
          }
        } else {
          // The empty case leaves the progress bar as it was; only the button is shown again.
          View languageButton = ((ListBaseBinding)fragment.getBinding()).btnLanguage;
          Intrinsics.checkNotNullExpressionValue(languageButton, "btnLanguage");
          languageButton.setVisibility(0);
          LanguageAdapter languageAdapter = fragment.getAdapter();
          ArrayList allLanguages = fragment.getViewModel().markSelectedLanguages();
          languageAdapter.submitList(allLanguages);
        }
        return unit;
      }
    }
  }
}
