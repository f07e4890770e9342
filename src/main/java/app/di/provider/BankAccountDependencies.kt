package app.di.provider

import dagger.internal.DoubleCheck
import Ag.p_2
import De.c_2
import He.d_2
import Kw.k0_2
import dagger.internal.Provider
import Pq.J_2
import Xu.C_2
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract

/**
 * Holds the dependencies needed to create the repository used when collecting a bank account.
 */
class BankAccountDependencies(
    publishableKeyProvider: d_2,
    stripeAccountIdProvider: He.a_2,
    val application: Application,
    coroutineScope: k0_2,
    savedStateHandle: SavedStateHandle,
    val args: CollectBankAccountContract.a_2,
) {
    /**
     * Built once per instance; createRepository reads it through get() each time.
     */
    val workContextProvider: Provider<av.i_2> = DoubleCheck.provider(p_2(publishableKeyProvider, 2))

    val loggerProvider: Provider<c_2> =
        DoubleCheck.provider(He.c_2(stripeAccountIdProvider, LoggerDefaultsFactory.InstanceHolder.INSTANCE))

    /**
     * Each call builds a new analytics factory, executor and repository; only what the providers
     * return can be shared between calls.
     */
    fun createRepository(): com.stripe.android.networking.a_2 {
        val publishableKeyProvider = J_2(args, 1)
        val workContext = workContextProvider.get()
        val productUsage = C_2.b
        val analyticsRequestFactory = PaymentAnalyticsRequestFactory(
            application,
            J_2(args, 1),
            productUsage
        )
        val analyticsRequestExecutor = Le.p_2(
            loggerProvider.get(),
            workContextProvider.get()
        )
        return com.stripe.android.networking.a_2(
            application,
            publishableKeyProvider,
            workContext,
            productUsage,
            analyticsRequestFactory,
            analyticsRequestExecutor,
            loggerProvider.get()
        )
    }
}
