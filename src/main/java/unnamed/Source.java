package unnamed;

/** The content platform a content request goes to. */
public class Source {
    public final String name;

    public Source(String name) {
        this.name = name;
    }
}
