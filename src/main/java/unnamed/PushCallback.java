/*
 * Callback contract for push handling: receipt, typed events carrying a data id, and handlePush
 * returning an int, plus one decoded constant.
 */
package unnamed;

import com.syvetor.vipgift.StringDecoder;

public interface PushCallback {

    void onPushReceived(String pushId, String phase, String data);

    void onPushEvent(String pushId, String phase, String data, int pushType, String dataId);

    int handlePush(String pushId, String phase, String data, boolean muted, boolean silentOnly);

    String decodedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
