package unnamed;

/**
 * A reversible byte scrambler for local payloads: encrypt(bytes, version) writes the version byte, then each byte
 * XOR-ed with a rotating key that starts at the version; decrypt reads the version back and undoes it.
 */
public final class ByteCipher {
    private static final byte[] KEY = {0x5a, 0x3c, 0x71, 0x19, 0x2e, 0x47, 0x63, 0x0d};

    private ByteCipher() {
    }

    public static byte[] encrypt(byte[] bytes, int version) {
        if (bytes == null) return null;
        byte[] out = new byte[bytes.length + 1];
        out[0] = (byte) version;
        for (int i = 0; i < bytes.length; i++) {
            out[i + 1] = (byte) (bytes[i] ^ KEY[(i + version) & (KEY.length - 1)]);
        }
        return out;
    }

    public static byte[] decrypt(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return bytes;
        int version = bytes[0];
        byte[] out = new byte[bytes.length - 1];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) (bytes[i + 1] ^ KEY[(i + version) & (KEY.length - 1)]);
        }
        return out;
    }
}
