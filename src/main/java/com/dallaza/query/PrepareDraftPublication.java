/*
 * Defines a GraphQL mutation that sends one PrepareDraftPublicationInput and reads back a
 * DraftResponse fragment describing the draft. A caller builds the operation from an input. The
 * Apollo runtime gets the request body from composeRequestBody. parse turns the server's JSON into
 * objects by handing a ResponseReader to Data.Mapper, which descends to
 * PrepareDraftPublication1.Mapper and then to Fragments.Mapper, which delegates the fragment
 * fields to DraftResponse.Mapper. The value classes keep final fields, provide marshallers that
 * write the same shape back out, and cache their toString and hashCode results on first use.
 */
package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.Optional;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import fragment.DraftResponse;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.PrepareDraftPublicationInput;

/**
 * A mutation typed by its raw data class, the Optional wrapper that the parse methods return, and
 * its variables class; the only field of an instance is set in the constructor and never
 * reassigned.
 */
public final class PrepareDraftPublication implements Mutation<PrepareDraftPublication.Data, Optional<PrepareDraftPublication.Data>, PrepareDraftPublication.Variables> {
  /**
   * Opaque identifier for this operation, returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "dc4a7b7e98f697dd8d9f048ceb5e130ec8f04a25823c8411947477ab7f799646";

  /**
   * Full request text: the mutation plus every fragment it spreads, directly or through nested
   * spreads, since GraphQL requires each referenced fragment to be defined in the same document.
   * The text is minified once at class load, so the line layout here does not reach the wire.
   * Adding a field to a selection fetches it, but it only reaches the Java objects if the matching
   * mapper reads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation PrepareDraftPublication($input: PrepareDraftPublicationInput!) {\n"
      + "  prepareDraftPublication(input: $input) {\n"
      + "    __typename\n"
      + "    ...DraftResponse\n"
      + "  }\n"
      + "}\n"
      + "fragment DraftResponse on DraftResponse {\n"
      + "  __typename\n"
      + "  draft {\n"
      + "    __typename\n"
      + "    ...Draft\n"
      + "  }\n"
      + "  errors {\n"
      + "    __typename\n"
      + "    ...DraftError\n"
      + "  }\n"
      + "  warnings {\n"
      + "    __typename\n"
      + "    message\n"
      + "  }\n"
      + "}\n"
      + "fragment Draft on Draft {\n"
      + "  __typename\n"
      + "  id\n"
      + "  isPotentialRisk\n"
      + "  sellingPrice {\n"
      + "    __typename\n"
      + "    ...Money\n"
      + "  }\n"
      + "  sellingPriceFeePercentage\n"
      + "  transactionFeePercentage\n"
      + "  buyingPriceFeePercentage\n"
      + "  originalTicketPrice {\n"
      + "    __typename\n"
      + "    ...Money\n"
      + "  }\n"
      + "  originalTicketServiceFee {\n"
      + "    __typename\n"
      + "    ...Money\n"
      + "  }\n"
      + "  originalTicketPriceSource\n"
      + "  description\n"
      + "  isDescriptionRequired\n"
      + "  isAttachmentRequired\n"
      + "  knownBuyerEmail\n"
      + "  event {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    closedLoopInformation {\n"
      + "      __typename\n"
      + "      ticketProviderName\n"
      + "    }\n"
      + "    location {\n"
      + "      __typename\n"
      + "      name\n"
      + "      supportsAttachments\n"
      + "      city {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "    }\n"
      + "    startDate\n"
      + "    types(first: 99) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          id\n"
      + "          maximumAllowedPrice {\n"
      + "            __typename\n"
      + "            ...Money\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    uploadWarning {\n"
      + "      __typename\n"
      + "      ...EventUploadWarning\n"
      + "    }\n"
      + "  }\n"
      + "  eventType {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "    seatingOptions {\n"
      + "      __typename\n"
      + "      ...SeatingOptions\n"
      + "    }\n"
      + "    bundledTickets {\n"
      + "      __typename\n"
      + "      ...BundledTickets\n"
      + "    }\n"
      + "    uploadWarning {\n"
      + "      __typename\n"
      + "      ...EventTypeUploadWarning\n"
      + "    }\n"
      + "    isRaffleEnabled\n"
      + "  }\n"
      + "  files(first: 10) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...DraftFile\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  state {\n"
      + "    __typename\n"
      + "    ...DraftState\n"
      + "  }\n"
      + "  sellingPriceSuggestion {\n"
      + "    __typename\n"
      + "    minimumSellingPrice {\n"
      + "      __typename\n"
      + "      ...Money\n"
      + "    }\n"
      + "    maximumSellingPrice {\n"
      + "      __typename\n"
      + "      ...Money\n"
      + "    }\n"
      + "    cheapestTicketAvailable {\n"
      + "      __typename\n"
      + "      ...Money\n"
      + "    }\n"
      + "    optimalSellingPrice {\n"
      + "      __typename\n"
      + "      ...Money\n"
      + "    }\n"
      + "    faceValueTicketPrice {\n"
      + "      __typename\n"
      + "      ...Money\n"
      + "    }\n"
      + "  }\n"
      + "  seller {\n"
      + "    __typename\n"
      + "    ...PrivateUser\n"
      + "  }\n"
      + "  listing {\n"
      + "    __typename\n"
      + "    id\n"
      + "    hash\n"
      + "  }\n"
      + "}\n"
      + "fragment Money on Money {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency\n"
      + "}\n"
      + "fragment DraftState on DraftState {\n"
      + "  __typename\n"
      + "  valid\n"
      + "  readyToPublish\n"
      + "  event {\n"
      + "    __typename\n"
      + "    ...DraftStateUnit\n"
      + "  }\n"
      + "  tickets {\n"
      + "    __typename\n"
      + "    ...DraftStateUnit\n"
      + "  }\n"
      + "  originalPrice {\n"
      + "    __typename\n"
      + "    ...DraftStateUnit\n"
      + "  }\n"
      + "  sellingPrice {\n"
      + "    __typename\n"
      + "    ...DraftStateUnit\n"
      + "  }\n"
      + "  promotion {\n"
      + "    __typename\n"
      + "    ...DraftStateUnit\n"
      + "  }\n"
      + "  personalInformation {\n"
      + "    __typename\n"
      + "    ...DraftStateUnit\n"
      + "  }\n"
      + "  phoneNumber {\n"
      + "    __typename\n"
      + "    ...DraftStateUnit\n"
      + "  }\n"
      + "  payout {\n"
      + "    __typename\n"
      + "    ...DraftStateUnit\n"
      + "  }\n"
      + "  verification {\n"
      + "    __typename\n"
      + "    ...DraftStateUnit\n"
      + "  }\n"
      + "  social {\n"
      + "    __typename\n"
      + "    ...DraftStateUnit\n"
      + "  }\n"
      + "  nextStep\n"
      + "}\n"
      + "fragment DraftStateUnit on DraftStateUnit {\n"
      + "  __typename\n"
      + "  valid\n"
      + "  touched\n"
      + "  errors {\n"
      + "    __typename\n"
      + "    ...DraftError\n"
      + "  }\n"
      + "  warnings {\n"
      + "    __typename\n"
      + "    ...DraftWarning\n"
      + "  }\n"
      + "}\n"
      + "fragment DraftError on DraftError {\n"
      + "  __typename\n"
      + "  code\n"
      + "  field\n"
      + "  message\n"
      + "  actions {\n"
      + "    __typename\n"
      + "    label\n"
      + "    url\n"
      + "    variant\n"
      + "  }\n"
      + "}\n"
      + "fragment DraftWarning on DraftWarning {\n"
      + "  __typename\n"
      + "  code\n"
      + "  key\n"
      + "  message\n"
      + "}\n"
      + "fragment PrivateUser on PrivateUser {\n"
      + "  __typename\n"
      + "  id\n"
      + "  firstname\n"
      + "  lastname\n"
      + "  email\n"
      + "  isEmailVerified\n"
      + "  avatar\n"
      + "  city\n"
      + "  hasLocationCountry\n"
      + "  locationCountryCode\n"
      + "  phone {\n"
      + "    __typename\n"
      + "    number\n"
      + "    isVerified\n"
      + "  }\n"
      + "  bankName\n"
      + "  bankIban\n"
      + "  hasAgreedToLatestTermsAndPrivacyPolicy\n"
      + "}\n"
      + "fragment EventUploadWarning on EventUploadWarning {\n"
      + "  __typename\n"
      + "  message\n"
      + "  position\n"
      + "}\n"
      + "fragment SeatingOptions on SeatingOptions {\n"
      + "  __typename\n"
      + "  entrance\n"
      + "  row\n"
      + "  seat\n"
      + "  section\n"
      + "}\n"
      + "fragment BundledTickets on EventTypeBundledTickets {\n"
      + "  __typename\n"
      + "  amount\n"
      + "}\n"
      + "fragment EventTypeUploadWarning on EventTypeUploadWarning {\n"
      + "  __typename\n"
      + "  message\n"
      + "  position\n"
      + "}\n"
      + "fragment DraftFile on DraftFile {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  state\n"
      + "  ticketsCount\n"
      + "  tickets(first: 99) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...DraftTicket\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  errors {\n"
      + "    __typename\n"
      + "    ...DraftFileError\n"
      + "  }\n"
      + "}\n"
      + "fragment DraftFileError on DraftFileError {\n"
      + "  __typename\n"
      + "  type\n"
      + "  message\n"
      + "  proposalEventId\n"
      + "  proposalEventTitle\n"
      + "}\n"
      + "fragment DraftTicket on DraftTicket {\n"
      + "  __typename\n"
      + "  id\n"
      + "  state\n"
      + "  thumbnailUrl\n"
      + "  fullUrl\n"
      + "  pageNumber\n"
      + "  ticketNumber\n"
      + "  number\n"
      + "  isForSale\n"
      + "  ticketType\n"
      + "  isValid\n"
      + "  barcodes {\n"
      + "    __typename\n"
      + "    ...DraftBarcode\n"
      + "  }\n"
      + "  seating {\n"
      + "    __typename\n"
      + "    ...DraftTicketSeating\n"
      + "  }\n"
      + "  errors {\n"
      + "    __typename\n"
      + "    ...DraftTicketError\n"
      + "  }\n"
      + "  isInstantlyRefundable\n"
      + "}\n"
      + "fragment DraftBarcode on DraftBarcode {\n"
      + "  __typename\n"
      + "  id\n"
      + "  type\n"
      + "  value\n"
      + "  formattedValue\n"
      + "}\n"
      + "fragment DraftTicketSeating on DraftTicketSeating {\n"
      + "  __typename\n"
      + "  entrance\n"
      + "  section\n"
      + "  row\n"
      + "  seat\n"
      + "}\n"
      + "fragment DraftTicketError on DraftTicketError {\n"
      + "  __typename\n"
      + "  type\n"
      + "  message\n"
      + "  suggestedEventType {\n"
      + "    __typename\n"
      + "    ...EventTypeFields\n"
      + "  }\n"
      + "}\n"
      + "fragment EventTypeFields on EventType {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  availableTicketsCount\n"
      + "  soldTicketsCount\n"
      + "  evleZaCount\n"
      + "  startDate\n"
      + "  endDate\n"
      + "  isSellingBlocked\n"
      + "  isRaffleEnabled\n"
      + "  isOngoing\n"
      + "  lowestPrice {\n"
      + "    __typename\n"
      + "    ... Money\n"
      + "  }\n"
      + "  maximumAllowedPrice {\n"
      + "    __typename\n"
      + "    ... Money\n"
      + "  }\n"
      + "  isExpired\n"
      + "  organizerProduct {\n"
      + "    __typename\n"
      + "    ... OrganizerProduct\n"
      + "  }\n"
      + "  bundledTickets {\n"
      + "    __typename\n"
      + "    ... BundledTickets\n"
      + "  }\n"
      + "  seatingOptions {\n"
      + "    __typename\n"
      + "    ... SeatingOptions\n"
      + "  }\n"
      + "  uploadWarning {\n"
      + "    __typename\n"
      + "    ... EventTypeUploadWarning\n"
      + "  }\n"
      + "}\n"
      + "fragment OrganizerProduct on OrganizerProduct {\n"
      + "  __typename\n"
      + "  id\n"
      + "  displayPrice {\n"
      + "    __typename\n"
      + "    ... Money\n"
      + "  }\n"
      + "  shop {\n"
      + "    __typename\n"
      + "    organizerBranding {\n"
      + "      __typename\n"
      + "      name\n"
      + "      image\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * An anonymous constant, so every instance reports the same name object through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PrepareDraftPublication";
    }
  };

  /**
   * Public and final, so callers can read it directly as well as through variables().
   */
  public final PrepareDraftPublication.Variables variables;

  /**
   * A null input is rejected here with a NullPointerException carrying the given message, so
   * Variables is always built from a non-null input on this path.
   */
  public PrepareDraftPublication(PrepareDraftPublicationInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new PrepareDraftPublication.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Adapts the nullable parsed data to the Optional type that Mutation declares; a null data
   * becomes an absent Optional rather than an error.
   */
  @Override
  public Optional<PrepareDraftPublication.Data> wrapData(PrepareDraftPublication.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public PrepareDraftPublication.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; that mapper keeps its child mappers as fields and can map
   * any number of readers.
   */
  @Override
  public ResponseFieldMapper<PrepareDraftPublication.Data> responseFieldMapper() {
    return new PrepareDraftPublication.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The composer flags ask for the full query document in the body and no automatic
   * persisted-query handling; this form uses the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same body as above, but any custom scalar values are serialized through the supplied adapters.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * The one-argument overloads forward to the two-argument forms with the default adapters, so
   * every parse path ends in SimpleOperationResponseParser.
   */
  @Override
  public Response<Optional<PrepareDraftPublication.Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<PrepareDraftPublication.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Parses the JSON response envelope and maps its data part with this operation's mapper.
   */
  @Override
  public Response<Optional<PrepareDraftPublication.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<PrepareDraftPublication.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the ByteString
    // path reuses the streaming parser.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static PrepareDraftPublication.Builder builder() {
    return new PrepareDraftPublication.Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the single operation variable in two forms: a typed field for Java callers and a
   * name-keyed map for the runtime.
   */
  public static final class Variables extends Operation.Variables {
    public final PrepareDraftPublicationInput input;

    /**
     * Insertion-ordered, so entries come out in the order they were put; transient, so Java
     * serialization, where used, skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * No null check here; the outer constructor is the path that enforces a non-null input.
     */
    public Variables(PrepareDraftPublicationInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public PrepareDraftPublicationInput input() {
      return this.input;
    }

    /**
     * Returns a read-only view over the backing map: callers cannot add or remove variables,
     * though the view still reflects the map's contents.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the input under the variable name "input", matching $input in the document; the input
     * type's own marshaller writes its fields as a nested object.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response, holding just the prepareDraftPublication field, which the field
   * definition below marks as nullable.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Describes the field's argument as a reference to the variable named input rather than a
      // literal value, so the runtime takes it from Variables; the capacities 1 and 2 match the
      // number of entries put into each map.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // forObject with the optional flag set to true marks the field nullable, which is why Data
      // wraps it in an Optional. The response name and the field name are the same because the
      // document uses no alias.
      $responseFields = new ResponseField[] {
          ResponseField.forObject("prepareDraftPublication", "prepareDraftPublication", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final Optional<PrepareDraftPublication.PrepareDraftPublication1> prepareDraftPublication;

    /**
     * $toString, $hashCode and $hashCodeMemoized are filled on first use. They are volatile so a
     * value written by one thread is visible to others, and transient so serialization leaves them
     * out. Two threads racing here may both compute, and they get the same result because the
     * source fields are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null and stores it as an absent Optional, so the field itself is never null.
     */
    public Data(PrepareDraftPublication.PrepareDraftPublication1 prepareDraftPublication) {
      this.prepareDraftPublication = Optional.fromNullable(prepareDraftPublication);
    }

    public Optional<PrepareDraftPublication.PrepareDraftPublication1> prepareDraftPublication() {
      return this.prepareDraftPublication;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // For an absent value a null marshaller is passed for the same field, so the output
          // still carries the field as null.
          writer.writeObject($responseFields[0], prepareDraftPublication.isPresent() ? prepareDraftPublication.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused; later calls return the cached string.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "prepareDraftPublication=" + prepareDraftPublication
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PrepareDraftPublication.Data) {
        PrepareDraftPublication.Data that = (PrepareDraftPublication.Data) o;
        // Compares the Optionals, so two Data objects with absent fields are equal, and a present
        // one never equals an absent one.
        return this.prepareDraftPublication.equals(that.prepareDraftPublication);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1 and multiplies by 1000003 before XORing in the field hash. For example, a
      // field hash of 5 gives 1000003 ^ 5 = 1000006. An absent Optional has its own hash, so the
      // result is defined for a null response too.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= prepareDraftPublication.hashCode();
        $hashCode = h;
        // The flag is written after $hashCode, so a thread that sees it as true also sees the
        // stored hash, since both fields are volatile.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PrepareDraftPublication.Data> {
      /**
       * Created once per Data.Mapper and reused for every read that mapper performs.
       */
      public final PrepareDraftPublication.PrepareDraftPublication1.Mapper prepareDraftPublication1FieldMapper = new PrepareDraftPublication.PrepareDraftPublication1.Mapper();

      @Override
      public PrepareDraftPublication.Data map(ResponseReader reader) {
        // Reads the object at $responseFields[0] and hands the nested reader to the child mapper;
        // whatever comes back, null included, is passed to the Data constructor.
        final PrepareDraftPublication.PrepareDraftPublication1 prepareDraftPublication1 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PrepareDraftPublication.PrepareDraftPublication1>() {
          @Override
          public PrepareDraftPublication.PrepareDraftPublication1 read(ResponseReader reader) {
            return prepareDraftPublication1FieldMapper.map(reader);
          }
        });
        return new PrepareDraftPublication.Data(prepareDraftPublication1);
      }
    }
  }

  /**
   * The object under prepareDraftPublication: its GraphQL type name plus the DraftResponse
   * fragment fields, which sit at the same level of the JSON object.
   */
  public static class PrepareDraftPublication1 {
    /**
     * Only index 0 is read or written by this class.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PrepareDraftPublication.PrepareDraftPublication1.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a missing __typename or fragment makes construction throw a
     * NullPointerException with these messages.
     */
    public PrepareDraftPublication1(String __typename, PrepareDraftPublication.PrepareDraftPublication1.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then the fragment's fields into the same writer, so the
          // output stays one flat object, as in the response.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "PrepareDraftPublication1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PrepareDraftPublication.PrepareDraftPublication1) {
        PrepareDraftPublication.PrepareDraftPublication1 that = (PrepareDraftPublication.PrepareDraftPublication1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * With two fields the running value is multiplied again between XORs, h = ((1000003 ^ a) *
     * 1000003) ^ b, and int overflow wraps without error.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PrepareDraftPublication.PrepareDraftPublication1> {
      public final PrepareDraftPublication.PrepareDraftPublication1.Fragments.Mapper fragmentsFieldMapper = new PrepareDraftPublication.PrepareDraftPublication1.Fragments.Mapper();

      @Override
      public PrepareDraftPublication.PrepareDraftPublication1 map(ResponseReader reader) {
        // __typename is read before the fragment fields, from the same reader; a null type name
        // then fails in the constructor.
        String __typename = reader.readString($responseFields[0]);
        PrepareDraftPublication.PrepareDraftPublication1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PrepareDraftPublication.PrepareDraftPublication1(__typename, fragments);
      }
    }

    /**
     * Wraps the ...DraftResponse spread, so callers reach the draft, errors and warnings through
     * draftResponse.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment is rejected, so draftResponse can be dereferenced without checks in
       * equals, hashCode and marshalling.
       */
      public Fragments(DraftResponse draftResponse) {
        this.draftResponse = Utils.checkNotNull(draftResponse, "draftResponse == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object rather than
            // nesting them under a key.
            writer.writeFragment(Fragments.this.draftResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.$toString == null) {
          this.$toString = "Fragments{"
            + "draftResponse=" + draftResponse
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PrepareDraftPublication.PrepareDraftPublication1.Fragments) {
          PrepareDraftPublication.PrepareDraftPublication1.Fragments that = (PrepareDraftPublication.PrepareDraftPublication1.Fragments) o;
          return this.draftResponse.equals(that.draftResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= draftResponse.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<PrepareDraftPublication.PrepareDraftPublication1.Fragments> {
        /**
         * A fragment field keyed on __typename that carries no type conditions.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public PrepareDraftPublication.PrepareDraftPublication1.Fragments map(ResponseReader reader) {
          // Reads the fragment's fields from the current object through DraftResponse.Mapper; if
          // that yields null, the Fragments constructor rejects it.
          DraftResponse draftResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DraftResponse>() {
            @Override
            public DraftResponse read(ResponseReader reader) {
              return draftResponseFieldMapper.map(reader);
            }
          });
          return new PrepareDraftPublication.PrepareDraftPublication1.Fragments(draftResponse);
        }
      }
    }
  }
}
