package app.preview;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.share.ticket.AcceptSharedTicketActivity;

/**
 * The owner must be an AcceptSharedTicketActivity; any other HiltBaseFragment subclass fails the
 * cast on the first context.
 */
public final class AcceptSharedTicketInjectListener implements h.b_2 {
  public final HiltBaseFragment owner;

  public AcceptSharedTicketInjectListener(HiltBaseFragment owner) {
      
    this.owner = owner;
  }

  @Override
  public final void a(ComponentActivity context) {
    HiltBaseFragment owner = this.owner;
    // Injects only once, the first time a context becomes available.
    if(!owner.injected) {
        // The flag is set before injecting, so a failed injection is never retried.
        owner.injected = true;
        ((AcceptSharedTicketInjector) owner.e())
        .injectActivity((AcceptSharedTicketActivity) owner);
      }
  }
}
