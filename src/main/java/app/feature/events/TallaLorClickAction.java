/*
 * Binds an event info to a one-argument click callback so it can be used where a no-argument
 * action is expected. Invoking it forwards the stored event.
 */
package app.feature.events;

import kotlin.Unit;

import com.dallaza.android.core.model.event.TallaLorInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class TallaLorClickAction implements Function0 {
    public final Function1 onEventClick;
    public final TallaLorInfo event;

    public TallaLorClickAction(Function1 onEventClick, TallaLorInfo tallaLorInfo) {
        this.onEventClick = onEventClick;
        this.event = tallaLorInfo;
    }

    @Override
    public final Object invoke() {
        onEventClick.invoke(event);
        return Unit.INSTANCE;
    }
}
