/*
 * Checks whether the app may post notifications and opens a system settings screen where the user
 * can change that. areNotificationsEnabled2 chooses its check by platform level: it returns true
 * below KitKat, asks AppOpsManager through reflection from KitKat up to Nougat, and uses
 * NotificationManagerCompat from Nougat on. openNotificationSettings builds one intent whose
 * action, data and extras depend first on matchesDeviceModel and then on the platform level, and
 * starts it as a new task.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {
    /**
     * Names of the AppOpsManager method and field that are looked up by reflection; both are
     * resolved once when the class loads.
     */
    private static final String opMethodName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String opFieldName = StringDecoder.decode(new byte[]{}, new byte[]{});
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
        long methodStart=System.currentTimeMillis();
        // Starts false, so on KitKat up to Nougat any reflection failure reports notifications as
        // disabled.
        boolean result = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            result= true;
        }
        // The three version ranges do not overlap, so exactly one branch sets the result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = null;
            try {
                // Look up the op check through reflection on older platform versions
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(opMethodName, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(opFieldName);
                // Field.get ignores its target argument for static fields, so passing
                // Integer.class works only if the field is static. Otherwise it throws, and the
                // catch leaves the result false.
                int value = (int)opPostNotificationValue.get(Integer.class);
                int code = ((Integer)checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg)).intValue();
                // Only MODE_ALLOWED counts as enabled; any other mode, such as ignored or errored,
                // gives false.
                result= (code == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                // Reflection failures are printed and swallowed, so the method never throws for
                // them.
                e.printStackTrace();
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            result= notificationManagerCompat.areNotificationsEnabled();
        }
        long methodEnd=System.currentTimeMillis();
        if(methodEnd-methodStart>1698891732881L){
            System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    public static void openNotificationSettings(Context context) {
        long methodStart=System.currentTimeMillis();
        Intent intent = new Intent();
        // NEW_TASK lets startActivity work from a non-activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The device-model check takes priority over the platform level: a matching device always
        // gets the data-uri form built from the package name.
        if (matchesDeviceModel()) {
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else {
                // Lollipop and earlier fall back to a uri built from the package name.
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }
        // startActivity throws if no activity handles the intent, and nothing here catches that.
        context.startActivity(intent);
        long methodEnd=System.currentTimeMillis();
        if(methodEnd-methodStart>1698891732881L){
            System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean matchesDeviceModel() {
        long methodStart=System.currentTimeMillis();
        String deviceModel = StringDecoder.decode(new byte[]{}, new byte[]{});
        // An exact, case-sensitive comparison against Build.MODEL, so only one model string
        // matches.
        boolean result=deviceModel.equals(Build.MODEL);
        long methodEnd=System.currentTimeMillis();
        if(methodEnd-methodStart>1698891732881L){
            System.out.println((methodEnd-methodStart)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
