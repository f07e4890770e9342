/*
 * Returns a fresh random UUID as a string on each call, in the 8-4-4-4-12 hex form.
 */
package app.ui.compose;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class RandomIdGenerator implements Function0
{
	public RandomIdGenerator() {}

	@Override
	public final Object invoke()
	{
		return UUID.randomUUID().toString();
	}
}
