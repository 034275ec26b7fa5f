package unnamed;

/** Makes the loader cache that limits how many loaders of a channel run at once. */
public interface ConcurrencyProvider {
    AdLoaderCache createLimiter(String channelId);

    /** How many loaders of the channel may run at once. */
    int computeLimit(String channelId);
}
