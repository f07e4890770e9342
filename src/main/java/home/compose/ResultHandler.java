/*
 * A one-argument function that takes a Boolean result: it always clears the flag state, launches
 * HomeRootMessageCoroutine in the stored scope only when the result is true, and then always calls
 * loadHubsAndFirstPage.
 */
package home.compose;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SnackbarHostState;


import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import app.constants.HomeViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ResultHandler implements Function1 {
    public final CoroutineScope scope;
    public final HomeViewModel controller;
    public final MutableState flagState;
    public final SnackbarHostState route;
    public final String key;

    public ResultHandler(CoroutineScope coroutineScope, HomeViewModel homeViewModel, MutableState mutableState, SnackbarHostState snackbarHostState, String str) {
        this.scope = coroutineScope;
        this.controller = homeViewModel;
        this.flagState = mutableState;
        this.route = snackbarHostState;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean value = ((Boolean) obj).booleanValue();
        // The flag is cleared before the branch, so it ends up FALSE for both true and false
        // results.
        this.flagState.setValue(Boolean.FALSE);
        if (value) {
            // launch does not wait for the coroutine, which gets route, false and key twice, so
            // the reload below is started before the message coroutine finishes.
            BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> HomeRootMessageCoroutineKt.HomeRootMessageCoroutine(this.route, false, this.key, this.key, continuation));
        }
        this.controller.loadHubsAndFirstPage();
        return Unit.INSTANCE;
    }
}
