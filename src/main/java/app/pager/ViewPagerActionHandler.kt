/*
 * Acts as one callback object whose actionId picks the work when invoke runs. Id 0 sends a
 * message, 1 applies a new selection count, 2 checks storage, 3 opens the upload summary sheet and
 * 4 shows an interstitial ad. Any other id launches UploadResultContinuation. The argument must be
 * the type each branch casts to, or the cast throws. Id 3 shows the count stored by id 1, so that
 * value is only current after id 1 has run.
 */
package app.pager

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.ads.InterstitialCallbacks
import app.billing.ActionDispatcher
import app.databinding.IntroBaseBinding
import app.databinding.UploadSheetBinding
import app.gallery.GalleryState
import app.util.common.AppUtils
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import global.cloud.storage.ui.view_pager.ViewPagerFragment
import kotlinx.coroutines.launch
import rollout.AdManager

/**
 * Click and observer callbacks of [ViewPagerFragment]; [actionId] selects which one runs.
 */
class ViewPagerActionHandler(
    val fragment: ViewPagerFragment,
    val actionId: Int
) : Function1<Any?, Any> {

    /**
     * The result is always Unit; callers only need the side effect.
     */
    override fun invoke(p1: Any?): Any {
        val o: Any? = p1
        when (actionId) {
            0 -> {
                val it: View = o as View
                fragment.getViewModel().sendMessage()
            }
            1 -> {
                // Wrapping the value lets it be spread into format's vararg.
                val os = arrayOf(o)
                val it: Int = o as Int
                (fragment.binding as IntroBaseBinding).skipText.text =
                    fragment.getString(R.string.file_selected_format).format(*os)

                // The count is stored on the fragment so the upload sheet can show it later.
                fragment.selectedTabIndex = it
                val selectedTabIndex: Int = it
                val v = (fragment.binding as IntroBaseBinding).flMain
                // flMain is hidden only when nothing is selected: 0 gives GONE, 3 gives VISIBLE.
                if (selectedTabIndex < 1)
                    v.visibility = View.GONE
                else {
                    v.visibility = View.VISIBLE
                }
            }
            2 -> {
                val it: View = o as View
                fragment.checkStorageAndMove()
            }
            // Builds a fresh bottom sheet on each click that summarises the selection per file
            // kind before uploading.
            3 -> {
                val it: View = o as View
                val dialog = BottomSheetDialog(fragment.requireContext(), R.style.MyTransparentBottomSheetDialogTheme)
                val sheetBinding = DataBindingUtil.inflate<UploadSheetBinding>(LayoutInflater.from(fragment.requireContext()), R.layout.upload_bottom_sheet_dialog, null, false)
                dialog.setContentView(sheetBinding.root)

                // Count of each selected file kind with its label and size views
                val paird: List<Pair<Int, Pair<TextView, TextView>>> = listOf(Pair(
                    GalleryState.imageCount,
                    Pair(
                        sheetBinding.tvImagesCount,
                        sheetBinding.tvImagesSize
                    )
                ), Pair(GalleryState.videoCount, Pair(sheetBinding.tvVideosCount, sheetBinding.tvVideosSize)), Pair(
                    GalleryState.audioCount,
                    Pair(
                        sheetBinding.tvAudioCount,
                        sheetBinding.tvAudioSize
                    )
                ), Pair(GalleryState.contactCount, Pair(sheetBinding.tvContactsCount, sheetBinding.tvContactsSize)), Pair(
                    GalleryState.fileCount,
                    Pair(sheetBinding.tvDocumentsCount, sheetBinding.tvDocumentsSize)
                ))

                // Only kinds with a positive count are made visible; the rest keep whatever
                // visibility the layout sets, so a sheet with only images and audio shows just
                // those two rows.
                paird.forEach {
                    val count: Int = it.first
                    val views = it.second
                    if (count > 0) {
                        views.first.visibility = View.VISIBLE
                        views.second.visibility = View.VISIBLE
                    }
                }

                // Uses selectedTabIndex as the item total, the value set by action 1.
                sheetBinding.tvItemsCount.text = fragment.getString(R.string.items_format).format("${fragment.selectedTabIndex}")
                // The total comes from GalleryState.totalSelectedBytes(), not from adding the
                // per-kind sizes set below.
                sheetBinding.tvTotalSize.text = fragment.getString(R.string.total_Size_format).format(AppUtils.formatFileSize(GalleryState.totalSelectedBytes()))
                sheetBinding.tvImagesCount.text = fragment.getString(R.string.Images_selected_format).format("${GalleryState.imageCount}")
                sheetBinding.tvImagesSize.text = AppUtils.formatFileSize(GalleryState.imageBytes)
                sheetBinding.tvVideosCount.text = fragment.getString(R.string.Videos_selected_format).format("${GalleryState.videoCount}")
                sheetBinding.tvVideosSize.text = AppUtils.formatFileSize(GalleryState.videoBytes)
                sheetBinding.tvAudioCount.text = fragment.getString(R.string.Audio_selected_format).format("${GalleryState.audioCount}")
                sheetBinding.tvAudioSize.text = AppUtils.formatFileSize(GalleryState.audioBytes)
                sheetBinding.tvContactsCount.text = fragment.getString(R.string.Contact_selected_format).format("${GalleryState.contactCount}")
                sheetBinding.tvContactsSize.text = AppUtils.formatFileSize(GalleryState.contactsFileSize)
                sheetBinding.tvDocumentsCount.text = fragment.getString(R.string.Document_selected_format).format("${GalleryState.fileCount}")
                sheetBinding.tvDocumentsSize.text = AppUtils.formatFileSize(GalleryState.fileBytes)

                // The upload button hands both the dialog and the fragment to ActionDispatcher
                // with id 10, so that handler can dismiss the sheet and act on the fragment.
                AppUtils.setOnClickAction(sheetBinding.mbUploadFilesBottomSheet, "uploading_screen_upload_btn_click", ActionDispatcher(10, dialog, fragment))
                // Back press and outside taps both close the sheet without uploading.
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
            }
            4 -> {
                val it: Boolean = o as Boolean
                // The callback is attached before the null check; when no ad is loaded the safe
                // call does nothing.
                AdManager.interstitialAd?.fullScreenContentCallback = InterstitialCallbacks(fragment, 1)
                val ad = AdManager.interstitialAd
                if (ad == null) {
                    fragment.activity?.let { activity ->
                        Toast.makeText(
                            activity,
                            fragment.getString(R.string.ad_content_is_currently_unavailable_please_try_again_later),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // shown is null only when the fragment has no activity, since the show call is
                    // skipped then.
                    val shown = fragment.activity?.let { activity ->
                        ad.show(activity) { AdManager.rewardEarned = true }
                    }
                    if (shown == null) {
                        // Clears the showing flag because no ad went on screen.
                        AdManager.isShowingAd = false
                    }
                }
            }
            else -> {
                val it: Boolean = o as Boolean
                // The coroutine is tied to the fragment's lifecycle and is cancelled when the
                // fragment is destroyed.
                fragment.lifecycleScope.launch {
                    UploadResultContinuation(it, fragment).run()
                }
            }
        }
        return Unit
    }
}
