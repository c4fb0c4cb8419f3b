/*
 * Counts the device's images, videos, audio files and documents through MediaStore queries and
 * pushes each total to the dashboard view model. The categories run one after another inside a
 * single suspend call: images, then videos through VideoCounter, then audio, then documents. Each
 * category builds its own DashboardObserver with a distinct integer, queries the content resolver,
 * counts rows whose size is positive and invokes the observer once with that total. Only the audio
 * step catches query failures and reports zero; a null cursor for images or documents leaves that
 * observer uninvoked.
 */
package app.dashboard

import global.cloud.storage.utils.VideoCounter
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import global.cloud.storage.ui.dashboard.UserDashboardViewModel

class MediaScanTask(val viewModel : UserDashboardViewModel) {
    suspend fun scan(){
        val fileUtils = viewModel.fileUtils
            //images
            val imagesObserver = DashboardObserver(viewModel, 2)
            // On API 29 and above the volume-based URI is requested; if the volume name is
            // rejected with IllegalArgumentException, the older fixed external URI is used so the
            // count still runs.
            val imagesUri: Uri = try {
                if (Build.VERSION.SDK_INT >= 29) MediaStore.Images.Media.getContentUri("external")
                else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            // The selection already drops zero-size rows, and sorting by display name has no
            // effect on the count.
            val imagesCursor = fileUtils.context.contentResolver.query(
                imagesUri,
                arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE),
                MediaStore.Images.Media.SIZE + " > 0", null,
                MediaStore.Images.Media.DISPLAY_NAME + " ASC"
            )
            // use closes the cursor even if counting throws; when the query returns null, no image
            // count is reported at all.
            imagesCursor?.use {
                val imageSizeColumn = imagesCursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                var imagesCount = 0
                if (imagesCursor.moveToFirst()) {
                    do {
                        // The size is checked again per row; for example, with five images of
                        // which two have size 0, the query returns three rows and the count is 3.
                        if (imagesCursor.getLong(imageSizeColumn) > 0L) imagesCount++
                    } while (imagesCursor.moveToNext())
                }
                imagesObserver.invoke(imagesCount)
            }

            // Video counting is handed to VideoCounter with its own observer before audio is
            // counted.
            VideoCounter(fileUtils, DashboardObserver(viewModel, 3), null).invokeSuspend(Unit)

            //audio
            val audioObserver = DashboardObserver(viewModel, 4)
            // Any exception from the audio query or the cursor reads is caught, and the observer
            // then gets 0, so the dashboard still receives an audio count.
            try {
                val tempAudioList = ArrayList<String>()
                tempAudioList.clear()
                val projection = arrayOf(
                    MediaStore.Audio.AudioColumns.DATA,
                    MediaStore.Audio.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.AudioColumns.SIZE
                )
                // Below API 29 the projection leaves out the bucket display name column.
                val audioCursor = viewModel.fileUtils.context
                    .contentResolver.query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        if (Build.VERSION.SDK_INT >= 29) projection
                        else arrayOf(
                            MediaStore.Audio.AudioColumns.DATA,
                            MediaStore.Audio.AudioColumns.DATA,
                            MediaStore.Audio.Media.MIME_TYPE,
                            MediaStore.Audio.AudioColumns.SIZE
                        ),
                        null, null,
                        MediaStore.Audio.Media.DATE_ADDED + " DESC"
                    )
                var audioCount = 0
                // A null cursor leaves audioCount at 0, which is still reported below.
                if (audioCursor != null) {
                    val audioSizeColumn =
                        audioCursor.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE)
                    var length: Long = 0
                    // The cursor starts before the first row, so moveToNext visits every row; the
                    // audio query has no size filter, so zero-size files are skipped only here.
                    while (audioCursor.moveToNext()) {
                        length = audioCursor.getLong(audioSizeColumn)
                        if (length > 0) audioCount++
                    }
                }
                audioObserver.invoke(audioCount)
            } catch (e: Exception) {
                e.printStackTrace()
                audioObserver.invoke(0)
            }

            //Docs
            val docsObserver = DashboardObserver(viewModel, 5)
            val columnNames = arrayOf(
                MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE
            )
            // Each extension is mapped to its MIME type at run time, and these values fill the
            // IN(...) placeholders in order as selection arguments.
            val fileTypes = arrayOf(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("docx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("doc"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xls"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("html"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("epub"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("csv"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("ods"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xml"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("odp"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("odt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("rtf"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("ppt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("pptx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("txt"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("xlsx"),
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("htm")
            )
            val whereMimeTypes = MediaStore.Files.FileColumns.MIME_TYPE + " IN(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            // Combines the MIME filter with a positive-size condition.
            val whereVal = whereMimeTypes + " AND " +
                    MediaStore.Files.FileColumns.SIZE + " > 0"
            val sortOrder = MediaStore.Files.FileColumns.DISPLAY_NAME + " ASC"

            // The external Files collection spans all media types, so the MIME filter alone
            // decides what counts as a document.
            val cursor = viewModel.fileUtils.context.contentResolver
                .query(
                    MediaStore.Files.getContentUri("external"),
                    columnNames, whereVal, fileTypes, sortOrder
                )

            // As with images, a null cursor means no document count is reported.
            cursor?.use {
                val sizeColumn = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                var docsCount = 0
                var length: Long = 0
                while (cursor.moveToNext()) {
                    length = cursor.getLong(sizeColumn)
                    if (length > 0) docsCount++
                }
                docsObserver.invoke(docsCount)
            }
    }
}
