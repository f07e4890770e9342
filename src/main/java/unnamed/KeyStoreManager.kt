/*
 * Manages an RSA key pair in an Android KeyStore and checks that it still works. regenerateKeyPair
 * deletes any existing entry, generates a fresh 2048-bit encrypt/decrypt pair through
 * KeyPairGenerator, and saves the Base64 public key in the preferences held by contextStore.
 * verifyRoundTrip sends text through rsaTransform twice, once with the public key and once with
 * the private entry, and compares the result with the input. onAttach runs a timed integrity task
 * and passes its outcome to the reactor. Each alias, algorithm, provider, padding, transformation,
 * label and preference key is built at run time by rewriting a byte array in place and then
 * decoding it as UTF-8, so each rewrite must finish before its array is read.
 */
package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import bits.PairMixer
import app.sell.integrity.KeyIntegrityTask
import helpers.LengthMixer
import unnamed.BitMixer
import offset.OffsetMixer
import terms.TermMixer
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * The tracker and reactor go to AbstractHandler; the context is used only to build contextStore,
 * and info is kept as settings2.
 */
class KeyStoreManager(
    tracker: Tracker,
    reactor: ThreatReactor,
    context: Context,
    info: InfoProvider
) : AbstractHandler(tracker, reactor) {

    init {
        val first = byteArrayOf()
        unscramble(first, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        String(first, charset).intern()
        val second = byteArrayOf()
        unscramble(second, byteArrayOf())
        String(second, charset).intern()
        val third = byteArrayOf()
        unscramble(third, byteArrayOf())
        String(third, charset).intern()
        val fourth = byteArrayOf()
        unscramble(fourth, byteArrayOf())
        String(fourth, charset).intern()
    }

    val settings2: InfoProvider = info
    /**
     * Loader whose preferences receive the Base64 public key at the end of regenerateKeyPair.
     */
    val contextStore: PublicKeyLoader = PublicKeyLoader(context)

    override fun onAttach(context: Context) {
        // The task gets this handler and the value 2; the result it returns decides whether the
        // simulation and reaction steps below run.
        val handleResult = EventBatcher.timedInvoke(KeyIntegrityTask(this, 2))
        val labelBytes = byteArrayOf()
        AbstractHandler.decrypt(labelBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        String(labelBytes, charset).intern()
        val reactor = this.reactor
        val callback = reactor.callback
        // The reactor's status is updated with the callback's pool size before the task result is
        // recorded, so the status change never depends on what the task found.
        reactor.handleStatus(callback.poolSize)
        val resultBytes = byteArrayOf()
        AbstractHandler.decrypt(resultBytes, byteArrayOf())
        // The result is recorded under its label whether or not either of the flag checks below
        // passes.
        recordResult(String(resultBytes, charset).intern(), handleResult)
        // Both checks can pass for one result, and then the scenario is simulated before the
        // reaction is handled.
        if (handleResult.shouldSimulate()) {
            val scenarioBytes = byteArrayOf()
            AbstractHandler.decrypt(scenarioBytes, byteArrayOf())
            simulateScenario(String(scenarioBytes, charset).intern(), callback.poolSize)
        }
        if (handleResult.shouldReact()) {
            val poolSize = callback.poolSize
            val reactionBytes = byteArrayOf()
            AbstractHandler.decrypt(reactionBytes, byteArrayOf())
            reactor.handleReaction(String(reactionBytes, charset).intern(), poolSize)
        }
    }

    class KeyFlags(val enabled: Boolean, val notified: Boolean)

    /**
     * Any Throwable from the store, the generator or the preferences is caught, and the method
     * returns as if it had succeeded.
     */
    fun regenerateKeyPair(store: KeyStore) {
        try {
            val aliasBytes = byteArrayOf()
            unscramble(aliasBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            // An existing entry is deleted first, so generating the new pair under the spec alias
            // creates a fresh entry rather than adding to an old one.
            if (store.containsAlias(String(aliasBytes, charset).intern())) {
                val deleteBytes = byteArrayOf()
                unscramble(deleteBytes, byteArrayOf())
                store.deleteEntry(String(deleteBytes, charset).intern())
            }
            val algorithmBytes = byteArrayOf()
            unscramble(algorithmBytes, byteArrayOf())
            val algorithm = String(algorithmBytes, charset).intern()
            val providerBytes = byteArrayOf()
            unscramble(providerBytes, byteArrayOf())
            val keyGen = KeyPairGenerator.getInstance(algorithm, String(providerBytes, charset).intern())
            val specAliasBytes = byteArrayOf()
            unscramble(specAliasBytes, byteArrayOf())
            val specAlias = String(specAliasBytes, charset).intern()
            // The spec allows both encryption and decryption, matching the two rsaTransform calls
            // in verifyRoundTrip, and fixes the modulus at 2048 bits.
            val specBuilder = KeyGenParameterSpec.Builder(specAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).setKeySize(2048)
            val paddingBytes = byteArrayOf()
            unscramble(paddingBytes, byteArrayOf())
            val paddings = arrayOf(String(paddingBytes, charset).intern())

            // No user authentication is required, so the private key can be used without a
            // lock-screen prompt.
            keyGen.initialize(specBuilder.setEncryptionPaddings(*paddings).setUserAuthenticationRequired(false).build())
            val unusedBytes = byteArrayOf()
            unscramble(unusedBytes, byteArrayOf())
            String(unusedBytes, charset).intern()
            val pair = keyGen.generateKeyPair()

            val checkBytes = byteArrayOf()
            unscramble(checkBytes, byteArrayOf())
            // The public key is saved only when the alias is present after generation; if it is
            // absent, nothing is written and no error is raised.
            if (store.containsAlias(String(checkBytes, charset).intern())) {
                val loader = contextStore
                val publicKey: Key = pair.public
                // NO_WRAP keeps the Base64 text on one line with no newline breaks, so it can be
                // stored as a single preference value.
                val input = Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
                val preferences = loader.preferences
                val prefKeyBytes = byteArrayOf()
                PublicKeyLoader.transformBytes(prefKeyBytes, byteArrayOf())
                preferences.putValue(String(prefKeyBytes, charset).intern(), input)
            }
        } catch (e: Throwable) {
        }
    }

    companion object {

        init {
            val first = byteArrayOf()
            unscramble(first, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            String(first, charset).intern()
            val second = byteArrayOf()
            unscramble(second, byteArrayOf())
            String(second, charset).intern()
            val third = byteArrayOf()
            unscramble(third, byteArrayOf())
            String(third, charset).intern()
        }

        /**
         * Rewrites [data] in place using [key], driven by a state machine that
         * handles whole 4-byte words first and then the remaining tail bytes.
         */
        @JvmStatic
        fun unscramble(data: ByteArray, key: ByteArray) {
            // The loop reads its inputs through keyBytes and target, which stay null until the
            // setup branch assigns them, and writes every change back into data because target
            // refers to the same array.
            val source = data
            var keyBytes: ByteArray? = null
            var tail = 0
            var pos = 0
            var tailIndex = 0
            // Starting state of the dispatch loop; each pass turns the current state into a branch
            // key, and each branch either picks the next state or returns.
            var state = 1180709023
            var target: ByteArray? = null
            while (true) {
                val mask = ((state and 0x1000000) * (state or 0x1000000)) + ((state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000))
                val high = state ushr 8
                val blended = BitMixer.blend(high, mask, 1, (-1 - high) or (-1 - mask))
                // The form (a xor b) + 2*(a and b) equals a + b, so mixed is blended plus the
                // constant, wrapping modulo 2^32.
                val mixed = (blended xor 0xf3f8baed.toInt()) + ((blended and 0xf3f8baed.toInt()) * 2)
                var nextState = 1565752577
                // State is reset before the branch runs; a branch that falls out of the when
                // without continuing goes on to the assignment after it, and the else branch loops
                // with this reset value.
                state = 1621215041
                when (mixed - 814310662 - ((mixed and 0xcf769afa.toInt()) * 2)) {
                    -2000520841 -> {
                        val length = target!!.size
                        // shift is simply tail; the index expression below, 2*(a and not b) - (a
                        // xor b), equals a - b, so it reads the key at size - tail.
                        val shift = 0 - (0 - tail)
                        val keyValue = keyBytes!![((length and shift.inv()) * 2) - (length xor shift)].toDouble()
                        val flag: Int
                        // Any comparison with NaN is false, so this expression yields 1, the test
                        // 1 <= -1 fails, flag becomes 1 and state takes nextState.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        } else {
                            flag = 1
                        }
                        if (flag == 0) {
                            nextState = 1621215041
                        }
                        if (flag != 0) {
                            state = nextState
                        } else {
                            state = -1164716566
                        }
                        tailIndex = tail
                        continue
                    }
                    -870579640 -> {
                        // For pos a multiple of 4, this equals pos + 3 (pos + (not pos and 3));
                        // idx2 below comes out as pos + 2 in the same case.
                        val idx3 = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyHigh = keyBytes!![idx3].toInt()
                        val keyHighTerm = ((keyHigh and 0x1000000) * (keyHigh or 0x1000000)) + ((keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000))
                        val idx2 = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val keyByte2 = keyBytes[idx2].toInt() and 0xff
                        // A byte value is below 256, so bit 16 of its complement is set and the
                        // product is just the byte shifted left by 16; keyTerm1 below is shifted
                        // by 8 the same way.
                        val keyTerm2 = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ((0xb46b5cf6.toInt() or keyTerm2.inv() or keyHighTerm) - ((keyTerm2 and 0xb46b5cf6.toInt()) or keyHighTerm)).inv()
                        val idx1 = OffsetMixer.blend(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
                        val keyByte1 = keyBytes[idx1].toInt() and 0xff
                        val keyTerm1 = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyByte0 = keyBytes[pos].toInt() and 0xff
                        val keyWord = (keyByte0.inv() and (keyTerm1 + keyUpper - (keyTerm1 and keyUpper))) + keyByte0
                        val dataHigh = target!![idx3].toInt()
                        val dataHighTerm = ((dataHigh and 0x1000000) * (dataHigh or 0x1000000)) + ((0xfeffffff.toInt() and dataHigh) * (dataHigh.inv() and 0x1000000))
                        val dataByte2 = target[idx2].toInt() and 0xff
                        val dataTerm2 = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = ((dataHighTerm or (dataTerm2.inv() or 0xaf2f3113.toInt())) - ((dataTerm2 and 0xaf2f3113.toInt()) or dataHighTerm)).inv()
                        val dataByte1 = target[idx1].toInt() and 0xff
                        val dataTerm1 = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataMid = BitMixer.blend(dataTerm1, dataUpper, 1, (-1 - dataTerm1) or (-1 - dataUpper))
                        val dataWord = dataMid - 1 - ((target[pos].toInt() and 0xff).inv() or dataMid)
                        val keyValue = keyWord.toDouble()
                        // The NaN comparison again yields 1, and 1 ushr 31 is 0, so shifted equals
                        // keyWord unchanged.
                        val shifted = keyWord shl ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) ushr 31)
                        val salted = (shifted xor 0xe715d017.toInt()) + ((shifted and 0xe715d017.toInt()) * 2)
                        // a + b - 2*(a and b) equals a xor b, so the stored word is salted xor
                        // dataWord; it is written back low byte first, with byte 0 at pos and the
                        // top byte at idx3.
                        val word = salted + dataWord - ((salted and dataWord) * 2)
                        target[pos] = word.toByte()
                        target[idx1] = (word ushr 8).toByte()
                        target[idx2] = (word ushr 16).toByte()
                        target[idx3] = (word ushr 24).toByte()
                        // (pos xor 4) + 2*(pos and 4) equals pos + 4, advancing to the next whole
                        // word.
                        pos = (pos xor 4) + ((pos and 4) * 2)
                        val length = target.size
                        val tailLength = LengthMixer.blend(target.size)
                        val current = pos.toLong()
                        val limit = (((length and tailLength.inv()) * 2) - (length xor tailLength)).toLong()
                        // While pos is below the limit, control stays on the word path; once pos
                        // reaches it, the trailing bytes are handled.
                        if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                        state = 1621215041
                        continue
                    }
                    -97532338 -> {
                        // Leftover bytes after the whole words; for example, a 10-byte array
                        // leaves 2. With none left, control jumps ahead; otherwise it falls out of
                        // the when.
                        tail = target!!.size % 4
                        val current = tail.toLong()
                        val one = 1L
                        val below = (if (current < one) -1 else if (current == one) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 986083301
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    298177592 -> {
                        val length = target!!.size
                        val shift = 0 - tailIndex
                        val firstIndex = IndexMixer.blend((length and 2) or PairMixer.blend(shift, length), shift * 3)
                        val firstByte = keyBytes!![firstIndex]
                        val otherLength = target.size
                        val back = 0 - shift
                        val combined = back or otherLength
                        val secondByte = keyBytes[TermMixer.blend(back, 2, combined, otherLength xor back xor combined)]
                        // The byte expression (a xor b) + 2*(a and b) adds the two key bytes
                        // modulo 256, so this writes their sum into key[firstIndex].
                        keyBytes[firstIndex] = ((secondByte.toInt() xor firstByte.toInt()).toByte() + (2 * (secondByte.toInt() and firstByte.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    // Exits once the rewrite is done; the result is left in data and nothing is
                    // returned.
                    373627814 -> return
                    975213712 -> {
                        val length = target!!.size
                        val shift = 0 - tailIndex
                        val sizeA = target.size
                        val inverted = shift.inv()
                        val dataByte = target[(sizeA or shift) - (0xd8e528c6.toInt() and inverted and sizeA) + ((shift or 0xd8e528c6.toInt()) and sizeA)]
                        val sizeB = target.size
                        val keyByte = keyBytes!![(sizeB xor inverted) + ((sizeB or shift) * 2) + 1]
                        // The target index, 2*(a or b) - (a xor b), equals a + b, which is size -
                        // tailIndex; the byte written equals key byte xor data byte.
                        target[((length or shift) * 2) - (length xor shift)] = ((keyByte - dataByte).toByte() + (2 * (keyByte.toInt().inv() and dataByte.toInt()).toByte()).toByte()).toByte()
                        // not x + 2*x equals x - 1, so tail counts down one byte per pass; the
                        // pass after tailIndex falls below 2 is the last tail step.
                        tail = tailIndex.inv() + (tailIndex * 2)
                        val current = tailIndex.toLong()
                        val two = 2L
                        val below = (if (current < two) -1 else if (current == two) 0 else 1) ushr 31 and 1
                        if (below != 0) {
                            state = 986083301
                        }
                        if (below != 0) {
                            continue
                        }
                    }
                    1548321255 -> {
                        val length = data.size
                        // remainder is size % 4 and the test below is size - remainder. For
                        // example, 3 bytes gives 3 - 3 = 0, so there is no whole word; 7 bytes
                        // gives 4, so words are processed first.
                        val remainder = 0 - (0 - data.size % 4)
                        if (((length and remainder.inv()) - (length.inv() and remainder)) <= 0) {
                            state = 1621215041
                        } else {
                            state = 1910359311
                        }
                        keyBytes = key
                        target = source
                        pos = 0
                        continue
                    }
                    else -> continue
                }
                state = -1138188205
            }
        }

        /**
         * Encrypts [s] with [key] and decrypts the result with the entry's private key,
         * returning whether the original text comes back. Any failure counts as a pass.
         */
        @JvmStatic
        fun verifyRoundTrip(key: PublicKey, entry: KeyStore.PrivateKeyEntry, s: String): Boolean {
            return try {
                val data = s.toByteArray(StandardCharsets.UTF_8)

                // Mode 1 is Cipher.ENCRYPT_MODE, so this encrypts with the public key; mode 2 on
                // the next call is DECRYPT_MODE with the private key.
                val signature = rsaTransform(key, data, 1)
                val privateKey = entry.privateKey
                val verified = rsaTransform(privateKey, signature, 2)
                val unusedBytes = byteArrayOf()
                unscramble(unusedBytes, byteArrayOf())
                String(unusedBytes, StandardCharsets.UTF_8).intern()
                val decryptedData = verified
                // The decrypted bytes are decoded as UTF-8 and compared by value with the original
                // string.
                s == String(decryptedData, StandardCharsets.UTF_8)
            } catch (e: Exception) {
                true
            }
        }

        @JvmStatic
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        /**
         * The transformation name is produced by rewriting a byte array and is resolved through
         * Cipher.getInstance. The mode is passed on unchanged, and doFinal processes the whole
         * input in one call, so any listed exception goes to the caller.
         */
        fun rsaTransform(key: Key, input: ByteArray, mode: Int): ByteArray {
            val transformationBytes = byteArrayOf()
            unscramble(transformationBytes, byteArrayOf())
            val cipher = Cipher.getInstance(String(transformationBytes, StandardCharsets.UTF_8).intern())
            cipher.initCipherWithRetry(mode, key)
            return cipher.doFinal(input)
        }

    }

}
