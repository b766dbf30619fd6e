/*
 * Shows the About screen: data setup fills in the app name and installed version, and a button
 * asks Bugly's Beta module to check for an upgrade.
 */
package com.rennefen.guanghetech.module.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityAboutBinding;
import com.zenvavia.common.utils.SystemUtil;
import com.tencent.bugly.beta.Beta;

public class AboutActivity extends LaBaseActivity<ActivityAboutBinding> {
    public static void start(Context context) {
        Intent starter = new Intent(context, AboutActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Every tap starts a new upgrade check, with the two flags passed as given.
        mBinding.btnCheckUpdate.setOnClickListener(v -> Beta.checkUpgrade(true,false));

    }

    @Override
    protected void initData() {
        mBinding.tvAppName.setText(getString(R.string.app_name));
        // The package's version name gets a "v " prefix, so version name 1.2.0 reads "v 1.2.0".
        mBinding.tvVersion.setText("v "+ SystemUtil.getAppVersionName(this));
    }


}
