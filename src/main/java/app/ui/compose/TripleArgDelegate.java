/*
 * Adapts DeepLinkResolver.resolve to a three-argument function. It casts the arguments to
 * PaymentParams, Session and List and returns the resolver's result unchanged.
 */
package app.ui.compose;

import java.util.List;

import app.payment.PaymentParams;
import app.session.Session;
import tasks.Function3;

public final class TripleArgDelegate implements Function3
{
	public TripleArgDelegate() {}

	@Override
	public final Object invoke(Object params, Object sessionObject, Object list)
	{
		PaymentParams paymentParams = (PaymentParams) params;
		Session session = (Session) sessionObject;
		return DeepLinkResolver.resolve(paymentParams, session, (List) list);
	}
}
