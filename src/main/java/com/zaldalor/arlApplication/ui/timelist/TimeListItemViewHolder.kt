/*
 * Fills one time-list row from a TimeListModel and attaches the row's click callback.
 */
package com.zaldalor.arlApplication.ui.timelist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaldalor.arlApplication.common.gone
import com.zaldalor.arlApplication.common.invisible
import com.zaldalor.arlApplication.common.visible
import kotlinx.android.synthetic.main.item_time_list.view.*

class TimeListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(item: TimeListModel, listener: ((TimeListModel) -> Unit)?): View {
        itemView.apply {
            // imageUrl holds a drawable resource id. When it is null the image is made invisible
            // rather than gone, so it still takes up space in the row.
            item.imageUrl?.run {
                iv_2.setImageResource(item.imageUrl)
                iv_2.visible()
            } ?: run {
                iv_2.invisible()
            }
            tv_station_number.text = item.stationNo
            tv_station_name_th.text = item.titleTH
            tv_station_name_en.text = item.titleEN
            // An empty time hides the whole time block, and timeTH and timeEN are not shown in
            // that case.
            if (item.time.isEmpty()) {
                layout_time.gone()
            } else {
                layout_time.visible()
                tv_time.text = item.time
                tv_time_th.text = item.timeTH
                tv_time_en.text = item.timeEN
            }
            // The listener is set again on every bind, so a recycled view always reports the item
            // it was bound to last. A null listener makes the click do nothing.
            setOnClickListener {
                listener?.invoke(item)
            }
        }
        return itemView
    }
}
