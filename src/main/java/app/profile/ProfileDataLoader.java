/*
 * Holds what is needed to read profile data from app assets: an asset manager, an executor for
 * results, a diagnostics callback, the package name, a cache file and SDK-dependent header bytes.
 * openAsset opens an asset as a stream and reports compressed-asset failures to diagnostics.
 * postResult hands a code and a payload to the executor. The fields loaded, profileBytes and
 * pendingOps are public and mutable, and nothing here sets them beyond the false default of
 * loaded.
 */
package app.profile;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import androidx.activity.m_2;

import executors.ThreadExecutor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class ProfileDataLoader {

    public final AssetManager assets;

    public final Executor executor;

    public final DiagnosticsCallback diagnostics;

    public final byte[] headerBytes;

    public final String packageName;

    public final File cacheFile;

    public boolean loaded = false;

    public byte[] profileBytes;

    public ProfileEntry[] pendingOps;

    public ProfileDataLoader(
            AssetManager assets,
            ThreadExecutor executor,
            DiagnosticsCallback diagnostics,
            String packageName,
            File cacheFile
    ) {
        this.assets = assets;
        this.executor = executor;
        this.diagnostics = diagnostics;
        this.packageName = packageName;
        this.cacheFile = cacheFile;

        // The header bytes depend on the running SDK: one array from S onward, another from P up
        // to S, and null below P, so readers must handle null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            headerBytes = com.bumptech.glide.c_2.a_3;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            headerBytes = com.bumptech.glide.c_2.b;
        } else {
            headerBytes = null;
        }
    }

    public final FileInputStream openAsset(AssetManager assets, String path) throws IOException {
        FileInputStream input = null;
        try {
            final AssetFileDescriptor afd = assets.openFd(path);
            input = afd.createInputStream();
        } catch (final FileNotFoundException e) {
            String stringMessage = e.getMessage();
            boolean compressionFailure = stringMessage != null && stringMessage.contains("compressed");
            if (compressionFailure) {
                diagnostics.onProfileCompressed();
            }
        }
        return input;
    }

    public final void postResult(int diagnosticCode, Serializable data) {
        // Wraps this loader, the code, the constant 2 and the payload in an m_2 and hands it to
        // the executor, so the handling runs wherever that executor runs its tasks.
        executor.execute(new m_2(this, diagnosticCode, 2, data));
    }
}
