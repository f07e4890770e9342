/*
 * Stores every argument of the app-root nav host composable: the weight modifier, controller,
 * padding values, route and three slot lambdas. Calling it replays the composable with the given
 * Composer and returns Unit.
 */
package app.approot;

import androidx.compose.foundation.layout.LayoutWeightElement;

import layout.PaddingValues;

import navigation.NavHostController;

import runtime.Composer;
import runtime.ComposerUtils;

import stdlib.Unit;

import tasks.Function2;

public final class WeightedRowLambda implements Function2 {
    public final LayoutWeightElement modifier;
    public final NavHostController navController;
    public final PaddingValues state;
    public final String route;
    public final composables.ComposableLambda leadingSlot;
    public final composables.ComposableLambda centerSlot;
    public final composables.ComposableLambda trailingSlot;
    /**
     * Changed bits saved from the original call; invoke ORs in 1 before updating, so a stored 6
     * becomes 7 and a stored 7 stays 7.
     */
    public final int changedFlags;

    public WeightedRowLambda(LayoutWeightElement modifier, NavHostController navController, PaddingValues state, String route, composables.ComposableLambda leadingSlot, composables.ComposableLambda centerSlot, composables.ComposableLambda trailingSlot, int changedFlags) {
        this.modifier = modifier;
        this.navController = navController;
        this.state = state;
        this.route = route;
        this.leadingSlot = leadingSlot;
        this.centerSlot = centerSlot;
        this.trailingSlot = trailingSlot;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Bit 0 is set for the forwarded call whatever the stored value is, and the caller's
        // changed argument is only cast, not merged in.
        int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        AppRootComposables.AppRootNavHost(this.modifier, this.navController, this.state, this.route, this.leadingSlot, this.centerSlot, this.trailingSlot, composer, flags);
        return Unit.INSTANCE;
    }
}
