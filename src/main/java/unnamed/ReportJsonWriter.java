/*
 * Builds a JSON report from a DeviceIntegrity snapshot and supplies the in-place byte decoder that
 * produces each of its key names. toJson makes every field name by running unscramble on a byte
 * array, reading the bytes as UTF-8 and interning the result, then puts the snapshot's value under
 * that name; the build-related values go into a child object. Labels for the keyguard and
 * attestation states come from DeviceIntegrity.decode instead. unscramble is a loop over a switch:
 * each pass mixes an int state into a selector, one case does one step and sets the next state.
 * The static initializer runs the decoder sixteen times when the class loads and interns each
 * result.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import indexing.IndexMath;
import lengths.LengthAligner;
import masking.MaskMath;
import mixing.BitMix;
import offsets.OffsetMath;

public final class ReportJsonWriter {

    /**
     * Returns a fresh JSONObject per call; s must be non-null, and s.userInfo is dereferenced
     * without a check, so a null there throws NullPointerException, while keyguard and attestation
     * are null-tested first.
     */
    public static JSONObject toJson(DeviceIntegrity s) throws JSONException {
        JSONObject o = new JSONObject();
        Charset charset = StandardCharsets.UTF_8;

        // Every key name follows the same pattern: a new byte array is decoded in place by
        // unscramble, read as UTF-8 and interned, so equal names share one String instance.
        byte[] keyguardKey = {};
        unscramble(keyguardKey, new byte[]{});
        String keyguardName = new String(keyguardKey, charset).intern();
        String keyguardValue;
        // Three exclusive outcomes: no keyguard holder, a secure device, or an insecure one, each
        // mapped to its own label from DeviceIntegrity.decode.
        if (s.keyguard == null) {
            byte[] missingBytes = {};
            DeviceIntegrity.decode(missingBytes, new byte[]{});
            keyguardValue = new String(missingBytes, charset);
        } else if (s.keyguard.manager.isDeviceSecure()) {
            byte[] secureBytes = {};
            DeviceIntegrity.decode(secureBytes, new byte[]{});
            keyguardValue = new String(secureBytes, charset);
        } else {
            byte[] insecureBytes = {};
            DeviceIntegrity.decode(insecureBytes, new byte[]{});
            keyguardValue = new String(insecureBytes, charset);
        }
        o.put(keyguardName, keyguardValue.intern());

        byte[] attestationKey = {};
        unscramble(attestationKey, new byte[]{});
        String attestationName = new String(attestationKey, charset).intern();
        // Stays null when there is no attestation object or when getStatus throws
        // SecurityException; with org.json, putting a null value removes the key, so the report
        // then has no attestation entry at all.
        String remoteStatus = null;
        if (s.attestation != null) {
            try {
                // Status codes fall into four labels: 0 alone, 1 and 12 together, 11 alone, and
                // any other code in the default branch; for example a status of 12 yields the same
                // label as 1.
                switch (s.attestation.getStatus()) {
                    case 0: {
                        byte[] statusBytes = {};
                        DeviceIntegrity.decode(statusBytes, new byte[]{});
                        remoteStatus = new String(statusBytes, charset).intern();
                        break;
                    }
                    case 1:
                    case 12: {
                        byte[] statusBytes = {};
                        DeviceIntegrity.decode(statusBytes, new byte[]{});
                        remoteStatus = new String(statusBytes, charset).intern();
                        break;
                    }
                    case 11: {
                        byte[] statusBytes = {};
                        DeviceIntegrity.decode(statusBytes, new byte[]{});
                        remoteStatus = new String(statusBytes, charset).intern();
                        break;
                    }
                    default: {
                        byte[] statusBytes = {};
                        DeviceIntegrity.decode(statusBytes, new byte[]{});
                        remoteStatus = new String(statusBytes, charset).intern();
                    }
                }
            } catch (SecurityException ignored) { remoteStatus = null; }
        }
        o.put(attestationName, remoteStatus);

        byte[] userInfoKey = {};
        unscramble(userInfoKey, new byte[]{});
        // The user info goes in as its toString text, not as a nested object.
        o.put(new String(userInfoKey, charset).intern(), s.userInfo.getInfo().toString());
        byte[] adbSettingKey = {};
        unscramble(adbSettingKey, new byte[]{});
        // These values are copied as they are; if any of them is a null reference, org.json drops
        // the key rather than storing a null.
        o.put(new String(adbSettingKey, charset).intern(), s.adbSetting);
        byte[] playServicesKey = {};
        unscramble(playServicesKey, new byte[]{});
        o.put(new String(playServicesKey, charset).intern(), s.playServicesAvailable);
        byte[] packageFoundKey = {};
        unscramble(packageFoundKey, new byte[]{});
        o.put(new String(packageFoundKey, charset).intern(), s.packageFound);
        byte[] developmentSettingKey = {};
        unscramble(developmentSettingKey, new byte[]{});
        o.put(new String(developmentSettingKey, charset).intern(), s.developmentSetting);
        byte[] installSettingKey = {};
        unscramble(installSettingKey, new byte[]{});
        o.put(new String(installSettingKey, charset).intern(), s.installSetting);
        // The six build-related values are gathered in a child object that is attached to o only
        // once all of them are set.
        JSONObject build = new JSONObject();
        byte[] buildTagsKey = {};
        unscramble(buildTagsKey, new byte[]{});
        build.put(new String(buildTagsKey, charset).intern(), s.buildTags);
        byte[] buildTypeKey = {};
        unscramble(buildTypeKey, new byte[]{});
        build.put(new String(buildTypeKey, charset).intern(), s.buildType);
        byte[] buildHostKey = {};
        unscramble(buildHostKey, new byte[]{});
        build.put(new String(buildHostKey, charset).intern(), s.buildHost);
        byte[] suFileInfoKey = {};
        unscramble(suFileInfoKey, new byte[]{});
        build.put(new String(suFileInfoKey, charset).intern(), s.suFileInfo);
        byte[] secureBootKey = {};
        unscramble(secureBootKey, new byte[]{});
        build.put(new String(secureBootKey, charset).intern(), s.secureBoot);
        byte[] debuggableKey = {};
        unscramble(debuggableKey, new byte[]{});
        build.put(new String(debuggableKey, charset).intern(), s.debuggable);
        byte[] buildKey = {};
        unscramble(buildKey, new byte[]{});
        // org.json keeps a reference to the child, so later changes to build would show up in o.
        o.put(new String(buildKey, charset).intern(), build);
        byte[] securityPatchKey = {};
        unscramble(securityPatchKey, new byte[]{});
        o.put(new String(securityPatchKey, charset).intern(), s.securityPatch);

        return o;
    }

    // Decodes data in place, four bytes at a time, using key.
    public static void unscramble(byte[] data, byte[] key) {
        // source is the caller's array itself; it becomes target in the setup case and every write
        // goes through target, so data is changed in place.
        byte[] source = data;
        byte[] keyBytes = null;
        int tail = 0;
        int pos = 0;
        int savedTail = 0;
        // Cases are picked by a value mixed from state, not by state directly; each case assigns
        // state, and the next pass mixes it again.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = BitMix.combine(shifted, high, 1, -1 - shifted | -1 - high);
            int scrambled = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            // Both are reset on every pass, so a case that neither breaks nor sets state goes on
            // with 1621215041, and the first case falls back to 1565752577.
            int nextState = 1565752577;
            state = 1621215041;
            switch (scrambled - 814310662 - (scrambled & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        // Since (a & ~b) * 2 - (a ^ b) equals a - b, this reads the key at data
                        // length minus tail, the first unaligned byte; for length 7 and tail 3
                        // that is index 4, and a key shorter than data throws here.
                        int length = target.length;
                        int offset = 0 - (0 - tail);
                        double keyValue = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                        int positive;
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        // savedTail keeps the number of tail bytes still to process for the
                        // byte-wise steps.
                        savedTail = tail;
                        continue;
                    }
                case -870579640:
                    {
                        // For pos a multiple of four, pos - 1 - (pos | ~3) is pos + 3; pos 4 gives
                        // 4 - 1 + 4 = 7.
                        int index3 = pos - 1 - (pos | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        // With pos 4, (-1 - 4) | 0xfffffffd is -1, so index2 is 4 + 3 - 1 = 6,
                        // that is pos + 2.
                        int index2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int keyThird = keyBytes[index2] & 0xff;
                        // For a value x from 0 to 255, x * (~x & 0x10000) is x shifted left by 16;
                        // the same trick with 0x100 shifts the second byte by 8.
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyThirdShifted | keyTopShifted) - (keyThirdShifted & 0xb46b5cf6 | keyTopShifted));
                        int index1 = OffsetMath.offset(0xf821c5cc & pos, pos, 1, 0xf821c5cd & pos);
                        int keySecond = keyBytes[index1] & 0xff;
                        int keySecondShifted = keySecond * (~keySecond & 0x100);
                        int keyFirst = keyBytes[pos] & 0xff;
                        // (~a & x) + a equals a | x, so the byte at pos fills the lowest eight
                        // bits of the key word.
                        int keyWord = (~keyFirst & keySecondShifted + keyUpper - (keySecondShifted & keyUpper)) + keyFirst;
                        byte dataTop = (byte) target[index3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                        int dataThird = target[index2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTopShifted | (~dataThirdShifted | 0xaf2f3113)) - (dataThirdShifted & 0xaf2f3113 | dataTopShifted));
                        int dataSecond = target[index1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataPartial = BitMix.combine(dataSecondShifted, dataUpper, 1, -1 - dataSecondShifted | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(target[pos] & 0xff) | dataPartial);
                        double keyWordValue = keyWord;
                        int keyRotated = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + (x & c) * 2 equals x + c, so the key word is offset by a fixed
                        // constant.
                        int keyMasked = (keyRotated ^ 0xe715d017) + (keyRotated & 0xe715d017) * 2;
                        // a + b - 2 * (a & b) equals a ^ b, so each word becomes the offset key
                        // word XORed with the data word; with keyMasked 0x0F and dataWord 0x05 the
                        // result is 0x0A.
                        int word = keyMasked + dataWord - (keyMasked & dataWord) * 2;
                        // Written back in the same byte order it was read, lowest byte at pos.
                        target[pos] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // For pos a multiple of four, (pos ^ 4) + (pos & 4) * 2 is pos + 4: pos 4
                        // gives 0 + 8 = 8, pos 0 gives 4 + 0 = 4.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = target.length;
                        int remainder = LengthAligner.remainder(target.length);
                        long position = pos;
                        // limit is length minus remainder by the same a - b identity; while pos is
                        // below it another word follows, otherwise the loop leaves the word phase.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // tail counts the bytes past the last whole word, 0 to 3; length 10 gives
                        // 2, and a tail of 0 jumps straight to state 986083301, skipping the
                        // byte-wise steps.
                        tail = target.length % 4;
                        long tailLength = tail;
                        long one = 1;
                        int below = (tailLength < one ? -1 : tailLength == one ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - savedTail;
                        // Changes the key array itself: the byte at slot becomes its sum with
                        // another key byte, since (x ^ y) + 2 * (x & y) is x + y, truncated to a
                        // byte, so a caller reusing a key array sees it altered.
                        int slot = IndexCombiner.merge(length & 2 | MaskMath.blend(negTail, length), negTail * 3);
                        byte current = keyBytes[slot];
                        int targetLength = target.length;
                        int back = 0 - negTail;
                        int spread = back | targetLength;
                        byte other = keyBytes[IndexMath.fold(back, 2, spread, targetLength ^ back ^ spread)];
                        keyBytes[slot] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only way out of the loop.
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - savedTail;
                        int targetLength = target.length;
                        int inverted = ~negTail;
                        byte dataByte = target[(targetLength | negTail) - (0xd8e528c6 & inverted & targetLength) + ((negTail | 0xd8e528c6) & targetLength)];
                        int otherLength = target.length;
                        // (L ^ ~n) + 2 * (L | n) + 1 reduces to L + n, that is length minus
                        // savedTail, which is also the index written below.
                        byte keyByte = keyBytes[(otherLength ^ inverted) + (otherLength | negTail) * 2 + 1];
                        // k - d + 2 * (~k & d) reduces to k ^ d, so each tail byte is a key byte
                        // XORed with a data byte.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // ~s + 2 * s is s - 1, so tail counts down by one per byte; savedTail
                        // below 2 means this was the last tail byte.
                        tail = ~savedTail + savedTail * 2;
                        long tailIndex = savedTail;
                        long two = 2;
                        int below = (tailIndex < two ? -1 : tailIndex == two ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        // 0 - (0 - x) is x, so remainder is data.length % 4, and length minus
                        // remainder being at most 0 means data holds no whole word, as for an
                        // array of 0 to 3 bytes.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // Bound only here, so target and keyBytes stay null until this case has
                        // run.
                        keyBytes = key;
                        target = source;
                        pos = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Cases that break rather than continue land here and all take the same next state.
            state = -1138188205;
        }
    }

  // Interns the key strings ahead of use.
  static {
        // Runs once when the class loads; each decoded string is interned and then discarded,
        // leaving it in the JVM string pool so a later intern of an equal string returns that
        // pooled instance.
        Charset charset = StandardCharsets.UTF_8;
        byte[] keyBytes = {};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
        keyBytes = new byte[]{};
        unscramble(keyBytes, new byte[]{});
        new String(keyBytes, charset).intern();
  }
}
