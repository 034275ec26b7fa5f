package unnamed;

/** EventBus event: the network came up or went down. */
public class NetworkStateSubscriber {
    public final boolean connected;

    public NetworkStateSubscriber(boolean connected) {
        this.connected = connected;
    }
}
