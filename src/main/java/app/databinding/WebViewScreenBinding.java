/*
 * Binds the web-view screen: six views found by id into slots 1 to 6 go to the WebContentBinding
 * base, and the root at slot 0 is read as a ConstraintLayout. Construction tags the root with this
 * binding and calls x(). The methods t(), w() and x() share mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import androidx.annotation.Nullable;

public final class WebViewScreenBinding extends WebContentBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.imgWebView, 1);
      sViewsWithIds.put(R.id.txtWebView, 2);
      sViewsWithIds.put(R.id.view, 3);
      sViewsWithIds.put(R.id.webView, 4);
      sViewsWithIds.put(R.id.tv_no_internet, 5);
      sViewsWithIds.put(R.id.pb_wait, 6);
   }

   public WebViewScreenBinding(View root) {
      this(root, mapBindings(null, root, 7, null, sViewsWithIds));
   }

   private WebViewScreenBinding(View root, Object[] bindings) {
      // Arguments follow the base parameter order, so slot 6 (pb_wait) comes second and slot 5
      // (tv_no_internet) third, not in slot order.
      super(null, root, (ImageView)bindings[1], (ProgressBar)bindings[6], (TextView)bindings[5], (TextView)bindings[2], (View)bindings[3], (WebView)bindings[4]);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.x();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object value) {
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

   /**
    * Marks the binding dirty with 1 under the lock, then calls A() once the lock is released.
    */
   @Override
   public final void x() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.A();
   }
}
