/*
 * Uploads a profile picture to S3 under the user's bucket base path, using either a ready File or
 * a content Uri. With a File it uploads directly. Otherwise it first turns the Uri into a local
 * File: on API 29 and below by copying the content into the cache directory, and above that by
 * resolving the document to a storage path through a MediaStore query or known document-path
 * prefixes. It uploads only if that yields a file. Throwables leave invokeSuspend unchanged
 * through rethrowUnchecked.
 */
package app.settings;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import continuation.ContinuationHandle;
import coroutine.SuspendBlock;
import functions.BinaryFunction;
import global.cloud.storage.ui.settings.SettingsViewModel;
import global.cloud.storage.utils.AppContextHolder;
import helpers.IoUtils;
import kotlinx.coroutines.CoroutineScope;
import result.UnitValue;
import runtime.KotlinHelpers;
import app.s3upload.S3Uploader;
import app.search.StringUtils;
import userprefs.UserPreferences;
import app.util.common.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class UploadProfileImageCoroutine extends SuspendBlock implements BinaryFunction {
    /**
     * Passed as the second argument of uploadProfilePicture; it is not used to name any local
     * file.
     */
    public final String displayName;
    /**
     * When non-null it takes priority, and uri is ignored.
     */
    public final File file;
    public final String mimeType;
    public final Uri uri;
    public final SettingsViewModel viewModel;

    public UploadProfileImageCoroutine(SettingsViewModel settingsViewModel, File file, String str, String str2, Uri uri, ContinuationHandle continuation) {
        super(2, continuation);
        viewModel = settingsViewModel;
        this.file = file;
        this.displayName = str;
        this.mimeType = str2;
        this.uri = uri;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new UploadProfileImageCoroutine(viewModel, file, displayName, mimeType, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadProfileImageCoroutine uploadProfileImageCoroutine = (UploadProfileImageCoroutine) create((CoroutineScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        uploadProfileImageCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            KotlinHelpers.throwOnFailure(obj);
            SettingsViewModel settingsViewModel = viewModel;
            // The base path from user preferences is passed as the third argument of every upload.
            String bucketBasePath = ((UserPreferences) settingsViewModel.userPreferences).getBucketBasePath();
            String str = mimeType;
            String str2 = displayName;
            File file = this.file;
            if (file != null) {
                S3Uploader uploader = S3Uploader.INSTANCE;
                S3Uploader.uploadProfilePicture(file, str2, bucketBasePath, str);
            } else {
                int sdkInt = Build.VERSION.SDK_INT;
                AppContextHolder appContextHolder = settingsViewModel.appContextHolder;
                File resolvedFile = null;
                Uri uri = this.uri;
                appContextHolder.getClass();
                // API 29 and below copy the bytes; higher levels try to find an existing file path
                // instead.
                if (sdkInt <= 29) {
                    // Copy the picked content into a cache file
                    KotlinHelpers.checkNotNullParameter(uri, "uri");
                    Context context = appContextHolder.context;
                    InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                    // If the resolver returns null, resolvedFile stays null and nothing is
                    // uploaded.
                    if (openInputStream != null) {
                        // The name uses the current time in milliseconds and a .jpg suffix
                        // whatever mimeType says, so two uploads in the same millisecond share one
                        // file.
                        resolvedFile = new File(context.getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
                        FileOutputStream fileOutputStream = new FileOutputStream(resolvedFile);
                        try {
                            IoUtils.copy(openInputStream, fileOutputStream);
                        } catch (Throwable th) {
                            AppUtils.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        AppUtils.closeFinally(fileOutputStream, null);
                    }
                } else {
                    // Resolve the picked document to a path on the device storage
                    try {
                        if (uri != null && uri.getPath() != null) {
                            String uri2 = uri.toString();
                            KotlinHelpers.checkNotNullExpressionValue(uri2, "toString(...)");
                            String replace = StringUtils.replace(StringUtils.replace(uri2, "content://com.android.providers.downloads.documents/", "content://com.android.providers.media.documents/"), "/msf%3A", "/image%3A");
                            Uri parse = Uri.parse(replace);
                            String str3 = new String();
                            String path = parse.getPath();
                            String[] strArr = null;
                            Uri uri3 = parse;
                            String str4 = null;
                            // Only image documents get a MediaStore lookup by _id; any other Uri
                            // is queried as it is, with no selection.
                            if (path != null && StringUtils.startsWith(path, "/document/image:")) {
                                uri3 = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                String strImage = DocumentsContract.getDocumentId(parse);
                                KotlinHelpers.checkNotNullExpressionValue(strImage, "getDocumentId(...)");
                                // For document id image:42 the split gives [image, 42], and 42
                                // becomes the _id argument. An id without a colon throws here, is
                                // caught by the outer handler, and nothing is uploaded.
                                Object obj2 = StringUtils.split(strImage, new String[]{":"}).get(1);
                                str4 = "_id=?";
                                strArr = new String[]{(String) obj2};
                            }
                            try {
                                // Only the _data column, which holds the file path, is requested;
                                // a failing query is ignored and leaves str3 empty.
                                Cursor cursorQuery = appContextHolder.context.getContentResolver().query(uri3, new String[]{"_data"}, str4, strArr, null);
                                if (cursorQuery != null) {
                                    // Only the first matching row is read.
                                    if (cursorQuery.moveToFirst()) {
                                        int columnIndexOrThrow = cursorQuery.getColumnIndexOrThrow("_data");
                                        str3 = cursorQuery.getString(columnIndexOrThrow);
                                    }
                                    cursorQuery.close();
                                }
                            } catch (Exception unused) {
                            }
                            // Fallbacks when the query gave no path. raw: documents carry the path
                            // after the prefix. primary: documents map under /storage/emulated/0/,
                            // so /document/primary:DCIM/a.jpg becomes
                            // /storage/emulated/0/DCIM/a.jpg.
                            if (str3.length() == 0) {
                                Uri uri4 = parse;
                                String path2 = uri4.getPath();
                                if (path2 != null && StringUtils.startsWith(path2, "/document/raw:")) {
                                    String path3 = uri4.getPath();
                                    if (path3 != null) {
                                        str3 = StringUtils.replace(path3, "/document/raw:", "");
                                    } else {
                                        str3 = null;
                                    }
                                } else {
                                    String path4 = uri4.getPath();
                                    if (path4 != null && StringUtils.startsWith(path4, "/document/primary:")) {
                                        String path5 = uri4.getPath();
                                        if (path5 != null) {
                                            str3 = StringUtils.replace(path5, "/document/primary:", "/storage/emulated/0/");
                                        } else {
                                            str3 = null;
                                        }
                                    }
                                }
                            }
                            // A null or empty path leaves resolvedFile null, so nothing is
                            // uploaded and no error is reported.
                            if (!(str3 == null || str3.length() == 0)) {
                                resolvedFile = new File(str3);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure while resolving is printed, and the upload is skipped.
                        e.printStackTrace();
                    }
                }
                if (resolvedFile != null) {
                    S3Uploader uploader = S3Uploader.INSTANCE;
                    S3Uploader.uploadProfilePicture(resolvedFile, str2, bucketBasePath, str);
                }
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, including a failed resume result, leaves the
            // coroutine as the same object.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin caller expects.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
