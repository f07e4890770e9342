/*
 * Wraps one of two deferred actions behind a no-argument callable, chosen by the kind given at
 * construction. Kind 0 sends a GraphQL mutation through the API's Apollo client and returns that
 * call. Any other kind passes an artist tile's id to a callback and returns Unit.
 */
package app.api.impl;

import lang.Unit;

import com.apollographql.apollo.api.Mutation;
import com.dallaza.android.core.model.artist.ArtistTileInfo;
import com.dallaza.android.data.api.DallaZaApiImpl;

import kotlin.jvm.functions.Function1;

import tasks.Function0;

public final class ApiCallable implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ApiCallable(int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                DallaZaApiImpl api = (DallaZaApiImpl) this.target;
                Mutation mutation = (Mutation) this.argument;
                return api.apolloClient.mutation(mutation);
            }
            // Every kind other than 0 lands here, so target must be a Function1 and argument an
            // ArtistTileInfo, or the casts throw ClassCastException.
            default: {
                ((Function1) this.target).invoke(((ArtistTileInfo) this.argument).getId());
                return Unit.INSTANCE;
            }
        }
    }
}
