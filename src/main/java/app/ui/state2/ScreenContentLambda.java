/*
 * Replays ScreenKt.ScreenContent with eight stored values, the h_2 first argument, and the value
 * L0_2.a returns for 1. The constructor takes the values in the order ScreenContent receives them,
 * so adding a parameter means changing both lists in step.
 */
package app.ui.state2;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import access.AccessConfig;
import access.PostRequest;
import lv.a_2;
import lv.o_2;
import state.ScreenState;
import tracking.Tracker;

public final class ScreenContentLambda implements o_2 {
    public final AccessConfig.ReplyTextFieldItem config;
    public final Tracker tracker;
    public final a_2 onRetry;
    public final int id;
    public final androidx.lifecycle.F_2 lifecycleOwner;
    public final AccessConfig viewModel;
    public final ScreenState.Entry source;
    public final PostRequest repository;

    public ScreenContentLambda(AccessConfig.ReplyTextFieldItem config, int i, ScreenState.Entry source, AccessConfig viewModel, PostRequest repository, androidx.lifecycle.F_2 lifecycleOwner, Tracker tracker, a_2 onRetry, int i2) {
        this.config = config;
        // The first int, i, is kept as id and passed second to ScreenContent; the final int, i2,
        // is not kept.
        this.id = i;
        this.source = source;
        this.viewModel = viewModel;
        this.repository = repository;
        this.lifecycleOwner = lifecycleOwner;
        this.tracker = tracker;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = L0_2.a(1);
        ScreenKt.ScreenContent(this.config, this.id, this.source, this.viewModel, this.repository, this.lifecycleOwner, this.tracker, this.onRetry, (h_2) obj, iA);
        return D_2.a;
    }
}
