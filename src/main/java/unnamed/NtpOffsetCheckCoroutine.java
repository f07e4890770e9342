/*
 * Runs one step of an NTP offset check as a coroutine body. On first entry it builds a
 * NtpOffsetTimeoutCoroutine bound to the same NtpClock and passes it, with the limit 4000 and this
 * object as continuation, to Builders.runWithTimeout. The label field holds the resumption point
 * between calls to invokeSuspend. When the timed work completes, the same object is re-entered
 * with label 1, and the value it resumes with becomes the result. create and invoke each build a
 * fresh instance that shares the detector, so label state never carries over between runs.
 */
package unnamed;

import unnamed.BitMixer;
import blocks.BlockSize;
import coroutines.Builders;
import indexing.Indexer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import mixing.Mixer;
import terms.TermEvaluator;
import timespoofing.NtpClock;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * SuspendLambda of arity 2 with one suspension point, the runWithTimeout call; implementing
 * Function2 lets it be called with a scope and a continuation.
 */
@DebugMetadata(c = "com.zallador.talsec_security.security.timespoofing.TimeSpoofingDetector$isLocalTimeOffFromNtp$1", f = "TimeSpoofingDetector.kt", l = {85}, m = "invokeSuspend")
public final class NtpOffsetCheckCoroutine extends SuspendLambda implements Function2 {
    // Clock handed unchanged to the inner coroutine; it is final, so the copies made by create and
    // invoke observe the same instance.
    public final NtpClock detector;
    // Resumption point for invokeSuspend: 0 before the first run and 1 once the timed call has
    // been started; any other value reaches the default branch.
    public int label;

    public NtpOffsetCheckCoroutine(NtpClock ntpClock, Continuation<? super NtpOffsetCheckCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.detector = ntpClock;
    }

    // The first argument is ignored; only the completion continuation is carried into the new
    // instance.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new NtpOffsetCheckCoroutine(this.detector, (Continuation) completion);
    }

    // Starts a new instance for the given continuation rather than reusing this one, so this
    // object's label is never advanced by invoke.
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return new NtpOffsetCheckCoroutine(this.detector, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Either the suspension marker or a result that runWithTimeout produced without
        // suspending.
        Object completeServiceCall;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                // Rethrows if the coroutine was started with a failed result, before the timed
                // call is made.
                ResultKt.throwOnFailure(obj);
                NtpClock ntpClock = this.detector;
                NtpOffsetTimeoutCoroutine ntpOffsetTimeoutCoroutine = new NtpOffsetTimeoutCoroutine(ntpClock, null);
                // Set before the call, so that a suspended call resumes into case 1 instead of
                // starting a second timed call.
                this.label = 1;
                completeServiceCall = Builders.runWithTimeout(4000L, ntpOffsetTimeoutCoroutine, this);
                // Propagates suspension to the caller; an immediate result is returned unchanged
                // while label stays 1.
                return completeServiceCall == coroutineSingletons ? coroutineSingletons : completeServiceCall;
            case 1:
                // On resumption obj carries the timed call's outcome; a failure is rethrown here,
                // otherwise the outcome is returned as the coroutine's result.
                ResultKt.throwOnFailure(obj);
                return obj;
            default:
                // Any other label is invalid: decode the message in place and throw it.
                byte[] encoded = {-71, -12, 122, 100, -55, 101, -9, -53, -92, 75, 122, -92, 85, 14, 8, -6, -24, 14, -16, 100,
                        -77, 84, 108, 103, 3, 29, 45, 88, 56, -91, -40, 103, -88, -110, -54, -74, -5, -39, -34, -40, -39,
                        -86, 69, 64, -37, 107, 82};
                // Both arrays are built fresh on each entry into this branch, because decoding
                // overwrites encoded and the tail steps modify keyData in place.
                byte[] keyData = {-61, -59, 0, 33, -46, 65, -126, 4, 108, 105, 9, -16, 9, -109, 87, -10, -79, -100, 127, 27,
                        -59, 86, -13, 95, 13, -92, 45, 71, 64, -2, -89, 89, 113, 21, -114, -37, 124, 41, -88, -48, -108,
                        -11, 26, 77, -78, 5, 55};
                byte[] key = null;
                int remainder = 0;
                int wordIndex = 0;
                int tailIndex = 0;
                // The loop is a state machine: each pass maps state through fixed masks and
                // Mixer.merge to a case key, and each case assigns the next state; the starting
                // value goes through the same mapping.
                int state = 1180709023;
                byte[] data = null;
                while (true) {
                    int stateBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int stateHigh = state >>> 8;
                    int stateMix = Mixer.merge(stateHigh, stateBits, 1, -1 - stateHigh | -1 - stateBits);
                    // (x ^ m) + 2(x & m) equals x + m, so stateKey is stateMix plus the constant,
                    // wrapping on overflow.
                    int stateKey = (stateMix ^ 0xf3f8baed) + (stateMix & 0xf3f8baed) * 2;
                    // 0xcf769afa is -814310662 as an int, so a + c - 2(a & c) with that c reduces
                    // to stateKey ^ 0xcf769afa, the value the cases match against.
                    switch (stateKey - 814310662 - (stateKey & 0xcf769afa) * 2) {
                        case -2000520841:
                            {
                                int length = data.length;
                                int tailOffset = 0 - (0 - remainder);
                                // (length & ~r) * 2 - (length ^ r) equals length - r, so this
                                // reads the key byte where the tail of data starts.
                                double keyByte = (byte) key[(length & ~tailOffset) * 2 - (length ^ tailOffset)];
                                int flag;
                                // Any comparison with NaN is false, so the ternary yields 1, flag
                                // becomes 1, the next state is 1565752577 and tailIndex starts at
                                // remainder.
                                if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                                    flag = 0;
                                } else {
                                    flag = 1;
                                }
                                if (flag != 0) {
                                    state = 1565752577;
                                } else {
                                    state = 1621215041;
                                }
                                if (flag == 0) {
                                    state = -1164716566;
                                }
                                tailIndex = remainder;
                                continue;
                            }
                        case -870579640:
                            {
                                // For a word-aligned w, w - 1 - (w | ~3) equals w + 3, and index2
                                // below equals w + 2; with index1 from Indexer.offset, these
                                // address the current word's bytes.
                                int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                                byte keyHigh = (byte) key[index3];
                                int keyHighTerm = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                                int index2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                                int keyMid = key[index2] & 0xff;
                                // keyMid is at most 255, so ~keyMid & 0x10000 is always 0x10000
                                // and the product shifts it left by 16; keyLowTerm below shifts by
                                // 8 the same way.
                                int keyMidTerm = keyMid * (~keyMid & 0x10000);
                                int keyUpper = ~((keyHighTerm | (~keyMidTerm | 0xb46b5cf6)) - (keyMidTerm & 0xb46b5cf6 | keyHighTerm));
                                int index1 = Indexer.offset(0xf821c5cc & wordIndex, wordIndex, 1, 0xf821c5cd & wordIndex);
                                int keyLow = key[index1] & 0xff;
                                int keyLowTerm = keyLow * (~keyLow & 0x100);
                                int keyBase = key[wordIndex] & 0xff;
                                // Clearing keyBase's bits and then adding it ORs the byte in, so
                                // key[wordIndex] becomes the low byte of keyWord.
                                int keyWord = (keyLowTerm + keyUpper - (keyLowTerm & keyUpper) & ~keyBase) + keyBase;
                                byte dataHigh = (byte) data[index3];
                                int dataHighTerm = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                                int dataMid = data[index2] & 0xff;
                                int dataMidTerm = dataMid * (~dataMid & 0x10000);
                                int dataUpper = ~((dataHighTerm | (~dataMidTerm | 0xaf2f3113)) - (0xaf2f3113 & dataMidTerm | dataHighTerm));
                                int dataLow = data[index1] & 0xff;
                                int dataLowTerm = dataLow * (~dataLow & 0x100);
                                int dataMerged = Mixer.merge(dataLowTerm, dataUpper, 1, -1 - dataLowTerm | -1 - dataUpper);
                                // dataMerged + (b & ~dataMerged) ORs the byte at wordIndex into
                                // dataMerged, giving dataWord in the same layout as keyWord.
                                int dataWord = dataMerged - 1 - (~(data[wordIndex] & 0xff) | dataMerged);
                                double keyWordValue = keyWord;
                                // keyWordValue against NaN compares as 1, and 1 >>> 31 is 0, so
                                // the shift leaves keyWord unchanged.
                                int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                int maskedKey = (shiftedKey ^ 0xe715d017) + (0xe715d017 & shiftedKey) * 2;
                                // The two identities give maskedKey = keyWord + 0xe715d017 and
                                // decoded = maskedKey ^ dataWord.
                                int decoded = maskedKey + dataWord - (maskedKey & dataWord) * 2;
                                // The result overwrites the same four positions, low byte first,
                                // so the final String is built from decoded bytes.
                                data[wordIndex] = (byte) decoded;
                                data[index1] = (byte) (decoded >>> 8);
                                data[index2] = (byte) (decoded >>> 16);
                                data[index3] = (byte) (decoded >>> 24);
                                // (w ^ 4) + 2(w & 4) equals w + 4; for example, 0 becomes 4,
                                // advancing one word.
                                wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                                int length = data.length;
                                int tail = BlockSize.tail(data.length);
                                long current = wordIndex;
                                // This reduces to length - tail; while wordIndex is below it the
                                // word step repeats, and otherwise control moves to state
                                // 1621215041.
                                long limit = (length & ~tail) * 2 - (length ^ tail);
                                if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                    state = 1910359311;
                                    continue;
                                }
                                state = 1621215041;
                                continue;
                            }
                        case -97532338:
                            {
                                // Counts the bytes past the last whole word; encoded has 47 bytes,
                                // so remainder is 3.
                                remainder = data.length % 4;
                                long current = remainder;
                                long limit = 1;
                                // flag is 1 only when remainder is 0, which selects state
                                // 986083301; otherwise the break reaches the assignment after the
                                // switch.
                                int flag = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                                if (flag != 0) {
                                    state = 986083301;
                                } else {
                                    state = 1621215041;
                                }
                                if (flag != 0) {
                                    continue;
                                }
                                break;
                            }
                        case 298177592:
                            {
                                int length = data.length;
                                int negIndex = 0 - tailIndex;
                                // The target index comes from IndexCombiner.combine and
                                // BitMixer.mix over the length and -tailIndex; the source index
                                // below comes from TermEvaluator.evaluate.
                                int target = IndexCombiner.combine(length & 2 | BitMixer.mix(negIndex, length), negIndex * 3);
                                byte targetByte = key[target];
                                int dataLength = data.length;
                                int index = 0 - negIndex;
                                int combined = index | dataLength;
                                byte sourceByte = key[TermEvaluator.evaluate(index, 2, combined, dataLength ^ index ^ combined)];
                                // (s ^ t) + 2(s & t) equals s + t, so key[target] becomes the
                                // wrapping byte sum of both key bytes, altering the key before
                                // tail bytes are decoded.
                                key[target] = (byte) ((byte) (sourceByte ^ targetByte) + (byte) ((byte) 2 * (byte) (sourceByte & targetByte)));
                                state = 1565752577;
                                continue;
                            }
                        case 373627814:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                // encoded and data are the same array, so the message is built
                                // from the decoded bytes; intern returns the canonical String
                                // instance.
                                String message = new String(encoded, charset).intern();
                                throw new IllegalStateException(message);
                            }
                        case 975213712:
                            {
                                int length = data.length;
                                int negIndex = 0 - tailIndex;
                                int dataLength = data.length;
                                int inverted = ~negIndex;
                                // (L | n) - (~n & C & L) + ((n | C) & L) reduces to L + n, which
                                // is data.length - tailIndex; the key index below reduces to the
                                // same, so 47 bytes with tailIndex 3 read position 44.
                                byte dataByte = data[(dataLength | negIndex) - (inverted & 0xd8e528c6 & dataLength) + ((negIndex | 0xd8e528c6) & dataLength)];
                                int lengthForKey = data.length;
                                byte keyByte = key[(lengthForKey ^ inverted) + (lengthForKey | negIndex) * 2 + 1];
                                // (k - d) + 2(~k & d) equals k ^ d, so the tail byte is XORed with
                                // the key byte at the same position.
                                data[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                        + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                                // ~t + 2t equals t - 1, so remainder counts down; flag is 1 while
                                // tailIndex is below 2, which selects state 986083301, and
                                // otherwise the break reaches the assignment after the switch.
                                remainder = ~tailIndex + tailIndex * 2;
                                long current = tailIndex;
                                long limit = 2;
                                int flag = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                                if (flag != 0) {
                                    state = 986083301;
                                } else {
                                    state = 1621215041;
                                }
                                if (flag != 0) {
                                    continue;
                                }
                                break;
                            }
                        // Setup step: binds data and key to the two arrays and starts at the first
                        // word.
                        case 1548321255:
                            state = 1910359311;
                            key = keyData;
                            data = encoded;
                            wordIndex = 0;
                            continue;
                        // Case keys with no match fall back to state 1621215041.
                        default:
                            state = 1621215041;
                            continue;
                    }
                    // Reached only through the break in the remainder or tail steps.
                    state = -1138188205;
                }
        }
    }
}
