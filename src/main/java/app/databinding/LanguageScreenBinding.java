/*
 * Binds the language screen layout, which includes a second layout at slot 1 and eleven other
 * views by id, and keeps that included binding in step with this one. Construction maps 13 slots,
 * passes ten of them to the base, assigns this binding to the included binding's o field and then
 * calls x(). The overrides of B, t, w and x each act on this binding and forward to
 * selectAllBinding outside this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

public final class LanguageScreenBinding extends ListBaseBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1 with all bits set; the constructor's closing x() call replaces it with 2, where
    * the other concrete bindings in this package use 1.
    */
   public long mDirtyFlags = -1L;

   static {
      IncludedLayouts includes = new IncludedLayouts(13);
      sIncludes = includes;
      // The search layout is included at binding index 1.
      includes.setIncludes(0, new String[]{"layout_search"}, new int[]{1}, new int[]{R.layout.layout_search});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appOpenBg, 2);
      sViewsWithIds.put(R.id.toolbar, 3);
      sViewsWithIds.put(R.id.iv_back, 4);
      sViewsWithIds.put(R.id.tv_title, 5);
      sViewsWithIds.put(R.id.btn_language, 6);
      sViewsWithIds.put(R.id.view, 7);
      sViewsWithIds.put(R.id.rv_languages, 8);
      sViewsWithIds.put(R.id.tv_no_data, 9);
      sViewsWithIds.put(R.id.pb_wait, 10);
      sViewsWithIds.put(R.id.nativeAdLoader, 11);
      sViewsWithIds.put(R.id.adNative, 12);
   }

   public LanguageScreenBinding(View root) {
      // The count 13 is one above the highest mapped slot, 12 for adNative.
      this(root, mapBindings(null, root, 13, sIncludes, sViewsWithIds));
   }

   private LanguageScreenBinding(View root, Object[] bindings) {
      super(null, root, (TemplateView)bindings[12], (FrameLayout)bindings[2], (ImageView)bindings[6], (ImageView)bindings[4], (ProgressBar)bindings[10], (RecyclerView)bindings[8], (IncludedButtonsBinding)bindings[1], (TextView)bindings[9], (TextView)bindings[5], (View)bindings[7]);
      LinearLayout nativeAdLoader = (LinearLayout)bindings[11];
      ConstraintLayout toolbar = (ConstraintLayout)bindings[3];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      e_2 included = this.selectAllBinding;
      if (included != null) {
         included.o = this;
      }

      root.setTag(R.id.dataBinding, this);
      this.x();
   }

   @Override
   public final void B(LifecycleOwner owner) {
      super.B(owner);
      // Hands the same owner to the included binding once the base has taken it.
      this.selectAllBinding.B(owner);
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   public final void t() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      // Own flags are cleared under the lock, and the included binding's u() is called only after
      // the lock is released.
      this.selectAllBinding.u();
   }

   @Override
   public final boolean w() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      // Reports pending work if either this binding or the included one has it. For example, own
      // flags of 0 with an included w() of true still returns true.
      if (this.selectAllBinding.w()) {
         return true;
      }
      return false;
   }

   @Override
   public final void x() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      // The included binding is marked before A() runs on this one, and neither call holds this
      // binding's lock.
      this.selectAllBinding.x();
      this.A();
   }
}
