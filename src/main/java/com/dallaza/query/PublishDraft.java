/*
 * Defines the GraphQL mutation that publishes a draft: it sends one PublishDraftInput variable and
 * reads back a publishDraft object that carries the DraftResponse fragment. A caller builds the
 * operation with an input, gets the request body from composeRequestBody, and turns the reply into
 * data with one of the parse overloads. Requests go out through Variables, whose marshaller writes
 * the input under the key "input". Replies come back through Data.Mapper, which hands off to
 * PublishDraft1.Mapper, then to Fragments.Mapper, then to DraftResponse.Mapper. Each result class
 * also has a marshaller that writes the same shape back out in the reverse order.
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

import type.PublishDraftInput;

/**
 * The type arguments give the parsed payload (Data), the wrapped form that wrapData returns (h of
 * Data) and the input side (Variables).
 */
public final class PublishDraft implements Mutation<PublishDraft.Data, h<PublishDraft.Data>, PublishDraft.Variables> {
  public static final String OPERATION_ID = "e1784a33b1dbc77545fa84ca751b76041ab6ee7a08571b61639892bd1e04d11e";

  /**
   * The text passes through i.a once, at class load. It holds the mutation and every fragment
   * reached from it, directly or through other fragments, because GraphQL requires each spread
   * fragment to be defined in the same document. The "first:" arguments limit how many edges are
   * asked for: 99 event types, 10 files and 99 tickets per file. The mappers below expect this
   * top-level shape: a publishDraft field with __typename plus the DraftResponse fields.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "mutation PublishDraft($input: PublishDraftInput!) {\n"
        + "  publishDraft(input: $input) {\n"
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
   * One shared instance serves every operation object. Its name matches the operation name written
   * in QUERY_DOCUMENT.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "PublishDraft";
    }
  };

  /**
   * Built once in the constructor. The public field and variables() hand out that same instance.
   */
  public final PublishDraft.Variables variables;

  /**
   * Variables runs no check of its own, so the p.a call on this path is the only place input is
   * passed with the "input == null" message.
   */
  public PublishDraft(PublishDraftInput input) {
    p.a(input, "input == null");
    variables = new PublishDraft.Variables(input);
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
  public PublishDraft.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new mapper. It reads the publishDraft object and goes down through
   * PublishDraft1 and Fragments to DraftResponse.Mapper.
   */
  @Override
  public k<PublishDraft.Data> responseFieldMapper() {
    return new PublishDraft.Data.Mapper();
  }

  /**
   * Uses the same h.fromNullable wrapping that the Data constructor applies to its field, so a
   * null Data is passed straight in.
   */
  @Override
  public h<PublishDraft.Data> wrapData(PublishDraft.Data data) {
    return h.fromNullable(data);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * Matches the overload below except that the adapter set is fixed to ScalarTypeAdapters.c_3.
   * Both overloads pass the same false and true flags to g_2.a, and they must be changed together.
   */
  @Deprecated
  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * Fills in ScalarTypeAdapters.c_3 and goes on to the source-based overload.
   */
  @Deprecated
  @Override
  public g.d.a.i.g_2<h<PublishDraft.Data>> parse(
    c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  /**
   * Fills in ScalarTypeAdapters.c_3 and goes on to the byte-string overload, which ends up in the
   * same source-based path.
   */
  @Deprecated
  @Override
  public g.d.a.i.g_2<h<PublishDraft.Data>> parse(
    j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  /**
   * Every parse overload ends here, so any change to how replies are read for this operation
   * belongs in this one call to o.b.
   */
  @Override
  public g.d.a.i.g_2<h<PublishDraft.Data>> parse(
    c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  /**
   * Each call copies the bytes into a new buffer through S, then reads that buffer as a source. No
   * buffer is shared between calls.
   */
  @Override
  public g.d.a.i.g_2<h<PublishDraft.Data>> parse(
    j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Builder() {
    }
  }

  /**
   * Keeps the single mutation variable both as a field and in valueMap under "input". That key is
   * the name the document declares as $input and the name Data's argument map refers to.
   */
  public static final class Variables extends Operation.Variables {
    public final PublishDraftInput input;

    /**
     * Filled only by the constructor, with one entry. Insertion order is kept, so iterating the
     * map gives "input" first.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(PublishDraftInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public PublishDraftInput input() {
      return input;
    }

    /**
     * The map returned is a read-only view: callers cannot add entries, but it reflects the
     * backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * A new marshaller is built on each call and writes one object field, "input", through the
     * input's own marshaller. Input is dereferenced only when marshal runs, so a Variables made
     * directly with null fails at marshal time, not at construction.
     */
    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Root of the reply. It holds only the possibly absent publishDraft object.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // The argument map ends up as {input: {kind: Variable, variableName: input}}, so the field's
      // input argument points to the $input operation variable instead of a literal value. Both
      // maps are wrapped read-only because every Data instance shares them through the static
      // array.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // The fourth argument, true, marks publishDraft as optional, which is why the field is
      // wrapped rather than required.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("publishDraft", "publishDraft", Collections.unmodifiableMap(arguments), true,
          Collections.<ResponseField.Condition>emptyList())
      };
    }

    /** The object returned by a mutation to publish a draft */
    public final h<PublishDraft.PublishDraft1> publishDraft;

    /**
     * The string is built on first use and then reused, which holds because every field it prints
     * is final. If two threads race, each builds an equal string, so the result does not change.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. With both fields volatile, a thread that sees
     * true also sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Takes a null publishDraft without complaint, since h.fromNullable wraps whatever the mapper
     * read.
     */
    public Data(PublishDraft1 publishDraft) {
      this.publishDraft = h.fromNullable(publishDraft);
    }

    /** The object returned by a mutation to publish a draft */
    public h<PublishDraft1> publishDraft() {
      return this.publishDraft;
    }

    /**
     * When the field is absent, null is written under $responseFields[0]. Otherwise the nested
     * object's own marshaller writes its fields.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeObject($responseFields[0], publishDraft.isPresent() ? publishDraft.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "publishDraft=" + publishDraft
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
        // Equality is left to the wrapper's equals, so two Data values whose publishDraft is
        // absent compare equal.
        return this.publishDraft.equals(that.publishDraft);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the single field into a fixed start value. For example, 1 × 1000003 = 1000003, and
        // XOR with a field hash of 5 gives 1000006.
        int h = 1;
        h *= 1000003;
        h ^= publishDraft.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One PublishDraft1.Mapper is created per Data.Mapper and reused for each map call.
     */
    public static final class Mapper implements k<Data> {
      public final PublishDraft.PublishDraft1.Mapper publishDraft1FieldMapper = new PublishDraft.PublishDraft1.Mapper();

      @Override
      public Data map(m reader) {
        // The callback runs for the nested object. Whatever readObject returns is passed to the
        // Data constructor, which accepts null.
        final PublishDraft1 publishDraft = reader.readObject($responseFields[0], new m.c<PublishDraft1>() {
          @Override
          public PublishDraft1 read(m reader) {
            return publishDraft1FieldMapper.map(reader);
          }
        });
        return new Data(publishDraft);
      }
    }
  }

  /**
   * The publishDraft object: its __typename plus the DraftResponse fields, which sit at the same
   * level of the JSON object.
   */
  public static class PublishDraft1 {
    /**
     * Index 0 is the entry used both to read and to write __typename.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final PublishDraft.PublishDraft1.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Both values are required. Each goes through p.a with its own message before being stored.
     */
    public PublishDraft1(String typename, Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    /**
     * Writes __typename first and then lets the fragment write into the same writer. The fragment
     * fields therefore end up beside __typename, matching the __typename then ...DraftResponse
     * selection.
     */
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PublishDraft1{"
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
      if (o instanceof PublishDraft1) {
        PublishDraft1 that = (PublishDraft1) o;
        // Both the type name and the fragment holder must match for two values to be equal.
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Gives ((1000003 ^ t) × 1000003) ^ f for a type-name hash t and a fragments hash f, with
        // int overflow wrapping. For t = 0 and f = 0, 1000003 × 1000003 = 1000006000009 wraps to
        // -721379959.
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

    public static final class Mapper implements k<PublishDraft1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename before the fragment, and reads both from the same reader, because the
       * DraftResponse fields belong to the same object as __typename.
       */
      @Override
      public PublishDraft1 map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PublishDraft1(__typename, fragments);
      }
    }

    /**
     * Holds the DraftResponse fragment read from the publishDraft object. Fragment data is kept
     * apart from the plain __typename field.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      /**
       * The fragment is required. A reply whose DraftResponse maps to null goes to p.a here with
       * the message "draftResponse == null".
       */
      public Fragments(DraftResponse draftResponse) {
        this.draftResponse = p.a(draftResponse, "draftResponse == null");
      }

      /**
       * Package-private, and called only from PublishDraft1's marshaller. It passes the
       * DraftResponse marshaller to writeFragment on the writer that already received __typename.
       */
      l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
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
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * A fragment entry keyed on __typename with an empty condition list, which is the only
         * entry readFragment is given here.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused each time the fragment callback runs.
         */
        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public Fragments map(m reader) {
          // The result goes straight to the Fragments constructor, which passes it to p.a with the
          // message "draftResponse == null" before storing it.
          final DraftResponse draftResponse = reader.readFragment($responseFields[0], new m.c<DraftResponse>() {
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
}
