package app.observable2;

import io.reactivex.rxjava3.functions.Consumer;

import dagger.Lazy;

import com.jakewharton.rxrelay3.BehaviorRelay;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * An {@link Observable} subject that holds its last value.
 * Subscription, error and completion events are ignored.
 *
 * @param <T> the value type
 */
public class ValueSubject<T> implements Consumer<T>, Observer<T>, ObservableSource<T>, Lazy<T> {

    /**
     * All values and subscriptions go through this single repository. get() reads its latest
     * value.
     */
    public final BehaviorRelay<T> subject = BehaviorRelay.create();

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
    public final void onSubscribe(Disposable d) {}

    @Override
    public final void accept(T t) {
        subject.accept(t);
    }

    @Override
    public final void subscribe(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    /**
     * The values as an Observable: a new observer first gets the latest value, if there is one,
     * then every later value.
     */
    public final Observable<T> observe() {
        return subject;
    }

    @Override
    public final T get() {
        return subject.getValue();
    }
}
