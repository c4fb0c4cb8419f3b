package app.ui.listeners

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ButtonBaseBinding
import app.databinding.RecyclerScreenBinding
import app.databinding.SelectionHeaderBinding
import global.cloud.storage.ui.contacts.SelectionContactsFragment
import kotlinx.coroutines.CoroutineScope

/*
 * The contacts tab and its helpers name the views of its binding (RecyclerScreenBinding) by their
 * layout ids (iv_back, pb_wait, tv_no_data, the header's select-all check and the footer's
 * permission panel). These read the binding's own fields under those names.
 */
val RecyclerScreenBinding.ivBack: ImageView get() = emptyImage
val RecyclerScreenBinding.pbWait: ProgressBar get() = progressBar
val RecyclerScreenBinding.tvNoData: TextView get() = titleText
val SelectionHeaderBinding.cbSelectAllCheck: CheckBox get() = cbSelectAll
val SelectionHeaderBinding.selectAllToggle: CheckBox get() = cbSelectAll
val ButtonBaseBinding.clPermission: ConstraintLayout get() = contentLayout

/** After the vCard of a toggled contact is written: counts, list and select-all refreshed (UpdateSelectionJob). */
fun ContactsInitializer(fragment: SelectionContactsFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) =
    UpdateSelectionJob(fragment, null) as suspend CoroutineScope.() -> Unit

/** After the select-all vCard is written: the progress hidden (HideProgressJob). */
fun ContactHelperCoroutine(fragment: SelectionContactsFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) =
    HideProgressJob(fragment, null) as suspend CoroutineScope.() -> Unit
