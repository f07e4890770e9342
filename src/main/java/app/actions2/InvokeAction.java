package app.actions2;

import app.image2.ImageRequest;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class InvokeAction implements Function0 {
    /**
     * Runs the success callback of the captured request, then returns the shared Unit.INSTANCE result.
     */
    public final ImageRequest action;

    public InvokeAction(ImageRequest imageRequest) {
        this.action = imageRequest;
    }

    @Override // Function0
    public final Object invoke() {
        this.action.onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
