package app.identity.verification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorContentLambda implements Function2 {
	public final Function0 onRetry;
	/**
	 * Set from config and used as CloseDialog's mask with bit 0 set, so 0 becomes 1.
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

		// CloseDialog takes the mask first and the callback last.
		StripeVerifyScreenKt.CloseDialog(RecomposeScopeImplKt.updateChangedFlags(this.errorCode | 1), composer, this.onRetry);

		Object result = Unit.INSTANCE;
		return result;
	}

}
