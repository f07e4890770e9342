package app.ui.state2;

import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import access.AccessConfig;
import access.PostRequest;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import state.ScreenState;
import tracking.Tracker;

/**
 * Defers a call to ScreenKt.ScreenContent. The captured values are forwarded in the order the
 * constructor receives them.
 */
public final class ScreenContentLambda implements Function2 {
    public final AccessConfig.ReplyTextFieldItem config;
    public final Tracker tracker;
    public final Function0 onRetry;
    public final int id;
    public final LifecycleOwner lifecycleOwner;
    public final AccessConfig viewModel;
    public final ScreenState.Entry source;
    public final PostRequest repository;

    public ScreenContentLambda(AccessConfig.ReplyTextFieldItem config, int i, ScreenState.Entry source, AccessConfig viewModel, PostRequest repository, LifecycleOwner lifecycleOwner, Tracker tracker, Function0 onRetry, int i2) {
        this.config = config;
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
        int iA = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenKt.ScreenContent(this.config, this.id, this.source, this.viewModel, this.repository, this.lifecycleOwner, this.tracker, this.onRetry, (Composer) obj, iA);
        return Unit.INSTANCE;
    }
}
