package transfer

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.HiltApplication
import global.cloud.storage.models.enums.DownloaderCurrentState
import global.cloud.storage.ui.cloud.download.FragmentDownload
import global.cloud.storage.work_managers.DataDownloadWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Enqueues the download worker for the chosen files, keeps its id for cancelling, and shows the
 * worker's progress on the download screen until the download completes.
 */
suspend fun DownloadSetupCoroutine(fragment: FragmentDownload, view: View) {
    val context = fragment.context?.applicationContext ?: return
    val request = OneTimeWorkRequest.Builder(DataDownloadWorker::class.java).build()
    DataDownloadWorker.workId = request.id
    WorkManager.getInstance(context).enqueue(request)
    withContext(Dispatchers.Main) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            HiltApplication.downloadState.collectLatest { state ->
                val binding = fragment.binding ?: return@collectLatest
                when (state.status) {
                    DownloaderCurrentState.Downloading -> {
                        binding.tvFileName.text = state.fileName
                        binding.tvCounts.text = "${state.fileNumber}/${fragment.fileCount}"
                        binding.tvPercentage.text = "${state.totalPercent}%"
                        binding.progressBar.progress = state.totalPercent
                        binding.tvCircularProgress.text = "${state.totalPercent}%"
                        binding.circularProgress.progress = state.totalPercent
                    }

                    DownloaderCurrentState.DownloadCompleted -> {
                        fragment.networkSpeedObserver.job?.cancel()
                        binding.tvFileName.text = fragment.getString(R.string.all_files_downloaded_successfully)
                        binding.tvCounts.text = "${state.fileNumber}/${fragment.fileCount}"
                        binding.tvPercentage.text = "100%"
                        binding.progressBar.progress = 100
                        binding.tvCircularProgress.text = "100%"
                        binding.circularProgress.progress = 100
                        binding.btnCancel.visibility = View.GONE
                        binding.btnFinish.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }
    }
}
