/*
 * Binds the delete progress card. The view tree is mapped into a three-slot array, the animation
 * view and the success text go to the base class, and the card at slot 0 is the layout root. A
 * single dirty flag marks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class DeleteProgressBinding extends BaseDeleteProgressBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.lav_progress, 1);
    viewIds.put(R.id.tv_deleted_successfully, 2);
  }

  public DeleteProgressBinding(@NonNull View root) {
    // Three slots: 0 for the root card, plus the two ids listed in viewIds.
    this(root, mapBindings(null, root, 3, null, viewIds));
  }

  private DeleteProgressBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root, (LottieAnimationView) bindings[1],(TextView) bindings[2]
    );
    CardView cvDelete = (CardView) bindings[0];
    cvDelete.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be found from the view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean C(@NonNull BaseViewModel variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

}
