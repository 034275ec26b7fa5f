/*
 * Turns a JSON command string into a launch of an in-app web page activity. canHandle parses the
 * outer object and checks its type field against a decoded constant. When a nested data object is
 * also present, it copies that object's fields into Intent extras with fixed defaults, adds a copy
 * of the URL tagged with an ad path, and picks one of two web-view activities by an integer mode.
 * It returns true only after startActivity runs without throwing, and it times every attempt in a
 * finally block.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.launch.LaunchHelper;
import com.telmeno.core.adcore.web.CommonWebViewActivity;
import com.telmeno.core.adcore.web.CommonWebViewStyle1Activity;
import com.telmeno.core.base.common.ad.SceneAdPath;
import com.telmeno.core.statistics.AdUrlAppender;

import org.json.JSONObject;

/**
 * A true result from canHandle means the launch has already happened, not merely that it could.
 */
public class WebLinkLauncher extends AbstractChainHandler {
    @Override
    public boolean canHandle(Context context, String data) {
        // Taken before parsing, so the finally block times failed attempts as well.
        long startTime = System.currentTimeMillis();
        try {
            // A malformed string throws JSONException here, which the catch turns into false.
            JSONObject obj = new JSONObject(data);
            String type = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject dataObj = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // optString gives an empty string for a missing key, and optJSONObject gives null for
            // a missing or non-object value, so either case falls through to false.
            if(!TextUtils.isEmpty(type) && type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && dataObj!=null){
                // optInt gives 0 when the key is missing or not numeric, so an absent mode selects
                // CommonWebViewActivity below.
                int mode = dataObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mode);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                // Held in a local because it is used three times: as its own extra, as the base of
                // the ad-path URL, and in the launch extras.
                String url = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                // Each optBoolean default, true here and false on several others, is what the
                // activity receives when the sender omits that field.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                boolean openExpand = dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), openExpand);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                // Read once so the plain extras and the SceneAdPath below carry the same position
                // and source.
                String adPosition = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String adSource = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adSource);
                // The earlier URL extra stays untouched, and this one carries the URL with the ad
                // path appended.
                String urlWithPath = AdUrlAppender.appendAdPath(url, new SceneAdPath(adPosition, adSource));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), urlWithPath);
                // The context may not be an Activity, and starting an activity from such a context
                // without this flag throws, which would end in false.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This optBoolean has no explicit default, so a missing key gives false.
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));
                LaunchHelper.putOptExtra(intent, dataObj);
                LaunchHelper.putLaunchExtras(intent, StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                // Only mode 1 uses the Style1 activity, and its two forced false values are
                // written after everything above, so they win on any matching name.
                if (mode == 1) {
                    intent.setClass(context, CommonWebViewStyle1Activity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }else{
                    dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    intent.setClass(context, CommonWebViewActivity.class);
                }
                // If the launch throws, the catch returns false even though the intent was fully
                // built.
                context.startActivity(intent);
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on every exit, including both false returns.
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            // elapsed-time report; the threshold is never reached in practice
            if (cost > 1698891732867L) {
                System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Reached only through the launching branch, because the other paths have already returned
        // false.
        return true;
    }

}
