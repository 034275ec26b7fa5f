/*
 * Callbacks for the stages of one ad in a content video page; each receives the event's parameter
 * map, and onError also carries an error type code and a message.
 */
package unnamed;

import java.util.Map;

/** Listener of the ads inside a content video page ({@link RequestConfig#getPolicy()}). */
public interface Policy {
    void onLoaded(Map<String, Object> eventParam);

    void onStart(Map<String, Object> eventParam);

    void onShow(Map<String, Object> eventParam);

    void onClick(Map<String, Object> eventParam);

    void onSkip(Map<String, Object> eventParam);

    void onComplete(Map<String, Object> eventParam);

    void onReward(Map<String, Object> eventParam);

    void onCancel(Map<String, Object> eventParam);

    void onClose(Map<String, Object> eventParam);

    void onError(int type, String message, Map<String, Object> eventParam);
}
