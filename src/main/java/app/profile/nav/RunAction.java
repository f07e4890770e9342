/*
 * Runs the wrapped action and returns Wu.D_2.a, discarding whatever value the action itself
 * returns.
 */
package app.profile.nav;

public final class RunAction implements lv.a_2 {

	public final lv.a_2 action;

	public RunAction(final lv.a_2 action) {
		this.action = action;
	}

	@Override public final Object invoke() {
		action.invoke();

		return Wu.D_2.a;
	}
}
