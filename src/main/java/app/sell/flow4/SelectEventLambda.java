/*
 * Provides a single invoke whose behavior is chosen by caseId. Case 0 subscribes to the view
 * model's query relay through a throttling stage and a hand-off to the scheduler from yu.a_2.a(),
 * with results going to an ActionRouter, and returns the subscriber. Case 1 invokes another
 * lv.a_2, and every other id sets an n0_2 value to TRUE.
 */
package app.sell.flow4;

import editlisting.ActionRouter;

import Ku.H_2;

import L0.n0_2;

import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel;

import java.util.concurrent.TimeUnit;

public final class SelectEventLambda implements lv.a_2 {
    public final int caseId;
    public final Object target;

    public SelectEventLambda(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // The target's type must match caseId; a mismatch throws ClassCastException at the cast.
        switch (this.caseId) {
            case 0:
                SelectEventViewModel selectEventViewModel = (SelectEventViewModel) this.target;
                ed.c_2 queryRelay = selectEventViewModel.queryRelay;
                TimeUnit unit = TimeUnit.SECONDS;
                xu.m_2 scheduler = Tu.a_2.b;
                // Null checks fail early with the given messages before the chain is built.
                Du.b_2.b(unit, "unit is null");
                Du.b_2.b(scheduler, "scheduler is null");
                // Builds the H_2 stage from the relay and the Tu.a_2.b scheduler.
                H_2 throttled = new H_2<>(queryRelay, scheduler);
                yu.b_2 mainThread = yu.a_2.a();
                xu.i_2 observed = new Ku.E_2<>(throttled, mainThread);
                Bu.d_2 onResult = (new ActionRouter(selectEventViewModel, 1))::invoke;
                Fu.i_2 observer = new Fu.i_2<>(onResult, Du.a_2.e);
                // Subscribing here starts delivery; each emitted query goes to
                // ActionRouter(viewModel, 1).invoke.
                observed.c(observer);
                // Returned so the caller holds the subscription, for instance to dispose of it
                // later.
                return observer;
            case 1:
                ((lv.a_2) this.target).invoke();
                return Wu.D_2.a;
            default:
                ((n0_2) this.target).setValue(Boolean.TRUE);
                return Wu.D_2.a;
        }
    }
}
