package app.profile.nav;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TrackEventAction implements Function0 {

	public final NavHostController host;
	public final String event;

	public TrackEventAction(final NavHostController host, final String event) {
		this.host = host;
		this.event = event;
	}

	@Override public final Object invoke() {
		// The route is rebuilt from the captured event on every call.
		final String route = AppData.Events.route(event);
		host.navigate(route, null, null);
		return Unit.INSTANCE;
	}
}
