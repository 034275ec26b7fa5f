/*
 * Adapts a Baidu NativeResponse to the BaseNativeAdRenderer getters and view registration. The
 * getters read fields from the response, some under other names: getAdId returns the description,
 * getImageUrl the title, getDescription the icon URL and getAdDescription the logo URL. getIconUrl
 * returns a string resource chosen by action type. Registering views hooks Baidu's interaction
 * listener and forwards exposure to dispatchShown and clicks to dispatchClicked. getMediaView
 * builds a single video view for responses that have a video URL and a positive duration.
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

public class BaiduNativeAd extends BaseNativeAdRenderer<NativeResponse> {

	/**
	 * Created on the first qualifying getMediaView call and returned again on later calls.
	 */
	protected XNativeView videoView;
	/**
	 * Used only to build the video view. While it is null, getMediaView returns null.
	 */
	private Context context;

	public BaiduNativeAd(Context context,NativeResponse adData, IAdListener listener) {
		super(adData, listener);
		setContext(context);
	}

	@Override
	public String getAdId() {
		return adData.getDesc();
	}

	@Override
	public String getButtonText() {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void render() {

	}

	@Override
	public int getIconResId() {
		return R.mipmap.sceneadsdk_module_baidu_ad_logo;
	}

	@Override
	protected void onRegisterViews(@NonNull ViewGroup container, @NonNull final List<View> clickViews) {
		// When no container is given, the first click view is used if it is a ViewGroup, otherwise
		// its parent. With neither, both the container and targetView stay null. Nothing is
		// registered when adData is null or the list is empty. The same list is passed as both the
		// click views and the creative views.
		final View targetView;
		if (adData!=null && clickViews!=null && clickViews.size()>0){
			if (container == null){
				View insideView  = clickViews.get(0);
				if (insideView instanceof ViewGroup){
					container = (ViewGroup) insideView;
					targetView = container;
				}else if (insideView.getParent() != null) {
					container = (ViewGroup) insideView.getParent();
					targetView = container;
				}else{
					targetView = null;
					container = null;
				}
			}else{
				targetView = container;
			}
			adData.registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
				@Override
				public void onADExposed() {
					LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
					// The impression is recorded against the resolved targetView, which is null
					// when no container was found.
					adData.recordImpression(targetView);
					dispatchShown();
				}

				// A failed exposure dispatches nothing.
				@Override
				public void onADExposureFailed(int reason) {

				}

				@Override
				public void onADStatusChanged() {
					LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				@Override
				public void onAdClick() {
					LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
					dispatchClicked();
				}

				// A union click is only logged and is not reported as a click.
				@Override
				public void onAdUnionClick() {
					LogUtils.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
			});
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	@Override
	protected void prepareView(@NonNull ViewGroup view, @NonNull View clickView) {
		boolean contain = false;
		try {
			// 基类已有多视图注册方法时不在这里注册
			BaseNativeAdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
			contain = true;
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		}
		if (!contain){
			LogUtils.warn(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
			List<View> clickList = new ArrayList<>();
			clickList.add(clickView);
			onRegisterViews(view,clickList);
		}
	}

	@Override
	public String getImageUrl() {
		return adData.getTitle();
	}

	@Override
	public String getAdDescription() {
		LogUtils.info(null,StringDecoder.decode(new byte[]{}, new byte[]{})+adData.getBaiduLogoUrl());
		return adData.getBaiduLogoUrl();
	}

	@Override
	public List<String> getImageUrls() {
		// The list is built once and cached in extraParams. The single image URL wins over the
		// multi-picture list, so only one source is used. If neither is present, the list stays
		// empty.
		if (extraParams == null) {
			extraParams = new ArrayList<>();
			if (!TextUtils.isEmpty(adData.getImageUrl())){
				extraParams.add(adData.getImageUrl());
			}else if ( adData.getMultiPicUrls() != null && adData.getMultiPicUrls().size()>0) {
				extraParams.addAll(adData.getMultiPicUrls());
			}
		}
		return extraParams;
	}

	@Override
	public String getIconUrl() {
		if( isVideoAd() ){
			return AdCoreContext.getContext().getResources().getString(R.string.baidu_ad_btn_ad_download);
		}else{
			return AdCoreContext.getContext().getResources().getString(R.string.baidu_ad_btn_ad_detail);
		}
	}

	@Override
	public String getDescription() {
		return adData.getIconUrl();
	}

	@Override
	public String getTitle() {
		return adData.getBrandName();
	}

	@Override
	public boolean isVideoAd() {
		// Action type 2 counts as video here, which selects the download label in getIconUrl.
		// getMediaView decides separately, by video URL and duration.
		return adData.getAdActionType() == 2;
	}

	@Override
	public View getMediaView() {
		// 是否是视频
		if (!TextUtils.isEmpty(adData.getVideoUrl()) && adData.getDuration() > 0 ) {
			if (context == null) {
				LogUtils.warn(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
				return null;
			}
			if (videoView == null) {
				videoView = new XNativeView(context);
				videoView.setShowProgress(true);
				videoView.setProgressBarColor(Color.GRAY);
				videoView.setProgressBackgroundColor(Color.BLACK);
				videoView.setProgressHeightInDp(1);

				videoView.setNativeItem(adData);
				videoView.render();
			}
				return videoView;
		}
		LogUtils.info(null,StringDecoder.decode(new byte[]{}, new byte[]{}));
		return null;
	}

}
