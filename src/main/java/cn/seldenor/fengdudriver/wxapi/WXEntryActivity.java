/*
 * Declares an empty subclass that takes all of its behaviour from Umeng's WXCallbackActivity.
 */
package cn.seldenor.fengdudriver.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
