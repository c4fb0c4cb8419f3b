/*
 * Routes the dashboard fragment's callbacks through one invokable class whose integer case picks
 * the behaviour: clicks, storage-permission results, observers of file-count and storage
 * responses, and per-category count labels. Click cases 5–9 ask clientPermissionUtils for storage
 * access and pass it a new DashboardCallback of case 10, 14, 21, 20 or 13, which later receives
 * the grant result as a Boolean. Those result cases either navigate to a category screen or go
 * through showAdThen with a DashboardInvokeAction, depending on the cached file count. All cases
 * read and write state held on the CloudMainDashboard, such as its bindings, view models and
 * nextUri.
 */
package app.dashboard

import android.Manifest
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.AppHelpers
import com.melmemex.cloudsbackup.storagespaceapp.R
import com.google.android.material.snackbar.Snackbar
import global.cloud.storage.amazons3.ApiResponse
import global.cloud.storage.network.files_count.NetworkResponceForFilesCount
import global.cloud.storage.network.storage.StorageResponse
import global.cloud.storage.ui.dashboard.CloudMainDashboard
import global.cloud.storage.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.common.AppUtils
import ioutils.IoUtils
import directions.CategoryDirections

/** Handles the dashboard's click, permission and observer callbacks, selected by [caseId]. */
class DashboardCallback(private val dashboard: CloudMainDashboard, private val caseId: Int) : (Any?) -> Unit {
    /**
     * The argument type depends on the case: a View for clicks, a Boolean for refresh and
     * permission results, an ApiResponse for cases 11 and 12, and a nullable Int for the count
     * labels. A mismatched argument fails its cast with ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (caseId) {
            0 -> {
                // Only true starts a refresh. The device scan runs on Dispatchers.IO in the view
                // model's scope. False does nothing.
                val storageUpdated = it as Boolean
                if (storageUpdated) {
                    val model = dashboard.userDashboardViewModel
                    model.viewModelScope.launch(Dispatchers.IO) { model.loadDeviceStorage() }
                }
            }

            1 -> {
                // The cast only checks that a View was passed; the view itself is not used.
                it as View
                try {
                    // Any exception from removeTab is printed and swallowed, so this click cannot
                    // crash the screen.
                    AppUtils.removeTab(dashboard.findNavController(), R.id.action_cloudMainDashboard_to_settingsFragment)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            2 -> {
                it as View
                // With no attached activity there is nothing to launch from, so the click is
                // ignored.
                val ctx = dashboard.activity ?: return
                // When offline, the tab is never opened and a no-internet snackbar is shown
                // instead.
                if (AppUtils.isNetworkAvailable(ctx)) {
                    try {
                        val url = "https://www.vendor.example"
                        val builder = CustomTabsIntent.Builder()
                        val customTabsIntent = builder.build()
                        customTabsIntent.launchUrl(ctx, Uri.parse(url))

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        // The snackbar anchors to MainActivity's root binding, so the host
                        // activity must be MainActivity; any other host makes the cast throw.
                        AppUtils.showSnackbar(
                            (ctx as MainActivity).mainBinding.root,
                            dashboard.getString(R.string.something_went_wrong), Snackbar.LENGTH_SHORT
                        )
                    }

                } else {
                    AppUtils.showSnackbar(
                        (ctx as MainActivity).mainBinding.root,
                        dashboard.getString(R.string.no_internet), Snackbar.LENGTH_SHORT
                    )
                }
            }

            3 -> {
                it as View
                // When bottomSheet is null, the click does nothing.
                dashboard.bottomSheet?.show()
            }

            4 -> {
                it as View
                // The stored flag defaults to false, so with no saved value the standard
                // subscription screen opens; true opens the beta screen instead.
                val isABTest = dashboard.prefsUtils.get(false, "PLAN_SCREEN_BETA_CONFIG") as Boolean
                dashboard.findNavController()
                    .navigate(
                        if (isABTest) R.id.action_cloudMainDashboard_to_premiumBetaSubscriptionFragment else R.id.action_cloudMainDashboard_to_premiumSubscriptionFragment,
                        null,
                        null
                    )
            }

            5 -> {
                it as View
                // Case 10 receives the result and opens images. Cases 6–9 below map to videos
                // (14), audios (21), contacts (20) and documents (13).
                dashboard.clientPermissionUtils.checkStorageAccess(DashboardCallback(dashboard, 10))
            }

            6 -> {
                it as View
                dashboard.clientPermissionUtils.checkStorageAccess(DashboardCallback(dashboard, 14))
            }

            7 -> {
                it as View
                dashboard.clientPermissionUtils.checkStorageAccess(DashboardCallback(dashboard, 21))
            }

            8 -> {
                it as View
                dashboard.clientPermissionUtils.checkStorageAccess(DashboardCallback(dashboard, 20))
            }

            9 -> {
                it as View
                dashboard.clientPermissionUtils.checkStorageAccess(DashboardCallback(dashboard, 13))
            }

            10 -> {
                val requestImagesScreen = it as Boolean
                if (requestImagesScreen) {
                    var shouldShowInter = false
                    // A missing filesCount value counts as 0. For example, images = 3 goes through
                    // showAdThen with action 5, while images = 0 or null navigates straight to the
                    // images category.
                    if ((dashboard.dashboardViewModel.filesCount.value?.images ?: 0) > 0) {
                        shouldShowInter = true
                    }
                    if (shouldShowInter) {
                        dashboard.showAdThen(DashboardInvokeAction(dashboard, 5))
                    } else {
                        dashboard.findNavController()
                            .navigate(
                                CategoryDirections(
                                    "images",
                                    dashboard.resources.getString(R.string.images)
                                )
                            )
                    }
                } else {
                    // A denied result asks for storage access again instead of navigating.
                    dashboard.askStorageAccess()
                }
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val value = it as ApiResponse<NetworkResponceForFilesCount>
                // Error and Loading call updateCountLabels with true and false respectively; only
                // Success writes the numbers here.
                when (value) {
                    is ApiResponse.Error -> {
                        dashboard.updateCountLabels(true)
                    }

                    is ApiResponse.Loading -> {
                        dashboard.updateCountLabels(false)
                    }

                    is ApiResponse.Success -> {
                        with(dashboard.binding) {
                            // Counts of 1000 and above are capped as text: 999 shows as "999",
                            // while 1000 or 12000 show as "999+". Each count label is paired with
                            // a second view that is made visible after it.
                            tvItemTwelve.text = if (value.data.videos >= 1000) "999+" else value.data.videos.toString()
                            tvItemThirteen.visibility = View.VISIBLE
                            tvItemOne.text = if (value.data.audios >= 1000) "999+" else value.data.audios.toString()
                            tvItemTwo.visibility = View.VISIBLE
                            tvItemEight.text = if (value.data.images >= 1000) "999+" else value.data.images.toString()
                            tvItemNine.visibility = View.VISIBLE
                            tvItemFour.text = if (value.data.contacts >= 1000) "999+" else value.data.contacts.toString()
                            tvItemFive.visibility = View.VISIBLE
                            tvItemSix.text = if (value.data.doc >= 1000) "999+" else value.data.doc.toString()
                            tvItemSeven.visibility = View.VISIBLE
                        }
                    }
                }
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val value = it as ApiResponse<StorageResponse>
                when (value) {
                    is ApiResponse.Error, is ApiResponse.Loading -> {
                        // Error and Loading look the same. The numbers and the remaining-space
                        // label are hidden, the bar is reset to 0, and both shimmer placeholders
                        // are shown.
                        dashboard.binding.clRoot.visibility = View.GONE
                        dashboard.binding.tvItemThree.visibility = View.GONE
                        dashboard.binding.pbLoading.progress = 0
                        dashboard.binding.shimmerTwo.visibility = View.VISIBLE
                        dashboard.binding.shimmerOne.visibility = View.VISIBLE

                        // Start each shimmer animator only when it is idle and the drawable is attached.
                        dashboard.binding.shimmerTwo.startShimmer()
                        dashboard.binding.shimmerOne.startShimmer()
                    }

                    is ApiResponse.Success -> {
                        // Any exception while filling the views is printed and swallowed, leaving
                        // whatever was already set.
                        try {
                            dashboard.binding.clRoot.visibility = View.VISIBLE
                            dashboard.binding.tvItemThree.visibility = View.VISIBLE
                            dashboard.binding.shimmerTwo.visibility = View.GONE
                            dashboard.binding.shimmerOne.visibility = View.GONE

                            // The shimmers are stopped once hidden, matching the startShimmer
                            // calls in the loading branch.
                            dashboard.binding.shimmerTwo.stopShimmer()
                            dashboard.binding.shimmerOne.stopShimmer()

                            // Used, remaining and total values are shown in GB after
                            // roundToTwoDecimals.
                            dashboard.binding.tvItemEleven.text = "${AppUtils.roundToTwoDecimals(value.data.used)} GB"
                            dashboard.binding.tvItemThree.text = "${AppUtils.roundToTwoDecimals(value.data.remaining)} GB"
                            dashboard.binding.tvItemTen.text = "${AppUtils.roundToTwoDecimals(value.data.totalStorage)} GB"
                            // max is set before progress because ProgressBar clamps progress to
                            // the current max. The bar then shows used as a share of total, with
                            // both values converted by convertGbToMb.
                            dashboard.binding.pbLoading.max = IoUtils.convertGbToMb(value.data.totalStorage)

                            dashboard.binding.pbLoading.progress = IoUtils.convertGbToMb(value.data.used)
                            dashboard.binding.clRoot.visibility = View.VISIBLE
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }

            13 -> {
                val requestDocsScreen = it as Boolean
                if (requestDocsScreen) {
                    var shouldShowInter = false
                    // Same rule as the images case: a positive document count goes through
                    // showAdThen with action 4, and a zero or missing count navigates directly.
                    if ((dashboard.dashboardViewModel.filesCount.value?.doc ?: 0) > 0) {
                        shouldShowInter = true
                    }
                    if (shouldShowInter) {
                        dashboard.showAdThen(DashboardInvokeAction(dashboard, 4))
                    } else {
                        dashboard.findNavController()
                            .navigate(
                                CategoryDirections(
                                    "docs",
                                    dashboard.resources.getString(R.string.documents)
                                )
                            )
                    }
                } else {
                    dashboard.askStorageAccess()
                }
            }

            14 -> {
                val requestVideosScreen = it as Boolean
                if (requestVideosScreen) {
                    var shouldShowInter = false
                    // A positive video count goes through showAdThen with action 6; a zero or
                    // missing count opens the videos category directly.
                    if ((dashboard.dashboardViewModel.filesCount.value?.videos ?: 0) > 0) {
                        shouldShowInter = true
                    }
                    if (shouldShowInter) {
                        dashboard.showAdThen(DashboardInvokeAction(dashboard, 6))
                    } else {
                        dashboard.findNavController()
                            .navigate(
                                CategoryDirections(
                                    "videos",
                                    dashboard.resources.getString(R.string.videos)
                                )
                            )
                    }
                } else {
                    dashboard.askStorageAccess()
                }
            }

            15 -> {
                it as View
                // Cases 15–18 store the target page (0, 1, 2 and 4) and the same fixed URI in
                // nextUri, then hand that URI to handlePickedUri. The page is written first, so it
                // is already stored when that call runs.
                dashboard.viewPagerViewModel.currentPage = 0
                dashboard.nextUri = Uri.parse("https://view_pager")
                dashboard.handlePickedUri(dashboard.nextUri)
            }

            16 -> {
                it as View
                dashboard.viewPagerViewModel.currentPage = 1
                dashboard.nextUri = Uri.parse("https://view_pager")
                dashboard.handlePickedUri(dashboard.nextUri)
            }

            17 -> {
                it as View
                dashboard.viewPagerViewModel.currentPage = 2
                dashboard.nextUri = Uri.parse("https://view_pager")
                dashboard.handlePickedUri(dashboard.nextUri)
            }

            18 -> {
                it as View
                dashboard.viewPagerViewModel.currentPage = 4
                dashboard.nextUri = Uri.parse("https://view_pager")
                dashboard.handlePickedUri(dashboard.nextUri)
            }

            19 -> {
                it as View
                // Contacts use page 3 but, unlike cases 15–18, do not call handlePickedUri here;
                // they check READ_CONTACTS first.
                dashboard.viewPagerViewModel.currentPage = 3
                dashboard.nextUri = Uri.parse("https://view_pager")
                val readContactPermissionCheck = dashboard.clientPermissionUtils.hasPermission(Manifest.permission.READ_CONTACTS)
                if (readContactPermissionCheck) {
                    // With READ_CONTACTS granted, the flow continues through showAdThen with
                    // action 1; otherwise the permission dialog is shown with the dashboard passed
                    // in.
                    dashboard.showAdThen(DashboardInvokeAction(dashboard, 1))
                } else {
                    AppHelpers.showStoragePermissionDialog(dashboard.requireActivity(), dashboard)
                }
            }

            20 -> {
                val requestContactsScreen = it as Boolean
                if (requestContactsScreen) {
                    var shouldShowInter = false
                    // A positive contacts count goes through showAdThen with action 3; a zero or
                    // missing count opens the contacts category directly.
                    if ((dashboard.dashboardViewModel.filesCount.value?.contacts ?: 0) > 0) {
                        shouldShowInter = true
                    }
                    if (shouldShowInter) {
                        dashboard.showAdThen(DashboardInvokeAction(dashboard, 3))
                    } else {
                        dashboard.findNavController()
                            .navigate(
                                CategoryDirections(
                                    "contacts",
                                    dashboard.resources.getString(R.string.contacts)
                                )
                            )
                    }
                } else {
                    dashboard.askStorageAccess()
                }
            }

            21 -> {
                val requestAudioScreen = it as Boolean
                if (requestAudioScreen) {
                    var shouldShowInter = false
                    // A positive audio count goes through showAdThen with action 2; a zero or
                    // missing count opens the audios category directly.
                    if ((dashboard.dashboardViewModel.filesCount.value?.audios ?: 0) > 0) {
                        shouldShowInter = true
                    }
                    if (shouldShowInter) {
                        dashboard.showAdThen(DashboardInvokeAction(dashboard, 2))
                    } else {
                        dashboard.findNavController()
                            .navigate(
                                CategoryDirections(
                                    "audios",
                                    dashboard.resources.getString(R.string.audios)
                                )
                            )
                    }
                } else {
                    dashboard.askStorageAccess()
                }
            }

            22 -> {
                // A null count prints as "null items". When binding2 is null, nothing is updated.
                // Cases 22–25 and else write the images, audios, videos, documents and contacts counts.
                val countValue = it as Int?
                (dashboard.binding2?.tvImagesCount as TextView?)?.text =
                    ("$countValue ${dashboard.getString(R.string.items)}")
            }

            23 -> {
                val countValue = it as Int?
                (dashboard.binding2?.tvAudiosCount as TextView?)?.text =
                    ("$countValue ${dashboard.getString(R.string.items)}")
            }

            24 -> {
                val countValue = it as Int?
                (dashboard.binding2?.tvVideosCount as TextView?)?.text =
                    ("$countValue ${dashboard.getString(R.string.items)}")
            }

            25 -> {
                val countValue = it as Int?
                (dashboard.binding2?.tvDocumentsCount as TextView?)?.text =
                    ("$countValue ${dashboard.getString(R.string.items)}")
            }

            else -> {
                // Any case number not matched above, including negative ones, lands here and
                // writes the contacts count.
                val countValue = it as Int?
                (dashboard.binding2?.tvContactsCount as TextView?)?.text =
                    ("$countValue ${dashboard.getString(R.string.items)}")
            }
        }
    }


}
