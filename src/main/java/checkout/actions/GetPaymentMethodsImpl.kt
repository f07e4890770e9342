package checkout.actions

import apollo.GetPaymentMethodsQuery
import com.dallaza.android.core.model.PaymentMethod
import com.dallaza.android.data.api.DallaZaApi
import app.event.mapper.PaymentMethodMapper

class GetPaymentMethodsImpl(private val service: DallaZaApi) {

    /**
     * Missing viewer, checkout or method list throws DallaZaDataNotPresentError. It is returned
     * as a failure along with request errors.
     */
    suspend fun execute(): Result<List<PaymentMethod>> = try {
        service.queryOrThrow(GetPaymentMethodsQuery())
            .data
            .viewer
            ?.checkout
            ?.supportedPaymentMethods
            ?.map { PaymentMethodMapper.toPaymentMethod(it.paymentMethod) }
            ?.let { Result.success(it) }
            ?: throw DallaZaApi.DallaZaDataNotPresentError()
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
