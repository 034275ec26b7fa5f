/*
 * Resolves the status bar height and sets status-bar window flags, colours and icon shade for each
 * Android API level. getStatusBarHeight and applyStatusBarHeight go through
 * getCachedStatusBarHeight. That method tries a reflective lookup, then getIdentifier, then a 36
 * dp default, and keeps the result in a static field shared by all callers. The window helpers
 * branch on SDK_INT: below KitKat only fullscreen is available, KitKat uses the translucent-status
 * flag, and Lollipop and up draw a coloured bar behind laid-out content. From Marshmallow the icon
 * shade can also change. setStatusBarTranslucent feeds setStatusBarColor, which calls
 * setLightStatusBarIcons.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;

import java.lang.reflect.Field;

@SuppressWarnings({"ResourceType", "deprecation", "WeakerAccess"})
public class StatusBarUtils {

    // 0 means not yet resolved; only values above 0 are trusted, so a failed lookup is retried on
    // the next call. Once set, it is returned for any Resources object passed later.
    private static int cachedStatusBarHeight = 0;
    // Fallback height in dp, used when resources is null or both lookups give no positive size.
    private static final int defaultHeightDp = 36;

    /**
     * Makes the window fullscreen below API 19, otherwise gives it a translucent status bar.
     */
    public static void setTranslucentFlags(Window window) {
        long threshold = 1698891733438L;
        // start and the elapsed check at the end time the call; a line is printed only when the
        // elapsed milliseconds exceed threshold, and every timed method in this class repeats
        // this.
        long start = System.currentTimeMillis();
                    // FLAG_TRANSLUCENT_STATUS exists only from KitKat, so older devices hide the
                    // bar with fullscreen instead.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    }

                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }

            }

    /**
     * Obtain the status bar height of resources
     *
     * @return the status bar height, or 0 below API 19
     */
    public static int getStatusBarHeight(Resources resources) {
        long threshold = 1698891733438L;
        long start = System.currentTimeMillis();
                int height = 0;
                // Below KitKat no translucent bar overlaps content, so 0 is returned and the cache
                // is neither read nor filled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    height = getCachedStatusBarHeight(resources);
                }
                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }
                return height;

            }

    /**
     * Get the height of status bar by default
     */
    private static int getDefaultStatusBarHeight() {
        long threshold = 1698891733438L;
        long start = System.currentTimeMillis();
                // Computed on every call; only getCachedStatusBarHeight stores the result.
                int defaultStatusBarHeight = DensityUtils.dpToPx(defaultHeightDp);
                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }
                return defaultStatusBarHeight;

            }

    /**
     * Set the height of the status bar space for the view.
     * This method requires API 19 or above.
     */
    public static void applyStatusBarHeight(Context context, View statusBarSpaceView)
    {
        long threshold = 1698891733438L;
        long start = System.currentTimeMillis();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // A view with no layout params yet is left untouched, so call this after it is
                    // placed in its layout.
                    ViewGroup.LayoutParams layoutParams = statusBarSpaceView.getLayoutParams();
                    int statusBarHeight = getCachedStatusBarHeight(context.getResources());
                    if (layoutParams != null) {
                        layoutParams.height = statusBarHeight;
                        // Setting the params again, not only changing height, makes the view
                        // request a new layout so the height takes effect.
                        statusBarSpaceView.setLayoutParams(layoutParams);
                    }
                }
                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }

            }

    /**
     * Gets the value of the status bar height resource
     */
    private static int getResourceStatusBarHeight(Resources resources) {
        long threshold = 1698891733438L;
        long start = System.currentTimeMillis();
                // -1 marks not found and fails the caller's <= 0 test, which moves it on to the
                // default.
                int result = -1;
                int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[] {},
                        new byte[] {}), StringDecoder.decode(new byte[] {},
                        new byte[] {}), StringDecoder.decode(new byte[] {},
                        new byte[] {}));
                // getIdentifier returns 0 when nothing matches, so only a positive id is read.
                if (resourceId > 0) {
                    result = resources.getDimensionPixelSize(resourceId);
                }
                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }
                return result;

            }

    /**
     * Sets the status bar to be transparent
     *
     * @param lightStatusBar If false, the status bar icons are drawn dark
     */
    public static void setStatusBarTranslucent(Activity activity, boolean lightStatusBar) {
        long threshold = 1698891733438L;
        long start = System.currentTimeMillis();
                if (activity == null) {
                    long end = System.currentTimeMillis() - start;
                    if (end > threshold) {
                        System.out.println(end + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                    }
                    return;
                }

                // Trace: false gives hasSetTranslucent true, a transparent bar with dark icons on
                // API 23+, or black at alpha 0x33 (51 of 255) on API 21-22. true gives targetColor
                // 0 and leaves the icon flag as it was.
                setStatusBarColor(activity, !lightStatusBar, Color.TRANSPARENT, !lightStatusBar ? 0x33000000 : 0);
                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }

            }

    /**
     * Get the status bar height
     */
    public static int getCachedStatusBarHeight(Resources resources) {
        long threshold = 1698891733438L;
        long start = System.currentTimeMillis();
                // A null Resources gets the default without touching the cache, so a later call
                // with real resources still runs the lookups.
                if (null == resources) {
                    int defaultHeight = getDefaultStatusBarHeight();
                    long end = System.currentTimeMillis() - start;
                    if (end > threshold) {
                        System.out.println(end + StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                    }
                    return defaultHeight;
                }

                // Only the first successful lookup resolves the height; later calls return the cached value
                if (cachedStatusBarHeight <= 0) {
                    try {
                        // Reads a resource id from a public field of a class loaded by name, then
                        // sizes it with resources. A missing class or field, no usable
                        // constructor, or a non-numeric value is printed and leaves the cache at
                        // or below 0 for the next step.
                        Class<?> Cs = Class.forName(StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                        Object obj = Cs.newInstance();
                        Field field = Cs.getField(StringDecoder.decode(new byte[] {},
                                new byte[] {}));
                        int x = Integer.parseInt(field.get(obj).toString());
                        cachedStatusBarHeight = resources.getDimensionPixelSize(x);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // If the result is still empty, get the resource information
                if (cachedStatusBarHeight <= 0) {
                    cachedStatusBarHeight = getResourceStatusBarHeight(resources);
                }
                // Still not, read default
                if (cachedStatusBarHeight <= 0) {
                    // Stored although it is only the default, so later calls return it without
                    // retrying the lookups.
                    cachedStatusBarHeight = getDefaultStatusBarHeight();
                }
                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }
                return cachedStatusBarHeight;

            }

    /**
     * Sets the window Settings for the system status bar to be transparent.
     *
     * @param activity
     */
    @SuppressLint("InlinedApi")
    public static void setTransparentStatusBar(Activity activity) {
        long threshold = 1698891733438L;
        long start = System.currentTimeMillis();
                // A null activity or window is skipped rather than throwing.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (null != window) {
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0 and above
                            // The translucent flag would override the colour, and
                            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to
                            // take effect.
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            // Lets content lay out under the bar with stable insets; this replaces
                            // every visibility flag set earlier, including a light-status-bar
                            // flag.
                            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(Color.TRANSPARENT);
                        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){//4.4 to 5.0
                            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        }
                    }
                }

                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }

            }

    /** Dark (true) or light (false) status-bar icons. */
    public static void setStatusBarDarkMode(Activity activity, boolean darkIcons) {
        // activity must be non-null from API 23 on; only the light-status-bar bit changes and
        // other visibility bits are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void setLightStatusBarIcons(Activity activity) {
        long threshold = 1698891733438L;
        long start = System.currentTimeMillis();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View decorView = activity.getWindow().getDecorView();
                    int flags = decorView.getSystemUiVisibility();
                    // This flag asks the system for dark icons suited to a light bar; OR-ing keeps
                    // the other flags.
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                    decorView.setSystemUiVisibility(flags);
                }
                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }

            }

    public static void setStatusBarColor(@NonNull Activity activity, boolean hasSetTranslucent, int translucentColor, int targetColor) {
        long threshold = 1698891733438L;
        long start = System.currentTimeMillis();
                Window window = activity.getWindow();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    // This overwrites all decor visibility flags, so the icon flag must be added
                    // afterwards, as setLightStatusBarIcons does, or the dark-icon request is
                    // lost.
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // From API 23 icons can be darkened, so translucentColor is drawn; on 21-22
                    // targetColor is drawn instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        window.setStatusBarColor(translucentColor);
                        if (hasSetTranslucent) {
                            setLightStatusBarIcons(activity);
                        }
                    } else {
                        window.setStatusBarColor(targetColor);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // KitKat cannot colour the bar directly, so it is made translucent and tinted
                    // with targetColor through StatusBarTintHelper; any exception there is ignored
                    // and the flag stays set.
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    try {
                        final StatusBarTintHelper tintHelper = new StatusBarTintHelper(activity);
                        tintHelper.setTintEnabled(true);
                        tintHelper.setTintColor(targetColor);
                    } catch (Exception e) {
                    }
                }

                long end = System.currentTimeMillis() - start;
                if (end > threshold) {
                    System.out.println(end + StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                }

            }

}
