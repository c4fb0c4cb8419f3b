/*
 * Holds one contact row: the adapter that created it and the row's binding, whose j view becomes
 * the holder's itemView, so binding code can reach both the views and the adapter's context.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContactItemBinding;

public final class ContactViewHolder extends RecyclerView.ViewHolder {

    public final ContactsAdapter adapter;

    public final ContactItemBinding binding;

    public ContactViewHolder(ContactsAdapter adapter, ContactItemBinding binding) {
        super(binding.j);
        this.adapter = adapter;
        this.binding = binding;
    }
}
