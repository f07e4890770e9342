/*
 * Declares native routines from the "ts" library and exposes them through one shared instance.
 * Every method is native, so the Java side fixes only the signatures: two-byte selectors, optional
 * byte-array inputs, and for h, i and j an Android Context.
 */
package androidx.security;

import android.content.Context;

public final class BNatives {
    static {
        // Runs once at class initialization, before any native method can be called; if the
        // library cannot be loaded, initialization fails and the class is unusable.
        System.loadLibrary("ts");
    }

    public static final BNatives instance = new BNatives();

    public final native byte[] a(byte first, byte second);

    public final native byte[] b(byte first, byte second);

    public final native byte[] c(byte[] data, byte first, byte second);

    public final native byte[] d(byte[] part1, byte[] part2, byte[] part3, byte[] part4, byte[] part5, byte[] part6, byte[] part7, byte[] part8, byte first, byte second);

    public final native byte[] f(byte first, byte second);

    public final native byte[] h(Context ctx, byte[] input, byte pkg1, byte pkg2);

    public final native byte[] i(Context ctx, byte[] input, byte pkg1, byte pkg2);

    public final native byte[] j(Context ctx, byte[] input, byte pkg1, byte pkg2);

    public final native byte[] m(byte set1, byte set2);

    public final native byte[] n(byte[] data, byte first, byte second);

    public final native byte[] p(byte[] data, byte first, byte second);
}
