package app.peldelix;

import Wu.D_2;

import lv.a_2;

/**
 * Does nothing when invoked and always returns D_2.a.
 */
public final class ReturnUnitAction implements a_2
{
    @Override
    public final Object invoke()
    {
        return D_2.a;
    }
}
