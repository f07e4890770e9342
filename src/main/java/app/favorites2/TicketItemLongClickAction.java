package app.favorites2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import social.EventFavorites;
import social.SocialProfileTileInfo;

/**
 * Passes the username at index in profileAttending, not profilesInterested.
 */
public final class TicketItemLongClickAction implements Function0 {
    public final Function1 onItemLongClick;
    public final EventFavorites state;
    public final int index;

    public TicketItemLongClickAction(Function1 function1, EventFavorites eventFavorites, int i5) {
        this.onItemLongClick = function1;
        this.state = eventFavorites;
        this.index = i5;
    }

    @Override
    public final Object invoke() {
        int i5 = this.index;
        EventFavorites favoritesItem = this.state;
        // The lookup happens at invoke time. An index past the end of profileAttending throws
        // IndexOutOfBoundsException rather than being skipped.
        String str = ((SocialProfileTileInfo) ((List) favoritesItem.profileAttending).get(i5)).username;
        this.onItemLongClick.invoke(str);
        return Unit.INSTANCE;
    }
}
