/*
 * Runs a start-up sequence for an AppBootstrap as a Kotlin suspend lambda, with label marking
 * where execution resumes. The first run passes over the owner's registered LifecycleCallbacks
 * twice, attaching them with onAttach, and counts down the factory's ready latch between the two
 * passes. It then broadcasts through the owner's ThreatReactor, hands PostponedChecksRunner to
 * BuildersKt.c, and suspends in withContext on SchedulePeriodicTask. After that call completes,
 * directly or on resume, the shared tail reads the remote settings texts, queues a
 * ByteStringDecoder on the tracker's dispatcher and starts the prefetcher if one exists.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "", f = "TalsecScheduler.kt", l = 168, m = "invokeSuspend")
public final class ScheduleInitCoroutine extends SuspendLambda implements Function2 {
    /**
     * Resume point: 0 on a fresh instance and 1 once the withContext call has been issued. Any
     * other value reaches the default branch, which throws.
     */
    public int label;
    public final AppBootstrap owner;
    public final Context context;
    public final long delayMillis;

    /**
     * Arity 2 matches invoke(scope, continuation). completion is the continuation resumed when
     * this lambda finishes.
     */
    public ScheduleInitCoroutine(final AppBootstrap owner, final Context context, final long delayMillis, final Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.context = context;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScheduleInitCoroutine(this.owner, this.context, this.delayMillis, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Binds a new copy to the continuation o2 and runs it with Unit as the first result.
        return ((ScheduleInitCoroutine) (Object) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0: {
                // Rethrows if o holds a failed Result, so a failure is not followed by the
                // start-up steps.
                ResultKt.throwOnFailure(o);
                final int zero = AppBootstrap.ZERO;

                byte[] touchBytes = {};
                AppBootstrap.decrypt(touchBytes, new byte[]{});
                final Charset charset = StandardCharsets.UTF_8;
                // Each callback pass is bracketed by TimestampCache.touch before it and
                // TimestampCache.evict after it.
                TimestampCache.touch(new String(touchBytes, charset).intern());

                final ArrayList callbacksList = this.owner.registry.snapshot();
                byte[] loopBytes = {};
                AppBootstrap.decrypt(loopBytes, new byte[]{});
                new String(loopBytes, charset).intern();
                // The size is read once, so the loop visits exactly the elements present in this
                // list at that point.
                final int size = callbacksList.size();
                int index = 0;
                while (index < size) {
                    final Object item = callbacksList.get(index);
                    index++;
                    final LifecycleCallbacks callbacks = (LifecycleCallbacks) item;
                    // First pass: only non-null callbacks that are not active but are finished are
                    // attached, and they receive owner.context rather than this.context.
                    if (callbacks != null && !callbacks.isActive() && callbacks.isFinished()) {
                        callbacks.onAttach(this.owner.context);
                    }
                }

                // Counted down after the first pass and before the second, so anything waiting on
                // readyLatch is released once finished callbacks have been attached.
                this.owner.factory.readyLatch.countDown();

                byte[] evictBytes = {};
                AppBootstrap.decrypt(evictBytes, new byte[]{});
                TimestampCache.evict(new String(evictBytes, charset).intern());

                final Ew.l sharedState = Z5.i_2.a;

                byte[] secondTouchBytes = {};
                AppBootstrap.decrypt(secondTouchBytes, new byte[]{});
                TimestampCache.touch(new String(secondTouchBytes, charset).intern());

                final ArrayList pendingList = this.owner.registry.snapshot();
                byte[] secondLoopBytes = {};
                AppBootstrap.decrypt(secondLoopBytes, new byte[]{});
                new String(secondLoopBytes, charset).intern();
                final int pendingSize = pendingList.size();
                int pendingIndex = 0;
                while (pendingIndex < pendingSize) {
                    final Object item = pendingList.get(pendingIndex);
                    pendingIndex++;
                    final LifecycleCallbacks callbacks2 = (LifecycleCallbacks) item;
                    // Second pass: the condition differs from the first only in isFinished. A
                    // callback whose state does not change between passes is therefore attached at
                    // most once per run, and active callbacks are attached in neither pass.
                    if (callbacks2 != null && !callbacks2.isActive() && !callbacks2.isFinished()) {
                        callbacks2.onAttach(this.owner.context);
                    }
                }

                byte[] secondEvictBytes = {};
                AppBootstrap.decrypt(secondEvictBytes, new byte[]{});
                TimestampCache.evict(new String(secondEvictBytes, charset).intern());

                final ThreatReactor reactor = this.owner.localStore;

                byte[] threatBytes = {};
                ThreatReactor.decrypt(threatBytes, new byte[]{});

                // The threat message goes to localStore, the owner's ThreatReactor, before any
                // background work is handed off.
                reactor.broadcastThreat(new String(threatBytes, charset).intern());

                final CoroutineScope scope = this.owner.scope;
                final Pw.c_2 launchContext = Hw.b0_2.a;
                // Handed to BuildersKt.c before label changes, so the runner is passed on even if
                // the call below suspends.
                BuildersKt.c(scope, launchContext, null, new PostponedChecksRunner(this.owner, this.context, null), 2);
                // Set before the suspending call so that when this continuation is resumed,
                // invokeSuspend enters case 1 instead of rerunning the start-up steps.
                this.label = 1;
                final Iw.e_2 resumeContext = Mw.p_2.a;
                // Passes this as the continuation, so withContext either finishes inline or
                // returns the suspension marker and later resumes this lambda.
                final Object result = BuildersKt.withContext(resumeContext, new SchedulePeriodicTask(this.owner, this.context, this.delayMillis, null), this);
                // The ternary maps every non-suspended result to Unit, so only the
                // COROUTINE_SUSPENDED marker returns early. Otherwise execution breaks out to the
                // shared tail.
                if ((result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                // Resumed path: rethrows a failed result, then runs the same tail as the inline
                // path.
                ResultKt.throwOnFailure(o);
                break;
            // Any label other than 0 or 1 lands here. The loop below leaves only by throwing, so
            // the tail after the switch is never reached from this branch.
            default: {
                // Unexpected label: builds the message from the obfuscated bytes and throws it.
                byte[] message = {};
                byte[] messageKey = {};
                int state = -585497720;
                byte[] data = null;
                byte[] keyBytes = null;
                int tailIndex = 0;
                int blockIndex = 0;
                int nextTail = 0;
                while (true) {
                    // (x & M)*(x | M) + (x & ~M)*(~x & M) equals x*M, so high is state << 24. This
                    // feeds the per-pass selector, and state is preset before the switch.
                    int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                    int shifted = state >>> 8;
                    int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
                    int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
                    int branch = Za.S_2.b(folded | 0xe67a7917, folded, -428181225);
                    state = -897645243;
                    switch (branch) {
                        case -1819084085:
                            {
                                int length = data.length;
                                int negTail = 0 - tailIndex;
                                int length1 = data.length;
                                int offset = 0 - negTail;
                                // (a & ~b) - (~a & b) equals a - b, so this reads data[length -
                                // tailIndex]. The store below uses 2(a | b) - (a ^ b) = a + b and
                                // hits the same slot: with length 6 and tailIndex 2, both point at
                                // index 4.
                                byte current = data[(length1 & ~offset) - (~length1 & offset)];
                                int length2 = data.length;
                                byte keyByte = keyBytes[(length2 | negTail) - (~negTail & 0x9bfb9859 & length2)
                                        + ((0x9bfb9859 | negTail) & length2)];
                                data[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2
                                        * (byte) (keyByte | current)) - (byte) keyByte) - (byte) current);
                                // Counts down by one: tailIndex 3 gives 4 - (2 | 2) = 2, and
                                // tailIndex 1 gives 4 - (4 | 0) = 0.
                                nextTail = 4 - (5 - tailIndex | tailIndex & 2);
                                long tailValue = tailIndex;
                                long limit = 2;
                                int more = (tailValue < limit ? -1 : tailValue == limit ? 0 : 1) >>> 31 & 1;
                                if (more != 0) {
                                    state = 2100390411;
                                } else {
                                    state = -897645243;
                                }
                                if (more != 0) {
                                    continue;
                                }
                                break;
                            }
                        case -1350640889:
                            state = -1469476344;
                            data = message;
                            keyBytes = messageKey;
                            blockIndex = 0;
                            continue;
                        case -477594107:
                            {
                                int length = data.length;
                                int negTail = 0 - tailIndex;
                                // These index terms reduce to length - tailIndex, so keyPos and
                                // the index of other name the same key byte.
                                int keyPos = (length | negTail) - (~negTail & 0xe14783f0 & length) + ((0xe14783f0 | negTail) & length);
                                byte keyByte = keyBytes[keyPos];
                                int length1 = data.length;
                                byte other = keyBytes[(negTail | length1) * 2 - (length1 ^ negTail)];
                                int negated = (byte) 0 - (byte) keyByte;
                                int combined = negated | other;
                                keyBytes[keyPos] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                        + (byte) (other ^ negated ^ combined));
                                state = -1057239115;
                                continue;
                            }
                        case 769572960:
                            {
                                Charset charset = StandardCharsets.UTF_8;
                                String text = new String(message, charset).intern();
                                throw new IllegalStateException(text);
                            }
                        case 783648904:
                            {
                                // (-1 - b) | ~3 equals ~(b & 3), so pos3 = b + 3 - (b & 3). With
                                // pos2 and pos1 below, a block starting at b = 8 covers bytes 8,
                                // 9, 10 and 11.
                                int pos3 = blockIndex + 4 + (-1 - blockIndex | 0xfffffffc);
                                byte keyTop = (byte) keyBytes[pos3];
                                // The product identity gives keyTop << 24. Since every masked byte
                                // is at most 255, the masks on the next lines keep bit 16 or bit 8
                                // set, so keyMid is byte2 << 16 and keyLow is byte1 << 8.
                                int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                                int twoBit = blockIndex & 2;
                                int pos2 = blockIndex + 2 - twoBit;
                                int keyByte2 = keyBytes[pos2] & 0xff;
                                int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                                int keyPart = ~((keyHigh | (0x1bdaa809 | ~keyMid)) - (keyMid & 0x1bdaa809 | keyHigh));
                                int pos1 = blockIndex + 1 - (blockIndex & 1);
                                int keyByte1 = keyBytes[pos1] & 0xff;
                                int keyLow = keyByte1 * (~keyByte1 & 0x100);
                                int keyUpper = ~((keyPart | (~keyLow | 0x4f34c9ef)) - (keyLow & 0x4f34c9ef | keyPart));
                                int keyByte0 = keyBytes[blockIndex] & 0xff;
                                int keyWord = Bp.U_2.d(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                                byte dataTop = (byte) data[pos3];
                                int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                                int dataByte2 = data[pos2] & 0xff;
                                int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                                int dataPart = Qt.r_2.f(~dataHigh & 0x622bed86 & dataMid, dataMid, dataHigh, (0x622bed86 | dataHigh) & dataMid);
                                int dataByte1 = data[pos1] & 0xff;
                                int dataLow = dataByte1 * (~dataByte1 & 0x100);
                                int dataUpper = ~((dataPart | (~dataLow | 0x853f6546)) - (0x853f6546 & dataLow | dataPart));
                                int dataByte0 = data[blockIndex] & 0xff;
                                int dataWord = Bp.U_2.d(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                                double keyWordValue = keyWord;
                                // Comparisons with NaN are false, so the selector is 1 and 1 >>>
                                // 31 is 0: the key word is used unshifted.
                                int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                                // a + b - 2(a & b) is a XOR b. The result is written back low byte
                                // first into b, b+1, b+2 and b+3.
                                int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                                data[blockIndex] = (byte) mixedWord;
                                data[pos1] = (byte) (mixedWord >>> 8);
                                data[pos2] = (byte) (mixedWord >>> 16);
                                data[pos3] = (byte) (mixedWord >>> 24);
                                // For b a multiple of 4, b & 2 is 0 and this reduces to b + 4, so
                                // b = 0 advances to 4.
                                blockIndex = -11 - (-15 - blockIndex | twoBit);
                                int length = data.length;
                                int tail = Ho.E_2.a(data.length);
                                long position = blockIndex;
                                // 2(a & ~t) - (a ^ t) equals a - t, so bound is length minus
                                // Ho.E_2.a(length), and blocks continue while blockIndex stays
                                // below it.
                                long bound = (length & ~tail) * 2 - (length ^ tail);
                                int inRange = (position < bound ? -1 : position == bound ? 0 : 1) >>> 31 & 1;
                                if (inRange != 0) {
                                    state = -897645243;
                                } else {
                                    state = 1251644638;
                                }
                                if (inRange != 0) {
                                    state = -1469476344;
                                }
                                continue;
                            }
                        case 1758587480:
                            {
                                int length = data.length;
                                int negNext = 0 - nextTail;
                                // The index reduces to length - nextTail, the same position the
                                // tail XOR will use.
                                double probe = (byte) keyBytes[(length | negNext) - (0x310b7971 & ~negNext & length)
                                        + ((negNext | 0x310b7971) & length)];
                                if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                                    state = -897645243;
                                } else {
                                    state = -1057239115;
                                }
                                tailIndex = nextTail;
                                continue;
                            }
                        case 2013813686:
                            {
                                // The bytes past the last full 4-byte block, for example 2 when
                                // the length is 10. noTail is 1 only when this count is 0.
                                nextTail = data.length % 4;
                                long tailValue = nextTail;
                                long limit = 1;
                                int noTail = (tailValue < limit ? -1 : tailValue == limit ? 0 : 1) >>> 31 & 1;
                                if (noTail != 0) {
                                    state = 2100390411;
                                }
                                if (noTail != 0) {
                                    continue;
                                }
                                break;
                            }
                        default:
                            state = -897645243;
                            continue;
                    }
                    state = -2079636786;
                }
            }
        }

        final Tracker tracker = this.owner.session;

        // Casts tracker.settings to SettingsProvider, so any other type throws ClassCastException.
        final RemoteSettings config = ((SettingsProvider) tracker.settings).config;

        final String footer = config.footerText;

        final String body = config.bodyText;

        // All three texts must be non-null before the two one-byte arrays are transformed and
        // interned.
        if (config.titleText != null && body != null && footer != null) {
            byte[] firstBytes = {58};
            RemoteSettings.transform(firstBytes, new byte[]{});
            final Charset charset = StandardCharsets.UTF_8;
            new String(firstBytes, charset).intern();

            byte[] secondBytes = {13};
            RemoteSettings.transform(secondBytes, new byte[]{});
            new String(secondBytes, charset).intern();
        }

        final Environment environment;
        // The assignment inside the argument list makes environment and its queue come from the
        // same tracker.environment object.
        final ByteStringDecoder decoder = new ByteStringDecoder(environment = tracker.environment, tracker.session, ((RuntimeEnvironment) environment).queue, ((SettingsProvider) tracker.settings).getLabel(), tracker.hasKey);

        // The decoder is only queued on the dispatcher's pending collection here, not run.
        tracker.dispatcher.pending.add(decoder);

        final ExecutorReactionWorker prefetcher = this.owner.prefetcher;
        // The prefetcher is optional, and a null prefetcher is skipped.
        if (prefetcher != null) {
            prefetcher.start();
        }
        // Returning Unit completes the coroutine and resumes the completion continuation.
        return Unit.INSTANCE;
    }
}
