/*
 * Defines one GraphQL mutation for the Apollo Java runtime: it sends a
 * ChangeDraftSellingPriceInput and reads back a draft response. The constructor wraps the input in
 * Variables, whose marshaller writes it into the request body that composeRequestBody builds
 * together with QUERY_DOCUMENT. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which drives the mappers in nesting order: Data.Mapper, then
 * ChangeDraftSellingPrice1.Mapper, then Fragments.Mapper, then the DraftResponse fragment mapper.
 * The parsed objects are immutable, cache their toString and hashCode on first use, and can be
 * written back out through their marshallers in the same shape.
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

import type.ChangeDraftSellingPriceInput;

public final class ChangeDraftSellingPrice implements Mutation<ChangeDraftSellingPrice.Data, Optional<ChangeDraftSellingPrice.Data>, ChangeDraftSellingPrice.Variables> {
  /**
   * Returned by operationId() as a fixed literal, so editing QUERY_DOCUMENT leaves this value
   * unchanged.
   */
  public static final String OPERATION_ID = "645707ec073d1f7ed4f08263c817584aa6085b8c6b3c7df5ed7364e6da4b4d45";

  /**
   * Minified once, when the class is initialised. Each fragment spread in the text, from
   * DraftResponse down through Draft, DraftState, DraftFile, DraftTicket, EventTypeFields and
   * OrganizerProduct, is also defined in this string, because GraphQL requires a document to
   * define every fragment it spreads. The connection arguments ask for up to 99 event types, 10
   * files and 99 tickets per file.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ChangeDraftSellingPrice($input: ChangeDraftSellingPriceInput!) {\n"
      + "  changeDraftSellingPrice(input: $input) {\n"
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
   * Anonymous constant that holds the operation name, shared by every instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must match the name in the mutation header of QUERY_DOCUMENT.
      return "ChangeDraftSellingPrice";
    }
  };

  /**
   * Built once in the constructor and never reassigned, so variables() always returns the same
   * object.
   */
  public final ChangeDraftSellingPrice.Variables variables;

  public ChangeDraftSellingPrice(
      ChangeDraftSellingPriceInput input) {
    // This is the only null check on the input; the Variables constructor accepts whatever it is
    // given, so building Variables directly can hold a null input.
    Utils.checkNotNull(input, "input == null");
    this.variables = new ChangeDraftSellingPrice.Variables(input);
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
  public Optional<ChangeDraftSellingPrice.Data> wrapData(ChangeDraftSellingPrice.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public ChangeDraftSellingPrice.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangeDraftSellingPrice.Data> responseFieldMapper() {
    // A fresh mapper is built on each call; each one creates its own child mappers, so nothing is
    // shared between parses.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both composeRequestBody overloads pass the same flag pair (false, true), so they produce the
    // same body shape and differ only in which scalar adapters encode the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, with the library's default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here. The parser reads the JSON envelope and hands the data
    // object to responseFieldMapper(), which gives back a Data. That Data then goes through
    // wrapData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A ByteString is not a BufferedSource, so the bytes are copied into an okio Buffer, which is
    // one, before reusing the stream overload.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    // Convenience overload that uses ScalarTypeAdapters.DEFAULT, so custom scalars fall back to
    // the library defaults.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static ChangeDraftSellingPrice.Builder builder() {
    return new ChangeDraftSellingPrice.Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the single operation variable in two forms: as a typed field for callers, and as a
   * name-to-value map for the runtime.
   */
  public static final class Variables extends Operation.Variables {
    public final ChangeDraftSellingPriceInput input;

    /**
     * Insertion-ordered and transient, so it takes no part in Java serialization. It is filled
     * only by the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ChangeDraftSellingPriceInput input) {
      this.input = input;
      // The key "input" must match the $input variable declared in QUERY_DOCUMENT and the
      // variableName used in Data's field arguments.
      this.valueMap.put("input", input);
    }

    public ChangeDraftSellingPriceInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map can only change through this class.
      return Collections.unmodifiableMap(valueMap);
    }

    @SuppressWarnings({"rawtypes", "unchecked", "UnnecessaryLocalVariable"})
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the key "input" using the input type's own marshaller. A null
          // input would fail here, because it is dereferenced.
          writer.writeObject("input", Variables.this.input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response: it holds the single top-level field that the mutation selects.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one field read and written at the root. Its arguments map ties the field's
     * input argument to the operation variable, not to a literal value.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Field arguments: input -> the "input" operation variable
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      // The kind/variableName pair marks the argument as a variable reference, so the runtime
      // substitutes the value stored under "input" in Variables.valueMap.
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The fourth argument, true, marks the field as optional. A JSON null therefore reads as
      // null, and the constructor turns that into Optional.absent().
      $responseFields = new ResponseField[] {
        ResponseField.forObject("changeDraftSellingPrice", "changeDraftSellingPrice", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Absent when the server returns null for the mutation field, for example when the data holds
     * no result for it.
     */
    public final Optional<ChangeDraftSellingPrice1> changeDraftSellingPrice;

    /**
     * Lazily built cache for toString(). Volatile so a value written by one thread is seen by
     * others; a race only recomputes the same string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set after $hashCode is written. Because both fields are volatile, a thread that sees this
     * flag as true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangeDraftSellingPrice1 changeDraftSellingPrice) {
      this.changeDraftSellingPrice = Optional.fromNullable(changeDraftSellingPrice);
    }

    public Optional<ChangeDraftSellingPrice1> changeDraftSellingPrice() {
      return this.changeDraftSellingPrice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent field is written as null, which mirrors how the mapper turns a JSON null
          // into Optional.absent().
          writer.writeObject($responseFields[0], changeDraftSellingPrice.isPresent() ? changeDraftSellingPrice.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Safe to cache because the only field is final; the first call builds the string and later
      // calls reuse it.
      if ($toString == null) {
        $toString = "Data{"
          + "changeDraftSellingPrice=" + changeDraftSellingPrice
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
        // Optional equality means two Data objects that both lack the field compare equal.
        return this.changeDraftSellingPrice.equals(that.changeDraftSellingPrice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mixing scheme used by each hashCode in this file: start at 1, then for each field
        // multiply by 1000003 and XOR in the field's hash. With one field whose hash is 5, this
        // gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= changeDraftSellingPrice.hashCode();
        $hashCode = h;
        // Written last so a concurrent reader never sees the flag set with a stale $hashCode. Two
        // threads may both compute, but they store the same value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object on every map call.
       */
      public final ChangeDraftSellingPrice1.Mapper changeDraftSellingPrice1FieldMapper = new ChangeDraftSellingPrice1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the JSON value is present. For a JSON null
        // it returns null, which Data's constructor turns into absent.
        final ChangeDraftSellingPrice1 changeDraftSellingPrice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangeDraftSellingPrice1>() {
          @Override
          public ChangeDraftSellingPrice1 read(ResponseReader reader) {
            return changeDraftSellingPrice1FieldMapper.map(reader);
          }
        });
        return new Data(changeDraftSellingPrice);
      }
    }
  }

  /**
   * Payload of the mutation field: its __typename plus the DraftResponse fragment data, which is
   * read from the same JSON object.
   */
  public static class ChangeDraftSellingPrice1 {
    /**
     * Only index 0 is read by the mapper and written by the marshaller; the fragment fields are
     * handled by Fragments.Mapper through its own field table.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ChangeDraftSellingPrice1(String __typename, Fragments fragments) {
      // Both values are required; a null for either one throws, so a payload without __typename
      // fails to build.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment writes its own fields into the same
          // object, so both share one JSON level.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeDraftSellingPrice1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeDraftSellingPrice1) {
        ChangeDraftSellingPrice1 that = (ChangeDraftSellingPrice1) o;
        // Both fields are known to be non-null from the constructor checks, so they can be
        // dereferenced directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With two fields the hash is ((1000003 ^ a) * 1000003) ^ b, where a and b are the field
        // hashes. The multiplication overflows and wraps silently, as int arithmetic does in Java.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads this object's fields in the same order the marshaller writes them: __typename, then
     * the fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<ChangeDraftSellingPrice1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ChangeDraftSellingPrice1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment mapper uses the same reader, not a nested one, because fragment fields sit
        // beside __typename in the JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangeDraftSellingPrice1(__typename, fragments);
      }
    }

    /**
     * Wrapper for the fragment spreads on this selection. There is only one here, DraftResponse,
     * so it holds a single required value.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(DraftResponse draftResponse) {
        // If the fragment reader yields null, this check rejects it, and parsing of the whole
        // payload fails instead of producing a half-built object.
        this.draftResponse = Utils.checkNotNull(draftResponse, "draftResponse == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them under a new key.
            writer.writeFragment(draftResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "draftResponse=" + draftResponse
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        // Identity check first, so comparing an object with itself does not recurse into the
        // fragment's own equals.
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
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= draftResponse.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename. The reader uses the already-read type name to
         * decide whether DraftResponse applies to this object.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One DraftResponse mapper per Fragments.Mapper, reused for every read this mapper
         * performs.
         */
        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader receives the same reader positioned on the current object, so the
          // DraftResponse mapper reads its fields from the level that holds __typename.
          final DraftResponse draftResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DraftResponse>() {
            @Override
            public DraftResponse read(ResponseReader reader) {
              return draftResponseFieldMapper.map(reader);
            }
          });
          // The result goes straight into the constructor, whose null check is the only guard
          // against a missing fragment.
          return new Fragments(draftResponse);
        }
      }
    }
  }
}
