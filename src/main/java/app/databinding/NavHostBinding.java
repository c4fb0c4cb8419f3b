/*
 * Binds the main activity layout, a ConstraintLayout root holding a FragmentContainerView at slot
 * 1, and offers inflate() to create it from a LayoutInflater. Construction maps two slots, hands
 * the root to the base, tags the root view with this binding and calls x(). The methods t(), w()
 * and x() share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;

public final class NavHostBinding extends ConstraintBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.nav_host_fragment, 1);
   }

   public static NavHostBinding inflate(LayoutInflater inflater) {
      // Inflates with a null parent and attachToRoot set to false, so the returned root is
      // detached and the caller must add it, for example with setContentView.
      return new NavHostBinding(inflater.inflate(R.layout.activity_main, null, false));
   }

   public NavHostBinding(View root) {
      this(root, mapBindings(null, root, 2, null, sViewsWithIds));
   }

   private NavHostBinding(View root, Object[] bindings) {
      super(null, root, (ConstraintLayout)bindings[0]);
      FragmentContainerView navHostFragment = (FragmentContainerView)bindings[1];
      this.root.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.x();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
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
