/*
 * Maps the views of a category dialog into a slot array, checks the type of each mapped view, and
 * registers itself on the root view. The dialog has a scroll view, a close icon, a heading, five
 * category cards (photos, video, music, contacts, documents) and a learn-more button. It binds no
 * variables and observes no fields, so its rebinding cycle only uses one dirty flag: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import com.google.android.material.card.MaterialCardView;
import app.base.BaseViewModel;

public final class CategoryDialogBinding extends DialogBaseBinding {
    /**
     * Maps each view ID to its slot in the array that mapBindings builds. Slot 0 is left for the
     * root, so the 25 IDs fill slots 1 to 25 and 26 slots are requested below.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 1
     * before any binding pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.sv_dialog, 1);
        VIEW_IDS.put(R.id.cl_main_dialog, 2);
        VIEW_IDS.put(R.id.iv_close_dialog, 3);
        VIEW_IDS.put(R.id.iv_main_icon, 4);
        VIEW_IDS.put(R.id.tv_main_heading, 5);
        VIEW_IDS.put(R.id.textView, 6);
        VIEW_IDS.put(R.id.tv_encrypted_data, 7);
        VIEW_IDS.put(R.id.gl_center, 8);
        VIEW_IDS.put(R.id.cl_photos, 9);
        VIEW_IDS.put(R.id.iv_photos, 10);
        VIEW_IDS.put(R.id.tv_photos, 11);
        VIEW_IDS.put(R.id.cl_video, 12);
        VIEW_IDS.put(R.id.iv_video, 13);
        VIEW_IDS.put(R.id.tv_video, 14);
        VIEW_IDS.put(R.id.cl_music, 15);
        VIEW_IDS.put(R.id.iv_music, 16);
        VIEW_IDS.put(R.id.tv_music, 17);
        VIEW_IDS.put(R.id.cl_contacts, 18);
        VIEW_IDS.put(R.id.iv_contacts, 19);
        VIEW_IDS.put(R.id.tv_contacts, 20);
        VIEW_IDS.put(R.id.cl_documents, 21);
        VIEW_IDS.put(R.id.iv_documents, 22);
        VIEW_IDS.put(R.id.tv_documents, 23);
        VIEW_IDS.put(R.id.tv_information, 24);
        VIEW_IDS.put(R.id.btn_Learn_More, 25);
    }

    public CategoryDialogBinding(View root) {
        // mapBindings walks the view tree and returns 26 entries, one per slot; for example, the
        // view with ID R.id.btn_Learn_More lands in bindings[25].
        this(root, mapBindings(null, root, 26, null, VIEW_IDS));
    }

    private CategoryDialogBinding(View root, Object[] bindings) {
        super(null, root);
        // Casts check the type of each mapped view
        MaterialCardView btnLearnMore = (MaterialCardView) bindings[25];
        MaterialCardView clContacts = (MaterialCardView) bindings[18];
        MaterialCardView clDocuments = (MaterialCardView) bindings[21];
        ConstraintLayout clMainDialog = (ConstraintLayout) bindings[2];
        MaterialCardView clMusic = (MaterialCardView) bindings[15];
        MaterialCardView clPhotos = (MaterialCardView) bindings[9];
        MaterialCardView clVideo = (MaterialCardView) bindings[12];
        Guideline glCenter = (Guideline) bindings[8];
        ImageView ivCloseDialog = (ImageView) bindings[3];
        ImageView ivContacts = (ImageView) bindings[19];
        ImageView ivDocuments = (ImageView) bindings[22];
        ImageView ivMainIcon = (ImageView) bindings[4];
        ImageView ivMusic = (ImageView) bindings[16];
        ImageView ivPhotos = (ImageView) bindings[10];
        ImageView ivVideo = (ImageView) bindings[13];
        ScrollView svDialog = (ScrollView) bindings[1];
        TextView textView = (TextView) bindings[6];
        TextView tvContacts = (TextView) bindings[20];
        TextView tvDocuments = (TextView) bindings[23];
        TextView tvEncryptedData = (TextView) bindings[7];
        TextView tvInformation = (TextView) bindings[24];
        TextView tvMainHeading = (TextView) bindings[5];
        TextView tvMusic = (TextView) bindings[17];
        TextView tvPhotos = (TextView) bindings[11];
        TextView tvVideo = (TextView) bindings[14];
        ((CardView) bindings[0]).setTag(null);
        // The root's mapping tag is cleared just above. Tagging the root with this object lets the
        // data binding library find this binding from the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never mark this binding
        // dirty.
        return false;
    }

    @Override
    public final boolean C(BaseViewModel variable) {
        // Ignores its argument and always returns true.
        return true;
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this reset from interleaving with invalidateAll and hasPendingBindings,
        // which use the same monitor.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
