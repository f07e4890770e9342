/*
 * Defines a single GraphQL mutation that changes a draft's description and reads the whole draft
 * back through the DraftResponse fragment. A caller builds it from a ChangeDraftDescriptionInput,
 * which Variables stores under the key "input". composeRequestBody turns the operation into a
 * request body, and the parse overloads turn a response back into Data. While reading, Data.Mapper
 * reads the changeDraftDescription object, ChangeDraftDescription1.Mapper reads its __typename,
 * and Fragments.Mapper hands that same reader to DraftResponse.Mapper; the marshallers walk the
 * same chain outward. Each response class caches its toString and hashCode after the first call.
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

import type.ChangeDraftDescriptionInput;

public final class ChangeDraftDescription implements Mutation<ChangeDraftDescription.Data, h<ChangeDraftDescription.Data>, ChangeDraftDescription.Variables> {
  /**
   * Returned unchanged by operationId(). Nothing in this class computes it from QUERY_DOCUMENT, so
   * editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "42ab3b566385cb060b1b4e404ab9ab03087b71bc32601708cf7ecf6abaa894a3";

  /**
   * The full text sent for the mutation, passed through i.a once when the class loads. It spells
   * out every fragment reachable from DraftResponse, down to Money and OrganizerProduct. List
   * fields are requested with first arguments: at most 99 event types, 10 files, and 99 tickets
   * per file. A spread written as "... Money", with a space, is still valid GraphQL spread syntax.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "mutation ChangeDraftDescription($input: ChangeDraftDescriptionInput!) {\n"
      + "  changeDraftDescription(input: $input) {\n"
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
   * The name reported by name(); it matches the operation name declared at the top of
   * QUERY_DOCUMENT.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "ChangeDraftDescription";
    }
  };

  public final ChangeDraftDescription.Variables variables;

  /**
   * input goes to p.a with the message "input == null" before it is wrapped. The value is held
   * only inside Variables, so the operation itself keeps no other per-call state.
   */
  public ChangeDraftDescription(ChangeDraftDescriptionInput input) {
    p.a(input, "input == null");
    variables = new ChangeDraftDescription.Variables(input);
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
  public ChangeDraftDescription.Variables variables() {
    return variables;
  }

  @Override
  public h<ChangeDraftDescription.Data> wrapData(ChangeDraftDescription.Data data) {
    // Uses h.fromNullable, the same call Data uses to wrap its own changeDraftDescription field.
    return h.fromNullable(data);
  }

  @Override
  public k<ChangeDraftDescription.Data> responseFieldMapper() {
    // Each call builds a new Mapper, and with it a new ChangeDraftDescription1.Mapper for the
    // nested object.
    return new ChangeDraftDescription.Data.Mapper();
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i bufferedSource) throws IOException {
    // The default adapters are ScalarTypeAdapters.c_3, the same ones composeRequestBody() uses
    // when none are given.
    return parse(bufferedSource, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    // Same default as the source overload. The bytes then pass through the byte overload with
    // adapters, just below.
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString,
      ScalarTypeAdapters adapters) throws IOException {
    // The bytes are given to S on a fresh c2.f, which is then passed as the source to the c2.i
    // overload. Byte input and source input therefore both end in the same call to o.b.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, adapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i bufferedSource,
      ScalarTypeAdapters adapters) throws IOException {
    // All four parse overloads end here, passing this operation and the chosen adapters to o.b.
    return o.b(bufferedSource, this, adapters);
  }

  @Override
  public j composeRequestBody() {
    // Same default adapters as the parse overloads. The two flags match those in the other
    // overload, so only the adapters differ between them.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters adapters) {
    return g_2.a(this, false, true, adapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the one mutation argument twice: as the input field for typed access, and in valueMap
   * under "input" for the map-based view.
   */
  public static final class Variables extends Operation.Variables {
    public final ChangeDraftDescriptionInput input;

    /**
     * LinkedHashMap keeps the insertion order of keys. transient leaves the map out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(ChangeDraftDescriptionInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public ChangeDraftDescriptionInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view over the live map. They cannot add or remove keys, and the
      // map stays owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // Writes the input under the same "input" key that valueMap and the $input variable in
          // QUERY_DOCUMENT use. The input's own marshaller writes the object's fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.a {
    /**
     * Has one entry, the changeDraftDescription field. Mapper uses it for reading and marshaller()
     * uses it for writing, so both agree on the field's name and arguments.
     */
    public static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[1];
      // The "input" argument refers to the operation variable $input
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // Response name and field name are both changeDraftDescription, because QUERY_DOCUMENT uses
      // no alias. true is passed as the optional flag of forObject, with no conditions.
      fields[0] = ResponseField.forObject("changeDraftDescription", "changeDraftDescription",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      $responseFields = fields;
    }

    public final h<ChangeDraftDescription.ChangeDraftDescription1> changeDraftDescription;

    /**
     * Caches for toString and hashCode. transient keeps them out of serialized form, and volatile
     * makes a value written by one thread visible to the others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(ChangeDraftDescription.ChangeDraftDescription1 changeDraftDescription) {
      this.changeDraftDescription = h.fromNullable(changeDraftDescription);
    }

    public h<ChangeDraftDescription.ChangeDraftDescription1> changeDraftDescription() {
      return this.changeDraftDescription;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When changeDraftDescription.isPresent() is false, null is written for the field and no
          // nested marshaller is called.
          writer.writeObject($responseFields[0], changeDraftDescription.isPresent() ? changeDraftDescription.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. The field is final, so the cached text
      // stays accurate; two threads racing here build equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "changeDraftDescription=" + changeDraftDescription
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangeDraftDescription.Data) {
        ChangeDraftDescription.Data that = (ChangeDraftDescription.Data) o;
        // Compares only the wrapped field; the cache fields play no part. A Data that has already
        // cached its string still equals one that has not.
        return this.changeDraftDescription.equals(that.changeDraftDescription);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: if changeDraftDescription.hashCode() is 5, h goes from 1 to 1000003, then 1000003
      // ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= changeDraftDescription.hashCode();
        // $hashCode is written before the flag. Both are volatile, so a thread that sees the flag
        // as true also sees the stored hash. A race only computes the same value twice.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      public final ChangeDraftDescription1.Mapper changeDraftDescription1FieldMapper = new ChangeDraftDescription1.Mapper();

      @Override
      public Data map(m reader) {
        // readObject is given the field from $responseFields and a callback that reuses the one
        // field mapper this Mapper created for the nested object.
        final ChangeDraftDescription1 changeDraftDescription = reader.readObject($responseFields[0], new m.c<ChangeDraftDescription1>() {
          @Override
          public ChangeDraftDescription1 read(m reader) {
            return changeDraftDescription1FieldMapper.map(reader);
          }
        });
        return new Data(changeDraftDescription);
      }
    }
  }

  public static class ChangeDraftDescription1 {
    /**
     * Mapper reads only index 0, and marshaller() writes only index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final ChangeDraftDescription1.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments go to p.a with a message naming each one, whereas Data passes its field to
     * h.fromNullable instead.
     */
    public ChangeDraftDescription1(String __typename, ChangeDraftDescription1.Fragments fragments) {
      p.a(__typename, "__typename == null");
      this.__typename = __typename;
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // __typename is written first, then the fragment's marshaller writes into the same
          // writer, because the fragment's fields belong to this same response object. Mapper
          // reads in the same order.
          writer.writeString($responseFields[0], __typename);
          final ChangeDraftDescription1.Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangeDraftDescription1{"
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
      if (o instanceof ChangeDraftDescription.ChangeDraftDescription1) {
        ChangeDraftDescription.ChangeDraftDescription1 that = (ChangeDraftDescription.ChangeDraftDescription1) o;
        // Both fields are compared; the cached toString and hashCode values are ignored.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: a __typename hash of 2 and a fragments hash of 0 give 1000003 ^ 2 = 1000001.
        // That is multiplied by 1000003, overflowing int and wrapping silently, then XORed with 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<ChangeDraftDescription1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ChangeDraftDescription1 map(m reader) {
        // Both reads use the one reader: __typename first, then the fragment fields, which sit on
        // this same object rather than under a nested key.
        final String __typename = reader.readString($responseFields[0]);
        final ChangeDraftDescription1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ChangeDraftDescription1(__typename, fragments);
      }
    }

    /**
     * Holds the DraftResponse fragment read from the changeDraftDescription object. It is the only
     * fragment spread in the mutation's top-level selection.
     */
    public static class Fragments {
      public final DraftResponse draftResponse;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(DraftResponse draftResponse) {
        p.a(draftResponse, "draftResponse == null");
        this.draftResponse = draftResponse;
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // writeFragment receives the fragment's own marshaller, so DraftResponse writes its
            // fields at this object's level, not under a new key.
            final l draftResponseMarshaller = draftResponse.marshaller();
            writer.writeFragment(draftResponseMarshaller);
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
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests only on draftResponse; the cache fields are ignored, as in the outer
          // classes.
          return this.draftResponse.equals(that.draftResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same scheme as Data: the result is 1000003 ^ draftResponse.hashCode(), stored before the
        // flag is set.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= draftResponse.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * A single forFragment entry keyed on __typename, which is passed to readFragment below.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

        @Override
        public Fragments map(m reader) {
          // The callback maps DraftResponse from the reader it is given, using the one
          // DraftResponse.Mapper instance created along with this Mapper.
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
