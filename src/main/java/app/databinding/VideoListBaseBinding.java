package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.e_2;

/**
 * Base binding of the video selection screen (video_selection_fragment): its four included layouts
 * and the divider view.
 */
public abstract class VideoListBaseBinding extends e_2 {
    @NonNull
    public final SelectionHeaderBinding selectAllBinding;
    @NonNull
    public final UploadBaseBinding mainButtonBinding;
    @NonNull
    public final IncludedButtonsBinding searchBinding;
    @NonNull
    public final IconTitleBindingBase toolbarBinding;
    @NonNull
    public final View view;

    public VideoListBaseBinding(Object bindingComponent, View root, SelectionHeaderBinding selectAllBinding,
            UploadBaseBinding mainButtonBinding, IncludedButtonsBinding searchBinding,
            IconTitleBindingBase toolbarBinding, View view) {
        super(root, 4, bindingComponent);
        this.selectAllBinding = selectAllBinding;
        this.mainButtonBinding = mainButtonBinding;
        this.searchBinding = searchBinding;
        this.toolbarBinding = toolbarBinding;
        this.view = view;
    }
}
