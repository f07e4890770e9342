package app.ui.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Takes a Composer and calls SimpleComposables.ModifierOnly with the captured modifier.
 */
public final class ModifierOnlyContent implements Function2
{
	public final Modifier modifier_;

	public ModifierOnlyContent(Modifier modifier, int unusedFlags)
	{
		this.modifier_ = modifier;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Always passes updateChangedFlags(1), whatever changed value the composer supplies.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
		SimpleComposables.ModifierOnly(this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
