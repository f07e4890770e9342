/*
 * Captures a digit cell's character, active flag and modifier, and calls
 * VerificationCodeFieldKt.DigitCell with them whenever it is invoked with a Composer and an int.
 */
package app.compose.flow;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class ComposeBlockB implements Function2 {
    
    public final Character character;
    
    public final boolean active;
    
    public final androidx.compose.ui.d_2 modifier;
    
    public ComposeBlockB(Character character, boolean active, androidx.compose.ui.d_2 modifier, int changed) {
        this.character = character;
        this.active = active;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The int argument only has to be a Number. The flags are always updateChangedFlags(1),
        // not the constructor's changed value.
        VerificationCodeFieldKt.DigitCell(this.character, this.active, this.modifier, (Composer) obj, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
