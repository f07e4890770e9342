/*
 * Builds and subscribes a reactive pipeline each time it is invoked. Three sources are combined
 * with combineLatest, and the combined values are delivered on the Android main thread to a
 * ModelAction bound to the DorsaVel progress model. The first two sources each merge a
 * coroutine-backed load, run on the IO dispatcher and subscribed on the IO scheduler, with a
 * second stream: the event source's config or the model's repository. The third source is a
 * coroutine load alone. invoke returns the subscribed observer itself.
 */
package app.sell.progress;

import collections.ListFactory;

import dispatch.Dispatchers;

import app.repository.EventSource;

import functions.Consumer;

import internal.Functions;

import observers.LambdaObserver;

import operators.CombineLatestObservable;
import operators.Publisher;
import operators.Schedulers;
import operators.WrappedObservable;

import reactive.Observable;

import rx.CoroutineContextKt;

import schedulers.AndroidSchedulers;

import streams.Scheduler;

import tasks.Function0;

public final class ComboFlowLoader implements Function0 {
    public final EventSource infoSource;
    public final DorsaVelProgressModel repositoryProvider;

    public ComboFlowLoader(EventSource eventSource, DorsaVelProgressModel dorsaVelProgressModel) {
        this.infoSource = eventSource;
        this.repositoryProvider = dorsaVelProgressModel;
    }

    @Override
    public final Object invoke() {
        EventSource eventSource = this.infoSource;
        Scheduler config = eventSource.getConfig();
        Publisher addressSource = CoroutineContextKt.fromCoroutine(Dispatchers.IO, new AddressLoader(eventSource, null)).toObservable().subscribeOn(Schedulers.IO);
        // getClass() here only forces a null check, so a null config throws NullPointerException
        // before anything is merged or subscribed.
        config.getClass();
        Observable addressStream = Observable.merge(addressSource, config);
        DorsaVelProgressModel dorsaVelProgressModel = this.repositoryProvider;
        Scheduler repository = dorsaVelProgressModel.dorsaVelModel.repository;
        Publisher modelSource = CoroutineContextKt.fromCoroutine(Dispatchers.IO, new DorsaVelModelLoader(dorsaVelProgressModel, null)).toObservable().subscribeOn(Schedulers.IO);
        // Same null check as for config, applied to the repository before it is merged.
        repository.getClass();
        // The list order fixes the order in which values reach CombineFunction: first the address
        // stream, then the model stream, then the unwrapped result.
        Iterable sources = (Iterable) ListFactory.listOf(new Observable[]{addressStream, Observable.merge(modelSource, repository), CoroutineContextKt.fromCoroutine(Dispatchers.IO, new ResultUnwrapper(dorsaVelProgressModel, null)).toObservable().subscribeOn(Schedulers.IO)});
        CombineFunction combineFunction = new CombineFunction(0);
        CombineLatestObservable combined = Observable.combineLatest(sources, new CombineFunctionAdapter(combineFunction));
        // Values are moved to the Android main thread so that ModelAction always runs there.
        Observable observed = new WrappedObservable<>(combined).observeOn(AndroidSchedulers.mainThread());
        Consumer onNext = (new ModelAction(dorsaVelProgressModel, 0))::invoke;
        // Errors go to the shared Functions.ERROR_HANDLER; no local error handling is set up.
        LambdaObserver observer = new LambdaObserver<>(onNext, Functions.ERROR_HANDLER);
        observed.subscribe(observer);
        return observer;
    }
}
