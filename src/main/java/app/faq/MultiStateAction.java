/*
 * Zero-argument callback that resets a group of six shared states through
 * HelpDialogsKt.collapseAll and then runs a follow-up action; the states and the action are fixed
 * at construction and reused on every call.
 */
package app.faq;

import compose.MutableState;

import kotlin.Unit;

import tasks.Function0;

/** Collapses all six states, then runs the action. */
public final class MultiStateAction implements Function0 {
  public final MutableState firstState;
  public final MutableState secondState;
  public final MutableState thirdState;
  public final MutableState fourthState;
  public final MutableState fifthState;
  public final MutableState sixthState;
  public final Function0 action;

  public MultiStateAction(MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, Function0 action) {
    this.firstState = firstState;
    this.secondState = secondState;
    this.thirdState = thirdState;
    this.fourthState = fourthState;
    this.fifthState = fifthState;
    this.sixthState = sixthState;
    this.action = action;
  }

  @Override
  public Object invoke() {
    // Collapsing comes first, so the action runs only after all six states reflect collapseAll.
    HelpDialogsKt.collapseAll(firstState, secondState, thirdState, fourthState, fifthState, sixthState);
    action.invoke();
    return Unit.INSTANCE;
  }
}
