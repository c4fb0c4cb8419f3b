/*
 * Holds final references to a document list screen's views, assigned once by a subclass
 * constructor: a back button, two recycler lists, a progress bar, a no-data text, and the bindings
 * of two included layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DocumentListBaseBinding extends androidx.databinding.e_2 {
    public final ImageView backButton;
    public final RecyclerView docsFolderList;
    public final RecyclerView documentList;
    public final TextView noDataText;
    public final ButtonBaseBinding noPermissionBinding;
    public final SelectionHeaderBinding selectAllBinding;
    public final ProgressBar waitProgress;

    /**
     * Fields are assigned in parameter order, not declaration order. The included bindings arrive
     * first and third, so subclasses must match this order.
     */
    public DocumentListBaseBinding(Object _bindingComponent, View _root, SelectionHeaderBinding selectAllBinding, ImageView backButton, ButtonBaseBinding noPermissionBinding, ProgressBar waitProgress, RecyclerView docsFolderList, RecyclerView documentList, TextView noDataText) {
        super(_root, 2, _bindingComponent);
        this.selectAllBinding = selectAllBinding;
        this.backButton = backButton;
        this.noPermissionBinding = noPermissionBinding;
        this.waitProgress = waitProgress;
        this.docsFolderList = docsFolderList;
        this.documentList = documentList;
        this.noDataText = noDataText;
    }
}
