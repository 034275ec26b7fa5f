package unnamed;

import android.app.Application;
import android.content.Context;

/** A module that is handed the Application at start. */
public interface ApplicationProvider {
    void init(Application application);

    Application getApplication();

    Context getApplicationContext();
}
