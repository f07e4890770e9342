/*
 * Builds a JSON device report that extends the parent's output with an integrity section, a
 * filtered capabilities object taken from the channel's session queue and, when an expiry time is
 * given, a postpone section. Every JSON key and stripped name is produced at run time by passing a
 * byte array through decode2 and interning the UTF-8 result. The static block fills STRIPPED_KEY
 * before any instance exists, so toJson can rely on it.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class CachedRecord extends DeviceReport {
    /**
     * Names removed from the capabilities object in toJson; filled once by the static initializer.
     */
    public static final String[] STRIPPED_KEY;
    public final Channel         channel;
    public final DeviceIntegrity integrity;

    static {
        final Charset charset = StandardCharsets.UTF_8;
        final byte[] first = {};
        decode2(first, new byte[] {});
        new String(first, charset).intern();
        final byte[] second = {};
        decode2(second, new byte[] {});
        new String(second, charset).intern();
        final byte[] third = {};
        decode2(third, new byte[] {});
        new String(third, charset).intern();
        final byte[] fourth = {};
        decode2(fourth, new byte[] {});
        new String(fourth, charset).intern();
        final byte[] fifth = {};
        decode2(fifth, new byte[] {});
        new String(fifth, charset).intern();

        // Only these two decoded names are kept; they become STRIPPED_KEY.
        final String[] s = new String[2];
        final byte[] strippedFirst = {};
        decode2(strippedFirst, new byte[] {});
        s[0] = new String(strippedFirst, charset).intern();
        final byte[] strippedSecond = {};
        decode2(strippedSecond, new byte[] {});
        s[1] = new String(strippedSecond, charset).intern();

        STRIPPED_KEY = s;
    }

    public CachedRecord(final Channel channel, final DeviceIntegrity integrity, final boolean isAppBeta) {
        // The channel is also kept here because toJson reads its queue after casting it to
        // AppSession.
        super(channel, isAppBeta);
        this.channel = channel;
        this.integrity = integrity;
    }

    /**
     * Decodes {@code data} in place with {@code key}: whole little-endian 4-byte words are
     * XORed with the matching key word plus a fixed offset, the trailing bytes with the
     * matching key bytes.
     */
    public static void decode2(final byte[] data, final byte[] key) {
        // The key must be at least as long as data, or indexing throws. For a 6-byte array
        // blockEnd is 4: bytes 0 to 3 are handled as one word and bytes 4 and 5 by the tail loop.
        final int blockEnd = data.length - data.length % 4;
        for (int i = 0; i < blockEnd; i += 4) {
            final int keyWord = (key[i] & 0xff)
                    | (key[i + 1] & 0xff) << 8
                    | (key[i + 2] & 0xff) << 16
                    | key[i + 3] << 24;
            final int dataWord = (data[i] & 0xff)
                    | (data[i + 1] & 0xff) << 8
                    | (data[i + 2] & 0xff) << 16
                    | data[i + 3] << 24;
            // The addition wraps on overflow; since XOR undoes itself, running the same key over
            // the output restores the input.
            final int decoded = dataWord ^ (keyWord + 418000873);
            data[i] = (byte) decoded;
            data[i + 1] = (byte) (decoded >>> 8);
            data[i + 2] = (byte) (decoded >>> 16);
            data[i + 3] = (byte) (decoded >>> 24);
        }
        for (int remaining = data.length % 4; remaining >= 1; remaining--) {
            final int j = data.length - remaining;
            data[j] = (byte) (data[j] ^ key[j]);
        }
    }

    public JSONObject toJson(final Long postponeExpiry) throws JSONException {
        final JSONObject json = super.toJson();
        final byte[] integrityKey = {};
        decode2(integrityKey, new byte[] {});
        final Charset charset = StandardCharsets.UTF_8;
        json.put(new String(integrityKey, charset).intern(), ReportJsonWriter.toJson(integrity));

        // Throws ClassCastException unless the channel is an AppSession.
        final JSONObject capabilities = ((AppSession)channel).queue.toJson();
        // Removing a name that is absent leaves the object unchanged.
        for (final String block : STRIPPED_KEY) capabilities.remove(block);
        final byte[] capabilitiesKey = {};
        decode2(capabilitiesKey, new byte[] {});
        json.put(new String(capabilitiesKey, charset).intern(), capabilities);

        if (postponeExpiry != null) {
            final JSONObject postpone = new JSONObject();
            final byte[] expiryKey = {};
            decode2(expiryKey, new byte[] {});
            postpone.put(new String(expiryKey, charset).intern(), postponeExpiry);
            final byte[] expiredKey = {};
            decode2(expiredKey, new byte[] {});
            // The comparison is strict, so a clock exactly equal to the expiry still reports not
            // expired.
            postpone.put(new String(expiredKey, charset).intern(), System.currentTimeMillis() > postponeExpiry);
            final byte[] postponeKey = {};
            decode2(postponeKey, new byte[] {});
            json.put(new String(postponeKey, charset).intern(), postpone);
        }
        return json;
    }
}
