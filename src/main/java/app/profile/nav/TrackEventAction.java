/*
 * Builds a route with AppData.Events.route from the stored event string and passes it, with the
 * host, to n4.E_2.h. The same call shape with null and 6 is used in DatePickerAction's case 0.
 */
package app.profile.nav;

public final class TrackEventAction implements lv.a_2 {

	public final n4.X_2 host;
	public final String event;

	public TrackEventAction(final n4.X_2 host, final String event) {
		this.host = host;
		this.event = event;
	}

	@Override public final Object invoke() {
		final String route = AppData.Events.route(event);
		n4.E_2.h(host, route, null, 6);
		return Wu.D_2.a;
	}
}
