/*
 * Composable content callback that renders StripeVerifyScreenKt.StripeVerifyRoot with the stored
 * view model, events repository and tracking sinks, then returns Unit.
 */
package app.identity.verification;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import app.tracking2.TrackingSinks;

import navigation.EventsRepository;

import tasks.Function2;

/**
 * LaunchOnStartLambda lambda for composable
 */
public final class LaunchOnStartLambda implements Function2 {
	public final StripeIdentityViewModel viewModel;
	public final EventsRepository config;
	public final TrackingSinks navigator;

	/**
	 * Creates the lambda.
	 *
	 * @param viewModel viewModel
	 * @param config    config
	 * @param navigator navigator
	 */
	public LaunchOnStartLambda(StripeIdentityViewModel viewModel, EventsRepository config, TrackingSinks navigator, int changedFlags) {
		this.viewModel = viewModel;
		this.config = config;
		this.navigator = navigator;
	}

	@Override
	public final Object invoke(Object c, Object i) {
		Composer composer = (Composer) c;
		((Integer) i).getClass();
		// The incoming mask and the constructor's changedFlags are both discarded, so the root
		// always receives the same updated mask.
		int changed = ComposerUtils.updateChangedFlags(513);
		StripeVerifyScreenKt.StripeVerifyRoot(viewModel, this.config, this.navigator, composer, changed);
		return Unit.INSTANCE;
	}


}
