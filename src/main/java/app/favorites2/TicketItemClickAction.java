package app.favorites2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import social.EventFavorites;
import social.SocialProfileTileInfo;

/**
 * Passes the username of the entry at index in profilesInterested to onItemClick.
 */
public final class TicketItemClickAction implements Function0 {
    public final Function1 onItemClick;
    public final EventFavorites state;
    public final int index;

    public TicketItemClickAction(Function1 function1, EventFavorites eventFavorites, int i5) {
        this.onItemClick = function1;
        this.state = eventFavorites;
        this.index = i5;
    }

    @Override
    public final Object invoke() {
        int i5 = this.index;
        EventFavorites favoritesItem = this.state;
        // The list is read when the action runs, so index must still be in range then, or get
        // throws IndexOutOfBoundsException.
        String str = ((SocialProfileTileInfo) ((List) favoritesItem.profilesInterested).get(i5)).username;
        this.onItemClick.invoke(str);
        return Unit.INSTANCE;
    }
}
