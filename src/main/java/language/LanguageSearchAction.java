/*
 * One callback type carries three fragment actions, chosen by the kind number given at
 * construction. Kind 0 navigates back, kind 1 saves the chosen language and applies it as the app
 * locale, and any other kind reacts to a change in the search text. The payload must match the
 * kind: a clicked View for 0 and 1, the query String otherwise, or the cast fails. The search
 * branch resets visibility, schedules a scroll to the top, then filters the list or restores the
 * full list.
 */
package language;


import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.navigation.fragment.NavHostFragment;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;


public final class LanguageSearchAction implements Function1<Object, Unit> {
  public final int actionKind;
  public final LanguageFragment fragment;

  public LanguageSearchAction(LanguageFragment fragment, int actionKind) {
    super();
    this.actionKind = actionKind;
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(Object payload) {
    Unit unit = Unit.INSTANCE;
    int kind = this.actionKind;
    LanguageFragment fragment = this.fragment;

    switch (kind) {
      case 0: {
        // back
        View view = (View)payload;
        Intrinsics.checkNotNullParameter(view, "it");
        NavHostFragment.findNavController(fragment).popBackStack();
        return unit;
      }
      case 1: {
        // apply the chosen language
        View view = (View)payload;
        Intrinsics.checkNotNullParameter(view, "it");

        // Records that a language has been chosen at least once before any other value is stored.
        fragment.getPrefsUtils().putPreference(true, "FIRST_TIME_LANGUAGE");
        LanguageViewModel viewModel = fragment.getViewModel();
        String language = fragment.languageName;
        Intrinsics.checkNotNullParameter(language, "language");
        // The view model keeps the chosen name in memory and also saves it through its repository.
        viewModel.selectedLanguage = language;
        viewModel.repository.putPreference(language, "PRE_SELECTED_LANGUAGE");
        PreferenceStore prefs = fragment.getPrefsUtils();
        String value = fragment.languageCode;
        // The fragment's language code is stored under this fixed key. The same code is the tag
        // used to switch the locale at the end.
        String key = "bn";
        prefs.putPreference(value, key);
        PreferenceStore storedPrefs = fragment.getPrefsUtils();
        Boolean defaultValue = false;
        String prefKey = "LANGUAGE_SCREEN_VIEW";
        boolean isLanguageScreenView = (Boolean)storedPrefs.getPreference(defaultValue, prefKey);
        // Pops back when the screen was opened as a language view, or when the first-time flow is
        // over. An unset first-time flag reads as true, meaning first run. Otherwise the user
        // moves on to onboarding, but only while the fragment still has an activity.
        if (isLanguageScreenView || !(Boolean)fragment.getPrefsUtils().getPreference(true, "USER_FLOW_FIRST_TIME")) {
          NavHostFragment.findNavController(fragment).popBackStack();
        } else if (fragment.getActivity() != null) {
          String message = 
            fragment.getString(R.string.user_move_to_onboarding_fragment);
          Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
          String debugInfo = fragment.getString(R.string.user_move_to_onboarding_fragment);
          Intrinsics.checkNotNullExpressionValue(debugInfo, "getString(...)");
          // Both arguments come from the same string resource.
          ToastHelper.show(message, debugInfo);
          int actionId = R.id.action_languageFragment_to_onBoardingFragment;
          AppUtils.removeTab(NavHostFragment.findNavController(fragment), actionId);
        }
        // Runs on every path after navigation, so the locale changes whether the screen popped
        // back or went to onboarding. Setting application locales can recreate running activities.
        String languageTag = fragment.languageCode;
        LocaleListCompat tags = LocaleListCompat.forLanguageTags(languageTag);
        Intrinsics.checkNotNullExpressionValue(tags, "forLanguageTags(...)");
        AppCompatDelegate.setApplicationLocales(tags);
        return unit;
      }
      default: {
        // search text changed
        String text = (String)payload;
        Intrinsics.checkNotNullParameter(text, "text");
        View view = ((ListBaseBinding)fragment.getBinding()).tvTitle;
        Intrinsics.checkNotNullExpressionValue(view, "tvTitle");
        // On every change, the no-data text is first hidden and the list shown. Each branch below
        // then adjusts from there.
        view.setVisibility(View.GONE);
        View languagesView = ((ListBaseBinding)fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(languagesView, "recyclerView");
        languagesView.setVisibility(View.VISIBLE);
        RecyclerView recyclerForUndo = ((ListBaseBinding)fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerForUndo, "recyclerView");
        Looper mainLooper = Looper.getMainLooper();
        Object handler = new Handler(mainLooper);
        int delayMs = 300;
        // Runs 300 ms later on the main looper, after this method has submitted its list. Each
        // text change posts its own scroll.
        Runnable postTask = () -> recyclerForUndo.scrollToPosition(0);
        ((Handler)handler).postDelayed((Runnable)postTask, delayMs);
        // Only surrounding whitespace is removed, so a query of spaces counts as empty and
        // restores the full list. For example, "  Fr " becomes "fr" before filtering.
        String trimmed = StringsKt.trim((CharSequence)text).toString();
        boolean isEmpty = trimmed.length() == 0;
        if (!isEmpty) {
          String lowerCase = trimmed.toLowerCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
          ArrayList languages = fragment.getViewModel().filterLanguages(lowerCase);
          boolean noResults = languages.isEmpty();
          // With no matches, the no-data text replaces the list, and the top icon and progress bar
          // are hidden. The adapter keeps its previous list, so clearing the query later shows
          // rows again.
          if (noResults) {
            View noDataView = ((ListBaseBinding)fragment.getBinding()).tvTitle;
            Intrinsics.checkNotNullExpressionValue(noDataView, "tvTitle");
            noDataView.setVisibility(View.VISIBLE);
            View languageButton = ((ListBaseBinding)fragment.getBinding()).ivTopIcon;
            Intrinsics.checkNotNullExpressionValue(languageButton, "ivTopIcon");
            languageButton.setVisibility(View.GONE);
            View progressBar = ((ListBaseBinding)fragment.getBinding()).progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(View.GONE);
            View recyclerView = ((ListBaseBinding)fragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.GONE);
          } else {
            View progressBar = ((ListBaseBinding)fragment.getBinding()).progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(View.GONE);
            View languageButton = ((ListBaseBinding)fragment.getBinding()).ivTopIcon;
            Intrinsics.checkNotNullExpressionValue(languageButton, "ivTopIcon");
            languageButton.setVisibility(View.VISIBLE);
            View noDataView = ((ListBaseBinding)fragment.getBinding()).tvTitle;
            Intrinsics.checkNotNullExpressionValue(noDataView, "tvTitle");
            noDataView.setVisibility(View.GONE);
            View recyclerView = ((ListBaseBinding)fragment.getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            recyclerView.setVisibility(View.VISIBLE);
            LanguageAdapter adapter = fragment.getAdapter();
            adapter.submitList(languages);
          }
        } else {
          View languageButton = ((ListBaseBinding)fragment.getBinding()).ivTopIcon;
          Intrinsics.checkNotNullExpressionValue(languageButton, "ivTopIcon");
          languageButton.setVisibility(View.VISIBLE);
          LanguageAdapter languageAdapter = fragment.getAdapter();
          // An empty query resubmits the full list with selections marked. The no-data text was
          // already hidden above, and the progress bar is left unchanged.
          ArrayList allLanguages = fragment.getViewModel().markSelectedLanguages();
          languageAdapter.submitList(allLanguages);
        }
        return unit;
      }
    }
  }
}
