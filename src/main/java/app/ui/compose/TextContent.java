package app.ui.compose;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Takes a Composer and calls SimpleComposables.Text with the captured text.
 */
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
		// The flag value is the constant 1, whatever changed value is passed in.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		SimpleComposables.Text(this.text_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
