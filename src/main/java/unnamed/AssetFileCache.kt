/*
 * Copies one bundled asset into the app's files directory and hands back the copy's absolute path
 * only when a digest of the copied bytes, Base64-encoded, equals an expected string. The
 * constructor calls ensureAssetFile once and stores the result in path, turning any failure into
 * null. ensureAssetFile gets its file name, asset name, expected digest and (through
 * copyAndDigest) digest algorithm name from decode, a loop-driven routine that rewrites its data
 * array in place. copyAndDigest streams the asset to disk and hashes the same bytes in one pass,
 * so the file is never read twice.
 */
package unnamed

import android.content.Context
import android.util.Base64
import blend.TermBlend
import folding.StateFold
import merging.WordMerge
import remainders.RemainderMath
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Three-way Long compare returning -1, 0 or 1; callers take `ushr 31 and 1` of the result, which
 * is 1 only when a < b, e.g. cmpL(1, 2) = -1 = 0xFFFFFFFF, whose top bit gives 1.
 */
private fun cmpL(a: Long, b: Long): Int = if (a < b) -1 else if (a == b) 0 else 1

/**
 * Three-way Double compare; every < and == test involving NaN is false, so any call with a NaN
 * argument returns 1.
 */
private fun cmpD(a: Double, b: Double): Int = if (a < b) -1 else if (a == b) 0 else 1

/**
 * Copies a bundled asset into the app's files directory and exposes its path only when the
 * digest of the copy matches the expected value.
 */
class AssetFileCache(context: Context) {

    /**
     * Absolute path of the verified copy, or null when the copy, the digest check or any step
     * before them fails.
     */
    @JvmField
    val path: String?

    init {
        // Exceptions from ensureAssetFile are swallowed here, so constructing the object does not
        // throw from this step and callers must check path for null.
        path = try {
            ensureAssetFile(context)
        } catch (ignored: Exception) {
            null
        }
    }

    /**
     * Holds the static helpers; decode rewrites both arrays it is given, so every call site builds
     * fresh arrays rather than reusing them.
     */
    companion object {
        init {
            // Decoded at class load; the results are not kept.
            val firstBytes = byteArrayOf()
            decode(firstBytes, byteArrayOf())
            String(firstBytes, StandardCharsets.UTF_8).intern()
            val secondBytes = byteArrayOf()
            decode(secondBytes, byteArrayOf())
            String(secondBytes, StandardCharsets.UTF_8).intern()
            val thirdBytes = byteArrayOf()
            decode(thirdBytes, byteArrayOf())
            String(thirdBytes, StandardCharsets.UTF_8).intern()
        }

        /**
         * Runs delete, copy, hash and compare in that order and returns the path only after the
         * streams are closed; null means the old file could not be deleted, the digest differed,
         * or an exception was thrown.
         */
        @JvmStatic
        fun ensureAssetFile(context: Context): String? {
            val nameBytes = byteArrayOf()
            decode(nameBytes, byteArrayOf())
            val destination = File(context.filesDir, String(nameBytes, StandardCharsets.UTF_8).intern())
            // An existing file must go first; if it cannot be deleted the method gives up rather
            // than write into it.
            if (destination.exists() && !destination.delete()) return null

            try {
                val assetBytes = byteArrayOf()
                decode(assetBytes, byteArrayOf())
                // Both use blocks close their streams on every exit, including the early return on
                // a digest mismatch.
                context.assets.open(String(assetBytes, StandardCharsets.UTF_8).intern()).use { input ->
                    FileOutputStream(destination).use { output ->
                        val digestBytes = copyAndDigest(input, output)
                        // NO_WRAP keeps the Base64 text on one line, so it can be compared
                        // directly with the expected single-line value.
                        val actualDigestBase64 = Base64.encodeToString(digestBytes, Base64.NO_WRAP)
                        val expectedBytes = byteArrayOf()
                        decode(expectedBytes, byteArrayOf())
                        // Kotlin's != on strings calls equals, so this is a content comparison,
                        // not a reference check; on mismatch null is returned and the bytes
                        // already written stay in the file.
                        if (String(expectedBytes, StandardCharsets.UTF_8).intern() != actualDigestBase64) {
                            return null
                        }
                        // Flushing happens only after the digest matched; the enclosing use closes
                        // the stream afterwards.
                        output.flush()
                    }
                }
                return destination.absolutePath
            } catch (ignored: Exception) {
                // Also covers IOException and NoSuchAlgorithmException thrown by copyAndDigest.
                return null
            }
        }

        /**
         * Decodes [data] in place using [key]; [key] is rewritten along the way.
         */
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            // bytes and keyBytes stay null until the setup branch assigns data and key; every
            // other branch dereferences them with !!, so it would throw if reached first.
            var bytes: ByteArray? = null
            var tail = 0
            var position = 0
            var remainder = 0
            var state = -585497720
            var keyBytes: ByteArray? = null
            // Each pass derives a selector from state, and the chosen branch either sets the next
            // state and continues, returns, or falls through to the reset after the when.
            while (true) {
                // Mixes state through wrapping Int multiplications and bit masks; only the
                // selector derived from it matters.
                val spread = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = ((shifted.inv() or 0xf1cb17fb.toInt() or spread) -
                    ((shifted and 0xf1cb17fb.toInt()) or spread)).inv()
                val adjusted = -1081514022 - ((mixed and 2) or (-10362931 - mixed))
                val selector = StateFold.select(adjusted or 0xe67a7917.toInt(), adjusted, -428181225)
                var jump = 2100390411
                state = -897645243
                var flag = 1
                when (selector) {
                    -1819084085 -> {
                        // Tail step: both index expressions reduce to size - tail, and 2*(k|p) - k
                        // - p equals k xor p, so the byte at size - tail is XORed with the key
                        // byte at the same index.
                        val buffer = bytes!!
                        val keys = keyBytes!!
                        val length = buffer.size
                        val negTail = 0 - tail
                        val tailBack = 0 - negTail
                        val previous = buffer[(buffer.size and tailBack.inv()) - (buffer.size.inv() and tailBack)].toInt()
                        val keyByte = keys[(buffer.size or negTail) - (0x9bfb9859.toInt() and negTail.inv() and buffer.size) +
                            ((negTail or 0x9bfb9859.toInt()) and buffer.size)].toInt()
                        buffer[(length or negTail) * 2 - (length xor negTail)] =
                            (2 * (keyByte or previous) - keyByte - previous).toByte()
                        // Sets remainder to tail - 1 for tail 1..3, e.g. tail 3: (2 or 2) = 2, 4 -
                        // 2 = 1? No: tail 3 gives 5-3 = 2, 2 or 2 = 2, 4 - 2 = 2; tail 1 gives 4
                        // or 0 = 4, result 0.
                        remainder = 4 - ((5 - tail) or (tail and 2))
                        // more is 1 only when tail < 2, sending control to jump; otherwise the
                        // branch falls through to the reset after the when.
                        val more = cmpL(tail.toLong(), 2L) ushr 31 and 1
                        if (more == 0) {
                            jump = -897645243
                        }
                        if (more != 0) {
                            state = jump
                            continue
                        }
                    }
                    -1350640889 -> {
                        // Setup branch: the condition reduces to size - size % 4 <= 0, the
                        // constant cancelling out, so arrays under 4 bytes skip the word loop,
                        // e.g. size 10 gives 8 and enters it, size 3 gives 0 and does not.
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        if ((length or negRemainder) - (0x3831aa16 and negRemainder.inv() and length) +
                            ((negRemainder or 0x3831aa16) and length) <= 0
                        ) {
                            flag = 0
                        }
                        state = if (flag != 0) -897645243 else 1251644638
                        if (flag != 0) {
                            state = -1469476344
                        }
                        keyBytes = key
                        bytes = data
                        position = 0
                        continue
                    }
                    -477594107 -> {
                        // The index reduces to length - tail, and the second read uses the same
                        // index, so the key byte there is replaced by current - (-previous), i.e.
                        // twice its value, wrapped to a byte.
                        val buffer = bytes!!
                        val keys = keyBytes!!
                        val length = buffer.size
                        val negTail = 0 - tail
                        val index = (length or negTail) - (0xe14783f0.toInt() and negTail.inv() and length) +
                            ((negTail or 0xe14783f0.toInt()) and length)
                        val current = keys[index].toInt()
                        val previous = keys[(negTail or buffer.size) * 2 - (buffer.size xor negTail)].toInt()
                        val negated = 0 - current
                        val combined = negated or previous
                        keys[index] = (combined - 2 * negated + (previous xor negated xor combined)).toByte()
                        state = -1057239115
                        continue
                    }
                    769572960 -> return
                    // Word step: topIndex, highIndex and lowIndex reduce to position+3, +2 and +1
                    // while position is a multiple of 4, so four key bytes and four data bytes are
                    // each packed into a little-endian Int.
                    783648904 -> {
                        val buffer = bytes!!
                        val keys = keyBytes!!
                        val topIndex = position + 4 + ((-1 - position) or 0xfffffffc.toInt())
                        val keyTop = keys[topIndex].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val secondBit = position and 2
                        val highIndex = position + 2 - secondBit
                        val keyByte2 = keys[highIndex].toInt() and 0xff
                        val keyMid = keyByte2 * (keyByte2.inv() and 0x10000)
                        val keyUpper = ((keyHigh or (keyMid.inv() or 0x1bdaa809)) - ((keyMid and 0x1bdaa809) or keyHigh)).inv()
                        val lowIndex = position + 1 - (position and 1)
                        val keyByte1 = keys[lowIndex].toInt() and 0xff
                        val keyLow = keyByte1 * (keyByte1.inv() and 0x100)
                        val keyPartial = ((keyUpper or (keyLow.inv() or 0x4f34c9ef)) - ((keyLow and 0x4f34c9ef) or keyUpper)).inv()
                        val keyByte0 = keys[position].toInt() and 0xff
                        val keyWord = WordMerge.merge(keyPartial, keyByte0, 1, (-1 - keyPartial) or (-1 - keyByte0))
                        val dataTop = buffer[topIndex].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataByte2 = buffer[highIndex].toInt() and 0xff
                        val dataMid = dataByte2 * (dataByte2.inv() and 0x10000)
                        val dataUpper = TermBlend.combine(
                            dataHigh.inv() and 0x622bed86 and dataMid,
                            dataMid,
                            dataHigh,
                            (dataHigh or 0x622bed86) and dataMid
                        )
                        val dataByte1 = buffer[lowIndex].toInt() and 0xff
                        val dataLow = dataByte1 * (dataByte1.inv() and 0x100)
                        val dataPartial = ((dataUpper or (dataLow.inv() or 0x853f6546.toInt())) -
                            ((dataLow and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataByte0 = buffer[position].toInt() and 0xff
                        val dataWord = WordMerge.merge(dataPartial, dataByte0, 1, (-1 - dataPartial) or (-1 - dataByte0))
                        val keyAsDouble = keyWord.toDouble()
                        // cmpD against NaN returns 1, so the shift amount 1 ushr 31 is 0 and
                        // shiftedKey equals keyWord.
                        val shiftedKey = keyWord shl (cmpD(keyAsDouble, Double.NaN) ushr 31)
                        // a + b - 2*(a and b) is a xor b, so the data word is XORed with the key
                        // word and written back low byte first.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        buffer[position] = word.toByte()
                        buffer[lowIndex] = (word ushr 8).toByte()
                        buffer[highIndex] = (word ushr 16).toByte()
                        buffer[topIndex] = (word ushr 24).toByte()
                        // With secondBit 0 this advances position by 4, e.g. 0 gives -11 - (-15) =
                        // 4.
                        position = -11 - ((-15 - position) or secondBit)
                        val length = buffer.size
                        val adjustment = RemainderMath.adjust(buffer.size)
                        // (a and b.inv())*2 - (a xor b) equals a - b, so limit is length minus
                        // RemainderMath.adjust(length); words repeat while position < limit.
                        val limit = ((length and adjustment.inv()) * 2 - (length xor adjustment)).toLong()
                        val more = cmpL(position.toLong(), limit) ushr 31 and 1
                        if (more == 0) {
                            state = 1251644638
                        }
                        if (more != 0) {
                            state = -1469476344
                        }
                        continue
                    }
                    1758587480 -> {
                        val length = bytes!!.size
                        val negRemainder = 0 - remainder
                        // The index reduces to length - remainder; the NaN comparison returns 1,
                        // so the test below is false and state becomes -1057239115.
                        val keyValue = keyBytes!![(length or negRemainder) - (0x310b7971 and negRemainder.inv() and length) +
                            ((negRemainder or 0x310b7971) and length)].toInt().toDouble()
                        state = if (cmpD(keyValue, Double.NaN) <= -1) -897645243 else -1057239115
                        tail = remainder
                        continue
                    }
                    2013813686 -> {
                        // Bytes left over after whole words; when there are none (remainder < 1)
                        // control moves to jump.
                        remainder = bytes!!.size % 4
                        val more = cmpL(remainder.toLong(), 1L) ushr 31 and 1
                        if (more == 0) {
                            jump = -897645243
                        }
                        if (more != 0) {
                            state = jump
                            continue
                        }
                    }
                    else -> continue
                }
                // Reached only by branches that neither continued nor returned.
                state = -2079636786
            }
        }

        /**
         * Streams input to output in 8 KiB chunks while feeding the same bytes to the digest, so
         * the result covers exactly what was written; closing and flushing the streams is left to
         * the caller.
         */
        @JvmStatic
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun copyAndDigest(input: InputStream, output: FileOutputStream): ByteArray {
            val algorithmBytes = byteArrayOf()
            decode(algorithmBytes, byteArrayOf())
            val digest = MessageDigest.getInstance(
                String(algorithmBytes, StandardCharsets.UTF_8).intern()
            )
            val buffer = ByteArray(8 * 1024)
            while (true) {
                val read = input.read(buffer)
                // read returns -1 at end of stream; 0 also stops the loop.
                if (read <= 0) break
                output.write(buffer, 0, read)
                digest.update(buffer, 0, read)
            }
            return digest.digest()
        }
    }
}
