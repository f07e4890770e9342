/*
 * Defines a GraphQL query that fetches one node by its ID and, when that node is a Draft, maps it
 * through the Draft fragment. A caller builds it with an ID, which becomes the single entry in
 * Variables. composeRequestBody serializes the query document together with those variables. parse
 * feeds a response through SimpleOperationResponseParser, and mapping descends Data.Mapper, then
 * Node.Mapper, then Node.Fragments.Mapper, then Draft.Mapper, reading __typename before the
 * fragment. Each model object caches toString and hashCode in transient volatile fields on first
 * use, and the marshallers walk the same tree back into a ResponseWriter.
 */
package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.Draft;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.CustomType;

/**
 * Results come back as Optional of Data rather than Data, so a response without a data payload is
 * represented as an absent value by wrapData instead of null.
 */
public final class GetDraftById implements Query<GetDraftById.Data, Optional<GetDraftById.Data>, GetDraftById.Variables> {
    /**
     * Fixed identifier returned by operationId(). It is a constant and is not derived from
     * QUERY_DOCUMENT at runtime, so editing the document text leaves it unchanged.
     */
    public static final String OPERATION_ID = "b4fcef9e0b8608a003bbf2d1832d4cb3a87455a398a70045092732406bdd8552";

    /**
     * Minified once at class load. The query selects node(id: $id) and spreads Draft. Every
     * fragment Draft reaches, directly or through nested spreads such as Money, DraftState or
     * DraftFile, is defined in this same string, because GraphQL rejects a document that spreads
     * an undefined fragment. Adding a spread to any fragment here requires adding its definition
     * too.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetDraftById($id: ID!) {\n  node(id: $id) {\n    __typename\n    ...Draft\n  }\n}\nfragment Draft on Draft {\n  __typename\n  id\n  isPotentialRisk\n  sellingPrice {\n    __typename\n    ...Money\n  }\n  sellingPriceFeePercentage\n  transactionFeePercentage\n  buyingPriceFeePercentage\n  originalTicketPrice {\n    __typename\n    ...Money\n  }\n  originalTicketServiceFee {\n    __typename\n    ...Money\n  }\n  originalTicketPriceSource\n  description\n  isDescriptionRequired\n  isAttachmentRequired\n  knownBuyerEmail\n  event {\n    __typename\n    id\n    name\n    closedLoopInformation {\n      __typename\n      ticketProviderName\n    }\n    location {\n      __typename\n      name\n      supportsAttachments\n      city {\n        __typename\n        name\n      }\n    }\n    startDate\n    types(first: 99) {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          id\n          maximumAllowedPrice {\n            __typename\n            ...Money\n          }\n        }\n      }\n    }\n    uploadWarning {\n      __typename\n      ...EventUploadWarning\n    }\n  }\n  eventType {\n    __typename\n    id\n    title\n    seatingOptions {\n      __typename\n      ...SeatingOptions\n    }\n    bundledTickets {\n      __typename\n      ...BundledTickets\n    }\n    uploadWarning {\n      __typename\n      ...EventTypeUploadWarning\n    }\n    isRaffleEnabled\n  }\n  files(first: 10) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...DraftFile\n      }\n    }\n  }\n  state {\n    __typename\n    ...DraftState\n  }\n  sellingPriceSuggestion {\n    __typename\n    minimumSellingPrice {\n      __typename\n      ...Money\n    }\n    maximumSellingPrice {\n      __typename\n      ...Money\n    }\n    cheapestTicketAvailable {\n      __typename\n      ...Money\n    }\n    optimalSellingPrice {\n      __typename\n      ...Money\n    }\n    faceValueTicketPrice {\n      __typename\n      ...Money\n    }\n  }\n  seller {\n    __typename\n    ...PrivateUser\n  }\n  listing {\n    __typename\n    id\n    hash\n  }\n}\nfragment Money on Money {\n  __typename\n  amount\n  currency\n}\nfragment DraftState on DraftState {\n  __typename\n  valid\n  readyToPublish\n  event {\n    __typename\n    ...DraftStateUnit\n  }\n  tickets {\n    __typename\n    ...DraftStateUnit\n  }\n  originalPrice {\n    __typename\n    ...DraftStateUnit\n  }\n  sellingPrice {\n    __typename\n    ...DraftStateUnit\n  }\n  promotion {\n    __typename\n    ...DraftStateUnit\n  }\n  personalInformation {\n    __typename\n    ...DraftStateUnit\n  }\n  phoneNumber {\n    __typename\n    ...DraftStateUnit\n  }\n  payout {\n    __typename\n    ...DraftStateUnit\n  }\n  verification {\n    __typename\n    ...DraftStateUnit\n  }\n  social {\n    __typename\n    ...DraftStateUnit\n  }\n  nextStep\n}\nfragment DraftStateUnit on DraftStateUnit {\n  __typename\n  valid\n  touched\n  errors {\n    __typename\n    ...DraftError\n  }\n  warnings {\n    __typename\n    ...DraftWarning\n  }\n}\nfragment DraftError on DraftError {\n  __typename\n  code\n  field\n  message\n  actions {\n    __typename\n    label\n    url\n    variant\n  }\n}\nfragment DraftWarning on DraftWarning {\n  __typename\n  code\n  key\n  message\n}\nfragment PrivateUser on PrivateUser {\n  __typename\n  id\n  firstname\n  lastname\n  email\n  isEmailVerified\n  avatar\n  city\n  hasLocationCountry\n  locationCountryCode\n  phone {\n    __typename\n    number\n    isVerified\n  }\n  bankName\n  bankIban\n  hasAgreedToLatestTermsAndPrivacyPolicy\n}\nfragment EventUploadWarning on EventUploadWarning {\n  __typename\n  message\n  position\n}\nfragment SeatingOptions on SeatingOptions {\n  __typename\n  entrance\n  row\n  seat\n  section\n}\nfragment BundledTickets on EventTypeBundledTickets {\n  __typename\n  amount\n}\nfragment EventTypeUploadWarning on EventTypeUploadWarning {\n  __typename\n  message\n  position\n}\nfragment DraftFile on DraftFile {\n  __typename\n  id\n  name\n  state\n  ticketsCount\n  tickets(first: 99) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...DraftTicket\n      }\n    }\n  }\n  errors {\n    __typename\n    ...DraftFileError\n  }\n}\nfragment DraftFileError on DraftFileError {\n  __typename\n  type\n  message\n  proposalEventId\n  proposalEventTitle\n}\nfragment DraftTicket on DraftTicket {\n  __typename\n  id\n  state\n  thumbnailUrl\n  fullUrl\n  pageNumber\n  ticketNumber\n  number\n  isForSale\n  ticketType\n  isValid\n  barcodes {\n    __typename\n    ...DraftBarcode\n  }\n  seating {\n    __typename\n    ...DraftTicketSeating\n  }\n  errors {\n    __typename\n    ...DraftTicketError\n  }\n  isInstantlyRefundable\n}\nfragment DraftBarcode on DraftBarcode {\n  __typename\n  id\n  type\n  value\n  formattedValue\n}\nfragment DraftTicketSeating on DraftTicketSeating {\n  __typename\n  entrance\n  section\n  row\n  seat\n}\nfragment DraftTicketError on DraftTicketError {\n  __typename\n  type\n  message\n  suggestedEventType {\n    __typename\n    ...EventTypeFields\n  }\n}\nfragment EventTypeFields on EventType {\n  __typename\n  id\n  title\n  availableTicketsCount\n  soldTicketsCount\n  evleZaCount\n  startDate\n  endDate\n  isSellingBlocked\n  isRaffleEnabled\n  isOngoing\n  lowestPrice {\n    __typename\n    ... Money\n  }\n  maximumAllowedPrice {\n    __typename\n    ... Money\n  }\n  isExpired\n  organizerProduct {\n    __typename\n    ... OrganizerProduct\n  }\n  bundledTickets {\n    __typename\n    ... BundledTickets\n  }\n  seatingOptions {\n    __typename\n    ... SeatingOptions\n  }\n  uploadWarning {\n    __typename\n    ... EventTypeUploadWarning\n  }\n}\nfragment OrganizerProduct on OrganizerProduct {\n  __typename\n  id\n  displayPrice {\n    __typename\n    ... Money\n  }\n  shop {\n    __typename\n    organizerBranding {\n      __typename\n      name\n      image\n    }\n  }\n}");

    /**
     * Name reported by name(); it matches the operation name written in the query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetDraftById";
        }
    };

    public final GetDraftById.Variables variables;

    /**
     * Rejects a null id up front. Variables does not check its argument, so this constructor is
     * what keeps a null id from reaching it.
     */
    public GetDraftById(String id) {
        Utils.checkNotNull(id, "id == null");
        variables = new GetDraftById.Variables(id);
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
     * Converts parsed Data into the operation's result type. A null Data, as when the response
     * carries no data, becomes an absent Optional rather than null.
     */
    @Override
    public Optional<GetDraftById.Data> wrapData(GetDraftById.Data data) {
        return Optional.fromNullable(data);
    }

    @Override
    public GetDraftById.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh mapper on each call; the parser uses it to turn the response's data object
     * into Data.
     */
    @Override
    public ResponseFieldMapper<GetDraftById.Data> responseFieldMapper() {
        return new GetDraftById.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody() {
        // Passes false for automatic persisted queries and true for including the query document.
        // The body therefore carries the full QUERY_DOCUMENT text plus the variables, encoded with
        // the default scalar adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, false, true, adapters);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        // Lets the caller set both flags, for example a flow in which the document may be left out
        // of the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public Response<Optional<GetDraftById.Data>> parse(BufferedSource source, ScalarTypeAdapters adapters) throws IOException {
        // Delegates JSON reading to Apollo's SimpleOperationResponseParser, which uses
        // responseFieldMapper() and wrapData() to build the Response.
        return SimpleOperationResponseParser.parse(source, this, adapters);
    }

    @Override
    public Response<Optional<GetDraftById.Data>> parse(BufferedSource source) throws IOException {
        return this.parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Optional<GetDraftById.Data>> parse(ByteString byteString, ScalarTypeAdapters adapters) throws IOException {
        // The byte-string overloads copy the bytes into an okio Buffer because the parsing path
        // works on a BufferedSource.
        Buffer buffer = new Buffer();
        buffer.write(byteString);
        return this.parse(buffer, adapters);
    }

    @Override
    public Response<Optional<GetDraftById.Data>> parse(ByteString byteString) throws IOException {
        return this.parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * A query root type.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the root-level fields read and written. Index 0 is node, and both the mapper
         * and the marshaller use it.
         */
        public static final ResponseField[] $responseFields;

        static {
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            // The id argument is stored as a variable reference (kind Variable, variableName id),
            // so its value comes from Variables at request time rather than being fixed in the
            // field. Both maps are wrapped unmodifiable once filled.
            Map<String, Object> idVariable = new LinkedHashMap<>(2);
            idVariable.put("kind", "Variable");
            idVariable.put("variableName", "id");
            arguments.put("id", Collections.unmodifiableMap(idVariable));
            // Response key and field name are both node. The true flag marks the field optional,
            // so a null node in the response is accepted and stored as an absent Optional.
            fields[0] = ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true,
                    Collections.<ResponseField.Condition>emptyList());
            $responseFields = fields;
        }

        public final Optional<GetDraftById.Node> node;

        /**
         * Filled on the first toString call. It is transient so Java serialization skips it, and
         * volatile so other threads see the stored string.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        /**
         * Set only after $hashCode is stored. Since both fields are volatile, a thread that sees
         * true also sees the stored hash; two threads racing on the first call both compute the
         * same value.
         */
        public transient volatile boolean $hashCodeMemoized;

        public Data(GetDraftById.Node node) {
            this.node = Optional.fromNullable(node);
        }

        /**
         * A node.
         */
        public Optional<GetDraftById.Node> node() {
            return this.node;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // An absent node is written as a null object, mirroring how the mapper reads a
                    // null node.
                    writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "node=" + node
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetDraftById.Data) {
                GetDraftById.Data that = (GetDraftById.Data) o;
                // Compares the Optionals, so two Data objects whose nodes are both absent are
                // equal.
                return this.node.equals(that.node);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case: h starts at 1, times 1000003 gives 1000003, then XOR with node's hash.
            // With a node hash of 5 the result is 1000006. Only the first call computes it; later
            // calls return the cached value, which stays valid because node is final.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= node.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetDraftById.Data> {
            /**
             * Created once per Data.Mapper and reused for every node that mapper reads.
             */
            public final GetDraftById.Node.Mapper nodeFieldMapper = new GetDraftById.Node.Mapper();

            @Override
            public GetDraftById.Data map(ResponseReader reader) {
                // When the node value in the response is null, this yields null, and the Data
                // constructor then turns it into an absent Optional.
                final GetDraftById.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetDraftById.Node>() {
                    @Override
                    public GetDraftById.Node read(ResponseReader reader) {
                        return nodeFieldMapper.map(reader);
                    }
                });

                return new GetDraftById.Data(node);
            }
        }
    }

    /**
     * A node.
     */
    public static class Node {
        /**
         * Index 0, __typename, is the only entry the mapper and marshaller use.
         */
        public static final ResponseField[] responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

        public final String typename;

        /**
         * Holds the fragment data spread into this node. It is never null, though the Draft inside
         * it may be absent.
         */
        public final GetDraftById.Node.Fragments fragments;

        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeMemoized;

        /**
         * Both arguments are required; a null typename or a null fragments throws with the given
         * message.
         */
        public Node(String typename, GetDraftById.Node.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename first, then lets the fragments write their own fields into
                    // the same writer. The Draft fields therefore appear at this object's level
                    // rather than nested under it.
                    writer.writeString(responseFields[0], typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Node{"
                        + "__typename=" + typename
                        + ", fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetDraftById.Node) {
                GetDraftById.Node that = (GetDraftById.Node) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as Data, with two fields: ((1000003 XOR typename hash) times 1000003)
            // XOR fragments hash. Int overflow wraps silently.
            if (!hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeMemoized = true;
            }
            return hashCodeCache;
        }

        public static class Fragments {
            /**
             * Absent when the node's __typename is not Draft, because the mapper's type condition
             * then yields no fragment.
             */
            public final Optional<Draft> draft;

            public transient volatile String stringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeMemoized;

            public Fragments(Draft draft) {
                this.draft = Optional.fromNullable(draft);
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // An absent draft writes nothing, so a non-Draft node marshals as just its
                        // __typename.
                        final Draft draft = GetDraftById.Node.Fragments.this.draft.isPresent() ? GetDraftById.Node.Fragments.this.draft.get() : null;
                        if (draft != null) {
                            writer.writeFragment(draft.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "draft=" + draft
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof GetDraftById.Node.Fragments) {
                    GetDraftById.Node.Fragments that = (GetDraftById.Node.Fragments) o;
                    return this.draft.equals(that.draft);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= draft.hashCode();
                    hashCodeCache = h;
                    hashCodeMemoized = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper implements ResponseFieldMapper<GetDraftById.Node.Fragments> {
                /**
                 * A fragment field keyed on __typename with a type condition of Draft. The reader
                 * invokes the Draft mapper only when the object's __typename is Draft.
                 */
                public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Draft"})}))};

                public final Draft.Mapper draftFieldMapper = new Draft.Mapper();

                @Override
                public GetDraftById.Node.Fragments map(ResponseReader reader) {
                    // Reads from the same reader as Node's own fields, because a fragment's fields
                    // sit in the node object itself.
                    final Draft draft = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<Draft>() {
                        @Override
                        public Draft read(ResponseReader reader) {
                            return draftFieldMapper.map(reader);
                        }
                    });

                    return new GetDraftById.Node.Fragments(draft);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<GetDraftById.Node> {
            public final GetDraftById.Node.Fragments.Mapper fragmentsFieldMapper = new GetDraftById.Node.Fragments.Mapper();

            @Override
            public GetDraftById.Node map(ResponseReader reader) {
                // __typename is read before the fragments, and its value decides whether the Draft
                // type condition matches.
                final String typename = reader.readString(responseFields[0]);

                final GetDraftById.Node.Fragments fragments = fragmentsFieldMapper.map(reader);

                return new GetDraftById.Node(typename, fragments);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String id;

        /**
         * Filled once in the constructor. It is marked transient, so it is left out if the object
         * is ever Java-serialized.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        public Variables(String id) {
            this.id = id;
            // The key id matches $id in the query. The same value is exposed through valueMap and
            // through the marshaller.
            this.valueMap.put("id", id);
        }

        public String id() {
            return id;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or replace variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes id as the ID custom scalar, so the scalar adapters passed to
                    // composeRequestBody decide how it is encoded in the request JSON.
                    writer.writeCustom("id", CustomType.ID, id);
                }
            };
        }
    }

    /**
     * Builder for {@link GetDraftById}.
     */
    public static final class Builder {
    }
}
