/*
 * Builds the app's integrity, session and component objects in a fixed order when constructed,
 * then starts background work. The init block creates DeviceIntegrity and IntegritySource, an
 * ExecutorReactionWorker only when a ResultPair is supplied, then ThreatReactor, AppIntegrity,
 * Tracker and AppComponents; each later object takes earlier ones as arguments, so the order
 * cannot be shuffled. Between those steps an in-place byte decoder, run as a loop over a state
 * variable, rewrites a buffer with a key; the companion exposes the same routine as decode and
 * wraps it in decodeString. Once the objects exist, active components receive onAttach, a held
 * scheduled task is cancelled and two coroutines are launched in the given scope.
 */
package unnamed

import android.content.Context
import unnamed.IntArithmetic
import bits.BitMix
import unnamed.Hashing
import java.nio.charset.StandardCharsets
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Mixers
import unnamed.Ops
import unnamed.ResultPair
import scopes.AppScope

/**
 * Constructor parameters not marked val (callback, sessionId, session, configManager, resultPair)
 * are visible only inside init and property initializers, so they are consumed during construction
 * and not kept; context and scope are kept as fields.
 */
class AppBootstrap(
    @JvmField val context: Context,
    callback: BitFlagStore,
    sessionId: String?,
    session: AppSession,
    configManager: ConfigManager2,
    resultPair: ResultPair?,
    scope: AppScope
) {
    /**
     * Mutable and never assigned inside this class, so it stays null unless other code sets it.
     */
    @JvmField
    var pendingPrefetch: ExecutorReactionWorker? = null

    @JvmField
    val scope: CoroutineScope = scope

    /**
     * A val with no initializer must be assigned exactly once in init; it is set only after
     * factory exists, because the Tracker constructor takes factory.
     */
    @JvmField
    val session: Tracker        // assigned after deviceIntegrity below
    @JvmField
    val registry: AppComponents
    /**
     * Null exactly when resultPair was null at construction.
     */
    @JvmField
    val prefetcher: ExecutorReactionWorker?
    @JvmField
    val localStore: ThreatReactor
    @JvmField
    val factory: AppIntegrity

    /**
     * Construction work runs in declaration order; every val below must be assigned before the
     * coroutines at the end receive this instance.
     */
    init {
        decodeString(byteArrayOf(), byteArrayOf())
        decodeString(byteArrayOf(), byteArrayOf())
        decodeString(byteArrayOf(), byteArrayOf())
        decodeString(byteArrayOf(), byteArrayOf())
        decodeString(byteArrayOf(), byteArrayOf())
        TimestampCache.touch(decodeString(byteArrayOf(), byteArrayOf()))
        // deviceIntegrity feeds both integritySource and the Tracker assigned to session later.
        val deviceIntegrity = DeviceIntegrity(
            context
        )
        // The third argument only records whether a sessionId was supplied, not its value.
        val integritySource = IntegritySource(session, deviceIntegrity, sessionId != null)

        // Without a ResultPair there is nothing to prefetch, so prefetcher stays null and the
        // submission step later is skipped.
        prefetcher = if (resultPair != null) {
            ExecutorReactionWorker(resultPair, configManager, context)
        } else {
            StringTables.table
            null
        }
        // Receives prefetcher, which may be null, so ThreatReactor must be built after the branch
        // above.
        localStore = ThreatReactor(
            context,
            configManager.settings,
            prefetcher,
            scope
        )

        // Obtained through getInstance rather than a constructor; integritySource must already
        // exist.
        factory = AppIntegrity.getInstance(context, configManager, integritySource)

        // decodes encoded in place with encodedKey
        val encoded = byteArrayOf()
        val encodedKey = byteArrayOf()
        // Decoder locals: tailIndex and remainder track the trailing bytes after whole 4-byte
        // words, wordIndex is the start of the current word, and output and keyBytes alias the
        // buffers once the start branch runs.
        var tailIndex = 0
        var wordIndex = 0
        var remainder = 0
        var state = 1516727821
        var output: ByteArray? = null
        var keyBytes: ByteArray? = null
        // Each pass scrambles state with BitMix and fixed constants, and the scrambled value, not
        // state itself, picks the branch; any value not listed falls to else, which resets state
        // and loops again.
        decoding@ while (true) {
            val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
            val shifted = state ushr 8
            val mixed = BitMix.mix(high.inv() and 0x26cc2060 and shifted, shifted, high, (high or 0x26cc2060) and shifted)
            val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
            when (folded.inv() + (folded or 1) * 2 xor 0x3962f1ef) {
                -1896910703 -> {
                    // target = length + negTail = length - tailIndex, written as (a xor b) + 2(a
                    // and b); for length 10 and tailIndex 2 it is 8.
                    val length = output!!.size
                    val negTail = 0 - tailIndex
                    val target = (length xor negTail) + (length and negTail) * 2
                    val current = keyBytes!![target]
                    val length2 = output.size
                    val back = 0 - negTail
                    val spread = back or length2
                    val other = keyBytes[Mixers.blend(back, 2, spread, length2 xor back xor spread)]
                    // 2(a or b) - (a xor b) equals a + b, so the key byte becomes the sum of the
                    // two key bytes, truncated to a byte.
                    keyBytes[target] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                    state = -746753280
                    continue@decoding
                }
                -1725904394 -> {
                    // remainder is the count of bytes past the last whole 4-byte word, for example
                    // 10 % 4 = 2.
                    remainder = output!!.size % 4
                    val current = remainder.toLong()
                    val limit = 1L
                    // The nested if yields -1 only when remainder is below 1, and ushr 31 and 1
                    // turns that into 1; here a remainder of at least 1 moves to the next state
                    // immediately, while zero falls through to the assignment after the when.
                    if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) == 0) {
                        state = -365117735
                        continue@decoding
                    }
                }
                -1399959314 -> {
                    // second and third come from the masks below: with the two low bits of
                    // wordIndex clear, wordIndex or 0xfffffffd is -3 and wordIndex or 0xfffffffe
                    // is -2, so for wordIndex 4, second is 6 and third is 5.
                    val top = BitMix.mix(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                    val keyTop = keyBytes!![top].toInt()
                    val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                    val before = wordIndex - 1
                    val second = before - (wordIndex or 0xfffffffd.toInt())
                    val keySecond = keyBytes[second].toInt() and 0xff
                    val keyMid = keySecond * (keySecond.inv() and 0x10000)
                    val keyUpper = Ops.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                    val third = before - (wordIndex or 0xfffffffe.toInt())
                    val keyThird = keyBytes[third].toInt() and 0xff
                    val keyLow = keyThird * (keyThird.inv() and 0x100)
                    val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                    // Key and data words are built with the byte at wordIndex as the lowest eight
                    // bits, third next, second next and top highest; keyThird times
                    // (keyThird.inv() and 0x100) is keyThird shifted left by 8 for any value
                    // 0..255.
                    val keyFirst = keyBytes[wordIndex].toInt() and 0xff
                    val keyWord = Ops.merge(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                    val dataTop = output!![top].toInt()
                    val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                    val dataSecond = output[second].toInt() and 0xff
                    val dataUpper = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                    val dataThird = output[third].toInt() and 0xff
                    val dataLow = dataThird * (dataThird.inv() and 0x100)
                    val dataPartial = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                    val dataFirst = output[wordIndex].toInt() and 0xff
                    val dataWord = ((dataPartial.inv() or 0x557285b4 or dataFirst) - ((dataPartial and 0x557285b4) or dataFirst)).inv()
                    val keyWordAsDouble = keyWord.toDouble()
                    val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                    // a + b - 2(a and b) equals a xor b, so the stored word is adjusted XOR
                    // dataWord.
                    val word = adjusted + dataWord - (adjusted and dataWord) * 2
                    // The word is written back in the same byte order it was read, so the buffer
                    // is rewritten in place and no copy is made.
                    output[wordIndex] = word.toByte()
                    output[third] = (word ushr 8).toByte()
                    output[second] = (word ushr 16).toByte()
                    output[top] = (word ushr 24).toByte()
                    // (w and 4) * 2 + (w xor 4) equals w + 4, moving to the next word; 0 becomes 4
                    // and 4 becomes 8.
                    wordIndex = (wordIndex and 4) * 2 + (wordIndex xor 4)
                    val length = output.size
                    val negRemainder = 0 - output.size % 4
                    val current = wordIndex.toLong()
                    val limit = Calc.sum(IntArithmetic.combine(negRemainder, length) or (length and 2), negRemainder * 3).toLong()
                    // below is 1 only while wordIndex is still under limit; then the word step
                    // repeats, otherwise the loop moves on to the trailing-byte states.
                    val below = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                    state = if (below != 0) -1605440657 else -365117735
                    if (below != 0) {
                        continue@decoding
                    }
                    state = -169475207
                    continue@decoding
                }
                -1135475043 -> break@decoding
                180635757 -> {
                    // Start branch: output and keyBytes alias the two arrays, so every write lands
                    // in encoded and encodedKey themselves, and wordIndex restarts at 0.
                    output = encoded
                    keyBytes = encodedKey
                    wordIndex = 0
                    state = -1605440657
                    continue@decoding
                }
                511524454 -> {
                    // All three indices reduce to length - tailIndex, for example 7 - 1 = 6, so
                    // the data byte is read and written at the same position.
                    val length = output!!.size
                    val negTail = 0 - tailIndex
                    val back = 0 - negTail
                    val length2 = output.size
                    val dataByte = output[(length2 or negTail) * 2 - (length2 xor negTail)]
                    val length3 = output.size
                    val keyByte = keyBytes!![(length3 xor negTail) + (length3 and negTail) * 2]
                    output[(length xor back) - (length.inv() and back) * 2] =
                        ((keyByte - dataByte).toByte() + (2 * (keyByte.toInt().inv() and dataByte.toInt()).toByte()).toByte()).toByte()
                    remainder = Hashing.fold(tailIndex, 3, tailIndex.inv() * 2)
                    val current = tailIndex.toLong()
                    val limit = 2L
                    // Leaves for the next state once tailIndex is at least 2; below 2 it falls
                    // through to the assignment after the when.
                    if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) == 0) {
                        state = -365117735
                        continue@decoding
                    }
                }
                961838909 -> {
                    val length = output!!.size
                    val negRemainder = 0 - remainder
                    val probe = keyBytes!![(length or negRemainder) - (negRemainder.inv() and 0x9dab291 and length) + ((negRemainder or 0x9dab291) and length)].toInt().toDouble()
                    val flag: Int
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    } else {
                        flag = 1
                    }
                    state = if (flag != 0) -365117735 else 1093626513
                    if (flag != 0) {
                        state = -746753280
                    }
                    // The next pass treats the remainder just computed as the new tail position.
                    tailIndex = remainder
                    continue@decoding
                }
                else -> {
                    // Unrecognised scrambled values land here and reset state, so the loop keeps
                    // running until the exit branch is reached.
                    state = -365117735
                    continue@decoding
                }
            }
            // Reached only by branches that did not continue the loop.
            state = -458924450
        }

        String(encoded, StandardCharsets.UTF_8).intern()
        // Built after factory and deviceIntegrity, both of which it takes as arguments.
        this.session = Tracker(session, deviceIntegrity, sessionId, configManager, factory)
        // Receives the Tracker just assigned to session as well as the constructor's session, so
        // the two are separate arguments of different types.
        registry = AppComponents(
            context, callback, this.session, session, configManager, localStore
        )

        TimestampCache.evict(decodeString(byteArrayOf(), byteArrayOf()))
        // Runs only when a worker exists; the Future returned by submit is stored in the worker's
        // future so it can be read or cancelled there later.
        prefetcher?.let {
            it.future = it.executor.submit(CryptogramCallable(it))
        }

        TimestampCache.touch(decodeString(byteArrayOf(), byteArrayOf()))
        // Each element is cast with as, not as?, so a non-null element of any other type throws
        // ClassCastException; null elements are skipped.
        val components = registry.getComponents()
        decodeString(byteArrayOf(), byteArrayOf())
        val size = components.size
        var index = 0
        while (index < size) {
            val component = components[index] as LifecycleCallbacks?
            index++
            if (component != null && component.isActive()) {
                // Only components reporting active receive the context; the rest are left
                // untouched.
                component.onAttach(context)
            }
        }

        TimestampCache.evict(decodeString(byteArrayOf(), byteArrayOf()))

        // Reading scheduledTask and cancelling it happen under the holder's lock, so another
        // thread holding that lock cannot swap the task between the read and the cancel; nothing
        // is done when it is null.
        ScheduledTaskHolder.lock.withLock {
            ScheduledTaskHolder.scheduledTask?.cancel(true)
        }

        val limits = configManager.limits
        // launch returns at once, so construction does not wait for the scan; every val has been
        // assigned by now, so the coroutine sees them set.
        this.scope.launch(Dispatchers.Default) {
            MalwareScanCoroutine(context, limits, this@AppBootstrap)
        }

        // Falls back to 60 only when the configured timeout is null; a configured 0 is kept as is.
        val timeout = configManager.config.timeout ?: 60L
        // Runs on Dispatchers.Default in the same scope as the scan, so cancelling that scope
        // stops both coroutines.
        this.scope.launch(Dispatchers.Default) {
            ScheduleInitCoroutine(this@AppBootstrap, context, timeout)
        }
    }

    companion object {
        /**
         * A compile-time constant that Kotlin and Java callers read with no instance.
         */
        const val ZERO: Int = 0

        /**
         * Runs once when the class is loaded, before any instance's init block.
         */
        init {
            decodeString(byteArrayOf(), byteArrayOf())
            decodeString(byteArrayOf(), byteArrayOf())
            decodeString(byteArrayOf(), byteArrayOf())
            decodeString(byteArrayOf(), byteArrayOf())
            decodeString(byteArrayOf(), byteArrayOf())
            decodeString(byteArrayOf(), byteArrayOf())
        }

        // decodes data in place with key
        @JvmStatic
        fun decode(data: ByteArray, key: ByteArray) {
            // Rewrites data in place with key: whole 4-byte words from index 0 are transformed
            // first, then up to three trailing bytes are XORed with key bytes at the same index;
            // the caller's array itself is changed and nothing is returned.
            val input = data
            var keyBytes: ByteArray? = null
            var state = 1516727821
            var tailIndex = 0
            var wordIndex = 0
            var remainder = 0
            var output: ByteArray? = null
            // Same state-driven loop as in the instance init, except that state is reset before
            // every dispatch.
            decoding@ while (true) {
                val high = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val shifted = state ushr 8
                val mixed = BitMix.mix(0x26cc2060 and high.inv() and shifted, shifted, high, (high or 0x26cc2060) and shifted)
                val folded = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
                // Branches that neither continue nor set state leave this value, so flow passes
                // through the default state; flag starts at 1 each pass.
                state = -365117735
                var flag = 1
                when (folded.inv() + (folded or 1) * 2 xor 0x3962f1ef) {
                    -1896910703 -> {
                        val length = output!!.size
                        val negTail = 0 - tailIndex
                        val target = (length xor negTail) + (length and negTail) * 2
                        val current = keyBytes!![target]
                        val length2 = output.size
                        val back = 0 - negTail
                        val spread = back or length2
                        val other = keyBytes[Mixers.blend(back, 2, spread, length2 xor back xor spread)]
                        keyBytes[target] = ((2 * (other.toInt() or current.toInt()).toByte()).toByte() - (other.toInt() xor current.toInt()).toByte()).toByte()
                        state = -746753280
                        continue@decoding
                    }
                    -1725904394 -> {
                        // With no trailing bytes (for example size 8 gives 0) the tail handling is
                        // skipped through the state set below.
                        remainder = output!!.size % 4
                        val current = remainder.toLong()
                        val limit = 1L
                        if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@decoding
                        }
                    }
                    -1399959314 -> {
                        // Indexing matches the instance decoder: for wordIndex 0, third is 1 and
                        // second is 2.
                        val top = BitMix.mix(0xb82b9fa4.toInt() and wordIndex, wordIndex, 3, 0xb82b9fa7.toInt() and wordIndex)
                        val keyTop = keyBytes!![top].toInt()
                        val keyHigh = (keyTop and 0x1000000) * (keyTop or 0x1000000) + (keyTop and 0xfeffffff.toInt()) * (keyTop.inv() and 0x1000000)
                        val before = wordIndex - 1
                        val second = before - (wordIndex or 0xfffffffd.toInt())
                        val keySecond = keyBytes[second].toInt() and 0xff
                        val keyMid = keySecond * (keySecond.inv() and 0x10000)
                        val keyUpper = Ops.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                        val third = before - (wordIndex or 0xfffffffe.toInt())
                        val keyThird = keyBytes[third].toInt() and 0xff
                        val keyLow = keyThird * (keyThird.inv() and 0x100)
                        val keyPartial = keyLow - 1 - (keyUpper.inv() or keyLow)
                        val keyFirst = keyBytes[wordIndex].toInt() and 0xff
                        val keyWord = Ops.merge(keyPartial, keyFirst, 1, (-1 - keyPartial) or (-1 - keyFirst))
                        val dataTop = output!![top].toInt()
                        val dataHigh = (dataTop and 0x1000000) * (dataTop or 0x1000000) + (dataTop and 0xfeffffff.toInt()) * (dataTop.inv() and 0x1000000)
                        val dataSecond = output[second].toInt() and 0xff
                        val dataUpper = ((dataSecond * (dataSecond.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                        val dataThird = output[third].toInt() and 0xff
                        val dataLow = dataThird * (dataThird.inv() and 0x100)
                        val dataPartial = ((dataLow.inv() or 0x3652d953 or dataUpper) - ((dataLow and 0x3652d953) or dataUpper)).inv()
                        val dataFirst = output[wordIndex].toInt() and 0xff
                        val dataWord = ((dataPartial.inv() or 0x557285b4 or dataFirst) - ((dataPartial and 0x557285b4) or dataFirst)).inv()
                        val keyWordAsDouble = keyWord.toDouble()
                        val shiftedKey = keyWord shl ((if (keyWordAsDouble < Double.NaN) -1 else if (keyWordAsDouble == Double.NaN) 0 else 1) ushr 31)
                        val adjusted = -1254002618 - ((shiftedKey and 2) or (-1672003491 - shiftedKey))
                        // The word is adjusted XOR dataWord, the a + b - 2(a and b) form of XOR.
                        val word = adjusted + dataWord - (adjusted and dataWord) * 2
                        output[wordIndex] = word.toByte()
                        output[third] = (word ushr 8).toByte()
                        output[second] = (word ushr 16).toByte()
                        output[top] = (word ushr 24).toByte()
                        // Same as wordIndex + 4, written with the operands in the other order.
                        wordIndex = (wordIndex xor 4) + (wordIndex and 4) * 2
                        val length = output.size
                        val negRemainder = 0 - output.size % 4
                        val current = wordIndex.toLong()
                        val limit = Calc.sum((length and 2) or IntArithmetic.combine(negRemainder, length), negRemainder * 3).toLong()
                        val below = (if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1
                        state = if (below != 0) -1605440657 else -365117735
                        if (below != 0) {
                            continue@decoding
                        }
                        state = -169475207
                        continue@decoding
                    }
                    -1135475043 -> return
                    180635757 -> {
                        val length = data.size
                        val negRemainder = 0 - data.size % 4
                        // The expression reduces to length - length % 4, the bytes covered by
                        // whole words; it is 0 for length 3, so the word loop is skipped, and 8
                        // for length 10, so it runs.
                        if ((length xor negRemainder.inv()) + (length or negRemainder) * 2 + 1 <= 0) {
                            flag = 0
                        }
                        state = if (flag != 0) -1605440657 else -365117735
                        if (flag == 0) {
                            state = -169475207
                        }
                        // Aliases, not copies: writes through output and keyBytes modify the
                        // caller's data and key arrays.
                        keyBytes = key
                        output = input
                        wordIndex = 0
                        continue@decoding
                    }
                    // As in the instance decoder, data and key bytes at length - tailIndex are
                    // XORed and written back to that index.
                    511524454 -> {
                        val length = output!!.size
                        val negTail = 0 - tailIndex
                        val back = 0 - negTail
                        val length2 = output.size
                        val dataByte = output[(length2 or negTail) * 2 - (length2 xor negTail)]
                        val length3 = output.size
                        val keyByte = keyBytes!![(negTail xor length3) + (length3 and negTail) * 2]
                        output[(length xor back) - (length.inv() and back) * 2] =
                            ((keyByte - dataByte).toByte() + (2 * (keyByte.toInt().inv() and dataByte.toInt()).toByte()).toByte()).toByte()
                        remainder = Hashing.fold(tailIndex, 3, tailIndex.inv() * 2)
                        val current = tailIndex.toLong()
                        val limit = 2L
                        // While tailIndex is under 2 the routine moves straight to the next state.
                        if (((if (current < limit) -1 else if (current == limit) 0 else 1) ushr 31 and 1) != 0) {
                            state = -458924450
                            continue@decoding
                        }
                    }
                    // flag picks which state follows, and tailIndex takes the remainder computed
                    // in the previous branch.
                    961838909 -> {
                        val length = output!!.size
                        val negRemainder = 0 - remainder
                        val probe = keyBytes!![(length or negRemainder) - (0x9dab291 and negRemainder.inv() and length) + ((negRemainder or 0x9dab291) and length)].toInt().toDouble()
                        if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                            flag = 0
                        }
                        if (flag == 0) {
                            state = 1093626513
                        }
                        if (flag != 0) {
                            state = -746753280
                        }
                        tailIndex = remainder
                        continue@decoding
                    }
                    else -> {}
                }
                // Reset after every handled branch that did not continue, so each pass starts from
                // a known default.
                state = -365117735
            }
        }

        /**
         * Decodes data in place first, so the caller's array is changed, then reads it as UTF-8.
         */
        private fun decodeString(data: ByteArray, key: ByteArray): String {
            decode(data, key)
            // intern returns the shared pooled instance, so equal results across calls are the
            // same String object.
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }
}
