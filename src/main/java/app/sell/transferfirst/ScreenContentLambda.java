/*
 * Composable content callback that renders TransferFirstTicketsScreenKt.TransferFirstTicketsRoute
 * with the stored view model and four callbacks, then returns Unit.
 */
package app.sell.transferfirst;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambda for screen content.
 */
public final class ScreenContentLambda implements Function2 {

	public final TransferFirstTicketsViewModel viewModel;
	public final Function0 onDismiss;
	public final Function0 onConfirm;
	/**
	 * onBack and onRetry take one argument, while onDismiss and onConfirm take none; the route
	 * receives them in constructor order.
	 */
	public final Function1 onBack;
	public final Function1 onRetry;

	/**
	 * Creates lambda for screen content.
	 *
	 * @param viewModel viewModel
	 * @param onDismiss onDismiss
	 * @param onConfirm onConfirm
	 * @param onBack    onBack
	 * @param onRetry   onRetry
	 */
	public ScreenContentLambda(
			TransferFirstTicketsViewModel viewModel,
			Function0 onDismiss,
			Function0 onConfirm,
			Function1 onBack,
			Function1 onRetry, int flags
	) {
		this.viewModel = viewModel;
		this.onDismiss = onDismiss;
		this.onConfirm = onConfirm;
		this.onBack = onBack;
		this.onRetry = onRetry;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Composer composer = (Composer) object;
		((Integer) object2).intValue();
		// The incoming mask and the constructor's flags are both ignored, so the route always gets
		// a mask updated from 1.
		int changed = RecomposeScopeImplKt.updateChangedFlags(1);
		TransferFirstTicketsScreenKt.TransferFirstTicketsRoute(viewModel, onDismiss, onConfirm, onBack, onRetry, composer, changed);
		return Unit.INSTANCE;
	}
}
