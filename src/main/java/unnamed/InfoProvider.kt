/*
 * Creates one InfoProvider whose title, description and label are filled in on background threads,
 * and whose readers block on a two-count latch until the values are there. Construction hands the
 * context to an InitTask on a private single-thread executor. fetch sends a Request through a
 * RequestTask on the shared BackgroundExecutor, and resolve turns a response's registry of
 * thirty-nine signals into the label through SignalEncoder. The title and description getters and
 * toString wait on the latch only while the value they need is still null, so the latch must reach
 * zero or those calls block. The companion also holds decodeBytes and unscrambleBytes, two
 * state-driven loops that rewrite a byte array in place using a key array.
 */
package unnamed

import android.content.Context
import arithmetic.Difference
import background.BackgroundExecutor
import bitwise.Scaled
import bitwise.ShiftAmount
import blending.Blend
import app.zaltelor.CountryPageBooleanCallbacks
import encoding.SignalEncoder
import folding.Fold
import hashing.ClassHasher
import logging.ErrorReporter
import masking.Overlap
import merging.Merge
import mixing.ClassMixer
import offsets.Offset
import polynomial.Combination
import requests.InfoRecord
import requests.Request
import requests.RequestTask
import requests.signalText
import results.Fallbacks
import results.flatten
import selection.Select
import telemetry.Signal
import java.nio.charset.StandardCharsets
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// Singleton holding an [InfoRecord] and a label encoded from telemetry signals; the getters wait until they are ready.
class InfoProvider(context: Context) {
    /**
     * Public, and read by the getters without locking; once it is non-null, title and description
     * return without waiting on the latch.
     */
    var info: InfoRecord? = null
    /**
     * Written only by resolve, either with the encoded result or its default; toString waits on
     * the latch while it is still null.
     */
    private var label: String? = null
    // Released after two count-downs; resolve() performs one of them.
    val ready: CountDownLatch = CountDownLatch(2)
    /**
     * Runs the InitTask submitted in init; tasks on this executor run one at a time in submission
     * order.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        // Kotlin runs property initialisers and init blocks in declaration order, so the task
        // receives this with info and label null and ready at count 2.
        executor.execute(InitTask(context, this))
    }

    /**
     * Returns at once; the request runs later on BackgroundExecutor.service, and its outcome
     * reaches the callbacks object rather than a return value.
     */
    fun fetch(
        request: Request
    ) {
        val pendingKind = Request.Kinds.pending
        // The same callbacks object, bound to this provider, is passed to RequestTask in both
        // callback positions, so one object receives both kinds of notification RequestTask
        // issues.
        val callback = CountryPageBooleanCallbacks(this, 3)
        val task = RequestTask(request, callback, callback)
        // If the task can't be submitted, the callback gets the fallback response and the error is reported.
        runCatching { BackgroundExecutor.service.submit(Runnable(task::invoke)) }.onFailure { callback.invoke(Fallbacks.failure); ErrorReporter.report(it) }
    }

    /**
     * Reads request.response twice, once for the registry and once to drive the encoding, so a
     * failed response leads to the else branch and no label is encoded.
     */
    private fun resolve(
        request: Request
    ) {
        val registryResult = request.response.map { it.registry }
        // Reporting does not stop processing; the null check below decides the branch.
        registryResult.exceptionOrNull()?.let { ErrorReporter.report(it) }
        val registry = registryResult.getOrNull()
        if (registry != null) {
            // Holds thirty-eight entries in a fixed order, with screenOffValue in the thirtieth
            // slot between twentyNinthSignal and thirtyFirstSignal; reordering or dropping one
            // changes the encoder input, because the pieces are joined without a separator.
            val signals = arrayListOf<Signal>(registry.firstSignal, registry.secondSignal, registry.thirdSignal, registry.fourthSignal, registry.fifthSignal, registry.sixthSignal, registry.seventhSignal, registry.eighthSignal, registry.ninthSignal, registry.tenthSignal, registry.eleventhSignal, registry.twelfthSignal, registry.thirteenthSignal, registry.fourteenthSignal, registry.fifteenthSignal, registry.sixteenthSignal, registry.seventeenthSignal, registry.eighteenthSignal, registry.nineteenthSignal, registry.twentiethSignal, registry.twentyFirstSignal, registry.twentySecondSignal, registry.twentyThirdSignal, registry.twentyFourthSignal, registry.twentyFifthSignal, registry.twentySixthSignal, registry.twentySeventhSignal, registry.twentyEighthSignal, registry.twentyNinthSignal, registry.screenOffValue, registry.thirtyFirstSignal, registry.thirtySecondSignal, registry.thirtyThirdSignal, registry.thirtyFourthSignal, registry.thirtyFifthSignal, registry.thirtySixthSignal, registry.thirtySeventhSignal, registry.thirtyEighthSignal)
            // Brings the list to thirty-nine entries, with thirtyNinthSignal as the last piece of
            // the joined text.
            signals.add(registry.thirtyNinthSignal)
            val encoder = SignalEncoder()
            // Each Signal becomes text through signalText and the pieces are concatenated with an
            // empty separator; mapCatching captures an exception thrown by encode as a failure
            // instead of letting it leave resolve.
            val encoded = request.response.mapCatching { encoder.encode(signals.joinToString("", transform = signalText)) }.flatten()
            encoded.exceptionOrNull()?.let { ErrorReporter.report(it) }
            // On any failure label still becomes non-null through the default, so a later toString
            // does not wait on the latch for it.
            label = encoded.getOrDefault("")
            // Counted down only after label is assigned; a thread released from await is then
            // guaranteed by the latch's memory semantics to see the new label.
            ready.countDown()
        } else {
            // Counted down before the throw, so this path still gives its count even though
            // resolve then exits with an exception and label stays null.
            ready.countDown()
            // The message is produced by decodeBytes on a buffer and key; the exception propagates
            // to whatever called resolve.
            throw IllegalArgumentException(byteArrayOf().also { decodeBytes(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
        }
    }

    // This blocks until the data is ready, so it shouldn't be called on the main thread.
    val title: String?
        get() {
            // info is checked first, so once it is set the getter returns without touching the
            // latch.
            info ?: run {
                // Waits without a timeout until both count-downs have happened; if fewer than two
                // ever occur, the calling thread blocks indefinitely.
                ready.await()
            }
            // Can still be null after waiting, because the latch opening does not itself assign
            // info.
            return info?.title
        }

    // This blocks until the data is ready, so it shouldn't be called on the main thread.
    val description: String?
        get() {
            // Same pattern as title: waiting is skipped when info is already non-null.
            info ?: run {
                ready.await()
            }
            // Null if info was still unassigned when the latch opened.
            return info?.description
        }

    /**
     * Builds the text in a fixed order: a decoded prefix, description, a decoded piece, title,
     * another decoded piece, then label and a decoded suffix, with each null value replaced by its
     * own decoded fallback. It can block up to three times in a row: in the description getter, in
     * the title getter, then on the label wait.
     */
    override fun toString(): String {
        // Evaluating description and title here runs their getters, which may wait on the latch
        // before label is ever checked.
        val builder = StringBuilder()
            .append(byteArrayOf().also { decodeBytes(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
            .append(description ?: byteArrayOf(-11).also { decodeBytes(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
            .append(byteArrayOf().also { decodeBytes(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
            .append(title ?: byteArrayOf(25).also { decodeBytes(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
            .append(byteArrayOf().also { decodeBytes(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
        // Waits only while label is null; after the latch opens label may still be null if resolve
        // took its else branch, and the decoded fallback is appended instead.
        if (label == null) {
            ready.await()
        }
        return builder
            .append(label ?: byteArrayOf(-9).also { decodeBytes(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
            .append(byteArrayOf(-4, 125).also { decodeBytes(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern())
            .toString()
    }

    /**
     * Holds the lazily created instance; lateinit together with isInitialized replaces a nullable
     * field.
     */
    companion object SingletonHolder {
        private lateinit var instance: InfoProvider

        /**
         * Runs during companion initialisation, before instanceLock below is assigned, so code
         * here must not touch the lock; its decoded value is discarded.
         */
        init {
            byteArrayOf().also { decodeBytes(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
        }

        /**
         * Guards creation of instance so that concurrent first calls construct only one
         * InfoProvider.
         */
        private val instanceLock = ReentrantLock()

        /**
         * The first caller's context is used to build the provider; contexts passed on later calls
         * are ignored.
         */
        fun getInstance(
            context: Context
        ): InfoProvider {
            // Runs on every call, outside the lock, and its result is discarded.
            byteArrayOf().also { unscrambleBytes(it, byteArrayOf()) }.toString(StandardCharsets.UTF_8).intern()
            return instanceLock.withLock {
                // Checked inside the lock, so a thread that was blocked on the lock sees the
                // instance the first thread created.
                if (!::instance.isInitialized) {
                    instance = InfoProvider(context)
                }
                instance
            }
        }

        // Decodes an obfuscated string buffer in place.
        @JvmStatic
        fun decodeBytes(data: ByteArray, key: ByteArray) {
            // Every start value below is computed from the length of InfoProvider's fully
            // qualified class name, so renaming the class or its package changes index, limit,
            // left, right, sum, round and the first state, and can send the loop through different
            // cases.
            val inverted = InfoProvider::class.java.name.length.inv()
            var index = (((((InfoProvider::class.java.name.length or 0x42fdd19) or inverted) - (inverted or (InfoProvider::class.java.name.length and 0xfbd022e6.toInt()))).inv() and 0x8a042208.toInt()) + ((InfoProvider::class.java.name.length and 0x400c0008) or 0x41280820)) xor 0xcb2c2a28.toInt()
            // ClassMixer.mix takes the class object itself, so limit, like the name length,
            // depends on this class.
            val mixed = ClassMixer.mix(InfoProvider::class.java, -1)
            var limit = ((mixed or 0x954fecc5.toInt()) - ((0x14decc5 or mixed) xor 0x9402a001.toInt()) + (((InfoProvider::class.java.name.length or 0x6bfdfffd) - 1811808253) or 0x20081002)) xor 0xb40ab003.toInt()
            var left = (((InfoProvider::class.java.name.length.inv() or 0xdda24923.toInt()) and 0x10824042) + ((InfoProvider::class.java.name.length and 0x9040) or 0x40019001)) xor 0x5083d043
            var right = (((InfoProvider::class.java.name.length.inv() or 0xbafdfd77.toInt()) and 0x68a830cc) + ((InfoProvider::class.java.name.length and 0x4003889a) or 0x80138c12.toInt())) xor 0xe8bbbcde.toInt()
            val sumSeed = (InfoProvider::class.java.name.length.inv() or 0xe06fe760.toInt()) and 0x1b3d9201
            val length = InfoProvider::class.java.name.length
            var sum = 0x9b7d9791.toInt() xor (((0x1b101411 and length) xor 0x80400590.toInt()) + (length and 0x410) + sumSeed)
            var round = ((InfoProvider::class.java.name.length.inv() or 0xffefbfff.toInt()) + 689325073 + ((InfoProvider::class.java.name.length and 0x82104800.toInt()) or 0x824008a8.toInt())) xor 0xab564cb8.toInt()
            val stateSeed = (InfoProvider::class.java.name.length.inv() or 0x5776618) and 0xc02c8254.toInt()
            val len = InfoProvider::class.java.name.length
            var state = (stateSeed + (0x905020 or ((len or 0xc088c064.toInt()) - (len xor 0xc088c064.toInt())))) xor 0x58fd1772
            // Allocated by one case and filled by another before the round case reads it; the
            // non-null assertions in those cases throw if the loop reaches them in any other
            // order.
            var words: ShortArray? = null
            // Each pass runs one case of the when: a case either sets state itself and continues,
            // or sets base and salt, and the next state is then base xor salt at the bottom of the
            // loop; the loop ends normally only in the case that returns.
            while (true) {
                val base: Int
                val salt: Int
                // The cases split into setup (allocating words, choosing index and limit), filling
                // words from key, a block loop that reads four data bytes into left and right,
                // runs rounds and writes them back, and a byte-wise pass that XORs data with key.
                when (state) {
                    -2143294076 -> {
                        val t1 = InfoProvider::class.java.name.length.inv()
                        // While index is below limit the next state is computed here and the loop
                        // continues; once index reaches limit, the base and salt below move on.
                        if (index < limit) {
                            val t2 = (InfoProvider::class.java.name.length and 0x10001102) or 0x11001200
                            val t3 = -((t1 or 0xa365f19a.toInt()) - ((0xa365f098.toInt() or t1) xor 0x20004192))
                            // (~t3 and t2) * 2 - (t3 xor t2) equals t2 - t3; with t3 = 1 and t2 =
                            // 3 it gives (2 * 2) - 2 = 2.
                            val t4 = (t3.inv() and t2) * 2 - (t3 xor t2)
                            state = -1524017045 xor t4
                            continue
                        }
                        base = ((t1 or 0xd3761f18.toInt()) and 0x91010410.toInt()) + ((InfoProvider::class.java.name.length and 0x40010002) or 0x42900022)
                        salt = -375509041
                    }
                    -2038999444 -> {
                        // One round on the 16-bit halves: t3 and t10 mix left with two words
                        // entries and sum, right is changed through Combination.combine and
                        // Overlap.of using t10, then left is updated from the new right, sum and
                        // two further words entries.
                        val t1 = InfoProvider::class.java.name.length.inv()
                        val t2 = (0x9a04001 and (((InfoProvider::class.java.name.length and t1.inv()) and 0x2f85c3d8) + 797295576 + t1 - ((InfoProvider::class.java.name.length or t1) and 0x2f85c3d8))) + ((InfoProvider::class.java.name.length and 0x80200029.toInt()) or 0x800000ac.toInt())
                        // toShort().toInt() truncates to 16 bits with sign extension, which keeps
                        // left, right and sum in the 16-bit range after each step.
                        val t3 = ((left shl ShiftAmount.of(t2 or 0x89a040a9.toInt(), -1985986391, t2)) + words!![(((InfoProvider::class.java.name.length.inv() or 0xbf452a29.toInt()) and 0x4045f890) + ((InfoProvider::class.java.name.length and 0x6020d290) or 0x28300240)) xor 0x6875fad2]).toShort().toInt() xor (left + sum)
                        val t4 = InfoProvider::class.java.name.length.inv()
                        val t5 = left ushr ((((((InfoProvider::class.java.name.length or 0x255d135a) or t4) - ((InfoProvider::class.java.name.length and 0xdaa2eca5.toInt()) or t4)).inv() and 0x3910d911) + ((InfoProvider::class.java.name.length and 0x23183110) or 0x2282480)) xor 0x3b38fd94)
                        val t6 = words!![(((InfoProvider::class.java.name.length.inv() or 0x4a6dd9e9) and 0x31422178) + ((InfoProvider::class.java.name.length and 0x31032210) or 0x80894200.toInt())) xor 0xb1cb637b.toInt()].toInt()
                        val t7 = -t5
                        val t8 = t7 or t6
                        val t9 = t8 - t7 * 2 + ((t7 xor t6) xor t8)
                        val t10 = -Difference.of(t9 or t3.inv(), t9 - t3)
                        right = Combination.combine(right, 3, -(Overlap.of(right, t10) or (t10 and 2)), 1).toShort().toInt()
                        val t11 = (InfoProvider::class.java.name.length.inv() or 0xdf39fdfe.toInt()) + 1624126210
                        val t12 = (InfoProvider::class.java.name.length and 0x20c60649) or 0x401044a
                        left = (left - (((right shl (0x64cf374f xor ((t12 and t11) + (t11 or t12)))) + words!![(((InfoProvider::class.java.name.length.inv() or 0xc40a2f76.toInt()) and 0x9220045) + ((InfoProvider::class.java.name.length and 0xd200031) or 0x14000030)) xor 0x1d220075]).toShort().toInt() xor ((sum or right) - ((InfoProvider::class.java.name.length and right.inv()) and sum) + ((InfoProvider::class.java.name.length or right) and sum)) xor ((right ushr ((((InfoProvider::class.java.name.length.inv() or 0xfe323fd5.toInt()) and 0xa4910442.toInt()) + ((InfoProvider::class.java.name.length and 0x836016) or 0x22e014)) xor 0xa4b3e453.toInt())) + words!![(((InfoProvider::class.java.name.length.inv() or 0xfe9977dc.toInt()) and 0x314c5004) + ((InfoProvider::class.java.name.length and 0x81c52010.toInt()) or 0x808120d0.toInt())) xor 0xb1cd70d5.toInt()]))).toShort().toInt()
                        val t13 = (InfoProvider::class.java.name.length.inv() or 0xe76c8087.toInt()) and 0x8b301688.toInt()
                        val t14 = (InfoProvider::class.java.name.length and 0x1812164e) or 0x10024046
                        val t15 = -t13
                        val t16 = (t15.inv() and t14) * 2 - (t15 xor t14)
                        // sum is advanced through Blend.weave and truncated to 16 bits in the same
                        // way.
                        sum = Blend.weave(0x64cd3706 and t16, -1691170567 - t16, sum).toShort().toInt()
                        // Counts rounds; the case labelled 2093236949 compares round against its
                        // bound to decide whether another round runs.
                        round++
                        base = ((InfoProvider::class.java.name.length.inv() or 0xc6ae4e15.toInt()) and 0x18048cc) + ((InfoProvider::class.java.name.length and 0x90000c9) or 0x8640001)
                        salt = 1965034008
                    }
                    -1809249287 -> {
                        // Starts a block at index: four bytes at fixed offsets from index are read
                        // and packed into left and right, then sum and round are reset for this
                        // block's rounds.
                        val t1 = data[((((InfoProvider::class.java.name.length.inv() or 0x49851a55) and 0x7816f4a) + ((InfoProvider::class.java.name.length and 0x2e24650a) or 0x28340001)) xor 0x2fb56f4b) + index].toInt()
                        val t2 = (((InfoProvider::class.java.name.length.inv() or 0xff938bda.toInt()) and 0x18044242) + ((InfoProvider::class.java.name.length and 0x20944030) or 0x20908030)) xor 0x3894c28d
                        val t3 = ClassHasher.hash(InfoProvider::class.java, t1) + (InfoProvider::class.java.name.length and t2)
                        val t4 = (InfoProvider::class.java.name.length or t2) - (t1 or t2) + t3
                        val t5 = (((InfoProvider::class.java.name.length.inv() or 0xfb29d7b9.toInt()) and 0x1a244080) + ((InfoProvider::class.java.name.length and 0xc0003) or 0x882203)) xor 0x1aac6282
                        // (t5 and index) * 2 + (t5 xor index) equals t5 + index; with t5 = 1 and
                        // index = 4 it gives 0 + 5 = 5.
                        val t6 = data[(t5 and index) * 2 + (t5 xor index)].toInt()
                        val t7 = InfoProvider::class.java.name.length.inv()
                        val t8 = ClassHasher.hash(InfoProvider::class.java, 0x21e66ae5 or t7) + (InfoProvider::class.java.name.length and 0x82840061.toInt())
                        left = (((t6 and (0x8b85418e.toInt() xor ((InfoProvider::class.java.name.length or 0x82840061.toInt()) - (t7 or 0xa3e66ae5.toInt()) + t8 + ((InfoProvider::class.java.name.length and 0x83004100.toInt()) or 0x9014110)))) shl ((((InfoProvider::class.java.name.length.inv() or 0xa11abde7.toInt()) and 0x8626115) + ((InfoProvider::class.java.name.length and 0x8785410) or 0x189c00)) xor 0x87afd1d)) or t4).toShort().toInt()
                        val t9 = InfoProvider::class.java.name.length.inv()
                        val t10 = 0x8ea7bb41.toInt() xor ((((t9.inv() and 0xde072d27.toInt()) + t9) or 0x797d4fbc) - 2038255548 + ((InfoProvider::class.java.name.length and 0x8a19240) or 0x8250b00))
                        val t11 = -index
                        val t12 = t11 or t10
                        // With t12 = t11 or t10, t12 - 2 * t11 + (t10 xor t11 xor t12) equals t10
                        // - t11, that is t10 + index, because t11 is -index.
                        val t13 = data[t12 - t11 * 2 + ((t10 xor t11) xor t12)].toInt()
                        val t14 = InfoProvider::class.java.name.length.inv()
                        val t15 = (0xf41909d4.toInt() or t14) - 1591672428 - (t14 or 0xf53909d4.toInt())
                        val t16 = (InfoProvider::class.java.name.length and 0x1601008) or 0x10401868
                        val t17 = t13 and (0xb1611903.toInt() xor ((t16 or t15) - ((InfoProvider::class.java.name.length and t15.inv()) and t16) + (t16 and (t15 or InfoProvider::class.java.name.length))))
                        val t18 = (InfoProvider::class.java.name.length.inv() or 0xc3db662f.toInt()) and 0x20844001
                        val t19 = (InfoProvider::class.java.name.length and 0x20042840) or 0x2940
                        val t20 = data[(0x20846942 xor ((t19 and t18) + (t18 or t19))) + index].toInt() and ((((InfoProvider::class.java.name.length.inv() or 0x47df7d9) and 0x4a0c04a9) + ((InfoProvider::class.java.name.length and 0x4a801160) or 0xa0801940.toInt())) xor 0xea8c1d16.toInt())
                        val t21 = InfoProvider::class.java.name.length
                        right = (t17 or (t20 shl ((((0x6a0f8294 or (t21.inv() - t21 + t21)) and 0x1ab35a6e) + ((InfoProvider::class.java.name.length and 0xb1b458fa.toInt()) or 0xe1040090.toInt())) xor 0xfbb75af6.toInt()))).toShort().toInt()
                        val t22 = InfoProvider::class.java.name.length.inv()
                        // Resets sum for the new block; this value depends only on the class-name
                        // length, not on data or key.
                        sum = 0x2d2fd8ad xor ((0xafe615e4.toInt() or t22) + 311432716 - (t22 or 0xbff617ec.toInt()) + ((InfoProvider::class.java.name.length and 0x10500249) or 0xc0400841.toInt()))
                        val t23 = InfoProvider::class.java.name.length.inv()
                        val t24 = 0x540a0512 and (((InfoProvider::class.java.name.length and t23.inv()) and 0x56e9daf) + 91135407 + t23 - ((t23 or InfoProvider::class.java.name.length) and 0x56e9daf))
                        val t25 = (InfoProvider::class.java.name.length and 0xd0100010.toInt()) or 0x833000a0.toInt()
                        val t26 = -t24
                        // Resets round for the new block.
                        round = 0xd73a05b2.toInt() xor ((t26.inv() and t25) - (t26 and t25.inv()))
                        val t27 = (InfoProvider::class.java.name.length.inv() or 0xdfefffff.toInt()) - -806798471 + ((InfoProvider::class.java.name.length and 0x28382801) or 0x9282829)
                        val t28 = 1174056570 - t27
                        val t29 = -1174056571
                        state = (t27 and t29) * 2 + t28
                        continue
                    }
                    -1740520186 -> {
                        // words gets a size derived from the class-name length, and index is reset
                        // to the start value used by the key-filling case.
                        words = ShortArray((((InfoProvider::class.java.name.length.inv() or 0xe92fc1c9.toInt()) and 0x61c8445) + ((InfoProvider::class.java.name.length and 0x6500624) or 0x401230)) xor 0x65c9671)
                        index = (((InfoProvider::class.java.name.length.inv() or 0xffa3e21f.toInt()) and 0x49804ea1) + ((InfoProvider::class.java.name.length and 0x30401ca0) or 0x30419100)) xor 0x79c1dfa1
                        val t1 = (InfoProvider::class.java.name.length.inv() or 0x649dba54) and 0x34011001
                        val t2 = InfoProvider::class.java.name.length and 0x10006009
                        val t3 = ((InfoProvider::class.java.name.length and t2.inv()) and 0x406008) + 4218888 + t2 - ((t2 or InfoProvider::class.java.name.length) and 0x406008) + t1
                        state = 434661073 xor t3
                        continue
                    }
                    -1489518479 -> {
                        // Fills one words entry per visit from two key bytes and advances index;
                        // whether it is visited again is decided through base and salt.
                        val t1 = InfoProvider::class.java.name.length
                        val t2 = ((0x85a08468.toInt() and (516782023 - t1 + ((-(-1 - t1) - 1) or 0xe1328838.toInt()))) + ((InfoProvider::class.java.name.length and 0xc121c028.toInt()) or 0x40014001)) xor 0xc5a1c46b.toInt()
                        // The key offset (~index and t2) * (~t2 and index) + (t2 and index) * (t2
                        // or index) equals index * t2; with index = 1 and t2 = 2 it gives 2 * 1 +
                        // 0 * 3 = 2.
                        val t3 = key[(index.inv() and t2) * (t2.inv() and index) + (t2 and index) * (t2 or index)].toInt() and ((((InfoProvider::class.java.name.length.inv() or 0x8fb561ca.toInt()) and 0xd4011a85.toInt()) + ((InfoProvider::class.java.name.length and 0x50101a05) or 0x20900108)) xor 0xf4911b72.toInt())
                        val t4 = InfoProvider::class.java.name.length.inv()
                        val t5 = (InfoProvider::class.java.name.length and 0x2203110) or 0x200d300
                        val t6 = -(0x4622098 and ((t4.inv() and 0x965780aa.toInt()) + t4))
                        val t7 = key[(0x662f39a xor ((t6.inv() and t5) * 2 - (t6 xor t5))) * index + (((ClassHasher.hash(InfoProvider::class.java, -1) or 0xfff7dfff.toInt()) - -67641369 + ((InfoProvider::class.java.name.length and 0x82042) or 0x642)) xor 0x408265b)].toInt()
                        val t8 = InfoProvider::class.java.name.length.inv()
                        val t9 = (t7 and (((0x279022c0 and (t8 + 1314070430 - (t8 and 0x4e531f9e))) + ((InfoProvider::class.java.name.length and 0x31c02044) or 0x1040040c)) xor 0x37d02633)) shl (((ClassHasher.hash(InfoProvider::class.java, -1) or 0xfdfffffe.toInt()) - -1107366402 + ((InfoProvider::class.java.name.length and 0x82000041.toInt()) or 0x80002140.toInt())) xor 0xc2013349.toInt())
                        // (t9 xor t3) + (t3 and t9) equals t9 or t3, so the entry joins the
                        // shifted key byte with the masked one.
                        words!![index] = ((t9 xor t3) + (t3 and t9)).toShort()
                        index++
                        base = ((ClassHasher.hash(InfoProvider::class.java, -1) or 0xf60b90ce.toInt()) and 0x4505ac40) + ((InfoProvider::class.java.name.length and 0x9843d10) or 0x88801110.toInt())
                        salt = -533943416
                    }
                    -473033593 -> {
                        // Byte-wise pass that walks index downward: the byte at data.size - index
                        // is XORed with key[index % n] and written back to the same slot.
                        val t1 = data.size
                        val t2 = -index
                        val t3 = -t1
                        val t4 = t3 or t2
                        val t5 = data[data.size - index].toInt()
                        val t6 = InfoProvider::class.java.name.length
                        // With t4 = t3 or t2, the target t4 - 2 * t3 + (t3 xor t2 xor t4) equals
                        // t2 - t3, that is data.size - index, the slot read into t5; for size 10
                        // and index 3 both are 7.
                        data[t4 - t3 * 2 + ((t3 xor t2) xor t4)] = (t5 xor key[index % ((((0xcb9e47bd.toInt() or (t6 - 1 - t6 * 2)) and 0x58d38068) + ((InfoProvider::class.java.name.length and 0x10618843) or 0x21242803)) xor 0x79f7a863)].toInt()).toByte()
                        index--
                        val t7 = (ClassMixer.mix(InfoProvider::class.java, -1) or 0x6d1bd13) and 0x468d5000
                        val t8 = InfoProvider::class.java.name.length and 0x400c4082
                        base = Merge.join(t8, 0xeffdfb7c.toInt() or (-t8 - 1), 268567684, t7)
                        salt = 836032333
                    }
                    // Compares index with a bound to choose between two base and salt pairs.
                    766056152 -> {
                        val t1 = (InfoProvider::class.java.name.length.inv() or 0xcaf5a54f.toInt()) and 0x4989824b
                        val t2 = InfoProvider::class.java.name.length
                        val t3 = t2 + 84675108 - (t2 or 0x50c0a24)
                        if (index < (0x6dcd8f6b xor ((t3.inv() and 0x24440d24) + t3 + t1))) {
                            val t4 = (InfoProvider::class.java.name.length.inv() or 0x6ffb14d6) and 0x72014033
                            val t5 = (InfoProvider::class.java.name.length and 0x10025821) or 0xa1888
                            base = Scaled.add(t4 or t5, 2, t4.inv() xor t5)
                            salt = -717449014
                        } else {
                            base = ((InfoProvider::class.java.name.length.inv() or 0xa7e82fde.toInt()) and 0xa0612419.toInt()) + ((InfoProvider::class.java.name.length and 0x40094861) or 0x50084862)
                            salt = -887872332
                        }
                    }
                    974072829 -> {
                        val t1 = data.size
                        val t2 = (InfoProvider::class.java.name.length.inv() or 0x65fe9ca7) and 0xa2648f6
                        val t3 = (InfoProvider::class.java.name.length and 0xf006550) or 0x65003700
                        val t4 = -t2
                        // index becomes data.size modulo a divisor derived from the class-name
                        // length, so its magnitude stays below that divisor whatever data.size is.
                        index = t1 % (0x6f267ff2 xor ((t4.inv() and t3) - (t4 and t3.inv())))
                        base = ((InfoProvider::class.java.name.length.inv() or 0x3b134ac3) and 0x820c1403.toInt()) + ((InfoProvider::class.java.name.length and 0x900c5408.toInt()) or 0x11004008)
                        salt = -195569723
                    }
                    998066383 -> {
                        index = (((ClassMixer.mix(InfoProvider::class.java, -1) or 0x12b95885) and 0x16208a48) + (((InfoProvider::class.java.name.length or 0xfbff7da7.toInt()) + 67142233) or 0x89000110.toInt())) xor 0x9f208b58.toInt()
                        // limit is data.size rounded down to a multiple of the divisor; with, say,
                        // a divisor of 3, data.size 10 gives 10 - 1 = 9.
                        limit = data.size - data.size % ((((InfoProvider::class.java.name.length.inv() or 0x15dacef5) and 0x501e1a02) + ((InfoProvider::class.java.name.length and 0xc4049063.toInt()) or 0x84008061.toInt())) xor 0xd41e9a67.toInt())
                        base = ((InfoProvider::class.java.name.length.inv() or 0xaef59c61.toInt()) and 0x2ec1453) + ((InfoProvider::class.java.name.length and 0x91180012.toInt()) or 0xb9102a00.toInt())
                        salt = 1002689495
                    }
                    // The single state that leaves the loop; data has been rewritten in place by
                    // then.
                    1314339506 -> return
                    1734050766 -> {
                        val t1 = InfoProvider::class.java.name.length.inv()
                        // While index is positive the loop continues through base and salt; at
                        // zero or below the next state is set directly.
                        if (index > 0) {
                            val t2 = InfoProvider::class.java.name.length
                            base = ((t1 or 0xeffadc8e.toInt()) and 0x10d1006a) + (0xa086800 or (t2 + 402735200 - (t2 or 0x18014060)))
                            salt = -115901203
                        } else {
                            val t2 = (InfoProvider::class.java.name.length and 0x1120000) or 0x21004004
                            val t3 = -((t1 or 0x5a0ddfdd) and 0x18120300)
                            state = 2001041846 xor ((t3.inv() and t2) - (t3 and t2.inv()))
                            continue
                        }
                    }
                    1771480224 -> {
                        // Writes left and right back into four data bytes at fixed offsets from
                        // index, each byte masked from a shifted half.
                        data[((((InfoProvider::class.java.name.length.inv() or 0x422fd499) and 0x4a01800a) + ((InfoProvider::class.java.name.length and 0x9000502) or 0x5082500)) xor 0x4f09a50a) + index] = (((((InfoProvider::class.java.name.length.inv() or 0x5f9a85fe) and 0x1808350) + (((InfoProvider::class.java.name.length or 0xffebfdfd.toInt()) + 1311235) or 0x801400a2.toInt())) xor 0x8194830d.toInt()) and left).toByte()
                        val t1 = ((((InfoProvider::class.java.name.length.inv() or 0xad39fb88.toInt()) and 0x2a212880) + ((InfoProvider::class.java.name.length and 0x43020008) or 0x51428008)) xor 0x7b63a889) + index
                        val t2 = (InfoProvider::class.java.name.length.inv() or 0x15e46274) and 0x20b53110
                        val t3 = InfoProvider::class.java.name.length
                        data[t1] = ((left shr ((t2 + (0x1428004 or (t3 + 558960896 - (t3 or 0x21511100)))) xor 0x21f7b11c)) and ((((InfoProvider::class.java.name.length.inv() or 0x7df43de4) and 0x3d300832) + ((InfoProvider::class.java.name.length and 0x80101a) or 0x82174d)) xor 0x3db21f80)).toByte()
                        val t4 = ((InfoProvider::class.java.name.length.inv() or 0x2aa0b538) and 0x8230514) + ((InfoProvider::class.java.name.length and 0x30024) or 0x801010e0.toInt())
                        // Offset.resolve computes the third write position from index.
                        val t5 = Offset.resolve(t4.inv() or 0x883315f6.toInt(), -2009917962 - t4, index)
                        val t6 = (InfoProvider::class.java.name.length.inv() or 0xc3c2f477.toInt()) and 0x2878811c
                        val t7 = InfoProvider::class.java.name.length
                        val t8 = ((0x38b80309 and t7) + 276825601 - (t7 and 0x10800201)).inv()
                        val t9 = -t6
                        data[t5] = ((Fold.reduce(t9.inv(), t8, t8 + t9 + 1) xor 0x38f887e2) and right).toByte()
                        val t10 = ((((InfoProvider::class.java.name.length.inv() or 0xbf552bf4.toInt()) and 0x1a230910) + ((InfoProvider::class.java.name.length and 0x4228004) or 0x84048405.toInt())) xor 0x9e278d16.toInt()) + index
                        val t11 = InfoProvider::class.java.name.length.inv()
                        val t12 = ClassMixer.mix(InfoProvider::class.java, 0x4763fdfc or t11) + (InfoProvider::class.java.name.length and 0x2831c0e0)
                        val t13 = right shr (0x7cbdc0fa xor ((InfoProvider::class.java.name.length or 0x2831c0e0) - (t11 or 0x6f73fdfc) + t12 + ((InfoProvider::class.java.name.length and 0x68940010) or 0x548c0012)))
                        val t14 = (InfoProvider::class.java.name.length.inv() or 0x5f73b59c) and 0x55c844a4
                        val t15 = (InfoProvider::class.java.name.length and 0x20884062) or 0xaa028042.toInt()
                        val t16 = -t14
                        data[t10] = (t13 and (0xffcac419.toInt() xor ((t16.inv() and t15) - (t16 and t15.inv())))).toByte()
                        // Moves to the next block of four bytes, matching the four reads in the
                        // load case.
                        index += 4
                        base = ((InfoProvider::class.java.name.length.inv() or 0xf5bfd72f.toInt()) and 0x13002210) + ((InfoProvider::class.java.name.length and 0x2002010) or 0x21402)
                        salt = -1824662634
                    }
                    2093236949 -> {
                        // Starts another round while round is below the bound; otherwise base and
                        // salt move on.
                        if (round < ((((InfoProvider::class.java.name.length.inv() or 0xdb3ab245.toInt()) and 0x4db02e10) + ((InfoProvider::class.java.name.length and 0x4800d19) or 0x2005010d)) xor 0x6db52f3d)) {
                            val t1 = ((InfoProvider::class.java.name.length.inv() or 0x4d5991b8) and 0x21320709) + ((InfoProvider::class.java.name.length and 0x34222601) or 0x14002004)
                            val t2 = -1287294623 - t1
                            val t3 = 1287294622
                            state = (t1 and t3) * 2 + t2
                            continue
                        }
                        val t4 = InfoProvider::class.java.name.length.inv()
                        base = (0x4411012e and (-1207265904 + t4 + ((-t4 - 1) or 0x47f56a70))) + ((InfoProvider::class.java.name.length and 0x4d110460) or 0x9000440)
                        salt = 612868558
                    }
                    else -> {
                        // Reached for any state value without its own case; it sets base and salt
                        // like the others, so such a value leads to another pass rather than an
                        // exit.
                        val t1 = InfoProvider::class.java.name.length.inv()
                        val t2 = (0xed53ecfc.toInt() or t1) + 45165696 - (t1 or 0xeff3ecfc.toInt())
                        base = Combination.combine(t2, 3, -Overlap.of(t2, (InfoProvider::class.java.name.length and 0x2a00020) or 0x94020220.toInt()), 1)
                        salt = -361272203
                    }
                }
                // For cases that did not continue, the next state comes from base xor salt, which
                // every such branch sets together.
                state = base xor salt
            }
        }

        // Decodes an obfuscated string buffer in place, working on four-byte blocks.
        fun unscrambleBytes(data: ByteArray, key: ByteArray) {
            // source is the same array as data, so writes through dataBytes later land in the
            // caller's array.
            val source = data
            var keyBytes: ByteArray? = null
            // state does not name the next case directly: each pass derives a selector from it
            // with Select.pick and arithmetic, and the when dispatches on that derived value.
            var state = 1516727821
            var step = 0
            var offset = 0
            var remainder = 0
            var dataBytes: ByteArray? = null
            while (true) {
                val t1 = (state and 0x1000000) * (state or 0x1000000) + (state and 0xfeffffff.toInt()) * (state.inv() and 0x1000000)
                val t2 = state ushr 8
                val selector = Select.pick((0x26cc2060 and t1.inv()) and t2, t2, t1, (t1 or 0x26cc2060) and t2)
                val t3 = (selector xor 0x264c5215) + (selector and 0x264c5215) * 2
                // Default next state for a pass whose branch does not set its own.
                state = -365117735
                // Starts at 1 on every pass and is cleared only by the checks in two branches.
                var proceed = 1
                when ((t3.inv() + (t3 or 1) * 2) xor 0x3962f1ef) {
                    -1896910703 -> {
                        // Adds two key bytes and stores the sum at key position dataBytes.size -
                        // step; keyBytes is the caller's key array, so this changes it.
                        val length = dataBytes!!.size
                        val t4 = 0 - step
                        // (length xor t4) + (length and t4) * 2 equals length + t4, that is length
                        // - step; length 10 and step 2 give index 8.
                        val t5 = (length xor t4) + (length and t4) * 2
                        val t6 = keyBytes!![t5]
                        val t7 = dataBytes.size
                        val t8 = 0 - t4
                        val t9 = t8 or t7
                        val t10 = keyBytes[Combination.combine(t8, 2, t9, (t7 xor t8) xor t9)]
                        // 2 * (a or b) - (a xor b) equals a + b before the byte truncations; for a
                        // = 5 and b = 3 it gives 14 - 6 = 8.
                        keyBytes[t5] = ((2 * (t10.toInt() or t6.toInt()).toByte()).toByte() - (t10.toInt() xor t6.toInt()).toByte()).toByte()
                        state = -746753280
                        continue
                    }
                    -1725904394 -> {
                        // remainder counts the bytes after the last whole four-byte block;
                        // compareTo(...) ushr 31 is 1 exactly when the comparison is negative, so
                        // for data.size 8 the remainder 0 compares as -1, shifts to 1, and the
                        // branch is taken.
                        remainder = dataBytes!!.size % 4
                        val current = remainder.toLong()
                        val threshold = 1L
                        if (((current.compareTo(threshold) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    -1399959314 -> {
                        // Processes one four-byte block at offset: four key bytes and four data
                        // bytes are packed into ints and combined, and the result is written back
                        // into the same four data positions with its lowest byte at offset.
                        val t4 = Select.pick(0xb82b9fa4.toInt() and offset, offset, 3, 0xb82b9fa7.toInt() and offset)
                        val t5 = keyBytes!![t4].toInt()
                        val t6 = (t5 and 0x1000000) * (t5 or 0x1000000) + (t5 and 0xfeffffff.toInt()) * (t5.inv() and 0x1000000)
                        val t7 = offset - 1
                        val t8 = t7 - (offset or 0xfffffffd.toInt())
                        val t9 = keyBytes[t8].toInt() and 0xff
                        val t10 = t9 * (t9.inv() and 0x10000)
                        val t11 = Merge.join(t10, t6, 1, (-1 - t10) or (-1 - t6))
                        val t12 = t7 - (offset or 0xfffffffe.toInt())
                        val t13 = keyBytes[t12].toInt() and 0xff
                        val t14 = t13 * (t13.inv() and 0x100)
                        val t15 = t14 - 1 - (t11.inv() or t14)
                        val t16 = keyBytes[offset].toInt() and 0xff
                        val t17 = Merge.join(t15, t16, 1, (-1 - t15) or (-1 - t16))
                        val t18 = dataBytes!![t4].toInt()
                        val t19 = (t18 and 0x1000000) * (t18 or 0x1000000) + (t18 and 0xfeffffff.toInt()) * (t18.inv() and 0x1000000)
                        val t20 = dataBytes[t8].toInt() and 0xff
                        val t21 = ((t20 * (t20.inv() and 0x10000)) and t19.inv()) + t19
                        val t22 = dataBytes[t12].toInt() and 0xff
                        val t23 = t22 * (t22.inv() and 0x100)
                        val t24 = (((t23.inv() or 0x3652d953) or t21) - ((t23 and 0x3652d953) or t21)).inv()
                        val t25 = dataBytes[offset].toInt() and 0xff
                        val t26 = (((t24.inv() or 0x557285b4) or t25) - ((t24 and 0x557285b4) or t25)).inv()
                        // Comparisons with NaN are always false, so the sign expression is 1, and
                        // 1 ushr 31 is 0, leaving t27 equal to t17.
                        val asDouble = t17.toDouble()
                        val t27 = t17 shl ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) ushr 31)
                        val t28 = -1254002618 - ((t27 and 2) or (-1672003491 - t27))
                        val t29 = t28 + t26 - (t28 and t26) * 2
                        dataBytes[offset] = t29.toByte()
                        dataBytes[t12] = (t29 ushr 8).toByte()
                        dataBytes[t8] = (t29 ushr 16).toByte()
                        dataBytes[t4] = (t29 ushr 24).toByte()
                        // (offset xor 4) + (offset and 4) * 2 equals offset + 4; offset 4 gives 0
                        // + 8 = 8.
                        offset = (offset xor 4) + (offset and 4) * 2
                        val length = dataBytes.size
                        val t30 = 0 - dataBytes.size % 4
                        val current = offset.toLong()
                        val bound = Span.of((length and 2) or Overlap.of(t30, length), t30 * 3).toLong()
                        // t31 is 1 while offset is below bound, which keeps the loop on the block
                        // branch; otherwise state -169475207 is taken.
                        val t31 = (current.compareTo(bound) ushr 31) and 1
                        state = if (t31 != 0) -1605440657 else -365117735
                        if (t31 != 0) {
                            continue
                        }
                        state = -169475207
                        continue
                    }
                    -1135475043 -> return
                    // First pass: binds keyBytes and dataBytes and resets offset, and proceed is
                    // cleared when data holds no whole four-byte block.
                    180635757 -> {
                        val length = data.size
                        val t4 = 0 - data.size % 4
                        // (length xor t4.inv()) + (length or t4) * 2 + 1 equals length + t4,
                        // data.size rounded down to a multiple of 4; data.size 3 gives 0 and
                        // clears proceed, while 10 gives 11 - 4 + 1 = 8.
                        if ((length xor t4.inv()) + (length or t4) * 2 + 1 <= 0) {
                            proceed = 0
                        }
                        state = if (proceed != 0) -1605440657 else -365117735
                        if (proceed == 0) {
                            state = -169475207
                        }
                        keyBytes = key
                        dataBytes = source
                        offset = 0
                        continue
                    }
                    // Handles one trailing byte: the byte at dataBytes.size - step is XORed with
                    // the key byte at the same position and written back.
                    511524454 -> {
                        val length = dataBytes!!.size
                        val t4 = 0 - step
                        val t5 = 0 - t4
                        val t6 = dataBytes.size
                        val t7 = dataBytes[(t6 or t4) * 2 - (t6 xor t4)]
                        val t8 = dataBytes.size
                        val t9 = keyBytes!![(t4 xor t8) + (t8 and t4) * 2]
                        // (t9 - t7) + 2 * (~t9 and t7) equals t9 xor t7 within a byte; for t9 = 6
                        // and t7 = 3 it gives 3 + 2 = 5, and the target (length xor t5) - (~length
                        // and t5) * 2 equals length - step.
                        dataBytes[(length xor t5) - (length.inv() and t5) * 2] = ((t9 - t7).toByte() + (2 * (t9.toInt().inv() and t7.toInt()).toByte()).toByte()).toByte()
                        remainder = Scaled.add(step, 3, step.inv() * 2)
                        val current = step.toLong()
                        val threshold = 2L
                        // This branch is taken again while step is below 2, using the same
                        // negative-compare test as above.
                        if (((current.compareTo(threshold) ushr 31) and 1) != 0) {
                            state = -458924450
                            continue
                        }
                    }
                    // The NaN comparison gives 1, never -1 or less, so proceed stays 1 and state
                    // -746753280 is chosen; step then takes remainder for the trailing-byte
                    // branches.
                    961838909 -> {
                        val length = dataBytes!!.size
                        val t4 = 0 - remainder
                        val asDouble = keyBytes!![(length or t4) - ((0x9dab291 and t4.inv()) and length) + ((t4 or 0x9dab291) and length)].toInt().toDouble()
                        if ((if (asDouble < Double.NaN) -1 else if (asDouble == Double.NaN) 0 else 1) <= -1) {
                            proceed = 0
                        }
                        if (proceed == 0) {
                            state = 1093626513
                        }
                        if (proceed != 0) {
                            state = -746753280
                        }
                        step = remainder
                        continue
                    }
                    else -> {
                    }
                }
                // Reset for branches that fell through without continuing, including the empty
                // else for unmatched selector values, which therefore never end the loop.
                state = -365117735
            }
        }
    }
}
