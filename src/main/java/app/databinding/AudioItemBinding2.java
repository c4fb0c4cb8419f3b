/*
 * Concrete binding for a layout with one text view and two image views, mapped into four slots
 * with the root layout at slot 0. The private constructor keeps only the root layout and marks the
 * root view with this binding. No values are ever bound. The single dirtyFlags word records
 * pending work: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class AudioItemBinding2 extends AudioItemBaseBinding {
   /**
    * Maps each view id to its slot: tv_audio to 1, iv_audio to 2 and cb_select to 3. Slot 0 holds
    * the root, so the array needs 4 slots.
    */
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   /**
    * Starts at -1, with every bit set, so work is pending even before the constructor's
    * invalidateAll lowers it to 1. Every read and write of it in this class happens under the
    * instance lock.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(R.id.tv_audio, 1);
      viewIdIndex.put(R.id.iv_audio, 2);
      viewIdIndex.put(R.id.cb_select, 3);
   }

   public AudioItemBinding2(View root) {
      this(root, mapBindings(null, root, 4, null, viewIdIndex));
   }

   // Receives the views that the public constructor mapped once.
   private AudioItemBinding2(View root, Object[] bindings) {
      super(root, (ConstraintLayout)bindings[0], null);
      // Each cast throws ClassCastException if the layout holds a different view type at that
      // slot; the locals are not kept.
      ImageView cbSelect = (ImageView)bindings[3];
      ImageView ivAudio = (ImageView)bindings[2];
      TextView tvAudio = (TextView)bindings[1];
      this.rootLayout.setTag(null);
      // Stores this binding on the root view under the dataBinding key, where View.getTag with
      // that key returns it.
      root.setTag(R.id.dataBinding, this);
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

      // Called after the lock is released. The flag is already 1 at that point, so
      // hasPendingBindings reports true.
      this.requestRebind();
   }
}
