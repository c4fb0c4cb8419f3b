/*
 * Streams a file as an OkHttp request body and reports upload progress. writeTo copies the file to
 * the sink in chunks, and after each chunk it posts an updateProgress task to the main thread.
 * That task turns the byte counts into a percentage and passes it to the listener with the file
 * name.
 */
package global.cloud.storage.network;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okio.BufferedSink;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class RequestForProgressFilesBody extends RequestBody {
    private String upload;
    private File mFile;
    private String mPath;

    private CallbackForFilesUpload mListener;

    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private String content_type;

    public RequestForProgressFilesBody(final File file, final String id, final CallbackForFilesUpload listener) {
        this.content_type = id;
        mFile = file;
        mListener = listener;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return MediaType.parse(content_type + "/*");
    }

    @Override
    public long contentLength() throws IOException {
        // Returning the file size lets OkHttp send a fixed Content-Length instead of chunked
        // encoding.
        return mFile.length();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        try (FileInputStream in = new FileInputStream(mFile)) {
            long uploaded = 0;
            Handler handler = new Handler(Looper.getMainLooper());
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                // pass the chunk just read on to the sink
                sink.write(buffer, 0, read);
                // Progress runs on the main looper, so listener code may touch the UI; one task is
                // queued for each chunk of up to 2048 bytes.
                handler.post(new updateProgress(uploaded, fileLength));
            }
        }
    }

    public class updateProgress implements Runnable {
        private long mUploaded;
        private long mTotal;

        public updateProgress(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            String path = "";
            if (!(mFile.getName().isEmpty())) {
                path = mFile.getName();
            }

            if (mListener != null) {
                // Integer percent from the long product: 2048 of 10000 bytes gives 204800 / 10000
                // = 20.
                mListener.callBackUpdateProgress((int) (100 * mUploaded / mTotal), path);
            }
        }
    }
}
