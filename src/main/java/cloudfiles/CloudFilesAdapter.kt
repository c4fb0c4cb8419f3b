package cloudfiles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cloudfiles.selectionToggle
import app.s3upload.S3Uploader
import app.util.common.AppUtils
import com.bumptech.glide.Glide
import com.melmemex.cloudsbackup.storagespaceapp.R
import config.BucketConfig
import files.DownloadRequest
import files.FileLoader
import global.cloud.storage.models.AllFiles
import global.cloud.storage.ui.cloud.files.CloudFilesFragment

/**
 * Grid of stored files (images_cell): presigned thumbnail, selection check; a tap toggles the
 * file's selection. Also the list variant ([layoutId] item_files_vertical, name instead of a
 * thumbnail).
 */
open class CloudFilesAdapter(
    private val fragment: CloudFilesFragment,
    private val layoutId: Int = R.layout.images_cell
) : RecyclerView.Adapter<CloudFilesAdapter.Holder>(), FileLoader {
    var files: List<AllFiles> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override suspend fun load(request: DownloadRequest) {
        submit(request.files)
    }

    /** Shows [list], each file marked as the fragment's chosen files say. */
    fun submit(list: List<AllFiles>) {
        files = list.map { file -> file.copy(isSelected = fragment.files.any { it.ImageId == file.ImageId }) }
        notifyDataSetChanged()
    }

    override fun size(): Int = files.size

    override fun getItemCount(): Int = files.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = files[position]
        val view = holder.itemView
        view.findViewById<ImageView>(R.id.cb_select)?.isSelected = item.isSelected
        view.findViewById<TextView>(R.id.text_view_headquarters)?.text = item.name
        view.findViewById<TextView>(R.id.tvName)?.text = item.name
        view.findViewById<TextView>(R.id.tvSize)?.text = AppUtils.formatFileSize(item.size)
        val thumbnail = view.findViewById<ImageView>(R.id.iv_image) ?: view.findViewById(R.id.iv_pic)
        if (thumbnail != null && !item.thumbnailKeyId.isNullOrEmpty()) {
            Glide.with(view).load(S3Uploader.getPresignedUrl(BucketConfig.bucketName, item.thumbnailKeyId!!)).into(thumbnail)
        }
        view.setOnClickListener {
            files = files.map { selectionToggle(it, item) }
            notifyItemChanged(position)
            fragment.onSelectionChanged(files.filter { it.isSelected })
        }
    }
}
