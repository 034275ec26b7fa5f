/*
 * Resolves the Activity behind a Context through ActivityUtils and hands it back unchanged, or
 * null when none is found.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.vipgift.StringDecoder;

public final class ActivityResolver {

    /**
     * The result may be null, whether the context is null or is not backed by any Activity.
     */
    @Nullable
    public static Activity getActivity(@Nullable final Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Activity activityByContext = ActivityUtils.getActivityByContext(context);
        long timeDiff = System.currentTimeMillis() - currentTimeMillis;
        if (timeDiff > 1698891739195L) {
            System.out.println(timeDiff + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return activityByContext;
    }
}
