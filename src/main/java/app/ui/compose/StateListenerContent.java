/*
 * Captures a DeepLinkResolver, a callback and a modifier, and hands them to
 * ContentComposables.StateListener on each invocation with a composer. The field named state_
 * holds the resolver and listener_ holds the callback.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import app.callback.CallbackHolder;
import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class StateListenerContent implements Function2
{
	public final DeepLinkResolver state_;
	public final CallbackHolder.Events.Callback listener_;
	public final d_2 modifier_;
	public final int bits_;

	public StateListenerContent(DeepLinkResolver deepLinkResolver, CallbackHolder.Events.Callback callback, d_2 modifier, int bits)
	{
		this.state_ = deepLinkResolver;
		this.listener_ = callback;
		this.modifier_ = modifier;
		this.bits_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// With bit 0 forced on, bits_ 0 becomes 1 and bits_ 3 stays 3.
		int changedFlags = ComposerUtils.updateChangedFlags(this.bits_ | 1);
		ContentComposables.StateListener(this.state_, this.listener_, this.modifier_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
