/*
 * Captures the inputs of FormComposables.Form and replays them into it each time it is invoked
 * with a composer. These are the enabled flag, label, item list, sheet data, AchSheet, a float and
 * two callbacks. The list reference is stored as given, so changes made to that list elsewhere
 * show up in later invocations.
 */
package app.ui.compose;

import java.util.List;

import app.paymentsheet.ach.AchSheet;
import common.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import sheet.SheetData;
import tasks.Function0;
import tasks.Function2;

public final class FormContent implements Function2
{
	public final boolean enabled_;
	public final String label_;
	public final List items_;
	public final SheetData data_;
	public final AchSheet state_;
	public final float float_;
	public final Function1 onChange_;
	public final Function0 onClick_;
	public final int bits_;

	public FormContent(boolean enabled, String label, List items, SheetData sheetData, AchSheet achSheet, float value, Function1 onChange, Function0 onClick, int bits)
	{
		this.enabled_ = enabled;
		this.label_ = label;
		this.items_ = items;
		this.data_ = sheetData;
		this.state_ = achSheet;
		this.float_ = value;
		this.onChange_ = onChange;
		this.onClick_ = onClick;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Bit 0 is set here, so bits_ 0 reaches updateChangedFlags as 1.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		FormComposables.Form(this.enabled_, this.label_, this.items_, this.data_, this.state_, this.float_, this.onChange_, this.onClick_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
