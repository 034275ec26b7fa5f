/*
 * Holds one drama entry as exchanged through fastjson. The entry is backed by either a
 * content-drama record or a wrapped second-source record, and carries the viewer's progress: heat,
 * last viewed episode, unlock and finish lists, and a per-episode list. Accessors such as dramaId,
 * dramaTitle and coverImage check gzdpDrama first and fall back to ksDrama, returning a fixed
 * default when both are null. copyOf builds a new item and recomputes the finished count and
 * highest finished index from its copied episodes. Episode lookups by number treat list position
 * as the episode number minus one.
 */
package com.syvetor.drama.datacenter;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.thridggsdk.drama.ks.KsDramaWrapper;
import com.syvetor.vipgift.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.DramaInfo;

public class DramaItem {
    /**
     * 将哈希值映射到 0~9999 的区间
     */
    public static long hashBucket(int key) {
        // The absolute value is taken before the remainder, so for example 123456 gives 3456 and
        // -25 gives 25.
        return Math.abs(key) % 10000;
    }

    /**
     * Ordering uses episodeIndex alone, so sorting a list puts episodes in ascending number order;
     * the lock and finish flags play no part.
     */
    public static class Episode implements Comparable<Episode> {
        /**
         * 集数（从 1 开始）
         */
        @JSONField(name = "episodeIndex")
        public Integer episodeIndex;

        /**
         * 集内文案
         */
        @JSONField(name = "episode")
        public String episodeLabel;

        /**
         * 是否上锁
         */
        @JSONField(name = "isLock")
        public boolean isLock;

        /**
         * 看完
         */
        @JSONField(name = "isFinished")
        public boolean isFinished;

        /**
         * isFinished is not set, so a new episode starts unfinished, and the label is composed
         * around the episode number.
         */
        public static Episode create(int ep, boolean isLock) {
            Episode c = new Episode();
            c.episodeIndex = ep;
            c.episodeLabel = StringDecoder.decode(new byte[]{}, new byte[]{}) + ep + StringDecoder.decode(new byte[]{}, new byte[]{});
            c.isLock = isLock;
            return c;
        }

        /**
         * All four fields go into a new instance, so changing flags on the copy leaves the source
         * episode untouched.
         */
        public static Episode copyOf(Episode e) {
            Episode c = new Episode();
            c.episodeIndex = e.episodeIndex;
            c.episodeLabel = e.episodeLabel;
            c.isLock = e.isLock;
            c.isFinished = e.isFinished;
            return c;
        }

        @Override
        public int compareTo(Episode o) {
            return this.episodeIndex.compareTo(o.episodeIndex);
        }

        @Override
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + episodeIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLock + '}';
        }
    }

    @JSONField(name = "gzdpDrama")
    public DramaInfo gzdpDrama;

    @JSONField(name = "gzKSDrama")
    public KsDramaWrapper ksDrama;

    /**
     * Holds 1 when the JSON lacks this field.
     */
    @JSONField(name = "dramaSourceType")
    public int dramaSourceType = 1;
    /**
     * 热度值
     */
    @JSONField(name = "heatNum")
    public long heatNum;

    @JSONField(name = "heatType")
    public int heatType;

    /**
     * 最后观看剧集
     */
    @JSONField(name = "lastViewNo")
    public int lastViewNo;

    /**
     * 最后一次观看时间
     */
    @JSONField(name = "lastViewTime")
    public String lastViewTime;

    /**
     * 指定解锁剧集
     */
    @JSONField(name = "unLockEpisodes")
    public List<String> unlockEpisodes;
    /**
     * 已看完剧集
     */
    @JSONField(name = "finishEpisodes")
    public List<String> finishEpisodes;

    /**
     * 剧集索引解锁数
     */
    @JSONField(name = "indexUnlock")
    public int indexUnlock;

    /**
     * 剧集详情
     */
    @JSONField(name = "episode")
    public List<Episode> episodes;

    @JSONField(name = "isFinishedNum")
    public int finishedNum;
    @JSONField(name = "isFinishedMaxNum")
    public int finishedMaxNum;
    /**
     * internalTag is kept out of serialized JSON by serialize = false.
     */
    @JSONField(serialize = false)

    public String internalTag;
    @JSONField(name = "gzType")
    public int gzType;
    /**
     * 看完领奖剧集
     */
    @JSONField(name = "receiveFinishAwardNo")
    public int receiveFinishAwardNo = -1;

    @JSONField(name = "viewOrder")
    public int viewOrder;

    /**
     * Like internalTag, sortKey and sessionKey are not written to JSON, and copyOf does not carry
     * any of the three, so they stay null on a copy.
     */
    @JSONField(serialize = false)
    public Integer sortKey;
    @JSONField(serialize = false)
    public String sessionKey;

    /** The content drama, as some callers name it. */
    public DramaInfo getDramaInfo() {
        return gzdpDrama;
    }

    /**
     * Each episode becomes a new Episode object, but unlockEpisodes, finishEpisodes and ksDrama
     * are assigned by reference, so changes to those lists through either item show in both.
     */
    public static DramaItem copyOf(DramaItem item) {
        DramaItem copy = new DramaItem();
        copy.gzdpDrama = DramaInfo.copyOf(item.gzdpDrama);
        // A heat of zero is treated as unset; the replacement comes from the title's hash through
        // hashBucket, so the same title always yields the same heat.
        if (item.heatNum == 0) {
            // 未设置热度时，由剧名哈希生成
            copy.heatNum = hashBucket(copy.gzdpDrama.title.hashCode());
        } else {
            copy.heatNum = item.heatNum;
        }
        copy.heatType = item.heatType;
        copy.lastViewNo = item.lastViewNo;
        copy.lastViewTime = item.lastViewTime;
        copy.unlockEpisodes = item.unlockEpisodes;
        copy.finishEpisodes = item.finishEpisodes;
        copy.indexUnlock = item.indexUnlock;
        copy.gzType = item.gzType;
        copy.receiveFinishAwardNo = item.receiveFinishAwardNo;
        // When the source has no episode list, the copy's list stays null and both counts below
        // come out 0.
        if (item.episodes != null) {
            List<Episode> fileList = new ArrayList<>();
            for (Episode episode : item.episodes) {
                fileList.add(Episode.copyOf(episode));
            }
            copy.episodes = fileList;
        }
        // These two calls read copy.episodes, so they must run after the list is copied; run
        // earlier they would return 0.
        copy.finishedNum = copy.countFinished();
        copy.finishedMaxNum = copy.maxFinishedIndex();
        copy.viewOrder = item.viewOrder;
        copy.ksDrama = item.ksDrama;
        copy.dramaSourceType = item.dramaSourceType;
        return copy;
    }

    /**
     * 统计未锁集数
     */
    public int countUnlocked() {
        // Counts episodes whose isLock is false; the result is 0 when the list is null.
        int count = 0;
        if (episodes != null) {
            for (Episode episode : episodes) {
                if (!episode.isLock) {
                    count++;
                }
            }
        }

        return count;
    }

    public int dramaReceiveAwardNo() {
        // The content drama wins: its current value is returned even when ksDrama is also set. The
        // result is 0 when neither is present.
        if (gzdpDrama != null) {
            return gzdpDrama.current;
        }
        if (ksDrama != null) {
            return ksDrama.info.receiveAwardNo;
        }
        return 0;
    }

    public long dramaId() {
        if (gzdpDrama != null) {
            return gzdpDrama.id;
        }
        if (ksDrama != null) {
            return ksDrama.info.id;
        }
        // A return of -1 means neither backing record is present.
        return -1;
    }

    public String dramaName() {
        if (gzdpDrama != null) {
            // Unlike dramaTitle, a null description falls through to the ksDrama name, and that
            // path also guards against a null info.
            if (gzdpDrama.description != null) {
                return gzdpDrama.description;
            }
        }
        if (ksDrama != null) {
            KsDramaWrapper.KsDramaInfo info = ksDrama.info;
            if (info != null && info.dramaName != null) {
                return info.dramaName;
            }
        }
        return "";
    }

    /**
     * 最大已看完剧集
     */
    public int maxFinishedIndex() {
        // Returns the highest episodeIndex among finished episodes, not their count. For example,
        // finished episodes 1, 2 and 5 give 5 here while countFinished gives 3; the result is 0
        // when none are finished or the list is null.
        int max = 0;
        if (episodes != null) {
            for (Episode episode : episodes) {
                if (episode.isFinished) {
                    int epIndex = episode.episodeIndex;
                    if (epIndex > max) {
                        max = epIndex;
                    }
                }
            }
        }
        return max;
    }

    /**
     * 最大已锁剧集
     */
    public int maxLockedIndex() {
        // Same scan as maxFinishedIndex but over locked episodes; locked episodes 4 and 7 give 7.
        int max = 0;
        if (episodes != null) {
            for (Episode episode : episodes) {
                if (episode.isLock) {
                    int epIndex = episode.episodeIndex;
                    if (epIndex > max) {
                        max = epIndex;
                    }
                }
            }
        }
        return max;
    }

    public Episode getEpisode(int index) {
        if (episodes != null) {
            // Position is the episode number minus one, so getEpisode(3) reads element 2, while 0,
            // negatives or numbers past the end give null.
            int effectiveIndex = index - 1;
            if (effectiveIndex >= 0 && episodes.size() > effectiveIndex) {
                return episodes.get(effectiveIndex);
            }
        }
        return null;
    }

    public int episodeCount() {
        if (gzdpDrama != null) {
            // For the content drama the count is the list length; for ksDrama it is the reported
            // episodeTotal, independent of the episodes list.
            return episodes == null ? 0 : episodes.size();
        }
        if (ksDrama != null) {
            return ksDrama.info.episodeTotal;
        }
        return 0;
    }

    public String dramaTitle() {
        if (gzdpDrama != null) {
            return gzdpDrama.title;
        }
        if (ksDrama != null) {
            return ksDrama.info.title;
        }
        return "";
    }

    public boolean isEpisodeLocked(int episodeInDrama) {
        if (episodes != null) {
            // There is no range check, so episodeInDrama must be 1..size or get throws
            // IndexOutOfBoundsException; false comes back only when the list is null.
            Episode episode = episodes.get(episodeInDrama - 1);
            return episode.isLock;
        }
        return false;
    }

    public String coverImage() {
        if (gzdpDrama != null) {
            // Uses the same fallback as dramaName: a null cover on the content drama falls through
            // to the ksDrama coverUrl, and an empty string is returned last.
            if (gzdpDrama.coverImage != null) {
                return gzdpDrama.coverImage;
            }
        }
        if (ksDrama != null) {
            KsDramaWrapper.KsDramaInfo info = ksDrama.info;
            if (info != null && info.coverUrl != null) {
                return info.coverUrl;
            }
        }
        return "";
    }

    public int countFinished() {
        int count = 0;
        // copyOf stores this count in finishedNum; it is 0 when the list is null.
        if (episodes != null) {
            for (Episode episode : episodes) {
                if (episode.isFinished) {
                    count++;
                }
            }
        }
        return count;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + gzdpDrama + StringDecoder.decode(new byte[]{}, new byte[]{}) + heatNum +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + lastViewNo +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + lastViewTime + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + unlockEpisodes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + indexUnlock +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + episodes +
                '}';
    }
}
