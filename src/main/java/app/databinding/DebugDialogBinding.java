/*
 * Binds a dialog layout whose root, slot 0, is a CardView and looks up seven child views by id
 * into slots 1 to 7 of an 8-slot array. Construction maps the views, tags the root with this
 * binding and then calls x(). The methods t(), w() and x() share mDirtyFlags under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;

import com.melmemex.cloudsbackup.storagespaceapp.R;

public final class DebugDialogBinding extends DialogBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1, with every bit set, from the field initializer; the constructor's closing x()
    * call then sets it to 1.
    */
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.tv_cloud_heading, 1);
      sViewsWithIds.put(R.id.iv_close_dialog, 2);
      sViewsWithIds.put(R.id.tv_debug_heading, 3);
      sViewsWithIds.put(R.id.radio_group, 4);
      sViewsWithIds.put(R.id.rb_debug, 5);
      sViewsWithIds.put(R.id.rb_release, 6);
      sViewsWithIds.put(R.id.btn_done, 7);
   }

   public DebugDialogBinding(View root) {
      // The count 8 must exceed the highest index in sViewsWithIds, which is 7 for btn_done.
      this(root, mapBindings(null, root, 8, null, sViewsWithIds));
   }

   private DebugDialogBinding(View root, Object[] bindings) {
      super(null, root);
      Button btnDone = (Button)bindings[7];
      ImageView ivCloseDialog = (ImageView)bindings[2];
      RadioGroup radioGroup = (RadioGroup)bindings[4];
      RadioButton rbDebug = (RadioButton)bindings[5];
      RadioButton rbRelease = (RadioButton)bindings[6];
      TextView tvCloudHeading = (TextView)bindings[1];
      TextView tvDebugHeading = (TextView)bindings[3];
      ((CardView)bindings[0]).setTag(null);
      // The keyed tag stores this binding on the root view, so getTag(R.id.dataBinding) on that
      // view returns it.
      root.setTag(R.id.dataBinding, this);
      this.x();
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
   }

   @Override
   public final boolean w() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void x() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.A();
   }
}
