/*
 * Coroutine body that rethrows any failure it is resumed with, calls a() on the NorlaVo's storage
 * and then marks replayState inactive, all without suspending. Each invoke starts a fresh instance
 * from create with Unit.
 */
package norlavo.render;

import com.amplitude.android.sessionreplay.NorlaVo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StopReplayCoroutine extends SuspendLambda implements Function2 {
    public final NorlaVo norlaVo;

    public StopReplayCoroutine(NorlaVo norlaVo, Continuation continuation) {
        super(2, continuation);
        this.norlaVo = norlaVo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopReplayCoroutine(this.norlaVo, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((StopReplayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result throws here, so neither storage nor replayState changes.
        ResultKt.throwOnFailure(obj);
        this.norlaVo.storage.a();
        ViewTracker replayState = this.norlaVo.replayState;
        NorlaVo norlaVo = this.norlaVo;
        // Clearing active while holding replayState's monitor makes the write visible to code that
        // reads it under the same lock, and orders it after the storage call.
        synchronized (replayState) {
            norlaVo.replayState.active = false;
        }
        return Unit.INSTANCE;
    }
}
