/*
 * Supplies the pager's five tabs for a host activity. Titles come from string resources, the page
 * count comes from the titles list, and each position gets a new fragment of its own type.
 */
package app.pager;

import androidx.fragment.app.FragmentActivity;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.base.BaseBindingFragment;

import kotlin.collections.CollectionsKt;

import global.cloud.storage.ui.audios.SelectionAudiosFragement;
import global.cloud.storage.ui.contacts.SelectionContactsFragment;
import global.cloud.storage.ui.documents.SelectionDocumentFragment;
import global.cloud.storage.ui.image_gallery.GalleryImagesFragment;
import global.cloud.storage.ui.video_gallery.GalleryVideoFragment;

import java.util.List;

public final class TabsPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List titles;

    public TabsPagerAdapter(FragmentActivity activity) {
        // The activity's own fragment manager and lifecycle are used, so the pages are tied to the
        // activity.
        super(activity.getSupportFragmentManager(), activity.getLifecycle());

        // The page count comes from this list. Titles and the position mapping in createFragment must stay in
        // the same order.
        titles = CollectionsKt.listOf(new String[]{
                activity.getString(R.string.photos),
                activity.getString(R.string.videos),
                activity.getString(R.string.audios),
                activity.getString(R.string.contacts),
                activity.getString(R.string.documents)
        });
    }

    @Override
    public final int getItemCount() {
        return titles.size();
    }

    @Override
    public final BaseBindingFragment createFragment(int position) {
        // Positions 0 to 4 map to images, videos, audios, contacts and documents. Any other
        // position, for example 7, also gets a GalleryImagesFragment.
        return position != 0
                ? (position != 1
                ? (position != 2
                ? (position != 3
                ? (position != 4
                ? (new GalleryImagesFragment())
                : (new SelectionDocumentFragment()))
                : (new SelectionContactsFragment()))
                : (new SelectionAudiosFragement()))
                : (new GalleryVideoFragment()))
                : (new GalleryImagesFragment());
    }
}
