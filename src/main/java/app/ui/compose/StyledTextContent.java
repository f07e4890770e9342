/*
 * Passes a stored text, style, two booleans and a click callback to e_2.b whenever it is invoked
 * with a composer, returning Unit.
 */
package app.ui.compose;

import com.stripe.android.paymentsheet.ui.e_2;
import com.stripe.android.paymentsheet.ui.g_2;
import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class StyledTextContent implements Function2
{
	public final String text_;
	public final g_2 style_;
	public final boolean enabled_;
	public final boolean checked_;
	public final Function0 onClick_;

	public StyledTextContent(String text, g_2 style, boolean enabled, boolean checked, Function0 onClick, int unusedFlags)
	{
		this.text_ = text;
		this.style_ = style;
		this.enabled_ = enabled;
		this.checked_ = checked;
		this.onClick_ = onClick;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// The changed value is built from the constant 1, since no bits value is kept.
		int changedFlags = ComposerUtils.updateChangedFlags(1);
		// The argument order differs from ButtonsContent: here the style comes second, right after
		// the text.
		e_2.b(this.text_, this.style_, this.enabled_, this.checked_, this.onClick_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
