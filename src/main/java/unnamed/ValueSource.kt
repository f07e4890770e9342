/*
 * Defines a single-method source of a string value, plus helpers that read strings from org.json
 * objects and arrays. optString returns null when a key is absent or holds JSON null, toStringList
 * copies an array's elements as strings, and toNestedStringList does the same for an array of
 * arrays. decode rewrites a byte array in place against a key. Each helper first passes a new
 * array through decode and discards the interned string it builds.
 */
package unnamed

import arith.IntMix
import bits.BitMath
import folds.FoldMath
import ops.IntOps
import org.json.JSONArray
import org.json.JSONObject
import sizes.SizeMath

/**
 * Being a fun interface, it lets a lambda that returns String? serve as a ValueSource.
 */
fun interface ValueSource {
    fun getValue(): String?

    object JsonUtils {
        // has is checked before isNull, so a missing key and an explicit JSON null both give null.
        // Any other value is read with getString.
        fun optString(key: String, obj: JSONObject): String? {
            val bytes = byteArrayOf()
            decode(bytes, ByteArray(0))
            String(bytes).intern()
            var result: String? = null
            if (obj.has(key)) {
                if (!obj.isNull(key)) {
                    result = obj.getString(key)
                }
            }
            return result
        }

        // Each element is read with getString, so the list keeps the array's order and length. An
        // empty array gives an empty list.
        fun toStringList(array: JSONArray): List<String> {
            val bytes = byteArrayOf()
            decode(bytes, ByteArray(0))
            String(bytes).intern()
            val range = 0..<array.length()
            val out = ArrayList<String>(10)
            for (i in range) {
                out.add(array.getString(i))
            }
            return out
        }

        // Decodes data in place with key; the control flow is flattened into a state machine.
        fun decode(data: ByteArray, key: ByteArray) {
            // The setup case sets keyBytes and output to key and data. pos walks the whole
            // four-byte words, and remaining and current count the leftover tail bytes.
            var keyBytes: ByteArray? = null
            var remaining = 0
            var pos = 0
            var current = 0
            var state = 1180709023
            var output: ByteArray? = null
            // Ends only through the case with the bare return. A selector that matches no case
            // loops again, with state reset to 1621215041 at the top of the pass.
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val blended = BitMath.blend(shifted, high, 1, (-1 - shifted) or (-1 - high))
                val mixed = (blended xor 0xf3f8baed.toInt()) + (blended and 0xf3f8baed.toInt()) * 2
                var next = 1565752577
                state = 1621215041
                // The selector is derived from state by a blend, an add with a constant and a
                // subtraction. Each case assigns state for the next pass.
                when (mixed - 814310662 - (mixed and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // Reads key[size - remaining]. A NaN comparison yields 1, so positive is
                        // 1, state becomes next, and current takes remaining.
                        val size = output!!.size
                        val offset = 0 - (0 - remaining)
                        val value = keyBytes!![(size and offset.inv()) * 2 - (size xor offset)].toDouble()
                        val positive = if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) 0 else 1
                        if (positive == 0) {
                            next = 1621215041
                        }
                        state = if (positive != 0) next else -1164716566
                        current = remaining
                    }

                    -870579640 -> {
                        // For pos a multiple of four, hiIndex = pos - 1 - (-4) = pos + 3 and
                        // midIndex = pos + 2. lowIndex comes from IntMix.mix.
                        val hiIndex = pos - 1 - (pos or 0xfffffffc.toInt())
                        val keyHi = keyBytes!![hiIndex]
                        val keyHiBits = (keyHi.toInt() and 0x1000000) * (keyHi.toInt() or 0x1000000) +
                                (keyHi.toInt() and 0xfeffffff.toInt()) * (keyHi.toInt().inv() and 0x1000000)
                        val midIndex = pos + 3 + ((-1 - pos) or 0xfffffffd.toInt())
                        val keyMid = keyBytes!![midIndex].toInt() and 0xff
                        val keyMidBits = keyMid * (keyMid.inv() and 0x10000)
                        val keyUpper = ((0xb46b5cf6.toInt() or keyMidBits.inv() or keyHiBits) -
                                ((keyMidBits and 0xb46b5cf6.toInt()) or keyHiBits)).inv()
                        val lowIndex = IntMix.mix(0xf821c5cc.toInt() and pos, pos, 1, 0xf821c5cd.toInt() and pos)
                        val keyLow = keyBytes!![lowIndex].toInt() and 0xff
                        val keyLowBits = keyLow * (keyLow.inv() and 0x100)
                        val keyFirst = keyBytes!![pos].toInt() and 0xff
                        val keyWord = (keyFirst.inv() and (keyLowBits + keyUpper - (keyLowBits and keyUpper))) + keyFirst
                        val dataHi = output!![hiIndex]
                        val dataHiBits = (dataHi.toInt() and 0x1000000) * (dataHi.toInt() or 0x1000000) +
                                (0xfeffffff.toInt() and dataHi.toInt()) * (dataHi.toInt().inv() and 0x1000000)
                        val dataMid = output!![midIndex].toInt() and 0xff
                        val dataMidBits = dataMid * (dataMid.inv() and 0x10000)
                        val dataUpper = ((dataHiBits or (dataMidBits.inv() or 0xaf2f3113.toInt())) -
                                ((dataMidBits and 0xaf2f3113.toInt()) or dataHiBits)).inv()
                        val dataLow = output!![lowIndex].toInt() and 0xff
                        val dataLowBits = dataLow * (dataLow.inv() and 0x100)
                        val dataSum = BitMath.blend(dataLowBits, dataUpper, 1, (-1 - dataLowBits) or (-1 - dataUpper))
                        val dataWord = dataSum - 1 - ((output!![pos].toInt() and 0xff).inv() or dataSum)
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // (a xor c) + 2*(a and c) equals a + c. The key word is therefore offset
                        // by the fixed constant, and a + b - 2*(a and b) on the next line then
                        // xors it with the data word.
                        val offsetKey = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val word = offsetKey + dataWord - (offsetKey and dataWord) * 2
                        // The low byte goes to pos first, then bits 8, 16 and 24 go to lowIndex,
                        // midIndex and hiIndex.
                        output!![pos] = word.toByte()
                        output!![lowIndex] = (word ushr 8).toByte()
                        output!![midIndex] = (word ushr 16).toByte()
                        output!![hiIndex] = (word ushr 24).toByte()
                        // (pos xor 4) + 2*(pos and 4) equals pos + 4, which advances one word. For
                        // example, pos 4 becomes 8.
                        pos = (pos xor 4) + (pos and 4) * 2
                        val size = output!!.size
                        val tail = SizeMath.tail(output!!.size)
                        val posLong = pos.toLong()
                        // By 2*(a and not b) - (a xor b) = a - b, limit is size minus
                        // SizeMath.tail(size). The word case repeats while pos is below it.
                        val limit = ((size and tail.inv()) * 2 - (size xor tail)).toLong()
                        state = if (((if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31 and 1) != 0) {
                            1910359311
                        } else {
                            1621215041
                        }
                    }

                    -97532338 -> {
                        // Counts the bytes past the last whole word; for example, 10 bytes leave
                        // remaining 2. below is 1 only when remaining is 0.
                        remaining = output!!.size % 4
                        val remainingLong = remaining.toLong()
                        val one = 1L
                        val below = (if (remainingLong < one) -1 else if (remainingLong == one) 0 else 1) ushr 31 and 1
                        state = if (below != 0) 986083301 else -1138188205
                    }

                    298177592 -> {
                        val size = output!!.size
                        val negCurrent = 0 - current
                        // target comes from PairMath.combine and the second index from
                        // FoldMath.fold. The stored byte is (a xor b) + 2*(a and b), which is the
                        // wrapped byte sum of the two key bytes.
                        val target = PairMath.combine((size and 2) or IntOps.merge(negCurrent, size), negCurrent * 3)
                        val first = keyBytes!![target]
                        val otherSize = output!!.size
                        val back = 0 - negCurrent
                        val joined = back or otherSize
                        val second = keyBytes!![FoldMath.fold(back, 2, joined, otherSize xor back xor joined)]
                        keyBytes!![target] = ((second.toInt() xor first.toInt()).toByte() +
                                (2 * (second.toInt() and first.toInt()).toByte()).toByte()).toByte()
                        state = 1565752577
                    }

                    373627814 -> {
                        return
                    }

                    975213712 -> {
                        // Both indices reduce to size - current by the same identities, and (k -
                        // d) + 2*(not k and d) equals k xor d. So output[size - current] is xored
                        // with key[size - current].
                        val size = output!!.size
                        val negCurrent = 0 - current
                        val readSize = output!!.size
                        val notNeg = negCurrent.inv()
                        val dataByte = output!![(readSize or negCurrent) - (0xd8e528c6.toInt() and notNeg and readSize) +
                                ((negCurrent or 0xd8e528c6.toInt()) and readSize)]
                        val keySize = output!!.size
                        val keyByte = keyBytes!![(keySize xor notNeg) + (keySize or negCurrent) * 2 + 1]
                        output!![(size or negCurrent) * 2 - (size xor negCurrent)] = ((keyByte - dataByte).toByte() +
                                (2 * (keyByte.toInt().inv() and dataByte.toInt()).toByte()).toByte()).toByte()
                        // not c + 2c equals c - 1, so remaining steps down by one byte. below
                        // checks current < 2 to decide whether another tail byte is left.
                        remaining = current.inv() + current * 2
                        val currentLong = current.toLong()
                        val two = 2L
                        val below = (if (currentLong < two) -1 else if (currentLong == two) 0 else 1) ushr 31 and 1
                        state = if (below != 0) 986083301 else -1138188205
                    }

                    1548321255 -> {
                        // Setup case. size - size % 4 is the number of bytes in whole words; if it
                        // is not positive, for example with 3 bytes, the word case is skipped. key
                        // must be at least as long as data, because every data index is also used
                        // on key.
                        val size = data.size
                        val tail = 0 - (0 - data.size % 4)
                        state = if ((size and tail.inv()) - (size.inv() and tail) <= 0) {
                            1621215041
                        } else {
                            1910359311
                        }
                        keyBytes = key
                        output = data
                        pos = 0
                    }

                    else -> {}
                }
            }
        }

        // Every element must itself be a JSONArray, since getJSONArray throws otherwise. Each
        // inner array becomes its own list, in order.
        fun toNestedStringList(array: JSONArray): List<List<String>> {
            val bytes = byteArrayOf()
            decode(bytes, ByteArray(0))
            String(bytes).intern()
            val range = 0..<array.length()
            val out = ArrayList<List<String>>(10)
            for (i in range) {
                val child = array.getJSONArray(i)
                val childRange = 0..<child.length()
                val row = ArrayList<String>(10)
                for (j in childRange) {
                    row.add(child.getString(j))
                }
                out.add(row)
            }
            return out
        }
    }
}
