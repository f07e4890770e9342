/*
 * Bundles two deferred actions behind one no-argument callable, picked by kind. Kind 0 asks the
 * API's Apollo client for a call for the given query and returns it. Any other kind starts a
 * RemoveInsuranceJob coroutine for the insurance view model when an ID is present, then returns
 * Unit.
 */
package app.api.impl;

import coroutines.BuildersKt;
import lang.Unit;

import androidx.lifecycle.ViewModelKt;

import app.checkout.insurance.InsuranceViewModel;
import app.checkout.insurance.RemoveInsuranceJob;

import com.apollographql.apollo.api.Query;
import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.data.api.DallaZaApiImpl;

import tasks.Function0;

public final class FlowCallable implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public FlowCallable(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DallaZaApiImpl api = (DallaZaApiImpl) this.target;
                Query query = (Query) this.argument;
                return api.apolloClient.query(query);
            }
            default: {
                ID id = (ID) this.target;
                InsuranceViewModel viewModel = (InsuranceViewModel) this.argument;
                // A null id removes nothing, but Unit is still returned, so callers cannot tell
                // the two outcomes apart.
                if (id != null) {
                    // The job runs in the view model's scope on the main dispatcher; the trailing
                    // 2 marks the start argument as defaulted.
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.main, null, new RemoveInsuranceJob(viewModel, id, null), 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
