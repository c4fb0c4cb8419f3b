package app.gallery

import android.view.View
import model.DocumentItem
import kotlin.jvm.internal.Ref
import model.AudioItem
import model.SelectionTriple

class FolderClickListener(
    val adapter: MediaFolderAdapter,
    val path: String?,
    val sizeRef: Ref.LongRef,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Only valid in mode 0, where selection is a DocumentItem; path is the unsplit entry.
        adapter.onItemClick.invoke(SelectionTriple(adapter.selection as DocumentItem, AudioItem(path, sizeRef.element), position))
    }
}
