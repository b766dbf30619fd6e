/*
 * Binds AgentBean rows for the agent list screens: every row gets picture, name, level and phone,
 * then the type fixed at construction decides the extra fields. Type 1 adds the superior's name.
 * Type 2 and type 3 rows with a positive count open the next screen down, AgentTwoActivity and
 * then AgentThreeActivity, passing the row's id as that screen's userId. The screens therefore
 * form a drill-down chain that ends at type 4 rows, which set no click.
 */
package com.rennefen.guanghetech.module.agent;

import android.support.annotation.IntRange;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.zenvavia.common.image.SimpleImageView;

public class AgentAdapter extends BaseQuickAdapter<AgentBean, BaseViewHolder> {

    //直属上级
    public static final int TYPE1 = 1;
    //直属下级
    public static final int TYPE2 = 2;
    //直属二级下级
    public static final int TYPE3 = 3;
    //直属三级下级
    public static final int TYPE4 = 4;

    /**
     * Read on every bind. The IntRange bound is only a lint check, so a value outside 1 to 4
     * matches no case and rows show just the common fields.
     */
    public int type;

    public AgentAdapter(int layoutResId, @IntRange(from = 1, to = 4) int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentBean item) {
        SimpleImageView siv = helper.getView(R.id.siv_pic);
        siv.setHeader(item.getUserPic());
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_level_name, item.getLevelName());
        helper.setText(R.id.tv_phone, String.format("手机号码：%s", item.getPhone()));
        switch (type) {
            case TYPE1: {
                helper.setText(R.id.tv_high_name, String.format("上级名称：%s", item.getHighName()));
                break;
            }
            case TYPE2: {
                // A count of 3 renders as 直属下级：3人. The arrow and the click are enabled only when
                // the count is above zero, so an agent with no subordinates leads nowhere.
                helper.setText(R.id.tv_count, String.format("直属下级：%s人", item.getCount()));
                if (item.getCount() > 0) {
                    helper.getView(R.id.iv_right).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_root).setOnClickListener(view -> AgentTwoActivity.start(helper.itemView.getContext(), item.getId()));
                } else {
                    helper.getView(R.id.iv_right).setVisibility(View.GONE);
                    // recycled rows must not keep a previous item's listener
                    helper.getView(R.id.ll_root).setOnClickListener(null);
                }
                break;
            }
            case TYPE3: {
                helper.setText(R.id.tv_count, String.format("直属下级：%s人", item.getCount()));
                if (item.getCount() > 0) {
                    helper.getView(R.id.iv_right).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_root).setOnClickListener(view -> AgentThreeActivity.start(helper.itemView.getContext(), item.getId()));
                } else {
                    helper.getView(R.id.iv_right).setVisibility(View.GONE);
                    // recycled rows must not keep a previous item's listener
                    helper.getView(R.id.ll_root).setOnClickListener(null);
                }
                break;
            }
            case TYPE4: {
                // Hidden rather than filled, since these rows sit at the deepest level and never
                // drill further.
                helper.getView(R.id.tv_count).setVisibility(View.GONE);
                helper.getView(R.id.iv_right).setVisibility(View.GONE);
                break;
            }
        }
    }
}
