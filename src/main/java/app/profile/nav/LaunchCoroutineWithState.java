/*
 * Each invoke builds a new ReportSubmitAction from the repository, state, action and error state,
 * with null as its last argument. It then passes that object and the scope to Hw.g_2.c with null,
 * null and 3. The scope itself is used only for that call.
 */
package app.profile.nav;

import G0.a7_2;

import L0.n0_2;

public final class LaunchCoroutineWithState implements lv.a_2 {

	public final Hw.J_2 scope;
	public final a7_2 repository;
	public final n0_2 state;
	public final lv.o_2 action;
	public final n0_2 errorState;

	public LaunchCoroutineWithState(final Hw.J_2 scope, final a7_2 repository, final n0_2 state,
			final lv.o_2 action, final n0_2 errorState) {
		this.scope = scope;
		this.repository = repository;
		this.state = state;
		this.action = action;
		this.errorState = errorState;
	}

	@Override public final Object invoke() {
		final ReportSubmitAction coroutine = new ReportSubmitAction(repository, state, action,
			errorState, null);

		Hw.g_2.c(scope, null, null, coroutine, 3);

		return Wu.D_2.a;
	}
}
