package com.zenvavia.common.widget.rv;

import android.view.View;

/**
 * Click on a view inside a row of BindMultiAdapter (the row layout's childClick).
 */
public interface OnBindItemChildClickListener<T> {

    void onItemChildClick(View view, int position, T model);
}
