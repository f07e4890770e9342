/*
 * Sets the captured state to false and then runs the action. The action therefore sees the cleared
 * value on every invoke.
 */
package app.compose.actions;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class ResetStateAndRun implements Function0 {

	public final Function0 action;
	public final MutableState state;

	public ResetStateAndRun(final Function0 action, final MutableState state) {
		this.action = action;
		this.state = state;
	}

	@Override public final Object invoke() {
		state.setValue(Boolean.FALSE);
		action.invoke();
		return Unit.INSTANCE;
	}
}
