// Shared support for the SDK stand-ins in stubs/: main-thread posting, placeholder views, the drama list of data/dramas.json.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandIn {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static List<JSONObject> dramas;

    private StandIn() {
    }

    /** Runs the task later on the main thread, as the SDKs report their results. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** A solid-coloured view that says what it stands for. */
    public static TextView placeholder(Context context, String label) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.LTGRAY);
        view.setMinHeight(120);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    /** Runs the task once, the first time the view is attached to a window (an ad view being shown). */
    public static void onFirstAttach(View view, Runnable task) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                task.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** The dramas of data/dramas.json, in file order. */
    public static synchronized List<JSONObject> dramas() {
        if (dramas == null) {
            List<JSONObject> list = new ArrayList<>();
            try (InputStream in = StandIn.class.getClassLoader().getResourceAsStream("data/dramas.json")) {
                if (in == null) {
                    throw new IllegalStateException("data/dramas.json is not on the class path");
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getJSONObject(i));
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read data/dramas.json", e);
            }
            dramas = Collections.unmodifiableList(list);
        }
        return dramas;
    }

    /** Page {@code page} (from 1) of {@code count} items; empty past the end. */
    public static <T> List<T> page(List<T> all, int page, int count) {
        long from = (long) (page - 1) * count;
        long to = Math.min(all.size(), from + count);
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList((int) from, (int) to));
    }
}
