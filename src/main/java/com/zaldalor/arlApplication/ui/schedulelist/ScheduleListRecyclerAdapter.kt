/*
 * Shows BaseListModel items through ListAdapter, which compares each submitted list with the
 * previous one using DiffCallback and updates only the rows that changed. Every row comes from the
 * same layout and is filled by ScheduleListItemViewHolder. The holder gets the current click
 * listener at the moment it is bound.
 */
package com.zaldalor.arlApplication.ui.schedulelist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseListModel

class ScheduleListRecyclerAdapter :
    ListAdapter<BaseListModel, ScheduleListItemViewHolder>(DiffCallback()) {

    object HolderType {
        const val NORMAL = 1
    }

    /**
     * The listener is read at bind time, so setting it later affects only rows bound afterwards;
     * null makes taps do nothing.
     */
    var onItemClickListener: ((BaseListModel) -> Unit)? = null

    override fun onBindViewHolder(holder: ScheduleListItemViewHolder, position: Int) {
        // Every item must be a ScheduleListModel; any other BaseListModel subtype makes this cast
        // throw.
        val item = getItem(position) as ScheduleListModel
        holder.bindData(item, onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleListItemViewHolder {
        // With no getItemViewType override, viewType is the default 0, so the else branch runs;
        // both branches build the same holder.
        return when (viewType) {
            HolderType.NORMAL -> {
                ScheduleListItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_schedule_list,
                            parent, false
                        )
                )
            }
            else -> {
                ScheduleListItemViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_schedule_list,
                            parent, false
                        )
                )
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<BaseListModel>() {
        override fun areItemsTheSame(oldItem: BaseListModel, newItem: BaseListModel): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: BaseListModel, newItem: BaseListModel): Boolean {
            // Data-class equality compares id, stationId and title, so a change in any of them
            // rebinds the row.
            return oldItem == newItem
        }
    }
}
