/*
 * Supplies the StripeNetworkClient from IdentityCommonModule.Companion; the component wraps this
 * factory with b_2.c before anything reads it.
 */
package com.stripe.android.identity.injection;

import Cs.e_2;

import Ip.c_2;

import com.stripe.android.core.networking.StripeNetworkClient;

public final class IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory implements c_2<StripeNetworkClient> {
    public static IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory create() {
        // Returns the single InstanceHolder.INSTANCE, which the JVM creates the first time
        // InstanceHolder is accessed.
        return InstanceHolder.INSTANCE;
    }

    public static StripeNetworkClient provideStripeNetworkClient() {
        StripeNetworkClient client = IdentityCommonModule.Companion.provideStripeNetworkClient();
        e_2.e(client);
        return client;
    }

    @Override
    public StripeNetworkClient get() {
        // Each get() calls the module again; this factory keeps no client of its own.
        return provideStripeNetworkClient();
    }

    public static final class InstanceHolder {
        static final IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory INSTANCE = new IdentityCommonModule_Companion_ProvideStripeNetworkClientFactory();

        private InstanceHolder() {
        }
    }
}
