/*
 * Renders its stored text through SimpleComposables.Text on each invocation with a composer.
 */
package app.ui.compose;

import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class TextContent implements Function2
{
	public final String text_;

	public TextContent(String text, int unusedFlags)
	{
		this.text_ = text;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// The changed value comes from the constant 1.
		int changedFlags = ComposerUtils.updateChangedFlags(1);
		SimpleComposables.Text(this.text_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
