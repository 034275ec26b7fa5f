package unnamed;

/** A notification channel: id and name. */
public class NotificationChannelInfo {
    public final String channelId;
    public final String channelName;

    public NotificationChannelInfo(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }
}
