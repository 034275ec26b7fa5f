/*
 * Renames a fixed set of android.support class names to their AndroidX names inside compiled class
 * files. It works either in place under a directory or on a copy of a jar, and main picks the mode
 * from the argument count. Each class file's bytes go to rewrite, which walks the constant pool
 * entry by entry, edits only the Utf8 strings and copies the other entries and the rest of the
 * file as read. The rest of a class file refers to strings by pool index, not by byte offset, so a
 * string that grows or shrinks needs no other adjustment.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * A tiny Jetifier: renames the few android.support classes that ARouter 1.5.2 uses to their
 * AndroidX names, inside class files (constant-pool strings, both a/b/C and a.b.C forms).
 *   java Jetify.java DIR            rewrite every .class under DIR in place
 *   java Jetify.java IN.jar OUT.jar  write a rewritten copy of a jar
 */
public class Jetify {
    /**
     * Pairs of old and new names in slash form; rewrite also derives the dotted form of each pair.
     * The last pair is a package prefix, so it renames every name beneath it, for example
     * android/support/annotation/NonNull becomes androidx/annotation/NonNull.
     */
    static final String[][] MAP = {
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    static byte[] rewrite(byte[] c) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(c.length);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int n = in.readUnsignedShort();
        out.writeShort(n);
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    String s = in.readUTF();
                    for (String[] m : MAP) {
                        s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
                    }
                    out.writeUTF(s);
                }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and double entries take two pool slots, so i is bumped once more: with a
                // long at slot 4, the next entry read is slot 6.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                default -> throw new IOException("bad constant pool tag " + tag);
            }
        }
        in.transferTo(out);
        return bo.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        if (args.length == 1) {
            try (var files = Files.walk(Path.of(args[0]))) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    byte[] b = Files.readAllBytes(p), r = rewrite(b);
                    // Only files whose bytes changed are written back, so untouched files keep
                    // their contents and timestamps.
                    if (!Arrays.equals(b, r)) { Files.write(p, r); }
                }
            }
            return;
        }
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] b = zin.readAllBytes();
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(e.getName().endsWith(".class") ? rewrite(b) : b);
            }
        }
    }
}
