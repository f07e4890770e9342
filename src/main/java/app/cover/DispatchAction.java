/*
 * Function0 that runs one of three actions on its single stored target, chosen by the variant
 * number given at construction; each branch casts the target to the type it needs.
 */
package app.cover;

import runtime.MutableState;

import lang.Unit;

import app.feature.upload.UploadVariantAction;

import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;

import tasks.Function0;

public final class DispatchAction implements Function0 {
    public final int variant;
    public final Object target;

    public DispatchAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Unlike the other branches, this returns the helper's result for the stored
                // Function0 rather than Unit.
                return ReactionsComponentKt.g((Function0) this.target);
            default:
                ((UploadVariantAction) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
