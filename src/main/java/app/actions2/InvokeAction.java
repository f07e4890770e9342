package app.actions2;

import app.image2.ImageRequest;

import lv.a_2;

import kotlin.Unit;

public final class InvokeAction implements a_2 {
    /**
     * Runs the success callback of the captured request, then returns the shared Unit.INSTANCE result.
     */
    public final ImageRequest action;

    public InvokeAction(ImageRequest imageRequest) {
        this.action = imageRequest;
    }

    @Override // lv.a_2
    public final Object invoke() {
        this.action.onSuccess.invoke();
        return Unit.INSTANCE;
    }
}
