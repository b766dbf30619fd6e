/*
 * List row model whose getLayoutID gives the row layout for the message list adapter.
 */
package com.rennefen.guanghetech.module.commission;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.rv.BindModel;

public class WithDrawalsMessageModel extends BindModel {
    @Override
    public int getLayoutID() {
        return R.layout.item_withdrawals_message;
    }
}
