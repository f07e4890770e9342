/*
 * A composable wrapper that captures the entity page's callbacks object, navigator, tracking sinks
 * and eleven function values. On each invoke it calls EntityPageKt.render with all fourteen, in
 * the same order the constructor takes them. The first argument supplies the Composer, and the
 * second is ignored.
 */
package app.feature.entitypage;

import runtime.Composer;
import runtime.ComposerUtils;

import stdlib.Unit;

import app.follow.FollowTarget;
import app.tracking2.TrackingSinks;

import com.dallaza.android.feature.entitypage.EntityPageKt;
import com.dallaza.android.feature.entitypage.EntityPageNavigator;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

public final class EntityPagesInvoker implements Function2 {
    public final Function1 onBack;
    public final Function1 onDismiss;
    public final Function2 onFinish;
    public final Function1 onOpenArtist;
    public final Function1 onOpenEvent;
    public final Function1 onPageError;
    public final Function1 onPageLoaded;
    public final Function0 onRefresh;
    public final Function0 onRetry;
    public final Function1 onShare;
    public final Function0 scope;
    public final TrackingSinks viewModel;
    public final FollowTarget entityPageCallbacks;
    public final EntityPageNavigator navigator;

    /**
     * Keep this order in step with render: many parameters share Function1 or Function0 types, so
     * swapping two would still compile but send events to the wrong handler.
     */
    public EntityPagesInvoker(
        FollowTarget entityPageCallbacks, EntityPageNavigator navigator, TrackingSinks viewModel,
        Function1 onPageLoaded, Function1 onPageError, Function1 onOpenEvent,
        Function1 onOpenArtist, Function1 onBack, Function1 onDismiss,
        Function1 onShare, Function2 onFinish, Function0 scope,
        Function0 onRefresh, Function0 onRetry, int i
    ) {
        this.entityPageCallbacks = entityPageCallbacks;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.onPageLoaded = onPageLoaded;
        this.onPageError = onPageError;
        this.onOpenEvent = onOpenEvent;
        this.onOpenArtist = onOpenArtist;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onShare = onShare;
        this.onFinish = onFinish;
        this.scope = scope;
        this.onRefresh = onRefresh;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The flags are computed from a fixed constant on every call, not from the caller's flags.
        EntityPageKt.render(entityPageCallbacks, navigator, viewModel, onPageLoaded, onPageError, onOpenEvent, onOpenArtist, onBack, onDismiss, onShare, onFinish, scope, onRefresh, onRetry,
            (Composer) obj,
            ComposerUtils.updateChangedFlags(9)
        );
        return Unit.INSTANCE;
    }
}
