/*
 * Click handler chosen by $t. It either opens an artist through a two-argument callback with its
 * name and id, or starts the Activity for a LinkAction's destination from a Context. Despite their
 * names, $context and $intent hold whatever pair the chosen case expects.
 */
package app.ui.artist;

import common.UnitValue;

import android.content.Context;

import app.listing2.FeedBlock;

import navigation.LinkAction;

import tasks.BinaryFunction;
import tasks.NullaryFunction;

public final class ContextLambda implements NullaryFunction {
    public final int $t;
    public final Object $context;
    public final Object $intent;

    public ContextLambda(int i, Object obj, Object obj2) {
        this.$t = i;
        this.$context = obj;
        this.$intent = obj2;
    }

    @Override
    public final Object invoke() {
        // $t selects which captured pair this instance works on
        switch (this.$t) {
            case 0:
                {
                    FeedBlock.Artist artist = (FeedBlock.Artist) this.$context;
                    BinaryFunction onClick = (BinaryFunction) this.$intent;
                    String name = artist.name;
                    // A nameless artist produces no call, but UnitValue.INSTANCE is returned
                    // either way.
                    if (name != null) {
                        onClick.invoke(name, artist.id);
                    }
                    return UnitValue.INSTANCE;
                }
            // Every $t other than 0 lands here: destination.toIntent() builds the Intent, and the
            // Context in $context starts it.
            default:
                ((Context) this.$context).startActivity(((LinkAction) this.$intent).destination.toIntent());
                return UnitValue.INSTANCE;
        }
    }
}
