/*
 * Wraps a CommunicationActivity as a no-argument callback that finishes that activity when invoked
 * and returns Unit.
 */
package communication.di;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import com.dallaza.android.feature.communication.CommunicationActivity;

public final class FinishCommunicationAction implements Function0<Unit> {
  public final CommunicationActivity activity;

  public FinishCommunicationAction(CommunicationActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Unit invoke() {
    activity.finish();
    return Unit.INSTANCE;
  }
}
