// Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): the item-type contract of multi-layout rows.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
