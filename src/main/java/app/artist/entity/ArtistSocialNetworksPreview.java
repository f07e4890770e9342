/*
 * Captures an artist's ID, name, social networks and the ArtistSocialsViewModel callbacks. Each
 * invoke with a composer renders ArtistSocialsSectionKt.ArtistSocials from them and returns Unit.
 */
package app.artist.entity;

import L0.L0_2;

import com.dallaza.android.core.model.artist.ArtistSocialNetworks;
import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArtistSocialNetworksPreview implements Function2 {
    public final ArtistSocialsViewModel callbacks;
    public final ID artistId;
    public final String artistName;
    /**
     * Flags from the caller; invoke forces the lowest bit on, so 8 becomes 9 before it is handed
     * to L0_2.a.
     */
    public final int flags;
    public final ArtistSocialNetworks socialNetworks;

    public ArtistSocialNetworksPreview(ID artistId, String artistName, ArtistSocialNetworks socialNetworks, ArtistSocialsViewModel callbacks, int flags) {
        super();
        this.artistId = artistId;
        this.artistName = artistName;
        this.socialNetworks = socialNetworks;
        this.callbacks = callbacks;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        L0.h_2 composer2 = (L0.h_2) composer;
        ((java.lang.Number) changed).intValue();
        // Only the stored flags shape the final argument; the changed value given to invoke is
        // unboxed and dropped.
        ArtistSocialsSectionKt.ArtistSocials(artistId, artistName, socialNetworks, callbacks, composer2, L0_2.a(flags | 1));
        return Unit.INSTANCE;
    }
}
