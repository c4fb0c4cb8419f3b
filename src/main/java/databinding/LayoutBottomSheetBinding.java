package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_bottom_sheet (the dashboard's upload sheet): one row per category with its
 * item count. CloudMainDashboard finds the views and builds it by hand.
 */
public final class LayoutBottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clAudios;
    public final ConstraintLayout clContacts;
    public final ConstraintLayout clDocuments;
    public final ConstraintLayout clImages;
    public final ConstraintLayout clVideos;
    /** Count of images. */
    public final TextView tvItemsOne;
    /** Count of audio files. */
    public final TextView tvItemsTwo;
    /** Count of videos. */
    public final TextView tvItemsThree;
    /** Count of documents. */
    public final TextView tvItemsFour;
    /** Count of contacts. */
    public final TextView tvItemsFive;
    public final TextView tvHeading;

    public LayoutBottomSheetBinding(ConstraintLayout rootView, ConstraintLayout clAudios, ConstraintLayout clContacts,
            ConstraintLayout clDocuments, ConstraintLayout clImages, ConstraintLayout clVideos, TextView tvAudiosCount,
            TextView tvContactsCount, TextView tvDocumentsCount, TextView tvHeading, TextView tvImagesCount,
            TextView tvVideosCount) {
        this.rootView = rootView;
        this.clAudios = clAudios;
        this.clContacts = clContacts;
        this.clDocuments = clDocuments;
        this.clImages = clImages;
        this.clVideos = clVideos;
        this.tvItemsOne = tvImagesCount;
        this.tvItemsTwo = tvAudiosCount;
        this.tvItemsThree = tvVideosCount;
        this.tvItemsFour = tvDocumentsCount;
        this.tvItemsFive = tvContactsCount;
        this.tvHeading = tvHeading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
