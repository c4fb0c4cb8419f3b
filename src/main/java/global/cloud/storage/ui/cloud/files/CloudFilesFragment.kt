/*
 * Shows a cloud file listing of the type and title given in the navigation arguments: a linear
 * list for docs, contacts, audios and apps, and a three-column grid for any other type. The
 * fragment asks CloudFilesViewModel to fetch, then observes its LiveData and its listing flow.
 * Items feed both adapters and rebuild the chosen files, selectedCount toggles the delete bar, and
 * errors and events appear as snackbars. Taps come back through onSelectionChanged, which keeps
 * files, lastUpdateTime and the count in step. Reloads are retried after a delay, capped by
 * retryCount, which onResume resets once storage access is granted.
 */
package global.cloud.storage.ui.cloud.files

import com.google.android.material.snackbar.Snackbar
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.callbacks.DeleteCallback
import app.cloudfiles.CloudFilesClickListener
import app.cloudfiles.CloudFilesUiUpdater
import app.cloudfiles.HiltCloudFilesFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cloudfiles.CloudFilesAdapter
import cloudfiles.CloudFilesArgs
import cloudfiles.CloudFilesListAdapter
import com.melmemex.cloudsbackup.storagespaceapp.R
import config.BucketConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FilesBaseBinding
import app.util.common.AppUtils.Companion.capitalizeFirst
import app.util.common.AppUtils.Companion.dismissDialog
import app.util.common.AppUtils.Companion.isNetworkAvailable
import app.util.common.AppUtils.Companion.setOnClickAction
import app.util.common.AppUtils.Companion.showSnackbar
import app.util.common.AppUtils.Companion.visible
import global.cloud.storage.models.AllFiles
import global.cloud.storage.utils.DeleteProgressDialog
import global.cloud.storage.utils.DismissCallback
import global.cloud.storage.utils.DownloadProgressDialog
import global.cloud.storage.utils.PreferenceStore
import global.cloud.storage.utils.StoragePermissionChecker
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ComponentHolder
import listeners.ConnectionListener
import listeners.ErrorListener
import androidx.fragment.app.Fragment

@AndroidEntryPoint
class CloudFilesFragment : HiltCloudFilesFragment(), ComponentHolder, ConnectionListener, ErrorListener,
    DismissCallback, DeleteCallback {
    @Inject
    lateinit var storageUtils: PreferenceStore
    lateinit var dialogBoxDeleteFragment: DeleteProgressDialog
    @Inject
    lateinit var userPermissionUtils: StoragePermissionChecker
    var binding: FilesBaseBinding? = null

    /**
     * Flipped by each tap on the select-all control before the click is handed on.
     */
    private var isAllSelected = false
    var items = ArrayList<AllFiles>()
    /**
     * Counts delayed reloads made by observeSource; it is reset to 0 in onResume only when storage
     * access is granted.
     */
    var retryCount = 0
    /** True while select all is on. */
    var selectionMode = false
    /** Size of the latest non-empty page. */
    var pendingIndex = 0
    private var initialIndex = 0
    /**
     * Built once with this fragment as its dismissCallback; onConnectionRestored dismisses it if
     * it is showing.
     */
    val helper = DownloadProgressDialog().apply { dismissCallback = this@CloudFilesFragment }
    /** The chosen files. */
    val files = ArrayList<AllFiles>()
    /**
     * Written by onSelectionChanged and read only through selectedCount, whose observer shows
     * frameLayout while the count is above zero.
     */
    val mutableSelectedCount = MutableLiveData<Int>()
    private val selectedCount: LiveData<Int> = mutableSelectedCount
    /**
     * Both adapters are created on first use and both receive every items list, though only one is
     * attached, depending on nav.type.
     */
    val filesAdapter by lazy { CloudFilesAdapter(this) }
    val listAdapter by lazy { CloudFilesListAdapter(this) }
    val viewModel: CloudFilesViewModel by viewModels()
    val nav by navArgs<CloudFilesArgs>()
    /** Total size of the chosen files. */
    var lastUpdateTime = 0L

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated unattached so that the container does not add the root twice; binding stays
        // nullable, so later calls use safe access.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cloud_image_fragment,
            container,
            false
        )
        return binding?.root
    }

    override fun onResume() {
        // Checked on every resume, so returning with access granted re-enables up to six reloads
        // in observeSource.
        userPermissionUtils.checkStorageAccess { granted ->
            if (granted as Boolean) retryCount = 0
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchFiles(nav.type, BucketConfig.userKey)
        setupToolbarTitle()
        // Every view setup below is skipped while the fragment has no activity, leaving only the
        // fetch and toolbar title above.
        if (activity != null) {
            setupClickListener()
            setupRecyclerView()
            observeViewModel()
            loadFilesWithProgress()
            binding?.progressBar?.visibility = View.VISIBLE
            // Each fetchFiles builds a new DataSource; listings uses flatMapLatest, so only the
            // newest source's files reach the collector.
            viewModel.fetchFiles(nav.type, BucketConfig.userKey)
            setupToolbarTitle()
            setupDeleteDialog()
            setupBottomSheetDownload()
            setupBottomSheetDelete()
            setOnClickListenerSelectAll()
        }
    }

    private fun observeViewModel() {
        observeEvents()
        selectedCount.observe(viewLifecycleOwner) { count ->
            binding?.frameLayout?.isVisible = count > 0
        }
        observeSource()
        observeStatus()
        observeErrors()
        viewModel.source.isSuspended.observe(viewLifecycleOwner) { }
        observeItems()
        observeLoading()
        // Each delete result is handed to a new CloudFilesUiUpdater with code 6.
        viewModel.mutableDeleted.observe(viewLifecycleOwner) { CloudFilesUiUpdater(this, 6).invoke(it) }
        // Runs in the view's lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listings.collectLatest { CloudFilesUiUpdater(this@CloudFilesFragment, 1).invoke(it) }
        }
    }

    /** A tap in the list changed the chosen files. */
    fun onSelectionChanged(selected: List<AllFiles>) {
        files.clear()
        files.addAll(selected)
        // Sums the byte sizes of the chosen files; for example, files of 100 and 250 give 350, and
        // a count of 2 shows frameLayout.
        lastUpdateTime = selected.sumOf { it.size }
        mutableSelectedCount.value = selected.size
        CloudFilesUiUpdater(this, 2).invoke(files)
    }

    override fun onDone() {
        dismissDialog("open_download_dialog")
        // Sets status to -1, which observeStatus turns into a reset of lastUpdateTime to 0.
        viewModel.cancelPending()
    }

    override fun onConnectionRestored() {
        if (requireActivity().isNetworkAvailable()) {
            val dialog = helper
            // The dialog is dismissed allowing state loss, so this does not throw if state is
            // already saved.
            if (dialog.isDialogShown) {
                dialog.dismissAllowingStateLoss()
            }
            binding?.progressBar?.visibility = View.VISIBLE
            if (files.isNotEmpty()) {
                val vm = viewModel
                // The bounds check keeps currentIndex from reading past files. Clearing
                // needsDirectory afterwards means the folder check runs only once per view model.
                if (vm.needsDirectory && vm.currentIndex < files.size) {
                    val name = files[vm.currentIndex].name
                    val dir = "${Environment.getExternalStorageDirectory()}"
                    val ext = files[vm.currentIndex].ext
                    val folder = File("${Environment.getExternalStorageDirectory()}/Download/niam_cloud_storage")
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    vm.needsDirectory = false
                }
            }
        } else view?.showSnackbar(getString(R.string.connection_failed_detail), Snackbar.LENGTH_SHORT)
    }

    private fun observeSource() = viewModel.source.isSuspended.observe(viewLifecycleOwner) { suspended ->
        if (!suspended && retryCount <= 5) {
            retryCount += 1
            // Posted on the main looper one second later and not bound to the view lifecycle.
            Handler(Looper.getMainLooper()).postDelayed({ loadFilesWithProgress() }, 1000)
        }
    }

    private fun observeStatus() = viewModel.status.observe(viewLifecycleOwner) { status ->
        if (status == -1) {
            lastUpdateTime = 0L
        }
    }

    private fun observeErrors() = viewModel.mutableErrors.observe(viewLifecycleOwner) { error ->
        if (error != null) {
            view?.showSnackbar(error, Snackbar.LENGTH_SHORT)
        }
    }

    private fun observeLoading() = viewModel.mutableLoading.observe(viewLifecycleOwner) {
        binding?.progressBar?.isVisible = it
    }

    private fun observeItems() = viewModel.items.observe(viewLifecycleOwner) { list ->
        items = ArrayList(list)
        // Select all or none: the chosen files follow the flags, and both lists show them.
        files.clear()
        // Rebuilt from each item's isSelected flag, so the chosen files and lastUpdateTime follow
        // the view model's list rather than earlier taps.
        files.addAll(list.filter { it.isSelected })
        lastUpdateTime = files.sumOf { it.size }
        filesAdapter.submit(list)
        listAdapter.submit(list)
    }

    private fun observeEvents() = viewModel.events.observe(viewLifecycleOwner) { message ->
        view?.showSnackbar(message, Snackbar.LENGTH_SHORT)
    }

    fun loadFilesWithProgress() {
        binding?.progressBar?.visible()
        // Uses the fragment's scope. fetchFiles itself launches in viewModelScope, so this
        // coroutine ends at once.
        lifecycleScope.launch {
            viewModel.fetchFiles(nav.type, BucketConfig.userKey)
        }
    }

    private fun setupToolbarTitle() {
        binding?.toolbar?.textView?.text = nav.title.capitalizeFirst()
    }

    private fun setupDeleteDialog() {
        dialogBoxDeleteFragment = DeleteProgressDialog(this)
        val bundle = Bundle()
        bundle.putString("title", resources.getString(R.string.delete_dialog_fragment))
        dialogBoxDeleteFragment.arguments = bundle
    }

    private fun setupClickListener() = binding?.toolbar?.imageView?.setOnClickListener {
        findNavController().navigateUp()
    }

    private fun setupRecyclerView() {
        val activity = activity ?: return
        val recyclerView = binding?.recyclerView
        // The type string picks the layout: these four types use rows, and every other type uses
        // the grid.
        when (nav.type) {
            "docs",
            "contacts",
            "audios",
            "apps" -> {
                // When offline, no adapter or layout manager is attached, and only a snackbar is
                // shown.
                if (activity.isNetworkAvailable()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(1000L)
                    }.invokeOnCompletion {
                        recyclerView?.layoutManager = LinearLayoutManager(activity)
                        recyclerView?.adapter = listAdapter
                    }
                } else view?.showSnackbar(getString(R.string.connection_failed_detail), Snackbar.LENGTH_SHORT)
            }

            else -> {
                if (activity.isNetworkAvailable()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(1000L)
                    }.invokeOnCompletion {
                        recyclerView?.layoutManager = GridLayoutManager(activity, 3)
                        recyclerView?.adapter = filesAdapter
                    }
                } else view?.showSnackbar(getString(R.string.connection_failed_detail), Snackbar.LENGTH_SHORT)
            }
        }
        // This runs right away, before the delayed adapter assignment.
        recyclerView?.setHasFixedSize(true)
    }

    private fun setupBottomSheetDownload() {
        // Download clicks are routed to CloudFilesUiUpdater with code 8, under the given event
        // name.
        binding?.button?.setOnClickAction("cloud_data_download_btn_click", CloudFilesUiUpdater(this, 8))
    }

    private fun setupBottomSheetDelete() {
        // Delete clicks on the bar are routed to CloudFilesUiUpdater with code 9.
        binding?.frameLayout?.setOnClickAction("cloud_data_delete_btn_click", CloudFilesUiUpdater(this, 9))
    }

    private fun setOnClickListenerSelectAll() = binding?.selectAll?.rootSelectAll?.setOnClickListener {
        isAllSelected = !isAllSelected
        // The click view is passed to CloudFilesClickListener with code 1 after the flag has been
        // toggled.
        CloudFilesClickListener(this, 1).onClick(it)
    }
}
