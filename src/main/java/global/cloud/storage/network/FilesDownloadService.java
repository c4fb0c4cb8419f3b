/*
 * Downloads from an absolute URL; @Streaming leaves the body unbuffered, so large files can be
 * read a piece at a time.
 */
package global.cloud.storage.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FilesDownloadService {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
