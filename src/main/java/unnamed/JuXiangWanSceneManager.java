/*
 * Fetches a scene configuration over the network for the stored scene id, keeps it, and starts the
 * scene module's SDK with it; on failure it hands the error message to the caller's listener. The
 * module is looked up once from ModuleRegistry in the constructor and shared by both launch
 * methods. startActivity configures that module's label and listener first, then calls show, so
 * both are set before the asynchronous config response starts the SDK.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.adcore.core.AdCoreContext;
import com.telmeno.core.contentsdk.base.model.SceneConfig;
import com.telmeno.core.contentsdk.base.module.IJuXiangWanSceneModule;
import com.telmeno.core.contentsdk.base.module.ModuleRegistry;
import com.telmeno.core.contentsdk.base.network.SceneNetworkController;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanLabel;
import com.telmeno.core.contentsdk.base.scene.integral.jxw.JuXiangWanListener;

public final class JuXiangWanSceneManager implements JuXiangWanLauncher {
    private final String sceneId;
    private IJuXiangWanSceneModule sceneModule;
    /**
     * Set only by a successful config response in show; null until then, and each later success
     * replaces it.
     */
    private SceneConfig sceneConfig;

    /**
     * sceneId is the key for every config request this manager sends.
     */
    public JuXiangWanSceneManager(String sceneId) {
        this.sceneId = sceneId;
        sceneModule = ModuleRegistry.getModule(IJuXiangWanSceneModule.class);
    }

    /**
     * Returns the given context unchanged, or the application from AdCoreContext when it is null.
     */
    @NonNull
    private Context getContext(@Nullable Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (context == null) {
            Application application = AdCoreContext.getApplication();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1698891733291L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return application;
        }

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891733291L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return context;
    }

    @Override
    public void show(Activity activity, JuXiangWanListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        // The controller gets the application context, while the activity itself is still captured
        // by the success callback for startSdk.
        final SceneNetworkController net = new SceneNetworkController(activity.getApplicationContext());
        // Both listeners are attached before sendRequest; show returns right after sending, and
        // one of the callbacks runs later with the result.
        net.getJuXiangWanConfig(sceneId).setSuccessListener(new Response.Listener<SceneConfig>() {
            @Override
            public void onResponse(SceneConfig sceneConfig) {
                long responseStart = System.currentTimeMillis();
                // Stored before startSdk so the field holds exactly the config the SDK was started
                // with.
                JuXiangWanSceneManager.this.sceneConfig = sceneConfig;

                sceneModule.startSdk(activity, JuXiangWanSceneManager.this.sceneConfig);
                long elapsed = System.currentTimeMillis() - responseStart;
                if (elapsed > 1698891733291L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long errorStart = System.currentTimeMillis();
                // A null listener makes a failure silent; the success path never calls the
                // listener directly.
                if (listener != null) {
                    listener.onError(volleyError.getMessage());
                }
                long elapsed = System.currentTimeMillis() - errorStart;
                if (elapsed > 1698891733291L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }).sendRequest();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891733291L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void startActivity(Activity activity, JuXiangWanLabel name, JuXiangWanListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        // Label and listener go to the module before show sends the request, so they are in place
        // when the success callback starts the SDK.
        sceneModule.setShowModule(name);
        sceneModule.setListener(listener);

        show(activity, listener);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1698891733291L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
