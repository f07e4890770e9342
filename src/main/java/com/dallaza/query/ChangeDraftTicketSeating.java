/*
 * Defines the GraphQL mutation that changes a ticket draft's seating. It carries one required
 * ChangeDraftTicketSeatingInput variable, the full operation text with every fragment it spreads,
 * and the code that reads and writes the reply. A caller builds the operation from an input, which
 * Variables holds and writes under the key "input" when the request body is composed. Replies go
 * to o.b together with this operation, and reading flows from Data.Mapper to
 * ChangeDraftTicketSeating1.Mapper to Fragments.Mapper and then to DraftResponse.Mapper, so the
 * nested objects are built innermost first. Each value class caches its toString text and hash in
 * transient volatile fields.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.DraftResponse;

import g.d.a.i.f;
import g.d.a.i.j.e;
import g.d.a.i.j.g_2;
import g.d.a.i.j.h;
import g.d.a.i.j.i;
import g.d.a.i.j.k;
import g.d.a.i.j.l;
import g.d.a.i.j.m;
import g.d.a.i.j.n;
import g.d.a.i.j.o;
import g.d.a.i.j.p;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.ChangeDraftTicketSeatingInput;

public final class ChangeDraftTicketSeating implements Mutation<ChangeDraftTicketSeating.Data, h<ChangeDraftTicketSeating.Data>,
    ChangeDraftTicketSeating.Variables> {
  /**
   * Returned unchanged by operationId(); it is a literal, so it does not follow edits made to
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "e29ee69d65aa4a318848998a9990db84aaa222300e7712e55e61c60a17489262";

  /**
   * Passed through i.a once, at class load. GraphQL requires every spread fragment to be defined
   * in the same document, so the text carries each fragment reached from DraftResponse, down to
   * Money and OrganizerProduct. Connection fields are capped by their arguments: event types and
   * file tickets at 99, files at 10.
   */
  public static final String QUERY_DOCUMENT = i.a(
      "mutation ChangeDraftTicketSeating($input: ChangeDraftTicketSeatingInput!) {\n"
          + "  changeDraftTicketSeating(input: $input) {\n"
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
   * One shared anonymous f whose name() gives the same word that follows "mutation" in
   * QUERY_DOCUMENT; name() below returns this instance each time.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "ChangeDraftTicketSeating";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same instance on
   * every call.
   */
  public final ChangeDraftTicketSeating.Variables variables;

  /**
   * The input goes to p.a with the message "input == null" before Variables wraps it; Variables
   * itself makes no such check.
   */
  public ChangeDraftTicketSeating(ChangeDraftTicketSeatingInput input) {
    p.a(input, "input == null");
    variables = new ChangeDraftTicketSeating.Variables(input);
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
  public h<ChangeDraftTicketSeating.Data> wrapData(ChangeDraftTicketSeating.Data data) {
    // A null data is handed to h.fromNullable like any other value; nothing is checked here.
    return h.fromNullable(data);
  }

  @Override
  public ChangeDraftTicketSeating.Variables variables() {
    return variables;
  }

  @Override
  public k<ChangeDraftTicketSeating.Data> responseFieldMapper() {
    // Gives a new Data.Mapper on each call; each mapper builds its nested mappers in field
    // initialisers, so separate calls share no mapper objects.
    return new Data.Mapper();
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  @Override
  public j composeRequestBody() {
    // Same as the overload below, with ScalarTypeAdapters.c_3 as the adapters; both overloads pass
    // the same two boolean flags to g_2.a.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<ChangeDraftTicketSeating.Data>> parse(
      j byteString) throws IOException {
    // Delegates with ScalarTypeAdapters.c_3 as the default adapters.
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<ChangeDraftTicketSeating.Data>> parse(
      j byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The bytes are written into a fresh c2.f through S, and that buffer is passed on to the
    // overload that takes a c2.i source.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<ChangeDraftTicketSeating.Data>> parse(
      c2.i source) throws IOException {
    // Delegates with ScalarTypeAdapters.c_3 as the default adapters.
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<ChangeDraftTicketSeating.Data>> parse(
      c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: o.b receives the source, this operation and the adapters.
    return o.b(source, this, scalarTypeAdapters);
  }

  public static ChangeDraftTicketSeating.Builder builder() {
    return new Builder();
  }

  /**
   * Root of the reply; its one field, changeDraftTicketSeating, may be absent.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map {input: {kind: Variable, variableName: input}}, so the field's
      // input argument refers to the operation variable named input, the same key
      // Variables.valueMap uses. Both maps are LinkedHashMaps, which keeps insertion order, and
      // both are wrapped unmodifiable before use.
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // One response field; the fourth argument, true, marks it optional, in line with the
      // nullable value the constructor accepts.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("changeDraftTicketSeating", "changeDraftTicketSeating", Collections.unmodifiableMap(arguments),
          true, Collections.emptyList())
      };
    }

    /**
     * Set through h.fromNullable in the constructor; marshaller, equals and hashCode call methods
     * on it with no null check, so the constructor must always have run.
     */
    public final h<ChangeDraftTicketSeating.ChangeDraftTicketSeating1> changeDraftTicketSeating;

    /**
     * Filled lazily by toString. Transient keeps it out of Java serialisation, and volatile makes
     * a value written by one thread visible to others; a race only computes the same text twice.
     */
    public transient volatile String $toString;

    /**
     * hashCode writes this before setting $hashCodeMemoized, so with both fields volatile a thread
     * that sees the flag true also sees the finished value.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangeDraftTicketSeating.ChangeDraftTicketSeating1 changeDraftTicketSeating) {
      this.changeDraftTicketSeating = h.fromNullable(changeDraftTicketSeating);
    }

    public h<ChangeDraftTicketSeating.ChangeDraftTicketSeating1> changeDraftTicketSeating() {
      return changeDraftTicketSeating;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // An absent field is written with a null marshaller; a present one writes itself through
          // its own marshaller.
          writer.writeObject($responseFields[0], changeDraftTicketSeating.isPresent() ? changeDraftTicketSeating.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused afterwards; the field's text comes from its own toString.
      if ($toString == null) {
        $toString = "Data{"
          + "changeDraftTicketSeating=" + changeDraftTicketSeating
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
        // Equality depends only on the wrapped field; the cached fields are never compared.
        return this.changeDraftTicketSeating.equals(that.changeDraftTicketSeating);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash in the style used by every class here: start at 1, multiply by 1000003, XOR each
      // field's hash. With one field the result is 1000003 XOR the field's hash, for example
      // 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changeDraftTicketSeating.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root field and hands the nested object to one ChangeDraftTicketSeating1.Mapper
     * held in a field, so a single Data.Mapper reuses that child on every map call.
     */
    public static final class Mapper implements k<Data> {
      public final ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Mapper changeDraftTicketSeating1FieldMapper = new ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Mapper();

      @Override
      public Data map(m reader) {
        // reader.readObject receives the field description and a callback, and the callback passes
        // the nested reader to the child mapper. The result may be null for this optional field,
        // and the Data constructor accepts that.
        final ChangeDraftTicketSeating.ChangeDraftTicketSeating1 changeDraftTicketSeating = reader.readObject($responseFields[0], new m.c<ChangeDraftTicketSeating.ChangeDraftTicketSeating1>() {
          @Override
          public ChangeDraftTicketSeating.ChangeDraftTicketSeating1 read(m reader) {
            return changeDraftTicketSeating1FieldMapper.map(reader);
          }
        });
        return new Data(changeDraftTicketSeating);
      }
    }
  }

  /**
   * Reply object of the mutation field: its __typename plus the DraftResponse fragment data held
   * in Fragments.
   */
  public static class ChangeDraftTicketSeating1 {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Each argument goes to p.a with a message naming it before being stored. equals, hashCode and
     * toString then dereference both fields directly.
     */
    public ChangeDraftTicketSeating1(String __typename,
        ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments fragments) {
      p.a(__typename, "__typename == null");
      this.__typename = __typename;
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // __typename is written first, then the fragment fields go through the same writer,
          // mirroring the read order in Mapper.map.
          writer.writeString(responseFields[0], ChangeDraftTicketSeating1.this.__typename);
          final ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments fragments = ChangeDraftTicketSeating1.this.fragments;
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "ChangeDraftTicketSeating1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeDraftTicketSeating.ChangeDraftTicketSeating1) {
        ChangeDraftTicketSeating.ChangeDraftTicketSeating1 that = (ChangeDraftTicketSeating.ChangeDraftTicketSeating1) o;
        // Equal when both typename and fragment data are equal; the cached fields play no part.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Two-field form: ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash. Java int
        // multiplication wraps on overflow, which only changes the spread of hash values.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements k<ChangeDraftTicketSeating.ChangeDraftTicketSeating1> {
      public final ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments.Mapper fragmentsFieldMapper = new ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments.Mapper();

      @Override
      public ChangeDraftTicketSeating.ChangeDraftTicketSeating1 map(m reader) {
        // The typename is read first, and Fragments.Mapper then reads the fragment from the same
        // reader rather than from a child object.
        final String __typename = reader.readString(ChangeDraftTicketSeating.ChangeDraftTicketSeating1.responseFields[0]);
        final ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments fragments = this.fragmentsFieldMapper.map(reader);
        return new ChangeDraftTicketSeating.ChangeDraftTicketSeating1(__typename, fragments);
      }
    }

    /**
     * Holds the DraftResponse fragment, read from the same reply object as the enclosing
     * ChangeDraftTicketSeating1 and not from a nested field.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      /**
       * draftResponse goes to p.a with the message "draftResponse == null" before being stored;
       * the other methods dereference it without a check.
       */
      public Fragments(DraftResponse draftResponse) {
        p.a(draftResponse, "draftResponse == null");
        this.draftResponse = draftResponse;
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // The DraftResponse marshaller is handed to writer.writeFragment, not writeObject,
            // mirroring the readFragment call in Mapper.map.
            final l draftResponseMarshaller = draftResponse.marshaller();
            writer.writeFragment(draftResponseMarshaller);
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
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments) {
          ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments that = (ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments) o;
          // Equality rests wholly on DraftResponse's own equals.
          return this.draftResponse.equals(that.draftResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One-field form: 1000003 XOR the DraftResponse hash, so equal fragments give equal
        // hashes, as equals requires.
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= draftResponse.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements k<ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments> {
        /**
         * One fragment field under the name __typename, with no conditions; readFragment receives
         * it when reading the DraftResponse part.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One DraftResponse.Mapper per Fragments.Mapper, reused on every map call.
         */
        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments map(m reader) {
          // The callback passes the reader to DraftResponse.Mapper, and its result goes to the
          // Fragments constructor.
          final DraftResponse draftResponse = reader.readFragment($responseFields[0], new m.c<DraftResponse>() {
            @Override
            public DraftResponse read(m reader) {
              return draftResponseFieldMapper.map(reader);
            }
          });
          return new ChangeDraftTicketSeating.ChangeDraftTicketSeating1.Fragments(draftResponse);
        }
      }
    }
  }

  /**
   * Holds the mutation's one variable. valueMap and marshaller both expose it under "input", the
   * name used as $input in QUERY_DOCUMENT and as variableName in Data's argument map.
   */
  public static final class Variables extends Operation.Variables {
    public final ChangeDraftTicketSeatingInput input;

    /**
     * Filled once in the constructor with a single entry; LinkedHashMap keeps the entry order
     * stable.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ChangeDraftTicketSeatingInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ChangeDraftTicketSeatingInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get an unmodifiable view, so a put through it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // input.marshaller() is called with no null check, so a Variables built directly with a
          // null input fails here with a NullPointerException.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static final class Builder {
  }
}
