/*
 * Shows a list of BaseListModel items as news rows, and ListAdapter uses DiffCallback to work out
 * updates. Each bind casts the item to NewsListModel and gives the holder the current
 * onItemClickListener.
 */
package com.zaldalor.arlApplication.ui.news

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zaldalor.arlApplication.R
import com.zaldalor.arlApplication.common.BaseListModel

class NewsListRecyclerAdapter() : ListAdapter<BaseListModel, NewsListItemViewHolder>(DiffCallback()) {

  object HolderType {
    const val NORMAL = 1
  }

  class DiffCallback : DiffUtil.ItemCallback<BaseListModel>() {
    override fun areItemsTheSame(oldItem: BaseListModel, newItem: BaseListModel): Boolean {
      // Identity rests on itemId alone. Two entries with the same itemId count as the same row and
      // are rebound only if their contents differ.
      return oldItem.itemId == newItem.itemId
    }

    /**
     * NewsListModel is a data class, so its fields are compared and a changed item is rebound.
     */
    override fun areContentsTheSame(oldItem: BaseListModel, newItem: BaseListModel): Boolean {
      return oldItem == newItem
    }
  }

  /**
   * The listener is read at bind time, so one set later applies only to rows bound after that.
   */
  var onItemClickListener: ((NewsListModel) -> Unit)? = null

  /**
   * viewType is ignored, so every row uses item_news_list.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsListItemViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_news_list, parent, false)
    return NewsListItemViewHolder(view)
  }

  override fun onBindViewHolder(holder: NewsListItemViewHolder, position: Int) {
    val item = getItem(position) as NewsListModel
    holder.bindData(
      item,
      onItemClickListener
    )
  }
}
