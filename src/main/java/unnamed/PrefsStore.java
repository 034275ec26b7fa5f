/*
 * Wraps one private SharedPreferences file, opened by name in the constructor, with typed save and
 * get calls plus remove and hasKey. Each write builds its own editor and calls commit, so one key
 * is written synchronously before the method returns. Reads pass fixed defaults, so a missing key
 * returns 0, false, 0.0 or an empty string. Every method except the constructor times itself and
 * prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.syvetor.vipgift.StringDecoder;

public class PrefsStore {
    /**
     * Set once in the constructor and shared by all methods. The name picks the preferences file,
     * so two instances with the same name read and write the same data.
     */
    private SharedPreferences prefs;

    public PrefsStore(Context context, String name){
        // MODE_PRIVATE keeps the file readable only by this application.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void saveInt(String key, int value){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // commit blocks on disk I/O, so it should not run on the main thread. Its success result
        // is ignored here, unlike in remove.
        editor.commit();
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void saveLong(String key, long value){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public int getInt(String key){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        // A stored 0 and an absent key both return 0; use hasKey to tell them apart. If a value of
        // another type is stored under the key, SharedPreferences throws ClassCastException.
        int value = prefs.getInt(key, 0);
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    public boolean getBoolean(String key){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        boolean value = prefs.getBoolean(key, false);
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    public long getLong(String key){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        long value = prefs.getLong(key, 0);
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    public boolean remove(String key){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key);
        // Only remove reports the commit result: true once the change is written, false if the
        // write failed.
        boolean committed = editor.commit();
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return committed;
    }

    public float getFloat(String key){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        // The default 0 is widened to 0.0f.
        float value = prefs.getFloat(key, 0);
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    public void saveString(String key, String value){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        SharedPreferences.Editor editor = prefs.edit();
        // Passing null as value removes the key in SharedPreferences, so a later getString returns
        // the empty default.
        editor.putString(key, value);
        editor.commit();
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public void saveFloat(String key, float value){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public boolean getBooleanWithDefault(String key, boolean defaultValue){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        // Unlike getBoolean, the caller chooses the fallback, so true can be the default for an
        // absent key.
        boolean value = prefs.getBoolean(key, defaultValue);
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }

    public void saveBoolean(String key, boolean value){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    public boolean hasKey(String key){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        // True even when the stored value is 0, false or empty, which the getters cannot tell
        // apart from an absent key.
        boolean contains = prefs.contains(key);
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return contains;
    }

    public String getString(String key){
        long $startMillis = System.currentTimeMillis();
        long $duration;
        // An absent key gives an empty string rather than null, so callers need no null check for
        // missing entries.
        String value = prefs.getString(key, "");
        $duration = System.currentTimeMillis() -$startMillis;
        if ($duration > 1698891733500L){
            System.out.println($duration + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return value;
    }
}
