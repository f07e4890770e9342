/*
 * Supplies the value returned by IdentityCommonModule.Companion.provideGlobalScope through one
 * shared factory instance.
 */
package com.stripe.android.identity.injection;

import Cs.e_2;

import Ip.c_2;

import qs.A_2;

public final class IdentityCommonModule_Companion_ProvideGlobalScopeFactory implements c_2<A_2> {
    public static IdentityCommonModule_Companion_ProvideGlobalScopeFactory create() {
        // Always returns InstanceHolder.INSTANCE, which the JVM creates on first access to
        // InstanceHolder.
        return InstanceHolder.INSTANCE;
    }

    public static A_2 provideGlobalScope() {
        A_2 scope = IdentityCommonModule.Companion.provideGlobalScope();
        e_2.e(scope);
        return scope;
    }

    @Override
    public A_2 get() {
        // Nothing is cached here: each get() calls the module again.
        return provideGlobalScope();
    }

    public static final class InstanceHolder {
        static final IdentityCommonModule_Companion_ProvideGlobalScopeFactory INSTANCE = new IdentityCommonModule_Companion_ProvideGlobalScopeFactory();

        private InstanceHolder() {
        }
    }
}
