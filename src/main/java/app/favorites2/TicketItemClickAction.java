/*
 * Acts as a no-argument callback that reads the entry at the captured index in
 * state.profilesInterested and passes its username to onItemClick.
 */
package app.favorites2;

import Wu.D_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import social.EventFavorites2;
import social.SocialProfileTileInfo2;

public final class TicketItemClickAction implements lv.a_2 {
    public final Function1 onItemClick;
    public final EventFavorites2 state;
    public final int index;

    public TicketItemClickAction(Function1 function1, EventFavorites2 eventFavorites, int i5) {
        this.onItemClick = function1;
        this.state = eventFavorites;
        this.index = i5;
    }

    @Override
    public final Object invoke() {
        int i5 = this.index;
        EventFavorites2 favoritesItem = this.state;
        // The index is not checked here, so one outside the list makes get throw
        // IndexOutOfBoundsException.
        String str = ((SocialProfileTileInfo2) ((List) favoritesItem.profilesInterested).get(i5)).username;
        this.onItemClick.invoke(str);
        return D_2.a;
    }
}
