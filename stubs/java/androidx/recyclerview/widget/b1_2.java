// Bridge: the obfuscated name (b1_2) the first commit's contacts list gives androidx.recyclerview's
// RecyclerView.Adapter: c = getItemCount, l = onBindViewHolder, m = onCreateViewHolder,
// g = notifyDataSetChanged.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class b1_2 extends RecyclerView.Adapter<a2_2> {

    public abstract int c();

    public abstract void l(a2_2 holder, int position);

    public abstract a2_2 m(RecyclerView parent, int viewType);

    public final void g() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return c();
    }

    @Override
    public final void onBindViewHolder(a2_2 holder, int position) {
        l(holder, position);
    }

    @Override
    public final a2_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return m((RecyclerView) parent, viewType);
    }
}
