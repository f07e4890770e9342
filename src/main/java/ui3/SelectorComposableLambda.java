/*
 * Defers SelectorElementUi.Content until a Composer is supplied, with a fixed enabled flag,
 * CacheHandle, identifier set and FieldIdentifier. No Modifier is captured or passed on.
 */
package ui3;

import core.Unit;
import fields.FieldIdentifier;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

import java.util.Set;

public final class SelectorComposableLambda implements Function2 {
    public final boolean enabled;
    public final CacheHandle cacheHandle;
    public final Set identifierSet;
    public final FieldIdentifier identifier;
    public final int changed;

    public SelectorComposableLambda(boolean enabled, CacheHandle cacheHandle, Set identifierSet, FieldIdentifier identifier, int changed) {
        this.enabled = enabled;
        this.cacheHandle = cacheHandle;
        this.identifierSet = identifierSet;
        this.identifier = identifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, so 2 becomes 3.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        SelectorElementUi.Content(this.enabled, this.cacheHandle, this.identifierSet, this.identifier, composer, flags);
        return Unit.INSTANCE;
    }
}
