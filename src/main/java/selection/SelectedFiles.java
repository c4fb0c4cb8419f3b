package selection;

import global.cloud.storage.models.AllFiles;

import java.util.ArrayList;
import java.util.List;

/**
 * The cloud files last marked as selected (SelectionResetAction kind 3 rebuilds it from the list).
 */
public final class SelectedFiles {
    public static List<AllFiles> files = new ArrayList<>();

    public static void update(List<AllFiles> selected) {
        files = selected;
    }
}
