/*
 * Wraps a call to the static AttachTicketViewModel.process on the held target so it can be passed
 * wherever a Runnable is expected.
 */
package util2;

public final class DelegatingRunnable implements Runnable {
    public final AttachTicketViewModel target;

    public DelegatingRunnable(AttachTicketViewModel target) {
        this.target = target;
    }

    @Override
    public final void run() {
        AttachTicketViewModel.process(this.target);
    }
}
