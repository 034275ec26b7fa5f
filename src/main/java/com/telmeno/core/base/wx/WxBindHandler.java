/*
 * Turns WeChat bind outcomes into fastjson strings for a CompletionCallback. bindWxUser hands user
 * info to the shared WxBindManager, whose result returns through completeBind, while onBindFailed
 * builds its own failure result. Both paths skip the callback when it is null.
 */
package com.telmeno.core.base.wx;

import com.alibaba.fastjson.JSON;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ServiceLocator;

import unnamed.CompletionCallback;
import unnamed.LogUtils;

/**
 * 微信绑定业务处理类
 */
public class WxBindHandler implements WxLoginListener {

    /**
     * May be null, in which case every outcome is dropped silently.
     */
    private final CompletionCallback callback;

    public WxBindHandler(CompletionCallback callback) {
        this.callback = callback;
    }

    private void completeBind(WxBindResult result) {
        long currentTimeMillis = System.currentTimeMillis();
        if(this.callback != null) {
            // The callback receives the result's fields as JSON text, not the object itself.
            String json = JSON.toJSONString(result);
            this.callback.complete(json);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891733503L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindWxUser(WxUserInfo wxUserInfo) {
        long currentTimeMillis = System.currentTimeMillis();
        IModuleSceneAdService agent = ServiceLocator.get(IModuleSceneAdService.class);
        // Without a login callback or user info nothing is bound and the callback is never called,
        // so the caller gets no reply.
        if(agent.getWxLoginCallback() != null && wxUserInfo != null) {
            WxBindManager.getInstance().bind(wxUserInfo, result -> completeBind(result));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891733503L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBindFailed(String error) {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
        if(this.callback != null) {
            // Built here rather than through completeBind, so the reply reaches the callback even
            // though WxBindManager never produced a result; code -1 marks the failure.
            WxBindResult result = new WxBindResult();
            result.setSuccess(false);
            result.setCode(-1);
            result.setMsg(error);
            result.setData(null);
            this.callback.complete(JSON.toJSONString(result));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891733503L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
