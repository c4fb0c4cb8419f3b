package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding of the upload bottom sheet (upload_bottom_sheet_dialog): per-category counts and
 * sizes, the totals and the upload button.
 */
public abstract class UploadSheetBinding extends e_2 {
    @NonNull
    public final TextView tvAudioCount;
    @NonNull
    public final TextView tvContactsCount;
    @NonNull
    public final TextView tvDocumentsCount;
    @NonNull
    public final TextView tvImagesCount;
    @NonNull
    public final TextView tvVideosCount;
    @NonNull
    public final MaterialButton mbUploadFilesBottomSheet;
    @NonNull
    public final TextView tvAudioSize;
    @NonNull
    public final TextView tvContactsSize;
    @NonNull
    public final TextView tvTotalSize;
    @NonNull
    public final TextView tvDocumentsSize;
    @NonNull
    public final TextView tvItemsCount;
    @NonNull
    public final TextView tvImagesSize;
    @NonNull
    public final TextView tvVideosSize;
    @NonNull
    public final View view;

    public UploadSheetBinding(Object bindingComponent, View root, TextView tvAudioCount, TextView tvContactsCount,
            TextView tvDocumentsCount, TextView tvImagesCount, TextView tvVideosCount,
            MaterialButton mbUploadFilesBottomSheet, TextView tvAudioSize, TextView tvContactsSize,
            TextView tvTotalSize, TextView tvDocumentsSize, TextView tvItemsCount, TextView tvImagesSize,
            TextView tvVideosSize, View view) {
        super(root, 0, bindingComponent);
        this.tvAudioCount = tvAudioCount;
        this.tvContactsCount = tvContactsCount;
        this.tvDocumentsCount = tvDocumentsCount;
        this.tvImagesCount = tvImagesCount;
        this.tvVideosCount = tvVideosCount;
        this.mbUploadFilesBottomSheet = mbUploadFilesBottomSheet;
        this.tvAudioSize = tvAudioSize;
        this.tvContactsSize = tvContactsSize;
        this.tvTotalSize = tvTotalSize;
        this.tvDocumentsSize = tvDocumentsSize;
        this.tvItemsCount = tvItemsCount;
        this.tvImagesSize = tvImagesSize;
        this.tvVideosSize = tvVideosSize;
        this.view = view;
    }
}
