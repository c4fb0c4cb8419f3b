/*
 * Keeps final references to two nested bindings, an image, a progress bar, a RecyclerView and a
 * text view, all supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScreenBinding extends e_2 {

    public final SelectionHeaderBinding headerLayout;
    public final ImageView emptyImage;
    public final ButtonBaseBinding footerLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public RecyclerScreenBinding(Object _bindingComponent, View _root, SelectionHeaderBinding headerLayout, ImageView emptyImage, ButtonBaseBinding footerLayout, ProgressBar progressBar, RecyclerView recyclerView, TextView titleText) {
        // Two of the stored fields are nested bindings rather than plain views; the root, the
        // value 2 and the binding component go to e_2 unchanged.
        super(_root, 2, _bindingComponent);
        this.headerLayout = headerLayout;
        this.emptyImage = emptyImage;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
