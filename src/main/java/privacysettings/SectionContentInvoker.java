/*
 * Deferred call that redraws the privacy level picker through
 * PrivacySettingsPageKt.showPrivacyLevelPicker. It uses the current level and selection callback
 * captured at construction, plus the Composer given to invoke.
 */
package privacysettings;

import runtime.Composer;

import runtime.ComposerUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import social.PrivacyLevel;

import tasks.Function2;

public final class SectionContentInvoker implements Function2 {

    public final PrivacyLevel level;
    public final Function1 onLevelSelected;

    /**
     * The int parameter is accepted but not stored.
     */
    public SectionContentInvoker(PrivacyLevel level, Function1 onLevelSelected,
                          int i
    ) {
        this.level = level;
        this.onLevelSelected = onLevelSelected;
    }

    @Override
    public final Object invoke(Object t, Object u) {
        Composer composer = (Composer) t;
        ((Integer) u).getClass();
        PrivacyLevel level = this.level;
        Function1 onLevelSelected = this.onLevelSelected;
        // Flags are built from 1 on every call, so nothing from the first call's flags carries
        // over.
        PrivacySettingsPageKt.showPrivacyLevelPicker(
                level, onLevelSelected, composer, ComposerUtils.updateChangedFlags((int) 1));
        return Unit.INSTANCE;
    }
}
