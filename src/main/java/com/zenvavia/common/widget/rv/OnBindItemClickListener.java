package com.zenvavia.common.widget.rv;

import android.view.View;

/**
 * Click on a whole row of BindMultiAdapter.
 */
public interface OnBindItemClickListener<T> {

    void onItemClick(View v, int position, T model);
}
