/*
 * Replays a state holder, a boolean and an Android Context into TextComposables.StateContext
 * whenever it is invoked with a composer.
 */
package app.ui.compose;

import android.content.Context;

import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class StateContextContent implements Function2
{
	public final StateHolder state_;
	public final boolean boolean_;
	public final Context context_;
	public final int int_;

	public StateContextContent(StateHolder stateHolder, boolean flag, Context context, int bits)
	{
		this.state_ = stateHolder;
		this.boolean_ = flag;
		this.context_ = context;
		this.int_ = bits;
	}

	@Override
	public final Object invoke(Object composerObject, Object changed)
	{
		Composer composer = (Composer) composerObject;
		((Integer) changed).intValue();
		// int_ does the job bits_ does in the other classes: bit 0 is forced on, so int_ 2 becomes
		// 3 before updateChangedFlags.
		int changedFlags = ComposerUtils.updateChangedFlags(this.int_ | 1);
		TextComposables.StateContext(this.state_, this.boolean_, this.context_, composer, changedFlags);
		return Unit.INSTANCE;
	}
}
