/*
 * A composable restart callback that calls PhoneVerificationNavHost again with the source, the two
 * booleans and the three callbacks captured at construction, using the composer passed to invoke.
 */
package app.injection;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.analytics.events.VerificationSource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentBlockLambda implements Function2 {
    public final VerificationSource scope;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 content;

    public ContentBlockLambda(VerificationSource scope, boolean enabled, boolean visible, Function0 onClick, Function0 onLongClick, Function0 content, int changed) {
        this.scope = scope;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Building the flags from 1 sets the lowest changed bit, so the nav host runs its body on
        // this call instead of skipping it; the caller's changed value is only cast and
        // dereferenced, never forwarded.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        PhoneVerificationNavHostKt.PhoneVerificationNavHost(this.scope, this.enabled, this.visible, this.onClick, this.onLongClick, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
