/*
 * Reads state.j() into a local and runs the action only when it is false. Either way it returns
 * Wu.D_2.a.
 */
package app.profile.nav;

public final class RunIfNotLoadingB implements lv.a_2 {

	public final n4.X_2 state;
	public final lv.a_2 action;

	public RunIfNotLoadingB(final n4.X_2 stateReturn, final lv.a_2 action) {
		this.state = stateReturn;
		this.action = action;
	}

	@Override public final Object invoke() {
		final boolean loading = state.j();
		if (!loading) {
			action.invoke();
		}

		return Wu.D_2.a;
	}
}
