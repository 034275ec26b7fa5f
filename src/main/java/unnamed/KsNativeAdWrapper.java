/*
 * Adapts a Kuaishou SDK KsNativeAd to the BaseNativeAdRenderer contract, exposing the ad's text,
 * image list, muted video view and tag drawable through the base class's getters. prepareView uses
 * reflection to look for a method declared on BaseNativeAdRenderer that takes a ViewGroup and a
 * List; when none is found, it registers the root view as the only click target through
 * onRegisterViews. onRegisterViews hands the click views to the SDK and forwards its show and
 * click callbacks to the base class's dispatch methods. getImageUrls builds its list once and
 * keeps it in the inherited extraParams field.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.kuaishoucore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * kuaishou
 */
public class KsNativeAdWrapper extends BaseNativeAdRenderer<KsNativeAd> {

    public KsNativeAdWrapper(KsNativeAd adData, IAdListener listener) {
        super(adData, listener);
    }

    @Override
    public String getAdId() {
        return adData.getAdDescription();
    }

    @Override
    protected void prepareView(@NonNull ViewGroup rootContainer, @NonNull View rootView) {
        // Stays false only if getDeclaredMethod throws NoSuchMethodException, which searches
        // methods declared on BaseNativeAdRenderer itself and not those it inherits.
        boolean methodFound = false;
        try {
            // Registers the root view directly when the base class lacks the looked-up method
            BaseNativeAdRenderer.class.getDeclaredMethod(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}), ViewGroup.class, List.class);
            methodFound = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!methodFound) {
            LogUtils.warn(null, StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
            // The fallback click list holds exactly one view, rootView, so the whole ad area acts
            // as the click target.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(rootView);
            onRegisterViews(rootContainer, clickViews);
        }
    }

    @Override
    protected void onRegisterViews(@NonNull ViewGroup rootContainer,  @NonNull List<View> clickViews) {
        // With null ad data or an empty list nothing is registered, so no show or click callbacks
        // ever arrive.
        if (adData != null && clickViews != null && clickViews.size() > 0) {
            // The parent is rootContainer when given; otherwise it is the first click view if that
            // is a ViewGroup, else that view's parent, and it stays null for a detached plain
            // View.
            ViewGroup parent = null;
            if (rootContainer != null) {
                parent = rootContainer;
            } else {
                View targetView = clickViews.get(0);
                if (targetView instanceof ViewGroup) {
                    parent = (ViewGroup) targetView;
                } else if (targetView.getParent() != null) {
                    parent = (ViewGroup)(targetView.getParent());
                }
            }
            // Only show and click events reach the base class; the download dialog callbacks are
            // left empty.
            adData.registerViewForInteraction(parent, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdShow(KsNativeAd ad) {
                    dispatchShown();
                }

                @Override
                public void onAdClicked(View view, KsNativeAd ad) {
                    dispatchClicked();
                }

                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    // Returns false, so this listener does not claim handling of the download
                    // dialog.
                    return false;
                }
            });
        }
    }

    @Override
    public String getImageUrl() {
        return adData.getAppName();
    }

    @Override
    public String getDescription() {
        return adData.getAppIconUrl();
    }

    @Override
    public String getTitle() {
        return adData.getAdSource();
    }

    @Override
    public String getIconUrl() {
        String actionDescription = adData.getActionDescription();
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the decoded
        // constant.
        return TextUtils.isEmpty(actionDescription) ? StringDecoder.decode(
                new byte[] {},
                new byte[] {}) : actionDescription;
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built on the first call and then reused, so later changes to the SDK image
        // list are not seen; a null image list caches an empty list.
        if (null == extraParams) {
            extraParams = new ArrayList<>();
            List<KsImage> imageList = adData.getImageList();
            if (imageList != null) {
                for (KsImage item: imageList) {
                    extraParams.add(item.getImageUrl());
                }
            }
        }
        return extraParams;
    }

    @Override
    public boolean isVideoAd() {
        // True only when the SDK reports an interaction type of exactly 1.
        return adData.getInteractionType() == 1;
    }

    @Override
    public String getButtonText() {
        String buttonText = StringDecoder.decode(
                new byte[] {},
                new byte[] {});
        return buttonText;
    }

    @Override
    public View getMediaView() {
        // Each call creates a new config and requests a new video view, with sound turned off.
        KSAdVideoPlayConfigImpl adVideoPlayConfigImpl = new KSAdVideoPlayConfigImpl();
        adVideoPlayConfigImpl.setVideoSoundEnable(false);
        return adData.getVideoView(AdCoreContext.getContext(), adVideoPlayConfigImpl);
    }

    @Override
    public int getIconResId() {
        return R.drawable.sceneadsdk_kuaishow_ks_ad_tag;
    }

    @Override
    public void render() {

    }

    /**
     * Gives callers direct access to the wrapped SDK object.
     */
    public KsNativeAd getAd() {
        return adData;
    }
}
