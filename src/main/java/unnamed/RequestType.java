package unnamed;

/** Identifies a request that is sent only once: its owner and test name. */
public class RequestType {
    public String owner;
    public String testName;

    @Override
    public String toString() {
        return owner + "/" + testName;
    }
}
