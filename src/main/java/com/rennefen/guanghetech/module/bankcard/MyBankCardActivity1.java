/*
 * Hosts MyBankCardFragment. start opens the activity, and initData puts a new fragment instance
 * into the R.id.fragmen container by replacing what is there.
 */
package com.rennefen.guanghetech.module.bankcard;

import android.content.Context;
import android.content.Intent;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityBakBinding;

public class MyBankCardActivity1 extends LaBaseActivity<ActivityBakBinding> {


    public static void start(Context context) {
        Intent starter = new Intent(context, MyBankCardActivity1.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bak;
    }

    @Override
    protected void initData() {
        super.initData();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmen, MyBankCardFragment.newInstance())
                .commit();
    }
}
