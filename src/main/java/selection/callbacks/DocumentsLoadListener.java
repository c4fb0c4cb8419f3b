/*
 * Callback that receives a LoadedDocuments object together with a list.
 */
package selection.callbacks;

import common.LoadedDocuments;

import java.util.ArrayList;

public interface DocumentsLoadListener {
    void onDocumentsLoaded(LoadedDocuments bean, ArrayList list);
}
