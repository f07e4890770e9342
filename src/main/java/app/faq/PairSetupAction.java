/*
 * Composer callback that redraws the help dialog by calling HelpDialogsKt.showHelpDialog again
 * with the state, callback and action captured at construction.
 */
package app.faq;

import compose.Composer;
import compose.ComposerUtils;
import compose.MutableState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

/** Recomposition callback that re-invokes {@link HelpDialogsKt#showHelpDialog}. */
public final class PairSetupAction implements Function2 {
  public final MutableState2 state;
  public final Function1 callback;
  public final Function0 action;

  public PairSetupAction(MutableState2 state, Function1 callback, Function0 action, int marker) {
    this.state = state;
    this.callback = callback;
    this.action = action;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    ((Integer) changed).getClass();
    // The incoming change mask is only cast; the flags passed on are rebuilt with
    // ComposerUtils.changedFlags(1).
    HelpDialogsKt.showHelpDialog(state, callback, action, (Composer) composer, ComposerUtils.changedFlags(1));
    return Unit.INSTANCE;
  }
}
