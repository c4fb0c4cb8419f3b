/*
 * Looks up the name text, flag image and selection icon of one language row once, when the row is
 * created, so binding reuses them without searching the view tree. Each lookup throws immediately
 * if the layout lacks that id.
 */
package language;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
  public final TextView languageName;
  public final ImageView countryFlag;
  public final ImageView selectIcon;

  public LanguageViewHolder(View view) {
    super(view);
    View languageNameView = view.findViewById(R.id.tv_languages_name);
    Intrinsics.checkNotNullExpressionValue(languageNameView, "findViewById(...)");
    languageName = (TextView)languageNameView;
    View countryFlagView = view.findViewById(R.id.iv_country_flag);
    Intrinsics.checkNotNullExpressionValue(countryFlagView, "findViewById(...)");
    countryFlag = (ImageView)countryFlagView;
    View selectIconView = view.findViewById(R.id.iv_select_language);
    Intrinsics.checkNotNullExpressionValue(selectIconView, "findViewById(...)");
    selectIcon = (ImageView)selectIconView;
  }
}
