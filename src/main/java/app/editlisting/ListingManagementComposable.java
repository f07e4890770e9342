/*
 * Captures one call to ListingManagementActivity.OverviewRoute so the composer can replay it.
 * invoke forwards the stored back stack entry, nav controller, id and listing id together with the
 * current composer. Before the call, the saved changed flags get their lowest bit set and pass
 * through ComposerUtils.updateChangedFlags.
 */
package app.editlisting;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.edit_listing.ListingManagementActivity;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import navigation.NavBackStackEntry;
import navigation.NavController;

public final class ListingManagementComposable implements tasks.Function2 {
    public final int $$changed;
    public final ListingManagementActivity $this_ComposeScreen;
    public final NavBackStackEntry $this_OverviewRoute;
    public final ID $this_composeScreen;
    public final String $this_listingId;
    public final NavController $this_source;

    public ListingManagementComposable(ListingManagementActivity listingManagementActivity, NavBackStackEntry navBackStackEntry, NavController navController, ID id, String str, int i) {
        this.$this_ComposeScreen = listingManagementActivity;
        this.$this_OverviewRoute = navBackStackEntry;
        this.$this_source = navController;
        this.$this_composeScreen = id;
        this.$this_listingId = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = ListingManagementActivity.defaultIndex;
        this.$this_ComposeScreen.OverviewRoute(this.$this_OverviewRoute, this.$this_source, this.$this_composeScreen, this.$this_listingId, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
