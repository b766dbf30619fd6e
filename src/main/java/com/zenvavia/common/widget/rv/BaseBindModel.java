package com.zenvavia.common.widget.rv;

import android.view.View;

/**
 * An item of BindMultiAdapter: it names its row layout and reacts to a click on its row.
 */
public interface BaseBindModel {

    int getLayoutID();

    void onDo(View view);
}
