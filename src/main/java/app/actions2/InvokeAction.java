/*
 * Adapts an ImageRequest to the a_2 interface, so each invoke call runs that request's onSuccess
 * callback and then returns D_2.a.
 */
package app.actions2;

import app.image2.ImageRequest;

import lv.a_2;

import Wu.D_2;

public final class InvokeAction implements a_2 {
    public final ImageRequest action;

    public InvokeAction(ImageRequest imageRequest) {
        this.action = imageRequest;
    }

    @Override // lv.a_2
    public final Object invoke() {
        this.action.onSuccess.invoke();
        return D_2.a;
    }
}
