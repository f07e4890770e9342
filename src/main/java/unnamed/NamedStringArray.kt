/*
 * Pairs a name with a nullable array of strings and gives it value semantics, so equality and
 * hashing use the name and the array contents rather than array identity. toString joins the name
 * and the array's text with pieces built by passing byte arrays through the companion's decode.
 * decode XORs data with key byte by byte in place, driven by a state loop that picks one step per
 * pass.
 */
package unnamed

import java.nio.charset.StandardCharsets
import java.util.Arrays

/**
 * values may be null, and equals treats a null array as different from any array, including an
 * empty one.
 */
class NamedStringArray(val name: String, val values: Array<String>?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other?.javaClass != this.javaClass) {
            return false
        } else {
            val otherArray: NamedStringArray = other as NamedStringArray
            val otherValues: Array<String>? = otherArray.values
            if (this.name != otherArray.name) {
                return false
            } else {
                if (this.values != null) {
                    if (otherValues == null) {
                        return false
                    }

                    // Arrays.equals compares element by element, so two distinct arrays holding
                    // equal strings in the same order count as equal.
                    if (!Arrays.equals(this.values, otherValues)) {
                        return false
                    }
                } else if (otherValues != null) {
                    return false
                }

                return true
            }
        }
    }

    override fun hashCode(): Int {
        val nameHash: Int = this.name.hashCode()
        // Computes 31 * name hash + content hash, using 0 for a null array; this matches equals,
        // so equal instances hash alike.
        return (if (this.values != null) Arrays.hashCode(this.values) else 0) + nameHash * 31
    }

    override fun toString(): String {
        // Arrays.toString renders a null array as the text null.
        val valuesText: String = Arrays.toString(this.values)
        val prefixBytes = byteArrayOf()
        // Each piece is decoded from its own byte array and key and then interned, and the text is
        // rebuilt on every call.
        decode(prefixBytes, byteArrayOf())
        val charset = StandardCharsets.UTF_8
        val prefix = String(prefixBytes, charset).intern()
        val separatorBytes = byteArrayOf()
        decode(separatorBytes, byteArrayOf())
        val separator = String(separatorBytes, charset).intern()
        val suffixBytes = byteArrayOf(-49)
        decode(suffixBytes, byteArrayOf())
        val suffix = String(suffixBytes, charset).intern()
        // The result order is prefix, name, separator, array text, suffix.
        return prefix + this.name + separator + valuesText + suffix
    }

    companion object {

        // Decodes obfuscated string bytes in place; the control flow is flattened into a state machine.
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            var keyBytes: ByteArray? = null
            // index and nextIndex share the position: the XOR step advances nextIndex, and another
            // step copies it into index.
            var index = 0
            var nextIndex = 0
            var state = -1850458006
            var dataBytes: ByteArray? = null
            while (true) {
                val high = state ushr 8
                var flag = 1
                val mixed = high - 1 - (((0x1000000 and state) * (state or 0x1000000) + (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or high)
                val selector = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                // state is preset to -1396193641 before matching, so an unmatched key leaves that
                // value.
                state = -1396193641
                when (0xaebb822b.toInt() xor (selector.inv() + (selector or 1) * 2)) {
                    -1940167324 -> {
                        val current = keyBytes!![index].toInt()
                        val negated = 0 - current
                        // (a and b.inv()) - (a.inv() and b) equals a - b, here current minus its
                        // own negation, so key[index] becomes twice its value, cut to a byte.
                        keyBytes[index] = ((current and negated.inv()).toByte() - (current.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val value = keyBytes!![nextIndex].toDouble()
                        // The NaN comparison is false both ways and yields 1, so flag stays 1 and
                        // this path sets state 614229416.
                        if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 427928065
                        }
                        if (flag != 0) {
                            state = 614229416
                        }
                        index = nextIndex
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // An empty data array sets -1396193641 instead of the XOR state
                        // 1985663266.
                        if (data.size <= 0) {
                            state = -1396193641
                        } else {
                            state = 1985663266
                        }
                        // The arrays are aliased, so the caller's data changes in place, and key
                        // can be rewritten as well.
                        dataBytes = data
                        keyBytes = key
                        nextIndex = 0
                        continue
                    }
                    1733787683 -> {
                        val dataByte = dataBytes!![index].toInt()
                        val keyByte = keyBytes!![index].toInt()
                        // (k + d) - 2 * (k and d) equals k xor d, so each data byte is XORed with
                        // the key byte at the same index.
                        dataBytes[index] = ((keyByte + dataByte).toByte() - (2 * (keyByte and dataByte).toByte()).toByte()).toByte()
                        // nextIndex = index + 1 by the same identity, and state 1985663266 is set
                        // only while nextIndex is still below data.size.
                        nextIndex = (index xor 1) + (index and 1) * 2
                        val position = nextIndex.toLong()
                        val length = dataBytes.size.toLong()
                        if ((((if (position < length) -1 else if (position == length) 0 else 1) ushr 31) and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                    else -> {}
                }
                // Falls back to -1396193641 once nextIndex reaches data.size, and also for any
                // unmatched key.
                state = -1396193641
            }
        }
    }

}
