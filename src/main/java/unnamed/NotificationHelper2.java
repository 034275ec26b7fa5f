/*
 * Builds and posts Android system notifications and, on Android 8.0 (O) and later, creates the
 * channels they need. showNotification is the main path. It resolves a raw sound resource and
 * fills the title and content templates with the user name and an icon string. It then either
 * builds a RemoteViews layout with a left or right image through showCustomNotification, or a
 * standard builder with a title, text and optional large icon. notifyDefault and notifyWithTag
 * post builders that callers have prepared, after recreating the channel. A single instance,
 * created by double-checked locking, holds the NotificationManager used by the notify, cancel and
 * channel methods, while the display paths fetch a manager from the Context they are given.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.syvetor.basis.utils.DeviceUtils;
import com.syvetor.basis.utils.RomUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper2 {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile NotificationHelper2 instance;
    /**
     * Looked up once, from the Context passed to the first getInstance call. cancel, cancelAll and
     * createOrUpdateChannel check it for null before use.
     */
    private final NotificationManager notificationManager;

    /**
     * Compared against showNotification's style argument. showCustomNotification's switch uses the
     * literals 1 and 2 for the same two image styles.
     */
    private final int styleImageRight = 1;
    private final int styleImageLeft = 2;
    private final int styleNoLargeIcon = 3;

    /**
     * Sound names that getSoundUri matches with equals against the soundType argument.
     */
    private final String soundIphone = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String soundGold = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Markers that showNotification replaces in the title and content templates.
     */
    private final String namePlaceholder = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String iconPlaceholder = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The context is used only to look up the service and is not kept.
     */
    private NotificationHelper2(Context context) {
        notificationManager =
                (NotificationManager) context.getSystemService(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));

    }

    /**
     * Joins a decoded prefix, the package name, a decoded separator and the raw resource id of the
     * matching sound into a URI. Any other name yields null, which leaves the channel sound
     * unchanged. sound must not be null, because equals is called on it.
     */
    private Uri getSoundUri(Context context, String sound) {

        Uri soundUri = null;
        if (sound.equals(soundIphone)) {
            soundUri = Uri.parse(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()
                    + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (sound.equals(soundGold)) {
            soundUri = Uri.parse(com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName()
                    + com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }

        return soundUri;
    }

    /**
     * A null URI returns early, so the channel keeps its default sound. The attributes mark the
     * sound as a notification sonification, and the version check guards an API that exists only
     * from O.
     */
    private void setChannelSound(Uri soundUri, NotificationChannel channel) {

        if (soundUri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel.setSound(soundUri, new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        }

    }

    // Default notification text that is not close to black implies a dark background.
    private boolean isDarkMode(Context context) {

        return !isColorSimilar(Color.BLACK, getNotificationTextColor(context));
    }

    /**
     * Fills the notification_custom layout with HTML-parsed title and content. style selects which
     * image view is shown: 1 shows the right image, 2 the left, and anything else hides both and
     * leaves viewId at 0.
     */
    private void showCustomNotification(Context context, NotificationChannelInfo channelInfo, int notifyId,
                                        PendingIntent pendingIntent, String title, String content, int style,
                                        String iconUrl, Uri soundUri) {

        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.notification_custom);

        view.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        view.setTextViewText(R.id.tv_content, Html.fromHtml(content));
        int viewId = 0;
        switch (style) {
            case 1:
                viewId = R.id.iv_right;
                view.setViewVisibility(R.id.iv_left, View.GONE);
                view.setViewVisibility(viewId, View.VISIBLE);
                break;
            case 2:
                viewId = R.id.iv_left;
                view.setViewVisibility(viewId, View.VISIBLE);
                view.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                view.setViewVisibility(R.id.iv_left, View.GONE);
                view.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }
        // isDarkMode inflates the platform notification layout and may throw. Any failure is
        // printed and the layout's own text colours stay.
        try {
            if (isDarkMode(context)) {
                view.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                view.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification.Builder builder = createBuilder(context, pendingIntent, soundUri);
        builder.setContent(view);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        ensureChannel(channelInfo, soundUri, builder, notificationManager);

        Notification notification = builder.build();

        // Assigning flags replaces whatever build() set, leaving only auto-cancel and ongoing.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;

        // When an image slot was chosen and a URL is present, posting is handed to an ImageTask
        // queued on the main thread, which receives the manager, id, notification, views and slot.
        // Otherwise the notification is posted now, provided a manager exists.
        if (viewId != 0 && !TextUtils.isEmpty(iconUrl)) {
            MainThreadPoster.post(new ImageTask(this, context, iconUrl, notificationManager, notifyId, notification, view, viewId));
        } else if (notificationManager != null) {
            notificationManager.notify(notifyId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification);
        }

    }

    /**
     * Breadth-first walk over the view tree, using the list as a queue. Each non-group TextView's
     * colour is recorded unless it is -1 (opaque white, 0xFFFFFFFF), so the last non-white
     * TextView reached wins. If there is none, the result is 0.
     */
    private int findTextColor(ViewGroup parent) {

        int color = 0;

        LinkedList<ViewGroup> toTravel = new LinkedList<>();
        toTravel.add(parent);

        while (toTravel.size() > 0) {

            ViewGroup p = toTravel.getFirst();
            for (int i = 0; i < p.getChildCount(); i++) {
                if (p.getChildAt(i) instanceof ViewGroup) {
                    toTravel.add((ViewGroup) p.getChildAt(i));
                } else {
                    if (p.getChildAt(i) instanceof TextView) {
                        final int c = ((TextView) p.getChildAt(i)).getCurrentTextColor();
                        if (c != -1) {
                            color = ((TextView) p.getChildAt(i)).getCurrentTextColor();
                        }
                    }
                }
            }
            // remove(Object) drops the first matching element, which is the head just read, so the
            // queue advances by one.
            toTravel.remove(p);
        }
        return color;
    }

    /**
     * Forces both colours opaque and compares them by Euclidean distance in RGB. For example,
     * black against 0x606060 differs by 96 per channel, giving sqrt(3·9216) ≈ 166.3, which counts
     * as similar. Black against 0x808080 gives sqrt(3·16384) ≈ 221.7, which does not. The largest
     * possible distance is about 441.7.
     */
    private boolean isColorSimilar(int color1, int color2) {


        int pixel1 = 0xff000000 | color1;
        int pixel2 = 0xff000000 | color2;
        int r = Color.red(pixel1) - Color.red(pixel2);
        int g = Color.green(pixel1) - Color.green(pixel2);
        int b = Color.blue(pixel1) - Color.blue(pixel2);


        double distance = Math.sqrt(r * r + g * g + b * b);


        return distance < 180.0;
    }

    /**
     * Builds an empty notification and takes its content view: createContentView on N and later,
     * otherwise the notification's contentView field. It then inflates that layout and reads the
     * standard title's colour, falling back to scanning every TextView when the layout has no
     * android.R.id.title.
     */
    private int getNotificationTextColor(Context context) {

        final Notification.Builder builder = new Notification.Builder(context);
        Notification currentNotif = builder.build();

        RemoteViews contentView;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView = builder.createContentView();
        } else {
            contentView = currentNotif.contentView;
        }
        int layoutId = contentView.getLayoutId();
        ViewGroup contentViewLayout = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (null == contentViewLayout.findViewById(android.R.id.title)) {
            return findTextColor(contentViewLayout);

        } else {
            return ((TextView) contentViewLayout.findViewById(android.R.id.title)).getCurrentTextColor();
        }


    }

    /**
     * On O and later, builds a high-importance channel from the channel info, applies the custom
     * sound, registers the channel and points the builder at its id. On older versions it does
     * nothing, and the builder's own sound and priority apply.
     */
    private void ensureChannel(NotificationChannelInfo channelInfo, Uri soundUri, Notification.Builder builder,
                               NotificationManager notificationManager) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {


            NotificationChannel channel = new NotificationChannel(channelInfo.channelId,
                    channelInfo.channelName,
                    NotificationManager.IMPORTANCE_HIGH
            );

            setChannelSound(soundUri, channel);

            notificationManager.createNotificationChannel(channel);

            builder.setChannelId(channelInfo.channelId);
        }


    }

    /**
     * Double-checked locking: only the first caller's context is used, and later arguments are
     * ignored once the instance exists.
     */
    public static NotificationHelper2 getInstance(Context context) {

        if (instance == null) {
            synchronized (NotificationHelper2.class) {
                if (instance == null) {
                    instance = new NotificationHelper2(context);
                }
            }
        }
        return instance;
    }


    /**
     * true clears the sound and turns lights and vibration off. false sets the system default
     * notification sound and turns them on. Both branches set an empty vibration pattern.
     */
    private void configureChannel(boolean silent, NotificationChannel channel) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (silent) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }
            channel.enableLights(!silent);
            channel.enableVibration(!silent);
        }
    }

    /**
     * Picks the coloured or white small icon according to what RomUtils reports the ROM supports.
     * It sets sound, maximum priority, the current time, auto-cancel and the tap intent, and on
     * Lollipop and later hides the content on a secure lock screen.
     */
    private Notification.Builder createBuilder(Context context, PendingIntent pendingIntent, Uri soundUri) {


        int smallIcon = RomUtils.supportsColorSmallIcon() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;

        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(smallIcon)
                .setSound(soundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    
    /**
     * Same as notifyWithTag with a null tag, so the notification is keyed by id alone.
     */
    public void notifyDefault(int id,
                              NotificationChannelInfo info,
                              Notification.Builder builder,
                              boolean needIcon,
                              boolean needSound
    ) {


        notifyWithTag(null, id, info, builder, needIcon, needSound);

    }


    /**
     * On O and later the channel is recreated before build() so the id set on the builder names a
     * registered channel. Posting again with the same tag and id replaces the earlier
     * notification.
     */
    public void notifyWithTag(String tag,
                              int id,
                              NotificationChannelInfo info,
                              Notification.Builder builder,
                              boolean needIcon,
                              boolean needSound
    ) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOrUpdateChannel(info, needIcon, needSound);
            builder.setChannelId(info.channelId);
        }
        Notification notification = builder.build();
        notificationManager.notify(tag, id, notification);
        PushAutoTrackHelper.onNotify(notificationManager, tag, id, notification);

    }

    /**
     * Does nothing before O or when no manager was obtained. In both remaining branches a fresh
     * channel with high importance is configured through configureChannel, which receives
     * needSound as its first argument.
     */
    public void createOrUpdateChannel(NotificationChannelInfo info, boolean needIcon, boolean needSound) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (null == notificationManager) {
            return;
        }

        final String channelName = info.channelName;
        final String channelId = info.channelId;
        NotificationChannel notificationChannel = notificationManager.getNotificationChannel(channelId);

        if (null == notificationChannel) {
            notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

            configureChannel(needSound, notificationChannel);

            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            // An existing channel is recreated so the new sound settings take effect.
            notificationManager.deleteNotificationChannel(channelId);
            notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);

            configureChannel(needSound, notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);

        }

    }


    /**
     * soundType must not be null, since getSoundUri calls equals on it.
     */
    public void showNotification(
            Context context,
            NotificationChannelInfo channelInfo,
            int id,
            PendingIntent pendingIntent,
            String defaultTitle,
            String defaultContent,
            String titleTemplate,
            String contentTemplate,
            int style,
            String iconUrl,
            String soundType
    ) {

        Uri soundUri = getSoundUri(context, soundType);

        String title = defaultTitle;
        String content = defaultContent;
        // The templates are used only when both are non-empty. Otherwise the default texts go to
        // the standard layout, whatever the style.
        if (!TextUtils.isEmpty(titleTemplate) && !TextUtils.isEmpty(contentTemplate)) {

            // The decoded fallback name is used unless DeviceUtils reports a non-empty user name.
            String defaultName = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            String userName = DeviceUtils.getInstance().getUserName();
            if (!TextUtils.isEmpty(userName)) {
                defaultName = userName;
            }
            String defaultIcon = com.syvetor.vipgift.StringDecoder.decode(new byte[]{}, new byte[]{});
            title = titleTemplate;
            if (title.contains(namePlaceholder)) {
                title = title.replace(namePlaceholder, defaultName);
            }
            if (title.contains(iconPlaceholder)) {
                title = title.replace(iconPlaceholder, defaultIcon);
            }

            content = contentTemplate;
            if (content.contains(namePlaceholder)) {
                content = content.replace(namePlaceholder, defaultName);
            }
            if (content.contains(iconPlaceholder)) {
                content = content.replace(iconPlaceholder, defaultIcon);
            }
            // Image styles 1 and 2 go to the custom layout and return, so the standard builder
            // below is skipped for them.
            if (style == styleImageRight || style == styleImageLeft) {
                showCustomNotification(context, channelInfo, id, pendingIntent, title, content, style, iconUrl, soundUri);
                return;
            }

        }


        Notification.Builder builder = createBuilder(context, pendingIntent, soundUri);
        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(content));

        // Only style 3 omits the large app icon.
        if (style != styleNoLargeIcon) {
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon);
            builder.setLargeIcon(icon);
        }

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(com.syvetor.vipgift.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        ensureChannel(channelInfo, soundUri, builder, notificationManager);

        Notification notification = builder.build();

        // When RomUtils reports ROM type 5, the ongoing flag is added. Every other type gets
        // auto-cancel alone, and both assignments overwrite build()'s flags.
        if (RomUtils.getRomType() == 5) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }

        notificationManager.notify(id, notification);
        PushAutoTrackHelper.onNotify(notificationManager, id, notification);

    }

    /**
     * The tag and id must match those used when posting. notifyDefault and the id-only notify
     * calls post with a null tag.
     */
    public void cancel(String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Passes needIcon true and needSound false, so an existing channel with this id is deleted and
     * recreated.
     */
    public void createChannel(NotificationChannelInfo channelInfo) {
        createOrUpdateChannel(channelInfo, true, false);
    }
}
