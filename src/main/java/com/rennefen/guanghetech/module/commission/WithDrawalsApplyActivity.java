/*
 * Result screen shown after a successful withdrawal; it sets its layout and closes when the
 * complete button is pressed.
 */
package com.rennefen.guanghetech.module.commission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityWithdrawalsApplyBinding;

public class WithDrawalsApplyActivity extends LaBaseActivity<ActivityWithdrawalsApplyBinding> {


    public static void start(Context context) {
        Intent starter = new Intent(context, WithDrawalsApplyActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdrawals_apply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Finishing drops back to the screen below, since WithDrawalsActivity finished itself when
        // it opened this one.
        mBinding.btnComplete.setOnClickListener(view -> finish());
    }
}
