/*
 * Suspend body that copies the content behind a URI into a file named fileName in the app's
 * private files directory. It returns that File, or null when opening or copying raises an
 * IOException. create builds a fresh instance bound to the given completion, and invoke runs that
 * instance at once with Unit.
 */
package app.guestlogin;

import android.content.Context;
import android.net.Uri;

import app.cloudfiles.Intrinsics;


import app.coroutines.context.Continuation2;

import app.io.IoUtils;

import app.files.FileUtils;

import app.util.common.AppUtils;

import coroutine.SuspendLambda;

import functions.SuspendFunction2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlinx.coroutines.CoroutineScope;

import result.Unit;

public final class CopyUriToFile extends SuspendLambda implements SuspendFunction2 {

    public final Context context;
    public final String fileName;
    public final Uri uri;

    public CopyUriToFile(Context context, Uri uri, String fileName, Continuation2 continuation2) {
        // An arity of 2 matches the two arguments of invoke: the scope and the completion.
        super(2, continuation2);
        this.context = context;
        this.uri = uri;
        this.fileName = fileName;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new CopyUriToFile(context, this.uri, this.fileName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CopyUriToFile) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before any file is touched.
        Intrinsics.throwOnFailure(obj);
        InputStream input;
        File file;
        FileOutputStream output;
        try {
            // openInputStream may return null; the copy is then skipped, but the prepared output
            // file is still returned.
            input = context.getContentResolver().openInputStream(uri);
            file = new File(context.getFilesDir(), fileName);
            FileUtils.prepareFile(file);
            output = new FileOutputStream(file);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // Both streams are closed in turn, each getting the pending failure as its close cause
        try {
            try {
                try {
                    if (input != null) {
                        IoUtils.copy(input, output);
                    }
                } catch (Throwable e) {
                    AppUtils.closeFinally(output, e);
                    throw e;
                }
                AppUtils.closeFinally(output, null);
            } catch (Throwable e) {
                AppUtils.closeFinally(input, e);
                // Rethrown unchecked, so an IOException reaches the catch below and becomes null,
                // while any other Throwable propagates to the caller.
                throw CopyUriToFile.<IOException>sneakyThrow(e);
            }
            AppUtils.closeFinally(input, null);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Rethrows the throwable unchanged, whatever its checked type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
