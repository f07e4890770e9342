/*
 * Keeps two optional HashedPreferences handlers, a ready flag and a lock, and clears a handler's
 * preferences on request. dispatchPrimary and dispatchFallback each read their handler once. When
 * it is set they call clearAll; when it is null they build a message by running transform over a
 * byte array and throw. transform loops over an integer state and rewrites its data array in
 * place, four bytes at a time, then byte by byte for the remainder.
 */
package unnamed

import bitmask.MaskArithmetic
import bitmath.OffsetArithmetic
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Intrinsics
import wordmath.WordArithmetic

/**
 * Holds the primary and secondary preference handlers and a shared lock.
 */
object SyncGate {

    /**
     * Null until assigned elsewhere; dispatchPrimary throws while it is null.
     */
    @JvmField
    var primaryHandler: HashedPreferences? = null

    /**
     * Null until assigned elsewhere; dispatchFallback throws while it is null.
     */
    @JvmField
    var secondaryHandler: HashedPreferences? = null

    @JvmField
    var ready: Boolean = false

    @JvmField
    val lock = ReentrantLock()

    // Rewrites data in place, mixing it with key; each value of state selects the next step.
    @JvmStatic
    fun transform(data: ByteArray, key: ByteArray) {
        val source = data
        // key is indexed at the same positions as data, so a key shorter than data's length throws
        // ArrayIndexOutOfBoundsException.
        var keyBytes: ByteArray? = null
        var state: Int = -1003175592
        var remaining: Int = 0
        var tailPos: Int = 0
        var offset: Int = 0
        var dataBytes: ByteArray? = null
        // The loop ends only through the return case. Every other path sets state and goes around
        // again.
        while (true) {
            // Each pass derives the case label from state through this fixed arithmetic. A label
            // that matches no case falls to else, and state is reset to 935800592 at the bottom.
            val lowByte = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val high = state ushr 8
            val rotated = ((high.inv() or 0xbeb383ec.toInt() or lowByte) - ((high and 0xbeb383ec.toInt()) or lowByte)).inv()
            val mixed = -1171264002 - ((rotated and 2) or (-130029571 - rotated))
            when (0xbdd888e4.toInt() xor (mixed.inv() + (mixed or 1) * 2)) {
                // reads the key at the tail position, then moves to the tail step
                -1922532006 -> {
                    val length = dataBytes!!.size
                    val negRemaining = 0 - remaining
                    val probe = keyBytes!![IndexArithmetic.combine((length and 2) or OffsetArithmetic.combine(negRemaining, length), negRemaining * 3)].toDouble()
                    // Any comparison with NaN is false, so the nested if yields 1, the test 1 <=
                    // -1 fails, and state always becomes 935800592.
                    state = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) -1671996003 else 935800592
                    tailPos = remaining
                    continue
                }

                // start: full blocks first when there are at least four bytes
                -1486048729 -> {
                    val length = data.size
                    // The double negation leaves data.size % 4.
                    val rem = 0 - (0 - data.size % 4)
                    // (a and b.inv()) - (a.inv() and b) equals a - b, so this tests length minus
                    // the remainder, the bytes in full blocks. Example: size 6 gives 4 > 0, so
                    // there is a block; size 3 gives 0, so there is none.
                    val hasBlock = if ((length and rem.inv()) - (length.inv() and rem) <= 0) 0 else 1
                    state = if (hasBlock != 0) -1515449616 else 935800592
                    if (hasBlock == 0) {
                        // Without a full block, the state set just above is overwritten, so the
                        // block step is skipped.
                        state = -10521562
                    }
                    keyBytes = key
                    dataBytes = source
                    offset = 0
                    continue
                }

                // never reached: the NaN comparison that leads here is always false
                -497756741 -> {
                    val length = dataBytes!!.size
                    val negPos = 0 - tailPos
                    val index = (length or negPos) * 2 - (length xor negPos)
                    val current = keyBytes!![index]
                    val length1 = dataBytes!!.size
                    val other = keyBytes!![(negPos or length1) - (0x45569591 and negPos.inv() and length1) + ((negPos or 0x45569591) and length1)]
                    val part1 = (other.toInt() xor current.toInt().inv()).toByte()
                    val part2 = (2 * (other.toInt() or current.toInt()).toByte()).toByte()
                    keyBytes!![index] = ((part1 + part2).toByte() + 1).toByte()
                }

                // combines one four-byte little-endian block of data with the matching key bytes
                256719606 -> {
                    // (offset or 0xfffffffc) equals -4 plus offset's low two bits, so for offsets
                    // that are multiples of 4 this gives offset + 3. third and second below
                    // likewise reduce to offset + 2 and offset + 1.
                    val top = offset - 1 - (offset or 0xfffffffc.toInt())
                    val keyTop = keyBytes!![top].toInt()
                    // Multiplying by whichever term holds bit 24 makes this keyTop times
                    // 0x1000000, which is keyTop shl 24. The same pattern gives dataTopShifted.
                    val keyTopShifted = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    val plusTwo = offset + 2
                    val third = plusTwo - (offset and 2)
                    val keyThird = keyBytes!![third].toInt() and 0xff
                    // For a value from 0 to 255, inv() always has bit 16 set, so this is keyThird
                    // shl 16. At 341 the same holds for shl 8.
                    val keyThirdShifted = keyThird * (keyThird.inv() and 0x10000)
                    val keyUpper = MaskArithmetic.merge(keyThirdShifted, keyTopShifted, 1, (-1 - keyThirdShifted) or (-1 - keyTopShifted))
                    val second = plusTwo + ((-1 - offset) or 0xfffffffe.toInt())
                    val keySecond = keyBytes!![second].toInt() and 0xff
                    val keySecondShifted = keySecond * (keySecond.inv() and 0x100)
                    val keyUpperThree = keySecondShifted - 1 - (keyUpper.inv() or keySecondShifted)
                    val keyFirst = keyBytes!![offset].toInt() and 0xff
                    val keyWord = ((keyFirst or (keyUpperThree.inv() or 0xd2faa664.toInt())) - ((keyUpperThree and 0xd2faa664.toInt()) or keyFirst)).inv()
                    val dataTop = dataBytes!![top].toInt()
                    val dataTopShifted = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val dataThird = dataBytes!![third].toInt() and 0xff
                    val dataThirdShifted = dataThird * (dataThird.inv() and 0x10000)
                    val dataSecond = dataBytes!![second].toInt() and 0xff
                    val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x100)
                    val dataFirst = dataBytes!![offset].toInt() and 0xff
                    val keyWordAsDouble = keyWord.toDouble()
                    // The NaN comparisons make the shift amount 1 ushr 31, which is 0, so
                    // shiftedKey equals keyWord.
                    val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val sum1 = -659933419 - ((1983400305 - dataTopShifted) or (dataTopShifted and 2))
                    val sum2 = (sum1 xor dataThirdShifted.inv()) + (sum1 or dataThirdShifted) * 2 + 1
                    val sum3 = (sum2 xor dataFirst) + (sum2 and dataFirst) * 2
                    val dataWord = (sum3 or dataSecondShifted) - (0x8249843b.toInt() and dataSecondShifted.inv() and sum3) + ((dataSecondShifted or 0x8249843b.toInt()) and sum3)
                    val result = WordArithmetic.mix(shiftedKey or dataWord, shiftedKey, dataWord)
                    // The result is stored back little-endian into the same four positions it was
                    // read from.
                    dataBytes!![offset] = result.toByte()
                    dataBytes!![second] = (result ushr 8).toByte()
                    dataBytes!![third] = (result ushr 16).toByte()
                    dataBytes!![top] = (result ushr 24).toByte()
                    // xor plus twice the and is plain addition, so offset advances by 4.
                    offset = (offset xor 4) + (offset and 4) * 2
                    val length = dataBytes!!.size
                    val negRem = 0 - dataBytes!!.size % 4
                    val pos = offset.toLong()
                    // (a or b) * 2 - (a xor b) equals a + b, so limit is length rounded down to a
                    // multiple of 4. Example: with size 10, blocks at offsets 0 and 4 are handled
                    // and the loop stops at 8.
                    val limit = ((length or negRem) * 2 - (length xor negRem)).toLong()
                    val more = ((if (pos < limit) -1 else if (pos == limit) 0 else 1) ushr 31) and 1
                    state = if (more != 0) -1515449616 else 935800592
                    if (more != 0) {
                        continue
                    }
                    state = -10521562
                    continue
                }

                // handles the bytes after the last full block
                1429728656 -> {
                    remaining = dataBytes!!.size % 4
                    val pos = remaining.toLong()
                    val one = 1L
                    // The comparison yields -1 only when pos < 1; ushr 31 then gives 1. So
                    // finished means there are no trailing bytes.
                    val finished = 1 and ((if (pos < one) -1 else if (pos == one) 0 else 1) ushr 31)
                    state = if (finished != 0) -1216566512 else 935800592
                    if (finished != 0) {
                        continue
                    }
                    state = -1058029970
                    continue
                }

                1870596681 -> {
                    return
                }

                // xors one trailing byte of data with the key byte at the same position
                1879000533 -> {
                    val length = dataBytes!!.size
                    val negPos = 0 - tailPos
                    val pos = 0 - negPos
                    val combined = pos or length
                    val length1 = dataBytes!!.size
                    // Like the index expressions below, this reduces to length - tailPos, so the
                    // same position is read from data and key and written back to data.
                    val dataByte = dataBytes!![(pos xor length1) - (length1.inv() and pos) * 2]
                    val length2 = dataBytes!!.size
                    val keyByte = keyBytes!![(negPos or length2) * 2 - (length2 xor negPos)]
                    dataBytes!![combined - pos * 2 + (length xor pos xor combined)] =
                        ((keyByte.toInt().inv().toByte() + (2 * (keyByte.toInt() or 1).toByte()).toByte()) xor dataByte.toInt() xor 1).toByte()
                    // inv() plus twice the value equals tailPos - 1.
                    remaining = tailPos.inv() + tailPos * 2
                    val current = tailPos.toLong()
                    val two = 2L
                    // The trailing bytes are done once tailPos was 1. Example: with size 6 and two
                    // trailing bytes, index 4 is handled first, then index 5.
                    val finished = 1 and ((if (current < two) -1 else if (current == two) 0 else 1) ushr 31)
                    state = if (finished != 0) -1216566512 else 935800592
                    if (finished != 0) {
                        continue
                    }
                    state = -1058029970
                    continue
                }

                else -> {
                }
            }
            // Reached only after the else case or the case that is never reached.
            state = 935800592
        }
    }

    @JvmStatic
    fun dispatchPrimary() {
        // The handler is read once, so the null check and clearAll use the same reference.
        val preferenceHandler = primaryHandler
        if (preferenceHandler != null) {
            preferenceHandler.clearAll()
            return
        }
        val nameBytes = ByteArray(0)
        transform(nameBytes, ByteArray(0))
        val charset: Charset = StandardCharsets.UTF_8
        // Throws via Intrinsics.throwUninitializedPropertyAccessException, naming the property
        // with the text that transform produced.
        Intrinsics.throwUninitializedPropertyAccessException(String(nameBytes, charset).intern())
    }

    @JvmStatic
    fun dispatchFallback() {
        // Same flow as dispatchPrimary, but for secondaryHandler.
        val preferenceHandler = secondaryHandler
        if (preferenceHandler != null) {
            preferenceHandler.clearAll()
            return
        }
        val nameBytes = ByteArray(0)
        transform(nameBytes, ByteArray(0))
        val charset: Charset = StandardCharsets.UTF_8
        Intrinsics.throwUninitializedPropertyAccessException(String(nameBytes, charset).intern())
    }
}
