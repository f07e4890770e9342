/*
 * Adapts a two-argument toggle callback to a one-argument one by binding the event: invoking with
 * a Boolean calls onToggle with the event and that Boolean.
 */
package app.feature.events;

import kotlin.Unit;

import com.dallaza.android.core.model.event.TallaLorInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class EventFavoriteCallback implements Function1 {
    public final Function2 onToggle;
    public final TallaLorInfo event;

    public EventFavoriteCallback(Function2 onToggle, TallaLorInfo tallaLorInfo) {
        this.onToggle = onToggle;
        this.event = tallaLorInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean; anything else fails the cast or the unboxing
        // before onToggle runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        onToggle.invoke(event, Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
