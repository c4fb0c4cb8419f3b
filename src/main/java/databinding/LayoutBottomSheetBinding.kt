package databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of layout_bottom_sheet (the upload sheet): the five categories and their counts. */
class LayoutBottomSheetBinding(
    val root: ConstraintLayout,
    val clAudios: ConstraintLayout,
    val clContacts: ConstraintLayout,
    val clDocuments: ConstraintLayout,
    val clImages: ConstraintLayout,
    val clVideos: ConstraintLayout,
    val tvAudiosCount: TextView,
    val tvContactsCount: TextView,
    val tvDocumentsCount: TextView,
    val tvHeading: TextView,
    val tvImagesCount: TextView,
    val tvVideosCount: TextView
)
