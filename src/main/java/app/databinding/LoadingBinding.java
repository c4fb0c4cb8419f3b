/*
 * Stores the title text, progress bar and message text of a loading view, which a subclass passes
 * in, and forwards DEFAULT_FLAG to the superclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends androidx.databinding.e_2 {

    /**
     * Passed as the superclass's second constructor argument. Its value, 0, is the same literal
     * DialogButtonsBinding passes in that position.
     */
    public static final int DEFAULT_FLAG = 0;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final TextView titleText;

    /**
     * titleText and messageText are both TextViews, so only the argument order keeps them apart.
     */
    public LoadingBinding(Object _bindingComponent, View _root, TextView titleText, ProgressBar progressBar, TextView messageText) {
        super(_root, DEFAULT_FLAG, _bindingComponent);
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }
}
