/*
 * Runs one of three click actions, chosen by the action code given at construction. target and
 * payload are cast to different types for each action, so the objects passed in must match that
 * code.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.DocumentItem;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;


    public ClickActionListener(int action, Object target, Object payload) {
        super();
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {

            // Codes 0 and 1 both take the adapter and a DocumentItem. Code 0 hands the item to the
            // adapter's selectedFiles function and code 1 hands it to onItemClick.
            case 0: {
                MediaFolderAdapter adapter = (MediaFolderAdapter) target;
                DocumentItem contact = (DocumentItem) payload;
                ((Function1) adapter.selectedFiles).invoke(contact);
                break;
            }

            case 1: {
                MediaFolderAdapter adapter = (MediaFolderAdapter) target;
                DocumentItem contact = (DocumentItem) payload;
                adapter.onItemClick.invoke(contact);
                break;
            }

            // Any code other than 0 or 1 lands here. The dialog is dismissed before the payload
            // callback runs.
            default: {
                Dialog dialog = (Dialog) target;
                Function0 defaultValue = (Function0) payload;
                dialog.dismiss();
                defaultValue.invoke();
            }

        }
    }

}
