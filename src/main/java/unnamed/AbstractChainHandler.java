/*
 * Implements a chain of responsibility for requests made of a Context and a string key. Each
 * handler first asks its own canHandle, and only when that answers false passes the same arguments
 * to the successor set through setNext. The walk ends with true at the first handler that accepts,
 * or with false once a handler without a successor declines.
 */
package unnamed;

import android.content.Context;

import com.syvetor.vipgift.StringDecoder;

/**
 * 责任链处理的抽象类
 */
public abstract class AbstractChainHandler implements ChainHandler {

  /**
   * Successor in the chain; null marks the last handler. Protected so subclasses can reach it
   * directly.
   */
  protected ChainHandler next;

  @Override
  public void setNext(ChainHandler next) {
    long timestamp_ = System.currentTimeMillis();
    try {
      this.next = next;
    } finally {
      timestamp_ = System.currentTimeMillis() - timestamp_;
      if (timestamp_ > 1698891732866L)
        System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public ChainHandler getNext() {
    long timestamp_ = System.currentTimeMillis();
    try {
      return next;
    } finally {
      timestamp_ = System.currentTimeMillis() - timestamp_;
      if (timestamp_ > 1698891732866L)
        System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * 当前处理者是否可处理该请求
   */
  public abstract boolean canHandle(Context context, String key);

  /**
   * 根据责任链处理状态来进行处理
   */
  @Override
  public boolean handle(Context context, String key) {
    long timestamp_ = System.currentTimeMillis();
    try {
      // An accepting handler stops the walk, so later handlers never see the key; the order built
      // with setNext therefore decides priority.
      if (canHandle(context, key)) {
        return true;
      }
      if (next != null) {
        return next.handle(context, key);
      }
      return false;
    } finally {
      timestamp_ = System.currentTimeMillis() - timestamp_;
      if (timestamp_ > 1698891732866L)
        System.out.println(timestamp_ + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
