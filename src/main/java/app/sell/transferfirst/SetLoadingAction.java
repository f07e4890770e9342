package app.sell.transferfirst;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.profile.viewer.ProfilePageForViewerViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Set loading action
 */
public final class SetLoadingAction implements Function0 {

	public final int isLoading;
	public final Object state;

	/**
	 * Creates set loading action
	 *
	 * @param state     loading state or profile view model
	 * @param isLoading which action to run
	 */
	public SetLoadingAction(Object state, int isLoading) {
		this.isLoading = isLoading;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		// isLoading selects the action. 0 sets the MutableState held in state to true. Any other
		// value treats state as a ProfilePageForViewerViewModel.
		switch (isLoading) {
			case 0: {
				((MutableState) this.state).setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			}
			default: {
				ProfilePageForViewerViewModel viewModel = (ProfilePageForViewerViewModel) this.state;
				// Nothing is launched while a removal is already marked in progress, so repeat
				// taps add no coroutine.
				if (!viewModel.getRemoving().getValue()) {
					viewModel.removeSocialProfile();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
