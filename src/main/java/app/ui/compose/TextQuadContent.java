/*
 * Holds four strings, a modifier and a bits value, and forwards them to TextComposables.TextQuad
 * on each invocation with a composer.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class TextQuadContent implements Function2
{
	public final String firstText_;
	public final String secondText_;
	public final String thirdText_;
	public final String fourthText_;
	public final d_2 modifier_;
	public final int bits_;

	/**
	 * The constructor takes bits and the modifier first, then the four strings in order. TextQuad
	 * receives the changed value and composer first, then the modifier and the strings in that
	 * same order.
	 */
	public TextQuadContent(int bits, d_2 modifier, String firstString, String secondString, String thirdString, String fourthString)
	{
		this.firstText_ = firstString;
		this.secondText_ = secondString;
		this.thirdText_ = thirdString;
		this.fourthText_ = fourthString;
		this.modifier_ = modifier;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Bit 0 is forced on, so bits_ 0 becomes 1.
		TextComposables.TextQuad(ComposerUtils.updateChangedFlags(this.bits_ | 1), composer, this.modifier_, this.firstText_, this.secondText_, this.thirdText_, this.fourthText_);
		return Unit.INSTANCE;
	}
}
