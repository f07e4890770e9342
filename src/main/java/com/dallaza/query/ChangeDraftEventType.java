/*
 * Defines the ChangeDraftEventType mutation for the Apollo GraphQL client: the request text, its
 * single input variable, and the types that hold and rebuild the response. A caller builds the
 * operation from a ChangeDraftEventTypeInput, which Variables stores under the key "input" to
 * match $input in QUERY_DOCUMENT and the argument binding in Data.$responseFields. Responses are
 * read by a chain of nested mappers, from Data.Mapper through ChangeDraftEventType1.Mapper and
 * Fragments.Mapper down to DraftResponse.Mapper. They are written back by the mirror chain of
 * Data.marshaller, ChangeDraftEventType$ChangeDraftEventType1$1,
 * ChangeDraftEventType$ChangeDraftEventType1$Fragments$1 and DraftResponse.marshaller. The value
 * classes hold final fields and cache their toString and hashCode results in volatile fields.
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

import type.ChangeDraftEventTypeInput;

public final class ChangeDraftEventType implements Mutation<ChangeDraftEventType.Data, h<ChangeDraftEventType.Data>, ChangeDraftEventType.Variables> {
  /**
   * Returned as-is by operationId(); it is a fixed literal and is not derived from the
   * QUERY_DOCUMENT text below.
   */
  public static final String OPERATION_ID = "8dbeb432e5aa5163981c098bced3c2759bd15704ce1cbe2a8f64cf23e94bd5c2";

  /**
   * The request text is passed through i.a before being stored. It declares one variable, $input
   * of type ChangeDraftEventTypeInput!, and selects changeDraftEventType with __typename plus the
   * DraftResponse fragment. It then defines every fragment that DraftResponse reaches, because
   * GraphQL requires each spread to have its definition in the same document. The first selection
   * is the shape that Data.Mapper and ChangeDraftEventType1.Mapper read, so renaming the root
   * field or its fragment here means changing $responseFields and the Fragments mapper to match.
   */
  public static final String QUERY_DOCUMENT = i.a("mutation ChangeDraftEventType($input: ChangeDraftEventTypeInput!) {\n"
      + "  changeDraftEventType(input: $input) {\n"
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
   * Names the operation "ChangeDraftEventType", the same name as the mutation declared at the top
   * of QUERY_DOCUMENT; name() returns this one shared instance.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "ChangeDraftEventType";
    }
  };

  public final ChangeDraftEventType.Variables variables;

  /**
   * The input goes to p.a with the message "input == null" before Variables is built. Variables
   * then keeps the input both as a field and in its value map under "input".
   */
  public ChangeDraftEventType(ChangeDraftEventTypeInput input) {
    p.a(input, "input == null");
    variables = new ChangeDraftEventType.Variables(input);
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
  public ChangeDraftEventType.Variables variables() {
    return variables;
  }

  /**
   * Each call hands out a fresh Data.Mapper. Its field initializers create a
   * ChangeDraftEventType1.Mapper, which in turn creates a Fragments.Mapper and then a
   * DraftResponse.Mapper, so mapper instances are not shared between calls.
   */
  @Override
  public k<ChangeDraftEventType.Data> responseFieldMapper() {
    return new ChangeDraftEventType.Data.Mapper();
  }

  /**
   * Uses the same h.fromNullable call that Data applies to its changeDraftEventType field, so a
   * null data is accepted here.
   */
  @Override
  public h<ChangeDraftEventType.Data> wrapData(ChangeDraftEventType.Data data) {
    return h.fromNullable(data);
  }

  /**
   * Both overloads pass the same two flags, false then true, to g_2.a. This one only supplies
   * ScalarTypeAdapters.DEFAULT in place of the caller's adapters.
   */
  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<ChangeDraftEventType.Data>> parse(final c2.i source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload ends here, handing the source, this operation and the adapters to o.b.
   * Overloads that take no adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public g.d.a.i.g_2<h<ChangeDraftEventType.Data>> parse(
      final c2.i source, final ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<ChangeDraftEventType.Data>> parse(final j byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * A byte-string input is passed to a new c2.f through S, and that buffer is then given to the
   * c2.i overload. Both input forms therefore share one parsing path and the same adapters.
   */
  @Override
  public g.d.a.i.g_2<h<ChangeDraftEventType.Data>> parse(
      final j byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    final c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  public static ChangeDraftEventType.Builder builder() {
    return new ChangeDraftEventType.Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the single operation variable. The key "input" appears in three places that must agree:
   * the map entry stored here, the name written by marshaller(), and the variableName bound in
   * Data.$responseFields, which refers to $input in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * An insertion-ordered backing map filled once in the constructor. Being transient, it is left
     * out of Java serialization of this object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final ChangeDraftEventTypeInput input;

    public Variables(ChangeDraftEventTypeInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ChangeDraftEventTypeInput input() {
      return input;
    }

    /**
     * Returns an unmodifiable view, so callers cannot put or remove entries through it while it
     * still reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call builds a new anonymous writer. When marshal runs, that writer reads the final
     * input field and writes it as object "input" using the input's own marshaller.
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
   * Root of the response: one changeDraftEventType field, read by Data.Mapper and written by
   * marshaller().
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The field's "input" argument is bound to the operation's $input variable.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The two maps together form the argument value {kind: "Variable", variableName: "input"}.
      // Their initial capacities of 1 and 2 equal the number of entries each one receives, and
      // both are wrapped unmodifiable before use.
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // There is a single field here; the true argument to forObject marks changeDraftEventType as
      // optional, which fits the isPresent() branch in marshaller() that writes null otherwise.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("changeDraftEventType", "changeDraftEventType", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * Set only in the constructor, from h.fromNullable of the raw value; marshaller() tests it
     * with isPresent() before calling get().
     */
    public final h<ChangeDraftEventType1> changeDraftEventType;

    /**
     * Caches the result of toString(); it stays null until the first call builds the text. Being
     * transient, it is not part of the serialized state.
     */
    public transient volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true. hashCode() writes this field before setting the
     * flag, and because both are volatile, a thread that sees the flag also sees the value;
     * swapping those two writes would let a reader get 0.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangeDraftEventType1 changeDraftEventType) {
      this.changeDraftEventType = h.fromNullable(changeDraftEventType);
    }

    public h<ChangeDraftEventType1> changeDraftEventType() {
      return changeDraftEventType;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Writes the one field under $responseFields[0]. A present value goes through
          // ChangeDraftEventType$ChangeDraftEventType1$1, and otherwise null is written.
          writer.writeObject($responseFields[0], changeDraftEventType.isPresent() ? new ChangeDraftEventType$ChangeDraftEventType1$1(changeDraftEventType.get()) : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built lazily and then cached. Two threads racing on the first call may each
      // build it, and either string is kept, since the field it reads is final.
      if ($toString == null) {
        $toString = "Data{"
          + "changeDraftEventType=" + changeDraftEventType + ""
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality rests entirely on the wrapped changeDraftEventType, the same single term that
      // hashCode() mixes in.
      if (o instanceof ChangeDraftEventType.Data) {
        ChangeDraftEventType.Data that = (ChangeDraftEventType.Data) o;
        return this.changeDraftEventType.equals(that.changeDraftEventType);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and served from $hashCode afterwards. For example, if
      // changeDraftEventType.hashCode() were 0, the result would be 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= changeDraftEventType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Reads the root object: map passes readObject the field $responseFields[0] and a callback
     * that delegates to the reused ChangeDraftEventType1 mapper with the reader the callback is
     * given.
     */
    public static final class Mapper implements k<ChangeDraftEventType.Data> {
      public final ChangeDraftEventType1.Mapper changeDraftEventType1FieldMapper = new ChangeDraftEventType1.Mapper();

      @Override
      public ChangeDraftEventType.Data map(m reader) {
        final ChangeDraftEventType1 changeDraftEventType = reader.readObject($responseFields[0], new m.c<ChangeDraftEventType1>() {
          @Override
          public ChangeDraftEventType1 read(m reader) {
            return changeDraftEventType1FieldMapper.map(reader);
          }
        });
        return new ChangeDraftEventType.Data(changeDraftEventType);
      }
    }
  }

  /**
   * The changeDraftEventType object, made of its __typename plus the DraftResponse fragment data
   * held in Fragments. Both are compared field by field in equals and hashCode.
   */
  public static class ChangeDraftEventType1 {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Read by Mapper from responseFields[0], and written back under that same field before the
     * fragment data.
     */
    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Both values are passed to p.a, with the messages "__typename == null" and "fragments ==
     * null", before being stored. equals, hashCode and toString then use them without null tests.
     */
    public ChangeDraftEventType1(String typename, Fragments fragments) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      // Cached like Data's text; both fields are final, so the cached string keeps describing the
      // same references.
      if (cachedToString == null) {
        cachedToString = "ChangeDraftEventType1{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + ""
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeDraftEventType.ChangeDraftEventType1) {
        ChangeDraftEventType.ChangeDraftEventType1 that = (ChangeDraftEventType.ChangeDraftEventType1) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the fields as ((1000003 ^ typename.hashCode()) * 1000003) ^ fragments.hashCode()
      // in wrapping int arithmetic. For example, typename "A" has hash 65, giving 1000003 ^ 65 =
      // 999938 before the multiply, which then overflows and wraps. The result is written before
      // hashCodeMemoized, as in Data.
      if (!hashCodeMemoized) {
        int h = 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return this.hashCode;
    }

    /**
     * Reads in the order that ChangeDraftEventType$ChangeDraftEventType1$1 writes: first the
     * __typename string, then the fragment data from the same reader object rather than a nested
     * one.
     */
    public static final class Mapper implements k<ChangeDraftEventType.ChangeDraftEventType1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ChangeDraftEventType.ChangeDraftEventType1 map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangeDraftEventType.ChangeDraftEventType1(typename, fragments);
      }
    }

    /**
     * Holds the DraftResponse fragment spread onto changeDraftEventType. The
     * ChangeDraftEventType$ChangeDraftEventType1$Fragments$1 writer marshals it.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String cachedToString;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(DraftResponse draftResponse) {
        p.a(draftResponse, "draftResponse == null");
        this.draftResponse = draftResponse;
      }

      @Override
      public String toString() {
        // Built on the first call and then reused; the only input to the text is the final
        // draftResponse field.
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "draftResponse=" + draftResponse + ""
            + "}";
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChangeDraftEventType.ChangeDraftEventType1.Fragments) {
          ChangeDraftEventType.ChangeDraftEventType1.Fragments that = (ChangeDraftEventType.ChangeDraftEventType1.Fragments) o;
          return this.draftResponse.equals(that.draftResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With a single term, the hash is 1000003 ^ draftResponse.hashCode(). For example, a
        // draftResponse hash of 1 gives 1000002.
        if (!hashCodeMemoized) {
          int h = 1000003;
          h ^= draftResponse.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return this.hashCode;
      }

      public static final class Mapper implements k<ChangeDraftEventType.ChangeDraftEventType1.Fragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list; map hands it to
         * readFragment together with the callback below.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused by every map call on that instance.
         */
        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public ChangeDraftEventType.ChangeDraftEventType1.Fragments map(m reader) {
          // The callback delegates to draftResponseFieldMapper with the reader it receives. The
          // resulting DraftResponse becomes the only content of Fragments, whose constructor
          // passes it to p.a with the message "draftResponse == null".
          final DraftResponse draftResponse = reader.readFragment($responseFields[0], new m.c<DraftResponse>() {
            @Override
            public DraftResponse read(m reader) {
              return draftResponseFieldMapper.map(reader);
            }
          });
          return new ChangeDraftEventType.ChangeDraftEventType1.Fragments(draftResponse);
        }
      }
    }
  }
}
