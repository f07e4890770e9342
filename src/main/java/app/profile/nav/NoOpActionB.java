/*
 * Returns Wu.D_2.a on every invoke without reading or changing any state.
 */
package app.profile.nav;

public final class NoOpActionB implements lv.a_2 {

	@Override public final Object invoke() {
		return Wu.D_2.a;
	}
}
