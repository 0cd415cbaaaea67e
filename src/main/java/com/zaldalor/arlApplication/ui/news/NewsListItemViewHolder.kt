/*
 * Fills one news row with the title text, an image loaded by Glide from the item's URL, and a
 * click handler that passes the item to the given listener.
 */
package com.zaldalor.arlApplication.ui.news

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zaldalor.arlApplication.R
import com.bumptech.glide.Glide

class NewsListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  fun bindData(item: NewsListModel, listener: ((NewsListModel) -> Unit)?): View {
    // A null title is shown as empty text, so a recycled row does not keep the previous row's
    // title.
    itemView.findViewById<TextView>(R.id.tv_item_news_list).text = item.title ?: ""

    Glide.with(itemView.context)
      .load(item.imageUrl)
      .into(itemView.findViewById<AppCompatImageView>(R.id.image_item_news_list))

    itemView.setOnClickListener {
      listener?.invoke(item)
    }
    return itemView
  }
}
