/*
 * Acts as a no-argument callback that reads the entry at the captured index in
 * state.profileAttending and passes its username to onItemLongClick.
 */
package app.favorites2;

import Wu.D_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import social.EventFavorites2;
import social.SocialProfileTileInfo2;

public final class TicketItemLongClickAction implements lv.a_2 {
    public final Function1 onItemLongClick;
    public final EventFavorites2 state;
    public final int index;

    public TicketItemLongClickAction(Function1 function1, EventFavorites2 eventFavorites, int i5) {
        this.onItemLongClick = function1;
        this.state = eventFavorites;
        this.index = i5;
    }

    @Override
    public final Object invoke() {
        int i5 = this.index;
        EventFavorites2 favoritesItem = this.state;
        // This reads profileAttending, not profilesInterested. An index past its end makes get
        // throw IndexOutOfBoundsException.
        String str = ((SocialProfileTileInfo2) ((List) favoritesItem.profileAttending).get(i5)).username;
        this.onItemLongClick.invoke(str);
        return D_2.a;
    }
}
