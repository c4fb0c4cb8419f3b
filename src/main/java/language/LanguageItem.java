/*
 * Immutable value for one row of the language list: a display name, a drawable resource id for the
 * flag and a selection flag. equals and hashCode cover all three fields. withSelection copies an
 * item with a new flag, so toggling a row yields a new object.
 */
package language;


import kotlin.jvm.internal.Intrinsics;


public final class LanguageItem {
  public final String languageName;
  public final int countryImage;
  public final boolean isSelected;
  
  public LanguageItem(String languageName, int countryImage, boolean isSelected) {
    super();
    this.languageName = languageName;
    this.countryImage = countryImage;
    this.isSelected = isSelected;
  }

  /**
   * Keeps the name and the flag and replaces only the selection. It throws if the source item's
   * name is null.
   */
  public static LanguageItem withSelection(LanguageItem item, boolean selected) {
    String languageName = item.languageName;
    Intrinsics.checkNotNullParameter(languageName, "languageName");
    int countryImage = item.countryImage;
    LanguageItem resultItem = new LanguageItem(languageName, countryImage, selected);
    return resultItem;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LanguageItem)) {
      return false;
    }
    LanguageItem item = (LanguageItem)other;
    String languageName = item.languageName;
    boolean sameLanguage = Intrinsics.areEqual(this.languageName, languageName);
    if (sameLanguage) {
      boolean sameCountryImage = this.countryImage == item.countryImage;
      return sameCountryImage ? this.isSelected == item.isSelected : false;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // The hash is a 31-multiplier combination: with name hash n, flag f and selection hash s, the
    // result is (n*31 + f)*31 + s. It calls hashCode on the name directly, so a null name throws
    // here.
    int h = this.languageName.hashCode() * 31;
    int symmetricHashCode = (h + Integer.hashCode(this.countryImage)) * 31;
    int selectionHashCode = Boolean.hashCode(this.isSelected);
    return symmetricHashCode + selectionHashCode;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    return builder.append("LanguageItem(languageName=").append(this.languageName).append(", countryImage=")
      .append(this.countryImage).append(", isSelected=").append(this.isSelected).append(')').toString();
  }
}
