package unnamed;

import android.app.Application;
import android.content.Context;

/** A part of the app that is handed the Application at start and gives it back. */
public interface ApplicationProvider {
    void init(Application application);

    Application getApplication();

    Context getApplicationContext();
}
