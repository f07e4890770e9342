/*
 * Defines a GraphQL mutation that sends one ChangeDraftToPublicInput and reads back the resulting
 * draft response through the Apollo runtime. A caller builds it from the input, which is wrapped
 * in Variables and serialized by composeRequestBody together with the full query text. Response
 * bytes go through parse, which hands a ResponseReader to Data.Mapper. That mapper reads the
 * optional changeDraftToPublic object, whose own Mapper reads __typename and then the
 * DraftResponse fragment fields from the same object level. The marshallers walk the same tree in
 * reverse, writing each value under the same ResponseField descriptor it was read with, so parsed
 * data can be written back out in the same shape.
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

import type.ChangeDraftToPublicInput;

public final class ChangeDraftToPublic implements Mutation<ChangeDraftToPublic.Data, Optional<ChangeDraftToPublic.Data>, ChangeDraftToPublic.Variables> {
  /**
   * Opaque identifier for this operation, returned unchanged by operationId(); nothing in this
   * class derives it from the query text.
   */
  public static final String OPERATION_ID = "f30d0018ac7cc5806c8fa72b3423e31cb2c03015969ba9ec6eb762fea8d3654f";

  /**
   * Built once at class load. minify collapses the whitespace of the text below, so the sent
   * document is smaller than the readable form. Every fragment spread used here, including ones
   * nested inside other fragments such as Money or DraftStateUnit, is defined in this same string,
   * because the server receives only this text. The $input variable name must match the key
   * written by Variables.marshaller().
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ChangeDraftToPublic($input: ChangeDraftToPublicInput!) {\n"
        + "  changeDraftToPublic(input: $input) {\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Matches the operation name declared at the top of QUERY_DOCUMENT.
      return "ChangeDraftToPublic";
    }
  };

  /**
   * Immutable after construction; it holds the one input value this operation sends.
   */
  public final ChangeDraftToPublic.Variables variables;

  public ChangeDraftToPublic(ChangeDraftToPublicInput input) {
    // A null input is rejected here by a thrown exception, so Variables and the marshaller below
    // can dereference input without checking.
    Utils.checkNotNull(input, "input == null");
    variables = new ChangeDraftToPublic.Variables(input);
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
  public ChangeDraftToPublic.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper per call, each holding its own chain of nested field mappers.
    return new Data.Mapper();
  }

  public static ChangeDraftToPublic.Builder builder() {
    return new ChangeDraftToPublic.Builder();
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    // A null Data becomes an absent Optional, so callers of parse test presence instead of
    // comparing with null.
    return Optional.fromNullable(data);
  }

    @Override
    public OperationName name() {
      return OPERATION_NAME;
    }
  
    @Override
    public ByteString composeRequestBody() {
      // The false flag turns off automatic persisted queries and the true flag puts the query
      // document in the body, so the request carries the full QUERY_DOCUMENT text alongside the
      // variables and the default scalar adapters.
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }
  
    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }
  
    @Override
    public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
      // Delegates with the default adapters; the overload below does the actual parsing.
      return parse(source, ScalarTypeAdapters.DEFAULT);
    }
  
    @Override
    public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The parser reads the JSON envelope and calls responseFieldMapper() for the data part, then
      // wrapData for the result.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }
  
    @Override
    public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }
  
    @Override
    public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // The bytes are copied into an okio Buffer, which is a BufferedSource, so this overload can
      // reuse the source-based parse with the same adapters.
      Buffer buffer = new Buffer();
      buffer.write(byteString);
      return parse(buffer, scalarTypeAdapters);
    }
  
  /**
   * Pairs the typed input with a name-keyed map of the same value, so the runtime can read the
   * variables either through valueMap() or through marshaller().
   */
  public static final class Variables extends Operation.Variables {
    public final ChangeDraftToPublicInput input;

    /**
     * LinkedHashMap keeps insertion order, so variables are listed in the order they were put.
     * transient keeps the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ChangeDraftToPublicInput input) {
      this.input = input;
      // The key must equal the $input name declared in QUERY_DOCUMENT.
      this.valueMap.put("input", input);
    }

    public ChangeDraftToPublicInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the map, so they cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the name "input" and lets the input type serialize its own
          // fields through its own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Data class representing GraphQL response
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Runs once per class load and builds the one top-level field descriptor that both
      // Data.Mapper and Data.marshaller use.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The argument map {kind: Variable, variableName: input} tells the runtime that the field's
      // input argument refers to the operation variable named input rather than to a literal
      // value.
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The true flag marks the field as optional, so a null changeDraftToPublic in the response
      // is accepted, and the empty condition list means it is always read.
      fields[0] = ResponseField.forObject("changeDraftToPublic", "changeDraftToPublic", Collections.unmodifiableMap(arguments),
          true, Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    /**
     * Never null itself; absence of the response object is shown as an absent Optional, which
     * equals and hashCode compare directly.
     */
    public final Optional<ChangeDraftToPublic1> changeDraftToPublic;

    /**
     * Lazily cached text. It is volatile so other threads see the cached value; two threads may
     * both build it, and each gets the same string because the fields are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * A null argument is allowed here and becomes Optional.absent, unlike the non-null checks in
     * ChangeDraftToPublic1.
     */
    public Data(ChangeDraftToPublic1 changeDraftToPublic) {
      this.changeDraftToPublic = Optional.fromNullable(changeDraftToPublic);
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the object is absent, null is written for the field, mirroring the null that
          // readObject yields for a missing object.
          writer.writeObject($responseFields[0], changeDraftToPublic.isPresent() ? new ChangeDraftToPublic1Marshaller(changeDraftToPublic.get()) : null);
        }
      };
    }

    public Optional<ChangeDraftToPublic1> changeDraftToPublic() {
      return this.changeDraftToPublic;
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "changeDraftToPublic=" + this.changeDraftToPublic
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
        return this.changeDraftToPublic.equals(that.changeDraftToPublic);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after the hash, and both are volatile, so a thread that sees the flag
      // as true also sees the stored hash. With one field the result is 1000003 ^ fieldHash; for
      // example, a field hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.changeDraftToPublic.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One shared nested mapper per Data.Mapper, reused for each object this mapper reads.
       */
      public final ChangeDraftToPublic1.Mapper changeDraftToPublic1FieldMapper = new ChangeDraftToPublic1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject invokes the reader below only when the response holds an object for this
        // field; for a JSON null it returns null, which the Data constructor turns into an absent
        // Optional.
        final ChangeDraftToPublic1 changeDraftToPublic = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeDraftToPublic1>() {
          @Override
          public ChangeDraftToPublic1 read(ResponseReader reader) {
            return changeDraftToPublic1FieldMapper.map(reader);
          }
        });
        return new Data(changeDraftToPublic);
      }
    }
  }

  public static class ChangeDraftToPublic1 {
    /**
     * Only index 0 is read by Mapper and written by ChangeDraftToPublic1Marshaller, and it carries
     * the __typename string.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String toStringValue;

    public transient volatile int hashCodeValue;

    public transient volatile boolean hashCodeMemoized;

    public ChangeDraftToPublic1(String __typename, Fragments fragments) {
      // Both values are required, so a response object without __typename, or one whose fragment
      // could not be mapped, fails here with an exception instead of producing a partly filled
      // object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if (this.toStringValue == null) {
        this.toStringValue = "ChangeDraftToPublic1{"
          + "__typename=" + this.__typename + ", "
          + "fragments=" + this.fragments
          + "}";
      }
      return this.toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeDraftToPublic1) {
        ChangeDraftToPublic1 that = (ChangeDraftToPublic1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // For two fields the steps give ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with
        // int multiplication wrapping on overflow, so the order of the two fields changes the
        // result.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeDraftToPublic1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ChangeDraftToPublic1 map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The same reader is passed on without stepping into a child object, so the fragment's
        // fields are read from the object that also holds __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangeDraftToPublic1(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data spread into the response object; here that is DraftResponse, the
     * only fragment spread in the selection.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String toStringValue;

      public transient volatile int hashCodeValue;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(DraftResponse draftResponse) {
        // Non-null is enforced because the fragment spread carries no type condition and is always
        // expected to be present.
        this.draftResponse = Utils.checkNotNull(draftResponse, "draftResponse == null");
      }

      @Override
      public String toString() {
        if (this.toStringValue == null) {
          this.toStringValue = "Fragments{"
            + "draftResponse=" + this.draftResponse
            + "}";
        }
        return this.toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.draftResponse.equals(that.draftResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.draftResponse.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
        }
        return hashCodeValue;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on __typename with no conditions, so readFragment reads the
         * DraftResponse fields for every response object.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Delegates to DraftResponse's own mapper, which reads the fragment's fields such as
          // draft, errors and warnings from the current reader.
          final DraftResponse draftResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DraftResponse>() {
            @Override
            public DraftResponse read(ResponseReader reader) {
              return draftResponseFieldMapper.map(reader);
            }
          });
          // draftResponse is passed on unchecked here; the Fragments constructor throws if it is
          // null.
          return new Fragments(draftResponse);
        }
      }
    }
  }

  public static final class Builder {
  }
}
