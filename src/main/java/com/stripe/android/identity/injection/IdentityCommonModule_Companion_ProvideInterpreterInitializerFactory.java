/*
 * Supplies the InterpreterInitializer from IdentityCommonModule.Companion through a single shared
 * factory object, with no per-factory state.
 */
package com.stripe.android.identity.injection;

import Cs.e_2;

import Ip.c_2;

import com.stripe.android.mlcore.base.InterpreterInitializer;

public final class IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory implements c_2<InterpreterInitializer> {
    public static IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory create() {
        // Always returns the same InstanceHolder.INSTANCE; the holder class defers its creation
        // until first use.
        return InstanceHolder.INSTANCE;
    }

    public static InterpreterInitializer provideInterpreterInitializer() {
        InterpreterInitializer initializer = IdentityCommonModule.Companion.provideInterpreterInitializer();
        // The module's result passes through e_2.e before it is returned to the caller.
        e_2.e(initializer);
        return initializer;
    }

    @Override
    public InterpreterInitializer get() {
        // Delegates to the static method, so every get() asks the module for an initializer again.
        return provideInterpreterInitializer();
    }

    public static final class InstanceHolder {
        static final IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory INSTANCE = new IdentityCommonModule_Companion_ProvideInterpreterInitializerFactory();

        private InstanceHolder() {
        }
    }
}
