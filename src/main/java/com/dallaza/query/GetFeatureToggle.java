/*
 * Defines a GraphQL query with no variables that fetches one featureToggle object of named boolean
 * flags, and turns the JSON response into immutable Java values. To send it, composeRequestBody
 * hands the operation to the Apollo request composer. To read a reply, each parse overload ends in
 * SimpleOperationResponseParser, which asks responseFieldMapper for a Data.Mapper; that mapper
 * reads the featureToggle object through FeatureToggle.Mapper. Writing goes the other way through
 * the marshaller methods. The value classes cache their toString and hashCode in volatile fields,
 * so repeated calls do no extra work.
 */
package com.dallaza.query;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.Response;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;
import com.apollographql.apollo2.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo2.api.internal.Optional;
import com.apollographql.apollo2.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo2.api.internal.ResponseFieldMapper;
import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseReader;
import com.apollographql.apollo2.api.internal.ResponseWriter;
import com.apollographql.apollo2.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo2.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetFeatureToggle implements Query<GetFeatureToggle.Data, Optional<GetFeatureToggle.Data>, Operation.Variables> {
  /**
   * Sent as the operation id when the request body is composed, so it must stay in step with
   * QUERY_DOCUMENT if the query text changes.
   */
  public static final String OPERATION_ID = "9210234d170a7e70694629f2ea9bebe59eb5d08a8af2e116780b6ff53af48f62";

  /**
   * The minifier compacts the whitespace and newlines of this text before it is stored. The field
   * list must match FeatureToggle.responseFields, because the mapper reads each field by that
   * array's entries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetFeatureToggle {\n"
      + "  featureToggle {\n"
      + "    __typename\n"
      + "    myTicketsEnabled\n"
      + "    discoveryFeedEnabled\n"
      + "    browseEventsEnabled\n"
      + "    notificationInbox\n"
      + "    nativeDorsaVelEnabled\n"
      + "    nativeUserProfileEnabled\n"
      + "    externalPrimaryTicketShopEnabled\n"
      + "    ticketSharingEnabled\n"
      + "    fanExperiencesEnabled\n"
      + "    intercomHelpEnabled\n"
      + "    faqMenuItemEnabled\n"
      + "    nativeConversationEnabled\n"
      + "    eventPagesV2Enabled\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName that reports the same name as the query's own declaration.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFeatureToggle";
    }
  };

  /**
   * The query declares no variables, so it shares the library's empty variables object.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper on each call; the parser uses it to build Data from the top-level response
    // object.
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public ByteString composeRequestBody() {
    // Defaults to no automatic query persistence and to including the query text, using the
    // default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same defaults as the no-argument form, but the caller picks the scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether to persist the query automatically and whether to send the
    // full text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    // A null Data, as when the response has no data, becomes an absent Optional rather than a null
    // reference.
    return Optional.fromNullable(data);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    // Delegates with the default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every parse overload ends here; the parser drives responseFieldMapper and returns the data
    // together with any errors in the response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    // Delegates with the default scalar adapters.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can do the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Root of the response data, holding the single featureToggle object.
   */
  public static class Data implements Operation.Data {
    /**
     * The only field is a non-optional object with no arguments and no conditions; the mapper and
     * the marshaller both use index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("featureToggle", "featureToggle", null, false, Collections.emptyList())
    };

    public final FeatureToggle featureToggle;

    /**
     * Filled lazily by toString; transient, so it is left out of serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 cannot be told apart from the field's
     * default value of 0.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(FeatureToggle featureToggle) {
      // Rejects a null featureToggle, so equals and hashCode can call its methods without a null
      // check.
      this.featureToggle = Utils.checkNotNull(featureToggle, "featureToggle == null");
    }

    public FeatureToggle featureToggle() {
      return this.featureToggle;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same field definition the mapper reads, and
          // delegates its contents to FeatureToggle's marshaller.
          writer.writeObject($responseFields[0], featureToggle.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads can both find null and build the string, but both get the same text, because
      // every field it reads is final.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "featureToggle=" + this.featureToggle
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Only featureToggle is compared; the cache fields are left out, so a cached and an
        // uncached instance can still be equal.
        return this.featureToggle.equals(that.featureToggle);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: if featureToggle.hashCode() is 5, then h = 1 * 1000003 = 1000003 and 1000003 ^ 5
      // = 1000006.
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.featureToggle.hashCode();
        // The hash is stored before the volatile flag is set, so any thread that sees the flag as
        // true also sees the stored hash.
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      public final FeatureToggle.Mapper featureToggleFieldMapper = new FeatureToggle.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader passes a nested reader positioned on the featureToggle object to the
        // callback, which hands it to the child mapper.
        final FeatureToggle featureToggle = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FeatureToggle>() {
          @Override
          public FeatureToggle read(ResponseReader reader) {
            return featureToggleFieldMapper.map(reader);
          }
        });
        // The Data constructor applies the non-null check to whatever the nested read returned.
        return new Data(featureToggle);
      }
    }
  }

  /**
   * Holds the flag values of one featureToggle response object, together with the object's
   * __typename.
   */
  public static class FeatureToggle {
    /**
     * The order here is the order of the indices used by the marshaller and by the mapper.
     * Inserting or moving an entry without updating both would read or write the wrong flag. Every
     * field is declared non-optional.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("myTicketsEnabled", "myTicketsEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("discoveryFeedEnabled", "discoveryFeedEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("browseEventsEnabled", "browseEventsEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("notificationInbox", "notificationInbox", null, false, Collections.emptyList()),
      ResponseField.forBoolean("nativeDorsaVelEnabled", "nativeDorsaVelEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("nativeUserProfileEnabled", "nativeUserProfileEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("externalPrimaryTicketShopEnabled", "externalPrimaryTicketShopEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("ticketSharingEnabled", "ticketSharingEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("fanExperiencesEnabled", "fanExperiencesEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("intercomHelpEnabled", "intercomHelpEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("faqMenuItemEnabled", "faqMenuItemEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("nativeConversationEnabled", "nativeConversationEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("eventPagesV2Enabled", "eventPagesV2Enabled", null, false, Collections.emptyList())
    };

    /**
     * Holds the __typename from the response; the constructor rejects null.
     */
    public final String typename;

    public final boolean myTicketsEnabled;

    public final boolean discoveryFeedEnabled;

    public final boolean browseEventsEnabled;

    public final boolean notificationInbox;

    public final boolean nativeDorsaVelEnabled;

    public final boolean nativeUserProfileEnabled;

    public final boolean externalPrimaryTicketShopEnabled;

    public final boolean ticketSharingEnabled;

    public final boolean fanExperiencesEnabled;

    public final boolean intercomHelpEnabled;

    public final boolean faqMenuItemEnabled;

    public final boolean nativeConversationEnabled;

    public final boolean eventPagesV2Enabled;

    /**
     * Lazily built text for toString, with the same race tolerance as in Data.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Set only after cachedHashCode has been written, for the same reason as in Data.
     */
    public transient volatile boolean hashCodeComputed;

    public FeatureToggle(String typename, boolean myTicketsEnabled, boolean discoveryFeedEnabled,
        boolean browseEventsEnabled, boolean notificationInbox, boolean nativeDorsaVelEnabled,
        boolean nativeUserProfileEnabled, boolean externalPrimaryTicketShopEnabled,
        boolean ticketSharingEnabled, boolean fanExperiencesEnabled, boolean intercomHelpEnabled,
        boolean faqMenuItemEnabled, boolean nativeConversationEnabled,
        boolean eventPagesV2Enabled) {
      // __typename is the only reference-typed field, so it is the only one checked; the flags are
      // primitives and cannot be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.myTicketsEnabled = myTicketsEnabled;
      this.discoveryFeedEnabled = discoveryFeedEnabled;
      this.browseEventsEnabled = browseEventsEnabled;
      this.notificationInbox = notificationInbox;
      this.nativeDorsaVelEnabled = nativeDorsaVelEnabled;
      this.nativeUserProfileEnabled = nativeUserProfileEnabled;
      this.externalPrimaryTicketShopEnabled = externalPrimaryTicketShopEnabled;
      this.ticketSharingEnabled = ticketSharingEnabled;
      this.fanExperiencesEnabled = fanExperiencesEnabled;
      this.intercomHelpEnabled = intercomHelpEnabled;
      this.faqMenuItemEnabled = faqMenuItemEnabled;
      this.nativeConversationEnabled = nativeConversationEnabled;
      this.eventPagesV2Enabled = eventPagesV2Enabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes every field in array order, using the same index for each field as Mapper does.
          writer.writeString(responseFields[0], typename);
          writer.writeBoolean(responseFields[1], myTicketsEnabled);
          writer.writeBoolean(responseFields[2], discoveryFeedEnabled);
          writer.writeBoolean(responseFields[3], browseEventsEnabled);
          writer.writeBoolean(responseFields[4], notificationInbox);
          writer.writeBoolean(responseFields[5], nativeDorsaVelEnabled);
          writer.writeBoolean(responseFields[6], nativeUserProfileEnabled);
          writer.writeBoolean(responseFields[7], externalPrimaryTicketShopEnabled);
          writer.writeBoolean(responseFields[8], ticketSharingEnabled);
          writer.writeBoolean(responseFields[9], fanExperiencesEnabled);
          writer.writeBoolean(responseFields[10], intercomHelpEnabled);
          writer.writeBoolean(responseFields[11], faqMenuItemEnabled);
          writer.writeBoolean(responseFields[12], nativeConversationEnabled);
          writer.writeBoolean(responseFields[13], eventPagesV2Enabled);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        // Prints the typename and then each flag in the order of responseFields.
        this.cachedToString = "FeatureToggle{"
          + "__typename=" + this.typename + ", "
          + "myTicketsEnabled=" + this.myTicketsEnabled + ", "
          + "discoveryFeedEnabled=" + this.discoveryFeedEnabled + ", "
          + "browseEventsEnabled=" + this.browseEventsEnabled + ", "
          + "notificationInbox=" + this.notificationInbox + ", "
          + "nativeDorsaVelEnabled=" + this.nativeDorsaVelEnabled + ", "
          + "nativeUserProfileEnabled=" + this.nativeUserProfileEnabled + ", "
          + "externalPrimaryTicketShopEnabled=" + this.externalPrimaryTicketShopEnabled + ", "
          + "ticketSharingEnabled=" + this.ticketSharingEnabled + ", "
          + "fanExperiencesEnabled=" + this.fanExperiencesEnabled + ", "
          + "intercomHelpEnabled=" + this.intercomHelpEnabled + ", "
          + "faqMenuItemEnabled=" + this.faqMenuItemEnabled + ", "
          + "nativeConversationEnabled=" + this.nativeConversationEnabled + ", "
          + "eventPagesV2Enabled=" + this.eventPagesV2Enabled
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeatureToggle) {
        FeatureToggle that = (FeatureToggle) o;
        // String equality for the typename and then a plain == for each boolean; the && chain
        // stops at the first field that differs.
        return this.typename.equals(that.typename)
         && this.myTicketsEnabled == that.myTicketsEnabled
         && this.discoveryFeedEnabled == that.discoveryFeedEnabled
         && this.browseEventsEnabled == that.browseEventsEnabled
         && this.notificationInbox == that.notificationInbox
         && this.nativeDorsaVelEnabled == that.nativeDorsaVelEnabled
         && this.nativeUserProfileEnabled == that.nativeUserProfileEnabled
         && this.externalPrimaryTicketShopEnabled == that.externalPrimaryTicketShopEnabled
         && this.ticketSharingEnabled == that.ticketSharingEnabled
         && this.fanExperiencesEnabled == that.fanExperiencesEnabled
         && this.intercomHelpEnabled == that.intercomHelpEnabled
         && this.faqMenuItemEnabled == that.faqMenuItemEnabled
         && this.nativeConversationEnabled == that.nativeConversationEnabled
         && this.eventPagesV2Enabled == that.eventPagesV2Enabled;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then xors in one field's hash, so swapping two flag
      // values usually changes the result. Int overflow wraps silently, which is harmless here.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A boxed Boolean hashes true to 1231 and false to 1237, so every flag adds a nonzero
        // value whichever way it is set.
        h ^= Boolean.valueOf(this.myTicketsEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.discoveryFeedEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.browseEventsEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.notificationInbox).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.nativeDorsaVelEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.nativeUserProfileEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.externalPrimaryTicketShopEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.ticketSharingEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.fanExperiencesEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.intercomHelpEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.faqMenuItemEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.nativeConversationEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(this.eventPagesV2Enabled).hashCode();
        // The hash is written before the flag so that readers who see the flag never see a stale
        // hash.
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FeatureToggle> {
      @Override
      public FeatureToggle map(ResponseReader reader) {
        // Reads each field by its definition in responseFields, so the index on each line must
        // match the field's position in the array.
        final String __typename = reader.readString(responseFields[0]);
        final boolean myTicketsEnabled = reader.readBoolean(responseFields[1]);
        final boolean discoveryFeedEnabled = reader.readBoolean(responseFields[2]);
        final boolean browseEventsEnabled = reader.readBoolean(responseFields[3]);
        final boolean notificationInbox = reader.readBoolean(responseFields[4]);
        final boolean nativeDorsaVelEnabled = reader.readBoolean(responseFields[5]);
        final boolean nativeUserProfileEnabled = reader.readBoolean(responseFields[6]);
        final boolean externalPrimaryTicketShopEnabled = reader.readBoolean(responseFields[7]);
        final boolean ticketSharingEnabled = reader.readBoolean(responseFields[8]);
        final boolean fanExperiencesEnabled = reader.readBoolean(responseFields[9]);
        final boolean intercomHelpEnabled = reader.readBoolean(responseFields[10]);
        final boolean faqMenuItemEnabled = reader.readBoolean(responseFields[11]);
        final boolean nativeConversationEnabled = reader.readBoolean(responseFields[12]);
        final boolean eventPagesV2Enabled = reader.readBoolean(responseFields[13]);
        // The arguments must stay in the constructor's order; since all flags are booleans, a swap
        // would still compile but would store values under the wrong names.
        return new FeatureToggle(__typename, myTicketsEnabled, discoveryFeedEnabled, browseEventsEnabled, notificationInbox, nativeDorsaVelEnabled, nativeUserProfileEnabled, externalPrimaryTicketShopEnabled, ticketSharingEnabled, fanExperiencesEnabled, intercomHelpEnabled, faqMenuItemEnabled, nativeConversationEnabled, eventPagesV2Enabled);
      }
    }
  }

  public static final class Builder {
  }
}
