/*
 * Handles a tap on the drama notification without setting any layout. onCreate checks the intent
 * action, reports the push click, and then either routes straight to drama playback or waits for
 * the ad service's ready result first. jumpToDramaPagePlay picks the drama to open from the
 * history ID, then the current item, then the pending task. It builds an ARouter postcard and
 * hands navigation to MainThreadPoster, and with no drama at all it calls ChannelSettingsOpener
 * for the app's package instead. The activity finishes itself at the end of onCreate whichever
 * branch ran.
 */
package com.syvetor.drama.notification;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.utils.AppContextHolder;
import com.syvetor.basis.utils.ChannelSettingsOpener;
import com.syvetor.basis.utils.NotificationHelper;
import com.syvetor.drama.datacenter.DataCenter;
import com.syvetor.drama.datacenter.DramaItem;
import com.syvetor.drama.play.DramaPlayActivity;
import com.syvetor.vipgift.StringDecoder;

import kotlin.Unit;

import unnamed.ActivityOrientationFixer;
import unnamed.AdCallback;
import kotlin.jvm.functions.Function1;
import unnamed.MainThreadPoster;
import unnamed.PushEventReporter;

public class NotificationPolytechnicActivity extends AppCompatActivity {

    /**
     * Asks DataCenter for the history drama ID through a callback, and the callback picks the
     * target. Both branches build the same route with the drama ID, an int of 1 and a fixed string
     * pair, and differ only in where the ID comes from.
     */
    private void jumpToDramaPagePlay() {
        DataCenter.Companion.getInstance().requestDramaListHistoryOnlyID(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String id) {
                DramaItem current;

                // A null ID means no history entry came back, so the code falls back to the item
                // DataCenter currently holds and, failing that, to its pending task.
                if (id == null) {
                    DataCenter.Companion companion = DataCenter.Companion;
                    current = companion.getInstance().getCurrentItem();
                    if (current == null) {
                        current = companion.getInstance().getPendingTask();
                    }

                    if (current != null) {
                        Postcard postCard = ARouter.getInstance().build(
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}))
                                .withString(StringDecoder.decode(new byte[]{},
                                        new byte[]{}), String.valueOf(current.dramaId()))
                                .withInt(StringDecoder.decode(new byte[]{},
                                        new byte[]{}), 1)
                                .withString(StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{}));

                        // When no DramaPlayActivity is in the activity stack, the postcard gets
                        // one more string and int extra. ARouter's Postcard setters add to the
                        // same postcard, so the ignored return value still carries them.
                        if (!ActivityUtils.isActivityExistsInStack(DramaPlayActivity.class)) {
                            postCard.withString(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                            StringDecoder.decode(new byte[]{},
                                                    new byte[]{})
                                    ).withInt(StringDecoder.decode(new byte[]{},
                                                    new byte[]{}),
                                            1);
                        }


                        // Navigation is posted through MainThreadPoster rather than run inside
                        // this callback. Returning here skips the channel-settings fallback below.
                        MainThreadPoster.post(postCard::navigation);
                        return null;
                    }

                } else {
                    Postcard postCard = ARouter.getInstance().build(
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}))
                            .withString(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), id)
                            .withInt(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), 1)
                            .withString(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{}));

                    if (!ActivityUtils.isActivityExistsInStack(DramaPlayActivity.class)) {
                        postCard.withString(StringDecoder.decode(new byte[]{},
                                        new byte[]{}),

                                        StringDecoder.decode(new byte[]{},
                                                new byte[]{})).withInt(StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                        1);


                    }


                    MainThreadPoster.post(postCard::navigation);
                    return null;
                }

                // Reached only when the ID was null and neither a current item nor a pending task
                // exists.
                ChannelSettingsOpener.openChannelSettings(AppContextHolder.getContext(), AppUtils.getAppPackageName());
                return null;
            }

        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityOrientationFixer.fixOrientation(this);

        super.onCreate(savedInstanceState);
        // 获取 Intent 的 action
        Intent intent = getIntent();
        String action = intent.getAction();
        // Only an intent whose action equals the decoded constant triggers reporting and
        // navigation. Any other action goes straight to the helper call and finish.
        if (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(action)) {
            IDramaNotificationRemoteViews sRemoteViews = DramaNotificationManagement.getInstance().getRemoteViews();
            if (sRemoteViews != null) {
                // The click is reported only when the management holds remote views, using their
                // push id, title and source.
                PushEventReporter.reportPushClick(sRemoteViews.pushId, sRemoteViews.pushTitle, StringDecoder.decode(new byte[]{},
                        new byte[]{}), sRemoteViews.pushSource);
            }

            ComponentManager.Companion componentManager = ComponentManager.Companion;

            // An ad service that is not ready means navigating at once. Otherwise the jump waits
            // on the ready callback.
            if (!componentManager.getComponent().getAdService().isReady()) {
                jumpToDramaPagePlay();
            } else {
                componentManager.getComponent().getAdService().onReady(new AdCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean isSuccess) {
                        // A true result causes no navigation from here. A false one schedules the
                        // jump after a delay of 100.
                        if (!isSuccess) {
                            MainThreadPoster.postDelayed(() -> jumpToDramaPagePlay(), 100L);
                        }

                        // The callback removes itself from the ad service after handling one
                        // result.
                        ComponentManager.Companion.getComponent().getAdService().removeCallback(this);
                    }
                });
            }
        }

        // Runs whatever the action was, after navigation has at most been scheduled, just before
        // the activity finishes.
        NotificationHelper.invokeSystemServiceMethod(AppContextHolder.getContext());
        NotificationPolytechnicActivity.this.finish();
    }


}
