/*
 * Adapts a Function1 to an RxJava Consumer, tagged with an index the caller chooses. Every branch
 * passes the received item unchanged to the action. Index 6 and the default case first read
 * ViewPagerViewModel.CONTACTS_CONTENT_URI; the default case takes any value outside 0 to 6,
 * including negative ones. For example, LoadUserCoroutine pairs index 0 with a success handler and
 * index 1 with an error handler, and both forward the item as is.
 */
package app.splash;

import android.net.Uri;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import global.cloud.storage.ui.view_pager.ViewPagerViewModel;

public final class IndexedConsumer implements Consumer<Object> {
    public final int index;

    public final Function1 action;

    public IndexedConsumer(int index, Function1 function1) {
        this.index = index;
        this.action = function1;
    }

    @Override
    public final void accept(Object obj) {
        int index = this.index;
        Function1 function1 = this.action;
        switch (index) {
            case 0:
                 function1.invoke(obj);
                 return;
            case 1:
                 function1.invoke(obj);
                 return;
            case 2:
                 function1.invoke(obj);
                 return;
            case 3:
                 function1.invoke(obj);
                 return;
            case 4:
                 function1.invoke(obj);
                 return;
            case 5:
                function1.invoke(obj);
                return;
            case 6:
                 Uri uri = ViewPagerViewModel.CONTACTS_CONTENT_URI;
                 function1.invoke(obj);
                 return;
            default:
                 Uri defaultUri = ViewPagerViewModel.CONTACTS_CONTENT_URI;
                 function1.invoke(obj);
        }
    }
}
