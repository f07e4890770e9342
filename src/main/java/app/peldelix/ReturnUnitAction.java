package app.peldelix;

import kotlin.Unit;

import lv.a_2;

/**
 * Does nothing when invoked and always returns Unit.INSTANCE.
 */
public final class ReturnUnitAction implements a_2
{
    @Override
    public final Object invoke()
    {
        return Unit.INSTANCE;
    }
}
