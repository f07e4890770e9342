/*
 * Declares three further native methods from the same "ts" library as BNatives, reached through a
 * single shared instance.
 */
package androidx.security;

import android.content.Context;

public final class FNatives {

    public static final FNatives instance = new FNatives();

    static {
        // Static initializers run in textual order, so this runs after the instance is built;
        // constructing it calls no native code.
        System.loadLibrary("ts");
    }

    public final native String z(Context context, byte[] hashedPkg, String vn1, byte[] input, byte[] projectHash, byte[] extra, long value);
    public final native byte[] y(byte[] data, byte[] input, byte[] project, byte[] block);
    public final native Void x(int value);
}
