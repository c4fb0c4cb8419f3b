package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.databinding.e_2;

/**
 * Base of the search box include (layout_search): the card and its text field.
 */
public abstract class IncludedButtonsBinding extends e_2 {
    public final CardView cardView;
    public final EditText etSearch;

    public IncludedButtonsBinding(Object bindingComponent, View root, CardView cardView, EditText etSearch) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
        this.etSearch = etSearch;
    }
}
