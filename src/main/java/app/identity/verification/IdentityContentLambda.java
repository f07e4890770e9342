/*
 * Composable content callback that passes three callbacks, the verification result, the
 * credentials, the verifier and the tracking sinks to StripeVerifyScreenKt.VerifyStateContent,
 * then returns Unit. The constructor's changedFlags argument is dropped.
 */
package app.identity.verification;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

import outcome.ValueResult;

/**
 *  Content lambda.
 */
public final class IdentityContentLambda implements Function2 {

	public final Function1 onResult;
	public final Function0 onSuccess;
	public final Function0 onFailure;
	/**
	 * Although named viewModel, this is typed as VerificationResult and is passed fourth to
	 * VerifyStateContent.
	 */
	public final VerificationResult viewModel;
	public final ValueResult.Credentials config;
	public final com.stripe.android.identity.d_2 verifier;
	public final TrackingSinks navigator;

	/**
	 * Creates lambda for component content.
	 *
	 * @param onResult onResult
	 * @param onSuccess onSuccess
	 * @param onFailure onFailure
	 * @param viewModel viewModel
	 */
	public IdentityContentLambda(Function1 onResult,
			Function0 onSuccess,
			Function0 onFailure, VerificationResult viewModel, ValueResult.Credentials config, com.stripe.android.identity.d_2 verifier, TrackingSinks navigator, int changedFlags) {

		this.onResult = onResult;
		this.onSuccess = onSuccess;
		this.onFailure = onFailure;
		this.viewModel = viewModel;
		this.config = config;
		this.verifier = verifier;
		this.navigator = navigator;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Composer composer = (Composer) object;
		((Integer) object2).intValue();
		// The mask is fixed and does not come from the caller's second argument, which is unboxed
		// and then discarded.
		int changed = ComposerUtils.updateChangedFlags(2097153);


		StripeVerifyScreenKt.VerifyStateContent(onResult, onSuccess, onFailure, this.viewModel, this.config, this.verifier, this.navigator, composer, changed);

		return Unit.INSTANCE;
	}


}
