/*
 * Detail screen for a withdrawal message; it sets its layout, and start opens it with no extras,
 * so no chosen message is passed in.
 */
package com.rennefen.guanghetech.module.commission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityWithdrawalsMessageDetailsBinding;

public class WithDrawalsMessageDetailsActivity extends LaBaseActivity<ActivityWithdrawalsMessageDetailsBinding> {


    /**
     * Starts the screen with a plain intent that carries no data.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WithDrawalsMessageDetailsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdrawals_message_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
}
