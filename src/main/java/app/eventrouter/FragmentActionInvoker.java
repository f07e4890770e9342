package app.eventrouter;

import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.dallaza.android.feature.event.view.event.EventFragment;
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind selects the action and field must match it: 0 EventFragment, 1 DraftTicketsFragment, any
 * other NavHostController; a mismatch throws ClassCastException.
 */
public final class FragmentActionInvoker implements Function0<Unit> {

  public final int kind;

  public final Object field;

  public FragmentActionInvoker(Object field, int kind) {
    this.kind = kind;
    this.field = field;
  }

  @Override
  public final Unit invoke() {
    switch(kind) {
      case 0: {
        EventFragment fragment = (EventFragment) field;
        // Leave the activity when there is nothing left to navigate back to.
        if (!NavHostFragment.findNavController(fragment).navigateUp()) {
          fragment.requireActivity().finish();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        DraftTicketsFragment fragment = (DraftTicketsFragment) field;
        // Same call as case 0, but its result is ignored, so this case never finishes the
        // activity.
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
      }
      default: {
        NavHostController navController = (NavHostController) field;
        String route = "profile/viewer/find_friends";
        navController.navigate(route, null, null);
        return Unit.INSTANCE;
      }
    }
  }
}
