/*
 * Launches WeChat payments through the WeChat OpenSDK and turns the SDK's pay responses into a
 * pair of code and message. launchWxPay stores the callback in WxPayManager before it sends the
 * PayReq. If the request cannot be sent or the installed WeChat is too old, the callback gets code
 * 3 at once and is cleared. postPayResult posts a PayResultEvent on the default EventBus for its
 * subscribers.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import com.syvetor.basis.pay.wxpay.WxPayCallback;
import com.syvetor.basis.pay.wxpay.WxPayManager;
import com.syvetor.basis.utils.ToastUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WxPayHelper {

    // 把微信支付回调转换为 (状态码, 提示信息)
    public static Pair<Integer, String> parseResponse(BaseResp resp) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Code 3 is the fallback for non-pay responses and for unknown error codes. Within pay
        // responses, errCode 0 maps to 0, -2 (user cancel) maps to 1 and -1 (general error) maps
        // to 2.
        int code = 3;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {

                case 0:
                    code = 0;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case -2:
                    code = 1;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case -1:
                    code = 2;
                    message = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    // Unknown codes keep code 3 and use the SDK's errStr when it is present, with
                    // a decoded default otherwise.
                    message = !TextUtils.isEmpty(resp.errStr) ? resp.errStr
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
        }
        return Pair.create(code, message);
    }

    public static void postPayResult(int state, String message) {
        PayResultEvent event = new PayResultEvent();
        event.code = state;
        event.message = message;
        EventBus.getDefault().post(event);
    }

    public static void launchWxPay(Activity activity, final WxPayParams wxPayParams, WxPayCallback callback) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(activity, wxPayParams.appId, false);
        // Compares the installed WeChat's supported API level against a fixed minimum; below that
        // level, no request is sent.
        if (wxapi.getWXAppSupportAPI() >= 0x22000001) {
            // The callback is registered before sendReq so that it is already stored when a
            // response can arrive.
            WxPayManager.getInstance().setCallback(callback);
            PayReq request = new PayReq();
            request.appId = wxPayParams.appId;
            request.partnerId = wxPayParams.partnerId;
            request.prepayId = wxPayParams.prepayId;
            request.packageValue = wxPayParams.packageValue;
            request.nonceStr = wxPayParams.nonceStr;
            request.timeStamp = wxPayParams.timeStamp;
            request.sign = wxPayParams.sign;
            // A false return means the request was not handed to WeChat. The stored callback gets
            // code 3 and is cleared so the next payment starts without it.
            if (!wxapi.sendReq(request)) {
                WxPayManager.getInstance().getCallback()
                        .onResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                WxPayManager.getInstance().setCallback(null);
            }
        } else {
            // On this path the callback argument is called directly. Clearing the manager's
            // callback drops any callback left from an earlier attempt.
            callback.onResult(Pair.create(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
            WxPayManager.getInstance().setCallback(null);
            ToastUtils2.show(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
