/*
 * Bundles an item list, a payment config, enabled and loading flags, three callbacks, a modifier
 * and a scroll position, then replays them into ContentComposables.Items on every invocation with
 * a composer. Field names partly differ from the types they hold, for example shape_ holds the
 * ScrollPosition.
 */
package app.ui.compose;

import java.util.List;

import androidx.compose.ui.d_2;
import app.payments.PaymentConfig;
import common.Unit;
import kotlin.jvm.functions.Function1;
import layout.ScrollPosition;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ItemsContent implements Function2
{
	public final List items_;
	public final PaymentConfig config_;
	public final boolean enabled_;
	public final boolean loading_;
	public final Function0 onClick_;
	public final Function1 onChange_;
	public final Function1 onSelect_;
	public final d_2 modifier_;
	public final ScrollPosition shape_;
	public final int bits_;

	public ItemsContent(List items, PaymentConfig paymentConfig, boolean enabled, boolean loading, Function0 onClick, Function1 onChange, Function1 onSelect, d_2 modifier, ScrollPosition scrollPosition, int bits)
	{
		this.items_ = items;
		this.config_ = paymentConfig;
		this.enabled_ = enabled;
		this.loading_ = loading;
		this.onClick_ = onClick;
		this.onChange_ = onChange;
		this.onSelect_ = onSelect;
		this.modifier_ = modifier;
		this.shape_ = scrollPosition;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// bits_ | 1 keeps any bits already set and adds bit 0, so bits_ 8 becomes 9 before
		// updateChangedFlags.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		// The argument order must match Items: the list and config come first, the composer and
		// changed value last.
		ContentComposables.Items(this.items_, this.config_, this.enabled_, this.loading_, this.onClick_, this.onChange_, this.onSelect_, this.modifier_, this.shape_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
