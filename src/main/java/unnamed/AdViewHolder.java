/*
 * Abstract base renderer that passes its data and listener straight up to BaseNativeAdRenderer and
 * gives every subclass a prepareView hook that does nothing unless overridden.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmeno.core.adcore.core.IAdListener;

/**
 * 包装类基类，prepareView 为空实现
 *
 */
public abstract class AdViewHolder<T> extends BaseNativeAdRenderer<T> {

    public AdViewHolder(T data, @Nullable IAdListener adListener) {
        super(data, adListener);

    }


    @Override
    public void prepareView(@NonNull ViewGroup parent, @NonNull View childview) {
    }
}
