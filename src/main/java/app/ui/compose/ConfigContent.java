/*
 * Captures a payment option, a float, three booleans, two single-argument callbacks, a modifier
 * and a bits value, and replays them into ContentComposables.Config each time it is invoked with a
 * composer. The fields are final, so repeated invocations render with the same arguments.
 * ToggleConfigContent forwards to the same method with the same argument list.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import app.payments.PaymentConfig;
import common.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ConfigContent implements Function2
{
	public final PaymentConfig.Option config_;
	public final float float_;
	public final boolean enabled_;
	public final boolean boolean_;
	public final boolean boolean2_;
	public final Function1 onSelect_;
	public final Function1 onChange_;
	public final d_2 modifier_;
	public final int bits_;

	public ConfigContent(PaymentConfig.Option option, float value, boolean enabled, boolean firstFlag, boolean secondFlag, Function1 onSelect, Function1 onChange, d_2 modifier, int bits)
	{
		this.config_ = option;
		this.float_ = value;
		this.enabled_ = enabled;
		this.boolean_ = firstFlag;
		this.boolean2_ = secondFlag;
		this.onSelect_ = onSelect;
		this.onChange_ = onChange;
		this.modifier_ = modifier;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Bit 0 is forced on before updateChangedFlags, so bits_ 2 becomes 3.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		ContentComposables.Config(this.config_, this.float_, this.enabled_, this.boolean_, this.boolean2_, this.onSelect_, this.onChange_, this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
