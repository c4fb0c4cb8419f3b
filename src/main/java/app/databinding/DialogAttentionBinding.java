package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmemex.cloudsbackup.storagespaceapp.R;

/**
 * Binding of dialog_attention: icon, heading, message and two card buttons (decline on the left,
 * confirm on the right).
 */
public final class DialogAttentionBinding extends CardsBaseBinding {
   public static final SparseIntArray viewIdIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdIndex.put(R.id.iv_icon, 1);
      viewIdIndex.put(R.id.tv_description, 2);
      viewIdIndex.put(R.id.tv_subtitle, 3);
      viewIdIndex.put(R.id.card_left, 4);
      viewIdIndex.put(R.id.left_frame, 5);
      viewIdIndex.put(R.id.tv_title, 6);
      viewIdIndex.put(R.id.card_right, 7);
      viewIdIndex.put(R.id.right_frame, 8);
      viewIdIndex.put(R.id.tv_footer, 9);
   }

   public DialogAttentionBinding(View root) {
      this(root, mapBindings(null, root, 10, null, viewIdIndex));
   }

   private DialogAttentionBinding(View root, Object[] bindings) {
      super(null, root, (FrameLayout)bindings[5], (FrameLayout)bindings[8], (CardView)bindings[4], (CardView)bindings[7], (ConstraintLayout)bindings[0], (ImageView)bindings[1], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[9]);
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
