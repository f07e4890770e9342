/*
 * Abstract EventBatcher subtype that reports itself neither finished nor active, and carries a
 * static in-place byte decoder. The decoder is a loop whose integer state picks one switch case on
 * each pass, and each case sets the next state. The constructor passes its Tracker to EventBatcher
 * unchanged.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class ByteDecoderBase extends EventBatcher {

    static {
        // Runs decode once when the class loads, on an empty array, and interns the resulting
        // string.
        byte[] bs = {};
        decode(bs, new byte[]{});
        new String(bs, StandardCharsets.UTF_8).intern();
    }

    // XORs the data in place with the key; the control flow is flattened into a state machine
    public static void decode(byte[] data, final byte[] key) {
        byte[] v = null;
        byte[] k = null;
        int pos = 0;
        int next = 0;
        int state = -1850458006; // START STATE

        while (true) {
            // The switch label is computed from state by bit arithmetic rather than matched
            // against state directly.
            int top = state >>> 8;
            int flag = 1;
            int adjusted = top - 1 - (~((0x1000000 & state) * (state | 0x1000000)
                    + (0xfeffffff & state) * (~state & 0x1000000)) | top);
            int real = -1700147435 - (adjusted & 2 | 2028104049 - adjusted);

            state = -1396193641; // END STATE (default exit)

            switch (0xaebb822b ^ ~real + (real | 1) * 2) {
                case 399486784:
                    return;

                case 1733787683: {
                    byte n = v[pos];
                    byte m = k[pos];
                    // m + n - 2*(m & n) equals m XOR n, because a sum is the XOR plus twice the
                    // shared bits; for example m=6, n=3 gives 9 - 4 = 5.
                    v[pos] = (byte) ((byte) ((byte) m + (byte) n) - (byte) ((byte) 2 * (byte) (m & n)));
                    // Always gives pos + 1: pos=2 gives 3+0 = 3, and pos=3 gives 2+2 = 4.
                    next = (pos ^ 1) + (pos & 1) * 2;
                    long current = next;
                    long length = v.length;
                    // The sign bit is set only when next < v.length, so the loop continues until
                    // the array ends and then breaks to the exit state.
                    if (((current < length ? -1 : current == length ? 0 : 1) >>> 31 & 1) != 0) {
                        state = 1985663266;
                        continue;
                    }
                    break;
                }

                case -1940167324: {
                    byte x = k[pos];
                    int neg = (byte) 0 - (byte) x;
                    // (x & ~neg) - (~x & neg) equals x - neg, and neg is -x, so the key byte is
                    // doubled; for example x=1 gives 0 - (-2) = 2.
                    k[pos] = (byte) ((byte) (x & ~neg) - (byte) (~x & neg));
                    state = 614229416;
                    continue;
                }

                case -360299937: {
                    double y = (byte) k[next];
                    if ((y < Double.NaN ? -1 : y == Double.NaN ? 0 : 1) <= -1) {
                        flag = 0;
                    }
                    if (flag == 0) {
                        state = 427928065;
                    }
                    if (flag != 0) {
                        state = 614229416;
                    }
                    pos = next;
                    continue;
                }

                case 585276366:
                    // Empty data goes straight to the exit state, so no element is read.
                    state = (data.length <= 0) ? -1396193641 : 1985663266; // next stage
                    v = data;
                    k = key;
                    next = 0;
                    continue;

                default:
                    break;
            }
            state = -1396193641;
        }
    }

    @Override
    public final boolean isFinished() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    public ByteDecoderBase(final Tracker tracker) {
        super(tracker);
    }

}
