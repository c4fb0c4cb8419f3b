/*
 * Gallery view model that holds no state of its own.
 */
package global.cloud.storage.ui.image_gallery;

import java.util.ArrayList;

import app.base.BaseViewModel;

public final class GalleryImageViewModel extends BaseViewModel  {
    public GalleryImageViewModel() {
        new ArrayList<>();
    }
}
