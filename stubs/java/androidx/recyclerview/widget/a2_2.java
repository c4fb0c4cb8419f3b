// Bridge: the obfuscated name (a2_2) the first commit's contacts list gives
// androidx.recyclerview's RecyclerView.ViewHolder; a is its itemView.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class a2_2 extends RecyclerView.ViewHolder {
    public final View a;

    public a2_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
