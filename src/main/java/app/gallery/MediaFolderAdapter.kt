package app.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melmemex.cloudsbackup.storagespaceapp.R
import app.databinding.BaseCommonItemBinding
import model.DocumentItem
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.jvm.internal.Ref
import types.AudioType
import app.util.common.AppUtils

class MediaFolderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    constructor(fileMimeType: AudioType, images: DocumentItem, selectedFolders: ArrayList<DocumentItem>, selectedFiles: HashSet<String>, context: FragmentActivity, onItemClick: ((Nothing) -> Any?)) {
        this.mode = 0
        this.mimeType = fileMimeType
        this.selection = images
        this.items = selectedFolders
        this.selectedFiles = selectedFiles
        this.context = context
        this.onItemClick = onItemClick as (Any?) -> Any?
    }

    constructor(mimeType: AudioType, audioList: ArrayList<DocumentItem>, selectedFolders: ArrayList<DocumentItem>, context: FragmentActivity, onItemClick: ((Nothing) -> Any?), onFolderSelect: ((Nothing) -> Any?)) {
        this.mode = 1
        this.mimeType = mimeType
        this.items = audioList
        this.selection = selectedFolders
        this.context = context
        this.onItemClick = onItemClick as (Any?) -> Any?
        this.selectedFiles = onFolderSelect
    }

    val mode: Int
    val mimeType: AudioType
    var items: List<*>
    var selection: Any
    val context: Context
    @JvmField val onItemClick: (Any?) -> Any?
    @JvmField var selectedFiles: Any

    override fun getItemCount(): Int {
        return when (mode) {
            0 -> (selection as DocumentItem).files.size
            else -> items.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val galleryHolder = holder as GalleryItemViewHolder;
                run {
                    val filePath = (selection as DocumentItem).files[position] as String?;
                    val binding: BaseCommonItemBinding = galleryHolder.binding;
                    val adapter = galleryHolder.adapter;
                    val titleView = binding.titleView;
                    titleView.setSelected(true);
                    val sizeRef = Ref.LongRef();
                    var path: String = "";
                    if ((filePath != null) && filePath.isNotEmpty()) {
                        // Entries are "$$$-$$$"-joined fields: the path first and, with four fields, the size last.
                        val tokens: List<String> = filePath.split("\$\$\$-\$\$\$");
                        if (tokens.isNotEmpty()) {
                            path = tokens[0]
                        };
                        if (tokens.size == 4) {
                            try {
                                sizeRef.element = java.lang.Long.parseLong(tokens[3]);
                                binding.subtitleView.setText(AppUtils.formatFileSize(java.lang.Long.parseLong(tokens[3])))
                            } catch (e: Exception) {
                                e.printStackTrace();
                            }
                        };
                    }
                    try {
                        if (path.isNotEmpty()) {
                            titleView.setVisibility(View.VISIBLE);
                            val lastSlashIndex: Int = path.lastIndexOf("/");
                            val filePathName: String = path.substring(lastSlashIndex + 1);
                            titleView.setText(filePathName)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace();
                    };
                    val thumbView = binding.thumbView;
                    val iconView = binding.iconView;
                    // Ordinals 3 and 4 get fixed icons; 1 loads a thumbnail with a play overlay.
                    when (adapter.mimeType.ordinal) {
                        3 -> {
                            val context: Context = adapter.context;
                            thumbView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_music_cell));
                        }
                        4 -> {
                            val context: Context = adapter.context;
                            thumbView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_document));
                        }
                        else -> {
                            val url: String = path;
                            val request = when (adapter.mimeType.ordinal) {
                                1 -> {
                                    binding.checkIcon.setVisibility(View.VISIBLE);
                                    Glide.with(adapter.context).asDrawable().load(url)
                                }
                                else -> {
                                    Glide.with(adapter.context).asDrawable().load(url).placeholder(R.drawable.image_placeholder)
                                }
                            };
                            request.diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(thumbView);
                        }
                    };
                    thumbView.setOnClickListener(FolderClickListener(adapter, filePath, sizeRef, position));
                    val drawableRes: Int = if (adapter.items.contains(adapter.selection as DocumentItem) || (adapter.selectedFiles as HashSet<String>).contains(filePath)) R.drawable.ic_select_filled else R.drawable.unchecked
                    iconView.setImageResource(drawableRes)
                }
            }
            else -> {
                val secondaryHolder = holder as SecondaryItemViewHolder
                run {
                    val folder = items[position] as DocumentItem
                    val adapter = secondaryHolder.adapter
                    val binding = secondaryHolder.binding
                    // Ordinals 3 and 4 get fixed icons; the rest show the folder's first entry.
                    when (adapter.mimeType.ordinal) {
                        3 -> {
                            Glide.with(adapter.context).asDrawable()
                                .load(binding.thumbView)
                                .placeholder(R.drawable.ic_music_cell)
                                .centerCrop()
                                .into(binding.thumbView)
                        }
                        4 -> {
                            Glide.with(adapter.context).asDrawable()
                                .load(binding.thumbView)
                                .placeholder(R.drawable.ic_document)
                                .centerCrop()
                                .into(binding.thumbView)
                        }
                        else -> {
                            if (folder.files.isNotEmpty()) {
                                val tokens = folder.files.first().split("\$\$\$-\$\$\$");
                                if (tokens.isNotEmpty()) {
                                    val path = tokens[0]
                                    Glide.with(adapter.context).asDrawable()
                                        .load(path)
                                        .placeholder(R.drawable.image_placeholder)
                                        .centerCrop()
                                        .into(binding.thumbView)
                                } else {
                                    binding.thumbView.background = ContextCompat.getDrawable(adapter.context, R.drawable.image_placeholder)
                                }
                            } else {
                                binding.thumbView.background = ContextCompat.getDrawable(adapter.context, R.drawable.image_placeholder)
                            }
                        }
                    };
                    binding.titleView.setSelected(true)
                    binding.titleView.setText(folder.folderName)
                    binding.subtitleView.setText(folder.files.size.toString());
                    val iconViewRes = if ((adapter.selection as List<*>).contains(folder)) R.drawable.ic_selected_filled else R.drawable.ic_select_all
                    val iconView = binding.iconView
                    iconView.setImageResource(iconViewRes);
                    val action = ClickActionListener(0, adapter, folder)
                    binding.thumbView.setOnClickListener(action)
                    iconView.setOnClickListener(ClickActionListener(1, adapter, folder))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context);
        val binding: BaseCommonItemBinding = DataBindingUtil.inflate(inflater, R.layout.video_folder_cell, parent, false)
        return when (mode) {
            0 -> GalleryItemViewHolder(this, binding)
            else -> SecondaryItemViewHolder(this, binding)
        }
    }

    fun updateAudioList(newList: ArrayList<DocumentItem>) {
        val result: androidx.recyclerview.widget.DiffUtil.DiffResult = DiffUtil.calculateDiff(ItemDiffCallback(items, newList, 1));
        items = newList;
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this));
    }

    fun updateImages(newList: DocumentItem) {
        val result: androidx.recyclerview.widget.DiffUtil.DiffResult = DiffUtil.calculateDiff(ItemDiffCallback((selection as DocumentItem).files, newList.files, 0));
        selection = newList;
        result.dispatchUpdatesTo(AdapterListUpdateCallback(this));
    }

    fun setSelectedFolders(selectedFolders: ArrayList<DocumentItem>) {
        selection = selectedFolders;
        notifyDataSetChanged();
    }

    fun updateSelectedFoldersAndFiles(selectedFolders: ArrayList<DocumentItem>, selectedFiles: HashSet<String>) {
        items = selectedFolders;
        this.selectedFiles = selectedFiles;
        notifyDataSetChanged();
    }

    fun resetSelectedFoldersAndFiles(selectedFolders: ArrayList<DocumentItem>, selectedFiles: HashSet<String>) {
        items = selectedFolders;
        this.selectedFiles = selectedFiles;
        notifyDataSetChanged();
    }

}
