package unnamed;

import org.json.JSONObject;

/** EventBus event: the user's info and group config as the server sent them. */
public class UserInfoSubscriber {
    public final JSONObject userInfo;

    public UserInfoSubscriber(JSONObject userInfo) {
        this.userInfo = userInfo;
    }
}
