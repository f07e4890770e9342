/*
 * Runs one deferred step as a coroutine body. It derives a name from byte arrays with
 * transformBytes and marks it in TimestampCache. It starts a timed ResolverCleaner job on the
 * registry's network source only if no earlier job is still active, then evicts a second derived
 * name. transformBytes rewrites its first array in place: an integer state picks a switch case on
 * each loop pass until the return case. create and invoke both build a fresh runner from the same
 * bootstrap and context.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import arithmetic.ArithMixer;
import unnamed.BitMixer;
import indexing.IndexMixer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sizing.LengthAligner;

/**
 * The empty suspension-point list matches invokeSuspend, which returns without ever suspending.
 */
@DebugMetadata(c = "com.zallador.talsec_security.security.runner.TalsecScheduler$runPostponedChecks$1", f = "TalsecScheduler.kt", l = {}, m = "invokeSuspend")
public final class PostponedChecksRunner extends SuspendLambda implements Function2 {
    // Bootstrap whose registry supplies the network source checked and updated on each run.
    public final AppBootstrap this$0;
    // Context handed to ResolverCleaner whenever a new job is started.
    public final Context $context;

    public PostponedChecksRunner(AppBootstrap scheduler, Context context, Continuation<? super PostponedChecksRunner> continuation) {
        this.this$0 = scheduler;
        $context = context;
        // Arity 2 matches Function2, whose arguments are the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
    }

    // Transforms the bytes of left in place, using right as key material.
    public static void transformBytes(byte[] left, byte[] right) {
        byte[] leftInit = left;
        byte[] key = null;
        int remainder = 0;
        int index = 0;
        int counter = 0;
        // Each pass mixes state into next and the switch picks a case from it; every case sets
        // state for the following pass, and a case that breaks falls through to the shared
        // assignment after the switch.
        int state = 1180709023;
        byte[] data = null;
        while (true) {
            int sum = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int bits = BitMixer.mixBits(shifted, sum, 1, -1 - shifted | -1 - sum);
            int next = (bits ^ 0xf3f8baed) + (bits & 0xf3f8baed) * 2;
            int altState = 1565752577;
            // Default successor state, used unless the chosen case overrides it.
            state = 1621215041;
            switch (next - 814310662 - (next & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int len = data.length;
                        int pos = 0 - (0 - remainder);
                        double byteVal = (byte) key[(len & ~pos) * 2 - (len ^ pos)];
                        int flag;
                        if ((byteVal < Double.NaN ? -1 : byteVal == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            altState = 1621215041;
                        }
                        if (flag != 0) {
                            state = altState;
                        } else {
                            state = -1164716566;
                        }
                        // The remainder is carried into counter, which the tail cases count down.
                        counter = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // For an index that is a multiple of 4 this evaluates to index + 3; for
                        // example, index 8 gives 11.
                        int pos = index - 1 - (index | 0xfffffffc);
                        byte lo = (byte) key[pos];
                        int hiMix = (lo & 0x1000000) * (lo | 0x1000000) + (lo & 0xfeffffff) * (~lo & 0x1000000);
                        // For the same index this gives index + 2.
                        int posB = index + 3 + (-1 - index | 0xfffffffd);
                        int unsignedB = key[posB] & 0xff;
                        int maskedB = unsignedB * (~unsignedB & 0x10000);
                        int mixedB = ~((0xb46b5cf6 | ~maskedB | hiMix) - (maskedB & 0xb46b5cf6 | hiMix));
                        int posC = IndexMixer.mixWith(0xf821c5cc & index, index, 1, 0xf821c5cd & index);
                        int unsignedC = key[posC] & 0xff;
                        int maskedC = unsignedC * (~unsignedC & 0x100);
                        int unsignedA = key[index] & 0xff;
                        int sumA = (~unsignedA & maskedC + mixedB - (maskedC & mixedB)) + unsignedA;
                        byte dataByte = (byte) data[pos];
                        int mixedDataByte = (dataByte & 0x1000000) * (dataByte | 0x1000000) + (0xfeffffff & dataByte) * (~dataByte & 0x1000000);
                        int unsignedDataB = data[posB] & 0xff;
                        int maskedDataB = unsignedDataB * (~unsignedDataB & 0x10000);
                        int mixedDataB = ~((mixedDataByte | (~maskedDataB | 0xaf2f3113)) - (maskedDataB & 0xaf2f3113 | mixedDataByte));
                        int unsignedDataC = data[posC] & 0xff;
                        int maskedDataC = unsignedDataC * (~unsignedDataC & 0x100);
                        int diff = BitMixer.mixBits(maskedDataC, mixedDataB, 1, -1 - maskedDataC | -1 - mixedDataB);
                        int adjust = diff - 1 - (~(data[index] & 0xff) | diff);
                        double dSumA = sumA;
                        int shiftedSumA = sumA << ((dSumA < Double.NaN ? -1 : dSumA == Double.NaN ? 0 : 1) >>> 31);
                        int mixedShift = (shiftedSumA ^ 0xe715d017) + (shiftedSumA & 0xe715d017) * 2;
                        int word = mixedShift + adjust - (mixedShift & adjust) * 2;
                        // The word is stored back little-endian: low byte at index, then posC,
                        // posB and pos (index + 3) holding the high byte.
                        data[index] = (byte) word;
                        data[posC] = (byte) (word >>> 8);
                        data[posB] = (byte) (word >>> 16);
                        data[pos] = (byte) (word >>> 24);
                        // Since x ^ y plus twice x & y equals x + y, this advances index by 4; for
                        // example, 8 becomes 12.
                        index = (index ^ 4) + (index & 4) * 2;
                        int len = data.length;
                        int align = LengthAligner.align(data.length);
                        long lIndex = index;
                        // This reduces to len minus align, so the group loop repeats while index
                        // is below that limit.
                        long lLimit = (len & ~align) * 2 - (len ^ align);
                        if (((lIndex < lLimit ? -1 : lIndex == lLimit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Counts the trailing bytes that do not fill a whole four-byte group; a
                        // zero remainder chooses a different successor than a non-zero one.
                        remainder = data.length % 4;
                        long lValue = remainder;
                        long lOne = 1;
                        int pos = (lValue < lOne ? -1 : lValue == lOne ? 0 : 1) >>> 31 & 1;
                        if (pos != 0) {
                            state = 986083301;
                        }
                        if (pos != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int len = data.length;
                        int pos = 0 - counter;
                        int pick = IndexCombiner.combine(len & 2 | bv.f_2.d(pos, len), pos * 3);
                        byte bA = key[pick];
                        int len1 = data.length;
                        int negPos = 0 - pos;
                        int orPos = negPos | len1;
                        byte bB = key[ArithMixer.mix(negPos, 2, orPos, len1 ^ negPos ^ orPos)];
                        // (x ^ y) + 2 * (x & y) equals x + y, so key[pick] becomes the byte sum of
                        // the two key bytes, wrapping on overflow.
                        key[pick] = (byte) ((byte) (bB ^ bA) + (byte) ((byte) 2 * (byte) (bB & bA)));
                        state = 1565752577;
                        continue;
                    }
                // The only exit from the loop.
                case 373627814:
                    return;
                case 975213712:
                    {
                        int len = data.length;
                        int pos = 0 - counter;
                        int len1 = data.length;
                        int negPos = ~pos;
                        byte bx = data[(len1 | pos) - (0xd8e528c6 & negPos & len1) + ((pos | 0xd8e528c6) & len1)];
                        int len2 = data.length;
                        byte by = key[(len2 ^ negPos) + (len2 | pos) * 2 + 1];
                        // by - bx + 2 * (~by & bx) equals by ^ bx, so the data byte is replaced by
                        // its XOR with a key byte; for example, 3 and 1 give 2.
                        data[(len | pos) * 2 - (len ^ pos)] = (byte) ((byte) ((byte) by - (byte) bx)
                                + (byte) ((byte) 2 * (byte) (~by & bx)));
                        // Equals counter - 1, so each pass moves one byte toward the end of the
                        // tail.
                        remainder = ~counter + counter * 2;
                        long lCounter = counter;
                        long lTwo = 2;
                        // Counters below 2 take a different successor from larger ones, which
                        // break to the shared state.
                        int flag = (lCounter < lTwo ? -1 : lCounter == lTwo ? 0 : 1) >>> 31 & 1;
                        if (flag != 0) {
                            state = 986083301;
                        }
                        if (flag != 0) {
                            continue;
                        }
                        break;
                    }
                // Entry case: binds key and data and resets index. len minus len % 4 decides
                // whether at least one full group exists; for example, length 10 gives 8 and
                // length 3 gives 0.
                case 1548321255:
                    {
                        int len = left.length;
                        int pad = 0 - (0 - left.length % 4);
                        if ((len & ~pad) - (~len & pad) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        key = right;
                        data = leftInit;
                        index = 0;
                        continue;
                    }
                default:
                    continue;
            }
            state = -1138188205;
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies the captured bootstrap and context into a new instance bound to the given
        // continuation.
        return (Continuation<Unit>) (Continuation) new PostponedChecksRunner(this$0, $context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The scope is cast but not otherwise used.
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        // Runs a fresh instance straight away, so each call starts from clean state.
        return new PostponedChecksRunner(this$0, $context, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        TimestampCache cache = TimestampCache.INSTANCE;
        byte[] bytes = {};
        transformBytes(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String name = new String(bytes, charset).intern();
        // Forces a null check on the singleton before the static call.
        cache.getClass();
        TimestampCache.touch(name);
        NetworkSource networkSource = this$0.registry.source;
        SyncResult listener = networkSource.listener;
        // Start a new run only when no previous one is still active.
        if (listener == null || !listener.isActive()) {
            Context context = $context;
            // Storing the job makes it the listener that the next run's check inspects.
            networkSource.store(EventBatcher.timed(new ResolverCleaner(networkSource, context)));
        }
        byte[] bytes1 = {};
        transformBytes(bytes1, new byte[]{});
        // Evicts a second name derived the same way as the one touched above.
        TimestampCache.evict(new String(bytes1, charset).intern());
        return Unit.INSTANCE;
    }
}
