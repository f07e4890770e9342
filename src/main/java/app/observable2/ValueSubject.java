package app.observable2;

import consumers.Consumer;

import suppliers.Lazy;

import relays.TicketRepository;

import reactive.Observable;
import reactive.Observer;

import subscriptions.DeviceEvent;

/**
 * An {@link Observable} subject that holds its last value.
 * Subscription, error and completion events are ignored.
 *
 * @param <T> the value type
 */
public class ValueSubject<T> implements Consumer<T>, Observer<T>, Observable<T>, Lazy<T> {

    /**
     * All values and subscriptions go through this single repository. get() reads its latest
     * value.
     */
    public final TicketRepository<T> subject = new TicketRepository<>();

    @Override
    public final void onNext(T t) {
        // Routed through accept, so Observer and Consumer callers update the same state.
        this.accept(t);
    }

    /**
     * Upstream errors and completion are swallowed: subscribers never see them, and the subject
     * keeps accepting values.
     */
    @Override
    public final void onError(Throwable e) {}

    @Override
    public final void onComplete() {}

    @Override
    public final void onSubscribe(DeviceEvent d) {}

    @Override
    public final void accept(T t) {
        subject.accept(t);
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public final T get() {
        return subject.latest.get();
    }
}
