/*
 * Holds the five arguments for VerificationCodeFieldKt.VerificationCodeField and repeats that call
 * each time it is invoked as a two-argument function, taking the Composer from the first argument.
 */
package app.compose.flow;

import certs.CertChecker;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import locals.LocalResources;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class ComposeBlockA implements Function2 {
    
    public final androidx.compose.ui.d_2 modifier;
    
    public final Integer index;
    
    public final CertChecker logger;
    
    public final LocalResources logTag;
    
    public final Function1 function;
    
    /**
     * The changed argument is not stored, and invoke passes a fixed flag value instead of it.
     */
    public ComposeBlockA(androidx.compose.ui.d_2 modifier, Integer index, CertChecker logger, LocalResources logTag, Function1 function, int changed) {
        this.modifier = modifier;
        this.index = index;
        this.logger = logger;
        this.logTag = logTag;
        this.function = function;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Casting the second argument to Number throws ClassCastException for any other type, and
        // its int value is dropped; the constant 7 goes through ComposerUtils.updateChangedFlags
        // instead.
        VerificationCodeFieldKt.VerificationCodeField(this.modifier, this.index, this.logger, this.logTag, this.function, (Composer) obj, ComposerUtils.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
