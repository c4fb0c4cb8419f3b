package language;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.g0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.a2_2;
import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.k_2;
import androidx.recyclerview.widget.o0_2;

import com.bumptech.glide.p_2;
import com.bumptech.glide.r_2;
import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.billing.ActionDispatcher;
import app.util.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import g4.s_2;

import java.util.ArrayList;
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
public final class LanguageAdapter extends b1_2 {
  public final LanguageListener listener;
  public final androidx.recyclerview.widget.h_2 differ;
  
  public LanguageAdapter(LanguageListener listener) {
    super();
    LanguageDiffCallback callback = LanguageDiffCallback.instance;
    o0_2 adapterListener = new o0_2(this);
    Object mainHandle = androidx.recyclerview.widget.h_2.h;
    androidx.recyclerview.widget.c_2 listUpdateCallback = new androidx.recyclerview.widget.c_2(this);
    androidx.recyclerview.widget.d_2 executorHolder = new androidx.recyclerview.widget.d_2();
    // the diff executor is shared and created only once
    if(executorHolder.a == null) {
      synchronized (androidx.recyclerview.widget.d_2.b) {
        // The static field is checked again inside the lock so that two adapters built at the same
        // moment cannot each create a pool.
        if (androidx.recyclerview.widget.d_2.c == null) {
          androidx.recyclerview.widget.d_2.c = Executors.newFixedThreadPool(2);
        }
      }
      executorHolder.a = androidx.recyclerview.widget.d_2.c;
    }
    Executor backgroundExecutor = executorHolder.a;
    k_2 config = new k_2(backgroundExecutor, callback);
    differ = new androidx.recyclerview.widget.h_2(listUpdateCallback, config);
    differ.d.add(adapterListener);
    this.listener = listener;
  }
  
  // item count
  @Override
  public final int c() {
    return differ.f.size();
  }
  
  // binds a language row
  @Override
  public final void l(a2_2 holder, int position) {
    LanguageViewHolder viewHolder = (LanguageViewHolder)holder;
    LanguageItem item = (LanguageItem)differ.f.get(position);
    String languageName = item.languageName;
    viewHolder.languageName.setText(languageName);
    boolean isSelected = item.isSelected;
    int iconRes;
    if(isSelected) {
      iconRes = R.drawable.ic_selected_filled;
    } else {
      if(isSelected) {
        throw new g0_2(9, 0);
      }
      iconRes = R.drawable.ic_select_circle;
    }
    viewHolder.selectIcon.setImageResource(iconRes);
    View itemView = viewHolder.a;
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
      r_2 requestManager = com.bumptech.glide.b_2.c(context).f(context);
      Integer countryImage = item.countryImage;
      requestManager.getClass();
      Context requestContext = requestManager.b;
      com.bumptech.glide.b_2 glide = requestManager.a;
      p_2 requestBuilder = new p_2(glide, requestManager, Drawable.class, requestContext);
      p_2 loadedBuilder = requestBuilder.B(countryImage);
      ConcurrentHashMap unusedCache = v4.b_2.a;
      Context appContext = requestBuilder.A;
      String packageName = appContext.getPackageName();
      ConcurrentHashMap signatureCache = v4.b_2.a;
      // signature keyed by the app version, cached per package
      e4.k_2 cacheKey = (e4.k_2)signatureCache.get(packageName);
      if (cacheKey == null) {
        PackageInfo packageInfo;
        try {
          packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
          Log.e("AppVersionSignature", "Cannot resolve info for" + appContext.getPackageName(), e);
          packageInfo = null;
        }
        String versionString = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
        cacheKey = new v4.d_2(versionString);
        // putIfAbsent keeps the key stored first when two threads race, so every caller ends up
        // with the same key.
        e4.k_2 existingKey = (e4.k_2)signatureCache.putIfAbsent(packageName, cacheKey);
        if (existingKey != null) {
          cacheKey = existingKey;
        }
      }
      // 48 is 0x30, the night-mode bits of uiMode, so a flag cached in light mode is not reused in
      // dark mode.
      int uiMode = appContext.getResources().getConfiguration().uiMode & 48;
      v4.a signature = new v4.a(uiMode, cacheKey);
      p_2 resultBuilder = (p_2)loadedBuilder.v((s4.g_2)new s4.g_2().o(signature));
      s_2 strategy = s_2.c;
      p_2 strategyBuilder = (p_2)resultBuilder.d(strategy);
      strategyBuilder.y(viewHolder.countryFlag);
    }
  }

  // creates a language row
  @Override
  public final a2_2 m(RecyclerView parent, int viewType) {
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
    androidx.recyclerview.widget.h_2 diff = this.differ;
    // The generation goes up on every call, even when the list turns out to be unchanged. The
    // background task gets the value current at submission.
    int generation = ++diff.g;
    List previousList = diff.e;
    // Resubmitting the same instance does nothing, so editing the shown list in place and passing
    // it again will not refresh the rows.
    if (list != previousList) {
      // The first list is not diffed; it is reported as inserted from position 0. The exposed list
      // is an unmodifiable view, so later edits to the passed list still show through it.
      if (previousList == null) {
        diff.e = list;
        diff.f = Collections.unmodifiableList(list);
        int size = list.size();
        diff.a.b(0, size);
        diff.a(null);
      } else {
        // Later lists are diffed against the previous one off the main thread.
        Executor executor = (Executor)diff.b.c;
        androidx.recyclerview.widget.f_2 backgroundTask = new androidx.recyclerview.widget.f_2(diff, previousList, list, generation);
        executor.execute(backgroundTask);
      }
    }
  }
}
