/*
 * Process-wide holder for one pending navigation, made of a source string paired with a
 * RouteTarget class, plus one RouteListener. Both slots are single-use hand-offs: a set stores a
 * value and overwrites any earlier one, and a take returns it and clears the slot. A second take
 * then returns null until something is set again. Only creating the instance is guarded by a lock;
 * the slots are plain fields.
 */
package unnamed;

import android.util.Pair;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.base.common.RouteTarget;

public class PendingRoute {

  /**
   * Volatile so the double-checked locking in getInstance hands other threads a fully built
   * instance.
   */
  private volatile static PendingRoute instance;

  private Pair<String, Class<? extends RouteTarget>> pending;

  private RouteListener listener;

  public static PendingRoute getInstance() {
    long timestamp_ = System.currentTimeMillis();
    try {
      if (instance == null) {
        synchronized (PendingRoute.class) {
          if (instance == null) {
            instance = new PendingRoute();
          }
        }
      }
      return instance;
    } finally {
      timestamp_ = System.currentTimeMillis() - timestamp_;
      if (timestamp_ > 1698891732877L)
        System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setPending(String from, Class<? extends RouteTarget> dest) {
    long timestamp_ = System.currentTimeMillis();
    try {
      // Only the latest route survives. Example: setPending(a, X) then setPending(b, Y) means
      // takePending returns (b, Y), and the next call returns null.
      pending = new Pair<String, Class<? extends RouteTarget>>(from, dest);
    } finally {
      timestamp_ = System.currentTimeMillis() - timestamp_;
      if (timestamp_ > 1698891732877L)
        System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public Pair<String, Class<? extends RouteTarget>> takePending() {
    long timestamp_ = System.currentTimeMillis();
    try {
      Pair<String, Class<? extends RouteTarget>> p = pending;
      // Clearing after the read means each stored route is handed out only once.
      pending = null;
      return p;
    } finally {
      timestamp_ = System.currentTimeMillis() - timestamp_;
      if (timestamp_ > 1698891732877L)
        System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void setListener(RouteListener listener) {
    long timestamp_ = System.currentTimeMillis();
    try {
      this.listener = listener;
    } finally {
      timestamp_ = System.currentTimeMillis() - timestamp_;
      if (timestamp_ > 1698891732877L)
        System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public RouteListener takeListener() {
    long timestamp_ = System.currentTimeMillis();
    try {
      RouteListener l = this.listener;
      // Cleared after the read, so the listener is handed out once, in the same way as
      // takePending.
      listener = null;
      return l;
    } finally {
      timestamp_ = System.currentTimeMillis() - timestamp_;
      if (timestamp_ > 1698891732877L)
        System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
