/*
 * Defines one GraphQL mutation that sends a single setNewDraftSellingPrice input object and reads
 * back a draft result, plugged into the Apollo runtime through the Mutation interface. A caller
 * builds the operation from a non-null input, and Variables exposes it both as a map for the
 * runtime and as a marshaller that writes it into the request body beside the minified query text.
 * On the way back, parse hands the response to Apollo's parser, which drives Data.Mapper, then
 * SetNewDraftSellingPrice1.Mapper, then Fragments.Mapper, which passes the same reader to the
 * DraftResponse fragment mapper. The marshallers walk that chain in the same order to write a
 * parsed object back out. After construction, the result classes change only their lazily filled
 * toString and hashCode caches.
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

import type.SetNewDraftSellingPriceInput;

/**
 * The three type arguments tie the raw parsed type (Data), the type callers receive (Optional of
 * Data, produced by wrapData) and the variable holder together, so the runtime can move from
 * request to typed result without casts.
 */
public final class SetNewDraftSellingPrice implements Mutation<SetNewDraftSellingPrice.Data, Optional<SetNewDraftSellingPrice.Data>, SetNewDraftSellingPrice.Variables> {
  /**
   * Returned unchanged by operationId(), so each instance reports the same identifier for this
   * mutation.
   */
  public static final String OPERATION_ID = "c17f60b4264a0a1d1038fa7fa64bdc9e4631b6732ede493a10ca63220d3c5699";

  /**
   * The text holds the mutation plus every fragment it reaches, directly or through other
   * fragments, because the server needs each fragment definition that is spread. It is minified
   * once, when the class loads. The $input variable name must match the key written by Variables
   * and the variableName in Data's argument map. The first: arguments request at most 99 event
   * types, 10 files and 99 tickets per file, so larger connections come back cut to those sizes.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation SetNewDraftSellingPrice($input: setNewDraftSellingPriceInput!) {\n"
      + "  setNewDraftSellingPrice(input: $input) {\n"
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
   * The name returned here must equal the operation name in QUERY_DOCUMENT, since both describe
   * the same mutation to the runtime.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetNewDraftSellingPrice";
    }
  };

  /**
   * Built once in the constructor and handed out by variables(), so every request made from this
   * instance sends the same input.
   */
  public final Variables variables;

  public SetNewDraftSellingPrice(SetNewDraftSellingPriceInput input) {
    // Null is rejected here, before Variables is built, so the marshaller in Variables can call
    // input.marshaller() without a null check.
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody() {
    // Both overloads pass the same two flags and differ only in which scalar adapters serialize
    // custom scalar values in the variables, so a body built with ScalarTypeAdapters.DEFAULT
    // matches the one built by the second overload when it is given the defaults.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Optional<Data> wrapData(SetNewDraftSellingPrice.Data data) {
    // A null Data, as when the response carries no data, becomes an absent Optional, so callers
    // test presence and do not receive null.
    return Optional.fromNullable(data);
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is made on each call, and it builds its own nested mappers, so no mapper
    // state is shared between parses.
    return new Data.Mapper();
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    // Each parse overload feeds into the stream version below, so default scalar adapters and
    // bytes already in memory all pass through the same parsing path.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copying the bytes into an okio Buffer turns them into a BufferedSource, which lets this
    // overload reuse the stream-based parse and not keep a second parsing path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the one operation variable in two forms: the typed field for callers and the keyed map
   * the runtime reads when it resolves field arguments.
   */
  public static final class Variables extends Operation.Variables {
    public final SetNewDraftSellingPriceInput input;

    /**
     * A LinkedHashMap keeps keys in insertion order. It is transient, so it is left out of Java
     * serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(SetNewDraftSellingPriceInput input) {
      this.input = input;
      // The key "input" must match both the $input variable in QUERY_DOCUMENT and the variableName
      // placed in Data's argument map, or the runtime cannot resolve the argument.
      this.valueMap.put("input", input);
    }

    public SetNewDraftSellingPriceInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables. The view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the same "input" key and lets the input type's own marshaller
          // write its nested fields, so the request body nests the object under that variable
          // name.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response: it holds the single top-level mutation field, which the server may
   * return as null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The argument map tells the runtime that the field's input argument comes from the
      // operation variable named input, not from a literal. The runtime then looks that name up in
      // Variables.valueMap when it needs the argument value.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      // The true flag marks the field as optional, which is why the mapper can yield null here and
      // Data stores it in an Optional. No conditions are attached, so the field is read
      // unconditionally.
      $responseFields = new ResponseField[] {ResponseField.forObject("setNewDraftSellingPrice", "setNewDraftSellingPrice", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())};
    }

    /**
     * Present when the server returned the mutation result and absent when it was null, so callers
     * must check isPresent before get.
     */
    public final Optional<SetNewDraftSellingPrice1> setNewDraftSellingPrice;

    /**
     * Filled on the first toString call. Because every field is final, the cached text stays
     * correct for the life of the object.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null and wraps it with fromNullable, so the mapper can pass a missing field straight
     * through.
     */
    public Data(SetNewDraftSellingPrice1 setNewDraftSellingPrice) {
      this.setNewDraftSellingPrice = Optional.fromNullable(setNewDraftSellingPrice);
    }

    public Optional<SetNewDraftSellingPrice1> setNewDraftSellingPrice() {
      return this.setNewDraftSellingPrice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent result is written as a null object, which mirrors how the mapper reads a
          // null field into an absent Optional.
          writer.writeObject($responseFields[0], setNewDraftSellingPrice.isPresent() ? setNewDraftSellingPrice.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see a null cache and build the string; both produce the same text, so
      // the race only wastes work. The field is volatile, so a finished string is visible to other
      // threads.
      if ($toString == null) {
        StringBuilder stringBuilder = new StringBuilder("Data{");
        stringBuilder.append("setNewDraftSellingPrice=").append(setNewDraftSellingPrice);
        stringBuilder.append("}");
        $toString = stringBuilder.toString();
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
        return this.setNewDraftSellingPrice.equals(that.setNewDraftSellingPrice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set. Because both are volatile, a thread that sees
      // the flag as true also sees the hash. For a field hash F, the result is 1 * 1000003 =
      // 1000003, then 1000003 ^ F.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= setNewDraftSellingPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one nested mapper for the life of this mapper, so repeated map calls reuse it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final SetNewDraftSellingPrice1.Mapper setNewDraftSellingPrice1FieldMapper = new SetNewDraftSellingPrice1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader uses the field definition from $responseFields, including its argument map,
        // and calls the nested ObjectReader to build the object. A null field gives null, which
        // Data then wraps as absent.
        final SetNewDraftSellingPrice1 setNewDraftSellingPrice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SetNewDraftSellingPrice1>() {
          @Override
          public SetNewDraftSellingPrice1 read(ResponseReader reader) {
            return setNewDraftSellingPrice1FieldMapper.map(reader);
          }
        });
        return new Data(setNewDraftSellingPrice);
      }
    }
  }

  /**
   * The typed body of the mutation field: its __typename plus the DraftResponse fragment data,
   * which is read from the same JSON object and not from a nested field.
   */
  public static class SetNewDraftSellingPrice1 {
    /**
     * Only the first entry is used by this class, for reading and writing __typename. The fragment
     * fields are described by Fragments.Mapper's own field array.
     */
    public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    public final String __typename;

    public final Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public SetNewDraftSellingPrice1(String __typename, Fragments fragments) {
      // Both values are required. A response object without __typename, or with no fragment data,
      // makes construction throw with the given message and does not yield a half-built object.
      this.__typename = (String) Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first and the fragment fields after it, into the same object,
          // which matches the order in which the mapper reads them.
          writer.writeString(responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        StringBuilder stringBuilder = new StringBuilder("SetNewDraftSellingPrice1{");
        stringBuilder.append("__typename=").append(__typename).append(", ");
        stringBuilder.append("fragments=").append(fragments);
        stringBuilder.append("}");
        toStringCache = stringBuilder.toString();
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetNewDraftSellingPrice1) {
        SetNewDraftSellingPrice1 that = (SetNewDraftSellingPrice1) o;
        // __typename and fragment data must both be equal. This relies on DraftResponse defining
        // equals for value comparison.
        return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash combines the two fields in order. With hashes T for __typename and F for
      // fragments, h = ((1000003 ^ T) * 1000003) ^ F, and the multiply wraps on int overflow.
      // Swapping the values of the two fields usually gives a different hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    /**
     * Reads __typename and then builds the fragments from the same reader position, since the
     * fragment's fields sit in the same JSON object as __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<SetNewDraftSellingPrice1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SetNewDraftSellingPrice1 map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The fragment mapper reads from the same reader and not from a child object, which is how
        // the fields spread through ...DraftResponse are picked up.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SetNewDraftSellingPrice1(__typename, fragments);
      }
    }

    /**
     * Wraps the fragments spread into this selection. There is one, DraftResponse, so the mutation
     * result can be handled through the shared fragment type.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(DraftResponse draftResponse) {
        // The fragment must be present. If the reader returns null for it, construction fails
        // here.
        this.draftResponse = (DraftResponse) Utils.checkNotNull(draftResponse, "draftResponse == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields straight into the enclosing object and
            // does not nest them under a key, which matches how they were read.
            writer.writeFragment(draftResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          StringBuilder stringBuilder = new StringBuilder("Fragments{");
          stringBuilder.append("draftResponse=").append(draftResponse);
          stringBuilder.append("}");
          toStringCache = stringBuilder.toString();
        }
        return toStringCache;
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
        // Same memoized pattern as the enclosing class. For a fragment hash D the result is
        // 1000003 ^ D.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= draftResponse.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field with no type conditions, so the runtime reads the DraftResponse
         * fragment for every object and does not filter by __typename.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader is given the reader for the same object and delegates to the
          // fragment's own mapper. The result goes into Fragments, whose constructor rejects null.
          DraftResponse draftResponse = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DraftResponse>() {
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
