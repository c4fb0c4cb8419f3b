// Bridge: the name the selection tabs give the app's helper object com.bumptech.glide.AppHelpers
// (and, as E, androidx.lifecycle's lifecycleScope, which AppHelpers.getLifecycleScope hands on).
// Each member hands on to the AppHelpers member the tab means.
package com.bumptech.glide

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import listeners.AllFilesAccessListener
import listeners.StorageNotReadyListener

object e_2 {
    /** The all-files-access dialog. */
    @JvmStatic
    fun w(activity: FragmentActivity, listener: AllFilesAccessListener) = AppHelpers.showAllFilesAccessDialog(activity, listener)

    /** The dialog that leads to the app's settings page (the contacts tab's). */
    @JvmStatic
    fun y(activity: FragmentActivity, listener: StorageNotReadyListener) = AppHelpers.showStorageNotReadyDialog(activity, listener)

    /** The owner's lifecycleScope. */
    @JvmStatic
    fun E(owner: LifecycleOwner): LifecycleCoroutineScope = AppHelpers.getLifecycleScope(owner)
}
