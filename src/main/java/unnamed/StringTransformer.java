package unnamed;

/** Counterpart of the hidden-string helpers: applies no key and returns the text as given. */
public final class StringTransformer {
    private StringTransformer() {
    }

    public static String transform(String str) {
        return str;
    }
}
