package unnamed;

/** Where a content video request comes from ({@link RequestConfig#getSource()}). */
public enum Source {
}
