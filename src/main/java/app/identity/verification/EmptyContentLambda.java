/*
 * Composable content callback that ignores the caller's change mask and renders
 * StripeVerifyScreenKt.InfoPanel with a mask updated from 1, then returns Unit.
 */
package app.identity.verification;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import tasks.Function2;

/**
 * Empty content lambda.
 */
public final class EmptyContentLambda implements Function2 {

	/**
	 * Creates lambda for empty content.
	 */
	public EmptyContentLambda() {
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Composer composer = (Composer) object;
		((Integer) object2).intValue();

		StripeVerifyScreenKt.InfoPanel(composer, ComposerUtils.updateChangedFlags(1));

		return Unit.INSTANCE;
	}


}
