/*
 * Checks that a keystore secret key has the expected shape and reports whether the key is held in
 * secure hardware. isReady gets the key from the inherited getSecretKey2 and reads its KeyInfo
 * through a SecretKeyFactory in getKeyInfo. It then calls validateKey, which throws
 * DecodeException unless the key is encrypt-only, 16 bytes long and of the configured algorithm.
 * initCipher sets up an encrypting Cipher for a key and runs one empty encryption. The provider
 * and transformation names are built at call time by passing byte arrays through scramble, which
 * XORs data bytes with key bytes in place.
 */
package unnamed;

import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import alerts.BitOps;
import folding.FoldOps;
import mixing.MixOps;
import remainders.RemainderOps;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;

public class KeyInfoVerifier extends KeyStoreKeyManager {
    /**
     * The same object handed to the superclass, kept with its KeyParams type; validateKey reads
     * its algorithm field.
     */
    public final KeyParams params;
    public KeyInfoVerifier(KeyParams params, KeyStore cacheProvider) {
        super(params, cacheProvider);
        this.params = params;
    }
    /**
     * Finds a SecretKeyFactory for the key's own algorithm, using the provider named by the
     * scrambled bytes, and asks it for a KeyInfo spec, the Android keystore class that reports
     * size, purposes and hardware placement.
     */
    public static KeyInfo getKeyInfo(SecretKey key) throws DecodeException {
        try {
            final String algorithm = key.getAlgorithm();
            byte[] providerBytes = {};
            scramble(providerBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // getInstance throws NoSuchProviderException if no installed provider has the decoded
            // name; the catch below handles that.
            SecretKeyFactory factory = SecretKeyFactory.getInstance(algorithm, new String(providerBytes, charset).intern());
            return (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
        } catch (InvalidKeySpecException keySpecException) {
            // A key the factory cannot describe as KeyInfo is passed to keySpecError, and whatever
            // that returns is thrown.
            throw keySpecError(keySpecException);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException exception) {
            // All lookup failures, including the unchecked ProviderException, are passed to
            // wrapError, and its result is thrown.
            throw wrapError(exception);
        }
    }

    // Transforms the arrays in place: whole 4-byte words first, then the trailing bytes.
    public static void scramble(byte[] data, byte[] key) {
        // data becomes target and key becomes mask; both can be rewritten in place, so callers see
        // changed contents in both arrays.
        byte[] source = data;
        byte[] target = null;
        int tail = 0;
        int offset = 0;
        int nextTail = 0;
        // state drives a loop of small steps: each pass derives a case label from state, runs that
        // case, and the case picks the next state; only the case that returns ends the method.
        int state = -585497720;
        byte[] mask = null;
        while (true) {
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | highBit) - (shifted & 0xf1cb17fb | highBit));
            int adjusted = -1081514022 - (mixed & 2 | -10362931 - mixed);
            // selector is this pass's case label; labels that are not listed go to default, which
            // keeps the state assigned just below.
            int selector = MixOps.mix(adjusted | 0xe67a7917, adjusted, -428181225);
            // Reset on every pass; some cases copy it into state when a bounds test passes.
            int fallback = 2100390411;
            state = -897645243;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int firstLength = target.length;
                        int negTail = 0 - tail;
                        int secondLength = target.length;
                        int posTail = 0 - negTail;
                        // (len & ~t) - (~len & t) equals len - t, so this reads the byte tail
                        // positions from the end; tail comes from length % 4 and stays between 1
                        // and 3 here.
                        byte dataByte = target[(secondLength & ~posTail) - (~secondLength & posTail)];
                        int thirdLength = target.length;
                        byte maskByte = mask[(thirdLength | negTail) - (0x9bfb9859 & ~negTail & thirdLength)
                                + ((negTail | 0x9bfb9859) & thirdLength)];
                        // 2*(m | d) - m - d equals m ^ d, so the stored byte is the XOR, and the
                        // index also works out to length - tail.
                        target[(firstLength | negTail) * 2 - (firstLength ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (maskByte | dataByte)) - (byte) maskByte) - (byte) dataByte);
                        // Works out to tail - 1: for tail 3, 5 - 3 is 2 and 3 & 2 is 2, so 4 - (2
                        // | 2) gives 2; for tail 1, 4 | 0 is 4 and the result is 0.
                        nextTail = 4 - (5 - tail | tail & 2);
                        long current = tail;
                        long limit = 2;
                        // below is 1 exactly when current < limit; it is taken from the sign bit
                        // of the -1/0/1 comparison.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            fallback = -897645243;
                        }
                        // At tail 1 the state becomes 2100390411; for larger tails the switch is
                        // left and the state assigned after it applies.
                        if (below != 0) {
                            state = fallback;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Start step: binds key and data to mask and target, resets offset, and
                        // goes to the whole-word step only if at least one full 4-byte word
                        // exists.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression reduces to length - length % 4, the number of bytes in
                        // whole words; e.g. length 3 gives 0, so flag is cleared and the word step
                        // is skipped.
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        mask = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Rewrites the key byte at length - tail from its own value, since both reads use
                // the same index, so the key array changes as well as the data.
                case -477594107:
                    {
                        int firstLength = target.length;
                        int negTail = 0 - tail;
                        int maskIndex = (firstLength | negTail) - (0xe14783f0 & ~negTail & firstLength)
                                + ((negTail | 0xe14783f0) & firstLength);
                        byte maskByte = mask[maskIndex];
                        int secondLength = target.length;
                        byte otherByte = mask[(negTail | secondLength) * 2 - (secondLength ^ negTail)];
                        int negated = (byte) 0 - (byte) maskByte;
                        int combined = negated | otherByte;
                        mask[maskIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (otherByte ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // With offset a multiple of 4, the three index expressions reduce to
                        // offset + 3, offset + 2 and offset + 1; e.g. offset 4 gives -5 |
                        // 0xfffffffc = -1, so 4 + 4 - 1 = 7, then 6 and 5.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte maskTopByte = (byte) mask[index3];
                        int maskTop = (maskTopByte & 0x1000000) * (maskTopByte | 0x1000000)
                                + (maskTopByte & 0xfeffffff) * (~maskTopByte & 0x1000000);
                        int twoBit = offset & 2;
                        int index2 = offset + 2 - twoBit;
                        int maskThird = mask[index2] & 0xff;
                        // For a byte value x in 0..255, ~x & 0x10000 is 0x10000, so the product is
                        // x << 16; the same pattern below with 0x100 gives x << 8.
                        int maskThirdShifted = maskThird * (~maskThird & 0x10000);
                        int maskUpper = ~((maskTop | (~maskThirdShifted | 0x1bdaa809))
                                - (maskThirdShifted & 0x1bdaa809 | maskTop));
                        int index1 = offset + 1 - (offset & 1);
                        int maskSecond = mask[index1] & 0xff;
                        int maskSecondShifted = maskSecond * (~maskSecond & 0x100);
                        int maskHigh = ~((maskUpper | (~maskSecondShifted | 0x4f34c9ef))
                                - (maskSecondShifted & 0x4f34c9ef | maskUpper));
                        int maskLow = mask[offset] & 0xff;
                        int maskWord = BitOps.merge(maskHigh, maskLow, 1, -1 - maskHigh | -1 - maskLow);
                        byte dataTopByte = (byte) target[index3];
                        int dataTop = (dataTopByte & 0x1000000) * (dataTopByte | 0x1000000)
                                + (dataTopByte & 0xfeffffff) * (~dataTopByte & 0x1000000);
                        int dataThird = target[index2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = FoldOps.fold(~dataTop & 0x622bed86 & dataThirdShifted, dataThirdShifted, dataTop,
                                (dataTop | 0x622bed86) & dataThirdShifted);
                        int dataSecond = target[index1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataHigh = ~((dataUpper | (~dataSecondShifted | 0x853f6546))
                                - (dataSecondShifted & 0x853f6546 | dataUpper));
                        int dataLow = target[offset] & 0xff;
                        int dataWord = BitOps.merge(dataHigh, dataLow, 1, -1 - dataHigh | -1 - dataLow);
                        double maskWordAsDouble = maskWord;
                        // Any comparison with NaN is false, so the ternary yields 1, its top bit
                        // is 0, and the shift amount is 0: shiftedMask equals maskWord.
                        int shiftedMask = maskWord
                                << ((maskWordAsDouble < Double.NaN ? -1 : maskWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the key
                        // word and stored back low byte first.
                        int result = shiftedMask + dataWord - (shiftedMask & dataWord) * 2;
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // With twoBit 0 this is offset + 4, e.g. -15 - 0 is -15, and -11 - (-15)
                        // gives 4.
                        offset = -11 - (-15 - offset | twoBit);
                        int length = target.length;
                        int remainder = RemainderOps.remainder(target.length);
                        long current = offset;
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        // While offset is below the limit, the word step repeats through state
                        // -1469476344; otherwise state 1251644638 is set and control falls through
                        // to default.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                default:
                    continue;
                case 1758587480:
                    {
                        // Reads the key byte at length - nextTail, then commits nextTail as the
                        // new tail.
                        int length = target.length;
                        int negTail = 0 - nextTail;
                        double value = (byte) mask[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        // A comparison with NaN is false, so the result is 1 and the else branch
                        // runs every time, choosing state -1057239115.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tail = nextTail;
                        continue;
                    }
                case 2013813686:
                    {
                        // Counts the bytes past the last whole word; when there are none (below is
                        // 1) the state becomes 2100390411, otherwise the switch is left.
                        nextTail = target.length % 4;
                        long current = nextTail;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            fallback = -897645243;
                        }
                        if (below != 0) {
                            state = fallback;
                            continue;
                        }
                        break;
                    }
            }
            // Reached only through the breaks in the tail steps; the next pass starts from this
            // state.
            state = -2079636786;
        }
    }

    @Override
    public boolean isReady() throws DecodeException {
        // A DecodeException from either call propagates, so false is returned only for a valid key
        // kept outside secure hardware.
        SecretKey secretKey = getSecretKey2();
        KeyInfo keyInfo = getKeyInfo(secretKey);
        validateKey(secretKey, keyInfo);
        return keyInfo.isInsideSecureHardware();
    }
    @Override
    public final void initCipher(SecretKey secretKey) throws NoSuchAlgorithmException, InvalidKeyException, NoSuchPaddingException, UnsupportedOperationException {
        // The transformation name comes from these bytes after scramble; Cipher.getInstance throws
        // NoSuchAlgorithmException or NoSuchPaddingException if it cannot resolve the name.
        byte[] transformationBytes = {};
        scramble(transformationBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Cipher cipher = Cipher.getInstance(new String(transformationBytes, charset).intern());
        int opmode = Cipher.ENCRYPT_MODE;
        CipherInitRetry.initCipherWithRetry(cipher, opmode, secretKey);
        try {
            // Runs one encryption of zero bytes with the cipher that was just initialised.
            cipher.doFinal(new byte[0]);
        } catch (Exception e) {
            // failures of the trial encryption are ignored
        }
    }

    public final void validateKey(SecretKey secretKey, KeyInfo keyInfo) throws DecodeException {
        int purposes = keyInfo.getPurposes();
        // getKeySize is in bits, so only a 128-bit key passes the check against 16; e.g. 256 bits
        // gives 32 and the key is rejected.
        int length = keyInfo.getKeySize() / 8;
        String algorithm = secretKey.getAlgorithm();
        KeySpecConfig config = this.params;
        // The purposes must match exactly: a key that may also decrypt carries PURPOSE_ENCRYPT |
        // PURPOSE_DECRYPT and fails here.
        boolean isEncrypt = purposes == KeyProperties.PURPOSE_ENCRYPT;
        boolean is16Length = length == 16;
        // The algorithm name is compared case-sensitively with String.equals against the
        // configured one.
        boolean isValidated = isEncrypt && is16Length && config.algorithm.equals(algorithm);
        if (isValidated) {
            return;
        }
        // Every mismatch ends here, with null passed to DecodeException.
        throw new DecodeException(null);
    }

    /**
     * Adds a second alias and a key type to the alias and algorithm that KeySpecConfig holds.
     */
    public static final class KeyParams extends KeySpecConfig {
        public final String alias2;
        public final String keyType;

        public KeyParams(String alias, String algorithm, String alias2, String keyType) {
            super(alias, algorithm);
            this.alias2 = alias2;
            this.keyType = keyType;
        }
    }
}
