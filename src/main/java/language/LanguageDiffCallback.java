/*
 * Tells the list differ how to compare language rows. Two rows are the same item when their
 * language names are equal, and their contents match only when the name, the flag resource and the
 * selection flag all match. One shared instance serves every differ.
 */
package language;


import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback<Object> {
  public static final LanguageDiffCallback instance = new LanguageDiffCallback();

  // same contents: every field matches
  @Override
  public final boolean areContentsTheSame(Object oldObject, Object newObject) {
    LanguageItem oldItem = (LanguageItem)oldObject;
    LanguageItem newItem = (LanguageItem)newObject;
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    // Because identity rests on the name alone, a change to only the flag or the selection counts
    // as a content change of the same row, not a removal and insert.
    return !Intrinsics.areEqual(oldItem.languageName, newItem.languageName) || oldItem.countryImage != newItem.countryImage || oldItem.isSelected != newItem.isSelected ? false : true;
  }

  // same item: matched by language name
  @Override
  public final boolean areItemsTheSame(Object oldObject, Object newObject) {
    LanguageItem oldItem = (LanguageItem)oldObject;
    LanguageItem newItem = (LanguageItem)newObject;
    Intrinsics.checkNotNullParameter(oldItem, "oldItem");
    Intrinsics.checkNotNullParameter(newItem, "newItem");
    String oldName = oldItem.languageName;
    String newName = newItem.languageName;
    return Intrinsics.areEqual(oldName, newName);
  }

  public LanguageDiffCallback() {
    super();
  }
}
