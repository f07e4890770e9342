/*
 * Replays a lazy value holder, an enabled flag and two ints into ContentComposables.Data whenever
 * it is invoked with a composer, returning Unit.
 */
package app.ui.compose;

import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import state.LazyValueHolder;
import tasks.Function2;

public final class DataContent implements Function2
{
	public final LazyValueHolder data_;
	public final boolean enabled_;
	public final int bits_;
	public final int flags_;

	public DataContent(LazyValueHolder lazyValueHolder, boolean enabled, int bits, int flags, int unusedFlags)
	{
		this.data_ = lazyValueHolder;
		this.enabled_ = enabled;
		this.bits_ = bits;
		this.flags_ = flags;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// Here bits_ is a plain argument to Data, not part of the changed value, which is built
		// from the constant 1 instead.
		int changedFlags = ComposerUtils.updateChangedFlags(1);
		ContentComposables.Data(this.data_, this.enabled_, this.bits_, this.flags_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
