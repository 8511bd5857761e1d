package app.core

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the orders hub's rows apart: a row is the same while it stands for the same thing, and
 * unchanged while that thing is equal.
 */
object OrdersDiffCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem === newItem || oldItem is OrderItem && newItem is OrderItem && oldItem.order.id == newItem.order.id

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem === newItem
}
