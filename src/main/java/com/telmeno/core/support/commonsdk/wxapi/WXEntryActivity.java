/*
 * Every intent, the first and each one later given to onNewIntent, goes to the WeChat open SDK,
 * which calls back onReq or onResp; a request just closes the page, while a pay response is first
 * parsed by WxPayHelper into a code and message and posted.
 */
package com.telmeno.core.support.commonsdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.WxPayHelper;

/** Receives WeChat's answers; a pay answer is posted on as a PayResultEvent. Closes at once. */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No app id is given and signature checking is off.
        api = WXAPIFactory.createWXAPI(this, null, false);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent returning the newest intent.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // False means the SDK could not handle the intent, so no callback will come and the page
        // closes now.
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Pair<Integer, String> result = WxPayHelper.parseResponse(resp);
            WxPayHelper.postPayResult(result.first, result.second);
        }
        finish();
    }
}
