/*
 * Defines an Apollo GraphQL mutation that sends a ChangeDraftOriginalPriceInput and reads back a
 * draft response. The caller constructs it with the input, which Variables stores and writes out
 * under the "input" key when the request body is composed; the query text, operation id and name
 * are fixed constants. On reply, the parse overloads pass the bytes, this operation and the scalar
 * adapters to o.b. responseFieldMapper supplies the mapper chain Data.Mapper,
 * ChangeDraftOriginalPrice1.Mapper, Fragments.Mapper and DraftResponse.Mapper, which turns the
 * single changeDraftOriginalPrice field into value objects. Those value objects cache their
 * toString and hashCode lazily in volatile fields.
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

import type.ChangeDraftOriginalPriceInput;

public final class ChangeDraftOriginalPrice implements Mutation<ChangeDraftOriginalPrice.Data, h<ChangeDraftOriginalPrice.Data>, ChangeDraftOriginalPrice.Variables> {
    /**
     * operationId() returns this same literal rather than the constant, so changing one without
     * the other would make them disagree.
     */
    public static final String OPERATION_ID = "a1790376368336391e22a6bf31f407364f1184ab7f80cd5d383061768cba96db";
    /**
     * Holds the mutation followed by the fragments it spreads, directly or through other
     * fragments, such as DraftResponse, Draft, Money and DraftState. Dropping a fragment
     * definition here while it is still spread elsewhere in the text would leave the document
     * referring to an undefined fragment. The whole string passes through i.a once, at class load.
     */
    public static final String QUERY_DOCUMENT = i.a("mutation ChangeDraftOriginalPrice($input: ChangeDraftOriginalPriceInput!) {\n  changeDraftOriginalPrice(input: $input) {\n    __typename\n    ...DraftResponse\n  }\n}\nfragment DraftResponse on DraftResponse {\n  __typename\n  draft {\n    __typename\n    ...Draft\n  }\n  errors {\n    __typename\n    ...DraftError\n  }\n  warnings {\n    __typename\n    message\n  }\n}\nfragment Draft on Draft {\n  __typename\n  id\n  isPotentialRisk\n  sellingPrice {\n    __typename\n    ...Money\n  }\n  sellingPriceFeePercentage\n  transactionFeePercentage\n  buyingPriceFeePercentage\n  originalTicketPrice {\n    __typename\n    ...Money\n  }\n  originalTicketServiceFee {\n    __typename\n    ...Money\n  }\n  originalTicketPriceSource\n  description\n  isDescriptionRequired\n  isAttachmentRequired\n  knownBuyerEmail\n  event {\n    __typename\n    id\n    name\n    closedLoopInformation {\n      __typename\n      ticketProviderName\n    }\n    location {\n      __typename\n      name\n      supportsAttachments\n      city {\n        __typename\n        name\n      }\n    }\n    startDate\n    types(first: 99) {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          id\n          maximumAllowedPrice {\n            __typename\n            ...Money\n          }\n        }\n      }\n    }\n    uploadWarning {\n      __typename\n      ...EventUploadWarning\n    }\n  }\n  eventType {\n    __typename\n    id\n    title\n    seatingOptions {\n      __typename\n      ...SeatingOptions\n    }\n    bundledTickets {\n      __typename\n      ...BundledTickets\n    }\n    uploadWarning {\n      __typename\n      ...EventTypeUploadWarning\n    }\n    isRaffleEnabled\n  }\n  files(first: 10) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...DraftFile\n      }\n    }\n  }\n  state {\n    __typename\n    ...DraftState\n  }\n  sellingPriceSuggestion {\n    __typename\n    minimumSellingPrice {\n      __typename\n      ...Money\n    }\n    maximumSellingPrice {\n      __typename\n      ...Money\n    }\n    cheapestTicketAvailable {\n      __typename\n      ...Money\n    }\n    optimalSellingPrice {\n      __typename\n      ...Money\n    }\n    faceValueTicketPrice {\n      __typename\n      ...Money\n    }\n  }\n  seller {\n    __typename\n    ...PrivateUser\n  }\n  listing {\n    __typename\n    id\n    hash\n  }\n}\nfragment Money on Money {\n  __typename\n  amount\n  currency\n}\nfragment DraftState on DraftState {\n  __typename\n  valid\n  readyToPublish\n  event {\n    __typename\n    ...DraftStateUnit\n  }\n  tickets {\n    __typename\n    ...DraftStateUnit\n  }\n  originalPrice {\n    __typename\n    ...DraftStateUnit\n  }\n  sellingPrice {\n    __typename\n    ...DraftStateUnit\n  }\n  promotion {\n    __typename\n    ...DraftStateUnit\n  }\n  personalInformation {\n    __typename\n    ...DraftStateUnit\n  }\n  phoneNumber {\n    __typename\n    ...DraftStateUnit\n  }\n  payout {\n    __typename\n    ...DraftStateUnit\n  }\n  verification {\n    __typename\n    ...DraftStateUnit\n  }\n  social {\n    __typename\n    ...DraftStateUnit\n  }\n  nextStep\n}\nfragment DraftStateUnit on DraftStateUnit {\n  __typename\n  valid\n  touched\n  errors {\n    __typename\n    ...DraftError\n  }\n  warnings {\n    __typename\n    ...DraftWarning\n  }\n}\nfragment DraftError on DraftError {\n  __typename\n  code\n  field\n  message\n  actions {\n    __typename\n    label\n    url\n    variant\n  }\n}\nfragment DraftWarning on DraftWarning {\n  __typename\n  code\n  key\n  message\n}\nfragment PrivateUser on PrivateUser {\n  __typename\n  id\n  firstname\n  lastname\n  email\n  isEmailVerified\n  avatar\n  city\n  hasLocationCountry\n  locationCountryCode\n  phone {\n    __typename\n    number\n    isVerified\n  }\n  bankName\n  bankIban\n  hasAgreedToLatestTermsAndPrivacyPolicy\n}\nfragment EventUploadWarning on EventUploadWarning {\n  __typename\n  message\n  position\n}\nfragment SeatingOptions on SeatingOptions {\n  __typename\n  entrance\n  row\n  seat\n  section\n}\nfragment BundledTickets on EventTypeBundledTickets {\n  __typename\n  amount\n}\nfragment EventTypeUploadWarning on EventTypeUploadWarning {\n  __typename\n  message\n  position\n}\nfragment DraftFile on DraftFile {\n  __typename\n  id\n  name\n  state\n  ticketsCount\n  tickets(first: 99) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...DraftTicket\n      }\n    }\n  }\n  errors {\n    __typename\n    ...DraftFileError\n  }\n}\nfragment DraftFileError on DraftFileError {\n  __typename\n  type\n  message\n  proposalEventId\n  proposalEventTitle\n}\nfragment DraftTicket on DraftTicket {\n  __typename\n  id\n  state\n  thumbnailUrl\n  fullUrl\n  pageNumber\n  ticketNumber\n  number\n  isForSale\n  ticketType\n  isValid\n  barcodes {\n    __typename\n    ...DraftBarcode\n  }\n  seating {\n    __typename\n    ...DraftTicketSeating\n  }\n  errors {\n    __typename\n    ...DraftTicketError\n  }\n  isInstantlyRefundable\n}\nfragment DraftBarcode on DraftBarcode {\n  __typename\n  id\n  type\n  value\n  formattedValue\n}\nfragment DraftTicketSeating on DraftTicketSeating {\n  __typename\n  entrance\n  section\n  row\n  seat\n}\nfragment DraftTicketError on DraftTicketError {\n  __typename\n  type\n  message\n  suggestedEventType {\n    __typename\n    ...EventTypeFields\n  }\n}\nfragment EventTypeFields on EventType {\n  __typename\n  id\n  title\n  availableTicketsCount\n  soldTicketsCount\n  evleZaCount\n  startDate\n  endDate\n  isSellingBlocked\n  isRaffleEnabled\n  isOngoing\n  lowestPrice {\n    __typename\n    ... Money\n  }\n  maximumAllowedPrice {\n    __typename\n    ... Money\n  }\n  isExpired\n  organizerProduct {\n    __typename\n    ... OrganizerProduct\n  }\n  bundledTickets {\n    __typename\n    ... BundledTickets\n  }\n  seatingOptions {\n    __typename\n    ... SeatingOptions\n  }\n  uploadWarning {\n    __typename\n    ... EventTypeUploadWarning\n  }\n}\nfragment OrganizerProduct on OrganizerProduct {\n  __typename\n  id\n  displayPrice {\n    __typename\n    ... Money\n  }\n  shop {\n    __typename\n    organizerBranding {\n      __typename\n      name\n      image\n    }\n  }\n}");
    /**
     * A single shared name object handed out by name(); the anonymous subclass of f only overrides
     * name().
     */
    public static final f OPERATION_NAME = new f() {
        public String name() {
            return "ChangeDraftOriginalPrice";
        }
    };
    /**
     * Set once in the constructor and final, so variables() and composeRequestBody always see the
     * same input.
     */
    public final Variables variables;

    public ChangeDraftOriginalPrice(type.ChangeDraftOriginalPriceInput changeDraftOriginalPriceInput) {
        // The input goes through p.a with the message "input == null" before Variables wraps it;
        // Variables itself runs no such check, so this constructor is where it happens.
        p.a(changeDraftOriginalPriceInput, "input == null");
        this.variables = new Variables(changeDraftOriginalPriceInput);
    }

    public String operationId() {
        return "a1790376368336391e22a6bf31f407364f1184ab7f80cd5d383061768cba96db";
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public f name() {
        return OPERATION_NAME;
    }

    /**
     * Uses the default ScalarTypeAdapters.c_3; the overload further down takes the adapters from
     * the caller and passes the same two flags to g_2.a.
     */
    public j composeRequestBody() {
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    public Variables variables() {
        return this.variables;
    }

    /**
     * Wraps the parsed Data with h.fromNullable, the same wrapper type Data uses for its own
     * field.
     */
    public h<Data> wrapData(Data data) {
        return h.fromNullable(data);
    }

    /**
     * Both single-argument parse overloads fall back to ScalarTypeAdapters.c_3, mirroring
     * composeRequestBody.
     */
    public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
        return parse(source, ScalarTypeAdapters.c_3);
    }

    public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.c_3);
    }

    public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return o.b(source, this, scalarTypeAdapters);
    }

    public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into a fresh c2.f buffer through S so that the c2.i overload does the
     * parsing; both byte paths end in o.b.
     */
    public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Entry point of the mapper chain; a new Data.Mapper is created on each call, and it delegates
     * nested reads down to DraftResponse.Mapper.
     */
    public k<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Holds the mutation's one variable twice: as a typed field for the marshaller and in valueMap
     * under the key "input", which matches $input in QUERY_DOCUMENT.
     */
    public static final class Variables extends Operation.Variables {
        public final type.ChangeDraftOriginalPriceInput input;
        /**
         * transient keeps the map out of Java serialization; LinkedHashMap keeps insertion order,
         * which with one entry is just "input".
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(type.ChangeDraftOriginalPriceInput changeDraftOriginalPriceInput) {
            this.input = changeDraftOriginalPriceInput;
            this.valueMap.put("input", changeDraftOriginalPriceInput);
        }

        public type.ChangeDraftOriginalPriceInput input() {
            return this.input;
        }

        /**
         * Callers get a read-only view, so they cannot add or remove keys through it.
         */
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the input object under "input" using the input's own marshaller; this name must
         * match the variable in QUERY_DOCUMENT and the valueMap key.
         */
        public e marshaller() {
            return new e() {
                @java.lang.Override
                public void marshal(g.d.a.i.j.f writer) throws IOException {
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }
    }

    public static final class Builder {
    }

    /**
     * Top-level response data: one changeDraftOriginalPrice field wrapped in h, with lazily cached
     * toString and hashCode.
     */
    public static class Data implements Operation.a {
        /**
         * Filled once by the static block below; index 0 is its only entry and is used both by
         * Mapper for reading and by marshaller for writing.
         */
        public static final ResponseField[] $responseFields;
        public final h<ChangeDraftOriginalPrice1> changeDraftOriginalPrice;
        /**
         * These three fields are caches: transient keeps them out of serialization, and volatile
         * lets another thread see a value once it is written.
         */
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        public static final class Mapper implements k<Data> {
            public final ChangeDraftOriginalPrice1.Mapper changeDraftOriginalPrice1FieldMapper = new ChangeDraftOriginalPrice1.Mapper();

            /**
             * Reads field 0 as an object; the callback runs ChangeDraftOriginalPrice1.Mapper on
             * the nested reader, and the Data constructor wraps the result with h.fromNullable.
             */
            public Data map(m reader) {
                return new Data(reader.readObject(Data.$responseFields[0], new m.c<ChangeDraftOriginalPrice1>() {
                    public ChangeDraftOriginalPrice1 read(m reader) {
                        return Mapper.this.changeDraftOriginalPrice1FieldMapper.map(reader);
                    }
                }));
            }
        }

        static {
            // Builds the single response field. The arguments map "input" to {kind: "Variable",
            // variableName: "input"}, so the field's input argument is taken from the operation
            // variable named input rather than from a literal. Both maps are wrapped as
            // unmodifiable.
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> inputVariable = new LinkedHashMap<>(2);
            inputVariable.put("kind", "Variable");
            inputVariable.put("variableName", "input");
            arguments.put("input", Collections.unmodifiableMap(inputVariable));
            // In Apollo's ResponseField.forObject the boolean is the optional flag, so true marks
            // changeDraftOriginalPrice as nullable, which matches Data storing it through
            // h.fromNullable; the empty list means no conditions.
            fields[0] = ResponseField.forObject("changeDraftOriginalPrice", "changeDraftOriginalPrice", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            $responseFields = fields;
        }

        public Data(ChangeDraftOriginalPrice1 changeDraftOriginalPrice1) {
            this.changeDraftOriginalPrice = h.fromNullable(changeDraftOriginalPrice1);
        }

        /**
         * When the wrapped value is absent, null is written for field 0 instead of a nested
         * marshaller.
         */
        public l marshaller() {
            return new l() {
                public void marshal(n writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.changeDraftOriginalPrice.isPresent() ? Data.this.changeDraftOriginalPrice.get().marshaller() : null);
                }
            };
        }

        public h<ChangeDraftOriginalPrice1> changeDraftOriginalPrice() {
            return this.changeDraftOriginalPrice;
        }

        /**
         * Built on the first call and reused; because the field is final the string never goes
         * stale, and two threads racing here only build equal strings.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{changeDraftOriginalPrice=");
                stringBuilder.append(this.changeDraftOriginalPrice);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }

        /**
         * Two Data objects are equal when their wrapped fields are equal by h.equals; any other
         * type, null included, yields false.
         */
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                if (!this.changeDraftOriginalPrice.equals(data.changeDraftOriginalPrice)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        /**
         * Example: if the wrapped field hashes to 0, the result is 0 ^ 1000003 = 1000003. The hash
         * is stored before the memoized flag; since both are volatile, a thread that sees the flag
         * true also sees the stored hash, and swapping the two writes could let it return the
         * default 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = this.changeDraftOriginalPrice.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * The changeDraftOriginalPrice object: its __typename plus the DraftResponse fragment, which
     * carries the draft, its errors and its warnings.
     */
    public static class ChangeDraftOriginalPrice1 {
        /**
         * Mapper reads only index 0 and marshaller writes only index 0.
         */
        public static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String cachedToString;
        public final String typename;

        public static final class Mapper implements k<ChangeDraftOriginalPrice1> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * Reads __typename first, then runs Fragments.Mapper on the same reader, so the
             * fragment is read at the same object level rather than as a nested object.
             */
            public ChangeDraftOriginalPrice1 map(m reader) {
                return new ChangeDraftOriginalPrice1(reader.readString(ChangeDraftOriginalPrice1.responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public static class Fragments {
            public final DraftResponse draftResponse;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;
            public transient volatile String cachedToString;

            public static final class Mapper implements k<Fragments> {
                public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

                /**
                 * readFragment hands the reader to the callback, which delegates to
                 * DraftResponse.Mapper; the result goes straight into the Fragments constructor,
                 * which checks it with p.a.
                 */
                public Fragments map(m reader) {
                    return new Fragments(reader.readFragment($responseFields[0], new m.c<DraftResponse>() {
                        public DraftResponse read(m reader) {
                            return Mapper.this.draftResponseFieldMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(DraftResponse draftResponse) {
                p.a(draftResponse, "draftResponse == null");
                this.draftResponse = draftResponse;
            }

            public l marshaller() {
                return new l() {
                    public void marshal(n writer) {
                        writer.writeFragment(Fragments.this.draftResponse.marshaller());
                    }
                };
            }

            /**
             * Same lazy caching as Data.toString; draftResponse is final, so the cached string
             * stays accurate.
             */
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{draftResponse=");
                    stringBuilder.append(this.draftResponse);
                    stringBuilder.append("}");
                    this.cachedToString = stringBuilder.toString();
                }
                return this.cachedToString;
            }

            /**
             * Fragments compare only by their DraftResponse.
             */
            public boolean equals(Object obj) {
                boolean equal = true;
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    if (!this.draftResponse.equals(((Fragments) obj).draftResponse)) {
                        equal = false;
                    }
                    return equal;
                }
                return false;
            }

            /**
             * Same scheme as Data.hashCode: the draftResponse hash XOR 1000003, stored before the
             * flag is set.
             */
            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.cachedHashCode = this.draftResponse.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }
        }

        /**
         * Both arguments go through p.a, with messages naming __typename and fragments, before
         * they are stored.
         */
        public ChangeDraftOriginalPrice1(String typename, Fragments fragments) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        /**
         * Writes __typename at index 0, then runs the fragments marshaller on the same writer, so
         * the fragment's fields land alongside __typename rather than in a nested object; this
         * order mirrors Mapper, which reads __typename first.
         */
        public l marshaller() {
            return new l() {
                public void marshal(n writer) {
                    writer.writeString(ChangeDraftOriginalPrice1.responseFields[0], ChangeDraftOriginalPrice1.this.typename);
                    ChangeDraftOriginalPrice1.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Cached like the other toString methods; both fields are final, so the string cannot go
         * stale.
         */
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("ChangeDraftOriginalPrice1{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.cachedToString = stringBuilder.toString();
            }
            return this.cachedToString;
        }

        /**
         * Equal only when both __typename and fragments match, and fragments compare by their
         * DraftResponse.
         */
        public boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof ChangeDraftOriginalPrice1) {
                ChangeDraftOriginalPrice1 changeDraftOriginalPrice1 = (ChangeDraftOriginalPrice1) obj;
                if (!(this.typename.equals(changeDraftOriginalPrice1.typename) && this.fragments.equals(changeDraftOriginalPrice1.fragments))) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        /**
         * Combines the two hashes as ((typename hash ^ 1000003) * 1000003) ^ fragments hash, with
         * int overflow wrapping. For example, if both hashes are 0, the result is 1000003 *
         * 1000003 = 1000006000009, which wraps to -721379959.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }
    }
}
