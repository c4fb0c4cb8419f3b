/*
 * Copies the content behind a Uri into a file with the given name in the app's internal files
 * directory, and returns that File, or null when an IOException occurs. create builds a fresh
 * instance holding the same context, Uri and name for each coroutine start. invoke calls create
 * and then runs invokeSuspend at once. invokeSuspend does the blocking copy without ever
 * suspending.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.ByteStreamsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.util.common.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CopyUriToFileCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final Context context;
    public final String fileName;
    public final Uri uri;

    public CopyUriToFileCoroutine(Context context, Uri uri, String str, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.fileName = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Continuation continuation = completion;
        Uri uri = this.uri;
        String str = fileName;
        return (Continuation) new CopyUriToFileCoroutine(context, uri, str, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Object> obj2) {
        // The value of invokeSuspend, the copied File or null, is passed straight back as the
        // coroutine's result.
        return ((CopyUriToFileCoroutine) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows before any file is touched if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        File file = null;
        try {
            Context context = this.context;
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            File file2 = new File(context.getFilesDir(), fileName);
            // createNewFile does nothing when the file already exists, and the FileOutputStream
            // below truncates it, so an earlier copy with the same name is overwritten.
            file2.createNewFile();
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            // Both streams are closed whether or not the copy succeeds.
            try {
                try {
                    // openInputStream can return null; the copy is then skipped, but the empty
                    // file is still returned.
                    if (openInputStream != null) {
                        // Copies in 8192-byte chunks until the end of the input stream.
                        ByteStreamsKt.copyTo(openInputStream, fileOutputStream, 8192);
                    }
                } catch (Throwable th) {
                    AppUtils.closeFinally(fileOutputStream, th);
                    throw th;
                }
                AppUtils.closeFinally(fileOutputStream, null);
            } catch (Throwable th) {
                AppUtils.closeFinally(openInputStream, th);
                throw th;
            }
            AppUtils.closeFinally(openInputStream, null);
            // file is assigned only after both streams have closed without error, so an
            // IOException anywhere above leaves it null.
            file = file2;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns null after an IOException; any other throwable from the copy propagates out of
        // invokeSuspend.
        return file;
    }
}
