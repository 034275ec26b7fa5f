// Stand-in for the Pangle content SDK's IDPWidgetFactory: drama and news channel queries over data/dramas.json and plain widgets.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public interface IDPWidgetFactory {

    /** Answer of a drama query. */
    interface DramaCallback {
        void onSuccess(List<DPDrama> dramas, Map<String, Object> info);

        void onError(int code, String msg);
    }

    /** Answer of a news channel query. */
    interface NewsChannelCallback {
        void onSuccess(List<String> channels);
    }

    void requestAllDrama(int page, int count, boolean isSimple, DramaCallback callback);

    void requestNewsChannels(NewsChannelCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);
}
