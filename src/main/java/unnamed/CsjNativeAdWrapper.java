/*
 * Adapts a TTNativeAd to the BaseNativeAdRenderer contract. Each getter reads some field of the
 * wrapped adData, often one named differently from the getter, or returns a decoded constant.
 * onRegisterViews hands the click views to the SDK with a listener that forwards clicks and
 * impressions to dispatchClicked and dispatchShown. prepareView calls onRegisterViews with a
 * single view only when a reflective method lookup on the base class fails. getImageUrls builds
 * its list once and keeps it in extraParams.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.loader.AdLoader;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.csjcore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CsjNativeAdWrapper extends BaseNativeAdRenderer<TTNativeAd> {

    /**
     * Used only to build the download listener set during view registration.
     */
    private AdLoader adLoader;

    public CsjNativeAdWrapper(TTNativeAd obj, IAdListener stateListener, AdLoader adLoader) {
        super(obj, stateListener);
        this.adLoader = adLoader;
    }

    @Override
    public String getAdId() {
        // The ad id returned here is the SDK ad's description text.
        return adData.getDescription();
    }

    @Override
    public String getButtonText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void render() {
        try {
            // Releases the wrapped SDK ad; any exception is swallowed, so render never throws.
            adData.destroy();
        } catch (Exception e){
        }
    }

    @Override
    public int getIconResId() {
        return R.drawable.sceneadsdk_module_csj_ad_tag;
    }

    @Override
    protected void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // With no ad, or a null or empty click list, nothing is registered, so no click or show
        // events will ever be dispatched for this ad.
        if(adData != null && clickViews != null && clickViews.size() > 0) {
            ViewGroup adContainer = container;
            // Falls back to the first click view when it is a ViewGroup, else to its parent; if
            // that view is not a ViewGroup and has no parent, adContainer stays null.
            if(adContainer == null){
                View firstView = clickViews.get(0);
                if (firstView instanceof  ViewGroup){
                    adContainer = (ViewGroup) firstView;
                } else if (firstView.getParent() != null){
                    adContainer = (ViewGroup) firstView.getParent();
                } else {
                    adContainer = null;
                }

            }
            // Fresh copies of the same views serve as both the creative and the clickable lists.
            List<View> creativeViews = new ArrayList<>(clickViews);
            List<View> clickableViews = new ArrayList<>(clickViews);
            // A new download listener built from adLoader is set on every registration, before
            // registerViewForInteraction.
            adData.setDownloadListener(new DownloadCallbackLogger(adLoader));
            adData.registerViewForInteraction(adContainer, creativeViews, clickableViews, new TTNativeAd.AdInteractionListener() {
                // Both this generic callback and the creative one below call dispatchClicked, so
                // either counts as a click.
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    dispatchClicked();
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    dispatchClicked();
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    dispatchShown();
                }
            });

        }

    }



    @Override
    public List<String> getImageUrls() {
        // extraParams acts as a cache: it is filled once from the image list and the same list is
        // returned later; a null image list leaves an empty list that is cached too.
        if(this.extraParams == null){
            this.extraParams = new ArrayList<>();
            List<TTImage> images = adData.getImageList();
            if (images != null){
                for(TTImage image : images){
                    this.extraParams.add(image.getImageUrl());
                }
            }
        }
        return this.extraParams;
    }

    @Override
    public String getDescription() {
        // Returns the icon's image URL, or null when the ad has no icon.
        TTImage image = adData.getIcon();
        if (image != null) {
            return image.getImageUrl();
        } else {
            return null;
        }
    }

    @Override
    public String getIconUrl() {
        String result = adData.getButtonText();
        // Null or empty button text from the SDK is replaced by a decoded default.
        if(TextUtils.isEmpty(result)){
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return result;
    }

    @Override
    public String getTitle() {
        return adData.getSource();
    }

    @Override
    public String getAdSource() {
        Map<String, Object> map =adData.getMediaExtraInfo();
        // Starting from an empty string means a missing map, missing key, non-JSONObject value or
        // any thrown exception all give an empty string, never null.
        String sourceInfo = "";
        if(map != null){
            try {
                // Reads a JSONObject from the media extra info under one decoded key, then a
                // string field under another; optString gives an empty string when the field is
                // absent.
                sourceInfo = ((JSONObject) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}))).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            catch (Exception exception){
            }
        }
        return sourceInfo;
    }

    @Override
    public View getMediaView() {
         return adData.getAdView();
    }

    @Override
    public void prepareView(@NonNull ViewGroup viewGroup, @NonNull View view) {
         // Without the list-based registration method on the base class, register the single view directly
         boolean hasRegisterViews;
         try {
             // getDeclaredMethod sees only methods declared directly on BaseNativeAdRenderer with
             // a (ViewGroup, List) signature, not inherited ones.
             BaseNativeAdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
             hasRegisterViews = true;
         } catch (NoSuchMethodException e) {
             hasRegisterViews = false;
             e.printStackTrace();
         }
         // When the probe succeeds this method registers nothing itself.
         if (!hasRegisterViews) {
             LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
             List<View> clickViews = new ArrayList<>();
             clickViews.add(view);
             onRegisterViews(viewGroup, clickViews);
         }

    }

    @Override
    public String getImageUrl() {
        return adData.getTitle();
    }


    @Override
    public boolean isVideoAd() {
        // True only when the SDK reports interaction type 4.
        return adData.getInteractionType() == 4;
    }

}
