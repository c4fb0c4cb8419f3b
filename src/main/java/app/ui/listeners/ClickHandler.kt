/*
 * Dispatches one of three UI reactions from a single function object, chosen by type, with arg1 to
 * arg3 cast to whatever that case needs. Type 0 toggles a contact's checkbox and keeps the shared
 * GalleryState.contactsList in step, type 1 handles a guest-login confirmation dialog and uploads
 * a profile image, and type 2 answers a storage dialog from the Boolean passed to invoke. The
 * caller must pair each type with matching arguments, because the casts are only checked when
 * invoke runs, where a mismatch throws ClassCastException. Any other type does nothing.
 */
package app.ui.listeners

import android.app.Dialog
import android.provider.Settings
import android.view.View
import app.databinding.ActionButtonsBinding
import app.databinding.GuestLoginBaseBinding
import app.databinding.StorageItemBinding
import app.gallery.GalleryState
import model.ContactItem
import app.util.common.AppUtils
import androidx.lifecycle.lifecycleScope
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.material.snackbar.Snackbar
import global.cloud.storage.ui.Guest.GuestLoginFragment
import global.cloud.storage.ui.Guest.GuestLoginViewModel
import global.cloud.storage.ui.contacts.SelectionContactsFragment
import global.cloud.storage.utils.ErrorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * arg1, arg2 and arg3 have no fixed type and their meaning depends on type; for example, type 2
 * expects a (Boolean) -> Unit callback, a Dialog and a StorageItemBinding, in that order.
 */
class ClickHandler(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val type: Int
) : (Any?) -> Unit {
    
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> { // contactClickListener
                val holder = arg1 as ContactViewHolder
                val contact = arg2 as ContactItem
                val adapter = arg3 as ContactsAdapter
                
                val checkbox = holder.binding.checkbox
                // The checkbox is flipped here rather than read, so a click on the row toggles it,
                // and the list is then synced from the flipped value.
                checkbox.isChecked = !checkbox.isChecked
                if (holder.binding.checkbox.isChecked) {
                    // The contains check keeps each contact in the list at most once.
                    if (!GalleryState.contactsList.contains(contact)) {
                        GalleryState.contactsList.add(contact)
                    }
                } else {
                    GalleryState.contactsList.remove(contact)
                }
                // Runs only when the adapter has a fragment; the coroutine runs on
                // Dispatchers.Default in that fragment's lifecycle scope, so it is cancelled if
                // the fragment is destroyed.
                adapter.fragment?.let { fragment ->
                    (fragment as SelectionContactsFragment).lifecycleScope.launch(
                        Dispatchers.Default,
                        block = DownloadNavigationCoroutine(fragment, null)
                    )
                }
            }
            1 -> { // guestButtonClick
                val binding = arg1 as ActionButtonsBinding
                val fragment = arg2 as GuestLoginFragment
                val alert = arg3 as Dialog
                
                // The checkbox gates everything: when it is unchecked, only a terms snackbar is
                // shown and the dialog stays open.
                if (binding.checkbox.isChecked) {
                    binding.buttonSecond.isEnabled = true
                    val btnBinding = fragment.binding as GuestLoginBaseBinding
                    btnBinding.btnGuestLogin.visibility = View.GONE

                    val context = fragment.context
                    // A null context, as when the fragment is detached, is handled the same way as
                    // a missing network.
                    if (context != null && AppUtils.isNetworkAvailable(context)) {
                        btnBinding.pbWait.visibility = View.VISIBLE
                        val imageUri = fragment.viewModel.profileImageUri
                        if (imageUri != null) {
                            val deviceContext = fragment.context
                            if (deviceContext != null) {
                                val deviceId = Settings.Secure.getString(
                                    deviceContext.contentResolver,
                                    Settings.Secure.ANDROID_ID
                                )
                                val viewModel = fragment.viewModel
                                val requiredContext = fragment.requireContext()
                                val name: String = btnBinding.etName.text.toString()
                                
                                val stateObserver = viewModel.stateMutableLiveData
                                try {
                                    // The content URI is copied into a temp file so it can be sent
                                    // as a multipart part named file with a wildcard media type.
                                    val file = GuestLoginViewModel.copyUriToTempFile(requiredContext, imageUri)
                                    val requestFile = RequestBody.create(
                                        "*/*".toMediaTypeOrNull(), file
                                    )
                                    viewModel.uploadGuestProfile(
                                        deviceId,
                                        name,
                                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                                    )
                                } catch (e: ApiException) {
                                    // ApiException is caught before the general Exception handler,
                                    // which would otherwise take it; both handlers post an
                                    // ErrorState with postValue, which may be called from any
                                    // thread.
                                    stateObserver.postValue(ErrorState("Api error"))
                                    e.printStackTrace()
                                } catch (e2: Exception) {
                                    stateObserver.postValue(ErrorState("Exception"))
                                    e2.printStackTrace()
                                }
                            }
                        } else {
                            // Without a profile image nothing is uploaded; the spinner is hidden
                            // and the login button is shown again.
                            btnBinding.pbWait.visibility = View.GONE
                            btnBinding.btnGuestLogin.visibility = View.VISIBLE
                        }
                    } else {
                        btnBinding.btnGuestLogin.visibility = View.VISIBLE
                        fragment.view?.let { v ->
                            AppUtils.showSnackbar(v, fragment.resources.getString(R.string.connection_failed_detail), Snackbar.LENGTH_SHORT)
                        }
                    }
                    // Reached on every checked path, whether the upload started, no image was set
                    // or the network was down.
                    alert.dismiss()
                } else {
                    fragment.view?.let { v ->
                        AppUtils.showSnackbar(v, fragment.getString(R.string.check_our_terms_and_conditions), Snackbar.LENGTH_SHORT)
                    }
                }
            }
            2 -> {
                val callback = arg1 as (Boolean) -> Unit
                val dialog = arg2 as Dialog
                val binding = arg3 as StorageItemBinding
                // Here the argument to invoke carries the answer, so p1 must be a non-null
                // Boolean.
                val accept = p1 as Boolean
                
                if (accept) {
                    callback.invoke(true)
                    dialog.dismiss()
                } else {
                    // On decline, the card's content is shown again in place of the progress bar
                    // and the dialog becomes cancellable; the callback is not called.
                    binding.progressBar.visibility = View.GONE
                    binding.cardContent.visibility = View.VISIBLE
                    binding.cardIcon.visibility = View.VISIBLE
                    binding.imageView.visibility = View.VISIBLE
                    dialog.setCancelable(true)
                }
            }
            // The rest (a kotlinx-coroutines-play-services lambda) stays out with the library
            // copies: ClickHandlerKindsOut.kt.
            else -> {}
        }
    }
}
