/*
 * Acts as one handler in a chain for JSON messages. When the runtime-decoded type field equals a
 * runtime-decoded value, it opens the withdraw activity through the ISupportService found by
 * ServiceLocator and returns true to claim the message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.services.ISupportService;
import com.telmeno.core.base.services.ServiceLocator;

import org.json.JSONObject;

public class WithdrawHandler extends AbstractChainHandler {

    @Override
    public boolean canHandle(Context context, String json) {
        // Malformed JSON or any failure in the lookup or launch is printed, and the method returns
        // false.
        try {
            JSONObject js = new JSONObject(json);
            String type = js.optString(StringDecoder.decode(new byte[]{},new byte[]{}));
            if (!TextUtils.isEmpty(type)) {
                if (type.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    ServiceLocator.get(ISupportService.class).launchWithdrawActivity(context);
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
