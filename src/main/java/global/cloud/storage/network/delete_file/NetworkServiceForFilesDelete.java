/*
 * Deletes files by id using a JSON array body; @HTTP is needed because Retrofit's @DELETE
 * annotation cannot carry a request body.
 */
package global.cloud.storage.network.delete_file;

import io.reactivex.Observable;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;

public interface NetworkServiceForFilesDelete {
    @Headers("Content-Type:application/json")
    @HTTP(method = "DELETE", path = "api/file", hasBody = true)
    Observable<JSONObject> deleteFiles(@Body ArrayList<String> fileIds);
}
