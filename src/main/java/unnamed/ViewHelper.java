/*
 * Helpers for common View operations that accept null: removing a view from its parent, and
 * switching a view between VISIBLE and GONE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.syvetor.vipgift.StringDecoder;

public class ViewHelper {

    public static void detachView(View view) {
        long mt = System.currentTimeMillis();
        // A null view, or one with no parent, is left alone. Detaching lets the view be added to
        // another parent, since addView throws for a view that already has one.
        if (view != null && view.getParent() != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
        }

        mt = System.currentTimeMillis() - mt;
        if (mt > 1698891732881L) System.out.println(mt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void show(View view) {
        long mt = System.currentTimeMillis();
        if (view != null) {
            int visibility = view.getVisibility();
            // Visibility is set only when it differs, which skips a redundant call.
            if (visibility != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        }

        mt = System.currentTimeMillis() - mt;
        if (mt > 1698891732881L) System.out.println(mt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void hide(View view) {
        long mt = System.currentTimeMillis();
        if (view != null) {
            int visibility = view.getVisibility();
            // GONE rather than INVISIBLE, so the view also gives up its space in the layout.
            if (visibility != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }

        mt = System.currentTimeMillis() - mt;
        if (mt > 1698891732881L) System.out.println(mt + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
