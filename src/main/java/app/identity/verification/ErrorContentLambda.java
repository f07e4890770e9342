/*
 * Composable content callback that renders StripeVerifyScreenKt.CloseDialog with the stored
 * callback and returns Unit, ignoring the caller's change mask.
 */
package app.identity.verification;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import tasks.Function0;
import tasks.Function2;

public final class ErrorContentLambda implements Function2 {
	public final Function0 onRetry;
	/**
	 * Despite its name, this holds the constructor's config value; invoke ORs it with 1 before
	 * updating the mask, so 4 becomes 5 and 1 stays 1.
	 */
	public final int errorCode;

	// Creates lambda for error
	public ErrorContentLambda(int config, Function0 onRetry) {
		this.onRetry = onRetry;
		this.errorCode = config;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Composer composer = (Composer) object;
		((Integer) object2).intValue();

		// CloseDialog takes the callback first and the mask last.
		StripeVerifyScreenKt.CloseDialog(this.onRetry, composer, ComposerUtils.updateChangedFlags(this.errorCode | 1));

		Object result = Unit.INSTANCE;
		return result;
	}

}
