package app.core;

import androidx.recyclerview.widget.DiffUtil;

/** Decides whether two list items are the same item and have the same contents: androidx's DiffUtil.ItemCallback for any item type. */
public abstract class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
}
