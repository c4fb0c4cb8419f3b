/*
 * Binds the audio list item layout. The public constructor maps the inflated view tree into a
 * four-slot array, and the private one casts those slots to views and hands the root to the base
 * class. A single dirty flag then tracks whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

public final class AudioItemBinding extends AudioItemBaseBinding {
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so R.id.cb_select
    // lands in slot 3 and is read back as an ImageView.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.tv_audio, 1);
    viewIds.put(R.id.iv_audio, 2);
    viewIds.put(R.id.cb_select, 3);
  }

  public AudioItemBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 4, null, viewIds));
  }

  private AudioItemBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(root, (ConstraintLayout) bindings[0],null
    );
    ImageView cbSelect = (ImageView) bindings[3];
    ImageView ivAudio = (ImageView) bindings[2];
    TextView tvAudio = (TextView) bindings[1];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending; the constructor's invalidateAll leaves it at 1.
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
