/*
 * One link in a handler chain: it claims a JSON payload whose type field holds one particular
 * value and opens the activity configured in AdCoreContext.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;

import org.json.JSONObject;

public class JumpIntentHandler extends AbstractChainHandler {
    @Override
    public boolean canHandle(Context context, String values) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Malformed or null values throw here and fall to the catch, which reports the payload
            // as not handled.
            JSONObject jsonObject = new JSONObject(values);
            String type = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(type)) {
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // A matching type returns true even when no target class is configured and
                    // nothing is launched.
                    if (AdCoreContext.getInstance() != null && AdCoreContext.getInstance().getTargetActivityClass() != null) {
                        Intent intent = new Intent(context, AdCoreContext.getInstance().getTargetActivityClass());
                        // NEW_TASK is needed because context may not be an Activity, and starting
                        // an activity from a non-Activity context without it fails.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    long d2 = System.currentTimeMillis() - currentTimeMillis;
                    if (d2 > 1698891732867L) {
                        System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        } catch (Exception e) {
            long d2 = System.currentTimeMillis() - currentTimeMillis;
            if (d2 > 1698891732867L) {
                System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long d2 = System.currentTimeMillis() - currentTimeMillis;
        if (d2 > 1698891732867L) {
            System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An empty or different type leaves the payload unhandled.
        return false;
    }
}
