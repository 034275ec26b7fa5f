package unnamed;

/** Where the main page should go: a route or web URL chosen by the server. */
public class NavTarget {
    public String url;
}
