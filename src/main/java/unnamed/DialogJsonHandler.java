/*
 * Checks a JSON command for a dialog object and, when one is present and a page is in front, shows
 * its title and content in an alert with a single OK button on that page's UI thread. The result
 * is true only when the dialog was queued, and false otherwise.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.vipgift.StringDecoder;

import org.json.JSONObject;

/** Launch-command link: a command with a dialog object (title, content) is shown as a dialog on the top page. */
public class DialogJsonHandler extends AbstractChainHandler {
    @Override
    public boolean canHandle(Context context, String json) {
        try {
            // Malformed JSON throws into the catch and gives false; a missing dialog key gives
            // null and also false.
            JSONObject dialog = new JSONObject(json).optJSONObject(StringDecoder.decode(new byte[]{},new byte[]{}));
            Activity activity = ActivityUtils.getTopActivity();
            if (dialog == null || activity == null) {
                return false;
            }
            // Posting through runOnUiThread lets this be called off the main thread, and true is
            // returned before the dialog appears.
            activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                    .setTitle(dialog.optString(StringDecoder.decode(new byte[]{},new byte[]{})))
                    .setMessage(dialog.optString(StringDecoder.decode(new byte[]{},new byte[]{})))
                    .setPositiveButton(android.R.string.ok, null)
                    .show());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
