/*
 * Runs one of two actions on a Compose MutableState. A nonzero index passes the stored value, cast
 * to d1.n_2, and the state to DatePickerQuestionKt.c and returns its result. Index 0 runs the
 * stored Function0 and then sets the state to false.
 */
package app.sell.integrity;

import androidx.compose.runtime.MutableState;

import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment$UploadContent;

public final class DatePickerAction implements Function0 {

  public final int index;

  public final Object value;

  public final MutableState owner;

  public DatePickerAction(Object value, MutableState owner, int action) {
    this.index = action;
    this.value = value;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    int i = this.index;
    if (i != 0) {
      return DatePickerQuestionKt.c((d1.n_2) value, owner);
    } else {
      ((Function0) value).invoke();
      TicketUploadFragment$UploadContent.setBooleanValue(owner, false);
      return Unit.INSTANCE;
    }
  }
}
