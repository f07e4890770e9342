/*
 * Defines a GraphQL mutation that sends one ChangeDraftToPrivateInput and reads back the changed
 * draft as a DraftResponse fragment. The constructor wraps the input in Variables, whose
 * marshaller writes it under the name "input" that the query text declares as $input. Every parse
 * overload ends in o.b, given this operation and a set of scalar adapters. responseFieldMapper
 * supplies the read chain: Data.Mapper reads the optional changeDraftToPrivate object,
 * ChangeDraftToPrivate1.Mapper reads its __typename, and Fragments.Mapper hands the rest to
 * DraftResponse.Mapper. The marshallers walk the same chain in the same order to write a Data back
 * out, and every value type is immutable apart from lazily filled toString and hashCode caches.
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

import type.ChangeDraftToPrivateInput;

/**
 * Each instance is bound to one input for its whole life, because variables is final and set only
 * in the constructor; to send a different input, build a new operation.
 */
public final class ChangeDraftToPrivate implements Mutation<ChangeDraftToPrivate.Data, h<ChangeDraftToPrivate.Data>, ChangeDraftToPrivate.Variables> {
  /**
   * Returned as is by operationId(); it is a fixed string and is not computed from QUERY_DOCUMENT
   * at run time.
   */
  public static final String OPERATION_ID = "1eb5b05dcfbffa90d806ffa1cf6913b331fcb74f908c435f39101c3fe2c4ba8d";

  /**
   * The text declares one non-null $input variable and selects changeDraftToPrivate with the
   * DraftResponse fragment, followed by every fragment that DraftResponse reaches, because a
   * GraphQL document must define each fragment it spreads. The field names here have to match the
   * ResponseField names that the mappers read. The connection arguments limit a single response to
   * 99 event types, 10 files and 99 tickets per file.
   */
  public static final String QUERY_DOCUMENT = i.a("mutation ChangeDraftToPrivate($input: ChangeDraftToPrivateInput!) {\n"
      + "  changeDraftToPrivate(input: $input) {\n"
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
   * The name returned here matches the mutation name written in QUERY_DOCUMENT, and name() hands
   * out this single shared instance.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "ChangeDraftToPrivate";
    }
  };

  public final ChangeDraftToPrivate.Variables variables;

  /**
   * The input is passed to p.a before Variables is built, and the Variables object built here is
   * the one that variables() returns on every call.
   */
  public ChangeDraftToPrivate(ChangeDraftToPrivateInput input) {
    p.a(input, "input == null");
    variables = new ChangeDraftToPrivate.Variables(input);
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
  public h<ChangeDraftToPrivate.Data> wrapData(ChangeDraftToPrivate.Data data) {
    return h.fromNullable(data);
  }

  @Override
  public ChangeDraftToPrivate.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh Data.Mapper, and that mapper creates its own nested mappers down to
   * DraftResponse.Mapper, so no mapper object is shared between calls.
   */
  @Override
  public k<ChangeDraftToPrivate.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Both overloads make the same g_2.a call with the flags false and true, and this one passes
   * ScalarTypeAdapters.c_3, so the two differ only in which adapters are used.
   */
  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  /**
   * The incoming bytes are written into a new c2.f buffer, which then goes to the two-argument
   * parse overload along with the caller's adapters.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * Passes ScalarTypeAdapters.c_3, the same adapters the single-argument composeRequestBody uses.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  /**
   * All parsing work, for every overload, is done by this single o.b call.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * Holds the one operation variable. The input field and valueMap refer to the same object, so
   * input() and valueMap().get("input") always agree.
   */
  public static final class Variables extends Operation.Variables {
    public final ChangeDraftToPrivateInput input;

    /**
     * A LinkedHashMap keeps the keys in insertion order, and transient leaves the map out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ChangeDraftToPrivateInput input) {
      this.input = input;
      // The key "input" has to stay equal to the $input name in QUERY_DOCUMENT and to the name
      // used by the marshaller below.
      this.valueMap.put("input", input);
    }

    public ChangeDraftToPrivateInput input() {
      return input;
    }

    /**
     * Callers get a read-only view of the live map rather than a copy, so they cannot add or
     * remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the input under the key "input" by handing off to the input's own marshaller, so the
     * fields inside the input are serialized by ChangeDraftToPrivateInput and not here.
     */
    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          writer.writeObject("input", Variables.this.input.marshaller());
        }
      };
    }
  }

  /**
   * The root of the response. It holds the single top-level field, which may be absent because its
   * ResponseField is created as optional.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // The argument map {kind: Variable, variableName: input} ties the field's input argument to
      // the operation variable of the same name rather than to a literal value. Both maps are
      // wrapped as unmodifiable before they go into the shared static ResponseField.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      fields[0] = ResponseField.forObject("changeDraftToPrivate", "changeDraftToPrivate",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      $responseFields = fields;
    }

    /**
     * Built through h.fromNullable in the constructor, so passing a null ChangeDraftToPrivate1 to
     * the constructor is accepted.
     */
    public final h<ChangeDraftToPrivate1> changeDraftToPrivate;

    /**
     * These three caches are filled on first use. They are volatile so that other threads see the
     * stored values, and transient so they are left out of serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangeDraftToPrivate1 changeDraftToPrivate) {
      this.changeDraftToPrivate = h.fromNullable(changeDraftToPrivate);
    }

    public h<ChangeDraftToPrivate1> changeDraftToPrivate() {
      return this.changeDraftToPrivate;
    }

    /**
     * When changeDraftToPrivate.isPresent() is false, null is passed to writeObject in place of a
     * ChangeDraftToPrivate1Marshaller, which mirrors a missing field on the read side.
     */
    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeObject($responseFields[0], changeDraftToPrivate.isPresent() ? new ChangeDraftToPrivate1Marshaller(changeDraftToPrivate.get()) : null);
        }
      };
    }

    /**
     * The string is built once, on first call. Two threads racing here may each build it, but both
     * get the same text, because changeDraftToPrivate is final.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "changeDraftToPrivate=" + changeDraftToPrivate
          + "}";
      }
      return $toString;
    }

    /**
     * Equality compares only the wrapped field; the caches are ignored, so two equal objects may
     * differ in whether their caches are filled yet.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.changeDraftToPrivate.equals(that.changeDraftToPrivate);
      }
      return false;
    }

    /**
     * The hash is computed as 1 * 1000003 and then XORed with the field's hash. For example, a
     * field hash of 5 gives 1000003 ^ 5 = 1000006. $hashCode is stored before the flag is set;
     * reversing those two writes would let another thread see the flag as true while still reading
     * 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changeDraftToPrivate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      public final ChangeDraftToPrivate1.Mapper changeDraftToPrivate1FieldMapper = new ChangeDraftToPrivate1.Mapper();

      @Override
      public Data map(m reader) {
        // The callback passed to readObject hands the nested object's reader to the one
        // ChangeDraftToPrivate1.Mapper owned by this Data.Mapper. Whatever readObject returns,
        // including null, goes straight into the Data constructor.
        final ChangeDraftToPrivate1 changeDraftToPrivate = reader.readObject($responseFields[0], new m.c<ChangeDraftToPrivate1>() {
          @Override
          public ChangeDraftToPrivate1 read(m reader) {
            return changeDraftToPrivate1FieldMapper.map(reader);
          }
        });
        return new Data(changeDraftToPrivate);
      }
    }
  }

  /**
   * The changeDraftToPrivate object as read from the response: its __typename string plus the
   * Fragments holder that carries the parsed DraftResponse.
   */
  public static class ChangeDraftToPrivate1 {
    /**
     * The mapper and ChangeDraftToPrivate1Marshaller both read and write __typename through index
     * 0.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final ChangeDraftToPrivate1.Fragments fragments;

    public transient volatile String stringCache;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments go through p.a before being stored, and the fields are final, which keeps the
     * cached toString and hashCode valid once they are filled.
     */
    public ChangeDraftToPrivate1(String typename,
        ChangeDraftToPrivate1.Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "ChangeDraftToPrivate1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeDraftToPrivate1) {
        ChangeDraftToPrivate1 that = (ChangeDraftToPrivate1) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Each step multiplies by 1000003, wrapping on int overflow, and then XORs in one component:
     * ((1000003 ^ t) * 1000003) ^ f. For example, with t = 0 and f = 0, 1000003 * 1000003 wraps to
     * -721379959.
     */
    @Override
    public int hashCode() {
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

    public static final class Mapper implements k<ChangeDraftToPrivate1> {
      public final ChangeDraftToPrivate1.Fragments.Mapper fragmentsFieldMapper = new ChangeDraftToPrivate1.Fragments.Mapper();

      @Override
      public ChangeDraftToPrivate1 map(m reader) {
        // __typename is read first, and then the same reader is passed to the fragments mapper,
        // because the fragment's fields sit on this same object and not under a nested key.
        final String __typename = reader.readString(responseFields[0]);
        final ChangeDraftToPrivate1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangeDraftToPrivate1(__typename, fragments);
      }
    }

    /**
     * Holds the parsed DraftResponse fragment of the changeDraftToPrivate object. equals, hashCode
     * and toString depend only on that fragment.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String stringCache;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(DraftResponse draftResponse) {
        this.draftResponse = p.a(draftResponse, "draftResponse == null");
      }

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "draftResponse=" + draftResponse
            + "}";
        }
        return stringCache;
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

      public static final class Mapper implements k<Fragments> {
        /**
         * The fragment is read at the __typename position of the enclosing object, with no
         * conditions, through this single static field.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public Fragments map(m reader) {
          // readFragment calls back into this mapper's DraftResponse.Mapper, and the result goes
          // to the Fragments constructor, which passes it to p.a.
          DraftResponse draftResponse = reader.readFragment($responseFields[0], new m.c<DraftResponse>() {
            @Override
            public DraftResponse read(m reader) {
              return draftResponseFieldMapper.map(reader);
            }
          });
          return new Fragments(draftResponse);
        }
      }
    }
  }

  /**
   * Has no fields or methods; builder() only returns a new empty instance, so an operation is
   * built through the public constructor.
   */
  public static final class Builder {
  }
}
