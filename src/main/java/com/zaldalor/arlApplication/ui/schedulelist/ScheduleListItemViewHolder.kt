/*
 * Fills one schedule row with its item's title and sends taps on the whole row to an optional
 * callback.
 */
package com.zaldalor.arlApplication.ui.schedulelist

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldalor.arlApplication.R

class ScheduleListItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bindData(item: ScheduleListModel, listener: ((ScheduleListModel) -> Unit)?): View {
        itemView.apply {
            findViewById<TextView>(R.id.tv_title).text = item.title ?: ""
            // The click handler is replaced on every bind, so a recycled row reports only the item
            // it last showed.
            setOnClickListener {
                listener?.invoke(item)
            }
        }

        return itemView
    }

}
