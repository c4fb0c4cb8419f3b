/*
 * Offers a fixed list of 13 languages for a picker and derives which one is selected from
 * selectedLanguage. The list items themselves keep the flag false. filterLanguages keeps the names
 * containing the search text, ignoring case, and marks the selection among them.
 * markSelectedLanguages does the same marking over the whole list.
 */
package global.cloud.storage.ui.language;


import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import global.cloud.storage.utils.AppContextHolder;
import global.cloud.storage.utils.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import language.LanguageItem;

import retrofit2.Retrofit;


import kotlin.text.StringsKt;

public final class LanguageViewModel extends BaseViewModel {
    public final PreferenceStore repository;
    /**
     * Replaced in the constructor; selection is computed on each read rather than stored in these
     * items.
     */
    public List languages = CollectionsKt.emptyList();
    /**
     * Compared with languageName by exact, case-sensitive equality, so "english" would mark
     * nothing.
     */
    public String selectedLanguage = "English";
    public String searchText = "";

    public LanguageViewModel(Retrofit retrofitInstance, AppContextHolder allFileUtils, PreferenceStore repository) {
        Intrinsics.checkNotNullParameter(allFileUtils, "allFileUtils");
        this.repository = repository;
        // Names are unique, so at most one item can be marked as selected.
        this.languages = CollectionsKt.listOf(new LanguageItem[]{
                new LanguageItem("English", R.drawable.ic_english_flag, false),
                new LanguageItem("Afrikaans", R.drawable.ic_afrikaans_flag, false),
                new LanguageItem("Spanish", R.drawable.ic_spanish_flag, false),
                new LanguageItem("Japanese", R.drawable.ic_japanese_flag, false),
                new LanguageItem("French", R.drawable.ic_french_flag, false),
                new LanguageItem("Indonesian", R.drawable.ic_indonesian_flag, false),
                new LanguageItem("Russian", R.drawable.ic_russian_flag, false),
                new LanguageItem("Hindi", R.drawable.ic_hindi_flag, false),
                new LanguageItem("Arabic", R.drawable.ic_arabic_flag, false),
                new LanguageItem("Portuguese", R.drawable.ic_portuguse_flag, false),
                new LanguageItem("German", R.drawable.ic_gemrnay_flag, false),
                new LanguageItem("Vietnamese", R.drawable.ic_vietnam_flag, false),
                new LanguageItem("Bengali", R.drawable.ic_bangali_flag, false)
        });
    }

    /**
     * An empty filter matches every name, because every string contains "".
     */
    public final ArrayList filterLanguages(String filteredText) {
        Intrinsics.checkNotNullParameter(filteredText, "filteredText");

        ArrayList arrayList = new ArrayList();
        for (Object obj : languages) {
            String languageName = ((LanguageItem) obj).languageName;
            // Locale.ROOT keeps the lowercasing independent of the device locale, for example
            // Turkish dotted and dotless i.
            Locale locale = Locale.ROOT;
            // Both sides are lowercased before the match, which makes it case-insensitive. For
            // example, "ESE" becomes "ese" and matches Japanese, Portuguese and Vietnamese.
            if (StringsKt.contains(languageName.toLowerCase(locale), filteredText.toLowerCase(locale), false)) {
                arrayList.add(obj);
            }
        }

        // Mark the currently selected language among the matches
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object obj : arrayList) {
            LanguageItem it = (LanguageItem) obj;
            // The selection is marked only if the selected language survived the filter; otherwise
            // every returned item is unmarked.
            result.add(LanguageItem.withSelection(it, Intrinsics.areEqual(it.languageName, this.selectedLanguage)));
        }
        return result;
    }


    /**
     * Keeps the list order and gives the same result as filterLanguages("").
     */
    public final ArrayList markSelectedLanguages() {
        Iterable languageList = languages;

        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(languageList, 10));
        for (Object item : languageList) {
            LanguageItem it = (LanguageItem) item;
            // areEqual compares the two names with equals and accepts null on either side.
            LanguageItem markedItem = LanguageItem.withSelection(it, (Intrinsics.areEqual(it.languageName, this.selectedLanguage)));
            result.add(markedItem);
        }

        return result;
    }


}
