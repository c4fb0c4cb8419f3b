package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the search box include (layout_search): the card and its text field.
 */
public abstract class IncludedButtonsBinding extends ViewDataBinding {
    public final CardView cardView;
    public final EditText etSearch;

    public IncludedButtonsBinding(Object bindingComponent, View root, CardView cardView, EditText etSearch) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.etSearch = etSearch;
    }
}
