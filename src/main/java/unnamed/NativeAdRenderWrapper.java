/*
 * Wraps another INativeAdRender so that its ad container is nested inside a new NativeAdContainer.
 * The constructor does the swap: if the original container is already in a view tree, the wrapper
 * takes its place there, and the original is then added inside the wrapper. getAdContainer returns
 * the wrapper, while every other method forwards to the delegate and returns its result unchanged.
 * The delegate must already have a non-null container when the wrapper is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

public class NativeAdRenderWrapper implements INativeAdRender {

    /**
     * Protected so subclasses can reach the wrapped renderer directly; every forwarding method
     * below goes through it.
     */
    protected final INativeAdRender delegate;
    /**
     * The view that callers get from getAdContainer in place of the delegate's own container.
     */
    protected final NativeAdContainer nativeAdContainer;

    /**
     * Wrapping the same delegate twice nests a second NativeAdContainer inside the first, because
     * the original container's parent is then the first wrapper.
     */
    public NativeAdRenderWrapper(INativeAdRender delegate) {
        this.delegate = delegate;
        // 构造容器
        ViewGroup adContainer = delegate.getAdContainer();
        // Built with the original container's context so the wrapper belongs to the same context
        // as the view it replaces.
        nativeAdContainer = new NativeAdContainer(adContainer.getContext());
        // 假如广告已经被添加到了container里的话，需要先做一下替换
        if (adContainer.getParent() != null) {
            ViewGroup parent = (ViewGroup) adContainer.getParent();
            // Keeps sibling order. For example, if the container was child 2 of its parent, the
            // wrapper is inserted back at index 2.
            int index = parent.indexOfChild(adContainer);
            parent.removeView(adContainer);
            // Reusing the original layout params gives the wrapper the same size and position the
            // container had.
            parent.addView(nativeAdContainer, index, adContainer.getLayoutParams());
            // Inside the wrapper, the original then fills it in both directions. When there was no
            // parent, this step is skipped and the original keeps its own params.
            adContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        nativeAdContainer.addView(adContainer);
    }

    @Override
    public <T extends ViewGroup> T getAdContainer() {
        long startTime = System.currentTimeMillis();
        NativeAdContainer container = this.nativeAdContainer;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return (T) container;
    }

    @Override
    public int getAdContainerLayout() {
        long startTime = System.currentTimeMillis();
        int adContainerLayout = delegate.getAdContainerLayout();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adContainerLayout;
    }

    @Override
    public ImageView getAdTagIV() {
        long startTime = System.currentTimeMillis();
        ImageView adTagIV = delegate.getAdTagIV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adTagIV;
    }

    @Override
    public TextView getAdTitleTV() {
        long startTime = System.currentTimeMillis();
        TextView adTitleTV = delegate.getAdTitleTV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adTitleTV;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = delegate.getBannerContainer();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public ImageView getBannerIV() {
        long startTime = System.currentTimeMillis();
        ImageView bannerIV = delegate.getBannerIV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return bannerIV;
    }

    @Override
    public TextView getBtnTV() {
        long startTime = System.currentTimeMillis();
        TextView btnTV = delegate.getBtnTV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return btnTV;
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView = delegate.getClickView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return clickView;
    }

    @Override
    public View getCloseBtn() {
        long startTime = System.currentTimeMillis();
        View closeBtn = delegate.getCloseBtn();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return closeBtn;
    }

    @Override
    public Context getContext() {
        long startTime = System.currentTimeMillis();
        Context context = delegate.getContext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return context;
    }

    @Override
    public TextView getDesTV() {
        long startTime = System.currentTimeMillis();
        TextView desTV = delegate.getDesTV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return desTV;
    }

    @Override
    public ImageView getIconIV() {
        long startTime = System.currentTimeMillis();
        ImageView iconIV = delegate.getIconIV();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return iconIV;
    }

    @Override
    public void setDisplayMarquee(boolean isDisplay) {
        long startTime = System.currentTimeMillis();
        delegate.setDisplayMarquee(isDisplay);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void setEnableDownloadGuide(boolean enable) {
        long startTime = System.currentTimeMillis();
        delegate.setEnableDownloadGuide(enable);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(BaseNativeAdRenderer<?> nativeDate) {
        long startTime = System.currentTimeMillis();
        delegate.setNativeDate(nativeDate);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void setWrapHeight(boolean isWrap) {
        long startTime = System.currentTimeMillis();
        delegate.setWrapHeight(isWrap);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1698891732599L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
