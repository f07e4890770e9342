/*
 * Like UnitAction, invoking it only returns kotlin Unit.INSTANCE.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitProvider implements Function0
{
	public UnitProvider() {}

	@Override
	public final Object invoke()
	{
		return Unit.INSTANCE;
	}
}
