/*
 * Coroutine body that rethrows any failure it is resumed with, then calls b with the stored
 * session id on the uploader's storage, without suspending. Each invoke builds a fresh instance
 * through create, carrying the same uploader and session id, and starts it with Unit.
 */
package norlavo.render;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendSessionCoroutine extends SuspendLambda implements Function2 {
    public final ReplayUploader uploader;
    public final String sessionId;

    public SendSessionCoroutine(ReplayUploader replayUploader, String str, Continuation continuation) {
        super(2, continuation);
        this.uploader = replayUploader;
        this.sessionId = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendSessionCoroutine(this.uploader, this.sessionId, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendSessionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // sessionId is passed exactly as given at construction, and nothing here checks it for
        // null or empty.
        this.uploader.storage.b(this.sessionId);
        return Unit.INSTANCE;
    }
}
