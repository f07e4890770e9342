package app.compose;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.Function;

import app.compose.screen.ArtistsSection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.SocialProfile;

public final class DualComposableLambda implements Function2 {

    public final int $kind;
    public final Object $p1;
    public final Object $p2;
    public final Function $p3;

    public DualComposableLambda(int arity, int kind, Function p3, Object p1, Object p2) {
        this.$kind = kind;
        this.$p1 = p1;
        this.$p2 = p2;
        this.$p3 = p3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 shows the maps link from two strings and a callback. Any other kind shows artists
        // for a profile. The final arguments differ: RecomposeScopeImplKt.updateChangedFlags(1) versus RecomposeScopeImplKt.updateChangedFlags(9).
        switch (this.$kind) {
            case 0:
                MapsLinkSection.showMapsLink((String) this.$p1, (String) this.$p2, (Function0) this.$p3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ArtistsSection.showArtists((SocialProfile) this.$p1, (Function1) this.$p2, (Function3) this.$p3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
