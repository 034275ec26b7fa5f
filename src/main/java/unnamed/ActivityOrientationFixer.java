/*
 * Clears an activity's fixed screen orientation, but only on API level 26 and only when a
 * reflective theme check reports that it needs clearing. fixOrientation runs the check first and
 * then calls the clearing step. Both helpers use reflection and swallow every exception, so any
 * failure leaves the activity unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 在 Android 8.0 上通过反射清除界面的固定方向
 */
public class ActivityOrientationFixer {

    /**
     * 满足条件时清除界面的固定方向
     * @param activity 需要修复方向的 activity
     */
    public static void fixOrientation(Activity activity) {
        // The API level must equal 26 exactly, and because && short-circuits, the theme check runs
        // only on that level; the boolean returned by clearFixedOrientation is discarded.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && needsOrientationFix(activity)) {
            clearFixedOrientation(activity);
        }
    }

    private static boolean needsOrientationFix(Activity activity) {
        boolean result = false;
        try {
            // Loads a static int[] attribute set by reflection and reads those attributes from the
            // activity's theme; any failure here or below jumps to the catch, so the method
            // returns false.
            TypedArray typedArray =  activity.obtainStyledAttributes((int[]) Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(null));
            Method method =  ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            // The invoked method is static, so the receiver is null and its boxed boolean result
            // is unboxed.
            result = (boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static boolean clearFixedOrientation(Activity activity) {
        boolean isOK = false;
        try {
            Field infoField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            infoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) infoField.get(activity);
            // The reflected field returns the activity's own ActivityInfo reference, so this
            // assignment changes the object the activity holds in place.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            infoField.setAccessible(false);
            isOK = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOK;
    }

}
