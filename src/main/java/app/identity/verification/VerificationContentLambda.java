/*
 * Composable content callback that renders StripeVerifyScreenKt.ActionDialog with the stored
 * title, subtitle, icon resource, primary callback, action resource and secondary callback. It
 * returns Unit and ignores the caller's change mask.
 */
package app.identity.verification;

import runtime.Composer;
import runtime.ComposerUtils;

import core.Unit;

import tasks.Function0;
import tasks.Function2;

/**
 * verification content lambda.
 */
public final class VerificationContentLambda implements Function2 {
	public final String title;
	public final String subtitle;
	public final int iconRes;
	public final Function0 onAction;
	public final int actionRes;
	public final Function0 onSecondary;
	/**
	 * Base change mask; invoke ORs in 1 before updating it, so 0 becomes 1 and 6 becomes 7.
	 */
	public final int flags;

	/**
	 * Creates lambda for component content.
	 *
	 * @param title     title
	 * @param subtitle  subtitle
	 * @param iconRes   iconRes
	 * @param actionRes actionRes
	 * @param onAction  onAction
	 */
	public VerificationContentLambda(
			String title,
			String subtitle,
			int iconRes,
			Function0 onAction,
			int actionRes, Function0 onSecondary, int flags) {
		this.title = title;
		this.subtitle = subtitle;
		this.iconRes = iconRes;
		this.onAction = onAction;
		this.actionRes = actionRes;
		this.onSecondary = onSecondary;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		Composer composer = (Composer) object;
		((Integer) object2).intValue();

		// Arguments keep the constructor's order, with the composer and the updated mask appended
		// at the end.
		StripeVerifyScreenKt.ActionDialog(this.title, this.subtitle, this.iconRes, this.onAction
				, this.actionRes, this.onSecondary, composer, ComposerUtils.updateChangedFlags(this.flags | 1));

		return Unit.INSTANCE;
	}


}
