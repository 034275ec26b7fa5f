/*
 * Parses a JSON intent string, accepts it only when its type field equals a fixed value, then
 * parses the nested extra JSON into a ContentExtra and starts ContentActivity with that object's
 * value, label, enabled and key as extras. canHandle returns false for a non-matching type or any
 * parse failure. It returns true otherwise, including when the extra parses to null or the launch
 * throws. Before each return it measures elapsed time and prints it to standard output only when
 * it is above a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.contentsdk.base.LogUtils;
import com.telmeno.core.contentsdk.base.model.ContentExtra;
import com.telmeno.core.contentsdk.content.ContentActivity;

import org.json.JSONObject;

/**
 * 内容页启动处理器，根据 {@code type} 字段判断是否为内容页跳转，
 * 并启动对应的 {@code ContentActivity}。
 */
public final class ContentLaunchHandler extends AbstractChainHandler {

    /**
     * 处理内容页跳转。
     *
     * @param ctx    上下文
     * @param intent Intent 的 JSON 字符串表示（含 type / extra）
     * @return 类型不匹配或解析失败时返回 {@code false}，否则返回 {@code true}
     */
    @Override
    public boolean canHandle(Context ctx, String intent) {
        long __t = System.currentTimeMillis();
        ContentExtra contentExtra;
        try {
            // A malformed intent string throws here; the catch below reports the exception and
            // turns it into false.
            JSONObject jsonObject = new JSONObject(intent);
            // optString returns an empty string rather than null when the key is missing, so an
            // absent type simply fails the comparison below.
            String type = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                long __d = System.currentTimeMillis() - __t; if (__d > 1698891733290L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
                return false;
            }
            // The extra field is itself a JSON string, parsed separately into ContentExtra; the
            // result may be null and is handled below.
            contentExtra = JSON.parseObject(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), ContentExtra.class);
        } catch (Exception e) {
            LogUtils.reportThrowable(e);
            long __d = System.currentTimeMillis() - __t; if (__d > 1698891733290L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return false;
        }
        // A null extra still counts as handled: true is returned without starting any activity.
        if (contentExtra == null) {
            long __d = System.currentTimeMillis() - __t; if (__d > 1698891733290L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
            return true;
        }
        // 启动失败只上报异常，仍视为已处理
        try {
            Intent aIntent = new Intent(ctx, ContentActivity.class);
            aIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), contentExtra.value);
            aIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), contentExtra.label);
            aIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), contentExtra.enabled);
            aIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), contentExtra.key);
            // Starting an activity from a context that is not an Activity, such as an Application
            // or Service, requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (!(ctx instanceof Activity)) {
                aIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            ctx.startActivity(aIntent);
        } catch (Exception e) {
            LogUtils.reportThrowable(e);
        }
        long __d = System.currentTimeMillis() - __t; if (__d > 1698891733290L) { System.out.println(__d + StringDecoder.decode(new byte[]{}, new byte[]{})); }
        return true;
    }
}
