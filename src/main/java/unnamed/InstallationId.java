/*
 * Gives each install a persistent random ID: the constructor looks up a stored value through
 * HashedPreferences under a decoded key and, on a miss, creates a UUID and stores it under a
 * second decoded key before assigning installId. It also opens an AssetFileCache for the same
 * context. unscramble is the in-place XOR decoder used for those keys and for the three strings
 * interned at class load.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class InstallationId extends HashedPreferences {

    public final String installId;
    public final AssetFileCache prefs2;

    static {
        final byte[] first = {};
        unscramble(first, new byte[]{});
        new String(first, StandardCharsets.UTF_8).intern();

        final byte[] second = {};
        unscramble(second, new byte[]{});
        new String(second, StandardCharsets.UTF_8).intern();

        final byte[] third = {};
        unscramble(third, new byte[]{});
        new String(third, StandardCharsets.UTF_8).intern();
    }

    public InstallationId(final Context context) {
        super(context);
        final byte[] readKey = {};
        unscramble(readKey, new byte[]{});
        String installId;
        installId = getValue(new String(readKey, StandardCharsets.UTF_8).intern());
        // A null result triggers a fresh UUID; later constructions find it only if the read and
        // write keys decode to the same name.
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            final byte[] writeKey = {};
            unscramble(writeKey, new byte[]{});
            putValue(new String(writeKey, StandardCharsets.UTF_8).intern(), installId);
        }
        this.installId = installId;
        this.prefs2 = new AssetFileCache(context);
    }

    // Decodes data in place with key; the loop is flattened into a state machine.
    public static void unscramble(final byte[] data, final byte[] key) {
        // actual and expected stay null until the setup case binds them to key and data; d is the
        // next index, all the one in use.
        byte[] actual = null;
        int all = 0;
        int d = 0;
        int baseLoop = -1850458006;
        byte[] expected = null;
        while (true) {
            final int smallLoop = baseLoop >>> 8;
            int bit = 1;
            final int mixed = smallLoop - 1 - (~((0x1000000 & baseLoop) * (baseLoop | 0x1000000) + (0xfeffffff & baseLoop) * (~baseLoop & 0x1000000)) | smallLoop);
            final int rotate = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            baseLoop = -1396193641;
            switch (0xaebb822b ^ ~rotate + (rotate | 1) * 2) {
                case -1940167324: {
                    final byte b = actual[all];
                    final int negated = (byte) 0 - (byte) b;
                    // (x & ~y) - (~x & y) equals x - y and y is -b, so the key byte becomes 2 * b
                    // truncated to a byte, changing key in place.
                    actual[all] = (byte) ((byte) (b & ~negated) - (byte) (~b & negated));
                    baseLoop = 614229416;
                    continue;
                }
                case -360299937: {
                    final double value = actual[d];
                    // No comparison with NaN is true, so bit stays 1 and the next state is always
                    // 614229416; reading actual[d] still throws if key is shorter than data.
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                        bit = 0;
                    }
                    if (bit == 0) {
                        baseLoop = 427928065;
                    }
                    if (bit != 0) {
                        baseLoop = 614229416;
                    }
                    all = d;
                    continue;
                }
                case 399486784:
                    return;
                case 585276366:
                    if (data.length <= 0) {
                        baseLoop = -1396193641;
                    } else {
                        baseLoop = 1985663266;
                    }
                    expected = data;
                    actual = key;
                    d = 0;
                    continue;
                case 1733787683: {
                    final byte e = expected[all];
                    final byte a = actual[all];
                    // a + e - 2 * (a & e) is a ^ e: each data byte is XORed with the key byte at
                    // its index.
                    expected[all] = (byte) ((byte) ((byte) a + (byte) e) - (byte) ((byte) 2 * (byte) (a & e)));
                    // (x ^ 1) + (x & 1) * 2 is x + 1; all 2 gives d 3, and once d reaches
                    // data.length the break ends the walk.
                    d = (all ^ 1) + (all & 1) * 2;
                    final long position = d;
                    final long length = expected.length;
                    if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                        baseLoop = 1985663266;
                        continue;
                    }
                    break;
                }
                default:
                    break;
            }
            baseLoop = -1396193641;
        }
    }
}
