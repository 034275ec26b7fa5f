/*
 * Persists a single JSON object as a string in a PrefsStore opened on the AdCoreContext context.
 * readJson parses the stored string back into an object, and writeJson overwrites the whole stored
 * value with the given object. Both methods use the same fixed key, so each write replaces what
 * the next read returns.
 */
package unnamed;

import android.text.TextUtils;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonConfigStore {
    private final PrefsStore storage = new PrefsStore(AdCoreContext.getContext(),
            StringDecoder.decode(new byte[] {}, new byte[] {}));

    public JSONObject readJson() {
        long start = System.currentTimeMillis();
        String raw = storage.getString(StringDecoder.decode(new byte[] {}, new byte[] {}));
        JSONObject result;
        // A missing or empty stored string gives a new empty JSONObject, but text that fails to
        // parse gives null, so callers must handle a null result.
        if (!TextUtils.isEmpty(raw)) {
            try {
                result = new JSONObject(raw);
            } catch (JSONException e) {
                e.printStackTrace();
                result = null;
            }
        } else {
            result = new JSONObject();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732952L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return result;
    }

    public void writeJson(JSONObject json) {
        long start = System.currentTimeMillis();
        // toString is called on json directly, so it must not be null; the previous stored value
        // is replaced entirely.
        storage.saveString(StringDecoder.decode(new byte[] {}, new byte[] {}), json.toString());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1698891732952L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }
}
