/*
 * Holds a fixed set of arguments and replays them into e_2.d each time it is invoked with a
 * composer, returning Unit. All fields are final and set once in the constructor, so every
 * invocation passes the same text, booleans, modifier, style and both callbacks.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import com.stripe.android.paymentsheet.ui.e_2;
import com.stripe.android.paymentsheet.ui.g_2;
import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ButtonsContent implements Function2
{
	public final String text_;
	public final boolean enabled_;
	public final boolean checked_;
	public final d_2 modifier_;
	public final g_2 style_;
	public final Function0 onConfirm_;
	public final Function0 onCancel_;
	public final int bits_;
	public final int flags_;

	public ButtonsContent(String text, boolean enabled, boolean checked, d_2 modifier, g_2 style, Function0 onConfirm, Function0 onCancel, int bits, int flags)
	{
		this.text_ = text;
		this.enabled_ = enabled;
		this.checked_ = checked;
		this.modifier_ = modifier;
		this.style_ = style;
		this.onConfirm_ = onConfirm;
		this.onCancel_ = onCancel;
		this.bits_ = bits;
		this.flags_ = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// OR-ing 1 sets the lowest bit before updateChangedFlags sees it: bits_ 4 becomes 5, while
		// bits_ 5 stays 5.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		// flags_ is passed on unchanged as the last argument, apart from the updated changed
		// value.
		e_2.d(this.text_, this.enabled_, this.checked_, this.modifier_, this.style_, this.onConfirm_, this.onCancel_, composer, changedFlags, this.flags_);
		return Unit.INSTANCE;
	}
}
