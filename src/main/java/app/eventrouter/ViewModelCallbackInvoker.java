/*
 * A no-argument callback that forwards to the onOpenCurrencySelection handler of the stored
 * callbacks and returns Unit.
 */
package app.eventrouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelCallbackInvoker implements Function0 {

  public final EventScreenCallbacks viewModel;

  public ViewModelCallbackInvoker(EventScreenCallbacks viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // The handler is read from the callbacks object at call time.
    Function0<Unit> onOpenCurrencySelection = this.viewModel.onOpenCurrencySelection;
    onOpenCurrencySelection.invoke();
    return Unit.INSTANCE;
  }
}
