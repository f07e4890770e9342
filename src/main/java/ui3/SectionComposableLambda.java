/*
 * Captures the arguments of ImportRequest.Content: an enabled flag, a BaseInitializer, a set of
 * identifiers, one FieldIdentifier and a Modifier. The section can then be rendered later with
 * whatever Composer invoke receives.
 */
package ui3;

import androidx.compose.ui.Modifier;
import core.Unit;
import fields.FieldIdentifier;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

import java.util.Set;

public final class SectionComposableLambda implements Function2 {
    public final boolean enabled;
    public final BaseInitializer initializer;
    /**
     * A raw Set whose element type is not checked here; the same reference is passed on to
     * Content.
     */
    public final Set identifierSet;
    public final FieldIdentifier identifier;
    public final Modifier modifier;
    public final int changed;

    public SectionComposableLambda(boolean enabled, BaseInitializer baseInitializer, Set identifierSet, FieldIdentifier identifier, Modifier modifier, int changed) {
        this.enabled = enabled;
        this.initializer = baseInitializer;
        this.identifierSet = identifierSet;
        this.identifier = identifier;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer to check its type and is not used further.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed | 1 turns 16 into 17 before updateChangedFlags maps it.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        ImportRequest.Content(this.enabled, this.initializer, this.identifierSet, this.identifier, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
