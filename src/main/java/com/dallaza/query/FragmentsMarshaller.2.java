/*
 * Writes the DraftResponse fragment of a ChangeDraftToPublic1 by delegating to the fragment's own
 * marshaller through writeFragment, so its fields land in the current object instead of a nested
 * one.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class FragmentsMarshaller implements ResponseFieldMarshaller {
	public final ChangeDraftToPublic.ChangeDraftToPublic1.Fragments fragments;

	public FragmentsMarshaller(ChangeDraftToPublic.ChangeDraftToPublic1.Fragments fragments){
		this.fragments = fragments;
	}

	@Override
	public void marshal(ResponseWriter writer) {
		writer.writeFragment(fragments.draftResponse.marshaller());
	}
}
