/*
 * Abstract binding base for a layout built around a RecyclerView. It holds the RecyclerView
 * alongside an ad template, a container frame, two icons, a progress bar, two labels, a divider
 * view and a nested IncludedButtonsBinding, each assigned once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class ListBaseBinding extends androidx.databinding.e_2 {
    public final TemplateView adView;
    public final FrameLayout frameContainer;
    public final ImageView ivIcon;
    public final ImageView ivTopIcon;
    public final View line;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final IncludedButtonsBinding selectAllBinding;
    public final TextView tvLabel;
    public final TextView tvTitle;

    /**
     * Parameters run in a different order from the fields (ivTopIcon before ivIcon, line last),
     * and selectAllLayout is stored as selectAllBinding, so callers must follow this parameter
     * list.
     */
    public ListBaseBinding(Object obj, View view, TemplateView adView, FrameLayout frameContainer, ImageView ivTopIcon, ImageView ivIcon, ProgressBar progressBar, RecyclerView recyclerView, IncludedButtonsBinding selectAllLayout, TextView tvTitle, TextView tvLabel, View line) {
        // Passes 1 as the middle argument, where BaseFrameBinding and ConstraintBaseBinding pass
        // 0.
        super(view, 1, obj);
        this.adView = adView;
        this.frameContainer = frameContainer;
        this.ivTopIcon = ivTopIcon;
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.selectAllBinding = selectAllLayout;
        this.tvTitle = tvTitle;
        this.tvLabel = tvLabel;
        this.line = line;
    }
}
