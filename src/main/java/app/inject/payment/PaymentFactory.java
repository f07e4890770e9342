package app.inject.payment;

import dagger.internal.Factory;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.m_2;

import payments.PaymentsConfig;

/**
 * Builds PaymentsApi from a fresh PaymentsConfig and the shared m_2.a value.
 */
public final class PaymentFactory implements Factory {
   @Override
   public final Object get() {
      // Each get() makes its own config, so nothing is shared between instances.
      PaymentsConfig config = new PaymentsConfig();
      return new PaymentsApi(config, m_2.a);
   }
}
