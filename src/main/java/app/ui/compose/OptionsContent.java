/*
 * Holds every argument of FormComposables.Options and replays them into it each time it is invoked
 * with a composer. These run from the enabled flag and the item and option lists to the sheet
 * data, AchSheet, callbacks and modifier. Only bits_ passes through updateChangedFlags, while
 * flags_ is forwarded unchanged as the last argument. Both lists are kept by the references given
 * to the constructor.
 */
package app.ui.compose;

import java.util.List;

import androidx.compose.ui.d_2;
import app.payment.PaymentOptionConfig;
import app.paymentsheet.ach.AchSheet;
import common.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import sheet.SheetData;
import tasks.Function0;
import tasks.Function2;

public final class OptionsContent implements Function2
{
	public final boolean enabled_;
	public final List items_;
	public final String title_;
	public final PaymentOptionConfig config_;
	public final List options_;
	public final Function1 onSelect_;
	public final SheetData data_;
	public final AchSheet state_;
	public final Function1 onChange_;
	public final d_2 modifier_;
	public final Function0 onClick_;
	public final int bits_;
	public final int flags_;

	public OptionsContent(boolean enabled, List items, String title, PaymentOptionConfig config, List options, Function1 onSelect, SheetData sheetData, AchSheet achSheet, Function1 onChange, d_2 modifier, Function0 onClick, int bits, int flags)
	{
		this.enabled_ = enabled;
		this.items_ = items;
		this.title_ = title;
		this.config_ = config;
		this.options_ = options;
		this.onSelect_ = onSelect;
		this.data_ = sheetData;
		this.state_ = achSheet;
		this.onChange_ = onChange;
		this.modifier_ = modifier;
		this.onClick_ = onClick;
		this.bits_ = bits;
		this.flags_ = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// OR-ing 1 sets the lowest bit, so bits_ 0x10 reaches updateChangedFlags as 0x11. A bits_
		// that already has bit 0 set is unchanged.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		// The composer and changedFlags go after onClick_ and before flags_, matching the
		// parameter order Options takes.
		FormComposables.Options(this.enabled_, this.items_, this.title_, this.config_, this.options_, this.onSelect_, this.data_, this.state_, this.onChange_, this.modifier_, this.onClick_, composer, changedFlags, this.flags_);
		return Unit.INSTANCE;
	}
}
