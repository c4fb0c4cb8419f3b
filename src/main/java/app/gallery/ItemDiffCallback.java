/*
 * DiffUtil callback comparing an old and a new list for a RecyclerView update, with mode choosing
 * how items are matched. Mode 0 treats equal elements as the same item. Any other mode casts
 * elements to DocumentItem and matches them by folderName, so areContentsTheSame then decides by
 * equality whether a matched item has changed.
 */
package app.gallery;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import model.DocumentItem;

import java.util.List;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final int mode;
    public final List oldList;
    public final List newList;

    /**
     * Both branches check both lists for null and store them, so mode does not affect
     * construction; a null list throws.
     */
    public ItemDiffCallback(List oldList, List newList, int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(oldList, "oldList");
                Intrinsics.checkNotNullParameter(newList, "newList");
                this.oldList = oldList;
                this.newList = newList;
                break;
            default:
                Intrinsics.checkNotNullParameter(oldList, "oldList");
                Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldList = oldList;
            this.newList = newList;
        }
    }

    @Override
    public final int getNewListSize() {
        switch (this.mode) {
            case 0:
                return this.newList.size();
            default:
                return this.newList.size();
        }
    }

    @Override
    public final int getOldListSize() {
        switch (this.mode) {
            case 0:
                return this.oldList.size();
            default:
                return this.oldList.size();
        }
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                // areEqual accepts null elements on either side.
                return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
            default:
                return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
        }
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        switch (this.mode) {
            case 0:
                return Intrinsics.areEqual(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
            default:
                // Both lists must hold DocumentItems here or the cast fails. An old and a new item
                // both named "Camera" count as the same item even if their file lists differ.
                return
                        Intrinsics.areEqual(((DocumentItem)this.oldList.get(oldItemPosition)).folderName,
                                ((DocumentItem)this.newList.get(newItemPosition)).folderName);
        }
    }

}
