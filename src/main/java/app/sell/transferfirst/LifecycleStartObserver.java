/*
 * Lifecycle observer that launches LoadCoroutine in the view model's scope, on the event tracker's
 * main dispatcher, for each ON_START event and ignores every other event.
 */
package app.sell.transferfirst;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

/**
 * Event observer
 */
public final class LifecycleStartObserver implements LifecycleEventObserver {

	public final TransferFirstTicketsViewModel viewModel;

	/**
	 * Creates observer
	 *
	 * @param viewModel viewModel
	 */
	public LifecycleStartObserver(TransferFirstTicketsViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
		if (event == Lifecycle.Event.ON_START) {
			TransferFirstTicketsViewModel viewModel = this.viewModel;
			viewModel.getClass();
			// Each start launches a fresh coroutine, so the owner starting again, for example
			// after it was stopped, triggers another load.
			BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getEventTracker$dallaza_android().getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadCoroutine(viewModel, null));
		}
	}

}
