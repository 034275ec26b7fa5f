/*
 * Adjusts an Activity's status bar and positions views around it. Padding, margin and height
 * helpers rely on getStatusBarHeight. That method measures the height once from the window's
 * visible frame, falls back to a system dimension resource, and caches the result in a static
 * field shared by all callers. Color and transparency changes branch on API level: Lollipop and
 * later use Window calls directly, KitKat goes through StatusBarTintManager, and older versions
 * are left untouched. The light status bar flag is read or changed only on Marshmallow and later.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;

public class StatusBarUtils3 {



    /**
     * Pixel height cache; 0 means not measured yet. Once positive it is never measured again for
     * the life of the process, whichever Activity asks.
     */
    private static int statusBarHeight;

    public static void setPaddingTopToStatusBar(Activity activity, View paddingTarget) {

        try {
            int statusBarH = getStatusBarHeight(activity);
            // Replaces the top padding rather than adding to it: a view with top padding 16 and a
            // 72 px bar ends with top padding 72. Left, right and bottom padding are kept.
            paddingTarget.setPadding(

                    paddingTarget.getPaddingLeft(),
                    statusBarH,
                    paddingTarget.getPaddingRight(),
                    paddingTarget.getPaddingBottom()
            );
            paddingTarget.requestLayout();
        } catch (Exception e) {
            //not ignore
            e.printStackTrace();
        }
    }

    /**
     * Does nothing below KitKat. On KitKat the color goes to a tint view, and any error there is
     * printed, leaving the bar unchanged.
     */
    public static void setStatusBarColorCompat(Activity activity, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(color);
            } else {
                try {
                    //4.4版本以上
                    StatusBarTintManager manager = new StatusBarTintManager(activity);
                    manager.setStatusBarTintEnabled(true);
                    manager.setStatusBarTintColor(color);
                } catch (Exception e) {
                    //not ignore
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Reverses offsetContentForStatusBar. It subtracts only when the margin is at least the bar
     * height, so the margin never goes negative. With a 72 px bar, a margin of 72 becomes 0, while
     * a margin of 40 stays 40. The child's params must be FrameLayout.LayoutParams or the cast
     * throws.
     */
    public static void removeStatusBarTopMargin(@NonNull Activity activity) {
        int statusBarH = getStatusBarHeight(activity);
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            View child = ((ViewGroup) content).getChildAt(0);
            if (child != null) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                if (lp != null) {
                    if (lp.topMargin >= statusBarH) {
                        lp.topMargin -= statusBarH;
                        child.setLayoutParams(lp);
                    }
                }
            }

        }
    }

    /**
     * Sets the view's height to exactly the status bar height, since the base height passed on is
     * 0.
     */
    public static void fitViewHeightToStatusBar(@NonNull final Activity activity, View view) {

        setViewHeightWithStatusBar(activity, view, 0);
    }

    public static void setLightStatusBar(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final View decor = activity.getWindow().getDecorView();
            // OR keeps every other visibility flag and only adds the one for dark status bar
            // icons.
            int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }

    public static <T extends ViewGroup.MarginLayoutParams> void setTopMarginToStatusBar(Activity activity, View marginTarget) {

        try {
            int statusBarH = getStatusBarHeight(activity);
            // Any exception here, such as a missing or non-margin layout params, is printed and
            // the margin is left as it was.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) marginTarget.getLayoutParams();
            lp.topMargin = statusBarH;

        } catch (Exception e) {
            //not ignore
            e.printStackTrace();
        }
    }

    public static void clearLightStatusBar(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final View decor = activity.getWindow().getDecorView();
            // AND with the inverted bit clears only that flag and leaves the rest as they were.
            int flags = decor.getSystemUiVisibility() & ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            decor.setSystemUiVisibility(flags);
        }
    }

    public static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                // The translucent flag has to be cleared and the system bar background flag added,
                // or setStatusBarColor has no effect. Setting visibility to just these two layout
                // flags also wipes any light status bar flag set earlier.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                try {
                    //4.4版本以上
                    StatusBarTintManager manager = new StatusBarTintManager(activity);
                    // On KitKat the tint is only disabled here; no translucent flag is added on
                    // this path.
                    manager.setStatusBarTintEnabled(false);
                } catch (Exception e) {
                    //not ignore
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Measures lazily on first use, so the first caller's Activity decides the cached value.
     */
    public static int getStatusBarHeight(final Activity activity) {

        if (statusBarHeight <= 0) {
            initStatusBarHeight(activity);
        }

        return statusBarHeight;
    }


    public static void initStatusBarHeight(final Activity activity) {
        if (statusBarHeight > 0) {
            return;
        }
        Rect frame = new Rect();
        // frame.top is the top of the visible area, which matches the bar height once the window
        // is laid out. Before layout, or with the bar hidden, it can be 0, which triggers the
        // resource lookup below.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        statusBarHeight = frame.top;
        if (statusBarHeight <= 0) {
            //查不到手动取
            Resources resources = activity.getResources();
            // If no such resource exists, the identifier is 0 and getDimensionPixelSize throws
            // Resources.NotFoundException to the caller.
            statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }


    public static boolean isLightStatusBar(@NonNull Activity activity){
        // Always false below Marshmallow. The mask isolates the single light flag, so other set
        // flags don't affect the result.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && (activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    public static void setViewHeightWithStatusBar(Activity activity, View target, int originHeight) {

        try {
            int statusBarH = getStatusBarHeight(activity);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            // The bar height is added to the given base, so a base of 48 with a 72 px bar gives
            // 120 px. Null layout params end up in the catch and are only printed.
            params.height = originHeight + statusBarH;
            target.setLayoutParams(params);
            target.requestLayout();
        } catch (Exception e) {
            //not ignore
            e.printStackTrace();
        }
    }


    /**
     * darkModeDesired turns on dark icons, which exist only from Marshmallow. On Lollipop,
     * compatColor is used instead of color because the icons cannot be darkened. Passing false
     * still leaves the light flag cleared, since the visibility call below replaces every flag. On
     * KitKat the bar goes translucent and is tinted with compatColor, and errors there are dropped
     * without a trace.
     */
    public static void setStatusBarStyle(@NonNull Activity activity, boolean darkModeDesired, @ColorInt int color, @ColorInt int compatColor) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(color);
                if (darkModeDesired) {
                    // Must come after the visibility reset above, which would otherwise erase this
                    // flag.
                    StatusBarUtils3.setLightStatusBar(activity);
                }
            } else {
                window.setStatusBarColor(compatColor);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                StatusBarTintManager manager = new StatusBarTintManager(activity);
                manager.setStatusBarTintEnabled(true);
                manager.applyTintColor(compatColor);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Sets the first content child's top margin to the bar height instead of adding to it, so
     * repeated calls don't stack. Unlike removeStatusBarTopMargin it assumes the layout params are
     * non-null.
     */
    public static void offsetContentForStatusBar(@NonNull Activity activity) {
        int statusBarH = getStatusBarHeight(activity);
        View content = activity.findViewById(android.R.id.content);
        if (content instanceof ViewGroup) {
            View child = ((ViewGroup) content).getChildAt(0);
            if (child != null) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                lp.topMargin = statusBarH;
                child.setLayoutParams(lp);
            }
        }
    }
}
