/*
 * Sends the removeActiveDraft GraphQL mutation, which takes no variables, and turns the reply into
 * typed objects built around the DraftResponse fragment. The operation object supplies its name,
 * id and minified document to Apollo, which composes the request body from them. Every parse
 * overload ends in SimpleOperationResponseParser. That parser drives Data.Mapper, which reads the
 * nullable removeActiveDraft object through RemoveActiveDraft1.Mapper; that mapper reads
 * __typename and then passes the same reader to Fragments.Mapper to build the DraftResponse. The
 * marshallers walk the same tree in reverse to write it back out. Each value class lazily caches
 * its toString and hashCode in volatile transient fields.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The three type arguments are the parsed Data, the Optional wrapper that wrapData returns, and
 * the plain Variables type, because the mutation declares no arguments.
 */
public final class RemoveActiveDraft implements Mutation<RemoveActiveDraft.Data, Optional<RemoveActiveDraft.Data>, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); the request composer and the server use it as this
   * operation's identifier.
   */
  public static final String OPERATION_ID = "03130d6d125e1a517a8ef54764279611f51615880431c431102710a3fe1190c0";

  /**
   * Minified once, when the class is initialised. The text must define every fragment it spreads,
   * directly or through other fragments, so the whole chain from DraftResponse down to Money and
   * OrganizerProduct is included. The connection limits cap the reply: at most 10 draft files, and
   * at most 99 event types and 99 tickets per file.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RemoveActiveDraft {\n"
        + "  removeActiveDraft {\n"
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
   * Must match the operation name declared in QUERY_DOCUMENT, which is RemoveActiveDraft.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveActiveDraft";
    }
  };

  /**
   * The shared empty instance is used because the mutation has no arguments, so the request body
   * carries no variable values.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
   * Turns a null Data, as in a reply without usable data, into an absent Optional instead of
   * passing null to callers.
   */
  @Override
  public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is made on each call; it builds its child mappers once and reuses them for every
   * field it reads.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The flags ask OperationRequestBodyComposer not to use automatic persisted queries and to
   * include the full query document in the body.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can do the work; all
   * parse paths end in the same parser call.
   */
  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Falls back to the default scalar adapters; the document reads only strings through this class,
   * so custom adapters matter only for nested fragment types.
   */
  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The parser reads the JSON reply, maps its data section through responseFieldMapper() and wraps
   * the result with wrapData, so a missing data section becomes an absent Optional.
   */
  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Gives back an empty Builder; there is no variable for it to set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Root of the parsed reply, holding the single top-level field the mutation selects.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares removeActiveDraft as an object field with no arguments, marked optional (the true
     * flag) and with no conditions, so a JSON null is accepted for it.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forObject("removeActiveDraft", "removeActiveDraft", null, true, Collections.emptyList())
    };

    /**
     * Never null itself; an absent Optional stands for a null removeActiveDraft in the reply.
     */
    public final Optional<RemoveActiveDraft1> removeActiveDraft;

    /**
     * Transient keeps the cache out of Java serialisation. Volatile lets other threads see it once
     * it is written. Building the same string twice in a race does no harm, because the value is
     * always the same.
     */
    public transient volatile String $toString;

    /**
     * Read only after $hashCodeMemoized is seen true; the volatile write order in hashCode() makes
     * that read see the stored value.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(RemoveActiveDraft1 removeActiveDraft) {
      this.removeActiveDraft = Optional.fromNullable(removeActiveDraft);
    }

    public Optional<RemoveActiveDraft1> removeActiveDraft() {
      return this.removeActiveDraft;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is absent, a null marshaller is passed so that the writer emits
          // removeActiveDraft as null.
          writer.writeObject($responseFields[0], removeActiveDraft.isPresent() ? removeActiveDraft.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first use; the Optional's own toString stands for the nested
      // object.
      if ($toString == null) {
        $toString = "Data{"
            + "removeActiveDraft=" + removeActiveDraft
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
        // Compares through Optional.equals, so two absent fields are equal and two present ones
        // are compared by their contents.
        return this.removeActiveDraft.equals(that.removeActiveDraft);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Seeded with 1 and mixed with the prime 1000003; if the field's hash is 0, h ends as
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= removeActiveDraft.hashCode();
        // The hash is stored before the flag is set. A thread that sees the flag true therefore
        // also sees the finished hash rather than the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused for every object it reads, since the mapper keeps no
       * per-read state.
       */
      public final RemoveActiveDraft1.Mapper removeActiveDraft1FieldMapper = new RemoveActiveDraft1.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the field holds an object; for a JSON null
        // it returns null, which the Data constructor turns into an absent Optional.
        final RemoveActiveDraft1 removeActiveDraft = reader.<RemoveActiveDraft1>readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveActiveDraft1>() {
          @Override
          public RemoveActiveDraft1 read(ResponseReader reader) {
            // Hands the nested object's reader to RemoveActiveDraft1.Mapper, which reads
            // __typename and the fragment fields from that one object.
            return removeActiveDraft1FieldMapper.map(reader);
          }
        });
        return new Data(removeActiveDraft);
      }
    }
  }

  /**
   * Object returned by the mutation field: its concrete GraphQL type name plus the DraftResponse
   * fragment data read from the same JSON object.
   */
  public static class RemoveActiveDraft1 {
    /**
     * Index 0 drives both the mapper's read and the marshaller's write of __typename; that field
     * is marked non-optional (false).
     */
    public static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments are required; Utils.checkNotNull throws with the given message when either is
     * null, so a mapper that builds this from a reply missing __typename fails here.
     */
    public RemoveActiveDraft1(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, then the fragment writes its own fields into this same
          // JSON object, so the fragment stays flat rather than becoming a nested child.
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RemoveActiveDraft1{"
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
      if (o instanceof RemoveActiveDraft1) {
        RemoveActiveDraft1 that = (RemoveActiveDraft1) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both field hashes 0, h becomes 1000003 * 1000003, which wraps in int arithmetic to
      // -721379959; the multiply before each XOR makes field order matter.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // As in Data, the value is stored before the flag so that readers who see the flag also
        // see the hash.
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveActiveDraft1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The typename and the fragment come from one reader over one JSON object, so
       * Fragments.Mapper must read the same object rather than a child field.
       */
      @Override
      public RemoveActiveDraft1 map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RemoveActiveDraft1(__typename, fragments);
      }
    }

    /**
     * Holds the typed data for every fragment spread on removeActiveDraft; the document spreads
     * only DraftResponse, so that is the single member.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      /**
       * A null DraftResponse is rejected here, so the fragment must always be present in a parsed
       * reply.
       */
      public Fragments(DraftResponse draftResponse) {
        this.draftResponse = Utils.checkNotNull(draftResponse, "draftResponse == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller marshaller = draftResponse.marshaller();
            // writeFragment merges the fragment's fields into the object that is currently being
            // written, next to the __typename written before it.
            writer.writeFragment(marshaller);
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
        // Equality depends only on the DraftResponse contents, which DraftResponse's own equals
        // decides.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.draftResponse.equals(that.draftResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same scheme as Data: a single field mixed into 1 * 1000003 and cached behind the
        // volatile flag.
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
         * A fragment field keyed on __typename with no type conditions, so readFragment applies it
         * whatever type name the reply reports.
         */
        public static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Reused for every read; it does the detailed mapping of the DraftResponse selection set,
         * including its nested draft, errors and warnings.
         */
        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the fragment from the current object rather than a child field, then hands the
          // result to the Fragments constructor, which throws if it is null.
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
