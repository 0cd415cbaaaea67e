/*
 * Shows a list of BaseListModel rows through ListAdapter. ListAdapter diffs each submitted list
 * with DiffCallback and rebinds only the rows that changed, using TimeListItemViewHolder for every
 * row.
 */
package com.zaldalor.arlApplication.ui.timelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseListModel

class TimeListRecyclerAdapter : ListAdapter<BaseListModel, TimeListItemViewHolder>(DiffCallback()) {

    object HolderType {
        const val NORMAL = 1
    }

    /**
     * This function takes BaseListModel, so it can be passed where the holder expects a
     * TimeListModel callback.
     */
    var onItemClickListener: ((BaseListModel) -> Unit)? = null

    override fun onBindViewHolder(holder: TimeListItemViewHolder, position: Int) {
        val data = getItem(position)
        // The cast throws if any submitted item is not a TimeListModel, because this adapter has
        // only one kind of holder.
        holder.bindData(data as TimeListModel, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeListItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_time_list, parent, false)
        return TimeListItemViewHolder(view)
    }

    class DiffCallback : DiffUtil.ItemCallback<BaseListModel>() {
        override fun areItemsTheSame(oldItem: BaseListModel, newItem: BaseListModel): Boolean {
            // Rows with equal itemId count as the same row, so a changed row is updated in place
            // instead of being removed and inserted.
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: BaseListModel, newItem: BaseListModel): Boolean {
            // For the TimeListModel data class, equality compares every constructor field.
            return oldItem == newItem
        }
    }
}
