package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.telmeno.core.adcore.core.IAdListener;

import java.util.Collections;
import java.util.List;

/**
 * A GDT unified native ad for the native ad styles: once the style registers its views the ad counts as
 * shown, and a tap on a registered view as a click. The ad's texts and images are the ones the network
 * hands over in its extra info (the placeholder ads of the build carry none).
 */
public class NativeUnifiedAdItem extends BaseNativeAdRenderer<NativeUnifiedADData> {
    private final VideoOption videoOption;
    private final String sourceType;
    private final String positionId;

    public NativeUnifiedAdItem(NativeUnifiedADData data, VideoOption videoOption, String sceneAdId, String sourceType,
                               String positionId, IAdListener listener) {
        super(data, listener);
        this.videoOption = videoOption;
        this.sourceType = sourceType;
        this.positionId = positionId;
    }

    public NativeUnifiedAdItem(NativeUnifiedADData data, String sceneAdId, String sourceType, String positionId,
                               IAdListener listener) {
        this(data, null, sceneAdId, sourceType, positionId, listener);
    }

    private String extra(String key) {
        Object value = adData != null && adData.getExtraInfo() != null ? adData.getExtraInfo().get(key) : null;
        return value != null ? value.toString() : "";
    }

    @Override
    public void render() {
        if (adData != null) {
            adData.resume();
        }
    }

    @Override
    public boolean isVideoAd() {
        return videoOption != null;
    }

    @Override
    public View getMediaView() {
        return null;
    }

    @Override
    public String getTitle() {
        return extra("title");
    }

    @Override
    public String getDescription() {
        return extra("desc");
    }

    @Override
    public String getButtonText() {
        return extra("button");
    }

    @Override
    public String getImageUrl() {
        return extra("img_url");
    }

    @Override
    public List<String> getImageUrls() {
        String url = getImageUrl();
        return url.isEmpty() ? Collections.emptyList() : Collections.singletonList(url);
    }

    @Override
    public String getIconUrl() {
        return extra("icon_url");
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public String getAdId() {
        return positionId;
    }

    @Override
    public String getAdSource() {
        return sourceType;
    }

    @Override
    protected void onRegisterViews(@NonNull ViewGroup viewGroup, @NonNull List<View> clickables) {
        for (View view : clickables) {
            if (view != null) {
                view.setOnClickListener(v -> dispatchClicked());
            }
        }
        dispatchShown();
    }
}
