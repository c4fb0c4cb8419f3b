/*
 * Holds final references to the views of a file list screen: two nested bindings for a header and
 * a bottom menu, a thumbnail, a progress bar, two RecyclerViews and an empty-state text. A
 * subclass finds these views and passes them in, and the constructor only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FileListBinding extends androidx.databinding.e_2 {

    public final SelectionHeaderBinding toolbarMenu;

    public final ImageView thumbnail;

    public final ButtonBaseBinding bottomMenu;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final RecyclerView secondRecyclerView;

    public final TextView emptyText;

    /**
     * The two RecyclerView parameters share a type, so a caller that swaps them still compiles and
     * each field then points at the other list. The superclass receives 2 as its second argument,
     * where the other bindings here pass 0.
     */
    public FileListBinding(Object _bindingComponent, View _root, SelectionHeaderBinding toolbarMenu, 
            ImageView thumbnail, ButtonBaseBinding bottomMenu, ProgressBar progressBar,
            RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView emptyText) {
        super(_root, 2, _bindingComponent);
        this.toolbarMenu = toolbarMenu;
        this.thumbnail = thumbnail;
        this.bottomMenu = bottomMenu;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.emptyText = emptyText;
    }
}
