/*
 * Deferred call that redraws the privacy settings screen through
 * PrivacySettingsPageKt.PrivacySettingsScreen. It uses the back callback and view model captured
 * at construction, the Composer given to invoke, and flags built from 1.
 */
package privacysettings;

import runtime.Composer;

import runtime.ComposerUtils;

import kotlin.Unit;

import tasks.Function0;

import tasks.Function2;

public final class PairSectionInvoker implements Function2 {
    public final Function0 onBack;
    public final PrivacySettingsViewModel viewModel;

    /**
     * The int argument is not stored.
     */
    public PairSectionInvoker(Function0 onBack, PrivacySettingsViewModel viewModel, int i) {
        this.onBack = onBack;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object t, Object u) {
        Composer composer = (Composer) t;
        ((Integer) u).getClass();
        Function0 onBack = this.onBack;
        PrivacySettingsViewModel viewModel = this.viewModel;
        PrivacySettingsPageKt.PrivacySettingsScreen(onBack, viewModel, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
