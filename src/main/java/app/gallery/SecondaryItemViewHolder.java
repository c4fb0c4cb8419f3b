/*
 * Row holder for the adapter's list; the item binding's root view becomes the row view.
 */
package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseCommonItemBinding;

public final class SecondaryItemViewHolder extends RecyclerView.ViewHolder {
    public final MediaFolderAdapter adapter;
    public final BaseCommonItemBinding binding;

    public SecondaryItemViewHolder(MediaFolderAdapter adapter, BaseCommonItemBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

}
