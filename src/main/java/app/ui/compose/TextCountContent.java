/*
 * Passes a text and a boxed Integer count to TextCountComposables.TextCount when invoked with a
 * composer.
 */
package app.ui.compose;

import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class TextCountContent implements Function2
{
	public final String text_;
	/**
	 * count_ is an Integer rather than an int, so it can carry null through to TextCount
	 * unchanged.
	 */
	public final Integer count_;

	public TextCountContent(String text, Integer count, int unusedFlags)
	{
		this.text_ = text;
		this.count_ = count;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		int changedFlags = ComposerUtils.updateChangedFlags(1);
		TextCountComposables.TextCount(this.text_, this.count_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
