/*
 * Seven-argument save action that checks the view model's current UI state. When it is a
 * ProfileState, the action launches SaveSettingsContinuation on the view model scope with the IO
 * dispatcher, passing that state, the five privacy levels and the two opt-in flags. In any other
 * UI state the call launches nothing and just returns Unit.
 */
package privacysettings;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import social.PrivacyLevel;

import tasks.SevenArgAction;

import kotlin.Unit;

public final class StateChangeListener implements SevenArgAction {

    public final PrivacySettingsViewModel viewModel;

    public StateChangeListener(PrivacySettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(PrivacyLevel profileLevel, PrivacyLevel friendsLevel,
                          PrivacyLevel ticketsLevel, PrivacyLevel messagesLevel,
                          PrivacyLevel followersLevel, Object emailOptIn, Object notificationsOptIn)
    {
        // The opt-ins arrive without a type and are unboxed here. A null or non-Boolean value
        // throws before anything is launched.
        boolean emailOptInValue = (Boolean) emailOptIn;
        boolean notificationsOptInValue = (Boolean) notificationsOptIn;
        PrivacySettingsViewModel vm = this.viewModel;
        // The state is read once, at call time, and that snapshot is what the save receives.
        Object value = vm.uiStateFlow.getValue();
        PrivacySettingsViewModel.PrivacySettingsUiState.ProfileState data;
        if (value instanceof PrivacySettingsViewModel.PrivacySettingsUiState.ProfileState) {
            data = (PrivacySettingsViewModel.PrivacySettingsUiState.ProfileState) value;
        } else {
            data = null;
        }
        if (data != null) {
            // The mask 2 passes the IO dispatcher explicitly and leaves only the start mode at its
            // default.
            BuildersKt.launch$default(
                    ViewModelKt.getViewModelScope(vm),
                    vm.dispatchers.io,
                    null,
                    new SaveSettingsContinuation(vm, data, profileLevel, friendsLevel, ticketsLevel, messagesLevel, followersLevel, emailOptInValue, notificationsOptInValue,
                            null),
                    2,
                    null
            );
        }
        return Unit.INSTANCE;
    }
}
