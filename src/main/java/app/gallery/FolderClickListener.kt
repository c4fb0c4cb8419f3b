/*
 * Forwards a tapped gallery cell's folder, its raw entry string and size, and its position to the
 * adapter's item-click callback.
 */
package app.gallery

import android.view.View
import model.DocumentItem
import kotlin.jvm.internal.Ref

class FolderClickListener(
    val adapter: MediaFolderAdapter,
    val path: String?,
    val sizeRef: Ref.LongRef,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The size is read from sizeRef at click time, so it stays 0 when binding found no
        // parseable fourth field.
        adapter.onItemClick.invoke(Triple(adapter.selection as DocumentItem, Pair(path, sizeRef.element), position))
    }
}
