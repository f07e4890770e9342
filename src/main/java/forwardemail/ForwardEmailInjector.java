package forwardemail;

/**
 * Declares no methods; HiltForwardEmailFragment only casts its component to it (the page has
 * nothing injected).
 */
public interface ForwardEmailInjector {
}
