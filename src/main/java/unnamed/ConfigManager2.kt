/*
 * Holds one decoded RemoteSettings and serves its values through inner helper objects, while the
 * companion builds the first instance from stored and bundled config. getInstance takes a lock and
 * calls loadConfig. loadConfig decodes the bundled asset, prefers a stored copy only when
 * ConfigDecoder.matches accepts its name, and passes the result to the constructor; if the first
 * load fails, killApp runs instead. applyConfig later swaps in a newly decoded RemoteSettings
 * after a name check and persists the encoded text. Every getter reads remoteSettings at call
 * time, so a swap is seen at once.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import blend.Blender
import classlen.NameMetrics
import classmix.ClassMixer
import fold.Folder
import fold.Packer
import index.Indexer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mask.Masker
import negate.Negator
import offset.Offsets
import org.json.JSONException
import org.json.JSONObject
import remainder.Remainders
import scale.Scaler

/**
 * remoteSettings is the shared mutable value here: currentName, applyConfig and every getter in
 * EntryList, Settings2 and Limits read it through the outer instance, and applyConfig reassigns it
 * after a successful name check. When it is null, those getters fall back to their defaults.
 * Credentials instead takes a RemoteSettings as a constructor argument, so an instance built from
 * an earlier value keeps that value after a swap.
 */
class ConfigManager2(
    var remoteSettings: RemoteSettings?
) : EventModelCore {
    /**
     * The helper objects are inner, so each is bound to this manager and sees its current
     * remoteSettings; being val, they stay the same objects for the manager's lifetime.
     */
    val entryList: EntryList = EntryList()
    val settings: Settings2 = Settings2()
    val marker: Marker = Marker()
    val limits: Limits = Limits()

    /**
     * Null when no settings are held; otherwise whatever name the held settings carry, read fresh
     * on each call.
     */
    override fun currentName(): String? {
        val current = remoteSettings ?: return null
        return current.name
    }

    /**
     * Validates before it mutates: the payload is decoded and parsed first, and the name is
     * checked before the assignment. Any DecodeException2 from parseConfig or from a name mismatch
     * therefore leaves both remoteSettings and the stored preference unchanged. Only after a match
     * is the field replaced and then the encoded text written, in that order. A failure inside
     * putPreference would leave memory updated while storage still holds the previous text.
     */
    @Throws(DecodeException2::class)
    override fun applyConfig(context: Context, encodedConfig: String?, expectedName: String) {
        decryptString(byteArrayOf(), byteArrayOf())
        val payload = ConfigDecoder.decodePayload(encodedConfig)
        val decoded = parseConfig(payload)
        decodeString(byteArrayOf(), byteArrayOf())
        decodeString(byteArrayOf(), byteArrayOf())
        // The comparison is Kotlin structural equality, so the parsed name must equal expectedName
        // character for character; a null parsed name never equals the non-null expectedName and
        // is rejected.
        if (decoded.name != expectedName) {
            throw DecodeException2(decodeString(byteArrayOf(), byteArrayOf()), null)
        }
        remoteSettings = decoded
        decryptString(byteArrayOf(), byteArrayOf())
        decryptString(byteArrayOf(), byteArrayOf())
        // Stores the encoded input exactly as received, not the decoded bytes; loadConfig later
        // compares this stored text with the bundled asset text as plain strings before it tries
        // to parse it.
        ConfigDecoder.putPreference(context, encodedConfig, decryptString(byteArrayOf(), byteArrayOf()))
        decryptString(byteArrayOf(), byteArrayOf())
        decryptString(byteArrayOf(), byteArrayOf())
    }

    /**
     * Serves the entries list and carries its own in-place decoder, which the private text wrapper
     * in this class calls.
     */
    inner class EntryList {
        // Decodes [data] in place with [key].
        fun decrypt(data: ByteArray, key: ByteArray) {
            // Runs as a loop over an Int state: each pass scrambles state into a dispatch value
            // and runs one case, and every case sets the next state or returns. The setup case
            // binds buffer and keyBytes and either starts or skips the word loop. The word loop
            // rewrites data four bytes at a time; the tail cases then treat the last size % 4
            // bytes one by one, each mixed with the key byte at the same index. key must be at
            // least as long as data, or an index access fails; data is changed in place.
            val target = data
            lateinit var keyBytes: ByteArray
            var tail = 0
            var word = 0
            var pos = 0
            var state = 1180709023
            lateinit var buffer: ByteArray
            while (true) {
                // shifted equals state shl 24: with y = 0x1000000 this is the identity x * y = (x
                // and y) * (x or y) + (x and y.inv()) * (x.inv() and y). rotated is state moved
                // down by 8 bits, and both go into Blender.mix to form the value the cases are
                // keyed on.
                val shifted = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val rotated = state ushr 8
                val mixed = Blender.mix(rotated, shifted, 1, (-1 - rotated) or (-1 - shifted))
                // folded equals mixed + 0xf3f8baed by the identity a + b = (a xor b) + 2 * (a and
                // b), with the sum wrapping in 32 bits.
                val folded = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                // resume and state are reset at the start of every pass; a case that leaves the
                // when without continue reaches the assignment after it, which overrides this
                // reset with -1138188205.
                var resume = 1565752577
                state = 1621215041
                when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                    -2000520841 -> {
                        // Reads the key byte at index size - tail: with offset = tail, (length and
                        // offset.inv()) * 2 - (length xor offset) equals length - offset. Any
                        // comparison with Double.NaN is false, so the expression yields 1, valid
                        // stays 1, and the next state is always resume, 1565752577, whatever the
                        // byte holds. pos takes tail for the byte step. For a 7-byte buffer, tail
                        // is 3 and key[4] is read.
                        val length = buffer.size
                        val offset = 0 - (0 - tail)
                        val probe = keyBytes[(length and offset.inv()) * 2 - (length xor offset)].toDouble()
                        val valid = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1
                        if (valid == 0) {
                            resume = 1621215041
                        }
                        state = if (valid != 0) resume else -1164716566
                        pos = tail
                        continue
                    }
                    -870579640 -> {
                        // top and third are word + 3 and word + 2: word - 1 - (word or 0xfffffffc)
                        // = word + (word.inv() and 3), and word + 3 + (word.inv() or 0xfffffffd) =
                        // word + 2 while bit 1 of word is clear. word grows from 0 in steps of 4,
                        // so for word = 8 the case uses bytes 8, 10 and 11, plus the index
                        // Offsets.step returns.
                        val top = word - 1 - (word or 0xfffffffc.toInt())
                        val keyTop = keyBytes[top].toInt()
                        val keyByte3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val third = word + 3 + ((-1 - word) or 0xfffffffd.toInt())
                        val keyRaw2 = keyBytes[third].toInt() and 0xff
                        // Multiplying a value 0..255 by (its complement and 0x10000) shifts it
                        // left by 16, because the complement of such a value always has bit 16
                        // set; the same trick with 0x100 shifts by 8. So 0x5a becomes 0x5a0000.
                        val keyByte2 = keyRaw2 * (keyRaw2.inv() and 0x10000)
                        val keyHigh = ((0xb46b5cf6.toInt() or keyByte2.inv() or keyByte3) -
                            ((keyByte2 and 0xb46b5cf6.toInt()) or keyByte3)).inv()
                        val second = Offsets.step(0xf821c5cc.toInt() and word, word, 1, 0xf821c5cd.toInt() and word)
                        val keyRaw1 = keyBytes[second].toInt() and 0xff
                        val keyByte1 = keyRaw1 * (keyRaw1.inv() and 0x100)
                        val keyByte0 = keyBytes[word].toInt() and 0xff
                        // keyWord is keyByte0 or (keyByte1 or keyHigh): x + y - (x and y) is x or
                        // y, and (a.inv() and x) + a is a or x. keyByte0 therefore sits in the low
                        // 8 bits and keyByte1 in bits 8 to 15.
                        val keyWord = (keyByte0.inv() and (keyByte1 + keyHigh - (keyByte1 and keyHigh))) + keyByte0
                        val dataTop = buffer[top].toInt()
                        val dataByte3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (0xfeffffff.toInt() and dataTop) * (dataTop.inv() and 0x1000000)
                        val dataRaw2 = buffer[third].toInt() and 0xff
                        val dataByte2 = dataRaw2 * (dataRaw2.inv() and 0x10000)
                        val dataHigh = ((dataByte3 or (dataByte2.inv() or 0xaf2f3113.toInt())) -
                            ((dataByte2 and 0xaf2f3113.toInt()) or dataByte3)).inv()
                        val dataRaw1 = buffer[second].toInt() and 0xff
                        val dataByte1 = dataRaw1 * (dataRaw1.inv() and 0x100)
                        val dataUpper = Blender.mix(dataByte1, dataHigh, 1, (-1 - dataByte1) or (-1 - dataHigh))
                        val dataWord = dataUpper - 1 - ((buffer[word].toInt() and 0xff).inv() or dataUpper)
                        val probe = keyWord.toDouble()
                        // probe is compared with Double.NaN, and any such comparison is false, so
                        // the inner expression is 1 and 1 ushr 31 is 0: shiftedKey always equals
                        // keyWord.
                        val shiftedKey = keyWord shl ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) ushr 31)
                        // salted = shiftedKey + 0xe715d017 with 32-bit wraparound, and result =
                        // salted xor dataWord by the identity a + b - 2 * (a and b) = a xor b.
                        val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                        val result = salted + dataWord - (salted and dataWord) * 2
                        // The result goes back low byte first into the same four slots it was read
                        // from, so the word is replaced in place.
                        buffer[word] = result.toByte()
                        buffer[second] = (result ushr 8).toByte()
                        buffer[third] = (result ushr 16).toByte()
                        buffer[top] = (result ushr 24).toByte()
                        // Advances word by 4, since (w xor 4) + 2 * (w and 4) = w + 4. bound is
                        // length minus the value Remainders.of returns, by (a and b.inv()) * 2 -
                        // (a xor b) = a - b. While word is below bound, the loop repeats through
                        // state 1910359311; otherwise it moves on with 1621215041.
                        word = (word xor 4) + (word and 4) * 2
                        val length = buffer.size
                        val rest = Remainders.of(buffer.size)
                        val position = word.toLong()
                        val bound = ((length and rest.inv()) * 2 - (length xor rest)).toLong()
                        if (((if (position < bound) -1 else if (position == bound) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1910359311
                            continue
                        }
                        state = 1621215041
                        continue
                    }
                    -97532338 -> {
                        // Counts the bytes left over after the whole words: size 10 gives tail 2.
                        // A tail below 1 sends the loop to 986083301; otherwise the case falls out
                        // of the when to the shared assignment after it.
                        tail = buffer.size % 4
                        val count = tail.toLong()
                        val one = 1L
                        val done = (if (count < one) -1 else if (count == one) 0 else 1) ushr 31 and 1
                        if (done != 0) {
                            state = 986083301
                        }
                        if (done != 0) {
                            continue
                        }
                    }
                    298177592 -> {
                        val length = buffer.size
                        // Updates one key byte in place, so the caller's key array changes
                        // whenever this case runs. The new value is the byte sum of other and
                        // current, since (a xor b) + 2 * (a and b) = a + b, truncated to 8 bits.
                        // Both indexes come from IndexMath.combine and Scaler.apply.
                        val offset = 0 - pos
                        val at = IndexMath.combine((length and 2) or bv.f_2.d(offset, length), offset * 3)
                        val current = keyBytes[at].toInt()
                        val length1 = buffer.size
                        val back = 0 - offset
                        val merged = back or length1
                        val other = keyBytes[Scaler.apply(back, 2, merged, length1 xor back xor merged)].toInt()
                        keyBytes[at] = ((other xor current).toByte() + (2 * (other and current)).toByte()).toByte()
                        state = 1565752577
                        continue
                    }
                    373627814 -> return
                    975213712 -> {
                        // Handles one trailing byte at index size - pos. With offset = -pos, the
                        // read index (length1 or offset) - (C and offset.inv() and length1) +
                        // ((offset or C) and length1) reduces to length1 + offset. The key index
                        // and the write index reduce to length + offset as well. The stored value
                        // is secret xor current, since s - c + 2 * (s.inv() and c) = s xor c. For
                        // size 7 and pos 3, this is byte 4 xor key[4].
                        val length = buffer.size
                        val offset = 0 - pos
                        val length1 = buffer.size
                        val flipped = offset.inv()
                        val current = buffer[(length1 or offset) - (0xd8e528c6.toInt() and flipped and length1) +
                            ((offset or 0xd8e528c6.toInt()) and length1)].toInt()
                        val length2 = buffer.size
                        val secret = keyBytes[(length2 xor flipped) + (length2 or offset) * 2 + 1].toInt()
                        buffer[(length or offset) * 2 - (length xor offset)] =
                            ((secret - current).toByte() + (2 * (secret.inv() and current)).toByte()).toByte()
                        // tail becomes pos - 1, from pos.inv() + 2 * pos. The test pos < 2 jumps
                        // to 986083301 right after the byte at pos 1, which is the last byte of
                        // data.
                        tail = pos.inv() + pos * 2
                        val position = pos.toLong()
                        val two = 2L
                        val done = (if (position < two) -1 else if (position == two) 0 else 1) ushr 31 and 1
                        if (done != 0) {
                            state = 986083301
                        }
                        if (done != 0) {
                            continue
                        }
                    }
                    // Setup: rest = size % 4, and (length and rest.inv()) - (length.inv() and
                    // rest) = length - rest, the number of bytes covered by whole words. Zero or
                    // less, as for sizes 0 to 3, skips the word loop; otherwise 1910359311 starts
                    // it at word 0. A size of 6 gives 6 - 2 = 4, so there is one word.
                    1548321255 -> {
                        val length = data.size
                        val rest = 0 - (0 - data.size % 4)
                        state = if ((length and rest.inv()) - (length.inv() and rest) <= 0) 1621215041 else 1910359311
                        keyBytes = key
                        buffer = target
                        word = 0
                        continue
                    }
                    else -> continue
                }
                state = -1138188205
            }
        }

        /**
         * Prefers the entries of the held settings and falls back to Defaults.entries when no
         * settings are held or they carry no entries; by its return type, the result is never
         * null.
         */
        fun entries(): Array<String> {
            val current = remoteSettings
            val configured: Array<String>? = if (current != null) current.entries else null
            if (configured != null) {
                text(byteArrayOf(), byteArrayOf())
                Arrays.toString(configured)
                text(byteArrayOf(), byteArrayOf())
                return configured
            }
            text(byteArrayOf(), byteArrayOf())
            val fallback = Defaults.entries
            Arrays.toString(fallback)
            text(byteArrayOf(), byteArrayOf())
            return fallback
        }

        /**
         * decrypt rewrites data in place, so after the call the argument array holds the decoded
         * bytes and the UTF-8 string is built from them. intern returns the JVM's canonical
         * instance, so equal results share one object.
         */
        private fun text(data: ByteArray, key: ByteArray): String {
            decrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }

    /**
     * Carries a byte-wise decoder in which each byte of data is xored with the key byte at the
     * same index.
     */
    inner class StringDecoder {
        // Decodes [data] in place with [key].
        fun decrypt(data: ByteArray, key: ByteArray) {
            // Keyed on state: mixed is state rotated right by 8, folded is derived from it, and
            // the case label is 0xaebb822b xor (folded xor 1), since folded.inv() + 2 * (folded or
            // 1) = folded xor 1. Traced from the start: -1850458006 = 0x91B4406A rotates to
            // 0x6A91B440, folded comes out -1940317724, and the label is 585276366, the setup
            // case. Empty data jumps to -1396193641, whose label is 399486784, so the call returns
            // without touching anything.
            lateinit var keyBytes: ByteArray
            var index = 0
            var next = 0
            var state = -1850458006
            lateinit var buffer: ByteArray
            while (true) {
                val rotated = state ushr 8
                var valid = 1
                // rotated - 1 - (shifted.inv() or rotated) = rotated + (shifted and rotated.inv())
                // = rotated or shifted, where shifted is state shl 24 by the product identity. The
                // two parts share no bits, so mixed is Integer.rotateRight(state, 8).
                val mixed = rotated - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                    (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or rotated)
                val folded = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1940167324 -> {
                        // Replaces the key byte with twice its value modulo 256, because (a and
                        // b.inv()) - (a.inv() and b) = a - b with b = -a; the caller's key array
                        // is changed. The case then moves to state 614229416, the xor step.
                        val current = keyBytes[index].toInt()
                        val negated = 0 - current
                        keyBytes[index] = ((current and negated.inv()).toByte() - (current.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        // A comparison with Double.NaN is always false, so the expression is 1,
                        // valid stays 1, and the state becomes 614229416, whose label is
                        // 1733787683, the xor step. A key shorter than data fails on this read.
                        // index takes next before the xor.
                        val probe = keyBytes[next].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            valid = 0
                        }
                        if (valid == 0) {
                            state = 427928065
                        }
                        if (valid != 0) {
                            state = 614229416
                        }
                        index = next
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        // Binds the arrays and starts at index 0. State 1985663266 has label
                        // -360299937, the key read; -1396193641 has label 399486784, the return.
                        state = if (data.size <= 0) -1396193641 else 1985663266
                        buffer = data
                        keyBytes = key
                        next = 0
                        continue
                    }
                    1733787683 -> {
                        val current = buffer[index].toInt()
                        val secret = keyBytes[index].toInt()
                        // secret + current - 2 * (secret and current) = secret xor current, and
                        // (index xor 1) + 2 * (index and 1) = index + 1. The loop returns to the
                        // key read while next < size. For 3 bytes, indexes 0, 1 and 2 are xored,
                        // and next = 3 ends the loop through -1396193641.
                        buffer[index] = ((secret + current).toByte() - (2 * (secret and current)).toByte()).toByte()
                        next = (index xor 1) + (index and 1) * 2
                        val position = next.toLong()
                        val size = buffer.size.toLong()
                        if (((if (position < size) -1 else if (position == size) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                }
                state = -1396193641
            }
        }
    }

    /**
     * Copies the credential fields from the RemoteSettings passed in, once; later changes to
     * remoteSettings do not reach an existing instance.
     */
    inner class Credentials(settings: RemoteSettings) {
        val keyId: String?
        val secret: String?
        val enabled: Boolean?
        val endpoint: Endpoint?

        init {
            val keyIdValue = settings.keyId
            val secretValue = settings.secret
            val enabledValue = settings.enabled
            val port = settings.endpointPort
            val path = settings.endpointPath
            val host = settings.endpointHost
            val address: String?
            if (host != null && path != null && port != null) {
                // Each separator is a one-byte array passed through RemoteSettings.decrypt with an
                // empty key, then read as UTF-8 and interned.
                val separator = byteArrayOf(58)
                RemoteSettings.decrypt(separator, byteArrayOf())
                val first = String(separator, StandardCharsets.UTF_8).intern()
                val separator2 = byteArrayOf(13)
                RemoteSettings.decrypt(separator2, byteArrayOf())
                // The address joins host, the first separator, port, the second separator and
                // path; string concatenation turns port into text.
                address = host + first + port + String(separator2, StandardCharsets.UTF_8).intern() + path
            } else {
                address = null
            }
            val token = settings.endpointKey
            keyId = keyIdValue
            secret = secretValue
            enabled = enabledValue
            // The endpoint needs both the address and endpointKey; keyId, secret and enabled are
            // kept even when endpoint is null.
            endpoint = if (address != null && token != null) Endpoint(address, token) else null
        }

        // Decodes [data] in place with [key]; the schedule depends on this class's name length.
        fun decrypt(data: ByteArray, key: ByteArray) {
            // Every constant below derives from len, the length of this class's binary name. With
            // the names as shown, that name is unnamed.ConfigManager2$Credentials, 34 characters,
            // so renaming or moving the class or its package changes pos, limit, the round bound,
            // the schedule size and every state jump. NameMetrics.measure and ClassMixer.mix also
            // receive the class object. Each case sets next and salt, and the loop's last line
            // makes next xor salt the following state.
            val type = Credentials::class.java
            val len = type.name.length
            val inverted = len.inv()
            var pos = ((((len or 0x42fdd19 or inverted) - (inverted or (len and 0xfbd022e6.toInt()))).inv() and
                0x8a042208.toInt()) + ((len and 0x400c0008) or 0x41280820)) xor 0xcb2c2a28.toInt()
            val measured = NameMetrics.measure(type, -1)
            var limit = ((measured or 0x954fecc5.toInt()) - ((0x14decc5 or measured) xor 0x9402a001.toInt()) +
                (((len or 0x6bfdfffd) - 1811808253) or 0x20081002)) xor 0xb40ab003.toInt()
            var left = (((len.inv() or 0xdda24923.toInt()) and 0x10824042) + ((len and 0x9040) or 0x40019001)) xor 0x5083d043
            var right = (((len.inv() or 0xbafdfd77.toInt()) and 0x68a830cc) +
                ((len and 0x4003889a) or 0x80138c12.toInt())) xor 0xe8bbbcde.toInt()
            val seed = (len.inv() or 0xe06fe760.toInt()) and 0x1b3d9201
            var sum = 0x9b7d9791.toInt() xor (((0x1b101411 and len) xor 0x80400590.toInt()) + (len and 0x410) + seed)
            var round = ((len.inv() or 0xffefbfff.toInt()) + 689325073 +
                ((len and 0x82104800.toInt()) or 0x824008a8.toInt())) xor 0xab564cb8.toInt()
            val start = (len.inv() or 0x5776618) and 0xc02c8254.toInt()
            var state = (start + (0x905020 or ((len or 0xc088c064.toInt()) - (len xor 0xc088c064.toInt())))) xor 0x58fd1772
            // schedule is created only in case -1740520186; a read before that throws
            // UninitializedPropertyAccessException, so that case has to run before -1489518479 and
            // -2038999444.
            lateinit var schedule: ShortArray
            while (true) {
                val next: Int
                val salt: Int
                when (state) {
                    -2143294076 -> {
                        val flipped = len.inv()
                        // While pos is below limit, the loop jumps with continue to a computed
                        // state; once pos reaches limit, next and salt pick the following step.
                        if (pos < limit) {
                            val high = (len and 0x10001102) or 0x11001200
                            val low = -((flipped or 0xa365f19a.toInt()) - ((0xa365f098.toInt() or flipped) xor 0x20004192))
                            state = -1524017045 xor ((low.inv() and high) * 2 - (low xor high))
                            continue
                        }
                        next = ((flipped or 0xd3761f18.toInt()) and 0x91010410.toInt()) + ((len and 0x40010002) or 0x42900022)
                        salt = -375509041
                    }
                    -2038999444 -> {
                        // One round on the left and right pair. right is updated first from left,
                        // schedule entries and sum; left is then updated from the new right, so
                        // the order of the two assignments matters. Each result is cut to 16 bits
                        // with toShort().toInt(), which sign-extends. sum then moves through
                        // Masker.apply, and round counts up.
                        val flipped = len.inv()
                        val shiftBase = (0x9a04001 and ((len and flipped.inv() and 0x2f85c3d8) + 797295576 + flipped -
                            ((len or flipped) and 0x2f85c3d8))) + ((len and 0x80200029.toInt()) or 0x800000ac.toInt())
                        val upper = ((left shl Folder.merge(shiftBase or 0x89a040a9.toInt(), -1985986391, shiftBase)) +
                            schedule[(((len.inv() or 0xbf452a29.toInt()) and 0x4045f890) +
                                ((len and 0x6020d290) or 0x28300240)) xor 0x6875fad2]).toShort().toInt() xor (left + sum)
                        val flipped2 = len.inv()
                        val lowerShift = left ushr (((((len or 0x255d135a or flipped2) -
                            ((len and 0xdaa2eca5.toInt()) or flipped2)).inv() and 0x3910d911) +
                            ((len and 0x23183110) or 0x2282480)) xor 0x3b38fd94)
                        val entry = schedule[(((len.inv() or 0x4a6dd9e9) and 0x31422178) +
                            ((len and 0x31032210) or 0x80894200.toInt())) xor 0xb1cb637b.toInt()].toInt()
                        val negShift = -lowerShift
                        val joined = negShift or entry
                        val lower = joined - negShift * 2 + (negShift xor entry xor joined)
                        val delta = -Negator.apply(lower or upper.inv(), lower - upper)
                        right = Scaler.apply(right, 3, -(bv.f_2.d(right, delta) or (delta and 2)), 1).toShort().toInt()
                        val base = (len.inv() or 0xdf39fdfe.toInt()) + 1624126210
                        val bits = (len and 0x20c60649) or 0x401044a
                        left = (left - (((right shl (0x64cf374f xor ((bits and base) + (base or bits)))) +
                            schedule[(((len.inv() or 0xc40a2f76.toInt()) and 0x9220045) +
                                ((len and 0xd200031) or 0x14000030)) xor 0x1d220075]).toShort().toInt() xor
                            ((sum or right) - (len and right.inv() and sum) + ((len or right) and sum)) xor
                            ((right ushr ((((len.inv() or 0xfe323fd5.toInt()) and 0xa4910442.toInt()) +
                                ((len and 0x836016) or 0x22e014)) xor 0xa4b3e453.toInt())) +
                                schedule[(((len.inv() or 0xfe9977dc.toInt()) and 0x314c5004) +
                                    ((len and 0x81c52010.toInt()) or 0x808120d0.toInt())) xor 0xb1cd70d5.toInt()]))).toShort().toInt()
                        val stepMask = (len.inv() or 0xe76c8087.toInt()) and 0x8b301688.toInt()
                        val stepBits = (len and 0x1812164e) or 0x10024046
                        val negMask = -stepMask
                        val step = (negMask.inv() and stepBits) * 2 - (negMask xor stepBits)
                        sum = Masker.apply(0x64cd3706 and step, -1691170567 - step, sum).toShort().toInt()
                        round++
                        next = ((len.inv() or 0xc6ae4e15.toInt()) and 0x18048cc) + ((len and 0x90000c9) or 0x8640001)
                        salt = 1965034008
                    }
                    -1809249287 -> {
                        // Loads the halves for the block at pos: left comes from one data byte
                        // shifted left and joined with a value mixed from another byte, right from
                        // two more bytes the same way, and both are cut to 16 bits. sum and round
                        // are reset to len-derived starting values before the rounds begin.
                        val first = data[((((len.inv() or 0x49851a55) and 0x7816f4a) +
                            ((len and 0x2e24650a) or 0x28340001)) xor 0x2fb56f4b) + pos].toInt()
                        val mask1 = (((len.inv() or 0xff938bda.toInt()) and 0x18044242) +
                            ((len and 0x20944030) or 0x20908030)) xor 0x3894c28d
                        val mixed1 = ClassMixer.mix(type, first) + (len and mask1)
                        val lowPart = (len or mask1) - (first or mask1) + mixed1
                        val offset1 = (((len.inv() or 0xfb29d7b9.toInt()) and 0x1a244080) +
                            ((len and 0xc0003) or 0x882203)) xor 0x1aac6282
                        val second = data[(offset1 and pos) * 2 + (offset1 xor pos)].toInt()
                        val flipped = len.inv()
                        val mixed2 = ClassMixer.mix(type, 0x21e66ae5 or flipped) + (len and 0x82840061.toInt())
                        left = (((second and (0x8b85418e.toInt() xor ((len or 0x82840061.toInt()) -
                            (flipped or 0xa3e66ae5.toInt()) + mixed2 + ((len and 0x83004100.toInt()) or 0x9014110)))) shl
                            ((((len.inv() or 0xa11abde7.toInt()) and 0x8626115) +
                                ((len and 0x8785410) or 0x189c00)) xor 0x87afd1d)) or lowPart).toShort().toInt()
                        val flipped2 = len.inv()
                        val offset2 = 0x8ea7bb41.toInt() xor ((((flipped2.inv() and 0xde072d27.toInt()) + flipped2) or
                            0x797d4fbc) - 2038255548 + ((len and 0x8a19240) or 0x8250b00))
                        val negPos = -pos
                        val joined = negPos or offset2
                        val third = data[joined - negPos * 2 + (offset2 xor negPos xor joined)].toInt()
                        val flipped3 = len.inv()
                        val mask2 = (0xf41909d4.toInt() or flipped3) - 1591672428 - (flipped3 or 0xf53909d4.toInt())
                        val bits2 = (len and 0x1601008) or 0x10401868
                        val thirdMasked = third and (0xb1611903.toInt() xor ((bits2 or mask2) -
                            (len and mask2.inv() and bits2) + (bits2 and (mask2 or len))))
                        val mask3 = (len.inv() or 0xc3db662f.toInt()) and 0x20844001
                        val bits3 = (len and 0x20042840) or 0x2940
                        val fourth = data[(0x20846942 xor ((bits3 and mask3) + (mask3 or bits3))) + pos].toInt() and
                            ((((len.inv() or 0x47df7d9) and 0x4a0c04a9) +
                                ((len and 0x4a801160) or 0xa0801940.toInt())) xor 0xea8c1d16.toInt())
                        right = (thirdMasked or (fourth shl ((((0x6a0f8294 or (len.inv() - len + len)) and 0x1ab35a6e) +
                            ((len and 0xb1b458fa.toInt()) or 0xe1040090.toInt())) xor 0xfbb75af6.toInt()))).toShort().toInt()
                        val flipped4 = len.inv()
                        sum = 0x2d2fd8ad xor ((0xafe615e4.toInt() or flipped4) + 311432716 -
                            (flipped4 or 0xbff617ec.toInt()) + ((len and 0x10500249) or 0xc0400841.toInt()))
                        val flipped5 = len.inv()
                        val roundBase = 0x540a0512 and ((len and flipped5.inv() and 0x56e9daf) + 91135407 + flipped5 -
                            ((flipped5 or len) and 0x56e9daf))
                        val roundBits = (len and 0xd0100010.toInt()) or 0x833000a0.toInt()
                        val negRound = -roundBase
                        round = 0xd73a05b2.toInt() xor ((negRound.inv() and roundBits) - (negRound and roundBits.inv()))
                        val jump = (len.inv() or 0xdfefffff.toInt()) - -806798471 + ((len and 0x28382801) or 0x9282829)
                        state = (jump and -1174056571) * 2 + (1174056570 - jump)
                        continue
                    }
                    -1740520186 -> {
                        // Allocates schedule with a len-derived size and sets the starting pos for
                        // filling it.
                        schedule = ShortArray((((len.inv() or 0xe92fc1c9.toInt()) and 0x61c8445) +
                            ((len and 0x6500624) or 0x401230)) xor 0x65c9671)
                        pos = (((len.inv() or 0xffa3e21f.toInt()) and 0x49804ea1) +
                            ((len and 0x30401ca0) or 0x30419100)) xor 0x79c1dfa1
                        val mask1 = (len.inv() or 0x649dba54) and 0x34011001
                        val bits1 = len and 0x10006009
                        val jump = (len and bits1.inv() and 0x406008) + 4218888 + bits1 -
                            ((bits1 or len) and 0x406008) + mask1
                        state = 434661073 xor jump
                        continue
                    }
                    -1489518479 -> {
                        val mask1 = ((0x85a08468.toInt() and (516782023 - len + ((-(-1 - len) - 1) or 0xe1328838.toInt()))) +
                            ((len and 0xc121c028.toInt()) or 0x40014001)) xor 0xc5a1c46b.toInt()
                        // Fills schedule[pos] from two masked key bytes: (high xor low) + (low and
                        // high) = high or low, where high is shifted left first. pos then moves up
                        // by one for the next slot.
                        val low = key[(pos.inv() and mask1) * (mask1.inv() and pos) + (mask1 and pos) * (mask1 or pos)].toInt() and
                            ((((len.inv() or 0x8fb561ca.toInt()) and 0xd4011a85.toInt()) +
                                ((len and 0x50101a05) or 0x20900108)) xor 0xf4911b72.toInt())
                        val flipped = len.inv()
                        val bits1 = (len and 0x2203110) or 0x200d300
                        val negMask = -(0x4622098 and ((flipped.inv() and 0x965780aa.toInt()) + flipped))
                        val highByte = key[(0x662f39a xor ((negMask.inv() and bits1) * 2 - (negMask xor bits1))) * pos +
                            (((ClassMixer.mix(type, -1) or 0xfff7dfff.toInt()) - -67641369 +
                                ((len and 0x82042) or 0x642)) xor 0x408265b)].toInt()
                        val flipped2 = len.inv()
                        val high = (highByte and (((0x279022c0 and (flipped2 + 1314070430 - (flipped2 and 0x4e531f9e))) +
                            ((len and 0x31c02044) or 0x1040040c)) xor 0x37d02633)) shl
                            (((ClassMixer.mix(type, -1) or 0xfdfffffe.toInt()) - -1107366402 +
                                ((len and 0x82000041.toInt()) or 0x80002140.toInt())) xor 0xc2013349.toInt())
                        schedule[pos] = ((high xor low) + (low and high)).toShort()
                        pos++
                        next = ((ClassMixer.mix(type, -1) or 0xf60b90ce.toInt()) and 0x4505ac40) +
                            ((len and 0x9843d10) or 0x88801110.toInt())
                        salt = -533943416
                    }
                    -473033593 -> {
                        val size = data.size
                        val negPos = -pos
                        val negSize = -size
                        val joined = negSize or negPos
                        // Xors one trailing byte with key[pos % K], for a len-derived K, and
                        // writes it back to the same index. With negSize = -size and negPos =
                        // -pos, joined - 2 * negSize + (negSize xor negPos xor joined) = size -
                        // pos. pos then counts down, so bytes are visited from size - pos toward
                        // the end of data.
                        val current = data[data.size - pos].toInt()
                        data[joined - negSize * 2 + (negSize xor negPos xor joined)] = (current xor
                            key[pos % ((((0xcb9e47bd.toInt() or (len - 1 - len * 2)) and 0x58d38068) +
                                ((len and 0x10618843) or 0x21242803)) xor 0x79f7a863)].toInt()).toByte()
                        pos--
                        val measuredMask = (NameMetrics.measure(type, -1) or 0x6d1bd13) and 0x468d5000
                        val bits1 = len and 0x400c4082
                        next = Blender.mix(bits1, 0xeffdfb7c.toInt() or (-bits1 - 1), 268567684, measuredMask)
                        salt = 836032333
                    }
                    766056152 -> {
                        val mask1 = (len.inv() or 0xcaf5a54f.toInt()) and 0x4989824b
                        val sum1 = len + 84675108 - (len or 0x50c0a24)
                        // Chooses the next step by comparing pos with a len-derived bound; the two
                        // branches set different next and salt pairs.
                        if (pos < (0x6dcd8f6b xor ((sum1.inv() and 0x24440d24) + sum1 + mask1))) {
                            val mask2 = (len.inv() or 0x6ffb14d6) and 0x72014033
                            val bits2 = (len and 0x10025821) or 0xa1888
                            next = Packer.pack(mask2 or bits2, 2, mask2.inv() xor bits2)
                            salt = -717449014
                        } else {
                            next = ((len.inv() or 0xa7e82fde.toInt()) and 0xa0612419.toInt()) +
                                ((len and 0x40094861) or 0x50084862)
                            salt = -887872332
                        }
                    }
                    974072829 -> {
                        val size = data.size
                        val mask1 = (len.inv() or 0x65fe9ca7) and 0xa2648f6
                        val bits1 = (len and 0xf006550) or 0x65003700
                        val negMask = -mask1
                        // pos becomes data.size modulo a len-derived divisor.
                        pos = size % (0x6f267ff2 xor ((negMask.inv() and bits1) - (negMask and bits1.inv())))
                        next = ((len.inv() or 0x3b134ac3) and 0x820c1403.toInt()) + ((len and 0x900c5408.toInt()) or 0x11004008)
                        salt = -195569723
                    }
                    998066383 -> {
                        pos = (((NameMetrics.measure(type, -1) or 0x12b95885) and 0x16208a48) +
                            (((len or 0xfbff7da7.toInt()) + 67142233) or 0x89000110.toInt())) xor 0x9f208b58.toInt()
                        // limit is the largest multiple of a len-derived divisor not above
                        // data.size, computed as size - size % d; a divisor of 4 and a 10-byte
                        // array would give 8.
                        limit = data.size - data.size % ((((len.inv() or 0x15dacef5) and 0x501e1a02) +
                            ((len and 0xc4049063.toInt()) or 0x84008061.toInt())) xor 0xd41e9a67.toInt())
                        next = ((len.inv() or 0xaef59c61.toInt()) and 0x2ec1453) + ((len and 0x91180012.toInt()) or 0xb9102a00.toInt())
                        salt = 1002689495
                    }
                    1314339506 -> return
                    1734050766 -> {
                        val flipped = len.inv()
                        // A positive pos selects another pass through next and salt; zero or less
                        // jumps directly to a computed state.
                        if (pos > 0) {
                            next = ((flipped or 0xeffadc8e.toInt()) and 0x10d1006a) +
                                (0xa086800 or (len + 402735200 - (len or 0x18014060)))
                            salt = -115901203
                        } else {
                            val bits1 = (len and 0x1120000) or 0x21004004
                            val negMask = -((flipped or 0x5a0ddfdd) and 0x18120300)
                            state = 2001041846 xor ((negMask.inv() and bits1) - (negMask and bits1.inv()))
                            continue
                        }
                    }
                    1771480224 -> {
                        // Writes left and right back into data at pos-relative slots: a masked low
                        // part and a right-shifted high part of each. It then advances pos by 4.
                        // Indexer.resolve and every shift amount also depend on len.
                        data[((((len.inv() or 0x422fd499) and 0x4a01800a) + ((len and 0x9000502) or 0x5082500)) xor
                            0x4f09a50a) + pos] = (((((len.inv() or 0x5f9a85fe) and 0x1808350) +
                            (((len or 0xffebfdfd.toInt()) + 1311235) or 0x801400a2.toInt())) xor 0x8194830d.toInt()) and left).toByte()
                        val at1 = ((((len.inv() or 0xad39fb88.toInt()) and 0x2a212880) +
                            ((len and 0x43020008) or 0x51428008)) xor 0x7b63a889) + pos
                        val mask1 = (len.inv() or 0x15e46274) and 0x20b53110
                        data[at1] = ((left shr ((mask1 + (0x1428004 or (len + 558960896 - (len or 0x21511100)))) xor 0x21f7b11c)) and
                            ((((len.inv() or 0x7df43de4) and 0x3d300832) + ((len and 0x80101a) or 0x82174d)) xor 0x3db21f80)).toByte()
                        val bits1 = ((len.inv() or 0x2aa0b538) and 0x8230514) + ((len and 0x30024) or 0x801010e0.toInt())
                        val at2 = Indexer.resolve(bits1.inv() or 0x883315f6.toInt(), -2009917962 - bits1, pos)
                        val mask2 = (len.inv() or 0xc3c2f477.toInt()) and 0x2878811c
                        val bits2 = ((0x38b80309 and len) + 276825601 - (len and 0x10800201)).inv()
                        val negMask = -mask2
                        data[at2] = ((Hw.d_2.b(negMask.inv(), bits2, bits2 + negMask + 1) xor 0x38f887e2) and right).toByte()
                        val at3 = ((((len.inv() or 0xbf552bf4.toInt()) and 0x1a230910) +
                            ((len and 0x4228004) or 0x84048405.toInt())) xor 0x9e278d16.toInt()) + pos
                        val flipped = len.inv()
                        val measuredShift = NameMetrics.measure(type, 0x4763fdfc or flipped) + (len and 0x2831c0e0)
                        val shiftedRight = right shr (0x7cbdc0fa xor ((len or 0x2831c0e0) - (flipped or 0x6f73fdfc) +
                            measuredShift + ((len and 0x68940010) or 0x548c0012)))
                        val mask3 = (len.inv() or 0x5f73b59c) and 0x55c844a4
                        val bits3 = (len and 0x20884062) or 0xaa028042.toInt()
                        val negMask3 = -mask3
                        data[at3] = (shiftedRight and (0xffcac419.toInt() xor
                            ((negMask3.inv() and bits3) - (negMask3 and bits3.inv())))).toByte()
                        pos += 4
                        next = ((len.inv() or 0xf5bfd72f.toInt()) and 0x13002210) + ((len and 0x2002010) or 0x21402)
                        salt = -1824662634
                    }
                    2093236949 -> {
                        // Runs further rounds while round is below a len-derived bound; once round
                        // reaches it, next and salt lead on.
                        if (round < ((((len.inv() or 0xdb3ab245.toInt()) and 0x4db02e10) +
                                ((len and 0x4800d19) or 0x2005010d)) xor 0x6db52f3d)) {
                            val jump = ((len.inv() or 0x4d5991b8) and 0x21320709) + ((len and 0x34222601) or 0x14002004)
                            state = (jump and 1287294622) * 2 + (-1287294623 - jump)
                            continue
                        }
                        val flipped = len.inv()
                        next = (0x4411012e and (-1207265904 + flipped + ((-flipped - 1) or 0x47f56a70))) +
                            ((len and 0x4d110460) or 0x9000440)
                        salt = 612868558
                    }
                    else -> {
                        // Any label without its own case computes next from len through
                        // Scaler.apply instead of stopping.
                        val flipped = len.inv()
                        val base = (0xed53ecfc.toInt() or flipped) + 45165696 - (flipped or 0xeff3ecfc.toInt())
                        next = Scaler.apply(base, 3, -bv.f_2.d(base, (len and 0x2a00020) or 0x94020220.toInt()), 1)
                        salt = -361272203
                    }
                }
                state = next xor salt
            }
        }

        /**
         * Returns the secret captured at construction, null included; the decodes around it do not
         * change the value.
         */
        fun secretValue(): String? {
            text(byteArrayOf(), byteArrayOf())
            val value = secret
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
            } else {
                text(byteArrayOf(), byteArrayOf())
            }
            return value
        }

        /**
         * Returns keyId as captured at construction, whether null or not.
         */
        fun keyIdValue(): String? {
            text(byteArrayOf(), byteArrayOf())
            val value = keyId
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
            } else {
                text(byteArrayOf(), byteArrayOf())
            }
            return value
        }

        /**
         * Needs keyId plus at least one of these: a secret, enabled set to true, or an endpoint.
         * keyId with enabled == false and nothing else gives false; a null enabled counts as not
         * true.
         */
        fun isConfigured(): Boolean {
            if (keyId != null && (secret != null || enabled == true || endpoint != null)) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return true
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return false
        }

        /**
         * A null enabled is reported as false, so callers cannot tell an unset flag from a false
         * one here.
         */
        fun isEnabled(): Boolean {
            val value = enabled
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return false
        }

        private fun text(data: ByteArray, key: ByteArray): String {
            decrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }

    /**
     * Exposes two optional settings and carries its own in-place decoder, whose cases and
     * constants match the companion's decode.
     */
    inner class Limits {
        // Decodes [data] in place with [key].
        fun decrypt(data: ByteArray, key: ByteArray) {
            // Keyed on state like the other decoders, with the label 0xbdd888e4 xor (folded xor
            // 1). The setup case binds the arrays and decides whether whole words exist. The word
            // case rewrites four bytes at a time through Folder.merge, and the tail cases xor the
            // last size % 4 bytes with the key bytes at the same indexes. key must be at least as
            // long as data.
            val target = data
            lateinit var keyBytes: ByteArray
            var state = -1003175592
            var tail = 0
            var pos = 0
            var word = 0
            lateinit var buffer: ByteArray
            while (true) {
                // shifted is state shl 24 by the product identity and rotated is state ushr 8; in
                // the when, folded.inv() + 2 * (folded or 1) equals folded xor 1.
                val shifted = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val rotated = state ushr 8
                val mixed = ((rotated.inv() or 0xbeb383ec.toInt() or shifted) - ((rotated and 0xbeb383ec.toInt()) or shifted)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        // The NaN comparison is always false, so the expression is 1 and the next
                        // state is 935800592 whatever key byte is read; pos takes tail for the
                        // byte step.
                        val length = buffer.size
                        val offset = 0 - tail
                        val probe = keyBytes[IndexMath.combine((length and 2) or bv.f_2.d(offset, length), offset * 3)].toDouble()
                        state = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) -1671996003 else 935800592
                        pos = tail
                        continue
                    }
                    -1486048729 -> {
                        // Setup: (length and rest.inv()) - (length.inv() and rest) = length - rest
                        // with rest = size % 4, the bytes in whole words. A positive count starts
                        // the word loop at word 0 through -1515449616; sizes 0 to 3 end with
                        // -10521562 instead.
                        val length = data.size
                        val rest = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and rest.inv()) - (length.inv() and rest) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        buffer = target
                        word = 0
                        continue
                    }
                    -497756741 -> {
                        // Both key indexes reduce to size - pos: (length or offset) * 2 - (length
                        // xor offset) = length + offset, and the other expression simplifies to
                        // length1 + offset. Because other equals current, the stored value is (-1
                        // + 2 * current + 1) mod 256, twice the old byte, written into the
                        // caller's key array. With no continue, the pass ends at state 935800592.
                        val length = buffer.size
                        val offset = 0 - pos
                        val at = (length or offset) * 2 - (length xor offset)
                        val current = keyBytes[at].toInt()
                        val length1 = buffer.size
                        val other = keyBytes[(offset or length1) - (0x45569591 and offset.inv() and length1) +
                            ((offset or 0x45569591) and length1)].toInt()
                        keyBytes[at] = (((other xor current.inv()).toByte() + (2 * (other or current)).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        // Indexes: top = word + 3; third = word + 2, from word + 2 - (word and 2)
                        // with bit 1 clear; and second = word + 1, since word + 2 + (word.inv() or
                        // -2) = word + 2 - 1 for even word. word starts at 0 and steps by 4.
                        val top = word - 1 - (word or 0xfffffffc.toInt())
                        val keyTop = keyBytes[top].toInt()
                        val keyByte3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val plusTwo = word + 2
                        val third = plusTwo - (word and 2)
                        val keyRaw2 = keyBytes[third].toInt() and 0xff
                        val keyByte2 = keyRaw2 * (keyRaw2.inv() and 0x10000)
                        val keyHigh = Blender.mix(keyByte2, keyByte3, 1, (-1 - keyByte2) or (-1 - keyByte3))
                        val second = plusTwo + ((-1 - word) or 0xfffffffe.toInt())
                        val keyRaw1 = keyBytes[second].toInt() and 0xff
                        val keyByte1 = keyRaw1 * (keyRaw1.inv() and 0x100)
                        // keyUpper = keyByte1 + (keyHigh and keyByte1.inv()) = keyByte1 or
                        // keyHigh, so byte 1 lands in bits 8 to 15 beside keyHigh.
                        val keyUpper = keyByte1 - 1 - (keyHigh.inv() or keyByte1)
                        val keyByte0 = keyBytes[word].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyUpper.inv() or 0xd2faa664.toInt())) -
                            ((keyUpper and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataTop = buffer[top].toInt()
                        val dataByte3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataRaw2 = buffer[third].toInt() and 0xff
                        val dataByte2 = dataRaw2 * (dataRaw2.inv() and 0x10000)
                        val dataRaw1 = buffer[second].toInt() and 0xff
                        val dataByte1 = dataRaw1 * (dataRaw1.inv() and 0x100)
                        val dataByte0 = buffer[word].toInt() and 0xff
                        val probe = keyWord.toDouble()
                        // shiftedKey equals keyWord, because comparisons with NaN are false and 1
                        // ushr 31 is 0.
                        val shiftedKey = keyWord shl ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) ushr 31)
                        val sum1 = -659933419 - ((1983400305 - dataByte3) or (dataByte3 and 2))
                        val sum2 = (sum1 xor dataByte2.inv()) + (sum1 or dataByte2) * 2 + 1
                        val sum3 = (sum2 xor dataByte0) + (sum2 and dataByte0) * 2
                        val dataWord = (sum3 or dataByte1) - (0x8249843b.toInt() and dataByte1.inv() and sum3) +
                            ((dataByte1 or 0x8249843b.toInt()) and sum3)
                        // Folder.merge combines the key word with the data word, and the result
                        // replaces the four bytes low byte first.
                        val result = Folder.merge(shiftedKey or dataWord, shiftedKey, dataWord)
                        buffer[word] = result.toByte()
                        buffer[second] = (result ushr 8).toByte()
                        buffer[third] = (result ushr 16).toByte()
                        buffer[top] = (result ushr 24).toByte()
                        // word + 4; bound = (length or rest) * 2 - (length xor rest) = length +
                        // rest = size - size % 4. For size 10, the bound is 8, so words start at 0
                        // and 4 and the last two bytes go to the tail cases.
                        word = (word xor 4) + (word and 4) * 2
                        val length = buffer.size
                        val rest = 0 - buffer.size % 4
                        val position = word.toLong()
                        val bound = ((length or rest) * 2 - (length xor rest)).toLong()
                        val more = (if (position < bound) -1 else if (position == bound) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        // tail = size % 4; zero leads to -1216566512, otherwise to -1058029970.
                        tail = buffer.size % 4
                        val count = tail.toLong()
                        val one = 1L
                        val done = 1 and ((if (count < one) -1 else if (count == one) 0 else 1) ushr 31)
                        state = if (done != 0) -1216566512 else 935800592
                        if (done != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer.size
                        val offset = 0 - pos
                        val back = 0 - offset
                        val joined = back or length
                        val length1 = buffer.size
                        // Read, key and write indexes all reduce to size - pos; for example, (back
                        // xor length1) - 2 * (length1.inv() and back) = length1 - back.
                        // secret.inv() + 2 * (secret or 1) = secret xor 1, and the extra xor 1
                        // cancels it, so the byte becomes secret xor current. tail = pos - 1, and
                        // the steps stop after pos 1, the last byte.
                        val current = buffer[(back xor length1) - (length1.inv() and back) * 2].toInt()
                        val length2 = buffer.size
                        val secret = keyBytes[(offset or length2) * 2 - (length2 xor offset)].toInt()
                        buffer[joined - back * 2 + (length xor back xor joined)] =
                            ((secret.inv().toByte() + (2 * (secret or 1)).toByte()) xor current xor 1).toByte()
                        tail = pos.inv() + pos * 2
                        val position = pos.toLong()
                        val two = 2L
                        val done = 1 and ((if (position < two) -1 else if (position == two) 0 else 1) ushr 31)
                        state = if (done != 0) -1216566512 else 935800592
                        if (done != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                }
                state = 935800592
            }
        }

        /**
         * Null both when no settings are held and when the value is unset; unlike most Settings2
         * getters, there is no numeric default.
         */
        fun timeoutMillis(): Long? {
            val current = remoteSettings
            if (current != null) {
                val value = current.timeoutMillis
                if (value != null) {
                    text(byteArrayOf(), byteArrayOf())
                    text(byteArrayOf(), byteArrayOf())
                    return value
                }
            }
            return null
        }

        /**
         * Returns the held host name unchanged, or null under the same two conditions as
         * timeoutMillis.
         */
        fun hostName(): String? {
            val current = remoteSettings
            if (current != null) {
                val value = current.hostName
                if (value != null) {
                    text(byteArrayOf(), byteArrayOf())
                    text(byteArrayOf(), byteArrayOf())
                    return value
                }
            }
            return null
        }

        private fun text(data: ByteArray, key: ByteArray): String {
            decrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }

    /**
     * Serves numeric settings from the held RemoteSettings. When a value is missing, nine getters
     * answer 1 (maxRetries, bufferSize, retryDelay, maxConnections, socketTimeout, minLevel,
     * queueSize, limitCount, limitBytes) and eight answer null. Callers therefore have to check
     * which kind they call before treating null as unset.
     */
    inner class Settings2 {
        // Decodes [data] in place with [key].
        fun decrypt(data: ByteArray, key: ByteArray) {
            // Same scheme as the other decoders with its own constants: rotate, add, dispatch, run
            // one case. Words are rebuilt low byte first from key and data, xored, passed through
            // a fixed transform and written back. The trailing size % 4 bytes are xored one at a
            // time with the key bytes at matching indexes.
            val target = data
            lateinit var keyBytes: ByteArray
            var tail = 0
            var word = 0
            var pos = 0
            var state = -894652659
            lateinit var buffer: ByteArray
            while (true) {
                val shifted = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val rotated = state ushr 8
                // mixed = rotated + shifted - (rotated and shifted) = rotated or shifted, which is
                // state rotated right by 8; folded = mixed + 0x56e7650f by the xor/and sum
                // identity.
                val mixed = rotated + shifted - (rotated and shifted)
                val folded = (mixed xor 0x56e7650f) + (mixed and 0x56e7650f) * 2
                // fallback, state and hasWords are reset on every pass; cases that fall out of the
                // when end at the shared -518432968.
                var fallback = 145880015
                state = 1298988808
                var hasWords = 1
                when (folded - 1434379843 + (folded.inv() and 0x557ee643) * 2) {
                    -1970406716 -> {
                        // Both key indexes reduce to size - tail, so other equals current. 2 * (c
                        // and n.inv()) - (c xor n) = c - n with n = -c then gives twice the old
                        // byte, and the key array passed in is changed.
                        val length = buffer.size
                        val offset = 0 - tail
                        val flipped = offset.inv()
                        val at = (length or offset) - (0x23ed3929 and flipped and length) + ((offset or 0x23ed3929) and length)
                        val current = keyBytes[at].toInt()
                        val length1 = buffer.size
                        val other = keyBytes[(length1 xor flipped) + (offset or length1) * 2 + 1].toInt()
                        val negated = 0 - current
                        keyBytes[at] = ((2 * (other and negated.inv()).toByte()).toByte() - (other xor negated).toByte()).toByte()
                        state = -34715366
                        continue
                    }
                    -1882653318 -> {
                        val top = word - 1 - (word or 0xfffffffc.toInt())
                        val keyTop = keyBytes[top].toInt()
                        val keyByte3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val third = word + 3 + ((-1 - word) or 0xfffffffd.toInt())
                        val keyRaw2 = keyBytes[third].toInt() and 0xff
                        val keyByte2 = keyRaw2 * (keyRaw2.inv() and 0x10000)
                        val keyHigh = ((keyByte3 or (keyByte2.inv() or 0x45bca602)) - ((keyByte2 and 0x45bca602) or keyByte3)).inv()
                        val second = Offsets.step(0x29123d34 and word, word, 1, 0x29123d35 and word)
                        val keyRaw1 = keyBytes[second].toInt() and 0xff
                        // keyUpper = keyHigh or (keyByte1 shl 8) and keyWord = keyUpper or
                        // keyByte0, by (x.inv() and y) + x = x or y and y - 1 - (x.inv() or y) = y
                        // or x; dataWord is assembled the same way from the buffer.
                        val keyUpper = (keyHigh.inv() and (keyRaw1 * (keyRaw1.inv() and 0x100))) + keyHigh
                        val keyWord = keyUpper - 1 - ((keyBytes[word].toInt() and 0xff).inv() or keyUpper)
                        val dataTop = buffer[top].toInt()
                        val dataByte3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataRaw2 = buffer[third].toInt() and 0xff
                        val dataByte2 = dataRaw2 * (dataRaw2.inv() and 0x10000)
                        val dataHigh = ((dataByte3 or (dataByte2.inv() or 0xe56f6087.toInt())) -
                            ((dataByte2 and 0xe56f6087.toInt()) or dataByte3)).inv()
                        val dataRaw1 = buffer[second].toInt() and 0xff
                        val dataByte1 = dataRaw1 * (dataRaw1.inv() and 0x100)
                        val dataByte0 = buffer[word].toInt() and 0xff
                        val dataWord = ((dataByte1 + dataHigh - (dataByte1 and dataHigh)) and dataByte0.inv()) + dataByte0
                        val probe = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) ushr 31)
                        // mixedWord = shiftedKey xor dataWord, by a + b - 2 * (a and b); result
                        // then applies a fixed transform before the four bytes are written back
                        // low byte first.
                        val mixedWord = shiftedKey + dataWord - (shiftedKey and dataWord) * 2
                        val result = 659933421 - ((mixedWord and 2) or (-1983400303 - mixedWord))
                        buffer[word] = result.toByte()
                        buffer[second] = (result ushr 8).toByte()
                        buffer[third] = (result ushr 16).toByte()
                        buffer[top] = (result ushr 24).toByte()
                        // word + 4; bound = (length xor rest) + 2 * (length and rest) = length +
                        // rest = size - size % 4. While word is below bound, the loop repeats
                        // through -826922365; otherwise it takes fallback.
                        word = (word xor 4) + (word and 4) * 2
                        val length = buffer.size
                        val rest = 0 - buffer.size % 4
                        val position = word.toLong()
                        val bound = ((length xor rest) + (length and rest) * 2).toLong()
                        val more = (if (position < bound) -1 else if (position == bound) 0 else 1) ushr 31 and 1
                        if (more != 0) {
                            fallback = 196573321
                        }
                        if (more != 0) {
                            state = -826922365
                            continue
                        }
                        state = fallback
                        continue
                    }
                    -625567707 -> return
                    172635213 -> {
                        val length = buffer.size
                        val offset = 0 - pos
                        // The index (length xor offset) + 2 * (length and offset) = length +
                        // offset = size - pos. The NaN comparison is always false, so the state is
                        // -34715366 whatever the byte is, and tail takes pos.
                        val probe = keyBytes[(length xor offset) + (length and offset) * 2].toDouble()
                        state = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 196573321 else -34715366
                        tail = pos
                        continue
                    }
                    614184219 -> {
                        val length = buffer.size
                        val offset = 0 - tail
                        val mixedIndex = bv.f_2.d(offset, length)
                        val length1 = buffer.size
                        // Reads data and key at size - tail; the key index (back.inv() and
                        // length2) * 2 - (length2 xor back) equals length2 - back. Their xor,
                        // computed as (s + c) - 2 * (s and c), is written to the slot
                        // IndexMath.combine returns.
                        val current = buffer[(length1 xor offset) + (length1 and offset) * 2].toInt()
                        val length2 = buffer.size
                        val back = 0 - offset
                        val secret = keyBytes[(back.inv() and length2) * 2 - (length2 xor back)].toInt()
                        buffer[IndexMath.combine((length and 2) or mixedIndex, offset * 3)] =
                            ((secret + current).toByte() - (2 * (secret and current)).toByte()).toByte()
                        // pos = tail - 1. The two constants are complements (0xebda5001 +
                        // 0x1425affe = 0xffffffff), and (C or t) + (C.inv() or t) = -1 + t,
                        // because the two operands' or is all ones and their and is t. A tail of 3
                        // gives pos 2.
                        pos = (0xebda5001.toInt() or tail) + (0x1425affe or tail)
                        val position = tail.toLong()
                        val two = 2L
                        val done = (if (position < two) -1 else if (position == two) 0 else 1) ushr 31 and 1
                        if (done != 0) {
                            state = 196573321
                        }
                        if (done == 0) {
                            continue
                        }
                    }
                    835516413 -> {
                        val length = data.size
                        val rest = 0 - (0 - data.size % 4)
                        // (length xor rest) - 2 * (length.inv() and rest) = length - rest. Sizes 0
                        // to 3 give 0 or less, clear hasWords and take fallback 145880015. Larger
                        // sizes set fallback to 196573321 and start the word loop with -826922365.
                        if ((length xor rest) - (length.inv() and rest) * 2 <= 0) {
                            hasWords = 0
                        }
                        if (hasWords != 0) {
                            fallback = 196573321
                        }
                        state = if (hasWords != 0) -826922365 else fallback
                        keyBytes = key
                        buffer = target
                        word = 0
                        continue
                    }
                    1888416065 -> {
                        // pos = size % 4, the number of trailing bytes; size 10 gives 2.
                        pos = buffer.size % 4
                        val count = pos.toLong()
                        val one = 1L
                        val done = (if (count < one) -1 else if (count == one) 0 else 1) ushr 31 and 1
                        if (done != 0) {
                            state = 196573321
                        }
                        if (done == 0) {
                            continue
                        }
                    }
                    else -> {
                        // Labels without their own case move to 196573321.
                        state = 196573321
                        continue
                    }
                }
                state = -518432968
            }
        }

        /**
         * Null when unset or when no settings are held; there is no numeric default.
         */
        fun cacheSize(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.cacheSize else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return null
        }

        /**
         * Answers 1, not null, when the value is missing, so the Int? return never carries null
         * here.
         */
        fun maxRetries(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.maxRetries else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return 1
        }

        fun bufferSize(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.bufferSize else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return 1
        }

        /**
         * Null default, unlike socketTimeout below, which answers 1 for a missing value.
         */
        fun timeout(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.timeout else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return null
        }

        fun threadCount(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.threadCount else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return null
        }

        fun retryDelay(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.retryDelay else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return 1
        }

        /**
         * Neither reads nor writes remoteSettings, so every getter answers as before after a call.
         */
        fun resetDefaults() {
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
        }

        fun poolSize(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.poolSize else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return null
        }

        fun maxConnections(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.maxConnections else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return 1
        }

        fun socketTimeout(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.socketTimeout else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return 1
        }

        fun minLevel(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.minLevel else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return 1
        }

        fun flushInterval(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.flushInterval else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return null
        }

        /**
         * A missing port yields null, so callers must supply their own port.
         */
        fun port(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.port else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return null
        }

        fun queueSize(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.queueSize else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return 1
        }

        fun limitCount(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.limitCount else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return 1
        }

        fun backoff(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.backoff else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return null
        }

        fun windowSize(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.windowSize else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return null
        }

        /**
         * Answers 1 for a missing value, like limitCount and queueSize.
         */
        fun limitBytes(): Int? {
            val current = remoteSettings
            val value = if (current != null) current.limitBytes else null
            if (value != null) {
                text(byteArrayOf(), byteArrayOf())
                text(byteArrayOf(), byteArrayOf())
                return value
            }
            text(byteArrayOf(), byteArrayOf())
            text(byteArrayOf(), byteArrayOf())
            return 1
        }

        /**
         * Same wrapper as in the other helpers, bound to this class's decrypt.
         */
        private fun text(data: ByteArray, key: ByteArray): String {
            decrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }

    /**
     * Declares no members; the marker field only holds an instance.
     */
    inner class Marker

    companion object {
        /**
         * Set at most once, inside getInstance while lock is held; reading it before that throws
         * UninitializedPropertyAccessException, as lateinit requires.
         */
        lateinit var instance: ConfigManager2

        /**
         * Runs once, when the companion is first initialized and before any of its methods can
         * run.
         */
        init {
            decryptString(byteArrayOf(), byteArrayOf())
            decryptString(byteArrayOf(), byteArrayOf())
            decryptString(byteArrayOf(), byteArrayOf())
            decryptString(byteArrayOf(), byteArrayOf())
            decryptString(byteArrayOf(), byteArrayOf())
            decryptString(byteArrayOf(), byteArrayOf())
        }

        @JvmField
        val lock = ReentrantLock()

        /**
         * Creates the instance at most once: the initialized check and the assignment both happen
         * while lock is held, so two threads cannot both run a first loadConfig. Any Exception
         * from loadConfig or the constructor leads to killApp; an Error is not caught. The unlock
         * sits in finally, so the lock is released even if killApp or the read of instance throws.
         */
        fun getInstance(context: Context): ConfigManager2 {
            lock.lock()
            return try {
                if (!::instance.isInitialized) {
                    try {
                        instance = ConfigManager2(loadConfig(context))
                    } catch (e: Exception) {
                        killApp(context)
                    }
                }
                instance
            } finally {
                lock.unlock()
            }
        }

        /**
         * Decodes the bundled asset first, so a failure there ends the call before the stored copy
         * is considered. The stored copy wins only when it is non-empty, differs from the asset
         * text, decodes and parses, and ConfigDecoder.matches accepts its name against the bundled
         * name. When it differs but fails any of these, the asset text overwrites it and the
         * bundled settings are returned. Equal or missing stored text returns the bundled settings
         * without writing.
         */
        @Throws(DecodeException2::class)
        fun loadConfig(context: Context): RemoteSettings {
            val cachedString = ConfigDecoder.getPreference(context, decodeString(byteArrayOf(), byteArrayOf()))
            val assetName = decodeString(byteArrayOf(), byteArrayOf())
            val bundledString = ConfigDecoder.readAssetFile(context, assetName, decodeString(byteArrayOf(), byteArrayOf()))
            val traceTag = decodeString(byteArrayOf(), byteArrayOf())
            // TraceLog.start and stop bracket only the payload decode, not the parse that follows.
            TraceLog.start(traceTag)
            val bundledBytes = ConfigDecoder.decodePayload(bundledString)
            TraceLog.stop(decodeString(byteArrayOf(), byteArrayOf()))
            val bundled = parseConfig(bundledBytes)
            // Stored text that is null or empty, or equal to the asset text, skips straight to the
            // bundled return without being parsed; only different, non-empty text reaches the
            // block below.
            if (!cachedString.isNullOrEmpty() && cachedString != bundledString) {
                try {
                    decodeString(byteArrayOf(), byteArrayOf())
                    decodeString(byteArrayOf(), byteArrayOf())
                    TraceLog.start(decodeString(byteArrayOf(), byteArrayOf()))
                    val cachedBytes = ConfigDecoder.decodePayload(cachedString)
                    TraceLog.stop(decodeString(byteArrayOf(), byteArrayOf()))
                    val cached = parseConfig(cachedBytes)
                    val cachedName = cached.name
                    val bundledName = bundled.name
                    // Returning here leaves the stored preference as it is.
                    if (ConfigDecoder.matches(cachedName, bundledName)) {
                        return cached
                    }
                    decodeString(byteArrayOf(), byteArrayOf())
                    decodeString(byteArrayOf(), byteArrayOf())
                } catch (e: DecodeException2) {
                    decodeString(byteArrayOf(), byteArrayOf())
                    decodeString(byteArrayOf(), byteArrayOf())
                    TraceLog.stop(decodeString(byteArrayOf(), byteArrayOf()))
                }
                // The stored copy is replaced by the bundled one
                ConfigDecoder.putPreference(context, bundledString, decodeString(byteArrayOf(), byteArrayOf()))
            }
            decodeString(byteArrayOf(), byteArrayOf())
            decodeString(byteArrayOf(), byteArrayOf())
            return bundled
        }

        // The payload ends with two 4-byte blocks that are checked against the JSON body.
        @Throws(DecodeException2::class)
        fun parseConfig(bytes: ByteArray): RemoteSettings {
            try {
                // The three calls below receive the index ranges 0 until size - 8, size - 8 until
                // size - 4, and size - 4 until size; a 100-byte payload gives 0..92, 92..96 and
                // 96..100.
                val body = Xu.o_2.j(0, bytes.size - 8, bytes)
                val json = String(body, Ew.b_2.b)
                // When the first test on json holds, a DecodeException2 is thrown either way; the
                // nested test only decides which message it carries.
                if (Ew.v_2.u(json, decodeString(byteArrayOf(), byteArrayOf()), false)) {
                    if (Ew.z_2.v(json, decodeString(byteArrayOf(), byteArrayOf()), false)) {
                        throw DecodeException2(decodeString(byteArrayOf(), byteArrayOf()), null)
                    }
                    throw DecodeException2(decodeString(byteArrayOf(), byteArrayOf()), null)
                }
                val checksum = Xu.o_2.j(bytes.size - 8, bytes.size - 4, bytes)
                val signature = Xu.o_2.j(bytes.size - 4, bytes.size, bytes)
                // A JSONException from here or from the RemoteSettings constructor is rethrown as
                // DecodeException2 by the catch below, so callers see one exception type for
                // malformed JSON.
                val jsonObject = JSONObject(json)
                decodeString(byteArrayOf(), byteArrayOf())
                decodeString(byteArrayOf(), byteArrayOf())
                jsonObject.toString()
                val settings = RemoteSettings(jsonObject)
                // verify runs after the settings object is built and before it is returned, so the
                // settings reach the caller only if verify returns normally.
                ConfigDecoder.verify(checksum, json, signature)
                return settings
            } catch (e: JSONException) {
                throw DecodeException2(decodeString(byteArrayOf(), byteArrayOf()), null)
            }
        }

        /**
         * Ends the app. On the main thread it finishes the activity stack when given an Activity,
         * decodes a service name, and finishes and removes every app task through ActivityManager;
         * it then exits the process. runBlocking with Dispatchers.Main.immediate runs the block in
         * place when already on the main thread and otherwise blocks the caller until the main
         * thread has run it.
         */
        fun killApp(context: Context) {
            decodeString(byteArrayOf(), byteArrayOf())
            decodeString(byteArrayOf(), byteArrayOf())
            runBlocking(Dispatchers.Main.immediate) {
                // finishAffinity applies only to an Activity; a plain application context skips
                // this step.
                if (context is Activity) {
                    context.finishAffinity()
                }
                // The service name is decoded in place before the lookup
                val nameBytes = byteArrayOf()
                val nameKey = byteArrayOf()
                // This loop repeats EntryList.decrypt's cases on nameBytes and nameKey, with two
                // changes. Setup goes straight to the word loop at 1910359311 without the length
                // check, and the return case becomes break@decode, so the service lookup below
                // still runs.
                var state = 1180709023
                lateinit var keyBytes: ByteArray
                lateinit var buffer: ByteArray
                var tail = 0
                var word = 0
                var pos = 0
                decode@ while (true) {
                    val shifted = (state and 0x1000000) * (state or 0x1000000) +
                        (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                    val rotated = state ushr 8
                    val mixed = Blender.mix(rotated, shifted, 1, (-1 - rotated) or (-1 - shifted))
                    val folded = (mixed xor 0xf3f8baed.toInt()) + (mixed and 0xf3f8baed.toInt()) * 2
                    when (folded - 814310662 - (folded and 0xcf769afa.toInt()) * 2) {
                        -2000520841 -> {
                            val length = buffer.size
                            val offset = 0 - (0 - tail)
                            val probe = keyBytes[(length and offset.inv()) * 2 - (length xor offset)].toDouble()
                            val valid = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) 0 else 1
                            state = if (valid != 0) 1565752577 else 1621215041
                            if (valid == 0) {
                                state = -1164716566
                            }
                            pos = tail
                            continue@decode
                        }
                        -870579640 -> {
                            val top = word - 1 - (word or 0xfffffffc.toInt())
                            val keyTop = keyBytes[top].toInt()
                            val keyByte3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                                (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                            val third = word + 3 + ((-1 - word) or 0xfffffffd.toInt())
                            val keyRaw2 = keyBytes[third].toInt() and 0xff
                            val keyByte2 = keyRaw2 * (keyRaw2.inv() and 0x10000)
                            val keyHigh = ((keyByte3 or (keyByte2.inv() or 0xb46b5cf6.toInt())) -
                                ((keyByte2 and 0xb46b5cf6.toInt()) or keyByte3)).inv()
                            val second = Offsets.step(0xf821c5cc.toInt() and word, word, 1, 0xf821c5cd.toInt() and word)
                            val keyRaw1 = keyBytes[second].toInt() and 0xff
                            val keyByte1 = keyRaw1 * (keyRaw1.inv() and 0x100)
                            val keyByte0 = keyBytes[word].toInt() and 0xff
                            val keyWord = ((keyByte1 + keyHigh - (keyByte1 and keyHigh)) and keyByte0.inv()) + keyByte0
                            val dataTop = buffer[top].toInt()
                            val dataByte3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                                (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                            val dataRaw2 = buffer[third].toInt() and 0xff
                            val dataByte2 = dataRaw2 * (dataRaw2.inv() and 0x10000)
                            val dataHigh = ((0xaf2f3113.toInt() or dataByte2.inv() or dataByte3) -
                                ((dataByte2 and 0xaf2f3113.toInt()) or dataByte3)).inv()
                            val dataRaw1 = buffer[second].toInt() and 0xff
                            val dataByte1 = dataRaw1 * (dataRaw1.inv() and 0x100)
                            val dataUpper = Blender.mix(dataByte1, dataHigh, 1, (-1 - dataByte1) or (-1 - dataHigh))
                            val dataWord = dataUpper - 1 - ((buffer[word].toInt() and 0xff).inv() or dataUpper)
                            val probe = keyWord.toDouble()
                            val shiftedKey = keyWord shl ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) ushr 31)
                            val salted = (shiftedKey xor 0xe715d017.toInt()) + (shiftedKey and 0xe715d017.toInt()) * 2
                            val result = salted + dataWord - (salted and dataWord) * 2
                            buffer[word] = result.toByte()
                            buffer[second] = (result ushr 8).toByte()
                            buffer[third] = (result ushr 16).toByte()
                            buffer[top] = (result ushr 24).toByte()
                            word = (word xor 4) + (word and 4) * 2
                            val length = buffer.size
                            val rest = Remainders.of(buffer.size)
                            val position = word.toLong()
                            val bound = ((length and rest.inv()) * 2 - (length xor rest)).toLong()
                            if (((if (position < bound) -1 else if (position == bound) 0 else 1) ushr 31 and 1) != 0) {
                                state = 1910359311
                                continue@decode
                            }
                        }
                        -97532338 -> {
                            tail = buffer.size % 4
                            val count = tail.toLong()
                            val one = 1L
                            val done = 1 and ((if (count < one) -1 else if (count == one) 0 else 1) ushr 31)
                            state = if (done != 0) 986083301 else 1621215041
                            if (done != 0) {
                                continue@decode
                            }
                            state = -1138188205
                            continue@decode
                        }
                        298177592 -> {
                            val length = buffer.size
                            val offset = 0 - pos
                            val at = IndexMath.combine((length and 2) or bv.f_2.d(offset, length), offset * 3)
                            val current = keyBytes[at].toInt()
                            val length1 = buffer.size
                            val back = 0 - offset
                            val merged = back or length1
                            val other = keyBytes[Scaler.apply(back, 2, merged, length1 xor back xor merged)].toInt()
                            keyBytes[at] = ((other xor current).toByte() + (2 * (other and current)).toByte()).toByte()
                            state = 1565752577
                            continue@decode
                        }
                        373627814 -> break@decode
                        975213712 -> {
                            val length = buffer.size
                            val offset = 0 - pos
                            val length1 = buffer.size
                            val flipped = offset.inv()
                            val current = buffer[(length1 or offset) - (flipped and 0xd8e528c6.toInt() and length1) +
                                ((offset or 0xd8e528c6.toInt()) and length1)].toInt()
                            val length2 = buffer.size
                            val secret = keyBytes[(length2 xor flipped) + (length2 or offset) * 2 + 1].toInt()
                            buffer[(length or offset) * 2 - (length xor offset)] =
                                ((secret - current).toByte() + (2 * (secret.inv() and current)).toByte()).toByte()
                            tail = pos.inv() + pos * 2
                            val position = pos.toLong()
                            val two = 2L
                            val done = (if (position < two) -1 else if (position == two) 0 else 1) ushr 31 and 1
                            state = if (done != 0) 986083301 else 1621215041
                            if (done != 0) {
                                continue@decode
                            }
                            state = -1138188205
                            continue@decode
                        }
                        1548321255 -> {
                            buffer = nameBytes
                            keyBytes = nameKey
                            word = 0
                            state = 1910359311
                            continue@decode
                        }
                    }
                    state = 1621215041
                }
                // The decoded bytes, read as UTF-8 and interned, name the system service; as?
                // yields null for any other type, and the safe calls then skip the task loop.
                val systemService = context.getSystemService(String(nameBytes, StandardCharsets.UTF_8).intern())
                val manager = systemService as? ActivityManager
                // finishAndRemoveTask finishes each of this app's tasks and also removes it from
                // the recent tasks list.
                manager?.appTasks?.forEach { task -> task.finishAndRemoveTask() }
            }
            // System.exit(0) normally does not return. If it throws, the catch returns quietly,
            // and in every case the finally block calls Process.killProcess on this process's own
            // pid.
            try {
                System.exit(0)
                throw RuntimeException(decodeString(byteArrayOf(), byteArrayOf()))
            } catch (e: Exception) {
                return
            } finally {
                Process.killProcess(Process.myPid())
            }
        }

        // Decodes [data] in place with [key].
        fun decrypt(data: ByteArray, key: ByteArray) {
            // Same steps and constants as StringDecoder.decrypt: each byte of data is xored with
            // key at the same index, key must be at least as long as data, and empty data returns
            // at once through state -1396193641.
            lateinit var keyBytes: ByteArray
            var index = 0
            var next = 0
            var state = -1850458006
            lateinit var buffer: ByteArray
            while (true) {
                val rotated = state ushr 8
                var valid = 1
                val mixed = rotated - 1 - (((0x1000000 and state) * (state or 0x1000000) +
                    (0xfeffffff.toInt() and state) * (state.inv() and 0x1000000)).inv() or rotated)
                val folded = -1700147435 - ((mixed and 2) or (2028104049 - mixed))
                state = -1396193641
                when (0xaebb822b.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1940167324 -> {
                        val current = keyBytes[index].toInt()
                        val negated = 0 - current
                        keyBytes[index] = ((current and negated.inv()).toByte() - (current.inv() and negated).toByte()).toByte()
                        state = 614229416
                        continue
                    }
                    -360299937 -> {
                        val probe = keyBytes[next].toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            valid = 0
                        }
                        if (valid == 0) {
                            state = 427928065
                        }
                        if (valid != 0) {
                            state = 614229416
                        }
                        index = next
                        continue
                    }
                    399486784 -> return
                    585276366 -> {
                        state = if (data.size <= 0) -1396193641 else 1985663266
                        buffer = data
                        keyBytes = key
                        next = 0
                        continue
                    }
                    1733787683 -> {
                        val current = buffer[index].toInt()
                        val secret = keyBytes[index].toInt()
                        buffer[index] = ((secret + current).toByte() - (2 * (secret and current)).toByte()).toByte()
                        next = (index xor 1) + (index and 1) * 2
                        val position = next.toLong()
                        val size = buffer.size.toLong()
                        if (((if (position < size) -1 else if (position == size) 0 else 1) ushr 31 and 1) != 0) {
                            state = 1985663266
                            continue
                        }
                    }
                }
                state = -1396193641
            }
        }

        // Decodes [data] in place with [key].
        fun decode(data: ByteArray, key: ByteArray) {
            // Same steps and constants as Limits.decrypt: whole 4-byte words first, then the
            // trailing size % 4 bytes, each xored with the key byte at its own index.
            val target = data
            lateinit var keyBytes: ByteArray
            var state = -1003175592
            var tail = 0
            var pos = 0
            var word = 0
            lateinit var buffer: ByteArray
            while (true) {
                val shifted = (state and 0x1000000) * (state or 0x1000000) +
                    (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val rotated = state ushr 8
                val mixed = ((rotated.inv() or 0xbeb383ec.toInt() or shifted) - ((rotated and 0xbeb383ec.toInt()) or shifted)).inv()
                val folded = -1171264002 - ((mixed and 2) or (-130029571 - mixed))
                when (0xbdd888e4.toInt() xor (folded.inv() + (folded or 1) * 2)) {
                    -1922532006 -> {
                        val length = buffer.size
                        val offset = 0 - tail
                        val probe = keyBytes[IndexMath.combine((length and 2) or bv.f_2.d(offset, length), offset * 3)].toDouble()
                        state = if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) -1671996003 else 935800592
                        pos = tail
                        continue
                    }
                    -1486048729 -> {
                        val length = data.size
                        val rest = 0 - (0 - data.size % 4)
                        val hasWords = if ((length and rest.inv()) - (length.inv() and rest) <= 0) 0 else 1
                        state = if (hasWords != 0) -1515449616 else 935800592
                        if (hasWords == 0) {
                            state = -10521562
                        }
                        keyBytes = key
                        buffer = target
                        word = 0
                        continue
                    }
                    -497756741 -> {
                        val length = buffer.size
                        val offset = 0 - pos
                        val at = (length or offset) * 2 - (length xor offset)
                        val current = keyBytes[at].toInt()
                        val length1 = buffer.size
                        val other = keyBytes[(offset or length1) - (0x45569591 and offset.inv() and length1) +
                            ((offset or 0x45569591) and length1)].toInt()
                        keyBytes[at] = (((other xor current.inv()).toByte() + (2 * (other or current)).toByte()).toByte() + 1).toByte()
                    }
                    256719606 -> {
                        val top = word - 1 - (word or 0xfffffffc.toInt())
                        val keyTop = keyBytes[top].toInt()
                        val keyByte3 = (keyTop and 0x1000000) * (keyTop or 0x1000000) +
                            (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val plusTwo = word + 2
                        val third = plusTwo - (word and 2)
                        val keyRaw2 = keyBytes[third].toInt() and 0xff
                        val keyByte2 = keyRaw2 * (keyRaw2.inv() and 0x10000)
                        val keyHigh = Blender.mix(keyByte2, keyByte3, 1, (-1 - keyByte2) or (-1 - keyByte3))
                        val second = plusTwo + ((-1 - word) or 0xfffffffe.toInt())
                        val keyRaw1 = keyBytes[second].toInt() and 0xff
                        val keyByte1 = keyRaw1 * (keyRaw1.inv() and 0x100)
                        val keyUpper = keyByte1 - 1 - (keyHigh.inv() or keyByte1)
                        val keyByte0 = keyBytes[word].toInt() and 0xff
                        val keyWord = ((keyByte0 or (keyUpper.inv() or 0xd2faa664.toInt())) -
                            ((keyUpper and 0xd2faa664.toInt()) or keyByte0)).inv()
                        val dataTop = buffer[top].toInt()
                        val dataByte3 = (dataTop and 0x1000000) * (dataTop or 0x1000000) +
                            (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataRaw2 = buffer[third].toInt() and 0xff
                        val dataByte2 = dataRaw2 * (dataRaw2.inv() and 0x10000)
                        val dataRaw1 = buffer[second].toInt() and 0xff
                        val dataByte1 = dataRaw1 * (dataRaw1.inv() and 0x100)
                        val dataByte0 = buffer[word].toInt() and 0xff
                        val probe = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) ushr 31)
                        val sum1 = -659933419 - ((1983400305 - dataByte3) or (dataByte3 and 2))
                        val sum2 = (sum1 xor dataByte2.inv()) + (sum1 or dataByte2) * 2 + 1
                        val sum3 = (sum2 xor dataByte0) + (sum2 and dataByte0) * 2
                        val dataWord = (sum3 or dataByte1) - (0x8249843b.toInt() and dataByte1.inv() and sum3) +
                            ((dataByte1 or 0x8249843b.toInt()) and sum3)
                        val result = Folder.merge(shiftedKey or dataWord, shiftedKey, dataWord)
                        buffer[word] = result.toByte()
                        buffer[second] = (result ushr 8).toByte()
                        buffer[third] = (result ushr 16).toByte()
                        buffer[top] = (result ushr 24).toByte()
                        word = (word xor 4) + (word and 4) * 2
                        val length = buffer.size
                        val rest = 0 - buffer.size % 4
                        val position = word.toLong()
                        val bound = ((length or rest) * 2 - (length xor rest)).toLong()
                        val more = (if (position < bound) -1 else if (position == bound) 0 else 1) ushr 31 and 1
                        state = if (more != 0) -1515449616 else 935800592
                        if (more != 0) {
                            continue
                        }
                        state = -10521562
                        continue
                    }
                    1429728656 -> {
                        tail = buffer.size % 4
                        val count = tail.toLong()
                        val one = 1L
                        val done = 1 and ((if (count < one) -1 else if (count == one) 0 else 1) ushr 31)
                        state = if (done != 0) -1216566512 else 935800592
                        if (done != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                    1870596681 -> return
                    1879000533 -> {
                        val length = buffer.size
                        val offset = 0 - pos
                        val back = 0 - offset
                        val joined = back or length
                        val length1 = buffer.size
                        val current = buffer[(back xor length1) - (length1.inv() and back) * 2].toInt()
                        val length2 = buffer.size
                        val secret = keyBytes[(offset or length2) * 2 - (length2 xor offset)].toInt()
                        buffer[joined - back * 2 + (length xor back xor joined)] =
                            ((secret.inv().toByte() + (2 * (secret or 1)).toByte()) xor current xor 1).toByte()
                        tail = pos.inv() + pos * 2
                        val position = pos.toLong()
                        val two = 2L
                        val done = 1 and ((if (position < two) -1 else if (position == two) 0 else 1) ushr 31)
                        state = if (done != 0) -1216566512 else 935800592
                        if (done != 0) {
                            continue
                        }
                        state = -1058029970
                        continue
                    }
                }
                state = 935800592
            }
        }

        /**
         * Runs the per-byte xor decoder and interns the UTF-8 result; applyConfig and the
         * companion's init block go through this wrapper.
         */
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            decrypt(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        /**
         * Runs decode and interns the UTF-8 result; loadConfig, parseConfig, killApp and
         * applyConfig's mismatch message go through this wrapper.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decode(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }
}
