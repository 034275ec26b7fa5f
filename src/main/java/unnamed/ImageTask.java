/*
 * Fetches an icon bitmap with Glide and, once the load ends, posts the prepared notification
 * through the manager. On success the bitmap is set into the given RemoteViews slot first; on
 * failure the view is left unchanged. run only starts the load, and the notification is posted
 * later from Glide's callbacks.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Loads a notification's icon, puts it into the notification's view, then shows the notification (also without icon). */
class ImageTask implements Runnable {
    private final NotificationHelper2 helper;
    private final Context context;
    private final String iconUrl;
    private final NotificationManager manager;
    private final int notifyId;
    private final Notification notification;
    private final RemoteViews view;
    private final int viewId;

    ImageTask(NotificationHelper2 helper, Context context, String iconUrl, NotificationManager manager, int notifyId,
              Notification notification, RemoteViews view, int viewId) {
        this.helper = helper;
        this.context = context;
        this.iconUrl = iconUrl;
        this.manager = manager;
        this.notifyId = notifyId;
        this.notification = notification;
        this.view = view;
        this.viewId = viewId;
    }

    @Override
    public void run() {
        // The application context keeps the request from being tied to a page's lifecycle, so
        // closing an Activity does not cancel the load.
        Glide.with(context.getApplicationContext()).asBitmap().load(iconUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // Setting the bitmap before notifyNow means the posted notification carries it,
                // provided this view belongs to that notification.
                view.setImageViewBitmap(viewId, bitmap);
                notifyNow();
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load still posts the notification, just without the icon.
                notifyNow();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    private void notifyNow() {
        // If the manager is null, posting is skipped silently.
        if (manager != null) {
            manager.notify(notifyId, notification);
        }
    }
}
