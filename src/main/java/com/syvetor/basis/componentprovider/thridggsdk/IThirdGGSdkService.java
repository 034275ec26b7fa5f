/*
 * Declares the content-SDK provider and four nested service interfaces. Each nested interface adds
 * SDK-specific abstract methods and implements the app-facing interface it extends with default
 * methods that only adapt arguments and forward them. An implementer therefore writes only the
 * abstract methods, and callers typed against DramaContentService, DrawWidgetService,
 * NewsContentService or KsDramaService reach those methods through the defaults. The defaults cast
 * untyped listener arguments, so a listener of the wrong type fails with ClassCastException at the
 * call instead of later.
 */
package com.syvetor.basis.componentprovider.thridggsdk;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.bytedance.sdk.dp.DPSdk;
import com.syvetor.basis.componentprovider.flags.bean.ChannelRequest;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.GZKsContentPage;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import unnamed.ContentParams;
import unnamed.DramaDetailListener;
import unnamed.DramaInfo;
import unnamed.DrawPageListener;

/**
 * The content SDKs (CSJ dramas, draw videos, news; Kuaishou dramas) as one ARouter provider, implemented by
 * com.hh.pangle.provider.ThirdGGSdkService at /thridAd/provider/thridAdSdk. Each part also answers the app's own
 * calls (the caller-facing interfaces it extends) by passing them to its members.
 */
public interface IThirdGGSdkService extends IProvider {
    /**
     * Interface fields are implicitly public static final, so this path is a compile-time constant
     * shared by every caller that looks the provider up by route.
     */
    String ROUTE = "/thridAd/provider/thridAdSdk";

    String getRouteName();

    int getVersionCode();

    String getAdTag();

    void registerComponent();

    void initPangleContent(Context context);

    boolean getPersonRec();

    void setPersonalRec(boolean personalRec);

    void prefetch(Context context, long cid);

    /** CSJ dramas. */
    interface DramaService extends DramaContentService {
        void requestAllDrama(Context context, Function1<List<DramaInfo>, Unit> result);

        void requestDramaPage(Context context, int page, int pageSize, Function1<List<DramaInfo>, Unit> result);

        void requestDramas(Context context, List<Long> dramaIdList, Function1<List<DramaInfo>, Unit> result);

        void requestDramaDetail(Context context, long dramaId, Function1<DramaInfo, Unit> result);

        void showDramaDetail(Context activity, DramaInfo data, int series, int duration, View.OnClickListener backListener,
                             DramaDetailListener pageListener, Function1<GZDPWidget, Unit> backing);

        /**
         * Casts the untyped listener to DramaDetailListener; null passes through, but any other
         * non-null type throws ClassCastException.
         */
        @Override
        default void openDrama(Context context, DramaInfo drama, int series, int duration, View.OnClickListener backListener,
                               Object detailListener, Function1<GZDPWidget, Unit> widgetCallback) {
            showDramaDetail(context, drama, series, duration, backListener, (DramaDetailListener) detailListener, widgetCallback);
        }

        /**
         * The list form of requestDramaDetail maps to requestDramas, while the single-id overload
         * declared above stays abstract for the implementer.
         */
        @Override
        default void requestDramaDetail(Context context, List<Long> dramaIds, Function1<List<DramaInfo>, Unit> callback) {
            requestDramas(context, dramaIds, callback);
        }

        /**
         * loadDramaList and execute both end in requestAllDrama, so either name yields the same
         * full drama list.
         */
        @Override
        default void loadDramaList(Context context, Function1<List<DramaInfo>, Unit> callback) {
            requestAllDrama(context, callback);
        }

        @Override
        default void execute(Context context, Function1<List<DramaInfo>, Unit> callback) {
            requestAllDrama(context, callback);
        }
    }

    /** The draw (short video) feed. */
    interface DrawService extends DrawWidgetService {
        void openDrawPage(Context activity, boolean orientation, int controlBitFlag, DrawPageListener listener,
                          Function2<Fragment, DrawPageListener.PageEvents, Unit> backing);

        /**
         * The raw cast lets a callback declared with Object as its second parameter receive the
         * PageEvents that openDrawPage supplies; the listener is cast to DrawPageListener in the
         * same way.
         */
        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        default void createDrawWidget(Context context, boolean orientation, int controlBitFlag, Object listener,
                                      Function2<Fragment, Object, Unit> widgetCallback) {
            openDrawPage(context, orientation, controlBitFlag, (DrawPageListener) listener, (Function2) widgetCallback);
        }
    }

    /** News pages. */
    interface NewsService extends NewsContentService {
        void openNewsTabs(Context context, ContentParams config, Function1<Fragment, Unit> widgetRef);

        void openNewsOneTab(Context context, String channelName, ContentParams config, Function1<Fragment, Unit> widgetRef);

        void attachFragment(Fragment fragment, boolean exposeEvent, int orientation);

        /**
         * A params object that is not a ContentParams, including null, is passed on as null rather
         * than causing a failure.
         */
        @Override
        default void loadNewsFragment(Context context, String channel, Object params, Function1<Fragment, Unit> callback) {
            openNewsOneTab(context, channel, params instanceof ContentParams ? (ContentParams) params : null, callback);
        }

        /**
         * The fragment is handed to the caller together with a Runnable instead of being attached
         * at once; when the caller runs it, attachFragment receives needRefresh as its exposeEvent
         * argument along with the orientation.
         */
        @Override
        default void loadNewsFragment(Context context, String contentPosId, String channel, boolean needRefresh,
                                      int orientation, Function2<Fragment, Runnable, Unit> callback) {
            openNewsOneTab(context, channel, null, fragment ->
                    callback.invoke(fragment, () -> attachFragment(fragment, needRefresh, orientation)));
        }

        /**
         * Uses the same mapping as the deferred path above: needRefresh becomes attachFragment's
         * exposeEvent argument.
         */
        @Override
        default void setNeedRefresh(Fragment fragment, boolean needRefresh, int orientation) {
            attachFragment(fragment, needRefresh, orientation);
        }

        /** The news channels of the content SDK that serves the news pages. */
        @Override
        default void loadChannels(Context context, ChannelRequest request, Function1<List<String>, Unit> callback) {
            // Both context and request are ignored; the channel list comes straight from the CSJ
            // DPSdk factory and is handed to callback unchanged.
            DPSdk.factory().requestNewsChannels(callback::invoke);
        }
    }

    /** Kuaishou dramas. */
    interface DramaKSService extends KsDramaService {
        void loadKsDramaDetail(Context context, long dramaId, long duration, Function1<KsAdapter, Unit> result);

        void requestKsDramaInfo(Context context, long cid, Function1<List<KsAdapter>, Unit> result);

        void requestKsDramaPage(Context context, long cid, int page, int pageSize, Function1<List<KsAdapter>, Unit> result);

        void requestKsDramaList(Context context, long dramaId, List<Long> idList, Function1<List<KsAdapter>, Unit> result);

        GZKsContentPage.PageHolder createKsContentPage(Context context, long params, int showStretchTabs, int stretchMax,
                                                       GZKsContentPage.ContentPageListener listener);

        GZKsContentPage.PageHolder createKsPlayerPage(KsAdapter data, GZKsContentPage.PlayerParams placeId,
                                                      GZKsContentPage.PlayerPageListener pageListener,
                                                      GZKsContentPage.InteractListener listener);

        void destroyKsLoader();

        void pauseKsLoader();

        void resumeKsLoader();

        @Override
        default GZKsContentPage.PageHolder openContentPage(Context context, Object userId, int unlockEpisode, int stretchMax,
                                                           GZKsContentPage.ContentPageListener listener) {
            // The id defaults to 0: a Number is narrowed with longValue (12.9 becomes 12), any
            // other object's text is parsed as a long ("42" becomes 42), and null or non-numeric
            // text such as "abc" leaves it at 0.
            long id = 0;
            if (userId instanceof Number) {
                id = ((Number) userId).longValue();
            } else if (userId != null) {
                try {
                    id = Long.parseLong(userId.toString());
                } catch (NumberFormatException ignored) {
                }
            }
            // unlockEpisode is passed in the showStretchTabs position of createKsContentPage,
            // while stretchMax keeps its own slot.
            return createKsContentPage(context, id, unlockEpisode, stretchMax, listener);
        }

        @Override
        default GZKsContentPage.Page loadContentPage(KsAdapter drama, GZKsContentPage.PageListener pageListener,
                                                     GZKsContentPage.VideoListener videoListener,
                                                     GZKsContentPage.InteractListener interactListener) {
            // KsListeners converts the page and video listeners into the player-side types; a null
            // listener stays null, and interactListener is passed through unchanged.
            return createKsPlayerPage(drama, KsListeners.params(pageListener), KsListeners.player(videoListener), interactListener);
        }

        /**
         * The caller's video lifecycle maps onto the loader one to one: pauseVideo, resumeVideo
         * and release call pause, resume and destroy respectively.
         */
        @Override
        default void pauseVideo() {
            pauseKsLoader();
        }

        @Override
        default void resumeVideo() {
            resumeKsLoader();
        }

        @Override
        default void release() {
            destroyKsLoader();
        }
    }
}
