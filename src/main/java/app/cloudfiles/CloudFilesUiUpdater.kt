/*
 * Routes callback payloads to the cloud files screen: the mode fixed at construction picks a
 * branch, and p1 is cast to that branch's type, so a payload of the wrong type throws
 * ClassCastException. The branches cover the download dialog's progress and completion, the
 * selection count label and action buttons, page loading and empty states, network and delete
 * dialogs, and navigation to the download screen. They share the fragment's state: retryCount is
 * the running total of loaded items, pendingIndex the size of the latest non-empty page, and files
 * and items are the lists that selection and downloads read.
 */
package app.cloudfiles

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.material.snackbar.Snackbar
import config.BucketConfig
import app.databinding.CardsBaseBinding
import app.databinding.PermissionDialogBinding7
import dialogs.DialogButtonAction
import app.util.common.AppUtils.Companion.dismissDialog
import app.util.common.AppUtils.Companion.gone
import app.util.common.AppUtils.Companion.invisible
import app.util.common.AppUtils.Companion.isNetworkAvailable
import app.util.common.AppUtils.Companion.setOnClickAction
import app.util.common.AppUtils.Companion.showSnackbar
import app.util.common.AppUtils.Companion.visible
import files.DownloadRequest
import files.FileStateEvent
import app.gallery.GalleryState
import global.cloud.storage.ui.cloud.files.CloudFilesFragment
import global.cloud.storage.utils.DialogDismissClickListener
import kotlinx.coroutines.launch

class CloudFilesUiUpdater(private val fragment: CloudFilesFragment, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (mode) {
            // Mode 0 reacts only to false: it dismisses the dialog tagged open_download_dialog,
            // clears the view model's downloads and leaves the screen; true is ignored.
            0 -> {
                if (!(p1 as Boolean)) {
                    fragment.dismissDialog("open_download_dialog")
                    fragment.viewModel.clearDownloads()
                    fragment.findNavController().navigateUp()
                }
            }

            1 -> {
                val request = p1 as DownloadRequest
                // lifecycleScope ties SubmitFilesTask to the fragment's lifecycle, so the task is
                // cancelled when the fragment is destroyed.
                fragment.lifecycleScope.launch(block = SubmitFilesTask(fragment, request))
            }

            2 -> {
                // Mode 2 refreshes the selection label; the cast list is read only for its size,
                // and only when selection mode is off.
                val selectedItems = p1 as ArrayList<*>

                if (fragment.selectionMode) {
                    fragment.binding?.selectAll?.tvSelectionCount?.text =
                        String.format(
                            fragment.getString(R.string.str_selected_count_format),
                            fragment.retryCount,
                            fragment.retryCount
                        )

                    // This branch can only hide the buttons: with 20 files against a retryCount of
                    // 25 they go away, while equal counts leave them as they were.
                    if (fragment.files.size != fragment.retryCount) {
                        fragment.binding?.buttonsLayout?.visibility = View.GONE
                    }

                } else {
                    // Outside selection mode the label gets files.size and retryCount, e.g. 3 and
                    // 25.
                    fragment.binding?.selectAll?.tvSelectionCount?.text =
                        String.format(
                            fragment.getString(R.string.str_selected_count_format),
                            fragment.files.size,
                            fragment.retryCount
                        )
                    // The flag set here steers CloudFilesClickListener: false after a non-empty
                    // selection makes its next click take the branch that sets selectionMode to
                    // true, and true sends it to the other branch.
                    if (selectedItems.size != 0) {
                        fragment.viewModel.initialized = false
                        fragment.files.size
                        fragment.binding?.buttonsLayout?.visibility = View.VISIBLE

                    } else {

                        fragment.viewModel.initialized = true
                        fragment.binding?.buttonsLayout?.visibility = View.GONE
                    }
                }
            }

            3 -> {
                val imageList = p1 as List<*>

                if (imageList.isNotEmpty()) {
                    fragment.binding?.recyclerView?.visibility = View.VISIBLE
                    fragment.binding?.emptyText?.visibility = View.GONE
                    fragment.binding?.progressBar?.visibility = View.GONE

                    // pendingIndex keeps the latest non-empty page's size while retryCount sums
                    // all pages: pages of 20 then 5 leave pendingIndex 5 and retryCount 25.
                    fragment.pendingIndex = imageList.size

                    fragment.retryCount += imageList.size
                    // Each new page resets the label to 0 out of the new total.
                    fragment.binding?.selectAll?.tvSelectionCount?.text =
                        String.format(
                            fragment.getString(R.string.str_selected_count_format),
                            0,
                            fragment.retryCount
                        )
                } else if (fragment.pendingIndex == 0) {
                    // An empty page shows the empty state only while pendingIndex is 0, so an
                    // empty page after a non-empty one leaves the list and all views as they were.
                    fragment.binding?.recyclerView?.visibility = View.GONE
                    fragment.binding?.emptyText?.visibility = View.VISIBLE
                    fragment.binding?.progressBar?.visibility = View.GONE

                    fragment.binding?.buttonsLayout?.visibility = View.GONE
                    fragment.binding?.selectAll?.rootSelectAll?.visibility = View.GONE

                }

            }

            4 -> {
                // Mode 4 receives a percentage for the helper dialog; -1 switches it to its
                // finished layout.
                val value = p1 as Int
                fragment.binding?.progressBar?.visibility = View.GONE

                val downloadType = fragment.helper

                // Every write goes through helper.binding, so nothing is updated while that
                // binding is null.
                if (downloadType.binding != null) {
                    // The total shows retryCount in selection mode and files.size otherwise, e.g.
                    // 25 versus 3.
                    val displayedTotalCount =
                        if (fragment.selectionMode) fragment.retryCount else fragment.files.size

                    downloadType.binding!!.featureThreeText.visible()
                    downloadType.binding!!.featureThreeText.text =
                        "${downloadType.context?.resources?.getString(R.string.total_items)} $displayedTotalCount"

                    downloadType.binding!!.featureFourText.gone()

                    when (value) {
                        -1 -> {
                            downloadType.binding!!.subtitleText.text =
                                downloadType.getString(R.string.all_files_downloaded_successfully)

                            downloadType.binding!!.primaryButton.visible()
                            downloadType.binding!!.secondaryButton.gone()
                            downloadType.binding!!.featureTwoText.gone()
                            downloadType.binding!!.featureOneText.text = "100%"
                            downloadType.binding!!.rootLayout.visible()

                            // The finished layout keeps the primary button and rootLayout and
                            // hides the animation, the title and the percentage text.
                            downloadType.binding!!.animationView.invisible()
                            downloadType.binding!!.titleText.invisible()
                            downloadType.binding!!.featureOneText.invisible()
                        }

                        else -> {
                            // Any other value is written as a percentage, e.g. 42 becomes 42%.
                            downloadType.binding!!.featureOneText.text = "$value%"
                        }
                    }
                }

            }

            5 -> {

                val remainingText = p1 as String
                val downloadType = fragment.helper

                // Mode 5 text that arrives while the helper dialog is not shown or not bound is
                // dropped, not queued.
                if (downloadType.isDialogShown && downloadType.binding != null) {
                    fragment.helper.binding!!.featureFourText.text = remainingText
                }
            }

            6 -> {
                val isFlag = p1 as Boolean
                // Mode 6 resets an open delete dialog with updateDeleteState(false), then empties
                // files and reloads the list.
                if (fragment.dialogBoxDeleteFragment.isDialogShown) {
                    if (fragment.dialogBoxDeleteFragment.binding != null) {
                        fragment.dialogBoxDeleteFragment.updateDeleteState(false)
                    }
                }
                fragment.files.clear()

                // files was just cleared, so the published count is always 0.
                fragment.mutableSelectedCount.value = fragment.files.size

                fragment.binding?.progressBar?.visibility = View.GONE
                fragment.binding?.buttonsLayout?.visibility = View.GONE
                // Reloading always uses the screen's type with the user's key.
                fragment.viewModel.fetchFiles(fragment.nav.type, BucketConfig.userKey)
                fragment.loadFilesWithProgress()
            }

            7 -> {
                // Mode 7 on true closes the helper dialog and shows a connection dialog that the
                // back key or an outside tap cannot cancel; false does nothing.
                if (p1 as Boolean) {
                    fragment.helper.dismissAllowingStateLoss()
                    fragment.binding?.emptyText?.visibility = View.GONE

                    val context = fragment.requireActivity()
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)

                    val binding = DataBindingUtil.inflate<PermissionDialogBinding7>(
                        LayoutInflater.from(context),
                        R.layout.internet_connection_detail,
                        null,
                        false
                    )
                    dialog.setContentView(binding.root)

                    val screenWidth = context.resources.displayMetrics.widthPixels
                    // The dialog takes 90% of the screen width, e.g. 972 px on a 1080 px screen,
                    // on a transparent window background.
                    val dialogWidth = (screenWidth * 0.9).toInt()
                    dialog.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Both texts are set to null, which a TextView shows as empty.
                    binding.permissionText.text = null
                    binding.descriptionText.text = null

                    binding.button.setOnClickAction(
                        context.getString(R.string.user_click_on_internet_disconnect_cancel_button),
                        DialogDismissClickListener(dialog, 6)
                    )

                    binding.card.setOnClickAction(
                        context.getString(R.string.user_click_on_internet_disconnect_ok_button),
                        DialogButtonAction(17, fragment, dialog)
                    )
                    dialog.show()
                }
            }

            8 -> {
                // Mode 8's View argument is only cast; the branch acts on network state and the
                // fragment's lists.
                p1 as View
                val activity = fragment.requireActivity()
                if (activity.isNetworkAvailable()) {
                    // Navigation needs at least one entry in files or items; with both empty the
                    // click does nothing.
                    if (fragment.files.size > 0 || fragment.items.size > 0) {
                        fragment.viewModel.needsDirectory = true
                        fragment.viewModel.currentIndex = 0
                        fragment.viewModel
                        fragment.viewModel

                        // GalleryState carries files and lastUpdateTime to the download screen,
                        // since the navigate call passes no arguments.
                        GalleryState.emptyItems = fragment.files
                        GalleryState.totalSelectedSize = fragment.lastUpdateTime

                        fragment.findNavController().navigate(
                            R.id.action_cloudImageFragment_to_fragmentDownload,
                            null,
                            null
                        )
                    }
                } else {
                    // Offline, a short snackbar is shown on the fragment's view, skipped when the
                    // view is null.
                    val logger = fragment.view
                    if (logger != null) {
                        val message =
                            fragment.resources.getString(R.string.connection_failed_detail)
                        val duration = Snackbar.LENGTH_SHORT
                        logger.showSnackbar(message, duration)
                    }
                }
            }

            9 -> {
                // Mode 9 asks for delete confirmation, with the same network check and offline
                // snackbar as mode 8.
                p1 as View
                val activity = fragment.requireActivity()
                if (activity.isNetworkAvailable()) {

                    val context = fragment.requireActivity()
                    val dialog = Dialog(context)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.setCancelable(false)

                    val binding = DataBindingUtil.inflate<CardsBaseBinding>(
                        LayoutInflater.from(context),
                        R.layout.dialog_attention,
                        null,
                        false
                    )
                    dialog.setContentView(binding.root)

                    val screenWidth = context.resources.displayMetrics.widthPixels
                    val dialogWidth = (screenWidth * 0.9).toInt()
                    dialog.window?.setLayout(
                        dialogWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Both cards take the text_red color to mark the dialog as a delete warning.
                    val shapeAppearanceModelLeft = ColorStateList.valueOf(
                        context.resources.getColor(R.color.text_red)
                    )

                    binding.cardRight.setBackgroundTintList(shapeAppearanceModelLeft)
                    binding.cardLeft.setCardBackgroundColor(
                        context.resources.getColor(R.color.text_red)
                    )
                    binding.iconView.setImageResource(R.drawable.ic_delete)

                    val subtitle =
                        context.resources.getString(R.string.are_you_sure_delete)
                    binding.subtitleText.text = subtitle

                    binding.leftFrame.setOnClickAction(
                        context.getString(R.string.user_click_on_delete_file_cancel_button),
                        DialogDismissClickListener(dialog, 8)
                    )

                    // The right frame hands the dialog and the fragment to DialogButtonAction with
                    // 19, while the left frame passes only the dialog to
                    // DialogDismissClickListener.
                    binding.rightFrame.setOnClickAction(
                        context.getString(R.string.user_click_on_delete_file_button),
                        DialogButtonAction(19, fragment, dialog)
                    )

                    dialog.show()
                } else {
                    val logger = fragment.view
                    if (logger != null) {
                        val message =
                            fragment.resources.getString(R.string.connection_failed_detail)
                        val duration = Snackbar.LENGTH_SHORT
                        logger.showSnackbar(message, duration)
                    }
                }
            }

            10 -> {
                // Mode 10 settles the loading views once appending has reached the end: an empty
                // listAdapter shows emptyText and hides the selection bar, otherwise the reverse.
                val event = p1 as FileStateEvent
                if (event.append.endOfPaginationReached) {
                    if (fragment.listAdapter.size() < 1) {
                        fragment.binding?.emptyText?.visibility = View.VISIBLE
                        fragment.binding?.progressBar?.visibility = View.GONE
                        fragment.binding?.selectAll?.clSelectedItems?.visibility =
                            View.GONE
                    } else {
                        fragment.binding?.emptyText?.visibility = View.GONE
                        fragment.binding?.progressBar?.visibility = View.GONE
                        fragment.binding?.selectAll?.clSelectedItems?.visibility =
                            View.VISIBLE
                    }
                }
            }

            11 -> {
                p1 as ArrayList<*>
                // Mode 11 ignores the list's contents and clears fragment.items;
                // CloudFilesClickListener calls it when leaving selection.
                fragment.items.clear()
            }

            else -> {
                // Every mode above 11, and any negative one, lands here: the same
                // end-of-pagination handling as mode 10, but checked against filesAdapter.
                val event = p1 as FileStateEvent
                if (event.append.endOfPaginationReached) {
                    if (fragment.filesAdapter.size() < 1) {
                        fragment.binding?.emptyText?.visibility = View.VISIBLE
                        fragment.binding?.progressBar?.visibility = View.GONE
                        fragment.binding?.selectAll?.clSelectedItems?.visibility =
                            View.GONE
                    } else {
                        fragment.binding?.emptyText?.visibility = View.GONE
                        fragment.binding?.progressBar?.visibility = View.GONE
                        fragment.binding?.selectAll?.clSelectedItems?.visibility =
                            View.VISIBLE
                    }
                }
            }
        }
    }
}
