/*
 * Keeps an AES-style secret key under a configured alias in a java.security KeyStore and checks
 * that it can still be used. The constructor accepts the store only when its provider name matches
 * a string returned by decodeBytes. createKey writes a random 16-byte key under the alias. hasKey
 * and isClosed report whether a secret-key entry exists there. getSecretKey2 loads that key and
 * passes it to the subclass's initCipher to test it, turning store and cipher failures into
 * DecodeException, and decodeBytes supplies every exception message.
 */
package unnamed;

import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.security.keystore.UserNotAuthenticatedException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public abstract class KeyStoreKeyManager implements Status2 {
    /* configuration */
    public final KeyInfoVerifier.KeyParams config;

    /* key store */
    public final KeyStore keyStore;

    /**
     * Wraps a key-spec failure in a DecodeException whose message comes from decodeBytes; callers
     * here pass null, so the result then has no underlying cause.
     */
    public static DecodeException keySpecError(InvalidKeySpecException invalidKeySpecException) {
        byte[] bs = {};
        decodeBytes(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return(new DecodeException(new String(bs, charset).intern(), invalidKeySpecException));
    }

    /**
     * Same shape as keySpecError, but it accepts any exception; getSecretKey2 uses it for missing
     * cipher algorithms or paddings.
     */
    public static DecodeException wrapError(Exception runtimeException) {
        byte[] bs = {};
        decodeBytes(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        return(new DecodeException(new String(bs, charset).intern(), runtimeException));
    }

    /**
     * Delegates to hasKey, so this returns true exactly when a secret-key entry exists under the
     * alias, and it propagates the same DecodeException.
     */
    @Override
    public boolean isClosed() throws DecodeException {
        return hasKey();
    }

    /**
     * config is set before the provider check, while keyStore is set only after the check passes,
     * so a rejected store throws before it is stored.
     */
    public KeyStoreKeyManager(KeyInfoVerifier.KeyParams keySpecConfig, KeyStore keyStore) {
        config = keySpecConfig;

        // A one-element array holds the match flag; it stays false unless the provider name
        // comparison succeeds.
        boolean [] providerOrderAssignedAt = new boolean[1];
        providerOrderAssignedAt[0] = false;

        // A null provider leaves the flag false, and so does a NullPointerException thrown while
        // reading it, so either case ends in the IllegalArgumentException below.
        try {
            Provider p = keyStore.getProvider();
            if (p != null) {
                byte[] bs = {};
                decodeBytes(bs, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                providerOrderAssignedAt[0] =
                        new String(bs, charset).intern()
                                .equals(p.getName());
            }
        } catch (NullPointerException e) {
            // treated as a provider mismatch
        }

        if (!providerOrderAssignedAt[0]) {
            byte[] bs = {};
            decodeBytes(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            throw(new IllegalArgumentException(new String(bs, charset).intern()));
        }

        this.keyStore = keyStore;
    }

    /**
     * Subclasses build a cipher with the given key. getSecretKey2 reads the kind of exception
     * thrown here to tell an unusable key apart from one that only needs user authentication.
     */
    public abstract void initCipher(SecretKey secretKey)
            throws NoSuchAlgorithmException, InvalidKeyException, NoSuchPaddingException;


    /**
     * Reads the entry under config.alias with no protection parameter and never returns null.
     */
    public final KeyStore.Entry getKeyEntry()
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, DecodeException, UnsupportedOperationException {
        KeyStore.Entry keyEntry;

        try {
            keyEntry = keyStore.getEntry(config.alias, null);
            if (keyEntry != null) {
                return keyEntry;
            }

            // An absent entry becomes a DecodeException. It is not a NullPointerException, so it
            // passes through the catch below unchanged.
            throw keySpecError(null);
        } catch (NullPointerException e) {
            byte[] bs = {};
            decodeBytes(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            throw(new DecodeException(new String(bs, charset).intern(), e));
        }
    }

    /**
     * Turns checkKeyEntry's KeyStoreException, or a NullPointerException, into DecodeException, so
     * presence checks throw one checked type.
     */
    public final boolean hasKey() throws DecodeException {
        try {
            return
                    checkKeyEntry();
        } catch (KeyStoreException | NullPointerException e) {
            byte[] bs = {};
            decodeBytes(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            throw(new DecodeException(new String(bs, charset).intern(), e));
        }
    }

    /**
     * Returns the stored key only after initCipher has accepted it, or refused it only for lack of
     * user authentication.
     */
    public final SecretKey getSecretKey2() throws DecodeException {
        // Checking first means a missing key or an entry of the wrong type fails fast with
        // keySpecError, before any store read or cast.
        boolean hasKey = hasKey();
        if (!hasKey) {
            throw keySpecError(null);
        }
        KeyStore.SecretKeyEntry secretKeyEntry;

        try {
            // The cast relies on checkKeyEntry having just confirmed the entry is a
            // SecretKeyEntry; a ClassCastException is not caught here.
            secretKeyEntry = (KeyStore.SecretKeyEntry) getKeyEntry();
        } catch (
                NoSuchAlgorithmException
                        | KeyStoreException
                        | UnrecoverableEntryException
                        | UnsupportedOperationException
                        | NullPointerException e) {
            byte[] bs = {};
            decodeBytes(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            throw(new DecodeException(new String(bs, charset).intern(), e));
        }

        SecretKey secretKey = secretKeyEntry.getSecretKey();

        try {
            // initCipher is called only to validate the key; its cipher is not kept by this
            // method.
            initCipher(secretKey);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw wrapError(e);
        } catch (InvalidKeyException e) {
            // a key that only lacks user authentication is still usable
            if (!(e instanceof UserNotAuthenticatedException)) {
                // A permanently invalidated key gets a DecodeException built only from null; e is
                // not passed on, unlike other invalid-key errors.
                if (e instanceof KeyPermanentlyInvalidatedException) {
                    throw(new DecodeException(null));
                }

                byte[] bs = {};
                decodeBytes(bs, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                throw(new DecodeException(new String(bs, charset).intern(), e));
            }
        } catch (Exception e) {
            // Any other exception from initCipher, including runtime ones, is also wrapped so
            // callers handle a single type.
            byte[] bs = {};
            decodeBytes(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            throw(new DecodeException(new String(bs, charset).intern(), e));
        }

        // Reached on success, or when the only failure was missing user authentication.
        return secretKey;
    }

    /**
     * Both checks use the same alias; an alias holding a private-key or certificate entry yields
     * false.
     */
    public boolean checkKeyEntry() throws KeyStoreException {
        boolean containsAlias = this.keyStore.containsAlias(this.config.alias);
        boolean isSecretKeyEntry = this.keyStore.entryInstanceOf(this.config.alias, KeyStore.SecretKeyEntry.class);
        return
                containsAlias
                        && isSecretKeyEntry;
    }

    /**
     * Overwrites any entry under config.alias with a fresh random key and throws DecodeException
     * if the protection cannot be built or stored.
     */
    public final void createKey() throws DecodeException {
        new Date();
        // The cast requires that the concrete object is a KeyInfoVerifier; otherwise a
        // ClassCastException is thrown before any key material is made.
        KeyInfoVerifier keyStoreConfig = ((KeyInfoVerifier) this);
        KeyInfoVerifier.KeyParams params = keyStoreConfig.params;
        // Calling getClass forces a NullPointerException here when params is null, before
        // params.algorithm is read.
        params.getClass();
        // Sixteen bytes from SecureRandom give a 128-bit key, imported through SecretKeySpec
        // rather than generated inside the store.
        byte[] keyMaterial = new byte[16];
        new SecureRandom().nextBytes(keyMaterial);
        SecretKey secretKey =
                new SecretKeySpec(keyMaterial, params.algorithm);

        KeyStore.SecretKeyEntry secretKeyEntry =
                new KeyStore.SecretKeyEntry(secretKey);

        KeyProtection keyProtection;

        try {
            // The protection allows encryption only; block modes come from params.alias2 and
            // paddings from params.keyType.
            KeyProtection.Builder keyPBuilder =
                    new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT);

            keyPBuilder.setBlockModes(
                    params.alias2
            );

            keyPBuilder.setEncryptionPaddings(
                    params.keyType
            );

            // With authentication not required, initCipher should not hit
            // UserNotAuthenticatedException for keys made here.
            keyPBuilder.setUserAuthenticationRequired(false);
            keyPBuilder.setUserAuthenticationValidityDurationSeconds(Integer.MAX_VALUE);
            keyProtection = keyPBuilder.build();
        } catch (NoSuchMethodError noSuchMethodError) {
            byte[] bs = {};
            KeyInfoVerifier.decodeBytes(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            throw(new DecodeException(new String(bs, charset).intern()));
        }

        try {
            // The entry is stored under config.alias, while the algorithm and modes came from the
            // KeyInfoVerifier's params, so the two settings must describe the same key.
            keyStore.setEntry(this.config.alias, secretKeyEntry, keyProtection);
        } catch (KeyStoreException | NullPointerException e) {
            byte[] bs = {};
            decodeBytes(bs, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            throw(new DecodeException(new String(bs, charset).intern(), e));
        }
    }

    /**
     * A plain holder pairing an alias with an algorithm name; nothing in this class reads it.
     */
    public static class KeySpecConfig {
        public final String alias;
        public final String algorithm;

        public KeySpecConfig(String alias, String algorithm) {
            this.alias = alias;
            this.algorithm = algorithm;
        }
    }

    static {
        // Runs decodeBytes once at class load; the interned string is discarded.
        byte[] bs = {};
        decodeBytes(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
    }

    // Decodes the data array in place with the key array, driven by a state machine.
    public static void decodeBytes(byte[] obfuscated, byte[] key) {
        byte[] input = obfuscated;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int wordIndex = 0;
        int remainder = 0;
        // Each pass mixes state into a dispatch value for the switch, and each case then chooses
        // the next state.
        int state = -894652659;
        byte[] data = null;
        while (true) {
            int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = stateShifted + stateMask - (stateShifted & stateMask);
            int stateKey = (stateMixed ^ 0x56e7650f) + (stateMixed & 0x56e7650f) * 2;
            int nextState = 145880015;
            // Default next state, kept by any case that continues without setting state.
            state = 1298988808;
            int hasWords = 1;
            switch (stateKey - 1434379843 + (~stateKey & 0x557ee643) * 2) {
                // Rewrites one byte of keyBytes from two key bytes, so the key array changes as
                // well as data.
                case -1970406716:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int index = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[index];
                        int length1 = data.length;
                        byte other = keyBytes[(length1 ^ notNegTail) + (negTail | length1) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (other & ~negCurrent)) - (byte) (other ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // When wordIndex is a multiple of four, pos3 is wordIndex+3 and pos2 is
                        // wordIndex+2; wordIndex starts at 0 and steps by 4, so that always holds
                        // here.
                        int pos3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[pos3];
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int pos2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyThird = keyBytes[pos2] & 0xff;
                        // keyThird is 0..255, so bit 16 of its complement is set and this equals
                        // keyThird shifted left 16; the data bytes are assembled the same way, low
                        // byte first.
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyThirdShifted | 0x45bca602)) - (keyThirdShifted & 0x45bca602 | keyHigh));
                        int pos1 = ArithOps.Sum.of(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keySecond = keyBytes[pos1] & 0xff;
                        int keyPartial = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        int keyWord = keyPartial - 1 - (~(keyBytes[wordIndex] & 0xff) | keyPartial);
                        byte dataTop = (byte) data[pos3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = data[pos2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataThirdShifted | 0xe56f6087)) - (dataThirdShifted & 0xe56f6087 | dataHigh));
                        int dataSecond = data[pos1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataFirst = data[wordIndex] & 0xff;
                        int dataWord = (dataSecondShifted + dataUpper - (dataSecondShifted & dataUpper) & ~dataFirst) + dataFirst;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1>>>31 is
                        // 0, and the key word is not shifted.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a+b-2(a&b) equals a^b, so key word and data word are XORed before the
                        // final mixing.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int decoded = 659933421 - (xored & 2 | -1983400303 - xored);
                        data[wordIndex] = (byte) decoded;
                        data[pos1] = (byte) (decoded >>> 8);
                        data[pos2] = (byte) (decoded >>> 16);
                        data[pos3] = (byte) (decoded >>> 24);
                        // (x^4)+2(x&4) equals x+4, moving to the next four-byte word.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        long current = wordIndex;
                        // length plus negRemainder is length minus length%4; for a 10-byte array
                        // the limit is 8, so words start at 0 and 4.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            nextState = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                // The only exit from the loop.
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = data.length;
                        int negRemainder = 0 - remainder;
                        // The index is length minus remainder; the byte read is compared only with
                        // NaN, so the test is false and state always becomes -34715366.
                        double lastByte = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                        if ((lastByte < Double.NaN ? -1 : lastByte == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int length = data.length;
                        int negTail = 0 - tailIndex;
                        int mixed = Ops.BitArith.combine(negTail, length);
                        int length1 = data.length;
                        // Index is data.length minus tailIndex, and the key index below reduces to
                        // the same value, since 2(~t&n)-(n^t) equals n-t.
                        byte dataValue = data[(length1 ^ negTail) + (length1 & negTail) * 2];
                        int length2 = data.length;
                        int tail = 0 - negTail;
                        byte keyValue = keyBytes[(~tail & length2) * 2 - (length2 ^ tail)];
                        data[IndexArith.combine(length & 2 | mixed, negTail * 3)] = (byte) ((byte) ((byte) keyValue + (byte) dataValue)
                                - (byte) ((byte) 2 * (byte) (keyValue & dataValue)));
                        // The two constants are bitwise complements, so this sum equals tailIndex
                        // minus one.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long current = tailIndex;
                        long limit = 2;
                        // The tail loop leaves the switch once tailIndex is below 2.
                        int done = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (done != 0) {
                            state = 196573321;
                        }
                        if (done != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = obfuscated.length;
                        int wholeLength = 0 - (0 - obfuscated.length % 4);
                        if ((length ^ wholeLength) - (~length & wholeLength) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            nextState = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        // Working arrays and the word index are set only here, so this case must
                        // run before any case that reads data or keyBytes.
                        keyBytes = key;
                        data = input;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // A remainder of zero means no tail bytes; for a 10-byte array the
                        // remainder is 2.
                        remainder = data.length % 4;
                        long current = remainder;
                        long limit = 1;
                        int none = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (none != 0) {
                            state = 196573321;
                        }
                        if (none != 0) {
                            break;
                        }
                        continue;
                    }
                // Unknown dispatch values route to state 196573321.
                default:
                    state = 196573321;
                    continue;
            }
            // Reached only through a break, so it overrides any state set in that case.
            state = -518432968;
        }
    }
}
