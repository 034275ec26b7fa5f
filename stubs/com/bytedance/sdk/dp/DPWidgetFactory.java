// Stand-in for the Pangle content SDK's widget factory: drama queries (by id, by page) and news channels (the dramas' categories) over data/dramas.json, and plain widgets (player, draw feed, news).
package com.bytedance.sdk.dp;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.StandIn;

/**
 * Drama and news channel queries are answered from the records of StandIn.dramas() and posted
 * through StandIn, where the SDK asks its server; the isSimple flag of requestAllDrama is ignored.
 */
final class DPWidgetFactory implements IDPWidgetFactory {

    /** The dramas of the data file, as fresh objects. */
    static List<DPDrama> all() {
        List<DPDrama> list = new ArrayList<>();
        for (JSONObject o : StandIn.dramas()) {
            DPDrama d = new DPDrama();
            d.id = o.optLong("id");
            d.title = o.optString("title");
            d.coverImage = o.optString("cover");
            d.status = o.optInt("status");
            d.total = o.optInt("total");
            d.index = o.optInt("index", 1);
            d.type = o.optString("type");
            d.desc = o.optString("desc");
            d.scriptName = o.optString("scriptName");
            d.scriptAuthor = o.optString("scriptAuthor");
            list.add(d);
        }
        return list;
    }

    static DPDrama byId(long id) {
        for (DPDrama d : all()) {
            if (d.id == id) {
                return d;
            }
        }
        return null;
    }

    @Override
    public void requestAllDrama(int page, int count, boolean isSimple, DramaCallback callback) {
        if (page < 1 || count < 1) {
            StandIn.post(() -> callback.onError(-1, "page and count must be positive"));
            return;
        }
        List<DPDrama> result = StandIn.page(all(), page, count);
        StandIn.post(() -> callback.onSuccess(result, info(result)));
    }

    @Override
    public void requestDrama(List<Long> ids, DramaCallback callback) {
        if (ids == null) {
            StandIn.post(() -> callback.onError(-1, "no drama ids"));
            return;
        }
        List<DPDrama> result = new ArrayList<>();
        for (Long id : ids) {
            DPDrama d = id == null ? null : byId(id);
            if (d != null) {
                result.add(d);
            }
        }
        StandIn.post(() -> callback.onSuccess(result, info(result)));
    }

    /** The news channels: the categories of the data file's dramas, as a one-tab news widget lists them. */
    @Override
    public void requestNewsChannels(NewsChannelCallback callback) {
        Set<String> channels = new LinkedHashSet<>();
        for (DPDrama d : all()) {
            channels.add(d.type);
        }
        List<String> result = new ArrayList<>(channels);
        StandIn.post(() -> callback.onSuccess(result));
    }

    private static Map<String, Object> info(List<DPDrama> result) {
        Map<String, Object> info = new HashMap<>();
        info.put("count", result.size());
        return info;
    }

    @Override
    public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
        DPDrama drama = byId(params.id);
        return drama == null ? null : new DPDramaWidget(drama, params.index, params.config);
    }

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        return new DPDrawWidget(all(), params.listener);
    }

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new DPNewsWidget(all(), params.listener);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        List<DPDrama> items = new ArrayList<>();
        for (DPDrama d : all()) {
            if (params.category == null || params.category.isEmpty() || params.category.equalsIgnoreCase(d.type)) {
                items.add(d);
            }
        }
        return new DPNewsWidget(items, params.listener);
    }
}
