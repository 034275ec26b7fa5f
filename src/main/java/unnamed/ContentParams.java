package unnamed;

import java.util.List;

/** Placement of a Pangle news page: content position, session and channels. */
public class ContentParams {
    public String posId;
    public String posName;
    public String sessionId;
    public List<String> channelIds;

    public ContentParams(String posId, String posName) {
        this.posId = posId;
        this.posName = posName;
    }
}
