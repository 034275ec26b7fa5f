/*
 * Forwards each statistics event to a wrapped StatisticsListener. It returns the delegate's own
 * answer, or false when no delegate was given.
 */
package unnamed;

import org.json.JSONObject;

import com.syvetor.vipgift.StringDecoder;
import com.telmeno.core.statistics.support.StatisticsListener;

class DelegatingStatisticsListener implements StatisticsListener {
  private final StatisticsListener delegate;

  DelegatingStatisticsListener(StatisticsListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean onEvent(String eventName, JSONObject extension) {
    long timestamp_ = System.currentTimeMillis();
    try {
      // The null check short-circuits, so a null delegate is accepted at construction and simply
      // makes every event report false.
      return delegate != null &&
          delegate.onEvent(eventName, extension);
    } finally {
      timestamp_ = System.currentTimeMillis() - timestamp_;
      if (timestamp_ > 1698891733426L)
        System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
