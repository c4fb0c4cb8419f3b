/*
 * Runs one of three callback bodies for a GuestLoginFragment, chosen by the mode fixed at
 * construction. Mode 0 checks connectivity and the entered name, makes sure the view model has a
 * profile image URI, then shows a confirmation dialog whose continue button hands control to
 * ClickHandler. Mode 1 opens a sheet whose gallery and camera rows both lead to
 * GuestLoginDialogAction. Other modes read the argument as a LoginState: an error restores the
 * button and hides progress, while success starts the listing request, two view-model jobs, and
 * navigation chosen by stored preferences.
 */
package app.guestlogin

import com.google.android.material.snackbar.Snackbar
import android.view.ViewGroup
import android.view.Window
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.s3upload.CallbackAdapter
import app.s3upload.CloudApiClient
import androidx.navigation.fragment.NavHostFragment
import com.melmemex.cloudsbackup.storagespaceapp.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.databinding.ActionButtonsBinding
import app.databinding.GuestLoginBaseBinding
import app.databinding.PermissionDialogBinding
import app.ui.listeners.ToastHelper
import app.ui.listeners.ClickHandler
import app.util.common.AppUtils.Companion.isNetworkAvailable
import app.util.common.AppUtils.Companion.removeTab
import app.util.common.AppUtils.Companion.setOnClickAction
import app.util.common.AppUtils.Companion.showSnackbar
import app.util.common.AppUtils.Companion.toFileUri
import global.cloud.storage.ui.Guest.GuestLoginFragment
import global.cloud.storage.utils.DialogDismissClickListener
import global.cloud.storage.utils.ErrorState
import global.cloud.storage.utils.EventBus
import global.cloud.storage.utils.Loading
import global.cloud.storage.utils.LoggedOut
import global.cloud.storage.utils.LoginState
import global.cloud.storage.utils.LoginSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.schedulers.Schedulers

// Mode 0 handles the guest login button, mode 1 the profile picture options, any other mode the login state.
class GuestLoginLambda(val fragment: GuestLoginFragment, val mode: Int) : (Any?) -> Unit {
    /**
     * Modes 0 and 1 ignore arg; only the login-state branch reads it.
     */
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                val requireActivity = fragment.requireActivity()
                // When offline, the name is never checked and only the connection snackbar below
                // is shown.
                if (isNetworkAvailable(requireActivity)) {
                    val text = (fragment.binding as GuestLoginBaseBinding).etName.text
                    // The name is trimmed first, so input of only spaces, such as "   ", ends with
                    // length 0 and gets the field error instead of the dialog.
                    if ((text?.trim()).toString().length > 0) {
                        // Fall back to the bundled guest avatar when no picture was chosen
                        if (fragment.viewModel.profileImageUri == null) {
                            // Any failure here is printed and swallowed, so profileImageUri stays
                            // null and the dialog still opens.
                            try {
                                val context = fragment.context
                                val drawable = if (context != null) {
                                    ContextCompat.getDrawable(context, R.drawable.ic_guest_profile)
                                } else {
                                    null
                                }
                                val context2 = fragment.context
                                val path = if (context2 != null && drawable != null) {
                                    // The cast needs the fragment's context to be the Hilt
                                    // fragment wrapper; any other type throws ClassCastException,
                                    // which the catch below absorbs.
                                    drawable.toFileUri(context2 as ViewComponentManager.FragmentContextWrapper)
                                } else {
                                    null
                                }
                                // The view model keeps this URI, and LoadProfileCoroutine later
                                // reads it from there.
                                fragment.viewModel.profileImageUri = Uri.parse(path)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val activity = fragment.requireActivity()
                        val dialog = Dialog(activity)
                        // It must be requested before setContentView.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // With cancel disabled, the back key and outside touches can't close the
                        // dialog; only its two buttons act.
                        dialog.setCancelable(false)
                        val guestLoginDialogBinding = DataBindingUtil.inflate<ActionButtonsBinding>(
                            LayoutInflater.from(activity), R.layout.dialog_guest_login, null, false
                        )
                        dialog.setContentView(guestLoginDialogBinding.root)
                        // Example: on a screen 1080 pixels wide, the dialog is (1080 *
                        // 0.9).toInt() = 972 pixels wide.
                        val widthPixels = (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
                        val window = dialog.window
                        // The dialog grows with its content.
                        window?.setLayout(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
                        val window4 = dialog.window
                        // A ColorDrawable with color 0 is fully transparent, so only the inflated
                        // layout's own background shows.
                        window4?.setBackgroundDrawable(ColorDrawable(0))
                        val cancelButton = guestLoginDialogBinding.buttonFirst
                        // Cancel only closes the dialog, while continue passes the binding,
                        // fragment and dialog to ClickHandler, which carries the login on.
                        setOnClickAction(cancelButton, "guest_login_warning_cancel_btn_click", DialogDismissClickListener(dialog, 0))
                        val okButton = guestLoginDialogBinding.buttonSecond
                        setOnClickAction(okButton, "guest_login_warning_continue_btn_click", ClickHandler(guestLoginDialogBinding, fragment, dialog, 1))
                        // The show event is logged just before the dialog appears.
                        ToastHelper.logEvent("guest_login_warning_dialog_show", "guest_login_warning_dialog_show")
                        dialog.show()
                    } else {
                        (fragment.binding as GuestLoginBaseBinding).etName.setError(fragment.resources.getString(R.string.please_enter_valid_name))
                    }
                } else {
                    val view = fragment.view
                    if (view != null) {
                        val message = fragment.resources.getString(R.string.connection_failed_detail)
                        showSnackbar(view, message, Snackbar.LENGTH_SHORT)
                    }
                }
            }

            1 -> {
                val pbWait: View = (fragment.binding as GuestLoginBaseBinding).pbWait
                // Visibility 0 is View.VISIBLE, so the tap does nothing while the wait indicator
                // is showing.
                if (pbWait.visibility != 0) {
                    val dialog2 = Dialog(fragment.requireActivity(), R.style.SheetDialog)
                    val optionsBinding = DataBindingUtil.inflate<PermissionDialogBinding>(
                        LayoutInflater.from(fragment.context), R.layout.user_profile_options, null, false
                    )
                    val galleryLayout = optionsBinding.llGallery
                    val galleryEvent = fragment.getString(R.string.user_click_on_gallery_button)
                    // Both rows get the same dialog, so either action can dismiss it; their
                    // actions differ only by index, 0 for gallery and 1 for camera.
                    setOnClickAction(galleryLayout, galleryEvent, GuestLoginDialogAction(fragment, dialog2, 0))
                    val photoLayout = optionsBinding.llPhoto
                    val cameraEvent = fragment.getString(R.string.user_click_on_camera_button)
                    setOnClickAction(photoLayout, cameraEvent, GuestLoginDialogAction(fragment, dialog2, 1))
                    dialog2.setCancelable(true)
                    dialog2.setContentView(optionsBinding.root)
                    dialog2.show()
                    val window2 = dialog2.window
                    // The sheet spans the full width and wraps its content height.
                    window2?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }

            else -> {
                // Passing anything other than a LoginState or null makes this cast throw
                // ClassCastException.
                val state = arg as LoginState?
                when (state) {
                    null -> Unit
                    is ErrorState -> {
                        // On error the button comes back and the spinner hides, so the user can
                        // try again.
                        val view = fragment.view
                        if (view != null) {
                            val message = fragment.resources.getString(R.string.something_went_wrong)
                            showSnackbar(view, message, Snackbar.LENGTH_SHORT)
                        }
                        (fragment.binding as GuestLoginBaseBinding).btnGuestLogin.visibility = View.VISIBLE
                        (fragment.binding as GuestLoginBaseBinding).pbWait.visibility = View.GONE
                    }
                    // The logged-out and loading states need no change to this screen.
                    LoggedOut.INSTANCE, Loading.INSTANCE -> Unit
                    is LoginSuccess -> {
                        (fragment.binding as GuestLoginBaseBinding).btnGuestLogin.visibility = View.VISIBLE
                        ToastHelper.logEvent("guest_login_successful", "guest_login_successful")
                        val model = fragment.viewModel
                        // The client is initialized from this user's data store before getApi() is
                        // called.
                        CloudApiClient.initialize(model.userDataStore)
                        EventBus.emitEvent(false)
                        val api = CloudApiClient.getApi()
                        if (api != null) {
                            val responseAccessorForListing = api.getResponseAccessorForListing()
                            if (responseAccessorForListing != null) {
                                val scheduler = Schedulers.io()
                                // The request is subscribed and observed on the io scheduler, so
                                // both adapters run off the main thread. As with RxJava's
                                // two-argument subscribe, the first adapter gets results and the
                                // second gets errors.
                                responseAccessorForListing.subscribeOn(scheduler)
                                    ?.observeOn(scheduler)
                                    ?.subscribe(
                                        CallbackAdapter(4, GuestLoginCallback2(model, 0)),
                                        CallbackAdapter(5, SelectionResetAction(0))
                                    )
                            }
                        }
                        val guestLoginViewModel = fragment.viewModel
                        // The two jobs run in viewModelScope on IO, so navigating away from this
                        // fragment doesn't cancel them. Neither waits for the other.
                        guestLoginViewModel.viewModelScope.launch(Dispatchers.IO, block = { SaveEmailJob(guestLoginViewModel, null).execute() })
                        @Suppress("UNCHECKED_CAST")
                        guestLoginViewModel.viewModelScope.launch(Dispatchers.IO, block = FetchGuestUserProfile(guestLoginViewModel, null) as suspend CoroutineScope.() -> Unit)
                        // If ADS_REMOVE is unset or false, the user goes to a subscription screen;
                        // otherwise they go straight to the dashboard. The `!!` means fileHelper
                        // must be set by now.
                        if (!(fragment.fileHelper!!.getPreference(false, "ADS_REMOVE") as Boolean)) {
                            val bundle = Bundle()
                            bundle.putBoolean("COMING_FROM_SPLASH", true)
                            // runCatching swallows navigation failures, such as an
                            // IllegalArgumentException when the action isn't valid from the
                            // current destination.
                            runCatching {
                                // PLAN_SCREEN_BETA_CONFIG, defaulting to false, picks the beta
                                // subscription screen over the regular one.
                                if (fragment.fileHelper!!.getPreference(false, "PLAN_SCREEN_BETA_CONFIG") as Boolean) {
                                    NavHostFragment.findNavController(fragment).navigate(
                                        R.id.action_guestLoginFragment_to_premiumBetaSubscriptionFragment,
                                        bundle,
                                        null
                                    )
                                } else {
                                    NavHostFragment.findNavController(fragment).navigate(
                                        R.id.action_guestLoginFragment_to_premiumSubscriptionFragment,
                                        bundle,
                                        null
                                    )
                                }
                            }
                        } else {
                            runCatching {
                                // Failures here are swallowed in the same way.
                                removeTab(NavHostFragment.findNavController(fragment), R.id.action_guestLoginFragment_to_cloudMainDashboard)
                            }
                        }
                    }
                }
            }
        }
    }
}
