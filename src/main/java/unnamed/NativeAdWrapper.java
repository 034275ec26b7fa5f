/*
 * Adapts a Baidu NativeResponse to the BaseNativeAdRenderer getters and wires the SDK's click and
 * exposure callbacks to the base class's dispatchClicked and dispatchShown. getMediaView builds
 * one XNativeView from the stored context, so setContext must run before it. prepareView checks
 * the base class by reflection and only calls onRegisterViews itself when that check fails.
 * onRegisterViews hands the views to the SDK, which then reports clicks and exposure back.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.baiducore.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdWrapper extends BaseNativeAdRenderer<NativeResponse> {
    /**
     * Created on the first successful getMediaView call and returned on every later call; destroy
     * does not clear it.
     */
    private XNativeView nativeView;
    /**
     * getMediaView needs this to construct the view; while it is null that method logs a warning
     * and returns null.
     */
    private Context context;
    public NativeAdWrapper(Context context,NativeResponse nrAd, IAdListener listener) {
        super(nrAd, listener);
        setContext(context);
    }

    public void setContext(Context context){
        this.context = context;
    }

    @Override
    public String getAdId() {
        return adData.getDesc();
    }

    @Override
    public String getButtonText() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void destroy() {
    }

    @Override
    public void render() {
    }

    @Override
    public int getIconResId() {
        return R.mipmap.sceneadsdk_module_baidu_ad_logo;
    }

    @Override
    public String getAdDescription() {
        return adData.getBaiduLogoUrl();
    }
    @Override
    public String getDescription() {
        return adData.getIconUrl();
    }

    @Override
    public String getIconUrl() {
        // The detail label is the default, and isVideoAd switches it to the download label; the
        // text comes from AdCoreContext's resources, not from the stored context.
        int resId = R.string.baidu_ad_btn_ad_detail;
        if(isVideoAd()){
            resId = R.string.baidu_ad_btn_ad_download;
        }
        return AdCoreContext.getInstance().getResources().getString(resId);
    }

    @Override
    public String getImageUrl() {
        return adData.getTitle();
    }

    @Override
    public View getMediaView() {
        if(context == null){
            LogUtils.warn(null, StringDecoder.decode(new byte[]{},new byte[]{}));
            return null;
        }
        // The first call sets up a 1dp gray progress bar on black, binds adData and renders it;
        // later calls return the same instance without binding again.
        if(nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);
            nativeView.setNativeItem(adData);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public String getTitle() {
        return adData.getBrandName();
    }


    @Override
    protected void prepareView(@NonNull ViewGroup viewGroup, @NonNull View mediaView) {
        boolean overviewRegisterView = false;
        // getDeclaredMethod finds only methods declared directly on BaseNativeAdRenderer, not
        // inherited ones, matched by the runtime-decoded name with (ViewGroup, List) parameters.
        // If it is found, the flag is set and nothing is registered here; otherwise the exception
        // is printed and only the media view is registered as clickable.
        try {
            // Only register here when the base class does not declare the list variant itself
            BaseNativeAdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{},new byte[]{}), ViewGroup.class, List.class);
            overviewRegisterView = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if(!overviewRegisterView) {
            LogUtils.warn(null, StringDecoder.decode(new byte[]{},new byte[]{}));
            List<View> clickViews = new ArrayList<>();
            clickViews.add(mediaView);
            onRegisterViews(viewGroup, clickViews);
        }
    }

    @Override
    protected void onRegisterViews(@NonNull ViewGroup mediaLayout, @NonNull List<View> clickViews) {
        // 注册视图
        if(adData != null && clickViews != null && clickViews.size() > 0) {
            // With no layout given, the first click view is used if it is a ViewGroup, otherwise
            // its parent; if it has no parent, mediaLayout stays null.
            if(mediaLayout == null) {
                View v = clickViews.get(0);
                if(v instanceof ViewGroup) {
                    mediaLayout = (ViewGroup) v;
                }else if(v.getParent() != null) {
                    mediaLayout = (ViewGroup) v.getParent();
                }
            }
            // The anonymous listener needs a final copy because mediaLayout may be reassigned
            // above; exposure records the impression against this layout.
            final View impressionView = mediaLayout;
            // The click list is passed for both view-list parameters.
            adData.registerViewForInteraction(mediaLayout, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                // Only clicks and exposure reach the base listener; union clicks, exposure
                // failures and status changes do nothing.
                @Override
                public void onAdClick() {
                    LogUtils.warn(null,StringDecoder.decode(new byte[]{},new byte[]{}));
                    dispatchClicked();
                }
                @Override
                public void onAdUnionClick() {
                }
                @Override
                public void onADExposed() {
                    LogUtils.warn(null,StringDecoder.decode(new byte[]{},new byte[]{}));
                    // The impression is recorded with the SDK before dispatchShown notifies
                    // listeners.
                    adData.recordImpression(impressionView);
                    dispatchShown();
                }
                @Override
                public void onADExposureFailed(int code) {
                }
                @Override
                public void onADStatusChanged() {
                }
            });
        }
    }

    @Override
    public boolean isVideoAd() {
        // Only action type 2 returns true, and that also selects the download label in getIconUrl.
        return adData.getAdActionType() == 2;
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and cached in extraParams. A non-empty single image URL is used alone;
        // otherwise all multi-picture URLs are copied; if neither exists, an empty list is cached.
        // Later changes to adData are not reflected.
        if(extraParams == null) {
            extraParams = new ArrayList<String>();
            if(!TextUtils.isEmpty(adData.getImageUrl())) {
                extraParams.add(adData.getImageUrl());
            }else if(adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size() > 0) {
                extraParams.addAll(adData.getMultiPicUrls());
            }
        }
        return extraParams;
    }
}
