/*
 * Each invocation returns what StateFactory.create yields for Boolean.FALSE, the same body as
 * FalseStateProvider.
 */
package app.ui.compose;

import runtime.StateFactory;
import tasks.Function0;

public final class FalseStateSupplier implements Function0
{
	public FalseStateSupplier() {}

	@Override
	public final Object invoke()
	{
		return StateFactory.create(Boolean.FALSE);
	}
}
