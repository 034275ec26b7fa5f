package unnamed;

import android.util.Base64;

/** Base64 text encodings: primary() is standard Base64, its variant() the same without line breaks; secondary() reads both. */
public final class ByteEncoding {
    private final int flags;

    private ByteEncoding(int flags) {
        this.flags = flags;
    }

    public static ByteEncoding primary() {
        return new ByteEncoding(Base64.DEFAULT);
    }

    public static ByteEncoding secondary() {
        return new ByteEncoding(Base64.DEFAULT);
    }

    public ByteEncoding variant() {
        return new ByteEncoding(flags | Base64.NO_WRAP);
    }

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, flags);
    }

    public byte[] decode(String text) {
        return Base64.decode(text, flags);
    }
}
