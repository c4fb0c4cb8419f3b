package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

/**
 * Base of the guest login screen (fragment_guest_login): name field, profile photo and the login card.
 */
public abstract class GuestLoginBaseBinding extends e_2 {
    public final CardView btnGuestLogin;
    public final ConstraintLayout clGuestLogin;
    public final ConstraintLayout root;
    public final AppCompatEditText etName;
    public final ImageFilterView ivProfile;
    public final ImageView ivProfileUpload;
    public final ProgressBar pbProfileWaitGuest;
    public final ProgressBar pbWait;

    public GuestLoginBaseBinding(Object bindingComponent, View view, CardView btnGuestLogin, ConstraintLayout clGuestLogin, ConstraintLayout root, AppCompatEditText etName, ImageFilterView ivProfile, ImageView ivProfileUpload, ProgressBar pbProfileWaitGuest, ProgressBar pbWait) {
        super(view, 0, bindingComponent);
        this.btnGuestLogin = btnGuestLogin;
        this.clGuestLogin = clGuestLogin;
        this.root = root;
        this.etName = etName;
        this.ivProfile = ivProfile;
        this.ivProfileUpload = ivProfileUpload;
        this.pbProfileWaitGuest = pbProfileWaitGuest;
        this.pbWait = pbWait;
    }
}
