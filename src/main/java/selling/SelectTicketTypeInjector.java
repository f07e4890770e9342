/*
 * Injection entry point that the Hilt base fragment casts its component to.
 */
package selling;

import com.dallaza.android.feature.sell.flow.event_type.SelectTicketTypeFragment;

public interface SelectTicketTypeInjector {
  void inject(SelectTicketTypeFragment fragment);
}
