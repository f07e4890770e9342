/*
 * Wraps a composable call as a two-argument function. The first argument is used as the h_2
 * composer, and $kind picks the target. Kind 0 calls MapsLinkSection.showMapsLink with two strings
 * and an lv.a_2. Any other kind calls ArtistsSection.showArtists with a SocialProfile, a Function1
 * and a p_2.
 */
package app.compose;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;
import Wu.g_2;

import app.compose.screen.ArtistsSection;

import kotlin.jvm.functions.Function1;

import lv.o_2;
import lv.p_2;

import social.SocialProfile;

public final class DualComposableLambda implements o_2 {

    public final int $kind;
    public final Object $p1;
    public final Object $p2;
    public final g_2 $p3;

    public DualComposableLambda(int arity, int kind, g_2 p3, Object p1, Object p2) {
        this.$kind = kind;
        this.$p1 = p1;
        this.$p2 = p2;
        this.$p3 = p3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored in both branches. Each branch passes its own fixed
        // value through L0_2.a.
        switch (this.$kind) {
            case 0:
                MapsLinkSection.showMapsLink((String) this.$p1, (String) this.$p2, (lv.a_2) this.$p3, (h_2) obj, L0_2.a(1));
                return D_2.a;
            default:
                ArtistsSection.showArtists((SocialProfile) this.$p1, (Function1) this.$p2, (p_2) this.$p3, (h_2) obj, L0_2.a(9));
                return D_2.a;
        }
    }
}
