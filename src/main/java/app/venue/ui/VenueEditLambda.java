/*
 * Captures all arguments of an EventContent call, with five content slots supplied by the caller,
 * and replays the call with the given Composer on each invoke. VenueDetailsLambda fills one of
 * these slots from a static field instead; here fifthContent takes the position that class gives
 * to its fourthContent.
 */
package app.venue.ui;

import compose.Composer;
import compose.ComposerUtils;

import runtime.Unit;

import app.follow.FollowTarget;

import kotlin.jvm.functions.Function1;

import tasks.Callback1;
import tasks.Function0;
import tasks.Function2;
import tasks.Function3;

public final class VenueEditLambda implements Function2 {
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
    public final Function3 fifthContent;
    public final Callback1 listener;
    /**
     * Caller's flags, turned into the flags argument on each invoke.
     */
    public final int changed;

    /**
     * Stores each reference as given, without checks or copies, so nulls and later changes to
     * passed objects reach EventContent.
     */
    public VenueEditLambda(EventInfoViewModel.UiState uiState, Function1 firstCallback, Function3 firstContent, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, FollowTarget followTarget, Function1 seventhCallback, Function0 action, Function3 secondContent, Function3 thirdContent, Function3 fourthContent, Function3 fifthContent, Callback1 listener, int changed) {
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
        this.fifthContent = fifthContent;
        this.listener = listener;
        this.changed = changed;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set first: a stored 4 becomes 5 and an odd value stays the same.
        int changedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        // Positions fourteen and fifteen hold fourthContent and fifthContent, followed by the
        // listener, the Composer and the flags; reordering them would hand the wrong content to
        // each slot.
        EventScreenKt.EventContent(this.uiState, this.firstCallback, this.firstContent, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, this.followTarget, this.seventhCallback, this.action, this.secondContent, this.thirdContent, this.fourthContent, this.fifthContent, this.listener, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
