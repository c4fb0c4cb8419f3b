/*
 * Scans the shared external MediaStore files table for document files and groups them by folder
 * into DocumentItem entries stored on the fragment's view model. invoke builds a fresh instance
 * through create and runs invokeSuspend at once, returning Unit, so the body never suspends. Rows
 * are read newest first; only rows with a positive size and an extension in a fixed set (pdf,
 * Word, PowerPoint, Excel, txt) are kept. Each kept file becomes one "$$$-$$$"-joined string of
 * path, MIME type, type tag and size, appended to the entry for its bucket. Groups with no bucket
 * name are named after the parent directory of their first file.
 */
package app.selection.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.cloudfiles.Intrinsics;
import app.coroutines.context.Continuation2;
import app.pager.ViewPagerDefaults;
import app.search.StringUtils;
import app.ui.listeners.ToastHelper;

import lambdas.SuspendLambda;

import collections.CollectionUtils2;

import global.cloud.storage.ui.documents.SelectionDocumentFragment;
import global.cloud.storage.ui.view_pager.ViewPagerViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.Objects;

import functions.SuspendFunction2;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import model.DocumentItem;

import types.AudioType;

public final class LoadDocumentsCoroutine extends SuspendLambda implements SuspendFunction2 {
    /**
     * The fragment whose view model receives the grouped result.
     */
    public final  SelectionDocumentFragment fragment ;
    /**
     * Source of the ContentResolver; when null, no query runs and an empty list is published.
     */
    public final  FragmentActivity context;


    public LoadDocumentsCoroutine(SelectionDocumentFragment fragment, FragmentActivity context, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.context = context;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Continuation2 create(@Nullable Object obj, @org.jetbrains.annotations.NotNull Continuation2 continuation) {
        return new LoadDocumentsCoroutine(fragment, context, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body synchronously on the new instance; the caller always gets Unit back.
        LoadDocumentsCoroutine coroutine = (LoadDocumentsCoroutine) create(coroutineScope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object obj) {
        // Rethrows if the value passed in carries a failure.
        Intrinsics.throwOnFailure(obj);

        ViewPagerViewModel holder = fragment.getViewModel();
        ArrayList<DocumentItem> newList = new ArrayList<>();

        // Lower-case entries, matched against the lower-cased extension of each file name.
        Set sortedSet = ToastHelper.setOf(new String[]{"pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx","txt"});
        Uri contentUri;
        String[] projection;
        try {
            newList.clear();
            contentUri = MediaStore.Files.getContentUri("external");
            Intrinsics.checkNotNull(contentUri, "getContentUri(...)");
            projection = new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
                    MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE};
        } catch (Exception e) {
            e.printStackTrace();
            // Returns without touching the view model, so an earlier list stays in place.
            return Unit.INSTANCE;
        }
        Context context = this.context;
        try {
            ContentResolver contentResolver;
            // Sorted by date_added DESC, so both groups and the files inside them follow
            // newest-first order.
            Cursor cursor = context != null && (contentResolver = context.getContentResolver()) != null
                    ? contentResolver.query(contentUri, projection, null, null, "date_added DESC")
                    : null;
            // DATA and BUCKET_DISPLAY_NAME use the throwing lookup; a missing column jumps to the
            // outer catch and the view model keeps its old list.
            Integer dataIndex = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore. MediaColumns.DATA) : null;
            Integer bucketIndex = cursor != null ? cursor.getColumnIndexOrThrow(MediaStore. MediaColumns.BUCKET_DISPLAY_NAME) : null;
            Integer mimeIndex = cursor != null ? cursor.getColumnIndex(MediaStore. MediaColumns.MIME_TYPE) : null;
            Integer sizeIndex = cursor != null ? cursor.getColumnIndex(MediaStore. MediaColumns.SIZE) : null;
            boolean found = false;
            int foundIndex = 0;
            while (cursor != null && cursor.moveToNext()) {
                long fileSize = 0;
                if (sizeIndex != null) {
                    fileSize = cursor.getLong(sizeIndex);
                }
                // Rows reporting a size of zero are dropped before any name or extension check.
                if (fileSize > 0) {
                    String path = dataIndex != null ? cursor.getString(dataIndex) : null;
                    String mimeType = mimeIndex != null ? cursor.getString(mimeIndex) : null;
                    if (mimeType == null) {
                        mimeType = "";
                    }
                    String name = new File(path).getName();
                    Intrinsics.checkNotNull(name, "getName(...)");
                    String extension = StringUtils.fileExtension(name, "").toLowerCase();
                    Intrinsics.checkNotNull(extension, "toLowerCase(...)");
                    if (sortedSet.contains(extension)) {
                        Object[] args = {path, mimeType, AudioType.FILE_FILE, Long.valueOf(fileSize)};
                        int index = 0;
                        // With path /sdcard/Download/a.pdf, MIME application/pdf and size 2048,
                        // the entry is /sdcard/Download/a.pdf$$$-$$$application/pdf$$$-$$$ then
                        // the FILE_FILE value, $$$-$$$, and 2048.
                        String entry = String.format("%s$$$-$$$%s$$$-$$$%s$$$-$$$%s", Arrays.copyOf(args, args.length));
                        int size = newList.size();
                        // Linear search for an existing group with the same folder name; a null
                        // bucket is compared as "". found is reset on each miss, so after the loop
                        // it is true only if a match was hit.
                        while (true) {
                            if (index < size) {
                                if (Intrinsics.areEqual(((DocumentItem) newList.get(index)).folderName, bucketIndex != null ? Objects.toString(cursor.getString(bucketIndex), "") : "")) {
                                    found = true;
                                    foundIndex = index;
                                    break;
                                }
                                index++;
                                found = false;
                            } else {
                                break;
                            }
                        }
                        if (found) {
                            // Builds a new list from the old files plus the new entry and replaces
                            // item.files rather than adding to it in place.
                            ArrayList files = new ArrayList();
                            files.addAll(((DocumentItem) newList.get(foundIndex)).files);
                            files.add(entry);
                            DocumentItem item = (DocumentItem) newList.get(foundIndex);
                            item.files = files;
                        } else {
                            ArrayList newFiles = new ArrayList();
                            newFiles.add(entry);
                            DocumentItem newItem = new DocumentItem();
                            // A new group keeps the bucket name, or "" when the bucket is null.
                            String folderName = bucketIndex != null ? cursor.getString(bucketIndex) : null;
                            newItem.folderName = folderName != null ? folderName : "";
                            newItem.files = newFiles;
                            newList.add(newItem);
                        }
                    }
                }
            }
            // For a group named "" whose first entry's path is /storage/emulated/0/a.pdf, the name
            // becomes /storage/emulated/0; a path with no parent gives "0/".
            for (DocumentItem document : newList) {
                if (document.folderName.length() == 0) {
                    try {
                        if (!document.files.isEmpty()) {
                            String first = (String) CollectionUtils2.firstOrNull(document.files);
                            List parts = first != null ? StringUtils.split(first, new String[]{"$$$-$$$"}) : null;
                            if (parts != null && !parts.isEmpty()) {
                                File parentFile = new File((String) parts.get(0)).getParentFile();
                                String parentPath = parentFile != null ? parentFile.getPath() : null;
                                document.folderName = parentPath != null ? parentPath : "0/";
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The cursor is closed only on this path; an exception earlier in the block goes to
            // the catch before reaching it.
            if (cursor != null) {
                cursor.close();
            }
            // Published only after grouping and renaming finish without an exception.
            holder.audiosList = newList;
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
