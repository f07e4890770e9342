/*
 * Defines a GraphQL mutation for the Apollo runtime. It holds a minified query document that takes
 * one required input variable and selects a DraftResponse-shaped result, and it provides the
 * request and parse hooks the runtime calls. A caller builds it with a non-null
 * ChangeDraftTicketTypeInput, which Variables keeps both as a field and in a name-to-value map,
 * and composeRequestBody serializes it with the document. Parsing goes from
 * SimpleOperationResponseParser to Data.Mapper, then ChangeDraftTicketType1.Mapper, then
 * Fragments.Mapper, then DraftResponse.Mapper, and the marshallers write data back along the same
 * nesting. Data, ChangeDraftTicketType1 and Fragments each compute toString and hashCode lazily
 * and cache them in volatile fields.
 */
package com.dallaza.query;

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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.ChangeDraftTicketTypeInput;

public final class ChangeDraftTicketType implements Mutation<ChangeDraftTicketType.Data, Optional<ChangeDraftTicketType.Data>, ChangeDraftTicketType.Variables> {
  /**
   * Constant returned unchanged by operationId(); nothing in this class reads or changes its
   * content.
   */
  public static final String OPERATION_ID = "580f97b2239a6f4367b34f93fdf9c2acdc9fe18aed109205145bab7671a5f326";

  /**
   * Minified once, at class initialization, and returned by queryDocument(). Every fragment spread
   * used in the document, written as "...Name" or "... Name", must have its matching fragment
   * definition in this same string, because the server resolves spreads only against the text it
   * receives. The connection arguments cap result sizes: types(first: 99), files(first: 10) and
   * tickets(first: 99) return at most that many edges each.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation ChangeDraftTicketType($input: ChangeDraftTicketTypeInput!) {\n"
          + "  changeDraftTicketType(input: $input) {\n"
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
          + "}"
  );

  /**
   * Anonymous OperationName whose name() returns the same literal that follows the mutation
   * keyword in QUERY_DOCUMENT, so the two stay consistent.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "ChangeDraftTicketType";
    }
  };

  /**
   * Set once in the constructor and never reassigned. It is the operation's only per-instance
   * state.
   */
  public final ChangeDraftTicketType.Variables variables;

  public ChangeDraftTicketType(ChangeDraftTicketTypeInput input) {
    // Fails fast with a NullPointerException carrying this message. A null input would otherwise
    // only surface later, when Variables.marshaller dereferences input at serialization time.
    Utils.checkNotNull(input, "input == null");
    variables = new ChangeDraftTicketType.Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangeDraftTicketType.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangeDraftTicketType.Data> responseFieldMapper() {
    // Returns a fresh Mapper on each call. That Mapper creates its nested mappers as fields, so
    // each parse works with its own mapper tree.
    return new ChangeDraftTicketType.Data.Mapper();
  }

  @Override
  public Optional<ChangeDraftTicketType.Data> wrapData(ChangeDraftTicketType.Data data) {
    // Turns a null Data, such as from a response that carries no data, into an absent Optional,
    // which matches the operation's wrapped type parameter.
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody() {
    // In the library's compose signature the two booleans are autoPersistQueries=false and
    // withQueryDocument=true. The body therefore carries the full document text along with the
    // variables. DEFAULT adapters cover only built-in scalars; use the overload below for custom
    // scalar types.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    // Convenience overload that delegates to the adapter-taking version with DEFAULT adapters; the
    // ByteString overload below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The shared parser reads the JSON response, builds Data through responseFieldMapper(), wraps
    // it through wrapData, and collects any GraphQL errors into the returned Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource. This lets both input
    // forms end up in the single parse path above.
    Buffer source = new Buffer();
    source.write(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static ChangeDraftTicketType.Builder builder() {
    return new ChangeDraftTicketType.Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the input twice, as a typed field that marshaller() serializes and as an entry in
   * valueMap for map-based access. The constructor is the only place in this class that fills
   * both, which keeps them in agreement.
   */
  public static final class Variables extends Operation.Variables {
    public final ChangeDraftTicketTypeInput input;
    
    /**
     * Transient, so it is excluded from Java serialization. LinkedHashMap keeps insertion order,
     * so keys iterate in the order they were put, here just "input".
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ChangeDraftTicketTypeInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }
    
    public ChangeDraftTicketTypeInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map in an unmodifiable view, so put or remove on the returned map throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "input" must equal the variable name $input in QUERY_DOCUMENT. The input
          // object's own marshaller writes its nested fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Built once in the static block below. Index 0 is the only root field, and both marshal and
     * map use it.
     */
    public static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[1];
      // Builds the argument map {"input": {"kind": "Variable", "variableName": "input"}}. This
      // marks the argument as a reference to the operation variable, which the runtime resolves
      // against the variables rather than sending it as a literal.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The arguments to forObject are response name, field name, arguments, optional and
      // conditions. Passing true for optional lets a JSON null for changeDraftTicketType be
      // accepted; the Data constructor then stores it as an absent Optional.
      fields[0] = ResponseField.forObject("changeDraftTicketType", "changeDraftTicketType",
          Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    /**
     * Absent when the server returned null for the root field, because the constructor wraps its
     * argument with Optional.fromNullable.
     */
    public final Optional<ChangeDraftTicketType.ChangeDraftTicketType1> changeDraftTicketType;

    /**
     * Lazily built cache for toString. It is volatile so a value written by one thread is visible
     * to others. If two threads race, both build equal strings.
     */
    public transient volatile String $toString;
    
    /**
     * Cached hash value, valid only once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;
    
    /**
     * A separate flag is needed because 0 is a legitimate hash value and cannot mark "not yet
     * computed".
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangeDraftTicketType.ChangeDraftTicketType1 changeDraftTicketType) {
      this.changeDraftTicketType = Optional.fromNullable(changeDraftTicketType);
    }
    
    public Optional<ChangeDraftTicketType.ChangeDraftTicketType1> changeDraftTicketType() {
      return this.changeDraftTicketType;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent field is written as null, so the output carries a JSON null rather than
          // dropping the key.
          writer.writeObject($responseFields[0], changeDraftTicketType.isPresent() ? changeDraftTicketType.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changeDraftTicketType=" + changeDraftTicketType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeDraftTicketType.Data) {
        ChangeDraftTicketType.Data that = (ChangeDraftTicketType.Data) o;
        // Optional equality compares presence first and then the wrapped values, so two Data
        // objects with absent fields are equal.
        return this.changeDraftTicketType.equals(that.changeDraftTicketType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: if the wrapped Optional hashes to 5, h = (1 * 1000003) ^ 5 = 1000006. The cache
      // is written before the flag is set, so a thread that sees the volatile flag as true also
      // sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changeDraftTicketType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeDraftTicketType.Data> {
      /**
       * Created once per Data.Mapper and reused for each nested read, instead of being allocated
       * inside the callback.
       */
      public final ChangeDraftTicketType.ChangeDraftTicketType1.Mapper changeDraftTicketType1FieldMapper = new ChangeDraftTicketType.ChangeDraftTicketType1.Mapper();

      @Override
      public ChangeDraftTicketType.Data map(ResponseReader reader) {
        // The callback receives a reader positioned on the nested changeDraftTicketType object and
        // delegates to the child mapper. Its result, possibly null for a JSON null, goes straight
        // to the Data constructor.
        final ChangeDraftTicketType.ChangeDraftTicketType1 changeDraftTicketType = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeDraftTicketType.ChangeDraftTicketType1>() {
          @Override
          public ChangeDraftTicketType.ChangeDraftTicketType1 read(ResponseReader reader) {
            return changeDraftTicketType1FieldMapper.map(reader);
          }
        });
        return new ChangeDraftTicketType.Data(changeDraftTicketType);
      }
    }
  }

  /**
   * Value of the root field: the concrete __typename plus the DraftResponse fragment read from the
   * same JSON object.
   */
  public static class ChangeDraftTicketType1 {
    /**
     * Only index 0 is read or written by this class, in marshaller and in Mapper.map.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ChangeDraftTicketType.ChangeDraftTicketType1.Fragments fragments;

    public transient volatile String cachedToString;
    
    public transient volatile int cachedHashCode;
    
    public transient volatile boolean hashCodeMemoized;

    public ChangeDraftTicketType1(String typename,
        Fragments fragments) {
      // Both arguments are required, so a missing __typename or missing fragment data makes
      // construction throw a NullPointerException with the given message.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The fragment writes into the same writer as __typename, so its fields appear inside
          // this JSON object and are not nested under a separate key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ChangeDraftTicketType1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeDraftTicketType1) {
        ChangeDraftTicketType1 that = (ChangeDraftTicketType1) o;
        // Equal only if both the typename strings and the fragment holders are equal. Since both
        // are non-null after construction, neither equals call can hit null.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Combines the two field hashes as ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
        // fragments.hashCode(). Multiplication overflow wraps silently in int arithmetic, which
        // only changes the hash value. The cache is stored before the flag, for the same
        // visibility reason as in Data.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeDraftTicketType.ChangeDraftTicketType1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ChangeDraftTicketType.ChangeDraftTicketType1 map(ResponseReader reader) {
        // Reads __typename first and then passes the same reader to the fragments mapper. The
        // fragment fields are read from this same JSON object, not from a child.
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangeDraftTicketType.ChangeDraftTicketType1(__typename, fragments);
      }
    }

    /**
     * Holder for the fragment data attached to ChangeDraftTicketType1; here that is only
     * DraftResponse.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String cachedToString;
      
      public transient volatile int cachedHashCode;
      
      public transient volatile boolean hashCodeMemoized;

      public Fragments(DraftResponse draftResponse) {
        // A null DraftResponse is rejected here. This is also where a null returned by
        // readFragment in Mapper.map would surface as an exception.
        this.draftResponse = (DraftResponse) Utils.checkNotNull(draftResponse, "draftResponse == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the DraftResponse marshaller emit its fields directly into the
            // current object, matching the spread in the query.
            writer.writeFragment(draftResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "draftResponse=" + draftResponse
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests entirely on the DraftResponse value. The cached toString and hash
          // fields do not affect it.
          return this.draftResponse.equals(that.draftResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          // Example: if draftResponse hashes to 7, h = (1 * 1000003) ^ 7 = 1000004. The value is
          // cached under the same flag scheme as the outer classes.
          h *= 1000003;
          h ^= draftResponse.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment ResponseField keyed on __typename with an empty condition list. It is the
         * descriptor passed to readFragment below.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused each time map runs.
         */
        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback hands the reader to DraftResponse.Mapper, which reads the fragment's
          // fields from the current object, including draft, errors and warnings as selected in
          // the query.
          final DraftResponse draftResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DraftResponse>() {
            @Override
            public DraftResponse read(ResponseReader reader) {
              return draftResponseFieldMapper.map(reader);
            }
          });
          return new Fragments(draftResponse);
        }
      }
    }
  }
}
