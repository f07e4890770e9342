package app.ui.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Takes a Composer and calls ImportHeader.Header with the captured modifier.
 */
public final class ModifierContent implements Function2
{
	public final Modifier modifier_;
	public final int bits_;

	public ModifierContent(Modifier modifier, int bits)
	{
		this.modifier_ = modifier;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Keeps the caller's bits and sets bit 0, e.g. 0 becomes 1.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.bits_ | 1);
		ImportHeader.Header(this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
