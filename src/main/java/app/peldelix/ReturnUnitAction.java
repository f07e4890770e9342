package app.peldelix;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Does nothing when invoked and always returns Unit.INSTANCE.
 */
public final class ReturnUnitAction implements Function0
{
    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
