/*
 * A restart callback that calls PhoneNumberScreen again with the captured source, content block,
 * completion callback and view model, on the composer passed to invoke.
 */
package app.injection;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.analytics.events.VerificationSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ScreenAnimationLambda implements Function2 {
    public final VerificationSource scope;
    public final Function2 block;
    public final Function0 onDone;
    public final PhoneNumberViewModel owner;

    public ScreenAnimationLambda(VerificationSource scope, Function2 block, Function0 onDone, PhoneNumberViewModel owner, int changed) {
        this.scope = scope;
        this.block = block;
        this.onDone = onDone;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // The changed value passed in is only cast and dereferenced; flags built from 1 set the
        // lowest bit so PhoneNumberScreen runs its body instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PhoneNumberScreenKt.PhoneNumberScreen(this.scope, this.block, this.onDone, this.owner, composer, flags);
        return Unit.INSTANCE;
    }
}
