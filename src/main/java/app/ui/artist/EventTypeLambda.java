/*
 * Click handler with three behaviours chosen by $t. It opens an artist by name alone, starts the
 * Activity for a LinkAction's destination from a Context, or passes an EventType to the content
 * callbacks' onOpenEventType. Each behaviour returns UnitValue.INSTANCE.
 */
package app.ui.artist;

import common.UnitValue;

import android.content.Context;

import com.dallaza.android.core.model.event.EventType;

import app.eventrouter.EventContentCallbacks;

import app.listing2.FeedBlock;

import kotlin.jvm.functions.Function1;

import navigation.LinkAction;

import tasks.NullaryFunction;

public final class EventTypeLambda implements NullaryFunction {
    public final int $t;
    public final Object $data;
    public final Object $eventType;

    public EventTypeLambda(int i, Object obj, Object obj2) {
        this.$t = i;
        this.$data = obj;
        this.$eventType = obj2;
    }

    @Override
    public final Object invoke() {
        // $t selects which captured pair this instance works on
        switch (this.$t) {
            case 0:
                {
                    FeedBlock.Artist artist = (FeedBlock.Artist) this.$data;
                    Function1 onClick = (Function1) this.$eventType;
                    String name = artist.name;
                    // Only the name is passed here, unlike ContextLambda case 0, which also passes
                    // the artist's id. A null name skips the call.
                    if (name != null) {
                        onClick.invoke(name);
                    }
                    return UnitValue.INSTANCE;
                }
            // Same as ContextLambda's default case: the LinkAction's destination is turned into an
            // Intent and started from the Context.
            case 1:
                ((Context) this.$data).startActivity(((LinkAction) this.$eventType).destination.toIntent());
                return UnitValue.INSTANCE;
            // $t of 2 or more, or below 0, lands here. Its work matches ParcelableLambda's default
            // case.
            default:
                ((EventContentCallbacks) this.$data).onOpenEventType.invoke((EventType) this.$eventType);
                return UnitValue.INSTANCE;
        }
    }
}
