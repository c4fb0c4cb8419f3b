/*
 * Builds a binding for the file-upload bottom sheet from an inflated root view. A static table
 * gives 19 view ids slots 1 to 19, the public constructor converts the root into a 20-slot array,
 * and the private constructor casts fourteen slots into UploadSheetBinding. It then tags the root
 * with the binding and marks pending work. The flag is guarded by the instance lock: x sets it, w
 * checks it and t clears it. C accepts only a ViewPagerViewModel.
 */
package app.databinding;

import android.view.View;

import com.melmemex.cloudsbackup.storagespaceapp.R;
import app.base.BaseViewModel;

import global.cloud.storage.ui.view_pager.ViewPagerViewModel;

public final class UploadFilesBottomSheetBindingImpl extends UploadSheetBinding  {

    public static final android.util.SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        // With slot 0 reserved for the root, these ids occupy slots 1 to 19, so the array size
        // passed below is 19 + 1 = 20.
        VIEWS_WITH_IDS.put(R.id.iv_bottom_sheet_title, 1);
        VIEWS_WITH_IDS.put(R.id.tv_data_type, 2);
        VIEWS_WITH_IDS.put(R.id.iv_total_images, 3);
        VIEWS_WITH_IDS.put(R.id.total_images_size, 4);
        VIEWS_WITH_IDS.put(R.id.iv_total_Audio, 5);
        VIEWS_WITH_IDS.put(R.id.total_audio_size, 6);
        VIEWS_WITH_IDS.put(R.id.iv_total_Video, 7);
        VIEWS_WITH_IDS.put(R.id.total_video_size, 8);
        VIEWS_WITH_IDS.put(R.id.iv_total_Contacts, 9);
        VIEWS_WITH_IDS.put(R.id.total_contacts_size, 10);
        VIEWS_WITH_IDS.put(R.id.iv_total_Documents, 11);
        VIEWS_WITH_IDS.put(R.id.total_documents_size, 12);
        VIEWS_WITH_IDS.put(R.id.view, 13);
        VIEWS_WITH_IDS.put(R.id.linearLayout, 14);
        VIEWS_WITH_IDS.put(R.id.tv_heading_total_files, 15);
        VIEWS_WITH_IDS.put(R.id.total_files_items, 16);
        VIEWS_WITH_IDS.put(R.id.tv_heading_total_data_sent, 17);
        VIEWS_WITH_IDS.put(R.id.total_data_size, 18);
        VIEWS_WITH_IDS.put(R.id.mb_upload_files_bottom_sheet, 19);
    }

    // dirty flag; non-zero while bindings are pending
    public long mDirtyFlags = -1L;

    public UploadFilesBottomSheetBindingImpl(View vi) {
        this(vi, androidx.databinding.e_2.z(vi, 20, null, VIEWS_WITH_IDS));
    }

    private UploadFilesBottomSheetBindingImpl(View root, Object[] objs) {
        // Fourteen slots reach the superclass in its declared parameter order, which is not slot
        // order. For example, slot 5 comes first, then slot 9, and slot 19 is cast to
        // MaterialButton in sixth place. Slots 1, 2, 14, 15 and 17 are not passed. A slot whose
        // view class differs from its cast throws ClassCastException.
        super(null, root, ((android.widget.TextView) objs[5])
            , ((android.widget.TextView) objs[9])
            , ((android.widget.TextView) objs[11])
            , ((android.widget.TextView) objs[3])
            , ((android.widget.TextView) objs[7])
            , ((com.google.android.material.button.MaterialButton) objs[19])
            , ((android.widget.TextView) objs[6])
            , ((android.widget.TextView) objs[10])
            , ((android.widget.TextView) objs[18])
            , ((android.widget.TextView) objs[12])
            , ((android.widget.TextView) objs[16])
            , ((android.widget.TextView) objs[4])
            , ((android.widget.TextView) objs[8])
            , ((android.view.View) objs[13])
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) objs[0]).setTag(null);

        // The root's plain tag was cleared just above; this keyed tag is separate, so the binding
        // remains reachable from the root.
        root.setTag(R.id.dataBinding, this);
        x();
    }

    @Override
    public final void x() {
        synchronized(this) {
                // The flag starts as bit value 2 instead of 1, but w() only tests for non-zero, so
                // it still returns true until t() resets the flag.
                mDirtyFlags = 0x2L;
        }
        A();
    }

    @Override
    public final boolean w() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void t() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns false for every field id and object.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A BaseViewModel of any other subtype makes the cast throw ClassCastException, while null
     * passes the cast. Every call that does not throw returns true.
     */
    @Override
    public final boolean C(BaseViewModel viewModel) {
        // only a ViewPagerViewModel is accepted here
        ViewPagerViewModel pagerViewModel = (ViewPagerViewModel) viewModel;
        return true;
    }

}
