/*
 * Extends EventBatcher with a base that keeps the ThreatReactor it is given and reports itself as
 * neither finished nor active. A static routine rewrites a byte array in place against a key, one
 * byte per index. The static initializer and the constructor each run that routine on byte arrays
 * and intern the UTF-8 string built from the result. The constructor stores the reactor only after
 * those steps.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

abstract public class AbstractWorker extends EventBatcher {
    /**
     * Assigned once, after both decode-and-intern steps in the constructor.
     */
    public final ThreatReactor settings;

    static {
        byte[] encoded = {};
        byte[] key = {};
        decrypt(encoded, key);

        new String(encoded , StandardCharsets.UTF_8).intern();
    }

    public AbstractWorker(Tracker tracker, ThreatReactor reactor) {
        super(tracker);

        byte[] encoded = {};
        byte[] key = {};
        decrypt(encoded, key);

        new String(encoded, StandardCharsets.UTF_8).intern();

        byte[] secondEncoded = {};
        byte[] secondKey = {};
        decrypt(secondEncoded, secondKey);

        new String(secondEncoded , StandardCharsets.UTF_8).intern();

        this.settings = reactor;
    }

    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    // XORs data with key in place; the control flow is flattened into a state machine.
    public static void decrypt(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int next = 0;
        int state = -1850458006;
        byte[] target = null;
        while (true) {
            // The switch selector is recomputed from state on every pass and state is preset
            // before the switch, so a case that sets nothing falls back to that preset. The only
            // normal exit is the return case.
            int shifted = state >>> 8;
            int flag = 1;
            int mixed = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int folded = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                case -1940167324:
                    {
                        byte value = keyBytes[index];
                        int negated = (byte) 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double probe = (byte) keyBytes[next];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = next;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    target = data;
                    keyBytes = key;
                    next = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = target[index];
                        byte keyValue = keyBytes[index];
                        // (k + v) - 2*(k & v) is k XOR v, since the sum counts shared bits twice:
                        // k = 5, v = 9 gives 14 - 2 = 12. Data and key share the index, so the key
                        // must be at least as long as data or an ArrayIndexOutOfBoundsException
                        // follows.
                        target[index] = (byte) ((byte) ((byte) keyValue + (byte) value) - (byte) ((byte) 2 * (byte) (keyValue & value)));
                        // Yields index + 1: for index 2, (2 ^ 1) + 0 = 3; for index 3, (3 ^ 1) + 2
                        // = 4.
                        next = (index ^ 1) + (index & 1) * 2;
                        long position = next;
                        long limit = target.length;
                        // The comparison gives -1 exactly when next < data.length, and >>> 31 & 1
                        // maps that -1 to 1, so the walk goes on while bytes remain.
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}
