/*
 * Supplies a new b_2 on each get() call, built from four dependencies. The first comes from
 * sdkTransactionProvider.get() at call time. The other three are read from the instance field of
 * their InstanceFactory and cast to Boolean, Function0 and Set.
 */
package app.auth.threeds2;

import java.util.Set;

import app.di.runtime.InstanceFactory;
import app.di.runtime.LazyProvider;
import app.di.runtime.Provider2;

import functions.Function0;

import ui.attrs.ButtonProps;

/**
 * Factory for creating instances of {@link com.stripe.android.payments.core.authentication.threeds2.b_2}.
 */
public final class ThreeDs2ChallengeFactory implements Provider2 {
    public final LazyProvider<ButtonProps> sdkTransactionProvider;
    public final InstanceFactory liveModeProvider;
    public final InstanceFactory authenticationProvider;
    public final InstanceFactory supportedUiTypes;

    public ThreeDs2ChallengeFactory(LazyProvider sdkTransactionProvider,
                                    InstanceFactory liveModeProvider,
                                    InstanceFactory authenticationProvider,
                                    InstanceFactory supportedUiTypes) {
        this.sdkTransactionProvider = sdkTransactionProvider;
        this.liveModeProvider = liveModeProvider;
        this.authenticationProvider = authenticationProvider;
        this.supportedUiTypes = supportedUiTypes;
    }

    @Override
    public final Object get() {
        // A value of the wrong type in any instance field fails here with ClassCastException, not
        // at construction. The argument order must match the b_2 constructor.
        return new com.stripe.android.payments.core.authentication.threeds2.b_2(
                sdkTransactionProvider.get(),
                (Boolean) liveModeProvider.instance,
                (Function0) authenticationProvider.instance,
                (Set) supportedUiTypes.instance);
    }
}
