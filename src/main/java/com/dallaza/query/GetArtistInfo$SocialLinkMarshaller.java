/*
 * Writes one social link as __typename, platform and url. The platform enum is turned back into
 * its raw string with rawValue(), the inverse of the safeValueOf conversion in SocialLink.Mapper.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class GetArtistInfo$SocialLinkMarshaller implements ResponseFieldMarshaller {

  public final GetArtistInfo.SocialLink link;

  public GetArtistInfo$SocialLinkMarshaller(GetArtistInfo.SocialLink link) {
    this.link = link;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetArtistInfo.SocialLink.responseFields[0], link.$typename);
    writer.writeString(GetArtistInfo.SocialLink.responseFields[1], link.socialPlatform.rawValue());
    writer.writeString(GetArtistInfo.SocialLink.responseFields[2], link.url);
  }
}
