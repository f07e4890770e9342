/*
 * Turns a Context provider into Resources by calling
 * IdentityCommonModule.Companion.provideResources with the current Context on each get(). Unlike
 * the argument-free factories beside it, each instance holds its own Context provider.
 */
package com.stripe.android.identity.injection;

import Cs.e_2;

import Gq.a_2;

import Ip.c_2;
import Ip.g_2;
import Ip.h_2;

import android.content.Context;
import android.content.res.Resources;

public final class IdentityCommonModule_Companion_ProvideResourcesFactory implements c_2<Resources> {
    /**
     * Queried on every get(), so the Context used is whatever the provider returns at that moment.
     */
    private final g_2<Context> contextProvider;

    public IdentityCommonModule_Companion_ProvideResourcesFactory(g_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Accepts the a_2 form of a provider and converts it with h_2.a before construction.
     */
    public static IdentityCommonModule_Companion_ProvideResourcesFactory create(a_2<Context> contextProvider) {
        return new IdentityCommonModule_Companion_ProvideResourcesFactory(h_2.a(contextProvider));
    }

    public static Resources provideResources(Context context) {
        Resources resources = IdentityCommonModule.Companion.provideResources(context);
        e_2.e(resources);
        return resources;
    }

    /**
     * Overload for callers that already hold a g_2 provider; it is passed through unchanged.
     */
    public static IdentityCommonModule_Companion_ProvideResourcesFactory create(g_2<Context> contextProvider) {
        return new IdentityCommonModule_Companion_ProvideResourcesFactory(contextProvider);
    }

    @Override
    public Resources get() {
        // No result is stored: two get() calls make two module calls.
        return provideResources(this.contextProvider.get());
    }
}
