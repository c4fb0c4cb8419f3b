/*
 * Concrete binding for a layout whose root is a MaterialCardView holding one text view, mapped
 * into two slots. The root card from slot 0 becomes the parent's cardView field, and the binding
 * then tags the root view with itself. dirtyFlags marks a rebind as pending until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;
import app.base.BaseViewModel;

public final class UploadCardBinding extends UploadBaseBinding {
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(R.Ids.tv_upload, 1);
   }

   public UploadCardBinding(View root) {
      // 2 = the single mapped id (tv_upload at slot 1) plus the root card at slot 0.
      this(root, mapBindings(null, root, 2, null, viewIdIndex));
   }

   // Receives the views that the public constructor mapped once.
   private UploadCardBinding(View root, Object[] bindings) {
      super(null, root, (MaterialCardView)bindings[0]);
      TextView tvUpload = (TextView)bindings[1];
      // cardView is the root card itself, so this clears the root layout's plain tag just as the
      // other bindings do.
      this.cardView.setTag(null);
      root.setTag(R.Ids.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean C(BaseViewModel variable) {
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
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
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
