/*
 * Passes its stored modifier to SimpleComposables.ModifierOnly each time it is invoked with a
 * composer, returning Unit.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ModifierOnlyContent implements Function2
{
	public final d_2 modifier_;

	public ModifierOnlyContent(d_2 modifier, int unusedFlags)
	{
		this.modifier_ = modifier;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// No bits value is stored here, so the changed value comes from the constant 1.
		int changedFlags = ComposerUtils.updateChangedFlags(1);
		SimpleComposables.ModifierOnly(this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
