package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmemex.cloudsbackup.storagespaceapp.R;

/**
 * Binding of dialog_uploading_limit_premium: the limit dialog shown to premium users, with a close
 * icon and one card button.
 */
public final class DialogUploadingLimitPremiumBinding extends StorageItemBinding {
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(R.id.cv_title_icon, 1);
      viewIdIndex.put(R.id.img_close, 2);
      viewIdIndex.put(R.id.tv_permission, 3);
      viewIdIndex.put(R.id.tv_description, 4);
      viewIdIndex.put(R.id.btn_go_premium, 5);
      viewIdIndex.put(R.id.progress_ad_loading, 6);
   }

   public DialogUploadingLimitPremiumBinding(View root) {
      this(root, mapBindings(null, root, 7, null, viewIdIndex));
   }

   private DialogUploadingLimitPremiumBinding(View root, Object[] bindings) {
      super(null, root, (CardView)bindings[1], (CardView)bindings[5], (ConstraintLayout)bindings[0], (ImageView)bindings[2], (ProgressBar)bindings[6]);
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
}
