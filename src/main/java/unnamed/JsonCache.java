/*
 * Stores, reads and removes string values in a named MMKV instance, taking the key, value and
 * default from fields of a JSON descriptor. Each entry is stored under a decoded prefix plus the
 * key field, and getCache also checks the session preferences under that same prefixed key.
 */
package unnamed;

import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.MmkvHolder;
import com.syvetor.basis.utils.SharedPrefs;
import com.syvetor.vipgift.StringDecoder;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

public class JsonCache {

  private static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});

  public static void removeCache(JSONObject json) {
    String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // With no MMKV instance, removal does nothing, and the session preferences that getCache reads
    // are never touched here.
    MMKV kv = MmkvHolder.getInstance().getMmkv(cacheName);
    if (null != kv) {
      kv.remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + key);
    }
  }

  /**
   * Returns false when no MMKV instance is available; otherwise returns MMKV's encode result.
   */
  public static boolean saveCache(JSONObject json) {
    String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    String tmpValue = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    MMKV kv = MmkvHolder.getInstance().getMmkv(cacheName);
    if (null != kv) {
      return kv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, tmpValue);
    }

    return false;
  }

  public static String getCache(JSONObject json) {
    String key = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    String def = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

    // Starts blank, so with no MMKV instance and a blank default the preferences lookup still
    // runs.
    String value = "";
    MMKV kv = MmkvHolder.getInstance().getMmkv(cacheName);
    if (null != kv) {
      value = kv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, def);
    }

    // falls back to the session preferences when MMKV has no stored value
    if (def.equals(value)) {
      // A stored value equal to def cannot be told apart from a missing one: with def "0" and "0"
      // stored, the preferences are still read, and their value or def is returned.
      SharedPrefs sp = SharedPrefs
          .openSessionPrefs(AppContextHolder.getContext());
      value = sp.getString(
          StringDecoder.decode(new byte[]{}, new byte[]{}) + key, def);
    }

    return value;
  }
}
