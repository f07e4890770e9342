/*
 * Each get call returns a new PaymentsApi built from a fresh PaymentsConfig and m_2.a.
 */
package app.inject.payment;

import Lt.d_2;

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.m_2;

import payments.PaymentsConfig;

public final class PaymentFactory implements d_2 {
   @Override
   public final Object get() {
      PaymentsConfig config = new PaymentsConfig();
      return new PaymentsApi(config, m_2.a);
   }
}
