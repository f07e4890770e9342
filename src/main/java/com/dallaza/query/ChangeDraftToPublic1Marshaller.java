/*
 * Writes a ChangeDraftToPublic1 back out: it writes __typename under the same descriptor Mapper
 * reads it from, then hands the fragments to FragmentsMarshaller on the same writer, so the order
 * matches the read order.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class ChangeDraftToPublic1Marshaller implements ResponseFieldMarshaller {
	public final ChangeDraftToPublic.ChangeDraftToPublic1 payload;

	public ChangeDraftToPublic1Marshaller(ChangeDraftToPublic.ChangeDraftToPublic1 changeDraftToPublic1) {
		// payload must not be null, since marshal dereferences it; Data.marshaller creates this
		// only when the value is present.
		payload = changeDraftToPublic1;
	}

	@Override
	public void marshal(ResponseWriter writer) {
		writer.writeString(ChangeDraftToPublic.ChangeDraftToPublic1.responseFields[0], payload.__typename);

		final ChangeDraftToPublic.ChangeDraftToPublic1.Fragments fragments = payload.fragments;
		FragmentsMarshaller fragmentsMarshaller = new FragmentsMarshaller(fragments);
		fragmentsMarshaller.marshal(writer);
	}
}
