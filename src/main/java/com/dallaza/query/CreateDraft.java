/*
 * Defines the CreateDraft GraphQL mutation for the Apollo client. It carries the mutation text, a
 * fixed operation id and name, and no declared variables, and it turns a server response into
 * typed objects. A response is read top-down: Data.Mapper reads the optional createDraft object,
 * and CreateDraft1.Mapper reads its __typename. Fragments.Mapper then hands that same reader to
 * DraftResponse.Mapper, so the fragment's fields are taken from the same object. Marshallers walk
 * the tree in the same order to write it back out. Every parse overload ends in the one
 * source-based parse, and both composeRequestBody overloads make the same call, differing only in
 * the scalar adapters passed.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.DraftResponse;

import g.d.a.i.f;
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

public final class CreateDraft implements Mutation<CreateDraft.Data, h<CreateDraft.Data>, Operation.Variables> {
    /**
     * Must match the literal returned by operationId(), which repeats the string instead of
     * reading this constant, so edit both together.
     */
    public static final String OPERATION_ID = "ed4639022621b1006de244ffc0bde6afc34a11feedc82c12df4c282d6673251a";
    /**
     * A single shared name object; name() returns this same instance on every call.
     */
    public static final f OPERATION_NAME = new f() {
        @Override
        public String name() {
            return "CreateDraft";
        }
    };
    /**
     * The full mutation text: createDraft with the DraftResponse fragment, followed by every
     * fragment it spreads, directly or through nested fragments such as Draft, Money and
     * DraftState. List sizes are capped by the first arguments: 99 event types, 10 files, and 99
     * tickets per file.
     */
    public static final String QUERY_DOCUMENT = i.a("mutation CreateDraft {\n  createDraft {\n    __typename\n    ...DraftResponse\n  }\n}\nfragment DraftResponse on DraftResponse {\n  __typename\n  draft {\n    __typename\n    ...Draft\n  }\n  errors {\n    __typename\n    ...DraftError\n  }\n  warnings {\n    __typename\n    message\n  }\n}\nfragment Draft on Draft {\n  __typename\n  id\n  isPotentialRisk\n  sellingPrice {\n    __typename\n    ...Money\n  }\n  sellingPriceFeePercentage\n  transactionFeePercentage\n  buyingPriceFeePercentage\n  originalTicketPrice {\n    __typename\n    ...Money\n  }\n  originalTicketServiceFee {\n    __typename\n    ...Money\n  }\n  originalTicketPriceSource\n  description\n  isDescriptionRequired\n  isAttachmentRequired\n  knownBuyerEmail\n  event {\n    __typename\n    id\n    name\n    closedLoopInformation {\n      __typename\n      ticketProviderName\n    }\n    location {\n      __typename\n      name\n      supportsAttachments\n      city {\n        __typename\n        name\n      }\n    }\n    startDate\n    types(first: 99) {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          id\n          maximumAllowedPrice {\n            __typename\n            ...Money\n          }\n        }\n      }\n    }\n    uploadWarning {\n      __typename\n      ...EventUploadWarning\n    }\n  }\n  eventType {\n    __typename\n    id\n    title\n    seatingOptions {\n      __typename\n      ...SeatingOptions\n    }\n    bundledTickets {\n      __typename\n      ...BundledTickets\n    }\n    uploadWarning {\n      __typename\n      ...EventTypeUploadWarning\n    }\n    isRaffleEnabled\n  }\n  files(first: 10) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...DraftFile\n      }\n    }\n  }\n  state {\n    __typename\n    ...DraftState\n  }\n  sellingPriceSuggestion {\n    __typename\n    minimumSellingPrice {\n      __typename\n      ...Money\n    }\n    maximumSellingPrice {\n      __typename\n      ...Money\n    }\n    cheapestTicketAvailable {\n      __typename\n      ...Money\n    }\n    optimalSellingPrice {\n      __typename\n      ...Money\n    }\n    faceValueTicketPrice {\n      __typename\n      ...Money\n    }\n  }\n  seller {\n    __typename\n    ...PrivateUser\n  }\n  listing {\n    __typename\n    id\n    hash\n  }\n}\nfragment Money on Money {\n  __typename\n  amount\n  currency\n}\nfragment DraftState on DraftState {\n  __typename\n  valid\n  readyToPublish\n  event {\n    __typename\n    ...DraftStateUnit\n  }\n  tickets {\n    __typename\n    ...DraftStateUnit\n  }\n  originalPrice {\n    __typename\n    ...DraftStateUnit\n  }\n  sellingPrice {\n    __typename\n    ...DraftStateUnit\n  }\n  promotion {\n    __typename\n    ...DraftStateUnit\n  }\n  personalInformation {\n    __typename\n    ...DraftStateUnit\n  }\n  phoneNumber {\n    __typename\n    ...DraftStateUnit\n  }\n  payout {\n    __typename\n    ...DraftStateUnit\n  }\n  verification {\n    __typename\n    ...DraftStateUnit\n  }\n  social {\n    __typename\n    ...DraftStateUnit\n  }\n  nextStep\n}\nfragment DraftStateUnit on DraftStateUnit {\n  __typename\n  valid\n  touched\n  errors {\n    __typename\n    ...DraftError\n  }\n  warnings {\n    __typename\n    ...DraftWarning\n  }\n}\nfragment DraftError on DraftError {\n  __typename\n  code\n  field\n  message\n  actions {\n    __typename\n    label\n    url\n    variant\n  }\n}\nfragment DraftWarning on DraftWarning {\n  __typename\n  code\n  key\n  message\n}\nfragment PrivateUser on PrivateUser {\n  __typename\n  id\n  firstname\n  lastname\n  email\n  isEmailVerified\n  avatar\n  city\n  hasLocationCountry\n  locationCountryCode\n  phone {\n    __typename\n    number\n    isVerified\n  }\n  bankName\n  bankIban\n  hasAgreedToLatestTermsAndPrivacyPolicy\n}\nfragment EventUploadWarning on EventUploadWarning {\n  __typename\n  message\n  position\n}\nfragment SeatingOptions on SeatingOptions {\n  __typename\n  entrance\n  row\n  seat\n  section\n}\nfragment BundledTickets on EventTypeBundledTickets {\n  __typename\n  amount\n}\nfragment EventTypeUploadWarning on EventTypeUploadWarning {\n  __typename\n  message\n  position\n}\nfragment DraftFile on DraftFile {\n  __typename\n  id\n  name\n  state\n  ticketsCount\n  tickets(first: 99) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...DraftTicket\n      }\n    }\n  }\n  errors {\n    __typename\n    ...DraftFileError\n  }\n}\nfragment DraftFileError on DraftFileError {\n  __typename\n  type\n  message\n  proposalEventId\n  proposalEventTitle\n}\nfragment DraftTicket on DraftTicket {\n  __typename\n  id\n  state\n  thumbnailUrl\n  fullUrl\n  pageNumber\n  ticketNumber\n  number\n  isForSale\n  ticketType\n  isValid\n  barcodes {\n    __typename\n    ...DraftBarcode\n  }\n  seating {\n    __typename\n    ...DraftTicketSeating\n  }\n  errors {\n    __typename\n    ...DraftTicketError\n  }\n  isInstantlyRefundable\n}\nfragment DraftBarcode on DraftBarcode {\n  __typename\n  id\n  type\n  value\n  formattedValue\n}\nfragment DraftTicketSeating on DraftTicketSeating {\n  __typename\n  entrance\n  section\n  row\n  seat\n}\nfragment DraftTicketError on DraftTicketError {\n  __typename\n  type\n  message\n  suggestedEventType {\n    __typename\n    ...EventTypeFields\n  }\n}\nfragment EventTypeFields on EventType {\n  __typename\n  id\n  title\n  availableTicketsCount\n  soldTicketsCount\n  evleZaCount\n  startDate\n  endDate\n  isSellingBlocked\n  isRaffleEnabled\n  isOngoing\n  lowestPrice {\n    __typename\n    ... Money\n  }\n  maximumAllowedPrice {\n    __typename\n    ... Money\n  }\n  isExpired\n  organizerProduct {\n    __typename\n    ... OrganizerProduct\n  }\n  bundledTickets {\n    __typename\n    ... BundledTickets\n  }\n  seatingOptions {\n    __typename\n    ... SeatingOptions\n  }\n  uploadWarning {\n    __typename\n    ... EventTypeUploadWarning\n  }\n}\nfragment OrganizerProduct on OrganizerProduct {\n  __typename\n  id\n  displayPrice {\n    __typename\n    ... Money\n  }\n  shop {\n    __typename\n    organizerBranding {\n      __typename\n      name\n      image\n    }\n  }\n}");
    /**
     * The mutation text declares no variables, so every instance holds the same Operation.a_5
     * reference, which variables() returns.
     */
    public final Operation.Variables variables = Operation.a_5;

    /**
     * Holds no fields or setters, and builder() returns a fresh one.
     */
    public static final class Builder {
        public Builder() {
        }
    }

    /**
     * The root of the response, holding the single createDraft field. The field is kept wrapped,
     * so an absent or null value is represented by the wrapper rather than stored as a null field.
     */
    public static class Data implements Operation.a {
        /**
         * createDraft is declared optional (fourth argument true), with no arguments and no
         * conditions, so a null value in the response is accepted.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forObject("createDraft", "createDraft", null, true, Collections.emptyList())};
        public final h<CreateDraft1> createDraft;
        /**
         * These transient fields cache the toString and hashCode results. A separate flag, not a
         * zero hash, marks the hash as computed, because 0 is a valid hash value.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements k<Data> {
            /**
             * Created once per Mapper and reused for each createDraft object this Mapper reads.
             */
            public final CreateDraft1.Mapper createDraft1FieldMapper = new CreateDraft1.Mapper();

            @Override
            public Data map(m reader) {
                // readObject gets the field at index 0 and a callback that delegates to this
                // Mapper's own CreateDraft1.Mapper, so nested parsing reuses that one instance.
                return new Data(reader.readObject(Data.$responseFields[0], new m.c<CreateDraft1>() {
                    @Override
                    public CreateDraft1 read(m reader) {
                        return Mapper.this.createDraft1FieldMapper.map(reader);
                    }
                }));
            }
        }

        public Data(CreateDraft1 createDraft1) {
            // fromNullable lets a null createDraft1 through, which matches the optional field
            // declared above.
            this.createDraft = h.fromNullable(createDraft1);
        }

        public h<CreateDraft1> createDraft() {
            return this.createDraft;
        }

        @Override
        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    // An absent createDraft is written as a null object. Otherwise the nested
                    // object's marshaller writes its fields.
                    writer.writeObject(Data.$responseFields[0], Data.this.createDraft.isPresent() ? Data.this.createDraft.get().marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The fields are final, so building the string once is enough. Two threads racing here
            // only build the same string twice.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{createDraft=");
                sb.append(this.createDraft);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return equal;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            // Compares the wrappers themselves, so two Data objects that both lack createDraft are
            // compared through the wrapper's own equals.
            return this.createDraft.equals(((Data) o).createDraft);
        }

        @Override
        public int hashCode() {
            // Computed once and cached.
            if (!this.$hashCodeMemoized) {
                // For example, if createDraft.hashCode() is 0, the result is 1000003. Equal
                // wrappers always yield the same value.
                this.$hashCode = 1000003 ^ this.createDraft.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * The createDraft object: its __typename plus the fields of the DraftResponse fragment, both
     * taken from the same response object.
     */
    public static class CreateDraft1 {
        /**
         * Only index 0 is read and written by this class. __typename is non-optional (fourth
         * argument false).
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String typename;

        public static final class Mapper implements k<CreateDraft1> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public CreateDraft1 map(m reader) {
                // The typename is read first. The same reader then goes to the fragments mapper,
                // so the fragment fields come from this object and not from a child object.
                return new CreateDraft1(reader.readString(CreateDraft1.$responseFields[0]), this.fragmentsFieldMapper.map(reader));
            }
        }

        public static class Fragments {
            public final DraftResponse draftResponse;
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public static final class Mapper implements k<Fragments> {
                /**
                 * A fragment field keyed on __typename; readFragment uses it, together with the
                 * callback below, to build the DraftResponse.
                 */
                public static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final DraftResponse.Mapper draftResponseFieldMapper = new DraftResponse.Mapper();

                @Override
                public Fragments map(m reader) {
                    return new Fragments(reader.readFragment($responseFields[0], new m.c<DraftResponse>() {
                        @Override
                        public DraftResponse read(m reader) {
                            return Mapper.this.draftResponseFieldMapper.map(reader);
                        }
                    }));
                }
            }

            public Fragments(DraftResponse draftResponse) {
                // The value is paired with a message that names the field. equals, hashCode and
                // the marshaller dereference draftResponse with no null check, so it is expected
                // to be set.
                p.a(draftResponse, "draftResponse == null");
                this.draftResponse = draftResponse;
            }

            public l marshaller() {
                return new l() {
                    @Override
                    public void marshal(n writer) {
                        // writeFragment takes only the marshaller, so the fragment's fields are
                        // written into the current object beside __typename.
                        writer.writeFragment(Fragments.this.draftResponse.marshaller());
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{draftResponse=");
                    sb.append(this.draftResponse);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                boolean equal = true;
                if (o == this) {
                    return equal;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                // Equality rests entirely on the DraftResponse, which must supply a matching
                // equals and hashCode.
                return this.draftResponse.equals(((Fragments) o).draftResponse);
            }

            @Override
            public int hashCode() {
                // Computed once and cached.
                if (!this.$hashCodeMemoized) {
                    // Uses the same mixing as Data.hashCode. For example, a draftResponse hash of
                    // 0 gives 1000003.
                    this.$hashCode = 1000003 ^ this.draftResponse.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Both arguments are required, because equals, hashCode and the marshaller call methods on
         * them without checks.
         */
        public CreateDraft1(String typename, Fragments fragments) {
            p.a(typename, "__typename == null");
            this.typename = typename;
            p.a(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public l marshaller() {
            return new l() {
                @Override
                public void marshal(n writer) {
                    writer.writeString(CreateDraft1.$responseFields[0], CreateDraft1.this.typename);
                    // The order mirrors Mapper.map: __typename first, then the fragment fields,
                    // written into the same writer.
                    CreateDraft1.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("CreateDraft1{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            boolean equal = true;
            if (o == this) {
                return equal;
            }
            if (!(o instanceof CreateDraft1)) {
                return false;
            }
            CreateDraft1 createDraft1 = (CreateDraft1) o;
            // The objects are equal only if both typename and fragments match; a difference in
            // either one clears equal.
            if (!this.typename.equals(createDraft1.typename) || !this.fragments.equals(createDraft1.fragments)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            // Computed once and cached.
            if (!this.$hashCodeMemoized) {
                // Mixes both fields as ((typename hash ^ 1000003) * 1000003) ^ fragments hash. The
                // multiply may overflow and wraps in int arithmetic, which still gives a stable
                // hash. For example, typename "a" (hash 97) gives 97 ^ 1000003 = 999970 before the
                // multiply.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    @Override
    public j composeRequestBody() {
        // Uses the default ScalarTypeAdapters.c_3. The two-argument overload below makes the same
        // g_2.a call with adapters supplied by the caller.
        return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
    }

    @Override
    public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return g_2.a(this, false, true, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        // The same string as OPERATION_ID, written out again rather than read from the constant.
        return "ed4639022621b1006de244ffc0bde6afc34a11feedc82c12df4c282d6673251a";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public h<Data> wrapData(Data data) {
        // A null data is accepted and wrapped rather than rejected.
        return h.fromNullable(data);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public k<Data> responseFieldMapper() {
        // Builds a new mapper chain (Data, CreateDraft1, Fragments, DraftResponse) on each call,
        // so no mapper state is shared between calls.
        return new Data.Mapper();
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
        // Defaults to ScalarTypeAdapters.c_3, the same adapters that composeRequestBody uses by
        // default.
        return parse(source, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
        // Also defaults to ScalarTypeAdapters.c_3, then goes through the byte-copying overload
        // below.
        return parse(byteString, ScalarTypeAdapters.c_3);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Every parse overload ends here, passing the source, this operation and the adapters to
        // o.b.
        return o.b(source, this, scalarTypeAdapters);
    }

    @Override
    public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The bytes are copied into a new c2.f with S so that the source-based overload can read
        // them. That overload accepts c2.f as a c2.i, so the byte path and the source path parse
        // the same way.
        c2.f buffer = new c2.f();
        buffer.S(byteString);
        return parse(buffer, scalarTypeAdapters);
    }

    @Override
    public f name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }
}
