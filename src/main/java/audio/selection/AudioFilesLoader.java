package audio.selection;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.cloudfiles.KotlinChecks;

import app.pager.ViewPagerDefaults;

import app.search.StringUtils;

import collections.CollectionUtils2;

import types.AudioType;

import global.cloud.storage.ui.audios.SelectionAudiosFragement;
import global.cloud.storage.ui.view_pager.ViewPagerViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import model.DocumentItem;

/**
 * Reads audio files from MediaStore, groups them into DocumentItem buckets and publishes the list
 * to the view model's videosList.
 */
public final class AudioFilesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity context;
    public final SelectionAudiosFragement fragment;

    public AudioFilesLoader(SelectionAudiosFragement fragement, FragmentActivity context, Continuation completion) {
        super(2, completion);
        this.fragment = fragement;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AudioFilesLoader(this.fragment, this.context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        AudioFilesLoader audioFilesLoader = (AudioFilesLoader) create(((CoroutineScope) p1), (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        audioFilesLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        KotlinChecks.throwOnFailure(result);
        ViewPagerViewModel vm = fragment.getViewModel();
        ArrayList<DocumentItem> filesList = new ArrayList<>();
        try {
            filesList.clear();
            Uri mediaUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            KotlinChecks.checkNotNullExpressionValue(mediaUri, "EXTERNAL_CONTENT_URI");
            int sdkVer = Build.VERSION.SDK_INT;

            String[] fileVideosProjection;
            // Both branches keep four columns in the same order. Only the bucket source differs.
            if (sdkVer >= Build.VERSION_CODES.Q) {
                fileVideosProjection = new String[]{"_data", "bucket_display_name", "mime_type", "_size"};
            } else {
                fileVideosProjection = new String[]{"_data", "_data", "mime_type", "_size"};
            }
            Context context = this.context;
            ContentResolver contentResolver = context != null ? context.getContentResolver() : null;
            Cursor cursor;
            if (contentResolver != null) {
                // The newest-first order makes each bucket list its files newest first. Buckets
                // appear in the order of their newest file.
                cursor = contentResolver.query(mediaUri, fileVideosProjection, null, null, "date_added DESC");
            } else {
                cursor = null;
            }

            Number pathColumn;
            if (cursor != null) {
                pathColumn = Integer.valueOf(cursor.getColumnIndexOrThrow("_data"));
            } else {
                pathColumn = null;
            }
            // below Android 10 the file path stands in for the bucket name
            Number bucketColumn;
            if (sdkVer >= Build.VERSION_CODES.Q) {
                if (cursor == null) {
                    bucketColumn = null;
                } else {
                    bucketColumn = Integer.valueOf(cursor.getColumnIndexOrThrow("bucket_display_name"));
                }
            } else if (cursor == null) {
                bucketColumn = null;
            } else {
                bucketColumn = Integer.valueOf(cursor.getColumnIndexOrThrow("_data"));
            }
            Number mimeTypeColumn;
            if (cursor != null) {
                mimeTypeColumn = Integer.valueOf(cursor.getColumnIndex("mime_type"));
            } else {
                mimeTypeColumn = null;
            }
            Number sizeColumn;
            if (cursor != null) {
                sizeColumn = Integer.valueOf(cursor.getColumnIndex("_size"));
            } else {
                sizeColumn = null;
            }

            // groups the non-empty audio files by bucket
            while (cursor != null && cursor.moveToNext()) {
                long fileSize = sizeColumn != null ? cursor.getLong(sizeColumn.intValue()) : 0L;
                // Rows with size 0 are skipped. If the size column is missing, fileSize is 0 and
                // every row is skipped.
                if (fileSize > 0) {
                    String filePath = pathColumn != null ? cursor.getString(pathColumn.intValue()) : null;
                    String mimeType = mimeTypeColumn != null ? cursor.getString(mimeTypeColumn.intValue()) : null;

                    // Each entry packs four fields joined by "$$$-$$$": path, mime type,
                    // FILE_AUDIO and size. For example, "/sdcard/Music/a.mp3", "audio/mpeg",
                    // FILE_AUDIO and 4096. Readers split on the same separator, so none of the
                    // fields may contain it.
                    String videoPathDetail = filePath +
                            "$$$-$$$" +
                            mimeType +
                            "$$$-$$$" +
                            AudioType.FILE_AUDIO +
                            "$$$-$$$" +
                            (sizeColumn != null ? Long.valueOf(cursor.getLong(sizeColumn.intValue())) : null);
                    boolean isFoundVideoPath = false;
                    int foundIndex = 0;
                    int size = filesList.size();
                    // Linear search by bucket name. Below Android 10 the key is the full path, so
                    // files only join a bucket whose path is identical.
                    for (int i = 0; i < size; i++) {
                        String existedPath = filesList.get(i).folderName;
                        String bucketTitlePath = bucketColumn != null ? Objects.toString(cursor.getString(bucketColumn.intValue()), "") : "";
                        if (KotlinChecks.areEqual(existedPath, bucketTitlePath)) {
                            isFoundVideoPath = true;
                            foundIndex = i;
                            break;
                        }
                    }
                    if (isFoundVideoPath) {
                        // The bucket's list is replaced by a copy with the new entry appended, not
                        // changed in place.
                        ArrayList<String> filesNewList = new ArrayList<>();
                        filesNewList.addAll(filesList.get(foundIndex).files);
                        filesNewList.add(videoPathDetail);
                        filesList.get(foundIndex).files = filesNewList;
                    } else {
                        ArrayList<String> filesNewList = new ArrayList<>();
                        filesNewList.add(videoPathDetail);
                        DocumentItem newItem = new DocumentItem();
                        String filePathTitle;
                        // A null bucket name is stored as "" so the fallback pass below can find
                        // it.
                        if (bucketColumn == null || (filePathTitle = cursor.getString(bucketColumn.intValue())) == null) {
                            filePathTitle = "";
                        }
                        newItem.folderName = filePathTitle;
                        newItem.files = filesNewList;
                        filesList.add(newItem);
                    }
                }
            }

            // buckets without a name take the parent folder of their first file
            for (DocumentItem d_i : filesList) {
                // Only "" buckets are renamed. For a first entry of "/sdcard/Music/a.mp3" the name
                // becomes "/sdcard/Music". A path with no parent gets "0/".
                if (d_i.folderName.length() == 0) {
                    try {
                        if (!d_i.files.isEmpty()) {
                            String str = (String) CollectionUtils2.firstOrNull(d_i.files);
                            List parts;
                            if (str != null) {
                                parts = StringUtils.split(str, new String[]{"$$$-$$$"});
                            } else {
                                parts = null;
                            }
                            if ((parts != null) && !parts.isEmpty()) {
                                File parentFile = new File((String) parts.get(0)).getParentFile();
                                String path;
                                if (parentFile == null || (path = parentFile.getPath()) == null) {
                                    path = "0/";
                                }
                                d_i.folderName = path;
                            }
                        }
                    } catch (Exception e_1) {
                        e_1.printStackTrace();
                    }
                }
            }

            if (cursor != null) {
                // The cursor is closed only on the normal path. It is closed before the result is
                // published.
                cursor.close();
            }
            // Assigned only if no exception occurred. On failure the previous videosList stays as
            // it was.
            vm.videosList = filesList;
        } catch (Exception e_3) {
            e_3.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
