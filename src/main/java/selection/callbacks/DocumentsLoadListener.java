package selection.callbacks;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.ArrayList;

/**
 * Callback that receives the loaded documents bean together with a raw item list.
 */
public interface DocumentsLoadListener {
    void onDocumentsLoaded(ExplainScope bean, ArrayList list);
}
