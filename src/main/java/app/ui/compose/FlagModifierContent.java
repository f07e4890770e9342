/*
 * Stores a boolean, an int and a modifier and passes them to FlagComposables.Flag when invoked
 * with a composer.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class FlagModifierContent implements Function2
{
	public final boolean enabled_;
	public final int bits_;
	public final d_2 modifier_;

	public FlagModifierContent(boolean enabled, int bits, d_2 modifier, int unusedFlags)
	{
		this.enabled_ = enabled;
		this.bits_ = bits;
		this.modifier_ = modifier;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// bits_ goes to Flag as an ordinary argument, while the changed value passed with it is
		// built from the constant 1.
		int changedFlags = ComposerUtils.updateChangedFlags(1);
		FlagComposables.Flag(this.enabled_, this.bits_, this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
