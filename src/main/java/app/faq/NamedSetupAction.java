/*
 * Composer callback that redraws one expandable card by calling HelpDialogsKt.expandableCard again
 * with the name, value, state and action captured at construction.
 */
package app.faq;

import compose.Composer;
import compose.ComposerUtils;
import compose.MutableState;

import kotlin.Unit;

import tasks.Function0;
import tasks.Function2;

/** Recomposition callback that re-invokes {@link HelpDialogsKt#expandableCard}. */
public final class NamedSetupAction implements Function2 {
  public final String name;
  public final String value;
  public final MutableState state;
  public final Function0 action;

  public NamedSetupAction(String name, String value, MutableState state, Function0 action, int marker) {
    this.name = name;
    this.value = value;
    this.state = state;
    this.action = action;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    ((Integer) changed).getClass();
    // The incoming change mask is only type-checked above; fresh flags come from
    // ComposerUtils.changedFlags(1).
    HelpDialogsKt.expandableCard(name, value, state, action, (Composer) composer, ComposerUtils.changedFlags(1));
    return Unit.INSTANCE;
  }
}
