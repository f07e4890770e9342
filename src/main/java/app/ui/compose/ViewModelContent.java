/*
 * Passes a stored initializer and modifier to AccessConfig.Content each time it is invoked with a
 * composer, returning Unit.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ViewModelContent implements Function2
{
	public final BaseInitializer viewModel_;
	public final d_2 modifier_;
	public final int bits_;

	public ViewModelContent(BaseInitializer basicInitializer, d_2 modifier, int bits)
	{
		this.viewModel_ = basicInitializer;
		this.modifier_ = modifier;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Bit 0 is forced on, so bits_ 0 becomes 1 and bits_ 1 stays 1 before updateChangedFlags.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		AccessConfig.Content(this.viewModel_, this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
