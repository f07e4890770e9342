/*
 * Returns StateFactory.create(Boolean.FALSE) on each call, giving a state seeded with false.
 */
package app.ui.compose;

import runtime.StateFactory;
import tasks.Function0;

public final class FalseStateProvider implements Function0
{
	public FalseStateProvider() {}

	@Override
	public final Object invoke()
	{
		return StateFactory.create(Boolean.FALSE);
	}
}
