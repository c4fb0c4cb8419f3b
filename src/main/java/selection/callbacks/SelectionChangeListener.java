/*
 * Adapts a PermissionX request callback into a selection callback: the default onResult forwards
 * allGranted as the first flag and copies of the granted and denied lists as the two ArrayList
 * arguments.
 */
package selection.callbacks;

import java.util.ArrayList;
import java.util.List;

import com.permissionx.guolindev.callback.RequestCallback;

public interface SelectionChangeListener extends RequestCallback {
    void onSelectionChanged(boolean isSelectionMode, ArrayList selectedItems, ArrayList currentItems);

    /** PermissionX's result: all granted, the granted and the denied permissions. */
    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // Fresh ArrayList copies mean the implementation can change the lists without touching
        // PermissionX's own lists.
        onSelectionChanged(allGranted, new ArrayList(grantedList), new ArrayList(deniedList));
    }
}
