package selection.callbacks;

import java.util.ArrayList;

public interface SelectionChangeListener {
    /**
     * Reports whether selection mode is on, plus the selected items and the current items.
     */
    void onSelectionChanged(boolean isSelectionMode, ArrayList selectedItems, ArrayList currentItems);
}
