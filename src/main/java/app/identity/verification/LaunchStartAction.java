/*
 * Action that resets the caller's state and starts verification. It hands ValueResult.Nothing to
 * onStart and VerificationResult.Pending to onEnd, then launches StripeVerificationContinuation.
 */
package app.identity.verification;

import androidx.lifecycle.ViewModelKt;

import core.Unit;

import coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

import tasks.Function0;

import outcome.ValueResult;

/**
 * Launch stripe verification action
 */
public final class LaunchStartAction implements Function0 {

	public final Function1 onStart;
	public final Function1 onEnd;
	public final StripeIdentityViewModel viewModel;

	/**
	 * Creates stripe action
	 *
	 * @param onStart   invokes callback to start
	 * @param onEnd     invokes callback to end
	 * @param viewModel viewModel
	 */
	public LaunchStartAction(Function1 onStart, Function1 onEnd, StripeIdentityViewModel viewModel) {
		this.onStart = onStart;
		this.onEnd = onEnd;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		ValueResult.Nothing nothing = ValueResult.Nothing.instance;
		// Both callbacks run synchronously before the launch, so callers see the cleared and
		// pending states before any verification work begins.
		this.onStart.invoke(nothing);
		VerificationResult.Pending pending = VerificationResult.Pending.INSTANCE;
		this.onEnd.invoke(pending);
		StripeIdentityViewModel viewModel = this.viewModel;
		viewModel.getClass();
		// Runs in the view model's scope, so the work is cancelled when the view model is cleared;
		// it runs on config.backgroundDispatcher.
		BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.config.backgroundDispatcher, null, new StripeVerificationContinuation(viewModel, null), 2);

		return Unit.INSTANCE;
	}


}
