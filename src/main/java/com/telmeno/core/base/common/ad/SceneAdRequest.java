/*
 * Describes one ad request: the position id is fixed at construction, while the four tags and the
 * request source are optional values set later.
 */
package com.telmeno.core.base.common.ad;

/** A request for an ad of one position, with the tags that reports carry. */
public class SceneAdRequest {
    private final String adPositionId;
    private String sceneTag;
    private String entranceTag;
    private String sourceTag;
    private String requestTag;
    private String requestSource;

    /**
     * Each tag and the request source stay null until their setter runs.
     */
    public SceneAdRequest(String adPositionId) {
        this.adPositionId = adPositionId;
    }

    public String getAdPositionId() { return adPositionId; }
    /**
     * Returns the same adPositionId as getAdPositionId, because both names read the one field.
     */
    public String getAdPosition() { return adPositionId; }
    public String getSceneTag() { return sceneTag; }
    public void setSceneTag(String sceneTag) { this.sceneTag = sceneTag; }
    public String getEntranceTag() { return entranceTag; }
    public void setEntranceTag(String entranceTag) { this.entranceTag = entranceTag; }
    public String getSourceTag() { return sourceTag; }
    public void setSourceTag(String sourceTag) { this.sourceTag = sourceTag; }
    public String getRequestTag() { return requestTag; }
    public void setRequestTag(String requestTag) { this.requestTag = requestTag; }
    public String getRequestSource() { return requestSource; }
    public void setRequestSource(String requestSource) { this.requestSource = requestSource; }
}
