/*
 * Queries the external video media store, newest first by date taken, and collects every video
 * with a positive size into DocumentItem entries. The result is stored as imagesList on the
 * fragment's ViewPagerViewModel. A second pass renames each item with an empty folder name to the
 * parent directory of its first file. A null activity yields an empty list. An exception during
 * the query is printed and leaves imagesList unchanged.
 */
package app.gallery2;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import types.AudioType;
import model.DocumentItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import global.cloud.storage.ui.video_gallery.GalleryVideoFragment;
import global.cloud.storage.ui.view_pager.ViewPagerViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadVideosAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity context;
    public final GalleryVideoFragment fragment;

    public LoadVideosAction(GalleryVideoFragment galleryVideoFragment, FragmentActivity activity, Continuation continuation) {
        super(2, continuation);
        this.fragment = galleryVideoFragment;
        this.context = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadVideosAction(this.fragment, this.context, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadVideosAction) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        ResultKt.throwOnFailure(obj);

        ViewPagerViewModel model = this.fragment.getViewModel();
        ArrayList<DocumentItem> arrayList = new ArrayList<>();
        try {
            arrayList.clear();
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
            String[] projection = {"_data", "bucket_display_name", "mime_type", "_size"};
            FragmentActivity context = this.context;
            ContentResolver contentResolver;
            // Because rows are sorted by date taken descending, files within each item stay newest
            // first. Items appear in the order their newest video was met.
            Cursor cursorQuery = (context == null || (contentResolver = context.getContentResolver()) == null) ? null : contentResolver.query(uri, projection, null, null, "datetaken DESC");
            // The path and bucket columns use getColumnIndexOrThrow, so a missing column throws
            // into the outer catch. The MIME and size columns use getColumnIndex, which returns -1
            // when the column is absent.
            Number dataColumn = cursorQuery != null ? Integer.valueOf(cursorQuery.getColumnIndexOrThrow("_data")) : null;
            Number bucketColumn = cursorQuery != null ? Integer.valueOf(cursorQuery.getColumnIndexOrThrow("bucket_display_name")) : null;
            Number mimeColumn = cursorQuery != null ? Integer.valueOf(cursorQuery.getColumnIndex("mime_type")) : null;
            Number sizeColumn = cursorQuery != null ? Integer.valueOf(cursorQuery.getColumnIndex("_size")) : null;

            // Videos are grouped by bucket; each entry is "path$$$-$$$mime$$$-$$$type$$$-$$$size".
            boolean found = false;
            // found is reset only inside the search loop. That is enough, because the list is
            // empty only before the first item is added, and at that point found is still false.
            int foundIndex = 0;
            while (cursorQuery != null && cursorQuery.moveToNext()) {
                long size = sizeColumn != null ? cursorQuery.getLong(sizeColumn.intValue()) : 0L;
                // Rows whose size is 0 or less are skipped entirely and never create an item.
                if (size > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(dataColumn != null ? cursorQuery.getString(dataColumn.intValue()) : null);
                    sb.append("$$$-$$$");
                    sb.append(mimeColumn != null ? cursorQuery.getString(mimeColumn.intValue()) : null);
                    sb.append("$$$-$$$");
                    sb.append(AudioType.FILE_VIDEO);
                    sb.append("$$$-$$$");
                    sb.append(sizeColumn != null ? Long.valueOf(cursorQuery.getLong(sizeColumn.intValue())) : null);
                    String string = sb.toString();
                    int count = arrayList.size();
                    int index = 0;

                    while (index < count) {
                        // A null bucket name is compared as "", which matches the "" stored for
                        // such items below. The search is linear, so grouping costs rows times
                        // items.
                        if (Intrinsics.areEqual(arrayList.get(index).folderName, bucketColumn != null ? Objects.toString(cursorQuery.getString(bucketColumn.intValue()), "") : "")) {
                            found = true;
                            foundIndex = index;
                            break;
                        }
                        index++;
                        found = false;
                    }

                    if (found) {
                        // A new list is built from the existing files plus the new entry and then
                        // replaces the item's list. For example, bucket Camera holding [a] becomes
                        // [a, b] when row b arrives.
                        ArrayList files = new ArrayList();
                        files.addAll(arrayList.get(foundIndex).files);
                        files.add(string);
                        DocumentItem existing = arrayList.get(foundIndex);
                        existing.getClass();
                        existing.files = files;
                    } else {
                        ArrayList files = new ArrayList();
                        files.add(string);
                        DocumentItem newItem = new DocumentItem();
                        String bucketName;
                        // A missing or null bucket name is stored as "", which the fix-up pass
                        // below then replaces.
                        if (bucketColumn == null || (bucketName = cursorQuery.getString(bucketColumn.intValue())) == null) {
                            bucketName = "";
                        }
                        newItem.folderName = bucketName;
                        newItem.files = files;
                        arrayList.add(newItem);
                    }
                }
            }

            for (DocumentItem item : arrayList) {
                // Only items whose folder name is empty are renamed.
                if (item.folderName.length() == 0) {
                    try {
                        if (!item.files.isEmpty()) {
                            String first = (String) CollectionsKt.firstOrNull((List) item.files);
                            // Part 0 of the split is the file path. For
                            // "/sdcard/Movies/clip.mp4$$$-$$$video/mp4..." the folder name becomes
                            // "/sdcard/Movies".
                            List parts = first != null ? StringsKt.split(first, new String[]{"$$$-$$$"}, false, 0) : null;
                            if (parts != null && !parts.isEmpty()) {
                                File parentFile = new File((String) parts.get(0)).getParentFile();
                                String path;
                                if (parentFile == null || (path = parentFile.getPath()) == null) {
                                    // A path with no parent, such as "clip.mp4", gets the folder
                                    // name "0/".
                                    path = "0/";
                                }
                                item.folderName = path;
                            }
                        }
                    } catch (Exception e) {
                        // A failure on one item is printed, and the loop continues with the next
                        // item.
                        e.printStackTrace();
                    }
                }
            }
            if (cursorQuery != null) {
                cursorQuery.close();
            }
            // The list is published as a whole, only after grouping and renaming have both
            // finished.
            model.imagesList = arrayList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
