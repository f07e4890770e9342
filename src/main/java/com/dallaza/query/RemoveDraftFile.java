/*
 * Defines a GraphQL mutation for the Apollo runtime that removes a file from a draft and reads
 * back the full updated draft, including its errors and warnings. A caller constructs it from a
 * RemoveDraftFileInput, which Variables stores under the "input" key and serializes into the
 * request body alongside the operation id and the minified document. On a reply, every parse
 * overload funnels into SimpleOperationResponseParser, which drives Data.Mapper, then
 * RemoveDraftFile1.Mapper, then Fragments.Mapper, ending in the DraftResponse fragment mapper. The
 * response classes are immutable and marshal back along the same path, and each caches its
 * toString and hashCode in transient volatile fields.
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

import type.RemoveDraftFileInput;

public final class RemoveDraftFile implements Mutation<RemoveDraftFile.Data, Optional<RemoveDraftFile.Data>, RemoveDraftFile.Variables> {
  /**
   * Returned by operationId() and placed in the request body by OperationRequestBodyComposer;
   * treat it as paired with QUERY_DOCUMENT and keep the two in step when either changes.
   */
  public static final String OPERATION_ID = "b105e5e730b70650d63af5f47687ef3809a21d2be46b5f4887a4617ae04e67a4";

  /**
   * Minified once at class load. The mutation selects removeDraftFile and spreads DraftResponse,
   * and every fragment reached from there must be defined in this same string, because a GraphQL
   * server rejects a spread whose fragment is not defined in the document. The first: 99 and
   * first: 10 arguments cap how many event types, files and tickets per file the server returns.
   * Parsing of the nested selections happens in the fragment classes, so a change to a selection
   * here needs a matching change in the class that maps it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveDraftFile($input: RemoveDraftFileInput!) {\n"
        + "  removeDraftFile(input: $input) {\n"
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
   * The returned name must match the operation name written in QUERY_DOCUMENT, "RemoveDraftFile".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "RemoveDraftFile";
    }
  };

  /**
   * Built once by the constructor and never replaced, so variables() always returns this same
   * instance.
   */
  public final RemoveDraftFile.Variables variables;

  public RemoveDraftFile(RemoveDraftFileInput input) {
    // This is the only null guard on the input: Variables accepts whatever it is given, and its
    // marshaller dereferences input when the request body is written.
    Utils.checkNotNull(input, "input == null");
    variables = new RemoveDraftFile.Variables(input);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public RemoveDraftFile.Variables variables() {
    return variables;
  }

  /**
   * Optional.fromNullable turns a null data object, as when a response carries only errors, into
   * an absent Optional instead of a null.
   */
  @Override public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }

  /**
   * Returns a fresh mapper on each call; the mapper holds the child mappers for the nested
   * objects, which it reuses for every read it performs.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags ask for no automatic persisted query and for the full query document to be
    // included in the body, so the server receives QUERY_DOCUMENT as well as the operation id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, with the default adapters, so custom scalars fall back to
    // the built-in mappings.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here, so any change to how a response is read
    // belongs in this method.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer, which is itself a BufferedSource, so byte input
    // reuses the stream path instead of needing a parser of its own.
    Buffer source = new Buffer();
    source.write(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Root of the response: a single nullable removeDraftFile object, mapped by Data.Mapper and
   * written back by marshaller().
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the one field descriptor. The arguments map records input as a variable reference,
      // kind "Variable" with variableName "input", so the argument is resolved against the
      // operation's variables rather than taken as a literal; the name must equal the key
      // Variables puts into valueMap.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The true flag marks the field as nullable, which is why Data keeps it in an Optional
      // instead of rejecting null.
      fields[0] = ResponseField.forObject("removeDraftFile", "removeDraftFile", Collections.unmodifiableMap(arguments),
          true, Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    /**
     * Absent when the server returned null for removeDraftFile; never itself null, because the
     * constructor always wraps the argument.
     */
    public final Optional<RemoveDraftFile1> removeDraftFile;

    /**
     * Lazily filled caches. Transient keeps them out of serialization; volatile lets other threads
     * see the cached values. Two threads may both compute a value at once, but the fields they
     * read are final, so both results are equal.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(RemoveDraftFile1 removeDraftFile) {
      this.removeDraftFile = Optional.fromNullable(removeDraftFile);
    }

    public Optional<RemoveDraftFile1> removeDraftFile() {
      return this.removeDraftFile;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // When the payload is absent a null marshaller is passed, so the field is written as
          // null rather than being left out.
          writer.writeObject($responseFields[0], removeDraftFile.isPresent() ? removeDraftFile.get().marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "removeDraftFile=" + removeDraftFile
            + "}";
      }
      return $toString;
    }

    /**
     * Equality rests only on the Optional payload, so two Data objects that both hold an absent
     * payload are equal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.removeDraftFile.equals(that.removeDraftFile);
      }
      return false;
    }

    /**
     * Starts from 1 and multiplies by 1000003 before each xor; with one field whose hash is 5 the
     * result is 1000003 ^ 5 = 1000006. $hashCode is written before the flag, so a thread that
     * reads the volatile flag as true also sees the stored hash.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= removeDraftFile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final RemoveDraftFile1.Mapper removeDraftFile1FieldMapper = new RemoveDraftFile1.Mapper();

      @Override public Data map(ResponseReader responseReader) {
        // readObject returns null when the field is JSON null, without calling the ObjectReader;
        // the Data constructor then turns that null into an absent Optional.
        final RemoveDraftFile1 removeDraftFile = responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveDraftFile1>() {
          @Override public RemoveDraftFile1 read(ResponseReader reader) {
            return removeDraftFile1FieldMapper.map(reader);
          }
        });
        return new Data(removeDraftFile);
      }
    }
  }

  /**
   * The removeDraftFile payload: its __typename plus the DraftResponse fragment, whose fields sit
   * in the same JSON object rather than in a nested one.
   */
  public static class RemoveDraftFile1 {
    /**
     * Only index 0 is read or written by this class.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typeName;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public RemoveDraftFile1(String typeName, Fragments fragments) {
      // Both parts are required, so mapping a payload that lacks __typename, or that yields no
      // fragment data, throws here instead of building a partial object.
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // __typename is written first and the fragment's fields are then written into the same
          // object, mirroring how map reads them from one reader.
          writer.writeString(RESPONSE_FIELDS[0], typeName);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "RemoveDraftFile1{"
            + "__typename=" + typeName + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RemoveDraftFile1) {
        RemoveDraftFile1 that = (RemoveDraftFile1) o;
        return this.typeName.equals(that.typeName)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Each field is folded in by multiplying by 1000003 and then xoring, so the result is
     * ((1000003 ^ typeName hash) * 1000003) ^ fragments hash, and the order of fields affects the
     * value.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveDraftFile1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public RemoveDraftFile1 map(ResponseReader responseReader) {
        // The reader is positioned on the removeDraftFile object; __typename is read first, and
        // the fragments mapper then reads its fields from the same reader.
        final String typeName = responseReader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsFieldMapper.map(responseReader);
        return new RemoveDraftFile1(typeName, fragments);
      }
    }

    /**
     * Holds the DraftResponse spread that the mutation selects; it is read from and written to the
     * enclosing payload object, not from a separate key.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(DraftResponse draftResponse) {
        // The fragment is mandatory: a null from the fragment mapper makes construction fail here.
        this.draftResponse = Utils.checkNotNull(draftResponse, "draftResponse == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller draftResponseMarshaller = draftResponse.marshaller();
            // writeFragment writes the fragment's fields inline into the object currently being
            // written, next to __typename.
            writer.writeFragment(draftResponseMarshaller);
          }
        };
      }

      @Override public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "draftResponse=" + draftResponse
              + "}";
        }
        return cachedToString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.draftResponse.equals(that.draftResponse);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= draftResponse.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Descriptor passed to readFragment; its condition list is empty, and it is keyed on
         * __typename like the enclosing object's first field.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every payload this mapper reads.
         */
        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override public Fragments map(ResponseReader responseReader) {
          // The ObjectReader builds the fragment from the same reader that holds the payload's
          // __typename; whatever it returns goes straight to the Fragments constructor, which
          // rejects null.
          final DraftResponse draftResponse = responseReader.readFragment($responseFields[0], new ResponseReader.ObjectReader<DraftResponse>() {
            @Override public DraftResponse read(ResponseReader reader) {
              return draftResponseFieldMapper.map(reader);
            }
          });
          return new Fragments(draftResponse);
        }
      }
    }
  }

  /**
   * The operation's variables: the single input object, exposed as a map for lookups and as a
   * marshaller for the request body.
   */
  public static final class Variables extends Operation.Variables {
    public final RemoveDraftFileInput input;

    /**
     * Transient, so it is left out of Java serialization; it is filled only by the constructor,
     * and valueMap() hands out a read-only view of it rather than a copy.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(RemoveDraftFileInput input) {
      this.input = input;
      // The key "input" must match $input in QUERY_DOCUMENT and the variableName recorded in
      // Data's field arguments, or the argument would not resolve.
      this.valueMap.put("input", input);
    }

    public RemoveDraftFileInput input() {
      return input;
    }

    @Override public Map<String, Object> valueMap() {
      // The unmodifiable view stops callers from changing the variables after the operation is
      // built.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the same "input" key; the nested fields are written by
          // RemoveDraftFileInput's own marshaller, and this step relies on input being non-null,
          // which the RemoveDraftFile constructor checks.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
