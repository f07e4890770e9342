/*
 * A no-argument action whose behaviour depends on caseIndex: case 0 clears the first state through
 * setFlag and sets the second to TRUE; any other index calls first as a Function1 with the artist
 * of second.
 */
package home.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.listing2.FeedBlock;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class ConfirmAction implements Function0 {
    /**
     * Any value other than 0 selects the default branch, so first and second must have the types
     * that branch casts them to, or invoke throws ClassCastException.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public ConfirmAction(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                MutableState state1 = (MutableState) this.first;
                MutableState state2 = (MutableState) this.second;
                HomeScreenKt.setFlag(state1, false);
                state2.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.first).invoke(((FeedBlock.ArtistTileBlock) this.second).getArtist());
                return Unit.INSTANCE;
        }
    }
}
