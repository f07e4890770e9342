/*
 * Runs a wrapped action and then sets a Compose MutableState flag to false through
 * setBooleanValue.
 */
package app.sell.integrity;

import androidx.compose.runtime.MutableState;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment$UploadContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeThenCloseAction implements Function0 {

  public final Function0 action;

  public final MutableState owner;

  public InvokeThenCloseAction(Function0 passedAction, MutableState owner) {
    this.action = passedAction;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {

    // The flag is cleared only after the action returns; if the action throws, the flag keeps its
    // old value.
    this.action.invoke();
    TicketUploadFragment$UploadContent.setBooleanValue(owner, false);
    return Unit.INSTANCE;

  }
}
