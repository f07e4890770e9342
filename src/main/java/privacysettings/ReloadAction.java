/*
 * No-argument action that asks the captured privacy settings view model to load again, then
 * returns Unit.
 */
package privacysettings;

import kotlin.Unit;

import tasks.Function0;

public final class ReloadAction implements Function0 {

    public final PrivacySettingsViewModel viewModel;

    public ReloadAction(PrivacySettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.load();
        return Unit.INSTANCE;
    }
}
