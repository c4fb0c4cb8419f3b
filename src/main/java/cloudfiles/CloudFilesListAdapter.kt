package cloudfiles

import com.melmemex.cloudsbackup.storagespaceapp.R
import global.cloud.storage.ui.cloud.files.CloudFilesFragment

/** One-column list of stored files (docs, contacts, audios). */
class CloudFilesListAdapter(fragment: CloudFilesFragment) :
    CloudFilesAdapter(fragment, R.layout.item_files_vertical)
