/*
 * Opens a SharedPreferences file whose name is reused from an earlier match or drawn at random
 * from every qKey-plus-suffix pairing, and offers string get, put and contains over it. The
 * constructor asks findExistingName for a candidate that is already on disk or already picked in
 * this process. Failing that, it picks one at random and records it in the shared chosenNames
 * list, so later instances in the same process land on the same file. The suffixes, directory,
 * extension and seed entry strings all come from decode, which rewrites a byte array in place
 * using a key array. On first open, the store writes one seed entry when a marker key is missing.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import blending.BitBlend
import indexing.IndexCombiner
import masking.MaskMerger
import unnamed.BitMixer
import stepping.StepCalc
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.LinkedList
import kotlin.random.Random

/**
 * Every instance holds one SharedPreferences handle chosen at construction. The name it resolves
 * to depends on qKeys and on the process-wide chosenNames list.
 */
class PreferenceStore(context: Context, name: String, qKeys: Array<String>) {
    /**
     * Fixed once init finishes; all three accessors read or write through it.
     */
    @JvmField
    val prefs: SharedPreferences

    init {
        val bytes = byteArrayOf()
        decode(bytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        String(bytes, charset).intern()

        // Reuse a preference file named after one of the prefixes, otherwise pick a random prefix/suffix name.
        var modifiedName = name
        try {
            // An empty result means no qKey-plus-suffix pairing matched a file or an earlier pick.
            val existingName = findExistingName(context, qKeys)
            if (existingName.length == 0) {
                // Pairs are built with suffix in the outer loop, so the list holds suffixes.size
                // times qKeys.size names.
                val suffixedNames = LinkedList<String>()
                for (suffix in suffixes) {
                    for (qKey in qKeys) {
                        suffixedNames.add(qKey + suffix)
                    }
                }

                // With an empty qKeys the list is empty, so nextInt(0) throws
                // IllegalArgumentException. The catch then leaves the caller's name in place.
                val random = suffixedNames[Random.nextInt(suffixedNames.size)]
                // Recording the pick lets findExistingName return it for later instances before
                // any file for it has been written.
                chosenNames.add(random)
                modifiedName = random
            } else {
                modifiedName = existingName
            }
        } catch (e: Exception) {
            // Falls back to the given name.
        }

        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences(modifiedName, 0)
        val markerBytes = byteArrayOf()
        decode(markerBytes, byteArrayOf())
        // The seed pair is written only when the marker key is absent, so reopening an existing
        // file leaves it untouched.
        if (!prefs.contains(String(markerBytes, charset).intern())) {
            val keyBytes = byteArrayOf()
            decode(keyBytes, byteArrayOf())
            val key = String(keyBytes, charset).intern()
            val valueBytes = byteArrayOf()
            decode(valueBytes, byteArrayOf())
            putValue(key, String(valueBytes, charset).intern())
        }
    }

    /**
     * Returns null when the key is absent. SharedPreferences throws ClassCastException if the
     * stored value is not a String.
     */
    fun getValue(key: String): String? {
        return prefs.getString(key, null)
    }

    /**
     * apply() updates the in-memory map at once and writes to disk asynchronously, so a following
     * getValue already sees the value.
     */
    fun putValue(key: String, value: String) {
        val editor: SharedPreferences.Editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun containsKey(key: String): Boolean {
        return prefs.contains(key)
    }

    /**
     * State shared by every instance in the process: the suffix table and the names already
     * picked.
     */
    companion object {
        // Names picked in this process, whose files may not exist yet.
        @JvmField
        val chosenNames: ArrayList<String>

        /**
         * Holds exactly 30 entries, filled in index order by the companion init.
         */
        @JvmField
        val suffixes: Array<String>

        init {
            val bytes = byteArrayOf()
            decode(bytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            String(bytes, charset).intern()
            chosenNames = ArrayList()
            val names = Array(30) { "" }
            val bytes0 = byteArrayOf()
            decode(bytes0, byteArrayOf())
            names[0] = String(bytes0, charset).intern()
            val bytes1 = byteArrayOf()
            decode(bytes1, byteArrayOf())
            names[1] = String(bytes1, charset).intern()
            val bytes2 = byteArrayOf()
            decode(bytes2, byteArrayOf())
            names[2] = String(bytes2, charset).intern()
            val bytes3 = byteArrayOf()
            decode(bytes3, byteArrayOf())
            names[3] = String(bytes3, charset).intern()
            val bytes4 = byteArrayOf()
            decode(bytes4, byteArrayOf())
            names[4] = String(bytes4, charset).intern()
            val bytes5 = byteArrayOf()
            decode(bytes5, byteArrayOf())
            names[5] = String(bytes5, charset).intern()
            val bytes6 = byteArrayOf()
            decode(bytes6, byteArrayOf())
            names[6] = String(bytes6, charset).intern()
            val bytes7 = byteArrayOf()
            decode(bytes7, byteArrayOf())
            names[7] = String(bytes7, charset).intern()
            val bytes8 = byteArrayOf()
            decode(bytes8, byteArrayOf())
            names[8] = String(bytes8, charset).intern()
            val bytes9 = byteArrayOf()
            decode(bytes9, byteArrayOf())
            names[9] = String(bytes9, charset).intern()
            val bytes10 = byteArrayOf()
            decode(bytes10, byteArrayOf())
            names[10] = String(bytes10, charset).intern()
            val bytes11 = byteArrayOf()
            decode(bytes11, byteArrayOf())
            names[11] = String(bytes11, charset).intern()
            val bytes12 = byteArrayOf()
            decode(bytes12, byteArrayOf())
            names[12] = String(bytes12, charset).intern()
            val bytes13 = byteArrayOf()
            decode(bytes13, byteArrayOf())
            names[13] = String(bytes13, charset).intern()
            val bytes14 = byteArrayOf()
            decode(bytes14, byteArrayOf())
            names[14] = String(bytes14, charset).intern()
            val bytes15 = byteArrayOf()
            decode(bytes15, byteArrayOf())
            names[15] = String(bytes15, charset).intern()
            val bytes16 = byteArrayOf()
            decode(bytes16, byteArrayOf())
            names[16] = String(bytes16, charset).intern()
            val bytes17 = byteArrayOf()
            decode(bytes17, byteArrayOf())
            names[17] = String(bytes17, charset).intern()
            val bytes18 = byteArrayOf()
            decode(bytes18, byteArrayOf())
            names[18] = String(bytes18, charset).intern()
            val bytes19 = byteArrayOf()
            decode(bytes19, byteArrayOf())
            names[19] = String(bytes19, charset).intern()
            val bytes20 = byteArrayOf()
            decode(bytes20, byteArrayOf())
            names[20] = String(bytes20, charset).intern()
            val bytes21 = byteArrayOf()
            decode(bytes21, byteArrayOf())
            names[21] = String(bytes21, charset).intern()
            val bytes22 = byteArrayOf()
            decode(bytes22, byteArrayOf())
            names[22] = String(bytes22, charset).intern()
            val bytes23 = byteArrayOf()
            decode(bytes23, byteArrayOf())
            names[23] = String(bytes23, charset).intern()
            val bytes24 = byteArrayOf()
            decode(bytes24, byteArrayOf())
            names[24] = String(bytes24, charset).intern()
            val bytes25 = byteArrayOf()
            decode(bytes25, byteArrayOf())
            names[25] = String(bytes25, charset).intern()
            val bytes26 = byteArrayOf()
            decode(bytes26, byteArrayOf())
            names[26] = String(bytes26, charset).intern()
            val bytes27 = byteArrayOf()
            decode(bytes27, byteArrayOf())
            names[27] = String(bytes27, charset).intern()
            val bytes28 = byteArrayOf()
            decode(bytes28, byteArrayOf())
            names[28] = String(bytes28, charset).intern()
            val bytes29 = byteArrayOf()
            decode(bytes29, byteArrayOf())
            names[29] = String(bytes29, charset).intern()
            suffixes = names
        }

        /**
         * Looks for a name under a decoded subdirectory of the app's data directory. The loops
         * check suffixes in the outer order and qKeys in the inner order, and the first hit wins.
         */
        @JvmStatic
        fun findExistingName(context: Context, qKeys: Array<String>): String {
            val dataDir = context.applicationInfo.dataDir
            val bytes = byteArrayOf()
            decode(bytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            val str = String(bytes, charset).intern()
            // File.list() returns null when the path is not a directory or cannot be read, and
            // then the function goes straight to the empty result.
            val list = File(dataDir, str).list()
            if (list != null) {
                // A hash set turns each of the suffixes-times-qKeys membership checks into a
                // constant-time lookup.
                val mutableSet = list.toHashSet()
                for (suffix in suffixes) {
                    for (qKey in qKeys) {
                        val candidate = qKey + suffix
                        val extBytes = byteArrayOf()
                        decode(extBytes, byteArrayOf())
                        // On disk, the candidate has a decoded extension appended. chosenNames
                        // stores bare candidates, so that check uses the name as is.
                        if (mutableSet.contains(candidate + String(extBytes, charset).intern()) || chosenNames.contains(candidate)) {
                            return candidate
                        }
                    }
                }
            }
            return ""
        }

        // Transforms input in place with key; key may be modified as well.
        @JvmStatic
        fun decode(input: ByteArray, key: ByteArray) {
            // Runs as a state machine: each pass turns state into a selector, and the matching
            // branch does one step and sets the next state. The steps run in order: setup, a pass
            // over 4-byte words, handling of the bytes left after the last whole word, and a final
            // return. resultCopy and buffer alias the caller's arrays, so all writes land in input
            // and key.
            val resultCopy = input
            var buffer: ByteArray? = null
            // Only the starting value. Every branch overwrites state before the next pass.
            var state = 1516727821
            var tail = 0
            var index = 0
            var remainder = 0
            var data: ByteArray? = null
            while (true) {
                // Because (x and y) * (x or y) + (x and y.inv()) * (x.inv() and y) equals x * y,
                // toggled is state * 0x1000000, i.e. state shl 24.
                val toggled = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMixer.mix(0x26cc2060 and toggled.inv() and shifted, shifted, toggled, (toggled or 0x26cc2060) and shifted)
                // The xor-plus-twice-and form equals mixed + 0x264c5215.
                val sum = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                state = -365117735
                var flag = 1
                // sum.inv() + (sum or 1) * 2 equals sum xor 1, so the selector is that value XORed
                // with 0x3962f1ef.
                when ((sum.inv() + (sum or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Adjusts a key byte during the tail phase. pos reduces to data.size -
                        // tail.
                        val dataLength = data!!.size
                        val negTail = 0 - tail
                        val pos = (dataLength xor negTail) + (dataLength and negTail) * 2
                        val lowByte = buffer!![pos].toInt()
                        val dataLengthAgain = data!!.size
                        val posTail = 0 - negTail
                        val combined = posTail or dataLengthAgain
                        val highByte = buffer!![IndexCombiner.combine(posTail, 2, combined, dataLengthAgain xor posTail xor combined)].toInt()
                        // 2 * (h or l) - (h xor l) equals h + l, so the key byte becomes the sum
                        // of two key bytes, wrapping modulo 256.
                        buffer!![pos] = ((2 * (highByte or lowByte).toByte()).toByte() - (highByte xor lowByte).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // Counts the bytes left after the last whole word. For example, a length
                        // of 10 gives 2.
                        remainder = data!!.size % 4
                        val current = remainder.toLong()
                        val limit = 1L
                        // The sign of the comparison shifted right by 31 is 1 only for -1, so the
                        // test passes exactly when current < limit. Here that means remainder is
                        // 0.
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // high comes from BitMixer.mix and serves as the top-byte position. For an
                        // index that is a multiple of 4, second and third reduce to index + 2 and
                        // index + 1; for example, index 8 gives 10 and 9.
                        val high = BitMixer.mix(0xb82b9fa4.toInt() and index, index, 3, 0xb82b9fa7.toInt() and index)
                        val keyTop = buffer!![high].toInt()
                        // By the same product identity, this is keyTop * 0x1000000. The sign
                        // extension of the byte overflows away, leaving the byte in bits 24 to 31.
                        val keyTopWord = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val prev = index - 1
                        val second = prev - (index or 0xfffffffd.toInt())
                        val keySecond = buffer!![second].toInt() and 0xff
                        // keySecond lies in 0..255, so its inverse always has bit 16 set and the
                        // product is keySecond shl 16. The third byte below gets shl 8 the same
                        // way.
                        val keySecondWord = keySecond * (keySecond.inv() and 0x10000)
                        val keyUpper = MaskMerger.merge(keySecondWord, keyTopWord, 1, (-1 - keySecondWord) or (-1 - keyTopWord))
                        val third = prev - (index or 0xfffffffe.toInt())
                        val keyThird = buffer!![third].toInt() and 0xff
                        val keyThirdWord = keyThird * (keyThird.inv() and 0x100)
                        // keyThirdWord + (keyUpper and keyThirdWord.inv()) equals keyThirdWord or
                        // keyUpper.
                        val keyPartial = keyThirdWord - 1 - (keyUpper.inv() or keyThirdWord)
                        val keyLow = buffer!![index].toInt() and 0xff
                        val keyWord = MaskMerger.merge(keyPartial, keyLow, 1, (-1 - keyPartial) or (-1 - keyLow))
                        val dataTop = data!![high].toInt()
                        val dataTopWord = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataSecond = data!![second].toInt() and 0xff
                        // Adding dataTopWord to the bits it lacks gives the OR of the top and
                        // second data bytes.
                        val dataUpper = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataTopWord.inv()) + dataTopWord
                        val dataThird = data!![third].toInt() and 0xff
                        val dataThirdWord = dataThird * (dataThird.inv() and 0x100)
                        val dataPartial = ((dataThirdWord.inv() or 0x3652d953 or dataUpper) -
                            ((dataThirdWord and 0x3652d953) or dataUpper)).inv()
                        val dataLow = data!![index].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataLow) -
                            ((dataPartial and 0x557285b4) or dataLow)).inv()
                        val keyAsDouble = keyWord.toDouble()
                        // Any comparison with NaN is false, so the sign expression is 1. Shifted
                        // right by 31 it gives 0, and shiftedKey always equals keyWord.
                        val shiftedKey = keyWord shl ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // a + d - 2 * (a and d) equals a xor d, so the data word is XORed with the
                        // value derived from the key word.
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        // The word is stored back little-endian, with the low byte at index and
                        // the top byte at high.
                        data!![index] = word.toByte()
                        data!![third] = (word ushr 8).toByte()
                        data!![second] = (word ushr 16).toByte()
                        data!![high] = (word ushr 24).toByte()
                        // By x + y = (x xor y) + 2 * (x and y), this is index + 4.
                        index = (index xor 4) + (index and 4) * 2
                        val dataLength = data!!.size
                        val negRemainder = 0 - data!!.size % 4
                        val position = index.toLong()
                        // The loop repeats while index is below an end bound built from the length
                        // and its remainder mod 4.
                        val end = AlignCalc.align((dataLength and 2) or BitBlend.blend(negRemainder, dataLength), negRemainder * 3).toLong()
                        val below = ((if (position < end) -1 else if (position == end) 0 else 1) ushr 31) and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val inputLength = input.size
                        val negRemainder = 0 - input.size % 4
                        // The expression reduces to input.size - input.size % 4. For example, size
                        // 3 gives 0, so the word pass is skipped; size 10 gives 8, so it runs.
                        if ((inputLength xor negRemainder.inv()) + (inputLength or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        // This is the same state the word step sets when more words remain;
                        // otherwise control moves on to the post-loop state.
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // buffer aliases key, so key bytes changed in the tail phase are visible
                        // to the caller.
                        buffer = key
                        data = resultCopy
                        index = 0
                        continue
                    }
                    511524454 -> {
                        val dataLength = data!!.size
                        val negTail = 0 - tail
                        val posTail = 0 - negTail
                        val lengthA = data!!.size
                        // Both indices reduce to data.size - tail; for example, length 10 with
                        // tail 2 gives position 8.
                        val dataByte = data!![(lengthA or negTail) * 2 - (lengthA xor negTail)].toInt()
                        val lengthB = data!!.size
                        val keyByte = buffer!![(negTail xor lengthB) + (lengthB and negTail) * 2].toInt()
                        // (k - d) + 2 * (k.inv() and d) equals k xor d, so the tail byte is XORed
                        // with the key byte at the same position.
                        data!![(dataLength xor posTail) - (dataLength.inv() and posTail) * 2] =
                            ((keyByte - dataByte).toByte() + (2 * (keyByte.inv() and dataByte).toByte()).toByte()).toByte()
                        remainder = StepCalc.step(tail, 3, tail.inv() * 2)
                        val current = tail.toLong()
                        val limit = 2L
                        // The same sign test as above: it branches when tail < 2.
                        if ((((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    961838909 -> {
                        val dataLength = data!!.size
                        val negRemainder = 0 - remainder
                        // The index expression reduces to data.size - remainder.
                        val keyValue = buffer!![(dataLength or negRemainder) - (0x9dab291 and negRemainder.inv() and dataLength) +
                            ((negRemainder or 0x9dab291) and dataLength)].toDouble()
                        // The comparison with NaN yields 1, so flag stays 1 and this branch always
                        // sets state to -746753280 before copying remainder into tail.
                        if ((if (keyValue < Double.NaN) -1 else if (keyValue == Double.NaN) 0 else 1) <= -1) {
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
                // Branches that end without continue, and any unmatched selector, all resume from
                // this state.
                state = -365117735
            }
        }
    }
}
