/*
 * Each call does nothing but return the Kotlin Unit instance.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAction implements Function0
{
	public UnitAction() {}

	@Override
	public final Object invoke()
	{
		return Unit.INSTANCE;
	}
}
