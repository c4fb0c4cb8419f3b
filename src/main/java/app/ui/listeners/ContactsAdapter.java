/*
 * Shows a list of ContactItem rows in a RecyclerView and reflects the shared selection kept in
 * GalleryState. onCreateViewHolder inflates a row binding. onBindViewHolder fills in the name and
 * number, resets the icon, attaches a click handler, and sets the checkbox from
 * GalleryState.contactsList before installing a ContactCheckListener. The fragment is kept as the
 * callback so row handlers can reach it through getFragment.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.melmemex.cloudsbackup.storagespaceapp.R;

import app.cloudfiles.Intrinsics;

import app.util.common.AppUtils;

import global.cloud.storage.ui.contacts.SelectionContactsFragment;

import app.gallery.GalleryState;

import java.util.List;

import model.ContactItem;

import app.databinding.ContactItemBinding;

public final class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list indexed directly by adapter position; every element must be a ContactItem, or
     * binding fails with a ClassCastException.
     */
    public final List contactList;
    public final Context context;
    /**
     * Set from the fragment argument, so the cast in getFragment holds for every adapter built by
     * this constructor.
     */
    public final DeferredCallback callback;

    public ContactsAdapter(List contactList, FragmentActivity activity, SelectionContactsFragment fragment) {
        Intrinsics.checkNotNullParameter(contactList, "contactList");
        this.contactList = contactList;
        this.context = activity;
        this.callback = fragment;
    }

    /** The contacts tab this list belongs to. */
    public final SelectionContactsFragment getFragment() {
        return (SelectionContactsFragment) this.callback;
    }

    @Override
    public final int getItemCount() {
        return this.contactList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        String string;
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        ContactItem contactItem = (ContactItem) this.contactList.get(i);
        Intrinsics.checkNotNullParameter(contactItem, "contactsModel");
        ContactItemBinding contactItemBinding = contactViewHolder.binding;
        TextView nameView = contactItemBinding.nameText;
        String str = contactItem.name;
        ContactsAdapter contactsAdapter = contactViewHolder.adapter;
        // A contact with an empty name is shown with the no_name string instead of a blank line.
        if (str.length() != 0) {
            string = str;
        } else {
            string = contactsAdapter.context.getString(R.string.no_name);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        }
        nameView.setText(string);
        contactItemBinding.numberText.setText(contactItem.number);
        ImageView imageView = contactItemBinding.icon;
        // The icon and its padding are set again on every bind because a recycled row keeps
        // whatever an earlier binding left; the padding is in pixels.
        imageView.setImageResource(R.drawable.ic_contacts);
        imageView.setPadding(10, 10, 10, 10);
        View view = contactViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // A new handler is built on each bind so it captures the contact now at this position
        // rather than one shown earlier in this row.
        AppUtils.setOnClickAction(view, "", new ClickHandler(contactViewHolder, contactItem, contactsAdapter, 0));
        CompoundButton checkBox = contactItemBinding.checkbox;
        // the listener is detached so restoring the checked state does not fire it
        checkBox.setOnCheckedChangeListener(null);
        // Checked exactly when the contact is in the shared GalleryState.contactsList, so a
        // selection survives scrolling and rebinding.
        checkBox.setChecked(GalleryState.contactsList.contains(contactItem));
        checkBox.setOnCheckedChangeListener(new ContactCheckListener(contactViewHolder, contactItem, contactsAdapter));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        ContactItemBinding contactItemBinding = (ContactItemBinding) DataBindingUtil.inflate(layoutInflater, R.layout.contacts_cell, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(contactItemBinding, "inflate(...)");
        return new ContactViewHolder(this, contactItemBinding);
    }
}
