/*
 * Holds the statistics of one load request of a position as plain fields filled through setters.
 * Four helpers derive values: getLoadDuration from the load start and finish times,
 * createFallbackInfo from the strategy mode, status, result code and ecpm index, and two string
 * helpers that work only on their argument. createFallbackInfo returns its text without storing
 * it, so a caller that wants it on the record passes it to setFallbackInfo. Apart from those, each
 * getter returns its field as last set and each setter overwrites it with no checks, so null or
 * negative values are kept as given.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

/** Statistics of one load request of a position: strategy, timings, result and the winning price. */
public class AdShowRecord {
    /**
     * Identifiers of the request, its position and its strategy, each kept as given; nothing here
     * links one to another, so setting posId changes neither adPositionId nor vAdPosId.
     */
    private String requestId;
    private String adId;
    private String posId;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String configKey;
    private String adScene;
    private int priority;
    private int priorityIndex;
    private int strategyMode;
    private String strategyId;
    private int strategyType;
    /**
     * status, resultCode and ecpmIndex feed createFallbackInfo together with strategyMode; their
     * codes are only carried here and never checked.
     */
    private int status;
    private int resultCode;
    private int ecpmIndex;
    private double adEcpm;
    private double adEcpmReveal;
    private double bidPrice;
    private String bidRange;
    private String bidSourceId;
    private long requestTime;
    /**
     * Boxed, unlike the other times, so it stays null until a first request time is set; a caller
     * that unboxes getFirstRequestTime must check for null first or it throws a
     * NullPointerException.
     */
    private Long firstRequestTime;
    /**
     * loadStartTime and finishTime are the two inputs of getLoadDuration; they are set separately,
     * so the duration reads 0 until finishTime is later than loadStartTime.
     */
    private long loadStartTime;
    private long finishTime;
    private boolean loadSuccess;
    private boolean skipped;
    private int httpCode;
    private int failCode;
    private int errorCode;
    private String errorMessage;
    private int fillType;
    /**
     * Written only by setFallbackInfo; createFallbackInfo builds the same kind of text but does
     * not store it here.
     */
    private String fallbackInfo;
    /**
     * From here to the end of the fields, each has a getter only: this class never writes them, so
     * on a new record they read null, 0 or 0.0.
     */
    private int adAction;
    private int adExecuteSource;
    private String adPlacementId;
    private String adPlatform;
    private String adPositionId;
    private long adRequestTime;
    private int adSlotLimit;
    private String adSource;
    private String adSourceId;
    private int adType;
    private int bidStrategy;
    private int clickCount;
    private long createTime;
    private long displayTime;
    private String extraInfo;
    private String extraMessage;
    private int firstSource;
    private int innerPlatformId;
    private String placementId;
    private String platformBidData;
    private String platformCode;
    private int platformLevel;
    private double platformPrice;
    private String platformTag;
    private int position;
    private String resultData;
    private int showCount;
    private long showTime;
    private String sourceName;

    /** Time the request took from the load start to its end. */
    public long getLoadDuration() {
        // Returns finishTime minus loadStartTime when the finish is later, else 0, so the result
        // is never negative. Example: start 1200 and finish 1500 give 300; a finish still at 0, or
        // equal to the start, gives 0.
        return finishTime > loadStartTime ? finishTime - loadStartTime : 0;
    }

    /** What the request fell back to: its strategy, status and result, as one line. */
    public String createFallbackInfo() {
        // Joins the four fields with fixed keys and no spaces; strategyMode 2, status 1,
        // resultCode 0 and ecpmIndex 3 give mode=2,status=1,result=0,index=3.
        return "mode=" + strategyMode + ",status=" + status + ",result=" + resultCode + ",index=" + ecpmIndex;
    }

    /** Name of the source that executed the ad (0 = cache, 1 = request). */
    public String getAdExecuteSourceName(int executeSource) {
        // Works on its argument, not on the adExecuteSource field: 0 maps to cache and every other
        // value, negatives included, maps to request, so 1 and 7 both give request.
        return executeSource == 0 ? "cache" : "request";
    }

    /** The platforms' bid data on one line. */
    public String formatPlatformBidData(String data) {
        // Returns an empty string for null; otherwise each line feed becomes a space and trim
        // drops leading and trailing whitespace, so a\nb\n becomes a b. A carriage return inside
        // the text is kept.
        return data == null ? "" : data.replace('\n', ' ').trim();
    }

    public String getRequestId() { return requestId; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    /**
     * adId has no setter in this class, so on a new record it reads null.
     */
    public String getAdId() { return adId; }
    public String getPosId() { return posId; }
    public void setPosId(String posId) { this.posId = posId; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public void setConfigKey(String configKey) { this.configKey = configKey; }
    public void setAdScene(String adScene) { this.adScene = adScene; }
    public void setPriority(int priority) { this.priority = priority; }
    public void setPriorityIndex(int priorityIndex) { this.priorityIndex = priorityIndex; }
    public void setStrategyMode(int strategyMode) { this.strategyMode = strategyMode; }
    public String getStrategyId() { return strategyId; }
    public void setStrategyId(String strategyId) { this.strategyId = strategyId; }
    public void setStrategyType(int strategyType) { this.strategyType = strategyType; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getResultCode() { return resultCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public void setEcpmIndex(int ecpmIndex) { this.ecpmIndex = ecpmIndex; }
    public double getAdEcpm() { return adEcpm; }
    public void setAdEcpm(double adEcpm) { this.adEcpm = adEcpm; }
    public void setAdEcpmReveal(double adEcpmReveal) { this.adEcpmReveal = adEcpmReveal; }
    public void setBidPrice(double bidPrice) { this.bidPrice = bidPrice; }
    public void setBidRange(String bidRange) { this.bidRange = bidRange; }
    public String getBidSourceId() { return bidSourceId; }
    public void setBidSourceId(String bidSourceId) { this.bidSourceId = bidSourceId; }
    public long getRequestTime() { return requestTime; }
    public void setRequestTime(long requestTime) { this.requestTime = requestTime; }
    /**
     * May return null; see firstRequestTime.
     */
    public Long getFirstRequestTime() { return firstRequestTime; }
    public void setFirstRequestTime(Long firstRequestTime) { this.firstRequestTime = firstRequestTime; }
    public long getLoadStartTime() { return loadStartTime; }
    public void setLoadStartTime(long loadStartTime) { this.loadStartTime = loadStartTime; }
    public long getFinishTime() { return finishTime; }
    public void setFinishTime(long finishTime) { this.finishTime = finishTime; }
    public void setLoadSuccess(boolean loadSuccess) { this.loadSuccess = loadSuccess; }
    public void setSkipped(boolean skipped) { this.skipped = skipped; }
    public int getHttpCode() { return httpCode; }
    public void setHttpCode(int httpCode) { this.httpCode = httpCode; }
    public void setFailCode(int failCode) { this.failCode = failCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public int getFillType() { return fillType; }
    public String getFallbackInfo() { return fallbackInfo; }
    public void setFallbackInfo(String fallbackInfo) { this.fallbackInfo = fallbackInfo; }
    public int getAdAction() { return adAction; }
    public int getAdExecuteSource() { return adExecuteSource; }
    public String getAdPlacementId() { return adPlacementId; }
    public String getAdPlatform() { return adPlatform; }
    public String getAdPositionId() { return adPositionId; }
    public long getAdRequestTime() { return adRequestTime; }
    public int getAdSlotLimit() { return adSlotLimit; }
    public String getAdSource() { return adSource; }
    public String getAdSourceId() { return adSourceId; }
    public int getAdType() { return adType; }
    public int getBidStrategy() { return bidStrategy; }
    public int getClickCount() { return clickCount; }
    public long getCreateTime() { return createTime; }
    public long getDisplayTime() { return displayTime; }
    public String getExtraInfo() { return extraInfo; }
    public String getExtraMessage() { return extraMessage; }
    public int getFirstSource() { return firstSource; }
    public int getInnerPlatformId() { return innerPlatformId; }
    public String getPlacementId() { return placementId; }
    public String getPlatformBidData() { return platformBidData; }
    public String getPlatformCode() { return platformCode; }
    public int getPlatformLevel() { return platformLevel; }
    public double getPlatformPrice() { return platformPrice; }
    public String getPlatformTag() { return platformTag; }
    public int getPosition() { return position; }
    public String getResultData() { return resultData; }
    public int getShowCount() { return showCount; }
    public long getShowTime() { return showTime; }
    public String getSourceName() { return sourceName; }
}
