/*
 * Base for the images folder binding. It keeps two nested bindings, layoutSelectAll and
 * noPermission, and five views in final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ImagesFolderBindingBase extends androidx.databinding.e_2 {

    public final SelectionHeaderBinding layoutSelectAll;
    public final ImageView backButton;
    public final ButtonBaseBinding noPermission;
    public final ProgressBar progressBar;
    public final RecyclerView foldersList;
    public final RecyclerView itemsList;
    public final TextView noDataText;

    /**
     * The argument order interleaves bindings and views: select-all header, back button,
     * permission binding, then progress bar, the two lists and the no-data text.
     */
    public ImagesFolderBindingBase(Object bindingComponent, View root, SelectionHeaderBinding layoutSelectAll,
            ImageView backButton, ButtonBaseBinding noPermission, ProgressBar progressBar,
            RecyclerView foldersList, RecyclerView itemsList, TextView noDataText) {
        super(root, 2, bindingComponent);
        this.layoutSelectAll = layoutSelectAll;
        this.backButton = backButton;
        this.noPermission = noPermission;
        this.progressBar = progressBar;
        this.foldersList = foldersList;
        this.itemsList = itemsList;
        this.noDataText = noDataText;
    }
}
