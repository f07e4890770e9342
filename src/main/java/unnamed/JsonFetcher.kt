/*
 * Fetches a JSON document over HTTP on first use and reads one string out of it. Subclasses supply
 * the URL and an optional header pair. ensureLoaded builds the request, checks the response and
 * caches the parsed JSONObject in json, and getValue calls it before reading. The companion's
 * unscramble rewrites a byte array in place against a key, and every string used here as a JSON
 * key or error text is built from an array passed through it. Until a load succeeds json stays
 * null, so a failed fetch is tried again on the next call.
 */
package unnamed

import arith.IntMix
import bits.BitMath
import http.HttpClient
import http.Request
import org.json.JSONObject
import sizes.SizeMath
import switching.SwitchMath
import unnamed.ResultPair
import java.io.IOException

/**
 * getValue from ResultPair is final here, so subclasses change only the URL and the header they
 * request.
 */
abstract class JsonFetcher(name: String) : ResultPair {
    /**
     * Holds the parsed document once ensureLoaded succeeds. Null means nothing is loaded yet,
     * which is the condition ensureLoaded checks before it fetches; setting it back to null from
     * outside forces a new fetch.
     */
    @JvmField
    var json: JSONObject? = null

    /**
     * One client per instance, reused for every fetch this instance makes.
     */
    @JvmField
    val client = HttpClient()

    /**
     * Returning null makes ensureLoaded throw IllegalArgumentException before any request is
     * built.
     */
    abstract fun buildUrl(): String?

    abstract fun buildHeaders(): Array<String>?

    final override fun getValue(): String? {
        // Runs first so that json is filled in after a successful fetch. If it throws, getValue
        // passes the exception on instead of returning null.
        ensureLoaded()
        // Copied to a local so the null check and the read use the same reference, even if json is
        // reassigned in between.
        val currentJson = json
        val value = if (currentJson != null) {
            val key = byteArrayOf()
            unscramble(key, ByteArray(0))
            // org.json's getString throws JSONException when the key is missing, so a loaded
            // document without the key does not give null here.
            currentJson.getString(String(key).intern())
        } else {
            null
        }
        val trailing = byteArrayOf()
        unscramble(trailing, ByteArray(0))
        // The interned string is not kept, and value from above is returned unchanged.
        String(trailing).intern()
        return value
    }

    // Fetches the JSON document once and caches it.
    fun ensureLoaded() {
        // The whole fetch is skipped once json is set, so later calls neither refetch nor call
        // buildUrl again.
        if (json == null) {
            val key = byteArrayOf()
            unscramble(key, ByteArray(0))
            String(key).intern()
            // buildUrl runs only when nothing is cached.
            val url = buildUrl() ?: run {
                val message = byteArrayOf()
                unscramble(message, ByteArray(0))
                throw IllegalArgumentException(String(message).intern())
            }
            val request = Request.Builder()
                .url(url)
                .apply {
                    val headers = buildHeaders()
                    if (headers != null) {
                        // Only the first two entries are used, as one header name and its value. A
                        // non-null array must hold at least two elements, or the indexing throws.
                        header(headers[0], headers[1])
                    }
                }.build()
            // The response is read directly after execute returns. Any exception from the call
            // escapes before json is touched.
            val response = client.newCall(request).execute()
            val body: String
            // use closes the response when the block ends, including when one of the IOExceptions
            // below is thrown.
            response.use { r ->
                if (!r.isSuccessful) {
                    // A non-success status aborts with an IOException whose text puts the URL
                    // between two decoded pieces and ends with the status code.
                    val errorPrefix = byteArrayOf()
                    unscramble(errorPrefix, ByteArray(0))
                    val errorSuffix = byteArrayOf()
                    unscramble(errorSuffix, ByteArray(0))
                    throw IOException(
                        String(errorPrefix).intern() +
                                url +
                                String(errorSuffix).intern() +
                                r.code
                    )
                }
                // A missing body also aborts with an IOException that names the URL, this time
                // without a status code.
                body = r.body?.string()
                    ?: run {
                        val errorPrefix = byteArrayOf()
                        unscramble(errorPrefix, ByteArray(0))
                        val errorSuffix = byteArrayOf()
                        unscramble(errorSuffix, ByteArray(0))
                        throw IOException(
                            String(errorPrefix).intern() +
                                    url +
                                    String(errorSuffix).intern()
                        )
                    }
            }
            // Parsing happens after the response is closed. Invalid JSON makes the constructor
            // throw, json stays null, and the next call fetches again.
            json = JSONObject(body)
        }
    }

    /**
     * Shared by all subclasses; it holds only the in-place byte transform.
     */
    companion object {
        // Decodes data in place with key; the control flow is flattened into a state machine.
        fun unscramble(data: ByteArray, key: ByteArray) {
            // The setup case points output and keyBytes at data and key. pos walks the four-byte
            // words, and remaining and current count the leftover tail bytes.
            var output: ByteArray? = null
            var remaining = 0
            var pos = 0
            var current = 0
            var state = -585497720
            var keyBytes: ByteArray? = null
            // Ends only when the case with the bare return is selected. A selector that matches no
            // case falls through the empty else and loops again.
            while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val masked = ((shifted.inv() or 0xf1cb17fb.toInt() or high) -
                        ((shifted and 0xf1cb17fb.toInt()) or high)).inv()
                val adjusted = -1081514022 - ((masked and 2) or (-10362931 - masked))
                // The selector is derived from state by bit arithmetic and SwitchMath.select. Each
                // case then assigns state for the next pass.
                val branch = SwitchMath.select(adjusted or 0xe67a7917.toInt(), adjusted, -428181225)
                var next = 2100390411
                // Reset before dispatch, so a case that does not assign state continues from this
                // value. next and proceed are likewise reset on every pass.
                state = -897645243
                var proceed = 1
                when (branch) {
                    -1819084085 -> {
                        // Handles one leftover byte. The identities here make every index equal to
                        // size - remaining, and 2*(k or d) - k - d equals k xor d, so output[size
                        // - remaining] is xored with key[size - remaining].
                        val size = output!!.size
                        val negRemaining = 0 - remaining
                        val readSize = output!!.size
                        val back = 0 - negRemaining
                        val dataByte = output!![(readSize and back.inv()) - (readSize.inv() and back)]
                        val keySize = output!!.size
                        val keyByte = keyBytes!![(keySize or negRemaining) - (0x9bfb9859.toInt() and negRemaining.inv() and keySize) +
                                ((negRemaining or 0x9bfb9859.toInt()) and keySize)]
                        output!![(size or negRemaining) * 2 - (size xor negRemaining)] =
                            (((2 * (keyByte.toInt() or dataByte.toInt()).toByte()).toByte() - keyByte).toByte() - dataByte).toByte()
                        // Gives remaining - 1 for remaining from 1 to 3. Remaining 2 gives 4 - (3
                        // or 2) = 1, and remaining 1 gives 4 - (4 or 0) = 0.
                        current = 4 - ((5 - remaining) or (remaining and 2))
                        val remainingLong = remaining.toLong()
                        val two = 2L
                        // ushr 31 keeps only the sign of the -1/0/1 comparison, so below is 1
                        // exactly when remaining < 2.
                        val below = (if (remainingLong < two) -1 else if (remainingLong == two) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            next = -897645243
                        }
                        state = if (below != 0) next else -2079636786
                    }

                    -1350640889 -> {
                        // Setup case. The test reduces to size - size % 4, the number of bytes
                        // covered by whole words. With fewer than four bytes, for example size 3,
                        // that is 0, proceed drops to 0 and the word loop is skipped.
                        val size = data.size
                        val negTail = 0 - data.size % 4
                        if ((size or negTail) - (0x3831aa16 and negTail.inv() and size) + ((negTail or 0x3831aa16) and size) <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -897645243 else 1251644638
                        if (proceed != 0) {
                            state = -1469476344
                        }
                        // Set before the next pass, so every later case finds key and data in
                        // place. key must be at least as long as data, because every index used on
                        // data is also used on key.
                        keyBytes = key
                        output = data
                        pos = 0
                    }

                    -477594107 -> {
                        // Both key reads resolve to index size - remaining, and the store writes
                        // back to that same index, so this rewrites one key byte from its own
                        // value.
                        val size = output!!.size
                        val negRemaining = 0 - remaining
                        val target = (size or negRemaining) - (0xe14783f0.toInt() and negRemaining.inv() and size) +
                                ((negRemaining or 0xe14783f0.toInt()) and size)
                        val first = keyBytes!![target]
                        val otherSize = output!!.size
                        val second = keyBytes!![(negRemaining or otherSize) * 2 - (otherSize xor negRemaining)]
                        val negFirst = 0 - first
                        val joined = negFirst or second.toInt()
                        keyBytes!![target] = ((joined.toByte() - (2 * negFirst.toByte()).toByte()).toByte() +
                                (second.toInt() xor negFirst xor joined).toByte()).toByte()
                        state = -1057239115
                    }

                    769572960 -> {
                        return
                    }

                    783648904 -> {
                        // With pos a multiple of four, these give hiIndex = pos + 3, midIndex =
                        // pos + 2 and lowIndex = pos + 1. For example, pos 8 covers bytes 8 to 11.
                        val hiIndex = pos + 4 + ((-1 - pos) or 0xfffffffc.toInt())
                        val keyHi = keyBytes!![hiIndex]
                        val keyHiBits = (keyHi.toInt() and 0x1000000) * (keyHi.toInt() or 0x1000000) +
                                (keyHi.toInt() and 0xfeffffff.toInt()) * (keyHi.toInt().inv() and 0x1000000)
                        val twoBit = pos and 2
                        val midIndex = pos + 2 - twoBit
                        val keyMid = keyBytes!![midIndex].toInt() and 0xff
                        val keyMidBits = keyMid * (keyMid.inv() and 0x10000)
                        val keyUpper = ((keyHiBits or (keyMidBits.inv() or 0x1bdaa809)) -
                                ((keyMidBits and 0x1bdaa809) or keyHiBits)).inv()
                        val lowIndex = pos + 1 - (pos and 1)
                        val keyLow = keyBytes!![lowIndex].toInt() and 0xff
                        val keyLowBits = keyLow * (keyLow.inv() and 0x100)
                        val keyTop = ((keyUpper or (keyLowBits.inv() or 0x4f34c9ef)) -
                                ((keyLowBits and 0x4f34c9ef) or keyUpper)).inv()
                        val keyFirst = keyBytes!![pos].toInt() and 0xff
                        val keyWord = BitMath.blend(keyTop, keyFirst, 1, (-1 - keyTop) or (-1 - keyFirst))
                        val dataHi = output!![hiIndex]
                        val dataHiBits = (dataHi.toInt() and 0x1000000) * (dataHi.toInt() or 0x1000000) +
                                (dataHi.toInt() and 0xfeffffff.toInt()) * (dataHi.toInt().inv() and 0x1000000)
                        val dataMid = output!![midIndex].toInt() and 0xff
                        val dataMidBits = dataMid * (dataMid.inv() and 0x10000)
                        val dataUpper = IntMix.mix(
                            dataHiBits.inv() and 0x622bed86 and dataMidBits,
                            dataMidBits,
                            dataHiBits,
                            (dataHiBits or 0x622bed86) and dataMidBits
                        )
                        val dataLow = output!![lowIndex].toInt() and 0xff
                        val dataLowBits = dataLow * (dataLow.inv() and 0x100)
                        val dataTop = ((dataUpper or (dataLowBits.inv() or 0x853f6546.toInt())) -
                                ((dataLowBits and 0x853f6546.toInt()) or dataUpper)).inv()
                        val dataFirst = output!![pos].toInt() and 0xff
                        val dataWord = BitMath.blend(dataTop, dataFirst, 1, (-1 - dataTop) or (-1 - dataFirst))
                        val keyWordAsDouble = keyWord.toDouble()
                        // Every comparison with NaN is false, so the expression yields 1, ushr 31
                        // turns it into 0, and the key word is shifted by zero.
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        // a + b - 2*(a and b) equals a xor b, so word is the key word xor the data
                        // word.
                        val word = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        // The low byte goes to pos first, then bits 8, 16 and 24 go to the next
                        // three indices.
                        output!![pos] = word.toByte()
                        output!![lowIndex] = (word ushr 8).toByte()
                        output!![midIndex] = (word ushr 16).toByte()
                        output!![hiIndex] = (word ushr 24).toByte()
                        // With twoBit 0 this is -11 - (-15 - pos) = pos + 4.
                        pos = -11 - ((-15 - pos) or twoBit)
                        val size = output!!.size
                        val tail = SizeMath.tail(output!!.size)
                        val posLong = pos.toLong()
                        // 2*(a and not b) - (a xor b) equals a - b, so limit is size minus
                        // SizeMath.tail(size). The word case is chosen again while pos stays below
                        // it.
                        val limit = ((size and tail.inv()) * 2 - (size xor tail)).toLong()
                        val below = (if (posLong < limit) -1 else if (posLong == limit) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            state = 1251644638
                        }
                        if (below != 0) {
                            state = -1469476344
                        }
                    }

                    // Reads key[size - current] as a double. The NaN comparison yields 1, so state
                    // becomes -1057239115 and remaining takes current.
                    1758587480 -> {
                        val size = output!!.size
                        val negCurrent = 0 - current
                        val value = keyBytes!![(size or negCurrent) - (0x310b7971 and negCurrent.inv() and size) +
                                ((negCurrent or 0x310b7971) and size)].toDouble()
                        state = if ((if (value < Double.NaN) -1 else if (value == Double.NaN) 0 else 1) <= -1) {
                            -897645243
                        } else {
                            -1057239115
                        }
                        remaining = current
                    }

                    2013813686 -> {
                        // current is the number of bytes after the last whole word. below is 1
                        // when that number is 0, meaning there is no tail to handle.
                        current = output!!.size % 4
                        val currentLong = current.toLong()
                        val one = 1L
                        val below = (if (currentLong < one) -1 else if (currentLong == one) 0 else 1) ushr 31 and 1
                        if (below == 0) {
                            next = -897645243
                        }
                        state = if (below != 0) next else -2079636786
                    }

                    else -> {}
                }
            }
        }
    }

}
