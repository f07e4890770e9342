/*
 * Binds a session's active state to the current code reported by the store's callback, and always
 * reports itself as finished. Its companion holds a byte transform, decode, that rewrites data in
 * place against key. A loop recomputes a dispatch key from an integer state on every pass, and the
 * matched branch does one step and sets the next state. Whole four-byte groups of data are
 * combined with the key bytes at the same positions, then leftover tail bytes are XORed one at a
 * time. The companion's init runs decode once on empty arrays and interns the resulting string.
 */
package unnamed

import bitmath.BitMix
import bytemath.ByteMix
import java.nio.charset.StandardCharsets
import wordmath.WordMix

/**
 * tracker goes to the EventBatcher superclass, and options and store are kept as properties; store
 * supplies the callback that isActive reads.
 */
abstract class AbstractSessionBinding(
    tracker: Tracker, val options: BitFlagStore, val store: ThreatReactor) : EventBatcher(tracker) {

    /**
     * Active exactly when EventBatcher.isValidCode accepts the code the store's callback reports
     * at the moment of the call, so the answer can change between calls.
     */
    final override fun isActive(): Boolean {
        return EventBatcher.isValidCode(this.store.callback.currentCode())
    }

    /**
     * Fixed at true, and the final modifier keeps subclasses from overriding it.
     */
    final override val isFinished: Boolean
        get() = true

    companion object {

        /**
         * Runs once when the companion is first loaded; the decoded string is interned into the
         * JVM string pool but is not kept in any field.
         */
        init {
            val bytes = byteArrayOf()
            decode(bytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            String(bytes, charset).intern()
        }

        // Decodes obfuscated string bytes in place; the control flow is flattened into a state machine.
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            // source and data are the same array, so writes through dataBytes change the caller's
            // data.
            val source = data
            var keyBytes: ByteArray? = null
            var state = -1003175592
            // remainder and tailIndex count bytes left after the last whole four-byte group, while
            // offset marks the start of the current group.
            var remainder = 0
            var tailIndex = 0
            var offset = 0
            var dataBytes: ByteArray? = null
            while (true) {
                // Every pass recomputes the dispatch key from state alone through shifts, masks
                // and additions, so a branch picks its successor only through the state it writes.
                val spread = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val high = state ushr 8
                val mixed = ((high.inv() or 0xbeb383ec.toInt() or spread) - ((high and 0xbeb383ec.toInt()) or spread)).inv()
                val selector = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                // A key that matches no branch falls through to the reset at the end of the loop.
                when (0xbdd888e4.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1922532006 -> {
                        // This step copies remainder into tailIndex. The NaN comparison is false
                        // both ways and yields 1, which is never at most -1, so this branch always
                        // sets state 935800592.
                        val length = dataBytes!!.size
                        val negated = 0 - remainder
                        val value = keyBytes!![IndexMath.offset((length and 2) or BitMix.merge(negated, length), negated * 3)].toDouble()
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            state = -1671996003
                        } else {
                            state = 935800592
                        }
                        tailIndex = remainder
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        // Setup step: aligned is data.size % 4, because 0 - (0 - x) is x.
                        val aligned = 0 - (0 - data.size % 4)
                        val hasWords: Int
                        // (a and b.inv()) - (a.inv() and b) equals a - b, so hasWords is 1 only
                        // when at least one full group exists: 3 bytes give 3 - 3 = 0, and 6 bytes
                        // give 6 - 2 = 4.
                        if ((length and aligned.inv()) - (length.inv() and aligned) <= 0) {
                            hasWords = 0
                        } else {
                            hasWords = 1
                        }
                        state = if (hasWords != 0) -1515449616 else 935800592
                        // Without a full group, the word-loop state -1515449616 is replaced by
                        // -10521562.
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        // key and data are aliased, not copied, so every later write lands in the
                        // caller's arrays.
                        keyBytes = key
                        dataBytes = source
                        offset = 0
                        continue
                    }
                    -497756741 -> {
                        val length = dataBytes!!.size
                        val negated = 0 - tailIndex
                        // Key tail step: target is length + negated, that is length - tailIndex,
                        // because (a or b) * 2 - (a xor b) equals a + b.
                        val target = (length or negated) * 2 - (length xor negated)
                        val currentByte = keyBytes!![target].toInt()
                        val dataLength = dataBytes.size
                        val otherByte = keyBytes[(negated or dataLength) - (0x45569591 and negated.inv() and dataLength) + ((negated or 0x45569591) and dataLength)].toInt()
                        // (a xor b.inv()) + 2 * (a or b) + 1 equals a + b, so key[target] becomes
                        // the byte sum of otherByte and currentByte. No continue follows, so state
                        // is reset to 935800592.
                        keyBytes[target] = (((otherByte xor currentByte.inv()).toByte() + (2 * (otherByte or currentByte).toByte()).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // For an offset that is a multiple of 4, these expressions give third =
                        // offset + 3, second = offset + 2 and first = offset + 1. At offset 4,
                        // offset or -4 is -4, so third is 4 - 1 + 4 = 7.
                        val third = offset - 1 - (offset or 0xfffffffc.toInt())
                        // The four key bytes at these positions are folded into keyWord, and the
                        // four data bytes at the same positions into dataWord.
                        val keyHigh = keyBytes!![third].toInt()
                        val keyHighSpread = (keyHigh and 0x1000000) * (keyHigh or 0x1000000) + (keyHigh and 0xfeffffff.toInt()) * (keyHigh.inv() and 0x1000000)
                        val offsetPlusTwo = offset + 2
                        val second = offsetPlusTwo - (offset and 2)
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keySecondShifted = keySecond * (keySecond.inv() and 0x10000)
                        val keyMerged = WordMix.fold(keySecondShifted, keyHighSpread, 1, (-1 - keySecondShifted) or (-1 - keyHighSpread))
                        val first = offsetPlusTwo + ((-1 - offset) or 0xfffffffe.toInt())
                        val keyFirst = keyBytes[first].toInt() and 0xff
                        val keyFirstShifted = keyFirst * (keyFirst.inv() and 0x100)
                        val keyCombined = keyFirstShifted - 1 - (keyMerged.inv() or keyFirstShifted)
                        val keyLow = keyBytes[offset].toInt() and 0xff
                        val keyWord = ((keyLow or (keyCombined.inv() or 0xd2faa664.toInt())) - ((keyCombined and 0xd2faa664.toInt()) or keyLow)).inv()
                        val dataHigh = dataBytes!![third].toInt()
                        val dataHighSpread = (dataHigh and 0x1000000) * (dataHigh or 0x1000000) + (dataHigh and 0xfeffffff.toInt()) * (dataHigh.inv() and 0x1000000)
                        val dataSecond = dataBytes[second].toInt() and 0xff
                        val dataSecondShifted = dataSecond * (dataSecond.inv() and 0x10000)
                        val dataFirst = dataBytes[first].toInt() and 0xff
                        val dataFirstShifted = dataFirst * (dataFirst.inv() and 0x100)
                        val dataLow = dataBytes[offset].toInt() and 0xff
                        val keyWordValue = keyWord.toDouble()
                        // The NaN comparison yields 1, and 1 ushr 31 is 0, so the shift leaves
                        // keyWord unchanged.
                        val shiftedKey = keyWord shl ((if (keyWordValue < Double.NaN) -1 else if (keyWordValue == Double.NaN) 0 else 1) ushr 31)
                        val partial = -659933419 - ((1983400305 - dataHighSpread) or (dataHighSpread and 2))
                        val withSecond = (partial xor dataSecondShifted.inv()) + (partial or dataSecondShifted) * 2 + 1
                        val withLow = (withSecond xor dataLow) + (withSecond and dataLow) * 2
                        val dataWord = (withLow or dataFirstShifted) - (0x8249843b.toInt() and dataFirstShifted.inv() and withLow) + ((dataFirstShifted or 0x8249843b.toInt()) and withLow)
                        // ByteMix.combine merges the two words, and the result is written back
                        // little-endian, from its low byte at offset to its top byte at third.
                        val result = ByteMix.combine(shiftedKey or dataWord, shiftedKey, dataWord)
                        dataBytes[offset] = result.toByte()
                        dataBytes[first] = (result ushr 8).toByte()
                        dataBytes[second] = (result ushr 16).toByte()
                        dataBytes[third] = (result ushr 24).toByte()
                        // By the identity a xor b plus twice a and b equals a + b, offset advances
                        // by exactly 4.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataBytes.size
                        val negatedRemainder = 0 - dataBytes.size % 4
                        val position = offset.toLong()
                        // limit is length + negatedRemainder, which is the length rounded down to
                        // a multiple of 4. With 10 bytes, groups start at 0 and 4, and the loop
                        // stops when offset reaches 8.
                        val limit = ((length or negatedRemainder) * 2 - (length xor negatedRemainder)).toLong()
                        val before = ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31) and 1
                        if (before != 0) {
                            state = -1515449616
                        } else {
                            state = 935800592
                        }
                        if (before != 0) {
                            continue
                        }
                        // After the last group, state -10521562 replaces 935800592 and control
                        // leaves the word loop.
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // Tail check: a remainder of 0 means there are no leftover bytes and
                        // selects -1216566512; otherwise -1058029970 is set.
                        remainder = dataBytes!!.size % 4
                        val position = remainder.toLong()
                        val limit = 1L
                        val below = 1 and ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = -1216566512
                        } else {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = dataBytes!!.size
                        val negated = 0 - tailIndex
                        val restored = 0 - negated
                        val combined = restored or length
                        val dataLength = dataBytes.size
                        // restored equals tailIndex, and each index expression here reduces to
                        // length - tailIndex. With 10 bytes and tailIndex 2, the byte at 8 is
                        // handled.
                        val dataByte = dataBytes[(restored xor dataLength) - (dataLength.inv() and restored) * 2].toInt()
                        val dataSize = dataBytes.size
                        val keyByte = keyBytes!![(negated or dataSize) * 2 - (dataSize xor negated)].toInt()
                        // keyByte.inv() + 2 * (keyByte or 1) equals keyByte xor 1, and the
                        // trailing xor 1 cancels it, so data[length - tailIndex] is XORed with
                        // key[length - tailIndex].
                        dataBytes[combined - restored * 2 + (length xor restored xor combined)] =
                            ((keyByte.inv().toByte() + (2 * (keyByte or 1).toByte()).toByte()) xor dataByte xor 1).toByte()
                        // remainder becomes tailIndex - 1, since x.inv() + 2x is x - 1.
                        remainder = tailIndex.inv() + tailIndex * 2
                        val position = tailIndex.toLong()
                        val limit = 2L
                        // When tailIndex is below 2, this was the last tail byte, and -1216566512
                        // is set, the same state chosen when there is no tail at all.
                        val below = 1 and ((if (position < limit) -1 else if (position == limit) 0 else 1) ushr 31)
                        if (below != 0) {
                            state = -1216566512
                        } else {
                            state = 935800592
                        }
                        if (below != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    else -> {}
                }
                // Reached after the key tail step and for any unmatched key, where state falls
                // back to 935800592.
                state = 935800592
            }
        }
    }
}
