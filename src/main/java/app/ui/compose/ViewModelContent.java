package app.ui.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/**
 * Takes a Composer and calls AccessConfig.Content with the view model and modifier.
 */
public final class ViewModelContent implements Function2
{
	public final BaseInitializer viewModel_;
	public final Modifier modifier_;
	public final int bits_;

	public ViewModelContent(BaseInitializer basicInitializer, Modifier modifier, int bits)
	{
		this.viewModel_ = basicInitializer;
		this.modifier_ = modifier;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Keeps the caller's bits and sets the lowest one, e.g. 2 becomes 3; the incoming changed
		// value is ignored.
		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.bits_ | 1);
		AccessConfig.Content(this.viewModel_, this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
