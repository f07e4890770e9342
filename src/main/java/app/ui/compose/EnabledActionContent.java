/*
 * Forwards a stored click callback and enabled flag to ActionComposables.EnabledAction on each
 * invocation with a composer.
 */
package app.ui.compose;

import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class EnabledActionContent implements Function2
{
	public final boolean enabled_;
	public final Function0 onClick_;

	public EnabledActionContent(int unusedFlags, Function0 onClick, boolean enabled)
	{
		this.enabled_ = enabled;
		this.onClick_ = onClick;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// The changed value comes from the constant 7, so no constructor argument affects it.
		// Flags and composer go before the callback here.
		ActionComposables.EnabledAction(ComposerUtils.updateChangedFlags(7), composer, this.onClick_, this.enabled_);
		return Unit.INSTANCE;
	}
}
