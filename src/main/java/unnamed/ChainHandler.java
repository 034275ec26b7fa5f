package unnamed;

import android.content.Context;

/** A link of the launch-command chain: handles a key or passes it to the next link. */
public interface ChainHandler {
    void setNext(ChainHandler next);

    ChainHandler getNext();

    boolean handle(Context context, String key);
}
