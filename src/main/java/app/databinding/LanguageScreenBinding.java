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
import androidx.lifecycle.y_2;
import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Binds the language list screen, which includes the search layout as a nested binding.
 */
public final class LanguageScreenBinding extends ListBaseBinding {
   public static final e3.u_2 sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      // Sized 13 to match the binding count passed to z in the constructor.
      e3.u_2 includes = new e3.u_2(13);
      sIncludes = includes;
      // The search layout is included at binding index 1.
      includes.C(0, new int[]{1}, new int[]{R.layout.layout_search}, new String[]{"layout_search"});
      // Slot 1 is left out of this map because the include fills it.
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
      // 13 slots in all: 0 for the root, 1 for the included search layout, and 2 to 12 from
      // sViewsWithIds.
      Object[] bindings = e_2.z(root, 13, sIncludes, sViewsWithIds);
      TemplateView adNative = (TemplateView)bindings[12];
      FrameLayout appOpenBg = (FrameLayout)bindings[2];
      ImageView btnLanguage = (ImageView)bindings[6];
      ImageView ivBack = (ImageView)bindings[4];
      LinearLayout nativeAdLoader = (LinearLayout)bindings[11];
      ProgressBar pbWait = (ProgressBar)bindings[10];
      RecyclerView rvLanguages = (RecyclerView)bindings[8];
      // The include must produce an IncludedButtonsBinding, or the cast throws ClassCastException.
      IncludedButtonsBinding search = (IncludedButtonsBinding)bindings[1];
      ConstraintLayout toolbar = (ConstraintLayout)bindings[3];
      TextView tvNoData = (TextView)bindings[9];
      TextView tvTitle = (TextView)bindings[5];
      View view = (View)bindings[7];
      super(null, root, adNative, appOpenBg, btnLanguage, ivBack, pbWait, rvLanguages, search, tvNoData, tvTitle, view);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      e_2 included = this.selectAllBinding;
      // Only set when the included binding exists.
      if (included != null) {
         included.o = this;
      }

      root.setTag(R.id.dataBinding, this);
      this.x();
   }

   /**
    * Passes the owner to the included binding as well as to the base.
    */
   @Override
   public final void B(y_2 owner) {
      super.B(owner);
      this.selectAllBinding.B(owner);
   }

   @Override
   public final boolean C(uc.c_2 value) {
      return true;
   }

   /**
    * Clears its own flags under the lock, then calls u() on the included binding after the lock is
    * released.
    */
   @Override
   public final void t() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
      this.selectAllBinding.u();
   }

   /**
    * Reports dirty if either this binding or the included one is. The included binding is checked
    * after this lock is released, so only one lock is held at a time.
    */
   @Override
   public final boolean w() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.selectAllBinding.w()) {
         return true;
      }
      return false;
   }

   /**
    * Marks the included binding as well, before A() runs on this one.
    */
   @Override
   public final void x() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }
      this.selectAllBinding.x();
      this.A();
   }
}
