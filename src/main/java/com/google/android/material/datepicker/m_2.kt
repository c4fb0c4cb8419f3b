package com.google.android.material.datepicker

import android.view.View
import android.widget.CheckBox
import global.cloud.storage.ui.documents.SelectionDocumentFragment
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment

/**
 * Select-all click of the photos (kind 6) and documents (kind 5) tabs, merged by R8 into this
 * name: checked selects every folder the tab lists, unchecked clears the tab's selection.
 */
class m_2(private val fragment: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val checked = (v as CheckBox).isChecked
        when (kind) {
            6 -> (fragment as GalleryImagesFragment).tab?.selectAll(checked)
            5 -> (fragment as SelectionDocumentFragment).tab?.selectAll(checked)
        }
    }
}
