package unnamed;

/** Page that hosts a {@link ContentFragment}. */
public interface ContentHost {
}
