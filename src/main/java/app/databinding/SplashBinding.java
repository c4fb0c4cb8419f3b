/*
 * Binds the splash layout. A static table gives four view ids slots 1 to 4, and the public
 * constructor passes the root, 5 and that table to e_2.z. The private constructor hands slots 3,
 * 0, 1 and 4 to LottieCardBinding as a CardView, ConstraintLayout, LottieAnimationView and
 * ProgressBar. dirtyFlags is guarded by the instance lock: x() sets it to 2 and calls A(), t()
 * clears it and w() tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.base.BaseViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.melmemex.cloudsbackup.storagespaceapp.R;

import global.cloud.storage.ui.splash.SplashViewModel;

public final class SplashBinding extends LottieCardBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;
    public SplashBinding(View root) {
        this(root, androidx.databinding.e_2.z(root, 5, null, viewIndexes));
    }

    private SplashBinding(View root, Object[] bindings) {
        // Slot 2 (gl_bottom) is not passed on.
        super(null, root, (CardView) bindings[3], (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[1], (ProgressBar) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        x();
    }


    @Override
    public final boolean C(BaseViewModel baseViewModel) {
        // This cast throws ClassCastException for a non-null argument that is not a
        // SplashViewModel. Null passes, and the method returns true.
        SplashViewModel viewModel = (SplashViewModel) baseViewModel;
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void t() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void x() {
        synchronized (this) {
            // Stores 2 rather than 1; any nonzero value makes w() report true.
            this.dirtyFlags = 2L;
        }
        A();
    }
    

    // Maps the layout's view ids to their slots in the bindings array
    static {
        viewIndexes.put(R.id.lottie_animation_main, 1);
        viewIndexes.put(R.id.gl_bottom, 2);
        viewIndexes.put(R.id.btn_proceed, 3);
        viewIndexes.put(R.id.pb_load, 4);
    }



}
