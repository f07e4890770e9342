/*
 * Stores string preferences under a digest of each key, reading the digested entry first and the
 * plain-key entry otherwise, on top of PreferenceStore. The store's name and the digest
 * algorithm's name are both built at run time by decode, which rewrites a byte array in place
 * through a loop of state-driven branches. getValue and putValue both go through hashKey, so
 * reads, writes and containsKey agree on the same transformed key. A key whose hashing fails is
 * used as it is.
 */
package unnamed

import android.content.Context
import android.util.Base64
import bitmix.BitBlend
import countmix.CountStep
import encoding.TextEncoding
import indexmix.IndexBlend
import lengthmix.LengthBlend
import wordmix.WordJoin
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

/**
 * Preference store that keeps values under a hashed form of their keys and still reads values
 * stored under the plain key.
 */
open class HashedPreferences : PreferenceStore {

    /**
     * Opens the store under the name that name() decodes and passes PrefsConfig.keys through
     * unchanged.
     */
    constructor(ctx: Context) : super(ctx, name(), PrefsConfig.keys)

    constructor(ctx: Context, s: String, i: Array<String>) : super(ctx, s, i)

    final override fun getValue(key: String): String? {
        // The hashed entry wins when both exist, so a value written by putValue shadows an older
        // one kept under the plain key.
        val hashedKey = hashKey(key)
        return if (super.containsKey(hashedKey)) {
            super.getValue(hashedKey)
        } else {
            super.getValue(key)
        }
    }

    final override fun putValue(key: String, value: String?) {
        // Only the hashed entry is written; an entry under the plain key stays, and reads keep
        // preferring the hashed one over it.
        super.putValue(hashKey(key), value)
    }

    final override fun containsKey(key: String): Boolean {
        // Goes through getValue, so a key counts as present under either form, and a stored null
        // counts as absent.
        return getValue(key) != null
    }

    fun clearAll() {
        // Removes every entry of the backing preferences, hashed or plain; apply changes memory at
        // once and writes to disk in the background.
        val edit = prefs.edit()
        edit.clear()
        edit.apply()
    }

    companion object {
        init {
            val bytes = byteArrayOf()
            decode(bytes, byteArrayOf())
            String(bytes, StandardCharsets.UTF_8).intern()
        }

        /**
         * Builds the store name by decoding a byte array in place and interning the resulting
         * UTF-8 string.
         */
        private fun name(): String {
            val bytes = byteArrayOf()
            decode(bytes, byteArrayOf())
            return String(bytes, StandardCharsets.UTF_8).intern()
        }

        /**
         * Returns the Base64 digest of [key], or [key] itself when hashing fails.
         */
        @JvmStatic
        fun hashKey(key: String): String =
            try {
                val bytes = byteArrayOf()
                decode(bytes, byteArrayOf())
                val algo = String(bytes, StandardCharsets.UTF_8).intern()
                // The key's bytes in TextEncoding.charset are digested with the algorithm named by
                // the decoded string; an unknown algorithm throws NoSuchAlgorithmException, which
                // lands in the catch.
                val digest = MessageDigest.getInstance(algo).digest(key.toByteArray(TextEncoding.charset))
                // NO_WRAP keeps the Base64 text on one line with no trailing newline, so it can
                // serve as a preference key.
                Base64.encodeToString(digest, Base64.NO_WRAP)
            } catch (e: Exception) {
                // With this fallback, putValue writes under the same key that getValue checks
                // second, so the value stays readable.
                key
            }

        /**
         * Decodes [data] in place with [key]; [key] may be changed as well.
         */
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            // keyBytes and buffer stay null until the branch that binds them to key and data runs;
            // every other branch dereferences them with !!, so that branch has to come first.
            var keyBytes: ByteArray? = null
            // state picks the next branch; tail, offset and pending carry positions and counts
            // from one pass to the next.
            var state = 1516727821
            var tail = 0
            var offset = 0
            var pending = 0
            var buffer: ByteArray? = null
            // each pass derives the next step from the current state
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitBlend.blend(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                // The XOR plus twice the AND is the plain sum, so step is mixed plus the constant:
                // for 5 and 3 it gives 6 + 2 = 8.
                val step = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                // ~s + 2(s or 1) is s with its low bit flipped: s = 4 gives -5 + 10 = 5, and s = 5
                // gives -6 + 10 = 4. That value, XORed with a constant, selects the branch.
                when ((step.inv() + (step or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tail
                        // This is length plus negTail, so it is the index length - tail, counted
                        // back from the end of the array.
                        val target = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes!![target]
                        val lengthAgain = buffer!!.size
                        val tailIndex = 0 - negTail
                        val combined = tailIndex or lengthAgain
                        val other = keyBytes!![IndexBlend.blend(tailIndex, 2, combined, lengthAgain xor tailIndex xor combined)]
                        // 2(a or b) - (a xor b) equals a + b, so this key byte gains the other key
                        // byte, wrapping modulo 256 when stored as a Byte: 3 and 5 give 14 - 6 =
                        // 8.
                        keyBytes!![target] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() -
                            (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // pending is the number of bytes left after the last whole four-byte
                        // group.
                        pending = buffer!!.size % 4
                        // compareTo gives -1, 0 or 1, and ushr 31 keeps 1 only for -1, so this
                        // tests pending < 1.
                        if ((pending.toLong().compareTo(1L) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        val top = BitBlend.blend(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val keyTop = keyBytes!![top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = offset - 1
                        // offset - 1 - (offset or -3) is offset + 2 whenever bit 1 of offset is
                        // clear, as it is for the multiples of 4 this loop steps through: offset 8
                        // gives 7 + 3 = 10.
                        val second = before - (offset or 0xfffffffd.toInt())
                        val keySecond = keyBytes!![second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x10000)
                        val keyUpper = WordJoin.join(keySecondShifted, keyHigh, 1, (-1 - keySecondShifted) or (-1 - keyHigh))
                        // In the same way this is offset + 1: offset 8 gives 7 + 2 = 9.
                        val third = before - (offset or 0xfffffffe.toInt())
                        val keyThird = keyBytes!![third].toInt() and 0xff
                        val keyThirdShifted = keyThird * (keyThird.inv() and 0x100)
                        val keyPartial = keyThirdShifted - 1 - (keyUpper.inv() or keyThirdShifted)
                        val keyLow = keyBytes!![offset].toInt() and 0xff
                        val keyWord = WordJoin.join(keyPartial, keyLow, 1, (-1 - keyPartial) or (-1 - keyLow))
                        val dataTop = buffer!![top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataSecond = buffer!![second].toInt() and 0xff
                        val dataUpper = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataThird = buffer!![third].toInt() and 0xff
                        val dataThirdShifted = dataThird * (dataThird.inv() and 0x100)
                        val dataPartial = ((dataThirdShifted.inv() or 0x3652d953 or dataUpper) -
                            ((dataThirdShifted and 0x3652d953) or dataUpper)).inv()
                        val dataLow = buffer!![offset].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataLow) -
                            ((dataPartial and 0x557285b4) or dataLow)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the inner expression is always 1,
                        // 1 ushr 31 is 0, and keyWord is shifted by nothing.
                        val shiftedKey = keyWord shl
                            ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + b - 2(a and b) is a xor b, so the data word is XORed with the value
                        // derived from the key word: 6 and 3 give 9 - 4 = 5.
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        // The word's bytes go back to offset, offset + 1, offset + 2 and top, from
                        // the lowest eight bits up.
                        buffer!![offset] = word.toByte()
                        buffer!![third] = (word ushr 8).toByte()
                        buffer!![second] = (word ushr 16).toByte()
                        buffer!![top] = (word ushr 24).toByte()
                        // Adds 4: the XOR covers the bits that differ and the doubled AND covers
                        // the carry.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = buffer!!.size
                        val negRemainder = 0 - buffer!!.size % 4
                        val bound = BoundMix.bound((length and 2) or LengthBlend.blend(negRemainder, length), negRemainder * 3)
                        // This is 1 only while offset is below bound, which keeps the four-byte
                        // loop going.
                        val more = (offset.toLong().compareTo(bound) ushr 31) and 1
                        state = if (more != 0) -1605440657 else -365117735
                        if (more != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The left side equals length - length % 4, the bytes in whole four-byte
                        // groups. 3 bytes give 0, so the word loop is skipped, and 10 bytes give
                        // 11 - 4 + 1 = 8.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // Binds the arrays that every other branch works on; data is rewritten in
                        // place, and key can change as well.
                        keyBytes = key
                        buffer = data
                        offset = 0
                        continue
                    }
                    511524454 -> {
                        val length = buffer!!.size
                        val negTail = 0 - tail
                        val tailIndex = 0 - negTail
                        val lengthAgain = buffer!!.size
                        // This read index, the key index and the write index below all reduce to
                        // length - tail, so a data byte is paired with the key byte at the same
                        // position.
                        val current = buffer!![(lengthAgain or negTail) * 2 - (lengthAgain xor negTail)]
                        val lengthThird = buffer!!.size
                        val keyByte = keyBytes!![(negTail xor lengthThird) + (lengthThird and negTail) * 2]
                        // (k - c) + 2(~k and c) is k xor c, so the data byte becomes its XOR with
                        // the key byte: k = 6 and c = 3 give 3 + 2 = 5.
                        buffer!![(length xor tailIndex) - (length.inv() and tailIndex) * 2] =
                            ((keyByte.toInt() - current.toInt()).toByte() +
                                (2 * (keyByte.toInt().inv() and current.toInt()).toByte()).toByte()).toByte()
                        pending = CountStep.step(tail, 3, tail.inv() * 2)
                        // Tests tail < 2 in the same way that pending was tested above.
                        if ((tail.toLong().compareTo(2L) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val length = buffer!!.size
                        val negPending = 0 - pending
                        val probe = keyBytes!![(length or negPending) - (0x9dab291 and negPending.inv() and length) +
                            ((negPending or 0x9dab291) and length)].toDouble()
                        // Comparisons with NaN are always false, so this yields 1, flag stays 1,
                        // and the second state assignment below is the one that applies.
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        // tail takes over pending for the next trailing-byte step.
                        tail = pending
                        continue
                    }
                    else -> {
                    }
                }
                // Branches that leave the when without continue, including selectors that match no
                // case, reset state before the next pass.
                state = -365117735
            }
        }
    }
}
