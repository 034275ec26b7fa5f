// Stand-in for the Kuaishou content SDK's KsTubePage: the drama channel page; requests (by page, by ids) over data/dramas.json, a plain list Fragment, content pages per drama.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import standin.LinesFragment;
import standin.StandIn;

public class KsTubePage {

    /** Told when a drama of the channel page is tapped. */
    public interface PageInteractListener {
        void onTubeItemClick(KSTubeChannelData data);
    }

    private final KSTubeParam param;
    private PageInteractListener interactListener;
    private LinesFragment fragment;

    KsTubePage(KSTubeParam param) {
        this.param = param;
    }

    /** The dramas of the data file, with this page's free/unlocked episode counts. */
    List<KSTubeChannelData> channels() {
        List<KSTubeChannelData> list = new ArrayList<>();
        for (JSONObject o : StandIn.dramas()) {
            KSTubeChannelData d = new KSTubeChannelData();
            d.tubeId = o.optLong("id");
            d.tubeName = o.optString("title");
            d.authorId = o.optString("authorId");
            d.authorName = o.optString("scriptAuthor");
            d.coverUrl = o.optString("cover");
            d.totalEpisodeCount = o.optInt("total");
            d.isFinished = o.optInt("status") == 1;
            d.freeEpisodeCount = param.freeEpisodeCount;
            d.unlockEpisodeCount = param.unlockEpisodeCount;
            list.add(d);
        }
        return list;
    }

    /**
     * This stub answers from the bundled drama file with no network request, unlike the real SDK,
     * which asks its server.
     */
    public void requestTube(int pageNum, int pageSize, KSTubeLoadListener listener) {
        if (pageNum < 1 || pageSize < 1) {
            StandIn.post(() -> listener.onError(-1, "page and size must be positive"));
            return;
        }
        KSTubeResult result = new KSTubeResult(StandIn.page(channels(), pageNum, pageSize));
        StandIn.post(() -> listener.onSuccess(result));
    }

    public void requestTube(List<Long> ids, KSTubeLoadListener listener) {
        if (ids == null) {
            StandIn.post(() -> listener.onError(-1, "no tube ids"));
            return;
        }
        List<KSTubeChannelData> all = channels();
        List<KSTubeChannelData> found = new ArrayList<>();
        for (Long id : ids) {
            for (KSTubeChannelData d : all) {
                if (id != null && d.tubeId == id) {
                    found.add(d);
                }
            }
        }
        KSTubeResult result = new KSTubeResult(found);
        StandIn.post(() -> listener.onSuccess(result));
    }

    /** The player page of one drama, from its first episode; null without a drama. */
    public KsContentPage loadTubeContentPage(KSTubeChannelData data) {
        return data == null ? null : new KsContentPage(data, param);
    }

    public void setPageInteractListener(PageInteractListener listener) {
        this.interactListener = listener;
    }

    /** The channel page: one line per drama; a tap tells the interact listener. */
    public Fragment getFragment() {
        if (fragment == null) {
            final List<KSTubeChannelData> all = channels();
            fragment = new LinesFragment().bind(new LinesFragment.Host() {
                @Override
                public List<String> lines() {
                    List<String> lines = new ArrayList<>();
                    for (KSTubeChannelData d : all) {
                        lines.add(d.tubeName + " (" + d.totalEpisodeCount + " episodes)");
                    }
                    return lines;
                }

                @Override
                public void onLineClick(int line) {
                    if (interactListener != null) {
                        interactListener.onTubeItemClick(all.get(line));
                    }
                }

                @Override
                public void onShown() {
                }

                @Override
                public void onHidden() {
                }
            });
        }
        return fragment;
    }
}
