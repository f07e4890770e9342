/*
 * Stores a payment config, a float, three booleans, a no-argument callback, two single-argument
 * callbacks and a modifier. It replays them into ContentComposables.Select each time it is invoked
 * with a composer. It takes a whole PaymentConfig, where ConfigContent takes a
 * PaymentConfig.Option and forwards to Config.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import app.payments.PaymentConfig;
import common.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class SelectConfigContent implements Function2
{
	public final PaymentConfig config_;
	public final float float_;
	public final boolean enabled_;
	public final boolean boolean_;
	public final boolean boolean2_;
	public final Function0 onClick_;
	public final Function1 onSelect_;
	public final Function1 onChange_;
	public final d_2 modifier_;

	public SelectConfigContent(PaymentConfig paymentConfig, float value, boolean enabled, boolean firstFlag, boolean secondFlag, Function0 onClick, Function1 onSelect, Function1 onChange, d_2 modifier, int unusedFlags)
	{
		this.config_ = paymentConfig;
		this.float_ = value;
		this.enabled_ = enabled;
		this.boolean_ = firstFlag;
		this.boolean2_ = secondFlag;
		this.onClick_ = onClick;
		this.onSelect_ = onSelect;
		this.onChange_ = onChange;
		this.modifier_ = modifier;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// No bits value is stored, so the changed value is built from the constant 1 on every
		// call.
		int changedFlags = ComposerUtils.updateChangedFlags(1);
		ContentComposables.Select(this.config_, this.float_, this.enabled_, this.boolean_, this.boolean2_, this.onClick_, this.onSelect_, this.onChange_, this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
