/*
 * Replays a stored modifier into ImportHeader.Header whenever it is invoked with a composer.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ModifierContent implements Function2
{
	public final d_2 modifier_;
	public final int bits_;

	public ModifierContent(d_2 modifier, int bits)
	{
		this.modifier_ = modifier;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Bit 0 is forced on, so bits_ 6 reaches updateChangedFlags as 7.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		ImportHeader.Header(this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
