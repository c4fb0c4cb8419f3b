/*
 * A view model that adds nothing to its base class.
 */
package global.cloud.storage.ui.video_gallery;

import app.base.BaseViewModel;

public final class GalleryVideoViewModel extends BaseViewModel {
}
