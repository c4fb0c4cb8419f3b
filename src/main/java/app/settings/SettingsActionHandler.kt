/*
 * Routes every settings-screen callback through one function object whose constructor-time
 * actionId picks the branch. The same type therefore serves as a click listener (View argument), a
 * profile observer (UserProfileResponse), status observers (nullable Int) and result callbacks
 * (Boolean). Click branches first return while the fragment reports isLoading, then navigate,
 * share, open the store page, or build confirmation dialogs whose buttons hand off to
 * ActionDispatcher or DialogDismissClickListener. The account flow chains handlers: branch 12
 * passes a new handler with id 14 to saveUserData, and branch 14 then either logs out or hides the
 * loader. Shared state lives on the fragment: its binding, prefsUtils flags, view models and
 * loading indicator.
 */
package app.settings

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.billing.ActionDispatcher
import app.databinding.BasePermissionDialogBinding
import app.databinding.CardsBaseBinding
import app.databinding.FileBrowserBindingBase
import app.ui.listeners.ToastHelper
import app.util.common.AppUtils
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.material.snackbar.Snackbar
import global.cloud.storage.network.get_user.UserProfileResponse
import global.cloud.storage.ui.settings.SettingsFragment
import global.cloud.storage.utils.DialogDismissClickListener
import kotlinx.coroutines.launch

/**
 * Click and observer callbacks of the settings screen; [actionId] selects which one runs.
 */
class SettingsActionHandler(
    private val fragment: SettingsFragment,
    private val actionId: Int
) : (Any?) -> Unit {
    /**
     * The argument's runtime type must match the branch: ids 0 to 10 cast it to View, 11 to
     * UserProfileResponse, 12 and 13 to Int?, and 14 and every other id to Boolean; a mismatched
     * argument throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                val it = p1 as View
                // Each click branch returns at this kind of check while a request is in flight, so
                // taps made during loading do nothing.
                if (fragment.isLoading) return
                fragment.findNavController().popBackStack()
            }

            1 -> {
                val it = p1 as View
                if (fragment.isLoading) return
                val photoDialog = Dialog(fragment.requireActivity(), R.style.SheetDialog)
                val photoBinding: BasePermissionDialogBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(fragment.context),
                    R.layout.user_profile_options,
                    null,
                    false
                )
                // Both picker options get their own ImagePickerOptionHandler sharing photoDialog,
                // told apart by 0 for the gallery row and 1 for the camera row; each also passes a
                // click-type string to setOnClickAction.
                val galleryButton = photoBinding.llGallery
                val galleryClickType = fragment.getString(R.string.user_click_on_gallery_button)
                AppUtils.setOnClickAction(
                    galleryButton,
                    galleryClickType,
                    ImagePickerOptionHandler(
                        fragment,
                        photoDialog,
                        0
                    )
                )
                val cameraButton = photoBinding.llPhoto
                val cameraClickType = fragment.getString(R.string.user_click_on_camera_button)
                AppUtils.setOnClickAction(
                    cameraButton,
                    cameraClickType,
                    ImagePickerOptionHandler(
                        fragment,
                        photoDialog,
                        1
                    )
                )
                photoDialog.setCancelable(true)
                photoDialog.setContentView(photoBinding.root)
                photoDialog.show()
                // The layout is applied after show(), making the sheet span the full window width
                // while its height follows the content; the safe call skips this when the dialog
                // has no window.
                photoDialog.window?.setLayout(
                    (ViewGroup.LayoutParams.MATCH_PARENT),
                    (ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }

            2 -> {
                val it = p1 as View
                if (fragment.isLoading) return
                fragment.findNavController()
                    .navigate(R.id.webviewFragment, null as Bundle?, null as NavOptions?)
            }

            3 -> {
                val it = p1 as View
                if (fragment.isLoading) return
                fragment.findNavController()
                    .navigate(
                        R.id.languageFragment,
                        Bundle().apply {
                            // Sent as a bundle argument so the language destination receives
                            // from_settings set to true.
                            putBoolean("from_settings", true)
                        },
                        null as NavOptions?
                    )
            }

            4 -> {
                val it = p1 as View
                if (fragment.isLoading) return
                // context?.let skips the whole share action when the fragment has no context.
                fragment.context?.let { context ->
                    try {
                        val device = context.packageName
                        // The shared text is the play_base_url string followed directly by the
                        // package name, with no separator added.
                        val playink = fragment.getString(R.string.play_base_url)
                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_TEXT, playink + device)
                            type = fragment.getString(R.string.text_plain)
                        }
                        // Any exception from building or starting the chooser is caught and
                        // dropped, so a failed share leaves the screen unchanged.
                        fragment.startActivity(
                            Intent.createChooser(
                                shareIntent,
                                fragment.getString(R.string.share)
                            )
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
            }

            5 -> {
                val it = p1 as View
                if (fragment.isLoading) return
                fragment.context?.let { context ->
                    val device = context.packageName
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$device")
                    )
                    // NEW_DOCUMENT together with MULTIPLE_TASK opens the store page as a new task
                    // on each tap, and NO_HISTORY keeps that activity off the history once the
                    // user leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    try {
                        // If no installed app handles the view intent, ActivityNotFoundException
                        // is caught and only printed.
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }

            6 -> {
                val it = p1 as View
                if (fragment.isLoading) return
                val clickType =
                    fragment.getString(R.string.user_click_on_profile_logout_button)
                ToastHelper.logEvent(
                    clickType,
                    fragment.getString(R.string.user_click_on_profile_logout_button)
                )
                // The logout confirmation is built only while a network is available; otherwise a
                // long snackbar is anchored to the tapped view.
                if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                    val activity = fragment.requireActivity()
                    val prefUtils = fragment.prefsUtils
                    val dialog = Dialog(activity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // Not cancelable, so back presses and outside taps leave the dialog open and
                    // the two cards are the way to answer it.
                    dialog.setCancelable(false)
                    val binding = DataBindingUtil.inflate<CardsBaseBinding>(
                        LayoutInflater.from(activity),
                        R.layout.dialog_attention, null, false
                    )

                    // The preference result is compared with == true, so both null and false count
                    // as a non-guest and select the are_you_sure_logout wording.
                    val text = if (prefUtils.getPreference(
                            false,
                            "IS_LOGIN_GUEST"
                        ) == true
                    ) {
                        activity.getString(R.string.logout_with_guest)
                    } else {
                        activity.resources.getString(R.string.are_you_sure_logout)
                    }
                    binding.subtitleText.text = text
                    dialog.setContentView(binding.root)

                    val displayMetrics = activity.resources.displayMetrics
                    // Width is 90% of the screen width truncated to an int: a 1080 px wide screen
                    // gives 972 px, while the height wraps the content.
                    val dialogWidth =
                        (displayMetrics.widthPixels * 0.9).toInt()
                    val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

                    dialog.window?.setLayout(dialogWidth, dialogHeight)
                    // A transparent window background lets the layout's own card shapes show
                    // instead of the default dialog background.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // The layout's text views are reused here: descriptionText gets the logout
                    // string, footerText the yes_exit label and titleText the no_exit label.
                    binding.descriptionText.text = activity.getString(R.string.logout)
                    binding.footerText.text = activity.resources.getString(R.string.yes_exit)
                    binding.titleText.text = activity.resources.getString(R.string.no_exit)

                    val deep_blue = activity.resources.getColor(R.color.ButtonBGColor)
                    binding.cardLeft.setCardBackgroundColor(deep_blue)
                    val greyColor = activity.resources.getColor(R.color.ButtonBGColor)

                    val colorStateList = ColorStateList.valueOf(greyColor)
                    binding.cardRight.backgroundTintList = colorStateList
                    // cardLeft is wired to DialogDismissClickListener with code 2 and cardRight to
                    // ActionDispatcher with id 13, each with its own click-type string for
                    // setOnClickAction.
                    AppUtils.setOnClickAction(
                        binding.cardLeft,
                        activity.getString(R.string.user_click_on_logout_cancel_button),
                        DialogDismissClickListener(dialog, 2)
                    )
                    AppUtils.setOnClickAction(
                        binding.cardRight,
                        activity.getString(R.string.user_click_on_logout_button_yes),
                        ActionDispatcher(
                            13,
                            fragment,
                            dialog
                        )
                    )
                    dialog.show()
                } else {
                    Snackbar.make(
                        it,
                        fragment.resources.getString(R.string.connection_failed_detail),
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                }
            }

            7 -> {
                val it = p1 as View
                if (fragment.isLoading) return
                // The plan-screen click string is passed as both arguments to ToastHelper.logEvent
                // before navigateToPremium is called.
                ToastHelper.logEvent(
                    fragment.getString(R.string.user_click_subscription_button_to_move_plan_screen),
                    fragment.getString(R.string.user_click_subscription_button_to_move_plan_screen)
                )
                fragment.navigateToPremium()
            }

            8 -> {
                val it = p1 as View
                if (fragment.isLoading) return
                // Runs the same event-then-navigate sequence as branch 7.
                ToastHelper.logEvent(
                    fragment.getString(R.string.user_click_subscription_button_to_move_plan_screen),
                    fragment.getString(R.string.user_click_subscription_button_to_move_plan_screen)
                )
                fragment.navigateToPremium()
            }

            9 -> {
                // Unlike branches 6 and 10, this delete dialog is shown without a network check.
                val x = p1 as View
                if (fragment.isLoading) return
                val activity = fragment.requireActivity()
                val prefUtils = fragment.prefsUtils
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                val binding = DataBindingUtil.inflate<CardsBaseBinding>(
                    LayoutInflater.from(activity),
                    R.layout.dialog_attention, null, false
                )
                dialog.setContentView(binding.root)

                val displayMetrics = activity.resources.displayMetrics
                val dialogWidth =
                    (displayMetrics.widthPixels * 0.9).toInt()
                val dialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT

                dialog.window?.setLayout(dialogWidth, dialogHeight)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Both cards use text_red here, and the delete icon replaces the layout's default
                // image.
                val stateList = ColorStateList.valueOf(
                    activity.resources.getColor(R.color.text_red)
                )
                binding.cardRight.backgroundTintList = stateList
                val reed = activity.resources.getColor(R.color.text_red)
                binding.cardLeft.setCardBackgroundColor(reed)
                binding.iconView.setImageResource(R.drawable.ic_delete)
                binding.footerText.text = activity.getString(R.string.oks)

                // Guests see the logout_with_gmail_text wording; null or false flags fall back to
                // are_you_sure_delete.
                val text = if (prefUtils.getPreference(
                        false,
                        "IS_LOGIN_GUEST"
                    ) == true
                ) {
                    activity.getString(R.string.logout_with_gmail_text)
                } else {
                    activity.resources.getString(R.string.are_you_sure_delete)
                }
                binding.subtitleText.text = text

                // cardLeft goes to DialogDismissClickListener with code 3 and cardRight to
                // ActionDispatcher with id 14.
                AppUtils.setOnClickAction(
                    binding.cardLeft,
                    activity.getString(R.string.user_click_delete_account_guest_button),
                    DialogDismissClickListener(dialog, 3)
                )
                AppUtils.setOnClickAction(
                    binding.cardRight,
                    activity.getString(R.string.user_click_on_delete_account_guest_button_yes),
                    ActionDispatcher(
                        14,
                        fragment,
                        dialog
                    )
                )
                dialog.show()
            }

            10 -> {
                val it = p1 as View
                if (fragment.isLoading) return
                // activity is checked for null before the !! so isNetworkAvailable receives a
                // non-null Activity.
                if (fragment.activity != null && AppUtils.isNetworkAvailable(fragment.activity!!)) {
                    // prepareAccountDeletion runs before the dialog appears, so it is called even
                    // if the user then cancels.
                    fragment.viewModel.prepareAccountDeletion()
                    // fragment.activity is read again and null-checked, since it returns null
                    // whenever the fragment is detached.
                    val activity = fragment.activity
                    if (activity != null) {
                        val prefUtils = fragment.prefsUtils
                        val dialog = Dialog(activity)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(false)
                        val binding = DataBindingUtil.inflate<CardsBaseBinding>(
                            LayoutInflater.from(activity),
                            R.layout.dialog_attention, null, false
                        )
                        dialog.setContentView(binding.root)

                        val dialogWidth =
                            (activity.resources.displayMetrics.widthPixels * 0.9).toInt()
                        dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                        binding.cardRight.backgroundTintList = ColorStateList.valueOf(
                            activity.resources.getColor(R.color.text_red)
                        )
                        binding.cardLeft.setCardBackgroundColor(
                            activity.resources.getColor(R.color.text_red)
                        )
                        binding.iconView.setImageResource(R.drawable.ic_delete)
                        binding.footerText.text = activity.resources.getString(R.string.delete)

                        // Guests get the delete_with_guest wording; any other flag value, null
                        // included, gets are_you_sure_delete.
                        val text = if (prefUtils.getPreference(
                                false,
                                "IS_LOGIN_GUEST"
                            ) == true
                        ) {
                            activity.getString(R.string.delete_with_guest)
                        } else {
                            activity.resources.getString(R.string.are_you_sure_delete)
                        }
                        binding.subtitleText.text = text

                        // cardLeft goes to DialogDismissClickListener with code 1 and cardRight to
                        // ActionDispatcher with id 12, which is how this branch hands off the
                        // confirmed deletion.
                        AppUtils.setOnClickAction(
                            binding.cardLeft,
                            activity.getString(R.string.user_click_on_cancel_button_of_delete_account),
                            DialogDismissClickListener(dialog, 1)
                        )
                        AppUtils.setOnClickAction(
                            binding.cardRight,
                            activity.getString(R.string.user_click_on_yes_button_of_delete_account),
                            ActionDispatcher(
                                12,
                                fragment,
                                dialog
                            )
                        )
                        dialog.show()
                    }
                } else {
                    // Offline, a short snackbar is shown on the fragment's root view, and nothing
                    // is shown when the fragment has no view.
                    fragment.view?.let {
                        AppUtils.showSnackbar(
                            it, fragment.resources.getString(R.string.connection_failed_detail),
                            Snackbar.LENGTH_SHORT
                        )
                    }
                }
            }

            11 -> {
                val response = p1 as UserProfileResponse
                // A profile whose user name is null or empty is ignored entirely, so neither the
                // name text nor the package badges change.
                if (!response.user?.name.isNullOrEmpty()) {
                    if (AppUtils.isNetworkAvailable(fragment.requireActivity())) {
                        val model = fragment.viewModel
                        val name = response.user?.name
                        val email = response.user?.email
                        // saveDataToServer runs in the view model's scope, so it survives the
                        // fragment's view and is cancelled only when the view model is cleared;
                        // name and email may be null.
                        model.viewModelScope.launch {
                            model.saveDataToServer(name, email)
                        }
                        // Online, guests see their name in textThird and other users their email;
                        // offline always shows the name.
                        if (fragment.prefsUtils.getPreference(
                                false,
                                "IS_LOGIN_GUEST"
                            ) == true
                        ) {
                            (fragment.binding as FileBrowserBindingBase).textThird.text =
                                response.user?.name
                        } else {
                            (fragment.binding as FileBrowserBindingBase).textThird.text =
                                response.user?.email
                        }
                    } else {
                        (fragment.binding as FileBrowserBindingBase).textThird.text =
                            response.user?.name
                                ?: "User Name"
                    }
                    // Visibilities are only ever set, never reset, so a later package overrides an
                    // earlier one and unknown names change nothing: for Basic then Premium,
                    // textSecond ends GONE, imageSecond GONE and imageFourth VISIBLE.
                    response.packages.forEach { packageItem ->
                        when (packageItem.packageName) {
                            "Classic", "Yearly Classic" -> {
                                (fragment.binding as FileBrowserBindingBase).textSecond.visibility =
                                    View.GONE
                                (fragment.binding as FileBrowserBindingBase).imageThird.visibility =
                                    View.VISIBLE
                            }

                            "Basic" -> {
                                (fragment.binding as FileBrowserBindingBase).textSecond.visibility =
                                    View.VISIBLE
                                (fragment.binding as FileBrowserBindingBase).imageSecond.visibility =
                                    View.GONE
                            }

                            "Monthly Basic" -> {
                                (fragment.binding as FileBrowserBindingBase).textSecond.visibility =
                                    View.GONE
                                (fragment.binding as FileBrowserBindingBase).imageSecond.visibility =
                                    View.VISIBLE
                            }

                            "Premium", "Yearly Premium" -> {
                                (fragment.binding as FileBrowserBindingBase).textSecond.visibility =
                                    View.GONE
                                (fragment.binding as FileBrowserBindingBase).imageFourth.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }

            12 -> {
                val status = p1 as Int?
                if (status == fragment.loginViewModel.stateSuccess) {
                    // The status LiveData is set back to stateLoading before acting, so a handled
                    // success or failure is not delivered again to an observer that attaches
                    // later.
                    fragment.loginViewModel.loginStatusData.setValue(
                        fragment.loginViewModel.stateLoading
                    )
                    // Success continues the chain: saveUserData gets a new handler with id 14,
                    // whose Boolean result chooses between logout and hiding the loader; statuses
                    // other than success and failure are ignored.
                    fragment.loginViewModel.saveUserData(
                        SettingsActionHandler(fragment, 14)
                    )
                } else if (status == fragment.loginViewModel.stateFailure) {
                    fragment.loginViewModel.loginStatusData.setValue(
                        fragment.loginViewModel.stateLoading
                    )
                    // On failure the loader is hidden and a short fail_to_login snackbar appears
                    // if the fragment still has a view.
                    fragment.showLoading(false)
                    fragment.view?.let {
                        AppUtils.showSnackbar(
                            it,
                            fragment.resources.getString(R.string.fail_to_login),
                            Snackbar.LENGTH_SHORT
                        )
                    }
                }
            }

            13 -> {
                val status = p1 as Int?
                if (status == fragment.loginViewModel.stateSuccess) {
                    // Only success acts: userStatusData is reset to stateLoading before logout,
                    // the same reset pattern as branch 12, and other statuses leave everything
                    // unchanged.
                    fragment.loginViewModel.userStatusData.setValue(
                        fragment.loginViewModel.stateLoading
                    )
                    fragment.logout()
                }
            }

            14 -> {
                val result = p1 as Boolean
                try {
                    // Work is posted to the view lifecycle scope, so logout or hiding the loader
                    // runs on the main thread and is cancelled along with the view.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        if (result) {
                            fragment.logout()
                        } else {
                            fragment.showLoading(false)
                        }
                    }
                } catch (e: Exception) {
                    // Reached when launching fails, for example when viewLifecycleOwner throws
                    // because the fragment currently has no view; the loader is then hidden and a
                    // fail_to_login snackbar shown.
                    fragment.showLoading(false)
                    e.printStackTrace()
                    fragment.view?.let {
                        AppUtils.showSnackbar(
                            it,
                            fragment.resources.getString(R.string.fail_to_login),
                            Snackbar.LENGTH_SHORT
                        )
                    }
                }
            }

            else -> {
                // Any id outside 0 to 14 lands here and takes a Boolean confirmation.
                val confirmed = p1 as Boolean
                if (confirmed) {
                    // Both flags are set back to true before logout runs, for both guest and
                    // signed-in users.
                    fragment.prefsUtils.setPreference(true, "SHOW_PERMISSION_DIALOG")
                    fragment.prefsUtils.setPreference(true, "FIRST_TIME_LANGUAGE")
                    fragment.logout()
                    // A guest falls through to showLoading(false) after logout, while any other
                    // user returns here without touching the loader.
                    if (fragment.prefsUtils.getPreference(false, "IS_LOGIN_GUEST") != true) {
                        // Google accounts are signed out first; the listener finishes the flow
                        fragment.signInClient.signOut()
                            .addOnCompleteListener(SettingsResultHandler(fragment, 1))
                        return
                    }
                }
                // Reached when the confirmation is false or the logged-out user was a guest.
                fragment.showLoading(false)
            }
        }
    }
}
