/*
 * Stores the Application passed to init and returns it from getApplication and
 * getApplicationContext. Both getters are final, so subclasses cannot change what they return, and
 * both return null until init has run, so init must be called first.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.annotation.CallSuper;

import com.syvetor.vipgift.StringDecoder;

public abstract class BaseApplicationDelegate implements ApplicationProvider {

    /**
     * Set only by init and read by both getters; it is protected, so subclasses can also read it
     * directly.
     */
    protected Application mApplication;

    @Override
    public final Application getApplication() {
        long startTime = System.currentTimeMillis();
        Application application = mApplication;
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891733486L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    @Override
    public final Context getApplicationContext() {
        long startTime = System.currentTimeMillis();
        Application application = mApplication;
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891733486L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    @CallSuper
    @Override
    public void init(Application application) {
        long startTime = System.currentTimeMillis();
        mApplication = application;
        long useTime = System.currentTimeMillis() - startTime;
        if(useTime > 1698891733486L){
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
