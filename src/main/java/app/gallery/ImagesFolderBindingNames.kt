package app.gallery

import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import app.databinding.ButtonBaseBinding
import app.databinding.FileListBinding
import app.databinding.ImagesFolderBindingBase
import app.databinding.SelectionHeaderBinding

/*
 * The photos tab names the views of its binding (ImagesFolderBindingBase) as another layout of it
 * did: iv_back, pb_wait, the select-all header as toolbarMenu and the permission panel as
 * bottomMenu. These read the binding's own fields under those names.
 */
/* The documents tab does the same with FileListBinding. */
val FileListBinding.ivBack: ImageView get() = thumbnail
val FileListBinding.pbWait: ProgressBar get() = progressBar

val ImagesFolderBindingBase.ivBack: ImageView get() = backButton
val ImagesFolderBindingBase.pbWait: ProgressBar get() = progressBar
val ImagesFolderBindingBase.toolbarMenu: SelectionHeaderBinding get() = layoutSelectAll
val ImagesFolderBindingBase.bottomMenu: ButtonBaseBinding get() = noPermission
val SelectionHeaderBinding.selectAll: CheckBox get() = cbSelectAll
val ButtonBaseBinding.button: Button get() = actionButton
