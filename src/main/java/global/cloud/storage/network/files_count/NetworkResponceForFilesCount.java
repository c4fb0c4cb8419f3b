/*
 * Gson model for the per-category file counts returned by the file-count endpoint, with plain
 * getters and setters over six int counters.
 */
package global.cloud.storage.network.files_count;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Kept from shrinking, so Gson's reflective field lookup still finds these fields in release
 * builds.
 */
@Keep
public final class NetworkResponceForFilesCount {

    /**
     * Any counter missing from the response stays at 0.
     */
    @SerializedName("images")
    private int images;

    @SerializedName("videos")
    private int videos;

    /**
     * The JSON key "docs" lands in the field doc, which getDoc and setDoc read and write.
     */
    @SerializedName("docs")
    private int doc;

    @SerializedName("audios")
    private int audios;

    @SerializedName("apps")
    private int apps;

    @SerializedName("contacts")
    private int contacts;

    public final int getApps() {
        return this.apps;
    }

    public final int getAudios() {
        return this.audios;
    }

    public final int getContacts() {
        return this.contacts;
    }

    public final int getDoc() {
        return this.doc;
    }

    public final int getImages() {
        return this.images;
    }

    public final int getVideos() {
        return this.videos;
    }

    public final void setApps(int n) {
        this.apps = n;
    }

    public final void setAudios(int n) {
        this.audios = n;
    }

    public final void setContacts(int n) {
        this.contacts = n;
    }

    public final void setDoc(int n) {
        this.doc = n;
    }

    public final void setImages(int n) {
        this.images = n;
    }

    public final void setVideos(int n) {
        this.videos = n;
    }
}
