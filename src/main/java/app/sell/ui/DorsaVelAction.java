/*
 * Action whose kind picks both the type of target and the result: kind 0 asks a sell-tab view
 * model to open past events, kind 1 inflates and returns a challenge-activity view binding, kind 2
 * sends a draft-tickets fragment to event-type selection, and any other kind runs target as a
 * Function0.
 */
package app.sell.ui;

import com.stripe.android.stripe3ds2.databinding.StripeChallengeActivityBinding;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;

import app.sell.steps.DorsaVelStep;
import challenge.ChallengeKey;

import kotlin.Unit;

import tasks.Function0;

/** Shared action: the type of {@code target} depends on {@code kind}. */
public final class DorsaVelAction implements Function0 {
  public final int kind;
  public final Object target;

  public DorsaVelAction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    int kind = this.kind;
    Object target = this.target;
    switch (kind) {
      case 0:
        SellTabViewModel sellTabViewModel = (SellTabViewModel) target;
        sellTabViewModel.navigateToPastEvents.postEvent(Unit.INSTANCE);
        return Unit.INSTANCE;
      case 1:
        ChallengeKey challengeKey = ChallengeActivity.o;
        // This is the only branch that returns something other than Unit; the binding is inflated
        // with no parent and is not attached.
        return StripeChallengeActivityBinding.inflate(((ChallengeActivity) target).getLayoutInflater(), null, false);
      case 2:
        DraftTicketsFragment.handleNavigationEvent((DraftTicketsFragment) target, DorsaVelStep.EventTypeSelection);
        return Unit.INSTANCE;
      default:
        Function0 it = (Function0) target;
        it.invoke();
        return Unit.INSTANCE;
    }
  }
}
