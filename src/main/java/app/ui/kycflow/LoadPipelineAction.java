/*
 * No-argument action that zips the sources held in urls into a single stream and maps each
 * combined value through AllNotEmptyFunction. It then subscribes an observer that passes each
 * mapped result to an ActionCallback on the presenter, using the default error handler. It returns
 * that observer, so the caller keeps hold of the subscription.
 */
package app.ui.kycflow;

import app.signin.ActionCallback;

import errors.ErrorHandlers;

import functions.Consumer;

import mappers.FunctionMapper;

import observers.CallbackObserver;

import operators.WrappedStream;
import operators.ZipStream;

import reactive.Stream;

import java.util.ArrayList;

import tasks.Function0;

public final class LoadPipelineAction implements Function0 {
    public final BasicKycFieldsViewModel presenter;
    public final ArrayList urls;

    public LoadPipelineAction(ArrayList arrayList, BasicKycFieldsViewModel basicKycFieldsViewModel) {
        this.urls = arrayList;
        this.presenter = basicKycFieldsViewModel;
    }

    @Override
    public final Object invoke() {
        ArrayIdentityFunction identityFunction = new ArrayIdentityFunction();
        // The adapter lets the identity function act as the combiner that zip applies to each set
        // of values.
        ArrayFunctionAdapter functionAdapter = new ArrayFunctionAdapter(identityFunction);
        ZipStream zipped = Stream.zip(this.urls, functionAdapter);
        Stream stream = new WrappedStream<>(zipped);
        AllNotEmptyFunction allNotEmptyFunction = new AllNotEmptyFunction();
        Stream mapped = stream.map(new FunctionMapper(allNotEmptyFunction));
        mapped.getClass();
        Stream wrapped = new WrappedStream<>(mapped);
        // Each mapped value reaches the presenter through this method reference to
        // ActionCallback.invoke.
        Consumer consumer = (new ActionCallback(this.presenter, 2))::invoke;
        CallbackObserver observer = new CallbackObserver<>(consumer, ErrorHandlers.DEFAULT);
        wrapped.subscribe(observer);
        return observer;
    }
}
