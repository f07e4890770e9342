/*
 * Assembles a networking repository from an application, launch arguments and two provider fields
 * that each instance sets up once from its constructor's key and account providers. Each
 * createRepository call builds a new analytics request factory and a new executor. The work
 * context and logger are read back through those stored provider fields.
 */
package app.di.provider

import Ag.p_2
import De.c_2
import He.d_2
import Kw.k0_2
import Lt.i_2
import Pq.J_2
import Xu.C_2
import android.app.Application
import androidx.lifecycle.b0_2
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
    savedStateHandle: b0_2,
    val args: CollectBankAccountContract.a_2,
) {
    val workContextProvider: i_2<av.i_2> = Lt.c_2.b(p_2(publishableKeyProvider, 2))

    val loggerProvider: i_2<c_2> =
        Lt.c_2.b(He.c_2(stripeAccountIdProvider, LoggerDefaultsFactory.InstanceHolder.INSTANCE))

    fun createRepository(): com.stripe.android.networking.a_2 {
        // The same args-derived value is built again below for the analytics factory, so the
        // repository and the factory each get one built the same way.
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
