/*
 * Runs the action only when state.j() returns false. The check is repeated on every invoke, so the
 * outcome can change between calls.
 */
package app.profile.nav;

public final class RunIfNotLoading implements lv.a_2 {

	public final n4.X_2 state;
	public final lv.a_2 action;

	public RunIfNotLoading(final n4.X_2 stateReturn, final lv.a_2 action) {
		this.state = stateReturn;
		this.action = action;
	}

	@Override public final Object invoke() {
		if (!state.j()) {
			action.invoke();
		}

		return Wu.D_2.a;
	}
}
