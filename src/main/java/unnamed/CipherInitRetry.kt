/*
 * Wraps Cipher.init with retries: on API 29 (Android 10) it tries three times, elsewhere once, and
 * it retries only on ProviderException. Between failed attempts it sleeps 50 ms, but only when not
 * on the main thread. After the last failure it throws a new ProviderException whose message is
 * built from two decoded strings and the attempt count, with the last failure as cause. decode is
 * the same kind of in-place, state-driven routine used elsewhere to produce those strings.
 */
package unnamed

import android.os.Build
import android.os.Looper
import blend.TermBlend
import folding.StepFold
import indexing.IndexMath
import masking.MaskMath
import merging.WordMerge
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.Key
import java.security.ProviderException
import javax.crypto.Cipher

/**
 * Returns -1, 0 or 1; `ushr 31 and 1` on the result gives 1 exactly when a < b.
 */
private fun cmpL(a: Long, b: Long): Int = if (a < b) -1 else if (a == b) 0 else 1

/**
 * Any comparison with NaN is false, so a NaN argument yields 1.
 */
private fun cmpD(a: Double, b: Double): Int = if (a < b) -1 else if (a == b) 0 else 1

object CipherInitRetry {
    /**
     * Init [Cipher], retrying up to three times on Android 10 devices.
     */
    @JvmStatic
    @Throws(
        InvalidKeyException::class,
        UnsupportedOperationException::class,
        ProviderException::class
    )
    fun initCipherWithRetry(cipher: Cipher, opMode: Int, key: Key) {
        // True only when the SDK level is exactly 29.
        val isLocked = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
        // When the current thread has no Looper, myLooper() is null and the comparison is false,
        // so such threads count as off the main thread.
        val isMain = Looper.myLooper()?.thread == Looper.getMainLooper().thread

        // Android 10 gets three attempts; any other version gets a single attempt and no sleep.
        val operationAttempts = if (isLocked) 3 else 1
        var throwable: ProviderException? = null
        for (i in 0 until operationAttempts) {
            try {
                cipher.init(opMode, key)
                return
            } catch (e: ProviderException) {
                // Only ProviderException is caught; InvalidKeyException and other exceptions leave
                // on the first attempt.
                throwable = e
                // Sleep after every attempt, except on the last attempt.
                if (i < operationAttempts - 1 && !isMain) {
                    // Thread.sleep may throw InterruptedException, which is not caught here and
                    // propagates to the caller.
                    Thread.sleep(CRYPTO_OPERATIONS_RETRY_INTERVAL_MS)
                }
            }
        }
        // The message strings are decoded only on the failure path, after every attempt threw.
        val prefixBytes = byteArrayOf()
        decode(prefixBytes, byteArrayOf())
        val prefix = String(prefixBytes, StandardCharsets.UTF_8).intern()
        val suffixBytes = byteArrayOf()
        decode(suffixBytes, byteArrayOf())
        // Message is prefix, count and suffix, e.g. the count 3 on Android 10; throwable is
        // non-null here because every attempt ran and each failure assigned it.
        throw ProviderException(
            prefix + operationAttempts + String(suffixBytes, StandardCharsets.UTF_8).intern(),
            throwable
        )
    }

    /**
     * Decodes [data] in place using [key]; [key] is rewritten along the way.
     */
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray) {
        var keyBytes: ByteArray? = null
        var state = 1516727821
        var tail = 0
        var position = 0
        var remainder = 0
        var bytes: ByteArray? = null
        while (true) {
            val spread = (state and 0x1000000) * (state or 0x1000000) +
                (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val blended = TermBlend.combine(
                0x26cc2060 and spread.inv() and shifted,
                shifted,
                spread,
                (spread or 0x26cc2060) and shifted
            )
            val folded = (blended xor 0x264c5215) + (blended and 0x264c5215) * 2
            state = -365117735
            var flag = 1
            // The selector is derived from state by mixing with fixed constants; only the branch
            // labels below depend on it.
            when ((folded.inv() + (folded or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    val buffer = bytes!!
                    val keys = keyBytes!!
                    val length = buffer.size
                    val negTail = 0 - tail
                    // (a xor b) + (a and b)*2 equals a + b, so index is length - tail; the key
                    // byte there becomes the sum of itself and the byte at the IndexMath offset.
                    val index = (length xor negTail) + (length and negTail) * 2
                    val current = keys[index].toInt()
                    val size = buffer.size
                    val tailBack = 0 - negTail
                    val combined = tailBack or size
                    val previous = keys[IndexMath.offset(tailBack, 2, combined, size xor tailBack xor combined)].toInt()
                    keys[index] = (2 * (previous or current) - (previous xor current)).toByte()
                    state = -746753280
                    continue
                }
                -1725904394 -> {
                    // Bytes left after whole words; when there are none control goes to state
                    // -458924450.
                    remainder = bytes!!.size % 4
                    if ((cmpL(remainder.toLong(), 1L) ushr 31 and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                -1399959314 -> {
                    val buffer = bytes!!
                    val keys = keyBytes!!
                    val topIndex = TermBlend.combine(
                        0xb82b9fa4.toInt() and position,
                        position,
                        3,
                        0xb82b9fa7.toInt() and position
                    )
                    val keyTop = keys[topIndex].toInt()
                    val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                        (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    val before = position - 1
                    // With position a multiple of 4, position or 0xfffffffd is -3, so highIndex is
                    // position + 2; lowIndex below likewise reduces to position + 1.
                    val highIndex = before - (position or 0xfffffffd.toInt())
                    val keyByte2 = keys[highIndex].toInt() and 0xff
                    val keyMid = keyByte2 * (keyByte2.inv() and 0x10000)
                    val keyUpper = WordMerge.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                    val lowIndex = before - (position or 0xfffffffe.toInt())
                    val keyByte1 = keys[lowIndex].toInt() and 0xff
                    val keyLow = keyByte1 * (keyByte1.inv() and 0x100)
                    val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                    val keyByte0 = keys[position].toInt() and 0xff
                    val keyWord = WordMerge.merge(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                    val dataTop = buffer[topIndex].toInt()
                    val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                        (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val dataByte2 = buffer[highIndex].toInt() and 0xff
                    val dataUpper = ((dataByte2 * (dataByte2.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                    val dataByte1 = buffer[lowIndex].toInt() and 0xff
                    val dataLow = dataByte1 * (dataByte1.inv() and 0x100)
                    val dataPartial =
                        ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                    val dataByte0 = buffer[position].toInt() and 0xff
                    val dataWord =
                        ((dataPartial.inv() or 0x557285b4 or dataByte0) - ((dataPartial and 0x557285b4) or dataByte0)).inv()
                    val keyAsDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl (cmpD(keyAsDouble, Double.NaN) ushr 31)
                    val adjustedKey = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                    // The sum-minus-twice-AND form is XOR, so the data word is XORed with the
                    // adjusted key word and stored back low byte first.
                    val word = adjustedKey + dataWord - (adjustedKey and dataWord) * 2
                    buffer[position] = word.toByte()
                    buffer[lowIndex] = (word ushr 8).toByte()
                    buffer[highIndex] = (word ushr 16).toByte()
                    buffer[topIndex] = (word ushr 24).toByte()
                    // Adds 4, since position is a multiple of 4: (p xor 4) + (p and 4)*2 = p + 4.
                    position = (position xor 4) + (position and 4) * 2
                    val length = buffer.size
                    val negRemainder = 0 - buffer.size % 4
                    val limit = LimitMath.limit(
                        (length and 2) or MaskMath.mix(negRemainder, length),
                        negRemainder * 3
                    ).toLong()
                    val more = cmpL(position.toLong(), limit) ushr 31 and 1
                    // Loops back for another word while position < limit; otherwise state
                    // -169475207 is taken.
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
                    // a xor b.inv() equals -(a xor b) - 1, so the left side reduces to length -
                    // length % 4; arrays under 4 bytes skip the word loop.
                    if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -1605440657 else -365117735
                    if (flag == 0) {
                        state = -169475207
                    }
                    keyBytes = key
                    bytes = data
                    position = 0
                    continue
                }
                511524454 -> {
                    val buffer = bytes!!
                    val keys = keyBytes!!
                    val length = buffer.size
                    val negTail = 0 - tail
                    val tailBack = 0 - negTail
                    // All three index expressions reduce to size - tail, and k - d + 2*(k.inv()
                    // and d) equals k xor d, so that byte is XORed with the key byte at the same
                    // index.
                    val dataByte = buffer[(buffer.size or negTail) * 2 - (buffer.size xor negTail)].toInt()
                    val keyByte = keys[(negTail xor buffer.size) + (buffer.size and negTail) * 2].toInt()
                    buffer[(length xor tailBack) - (length.inv() and tailBack) * 2] =
                        (keyByte - dataByte + 2 * (keyByte.inv() and dataByte)).toByte()
                    remainder = StepFold.step(tail, 3, tail.inv() * 2)
                    // Control goes to state -458924450 only while tail < 2.
                    if ((cmpL(tail.toLong(), 2L) ushr 31 and 1) != 0) {
                        state = -458924450
                        continue
                    }
                }
                961838909 -> {
                    val length = bytes!!.size
                    val negRemainder = 0 - remainder
                    // The index reduces to length - remainder; the NaN test cannot be true, so
                    // flag stays 1 and state becomes -746753280.
                    val keyValue = keyBytes!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) +
                        ((negRemainder or 0x9dab291) and length)].toInt().toDouble()
                    if (cmpD(keyValue, Double.NaN) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 1093626513
                    }
                    if (flag != 0) {
                        state = -746753280
                    }
                    tail = remainder
                    continue
                }
                else -> {
                }
            }
            // Reached by branches that neither continued nor returned.
            state = -365117735
        }
    }

    /**
     * Pause between failed Android 10 attempts, skipped on the main thread.
     */
    private const val CRYPTO_OPERATIONS_RETRY_INTERVAL_MS: Long = 50
}
