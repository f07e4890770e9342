/*
 * Defines one GraphQL mutation for the Apollo client: it sends a ChangeDraftTicketForSaleInput and
 * turns the reply into typed objects. The constructor wraps the input in Variables.
 * composeRequestBody serializes the operation name, query document and those variables. The parse
 * overloads all end in SimpleOperationResponseParser, which drives Data.Mapper. That mapper reads
 * the nullable changeDraftTicketForSale field, then its __typename, then the DraftResponse
 * fragment from the same JSON object. Each response value object caches its toString and hashCode
 * in transient volatile fields on first use.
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

import type.ChangeDraftTicketForSaleInput;

public final class ChangeDraftTicketForSale implements Mutation<ChangeDraftTicketForSale.Data, Optional<ChangeDraftTicketForSale.Data>,
        ChangeDraftTicketForSale.Variables> {
  /**
   * Returned as-is by operationId(); the rest of this class never reads or checks the value.
   */
  public static final String OPERATION_ID = "4a0bfcc8b23075bbc797a0db835bfd5e2b6f78c8fc65cc2325e43216dd57e0e3";

  /**
   * Minified once, when the class loads. Every fragment spread in the document must also be
   * defined in it, so any fragment added to a selection has to be added to this text as well. The
   * first arguments on types, files and tickets ask the server for at most 99, 10 and 99 edges.
   * For example, a draft with 12 files comes back with no more than 10 of them. The fields
   * selected here must stay in step with what DraftResponse.Mapper reads, or the mapped objects
   * will lack data.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(""
      + "mutation ChangeDraftTicketForSale($input: ChangeDraftTicketForSaleInput!) {\n"
      + "  changeDraftTicketForSale(input: $input) {\n"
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
   * A single shared instance; the name it returns matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangeDraftTicketForSale";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body composed from this
   * object carries the same input.
   */
  public final ChangeDraftTicketForSale.Variables variables;

  public ChangeDraftTicketForSale(ChangeDraftTicketForSaleInput input) {
    // Rejecting null here, before Variables is built, is what lets Variables.marshaller call
    // input.marshaller() without its own check.
    Utils.checkNotNull(input, "input == null");
    variables = new ChangeDraftTicketForSale.Variables(input);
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
  public ChangeDraftTicketForSale.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangeDraftTicketForSale.Data> responseFieldMapper() {
    // Each call makes a fresh mapper tree: Data.Mapper creates the ChangeDraftTicketForSale1
    // mapper, which creates the Fragments mapper and DraftResponse.Mapper.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody() {
    // The two flags turn off automatic persisted queries and include the full query document, so
    // the body carries the document text together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<ChangeDraftTicketForSale.Data>> parse(BufferedSource source) throws
      IOException {
    // Falls back to the default scalar adapters; custom scalars in the reply then decode only if
    // the defaults cover them.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<ChangeDraftTicketForSale.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON reply, hands its data object to responseFieldMapper(), and wraps
    // the result through wrapData. Any server errors travel in the same Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<ChangeDraftTicketForSale.Data>> parse(
      ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<ChangeDraftTicketForSale.Data>> parse(
      ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copying the bytes into an okio Buffer, which is itself a BufferedSource, lets both
    // ByteString overloads reuse the stream-based parse path instead of repeating it.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Optional<ChangeDraftTicketForSale.Data> wrapData(
      ChangeDraftTicketForSale.Data data) {
    // Null data, as when a reply carries only errors, becomes an absent Optional rather than a
    // null.
    return Optional.fromNullable(data);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

  }

  /**
   * Holds this operation's single variable. valueMap keeps insertion order and is transient, so
   * Java serialization skips it; the input field itself is not transient.
   */
  public static final class Variables extends Operation.Variables {
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final ChangeDraftTicketForSaleInput input;

    public Variables(ChangeDraftTicketForSaleInput input) {
      this.input = input;
      // The key must equal the $input variable name in QUERY_DOCUMENT, or the server cannot bind
      // the value.
      this.valueMap.put("input", input);
    }

    public ChangeDraftTicketForSaleInput input() {
      return input;
    }

    @Override public Map<String, Object> valueMap() {
      // Callers get a read-only view. Attempts to change it throw, but it still reflects the
      // backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the key input by delegating to the input type's own
          // marshaller, which decides how its fields are encoded.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the mutation reply. Its only field is the changeDraftTicketForSale object, and that
   * object may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The argument map records that the field's input argument refers to the operation variable
      // named input, not a literal value. It uses the kind/variableName shape that ResponseField
      // expects for variable references.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The true flag marks the field as optional, which matches the Optional type used for it
      // below.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("changeDraftTicketForSale", "changeDraftTicketForSale",
            Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Absent when the server returned null for the mutation field.
     */
    public final Optional<ChangeDraftTicketForSale1> changeDraftTicketForSale;

    /**
     * Built lazily by toString. Because the field is volatile, a race only makes two threads build
     * the same string; neither sees a half-built value.
     */
    public transient volatile String $toString;

    /**
     * Holds the cached hash. It is only meaningful once $hashCodeMemoized is true.
     */
    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 is valid and cannot double as the
     * "not yet computed" marker.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangeDraftTicketForSale1 changeDraftTicketForSale) {
      this.changeDraftTicketForSale = Optional.fromNullable(changeDraftTicketForSale);
    }

    public Optional<ChangeDraftTicketForSale1> changeDraftTicketForSale() {
      return this.changeDraftTicketForSale;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is absent, a null is written so the output still contains
          // changeDraftTicketForSale as an explicit null.
          writer.writeObject($responseFields[0], changeDraftTicketForSale.isPresent() ? changeDraftTicketForSale.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "changeDraftTicketForSale=" + changeDraftTicketForSale
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Optional equality compares contents, so two Data objects whose field is absent compare
        // equal.
        return this.changeDraftTicketForSale.equals(that.changeDraftTicketForSale);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes fields by starting at 1, multiplying by 1000003 and XOR-ing each field's hash.
        // With one field the result is 1000003 XOR the Optional's hash.
        int h = 1;
        h *= 1000003;
        h ^= changeDraftTicketForSale.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on it.
       */
      public final ChangeDraftTicketForSale1.Mapper changeDraftTicketForSale1FieldMapper = new ChangeDraftTicketForSale1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the JSON value is a non-null object.
        // Otherwise it returns null, and the Data constructor turns that null into an absent
        // Optional.
        final ChangeDraftTicketForSale1 changeDraftTicketForSale = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeDraftTicketForSale1>() {
          @Override
          public ChangeDraftTicketForSale1 read(
              ResponseReader reader) {
            return changeDraftTicketForSale1FieldMapper.map(reader);
          }
        });
        return new Data(changeDraftTicketForSale);
      }
    }
  }

  /**
   * The object returned by the mutation field: its __typename plus the data of the DraftResponse
   * fragment read from the same JSON object.
   */
  public static class ChangeDraftTicketForSale1 {
    /**
     * The mapper and marshaller both go through the first entry to read and write __typename.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ChangeDraftTicketForSale1.Fragments fragments;

    public transient volatile String stringValue;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public ChangeDraftTicketForSale1(String typename, ChangeDraftTicketForSale1.Fragments fragments) {
      // __typename is declared non-optional, so a reply without it fails here rather than
      // producing a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The fragment fields are written into the same writer right after __typename, so they
          // end up flattened into this object rather than nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (stringValue == null) {
        stringValue = "ChangeDraftTicketForSale1{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return stringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeDraftTicketForSale1) {
        ChangeDraftTicketForSale1 that = (ChangeDraftTicketForSale1) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as Data.hashCode, applied twice: h = ((1 * 1000003) ^ typename.hashCode()) *
      // 1000003 ^ fragments.hashCode().
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangeDraftTicketForSale1> {
      public final ChangeDraftTicketForSale1.Fragments.Mapper fragmentsFieldMapper = new ChangeDraftTicketForSale1.Fragments.Mapper();

      @Override
      public ChangeDraftTicketForSale1 map(ResponseReader reader) {
        // The typename is read before the fragments. Both come from the same reader positioned on
        // this one JSON object, so the fragment mapper sees the same fields as its parent.
        final String __typename = reader.readString(responseFields[0]);
        final ChangeDraftTicketForSale1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangeDraftTicketForSale1(__typename, fragments);
      }
    }

    /**
     * Wraps the fragment data spread into this object. DraftResponse is its only fragment, and it
     * is required.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String stringValue;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(DraftResponse draftResponse) {
        this.draftResponse = Utils.checkNotNull(draftResponse, "draftResponse == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object instead of
            // opening a nested one.
            writer.writeFragment(draftResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (stringValue == null) {
          stringValue = "Fragments{"
              + "draftResponse=" + draftResponse
              + "}";
        }
        return stringValue;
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
          h ^= draftResponse.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The field carries no type conditions, so readFragment reads the DraftResponse fragment
         * whatever __typename the server reports.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once with this mapper and reused for every reply it maps.
         */
        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader given to DraftResponse.Mapper is scoped to the current object. A null
          // result would be rejected by the Fragments constructor, so an empty fragment read fails
          // mapping instead of yielding a partial object.
          final DraftResponse draftResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DraftResponse>() {
            @Override
            public DraftResponse read(
                ResponseReader reader) {
              return draftResponseFieldMapper.map(reader);
            }
          });
          return new Fragments(draftResponse);
        }
      }
    }
  }
}
