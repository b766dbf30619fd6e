/*
 * Represents one commission row in a list bound through BaseBindModel, turning the raw fields into
 * display text and colour. The rebate type sets both the sign and the colour, so the two switches
 * must stay in step when types are added.
 */
package com.rennefen.guanghetech.model;

import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.app.App;
import com.zenvavia.common.utils.DateUtil;
import com.zenvavia.common.widget.rv.BaseBindModel;

public class CommissonItemModel implements BaseBindModel {
    /**
     * type : 1
     * typeDoc : 普通分润
     * rebate : 2000
     * createTime : 1471700200000
     * level : 1
     */

    private String uid;
    private String nickName;
    private String phone;
    private int type;
    private String typeDoc;
    private double rebate;
    private long createTime;
    private int level;


    @Override
    public int getLayoutID() {
        return R.layout.item_commission;
    }

    /**
     * Tapping the row does nothing for this model.
     */
    @Override
    public void onDo(View view) {

    }

    public String getDes() {
        return typeDoc;
    }

    public String getFormatDate() {
        return DateUtil.getFormatDate(createTime, DateUtil.formatYMD2);
    }

    public int getType() {
        return type;
    }

    public String getFormatMoney() {
        String format = "";
        // Types 1 to 6 get a plus sign, and 7, 8 and any other value fall through to the default
        // and get a minus.
        switch (getType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                format = "+";
                break;
            case 7:
            case 8:
            default:
                format = "-";
                break;
        }
        // The sign is put in front of the resource string, which then serves as the format
        // pattern, and rebate fills its placeholder. For example, type 2 with rebate 20.5 gives
        // "+" followed by that pattern formatted with 20.5.
        return String.format(format
                + App.getInstance().getResources().getString(R.string.order_price), rebate);
    }

    /**
     * Same split as getFormatMoney: types 1 to 6 get 0xFFC9A96E, and every other type keeps the
     * opaque default.
     */
    public int getMoneyColor() {
        int color = 0xFF565656;
        switch (getType()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                color = 0xFFC9A96E;
                break;
            default:
                break;
        }
        return color;
    }
}
