/*
 * Captures the arguments of an EventContent call (UI state, seven callbacks, four content slots,
 * the follow target, a listener and the caller's changed flags) and replays it with the supplied
 * Composer. Unlike VenueEditLambda, one content slot is not stored but read from
 * EventInfoComposables.videoThumbnailItem each time invoke runs.
 */
package app.venue.ui;

import compose.Composer;
import compose.ComposerUtils;

import lambdas.ComposableLambda;

import runtime.Unit;

import app.follow.FollowTarget;

import kotlin.jvm.functions.Function1;

import tasks.Callback1;
import tasks.Function0;
import tasks.Function2;
import tasks.Function3;

public final class VenueDetailsLambda implements Function2 {
    public final EventInfoViewModel.UiState uiState;
    public final Function1 firstCallback;
    public final Function3 firstContent;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;
    public final FollowTarget followTarget;
    public final Function1 seventhCallback;
    public final Function0 action;
    public final Function3 secondContent;
    public final Function3 thirdContent;
    public final Function3 fourthContent;
    public final Callback1 listener;
    /**
     * Caller's flags; invoke sets the lowest bit before converting them.
     */
    public final int changed;

    /**
     * Stores each reference as given, with no checks, so a null argument reaches EventContent
     * unchanged.
     */
    public VenueDetailsLambda(EventInfoViewModel.UiState uiState, Function1 firstCallback, Function3 firstContent, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, FollowTarget followTarget, Function1 seventhCallback, Function0 action, Function3 secondContent, Function3 thirdContent, Function3 fourthContent, Callback1 listener, int changed) {
        ComposableLambda videoThumbnailItem = EventInfoComposables.videoThumbnailItem;
        this.uiState = uiState;
        this.firstCallback = firstCallback;
        this.firstContent = firstContent;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.followTarget = followTarget;
        this.seventhCallback = seventhCallback;
        this.action = action;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.fourthContent = fourthContent;
        this.listener = listener;
        this.changed = changed;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Read again on every invoke, so EventContent gets whatever the static field holds at that
        // moment, in argument position fourteen, between thirdContent and fourthContent.
        ComposableLambda videoThumbnailItem = EventInfoComposables.videoThumbnailItem;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing 1 sets the lowest bit: a stored changed of 0 becomes 1 and 8 becomes 9 before
        // updateChangedFlags.
        int changedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        // Argument order must match EventContent exactly; the stored fourthContent moves to
        // position fifteen because of the static slot before it.
        EventScreenKt.EventContent(this.uiState, this.firstCallback, this.firstContent, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.followTarget, this.seventhCallback, this.action, this.secondContent, this.thirdContent, videoThumbnailItem, this.fourthContent, this.listener, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
