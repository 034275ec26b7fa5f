package unnamed;

import java.util.List;

/** A cache of loaded ads that can be asked for its valid entries. */
public interface CacheInterface<T> {
    List<T> getValidCaches();
}
