/*
 * Click handler for artist and profile actions chosen by $t. It opens an artist by name and id
 * through a two-argument callback, or passes a list to a callback. Otherwise it starts a
 * PostRequest in a ProfileViewModel's scope and then calls c on the captured
 * com.stripe.android.identity.f_2 object.
 */
package app.ui.artist;

import common.UnitValue;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineBuilders;

import app.listing2.FeedBlock;

import java.util.List;

import kotlin.jvm.functions.Function1;

import profile.PostRequest;
import profile.ProfileViewModel;

import tasks.BinaryFunction;
import tasks.NullaryFunction;

public final class ArtistActionLambda implements NullaryFunction {
    public final int $t;
    public final Object $target;
    public final Object $value;

    public ArtistActionLambda(int i, Object obj, Object obj2) {
        this.$t = i;
        this.$target = obj;
        this.$value = obj2;
    }

    @Override
    public final Object invoke() {
        // $t selects which captured pair this instance works on
        switch (this.$t) {
            case 0:
                {
                    FeedBlock.Artist artist = (FeedBlock.Artist) this.$target;
                    BinaryFunction onClick = (BinaryFunction) this.$value;
                    String name = artist.name;
                    // An artist without a name is skipped: onClick is not called, yet
                    // UnitValue.INSTANCE is still returned.
                    if (name != null) {
                        onClick.invoke(name, artist.id);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                ((Function1) this.$target).invoke((List) this.$value);
                return UnitValue.INSTANCE;
            default:
                {
                    ProfileViewModel user = (ProfileViewModel) this.$target;
                    com.stripe.android.identity.f_2 identityFlow = (com.stripe.android.identity.f_2) this.$value;
                    // The coroutine is launched in the view model's own viewModelScope. The call
                    // on identityFlow runs as soon as launch returns.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(user), null, null, new PostRequest(user, null), 3);
                    identityFlow.c(com.stripe.android.identity.d_2.c_2.b_2.b);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
