/*
 * Keeps a ProviderSource and two a_2 callbacks, and on invoke passes them to
 * AdditionalInfoState.listItemContent with the caller's h_2.
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.a_2;
import lv.o_2;

public final class ListItemContentLambda implements o_2 {
    public final ProviderSource providerSource;
    public final a_2 content;
    public final a_2 trailing;

    public ListItemContentLambda(ProviderSource providerSource, a_2 content, a_2 trailing, int changed) {
        this.providerSource = providerSource;
        this.content = content;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // No key is kept, so the last argument is always L0_2.a(1).
        AdditionalInfoState.listItemContent(this.providerSource, this.content, this.trailing, (h_2) composer, L0_2.a(1));
        return D_2.a;
    }
}
