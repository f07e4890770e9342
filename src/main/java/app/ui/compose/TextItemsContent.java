/*
 * Replays text, sheet data, an enabled flag, a change callback, an item list and a modifier into
 * LabelImpl.TextItems each time it is invoked with a composer. Two ints are kept: bits_ is merged
 * into the changed value, while flags_ is passed unchanged as the final argument.
 */
package app.ui.compose;

import java.util.List;

import androidx.compose.ui.d_2;
import common.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import sheet.SheetData;
import tasks.Function2;

public final class TextItemsContent implements Function2
{
	public final String text_;
	public final SheetData data_;
	public final boolean enabled_;
	public final Function1 onChange_;
	public final List items_;
	public final d_2 modifier_;
	public final int bits_;
	public final int flags_;

	public TextItemsContent(String text, SheetData sheetData, boolean enabled, Function1 onChange, List items, d_2 modifier, int bits, int flags)
	{
		this.text_ = text;
		this.data_ = sheetData;
		this.enabled_ = enabled;
		this.onChange_ = onChange;
		this.items_ = items;
		this.modifier_ = modifier;
		this.bits_ = bits;
		this.flags_ = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Setting bit 0 turns bits_ 2 into 3.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		LabelImpl.TextItems(this.text_, this.data_, this.enabled_, this.onChange_, this.items_, this.modifier_, composer, changedFlags, this.flags_);
		return Unit.INSTANCE;
	}
}
