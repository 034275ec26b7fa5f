package unnamed;

import android.content.Context;

/** Other sign-ins of the account manager (QQ). */
public interface LoginProvider {
    void startQqLogin(Context context, LoadCallback callback);
}
