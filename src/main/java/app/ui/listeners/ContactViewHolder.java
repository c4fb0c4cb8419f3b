package app.ui.listeners;

import androidx.recyclerview.widget.a2_2;

import app.databinding.ContactItemBinding;

public final class ContactViewHolder extends a2_2 {

    public final ContactsAdapter adapter;

    public final ContactItemBinding binding;

    public ContactViewHolder(ContactsAdapter adapter, ContactItemBinding binding) {
        super(binding.j);
        this.adapter = adapter;
        this.binding = binding;
    }
}
