package language;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.billing.ActionDispatcher;
import app.util.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Rows are read from differ.f. Every list after the first is compared with the previous one on a
 * background executor.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final LanguageListener listener;
  public final AsyncListDiffer differ;
  
  public LanguageAdapter(LanguageListener listener) {
    super();
    LanguageDiffCallback callback = LanguageDiffCallback.instance;
    // The differ diffs on a background executor shared by all differs, created once.
    differ = new AsyncListDiffer(new AdapterListUpdateCallback(this), new AsyncDifferConfig.Builder(callback).build());
    this.listener = listener;
  }
  
  // item count
  @Override
  public final int getItemCount() {
    return differ.getCurrentList().size();
  }
  
  // binds a language row
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    LanguageViewHolder viewHolder = (LanguageViewHolder)holder;
    LanguageItem item = (LanguageItem)differ.getCurrentList().get(position);
    String languageName = item.languageName;
    viewHolder.languageName.setText(languageName);
    boolean isSelected = item.isSelected;
    int iconRes;
    if(isSelected) {
      iconRes = R.drawable.ic_selected_filled;
    } else {
      if(isSelected) {
        throw new NoWhenBranchMatchedException();
      }
      iconRes = R.drawable.ic_select_circle;
    }
    viewHolder.selectIcon.setImageResource(iconRes);
    View itemView = viewHolder.itemView;
    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
    // The click action captures this row's item, so a recycled row reports the item it was last
    // bound to.
    ActionDispatcher onClickBehavior = new ActionDispatcher(5, this, item);
    String selectorMessage = "user_click_on_language_items";
    AppUtils.setOnClickAction(itemView, selectorMessage, onClickBehavior);
    Context context = itemView.getContext();
    // Without a context, only the flag image is skipped; the text and selection icon are already
    // set.
    if (context != null) {
      // The flag is cached under a signature of the app version and the night mode, so a flag
      // cached in light mode is not reused in dark mode.
      Glide.with(context).load(item.countryImage)
        .apply(new RequestOptions().signature(AndroidResourceSignature.obtain(context)))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(viewHolder.countryFlag);
    }
  }

  // creates a language row
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int layoutRes = R.layout.languages_cell;
    // attachToRoot is false because the RecyclerView attaches rows itself.
    View view = inflater.inflate(layoutRes, parent, false);
    Intrinsics.checkNotNull(view);

    LanguageViewHolder holder = new LanguageViewHolder(view);
    return holder;
  }

  public final void submitList(ArrayList list) {
    // Resubmitting the same instance does nothing, so editing the shown list in place and passing
    // it again will not refresh the rows. The first list is not diffed; later lists are diffed
    // against the previous one off the main thread.
    differ.submitList(list);
  }
}
