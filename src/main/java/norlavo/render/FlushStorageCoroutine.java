/*
 * Coroutine body that rethrows any failure it is resumed with, then calls a() on the NorlaVo's
 * storage and finishes without suspending. Each invoke makes a fresh instance through create and
 * starts it at once with Unit.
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

public final class FlushStorageCoroutine extends SuspendLambda implements Function2 {
    public final NorlaVo norlaVo;

    public FlushStorageCoroutine(NorlaVo norlaVo, Continuation continuation) {
        super(2, continuation);
        this.norlaVo = norlaVo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start builds a new instance holding the same NorlaVo.
        return new FlushStorageCoroutine(this.norlaVo, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument must be a CoroutineScope, or the cast throws before any coroutine
        // starts.
        return ((FlushStorageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failed Result, this throws its exception before storage is
        // touched.
        ResultKt.throwOnFailure(obj);
        this.norlaVo.storage.a();
        return Unit.INSTANCE;
    }
}
