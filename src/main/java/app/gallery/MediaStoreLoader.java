/*
 * Suspend block that queries the device's image MediaStore, newest first, and groups the images
 * into DocumentItems by bucket name. Each image becomes a string of path, MIME type, the
 * FILE_IMAGE type and size, joined by "$$$-$$$" and appended to its bucket's file list. Buckets
 * without a name are then named after the parent folder of their first file. The result is stored
 * as the view model's contactsList; any exception is printed and leaves that list unset.
 */
package app.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import collections.CollectionUtils2;
import app.coroutines.context.Continuation2;
import functions.Action2;
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment;
import global.cloud.storage.ui.view_pager.ViewPagerViewModel;
import model.DocumentItem;
import result.UnitValue;
import runtime.RuntimeChecks;
import suspending.SuspendBlock;
import app.search.StringUtils;
import types.AudioType;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

public final class MediaStoreLoader extends SuspendBlock implements Action2 {
    public final FragmentActivity context;
    public final GalleryImagesFragment fragment;

    public MediaStoreLoader(GalleryImagesFragment fragment, FragmentActivity context, Continuation2 continuation1) {
        super(2, continuation1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation1) {
        // The argument is ignored; the copy is bound to the same fragment and activity, and invoke
        // runs that copy.
        return new MediaStoreLoader(this.fragment, context, continuation1);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation1) {
        return ((MediaStoreLoader) this.create((CoroutineScope) coroutineScope, (Continuation2) continuation1)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ViewPagerViewModel con;
        RuntimeChecks.rethrowFailure(obj);
        // The view model is read before the query starts, and the result is written to this
        // instance.
        con = fragment.getViewModel();
        ArrayList<DocumentItem> paths = new ArrayList<>();
        try {
            paths.clear();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            RuntimeChecks.checkExpressionNotNull(uri, "EXTERNAL_CONTENT_URI");

            // Four columns are read: file path, bucket name, MIME type and size.
            String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE};
            Context context = this.context;
            ContentResolver contentResolver;
            // "datetaken DESC" puts newest images first, and so each folder's files too. With no
            // context or resolver the cursor is null, the loop does not run, and an empty list is
            // stored.
            Cursor cursor = (context != null && (contentResolver = context.getContentResolver()) != null) ? contentResolver.query(uri, projection, null, null, "datetaken DESC") : null;
            // Missing path or bucket columns throw and go to the catch; MIME type and size use
            // getColumnIndex, which gives -1 when the column is absent.
            Integer columnIndexOrThrow = cursor != null ? Integer.valueOf(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : null;
            Integer columnIndexOrThrow2 = cursor != null ? Integer.valueOf(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) : null;
            Integer columnIndex = cursor != null ? Integer.valueOf(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)) : null;
            Integer columnIndex2 = cursor != null ? Integer.valueOf(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)) : null;
            while (cursor != null && cursor.moveToNext()) {
                // Skip entries without a positive size
                if ((columnIndex2 != null ? cursor.getLong(columnIndex2.intValue()) : 0L) > 0L) {
                    // A 2048-byte image at /x/a.jpg of type image/jpeg gives
                    // "/x/a.jpg$$$-$$$image/jpeg$$$-$$$", then the FILE_IMAGE text, then
                    // "$$$-$$$2048".
                    String entry = (columnIndexOrThrow != null ? cursor.getString(columnIndexOrThrow.intValue()) : null) + "$$$-$$$" + (columnIndex != null ? cursor.getString(columnIndex.intValue()) : null) + "$$$-$$$" + AudioType.FILE_IMAGE + "$$$-$$$" + (columnIndex2 != null ? Long.valueOf(cursor.getLong(columnIndex2.intValue())) : null);
                    boolean found = false;
                    int i = 0;
                    int size = paths.size();

                    // Linear search of the folders found so far, so the work per image grows with
                    // the number of folders.
                    while (true) {
                        if (i >= size) {
                            break;
                        }

                        String folderName = ((DocumentItem) paths.get(i)).folderName;
                        // A null bucket name compares as "", matching the "" name given to new
                        // groups below.
                        String bucketName = columnIndexOrThrow2 != null ? Objects.toString(cursor.getString(columnIndexOrThrow2.intValue()), "") : "";
                        if (RuntimeChecks.isEqual(folderName, bucketName)) {
                            found = true;
                            break;
                        }

                        ++i;
                    }

                    if (found) {
                        // A new list of the previous files plus this entry replaces the item's
                        // list.
                        List<String> newPaths = new ArrayList<>();
                        newPaths.addAll((Collection) ((DocumentItem) paths.get(i)).files);
                        newPaths.add(entry);
                        DocumentItem item = paths.get(i);
                        item.getClass();
                        item.files = newPaths;
                    } else {
                        List<String> newPaths = new ArrayList<>();
                        newPaths.add(entry);

                        DocumentItem item = new DocumentItem();
                        // A null name is stored as "" so the rename pass below can find it.
                        String name = columnIndexOrThrow2 != null ? cursor.getString(columnIndexOrThrow2.intValue()) : null;
                        if (name == null) {
                            name = "";
                        }
                        item.folderName = name;
                        item.files = newPaths;

                        paths.add(item);
                    }
                }
            }

            if (cursor != null) {
                cursor.close();
            }

            // Items without a bucket name take the parent folder of their first entry
            for (DocumentItem item2 : paths) {
                // Only items with an empty name are renamed.
                if (item2.folderName.length() == 0) {
                    try {
                        if (!item2.files.isEmpty()) {
                            String str = (String) CollectionUtils2.elementOrNull(item2.files);
                            // Part 0 of the split entry is the file path. For "/x/a.jpg$$$-$$$…"
                            // the folder becomes "/x", and a path with no parent falls back to
                            // "0/".
                            List<String> parts = str != null ? StringUtils.split(str, new String[]{"$$$-$$$"}) : null;
                            if (parts != null && !parts.isEmpty()) {
                                File parentFile = (new File((String) parts.get(0))).getParentFile();
                                item2.folderName = parentFile != null ? parentFile.getPath() : null;
                                if (item2.folderName == null) {
                                    item2.folderName = "0/";
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure on one item is printed, and the other items are still
                        // processed.
                        e.printStackTrace();
                    }
                }
            }

            // Reached only when the query and both passes finish without throwing.
            con.contactsList = paths;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return UnitValue.INSTANCE;
    }
}
