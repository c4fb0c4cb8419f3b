// Stand-in for androidx.hilt:hilt-navigation (not served): Hilt's view-model factory for a
// navigation back stack entry, made by hilt-android's own factory over that entry.
@file:JvmName("HiltViewModelFactory")

package androidx.hilt.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

fun HiltViewModelFactory(context: Context, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory {
    var activity = context
    while (activity !is Activity && activity is ContextWrapper) activity = activity.baseContext
    return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(
        activity as Activity, navBackStackEntry, navBackStackEntry.arguments, navBackStackEntry.defaultViewModelProviderFactory
    )
}
