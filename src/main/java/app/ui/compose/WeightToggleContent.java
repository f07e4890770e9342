/*
 * Keeps a float, two booleans, a change callback and a modifier, and forwards them to
 * ContentComposables.WeightToggle on each invocation with a composer. Unlike ConfigContent, it
 * carries no option and no select callback.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import common.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class WeightToggleContent implements Function2
{
	public final float float_;
	public final boolean boolean_;
	public final boolean boolean2_;
	public final Function1 onChange_;
	public final d_2 modifier_;
	public final int bits_;

	public WeightToggleContent(float value, boolean firstFlag, boolean secondFlag, Function1 onChange, d_2 modifier, int bits)
	{
		this.float_ = value;
		this.boolean_ = firstFlag;
		this.boolean2_ = secondFlag;
		this.onChange_ = onChange;
		this.modifier_ = modifier;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Bit 0 is forced on, so bits_ 10 becomes 11 before updateChangedFlags.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		ContentComposables.WeightToggle(this.float_, this.boolean_, this.boolean2_, this.onChange_, this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
