/*
 * Reuses Umeng's WXCallbackActivity behavior unchanged and adds no members of its own.
 */
package com.rennefen.guanghetech.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
