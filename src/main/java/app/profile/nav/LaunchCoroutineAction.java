/*
 * Each invoke builds a new DismissAfterDelay from the repository and state, with null as its last
 * argument. It then passes that object and the scope to Hw.g_2.c with the arguments null, null and
 * 3. The constructor takes the repository before the scope.
 */
package app.profile.nav;

import G0.a7_2;

import L0.n0_2;

public final class LaunchCoroutineAction implements lv.a_2 {

	public final Hw.J_2 scope;
	public final a7_2 repository;
	public final n0_2 state;

	public LaunchCoroutineAction(final a7_2 repository, final Hw.J_2 scope, final n0_2 state) {
		this.scope = scope;
		this.repository = repository;
		this.state = state;
	}

	@Override public final Object invoke() {
		final DismissAfterDelay coroutine = new DismissAfterDelay(repository, state, null);

		Hw.g_2.c(scope, null, null, coroutine, 3);

		return Wu.D_2.a;
	}
}
