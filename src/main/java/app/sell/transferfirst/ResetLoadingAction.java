/*
 * Action that clears the shared loading state and then launches DeleteTicketsCoroutine in the view
 * model's scope on the event tracker's main dispatcher, returning Unit.
 */
package app.sell.transferfirst;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

/**
 * Reset loading action
 */
public final class ResetLoadingAction implements Function0 {

	public final MutableState isLoading;
	public final TransferFirstTicketsViewModel viewModel;

	/**
	 * Creates reset loading action
	 *
	 * @param isLoading isLoading state
	 */
	public ResetLoadingAction(MutableState isLoading, TransferFirstTicketsViewModel viewModel) {
		this.isLoading = isLoading;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		boolean loading = false;
		// The state is set to false synchronously, before the launch, so readers see loading
		// cleared even before the coroutine runs.
		this.isLoading.setValue(Boolean.valueOf(loading));
		TransferFirstTicketsViewModel viewModel = this.viewModel;
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getEventTracker$dallaza_android().getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteTicketsCoroutine(viewModel, null));
		return Unit.INSTANCE;
	}

}
