/*
 * Defines a GraphQL read operation that fetches a node by ID and, when the node is an EventType,
 * also fetches its event, three listing connections filtered by status, an evleZa connection and
 * the EventTypeFields fragment. The Apollo runtime builds the request body from the minified
 * document text, the operation ID and the Variables marshaller. Every parse overload ends in
 * SimpleOperationResponseParser, which walks the JSON through Data.Mapper; Node.Mapper then picks
 * AsEventType or the AsNode fallback by __typename. Each nested class keeps a static
 * responseFields array whose positions its mapper reads and its marshaller writes in the same
 * order.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import fragment.EventItemFields;
import fragment.EventTypeFields;
import fragment.ListingConnection;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;

/**
 * Query to get all information about the eventType
 */
public final class GetEventType implements Query<GetEventType.Data, Optional<GetEventType.Data>, GetEventType.Variables> {
  /**
   * An opaque identifier that operationId() returns unchanged, which lets
   * OperationRequestBodyComposer read it through this operation. The class reads this value but
   * never computes or checks it.
   */
  public static final String OPERATION_ID = "cdbeabc04158f7725e09a7cf1a616c765bb4d1dd4a478696d3eb764583bc5c97";

  /**
   * Minified once when the class loads, so queryDocument() returns the same string every time. The
   * aliases availableListings, reservedListings and soldListings and the arguments first: 10, 5, 5
   * and 16 are repeated as ResponseField entries in AsEventType. The reader finds each value by
   * its alias, so an alias changed only here leaves the mapper looking up a key the response no
   * longer carries.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetEventType($id: ID!) {\n"
        + "  node(id: $id) {\n"
        + "    __typename\n"
        + "    ... on EventType {\n"
        + "      ...EventTypeFields\n"
        + "      event {\n"
        + "        __typename\n"
        + "        ...EventItemFields\n"
        + "      }\n"
        + "      availableListings: listings(first: 10, filter: {listingStatus: AVAILABLE}) {\n"
        + "        __typename\n"
        + "        ... ListingConnection\n"
        + "      }\n"
        + "      reservedListings: listings(first: 5, filter: {listingStatus: RESERVED}) {\n"
        + "        __typename\n"
        + "        ...ListingConnection\n"
        + "      }\n"
        + "      soldListings: listings(first: 5, filter: {listingStatus: SOLD}) {\n"
        + "        __typename\n"
        + "        ... ListingConnection\n"
        + "      }\n"
        + "      evleZa(first: 16) {\n"
        + "        __typename\n"
        + "        pageInfo {\n"
        + "          __typename\n"
        + "          ...PageInfo\n"
        + "        }\n"
        + "        edges {\n"
        + "          __typename\n"
        + "          node {\n"
        + "            __typename\n"
        + "            id\n"
        + "            user {\n"
        + "              __typename\n"
        + "              avatar\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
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
        + "fragment EventItemFields on Event {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  description\n"
        + "  country {\n"
        + "    __typename\n"
        + "    ...Country\n"
        + "  }\n"
        + "  location {\n"
        + "    __typename\n"
        + "    ...LocationFields\n"
        + "  }\n"
        + "  imageUrl\n"
        + "  startDate\n"
        + "  endDate\n"
        + "  category\n"
        + "  availableTicketsCount\n"
        + "  lowestPrice {\n"
        + "    __typename\n"
        + "    ...Money\n"
        + "  }\n"
        + "  maximumPercentage\n"
        + "  status\n"
        + "  warning {\n"
        + "    __typename\n"
        + "    title\n"
        + "    message\n"
        + "    url {\n"
        + "      __typename\n"
        + "      text\n"
        + "      url\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment Country on Country {\n"
        + "  __typename\n"
        + "  name\n"
        + "}\n"
        + "fragment LocationFields on Location {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  city {\n"
        + "    __typename\n"
        + "    ...CityFields\n"
        + "  }\n"
        + "  image\n"
        + "  uri {\n"
        + "    __typename\n"
        + "    ...Uri\n"
        + "  }\n"
        + "  geoInfo {\n"
        + "    __typename\n"
        + "    latitude\n"
        + "    longitude\n"
        + "  }\n"
        + "  supportsAttachments\n"
        + "  amountOfActiveUpcomingEvents\n"
        + "}\n"
        + "fragment CityFields on City {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  country {\n"
        + "    __typename\n"
        + "    ...Country\n"
        + "  }\n"
        + "  imageUrl\n"
        + "  uri {\n"
        + "    __typename\n"
        + "    ...Uri\n"
        + "  }\n"
        + "  geoInfo {\n"
        + "    __typename\n"
        + "    latitude\n"
        + "    longitude\n"
        + "  }\n"
        + "}\n"
        + "fragment Uri on Uri {\n"
        + "  __typename\n"
        + "  path\n"
        + "  trackingUrl\n"
        + "}\n"
        + "fragment Money on Money {\n"
        + "  __typename\n"
        + "  amount\n"
        + "  currency\n"
        + "}\n"
        + "fragment ListingConnection on ListingConnection {\n"
        + "  __typename\n"
        + "  pageInfo {\n"
        + "    __typename\n"
        + "    ...PageInfo\n"
        + "  }\n"
        + "  edges {\n"
        + "    __typename\n"
        + "    node {\n"
        + "      __typename\n"
        + "      ...ListingItemFields\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment PageInfo on PageInfo {\n"
        + "  __typename\n"
        + "  hasNextPage\n"
        + "  endCursor\n"
        + "}\n"
        + "fragment ListingItemFields on Listing {\n"
        + "  __typename\n"
        + "  id\n"
        + "  numberOfTicketsInListing\n"
        + "  numberOfTicketsStillForSale\n"
        + "  description\n"
        + "  ticketsHaveAttachments\n"
        + "  uri {\n"
        + "    __typename\n"
        + "    ...Uri\n"
        + "  }\n"
        + "  price {\n"
        + "    __typename\n"
        + "    sellerPrice {\n"
        + "      __typename\n"
        + "      ...Money\n"
        + "    }\n"
        + "    serviceFeeForBuyer {\n"
        + "      __typename\n"
        + "      ...Money\n"
        + "    }\n"
        + "    totalPrice {\n"
        + "      __typename\n"
        + "      ...Money\n"
        + "    }\n"
        + "    transactionFeePerTicket {\n"
        + "      __typename\n"
        + "      ...Money\n"
        + "    }\n"
        + "    promotionDiscountPricePerTicket {\n"
        + "      __typename\n"
        + "      ...Money\n"
        + "    }\n"
        + "  }\n"
        + "  seller {\n"
        + "    __typename\n"
        + "    ...Seller\n"
        + "  }\n"
        + "  hash\n"
        + "  status\n"
        + "  dateRange {\n"
        + "    __typename\n"
        + "    startDate\n"
        + "    endDate\n"
        + "  }\n"
        + "}\n"
        + "fragment Seller on PublicUser {\n"
        + "  __typename\n"
        + "  firstname\n"
        + "  lastname\n"
        + "  avatar\n"
        + "  successfullySoldCount\n"
        + "  city\n"
        + "  facebookAccount {\n"
        + "    __typename\n"
        + "    friendsCount\n"
        + "  }\n"
        + "  isPhoneVerified\n"
        + "  isBigSeller\n"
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
        + "}\n"
        + "fragment BundledTickets on EventTypeBundledTickets {\n"
        + "  __typename\n"
        + "  amount\n"
        + "}\n"
        + "fragment SeatingOptions on SeatingOptions {\n"
        + "  __typename\n"
        + "  entrance\n"
        + "  row\n"
        + "  seat\n"
        + "  section\n"
        + "}\n"
        + "fragment EventTypeUploadWarning on EventTypeUploadWarning {\n"
        + "  __typename\n"
        + "  message\n"
        + "  position\n"
        + "}"
  );

  /**
   * A fixed name returned by name(). It does not depend on the variables, so every instance shares
   * this one anonymous object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetEventType";
    }
  };

  /**
   * Set once in the constructor and returned by variables(). Both the request composer and the
   * marshaller read the id from here.
   */
  public final GetEventType.Variables variables;

  /**
   * Rejects a null id through Utils.checkNotNull before any Variables object exists, because the
   * Variables constructor itself accepts null. The id is the only input; the listing counts and
   * status filters are fixed in the document text.
   */
  public GetEventType(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetEventType.Variables(id);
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
  public Optional<GetEventType.Data> wrapData(GetEventType.Data data) {
    // Optional.fromNullable turns a null Data into an absent Optional, so a null is never passed
    // on to the caller.
    return Optional.fromNullable(data);
  }

  @Override
  public GetEventType.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetEventType.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. Each mapper builds its chain of child mappers
    // once, in its fields, and reuses them for every nested object it reads.
    return new GetEventType.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Optional<GetEventType.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. SimpleOperationResponseParser reads the source with
    // this operation, which supplies responseFieldMapper() to turn the data object into a Data
    // tree.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetEventType.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into a new Okio Buffer because the parser consumes a
    // BufferedSource. The Buffer is local, so nothing from it outlives the call.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetEventType.Data>> parse(BufferedSource source) throws IOException {
    // Delegates with ScalarTypeAdapters.DEFAULT. A caller that needs its own adapters for custom
    // scalars such as CustomType.ID must use the two-argument overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetEventType.Data>> parse(ByteString byteString) throws IOException {
    // Uses the same default adapters as the BufferedSource overload, then passes through the
    // ByteString-to-Buffer copy above.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags are positional and match the three-argument overload below: autoPersistQueries is
    // false and withQueryDocument is true. The body is therefore composed with the full document
    // text and without automatic persisting.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the same two flags as the overload above, with ScalarTypeAdapters.DEFAULT for
    // serializing the ID variable.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
    ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets a caller choose both flags; the other two fix them at false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the single $id variable twice: as the id field, which the marshaller reads, and in
   * valueMap, for callers that want a name-to-value view.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, and transient so it is left out of Java serialization. Only the
     * constructor writes to it, and valueMap() hands out a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String id;

    public Variables(String id) {
      this.id = id;
      // The key "id" matches $id in QUERY_DOCUMENT and the variableName in Data's argument
      // definition. The GetEventType constructor checks for null before this runs, but a direct
      // call with null stores a null map value.
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // The unmodifiable wrapper blocks writes through the returned map. It is still a view that
      // reflects the backing map, and nothing changes that map after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new marshaller on each call. It reads the final id field, not valueMap.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id through the CustomType.ID scalar instead of as a plain string, so the scalar
          // adapters given to composeRequestBody decide its JSON form. The name must stay "id" to
          // bind to $id in the document.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /**
   * The root of the parsed response, holding the query's single top-level field. Equality, hashing
   * and the text form all depend on node alone.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Describes the node field's id argument as a reference to the variable named id rather than
      // a literal value, mirroring node(id: $id) in the document. Both maps are wrapped
      // unmodifiable before they go into the shared static field definition.
      Map<String, Object> idArgument = new LinkedHashMap<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "id");
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      arguments.put("id", Collections.unmodifiableMap(idArgument));
      // Exactly one entry, marked optional so a null node in the response is accepted. Index 0 is
      // used by both the marshaller and Mapper.
      $responseFields = new ResponseField[] {
        ResponseField.forObject(
          "node", // fieldName
          "node", // responseName
          Collections.unmodifiableMap(arguments), // argumentsDefinition
          true, // optional
          Collections.<ResponseField.Condition>emptyList() // conditions
        )
      };
    }

    /**
     * Absent when the response has null for node. Otherwise it holds an AsEventType or an AsNode,
     * chosen by Node.Mapper.
     */
    public final Optional<Node> node;

    public Data(Node node) {
      this.node = Optional.fromNullable(node);
    }

    public Optional<Node> node() {
      return this.node;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent node is written as null, matching the optional flag on $responseFields[0].
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.Data) {
        GetEventType.Data that = (GetEventType.Data) o;
        // Two Data objects whose nodes are both absent compare equal; otherwise the wrapped nodes
        // are compared.
        return this.node.equals(that.node);
      }
      return false;
    }

    /**
     * Memo for hashCode. It is volatile so a value written by one thread is seen by others, and
     * transient so it is not serialized.
     */
    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a thread that sees true also sees the stored hash.
     * Two threads may both compute the hash on a first call; the inputs are final fields, so both
     * store the same value.
     */
    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // h starts at 1 and is multiplied by 1000003 before each field is XORed in. With one field
      // the result is 1000003 ^ node.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      // Built on the first call and cached. Concurrent first calls may each build the string, and
      // either result is an equal string.
      if ($toString == null) {
        $toString = "Data{"
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    /**
     * Reads the root object. Its single Node.Mapper means the whole tree of child mappers is
     * created once per Data.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetEventType.Data> {
      /**
       * Built once per Data.Mapper and shared by every read made through it.
       */
      public final GetEventType.Node.Mapper nodeFieldMapper = new GetEventType.Node.Mapper();

      @Override
      public GetEventType.Data map(ResponseReader responseReader) {
        // readObject looks up the node key and calls the inner reader only for a non-null object.
        // A null result reaches the Data constructor, which stores it as absent.
        final GetEventType.Node node = responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetEventType.Node>() {
          @Override
          public GetEventType.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetEventType.Data(node);
      }
    }
  }

  /**
   * Interfaces which the response object can be cast to
   */
  public interface Node {
    /**
     * Both AsEventType and AsNode implement this, so Data can marshal whichever concrete form was
     * read without knowing which one it is.
     */
    ResponseFieldMarshaller marshaller();

    /**
     * Chooses the concrete Node form for the object under the reader. It reads that same object at
     * most twice: first as a conditional fragment, then as the fallback.
     */
    final class Mapper implements ResponseFieldMapper<GetEventType.Node> {
      /**
       * The type condition limits the fragment read to objects whose __typename is EventType. For
       * any other type, readFragment returns null without calling the inner reader.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"EventType"})
        }))
      };

      /**
       * Created once with Node.Mapper and reused for every node that matches EventType.
       */
      public final GetEventType.AsEventType.Mapper asEventTypeFieldMapper = new GetEventType.AsEventType.Mapper();

      /**
       * Created once with Node.Mapper and used for every node that does not match EventType.
       */
      public final GetEventType.AsNode.Mapper asNodeFieldMapper = new GetEventType.AsNode.Mapper();

      @Override
      public GetEventType.Node map(ResponseReader reader) {
        // Example: a node with __typename "EventType" maps to AsEventType and is returned right
        // away, while one with "Listing" yields null and falls through. The EventType attempt must
        // come first because AsNode accepts any type.
        AsEventType asEventType = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsEventType>() {
          @Override
          public AsEventType read(ResponseReader reader) {
            return asEventTypeFieldMapper.map(reader);
          }
        });
        if (asEventType != null) {
          return asEventType;
        }

        // The fallback for every other node type. AsNode reads only __typename, so such a node
        // keeps nothing but its type name.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * The node read as an EventType: a required __typename and event, four optional connections, and
   * the EventTypeFields fragment read from the same JSON object.
   */
  public static class AsEventType implements GetEventType.Node {
    public static final ResponseField[] responseFields;

    static {
      // Rebuilds each alias's argument map from the literals in QUERY_DOCUMENT. For example,
      // availableArguments ends as {first=10, filter={listingStatus=AVAILABLE}}; reserved and sold
      // use first=5 with their own status, and evleZa has only first=16. Enum values are held as
      // plain strings, and each nested filter map is wrapped unmodifiable before insertion.
      Map<String, Object> availableArguments = new LinkedHashMap<>(2);
      availableArguments.put("first", 10);
      Map<String, Object> availableFilter = new LinkedHashMap<>(1);
      availableFilter.put("listingStatus", "AVAILABLE");
      availableArguments.put("filter", Collections.unmodifiableMap(availableFilter));
      Map<String, Object> reservedArguments = new LinkedHashMap<>(2);
      reservedArguments.put("first", 5);
      Map<String, Object> reservedFilter = new LinkedHashMap<>(1);
      reservedFilter.put("listingStatus", "RESERVED");
      reservedArguments.put("filter", Collections.unmodifiableMap(reservedFilter));
      Map<String, Object> soldArguments = new LinkedHashMap<>(2);
      soldArguments.put("first", 5);
      Map<String, Object> soldFilter = new LinkedHashMap<>(1);
      soldFilter.put("listingStatus", "SOLD");
      soldArguments.put("filter", Collections.unmodifiableMap(soldFilter));
      // evleZa takes a single argument and no filter, hence the capacity of 1.
      Map<String, Object> evleZaArguments = new LinkedHashMap<>(1);
      evleZaArguments.put("first", 16);
      // The array index is the contract with the marshaller and mapper: 0 is __typename, 1 is
      // event, 2–4 are the three listing aliases, and 5 is evleZa. The three listing entries
      // share the field name "listings" and differ only in alias and arguments, so reordering or
      // dropping one shifts every later index.
      responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("event", "event", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("availableListings", "listings", Collections.unmodifiableMap(availableArguments), true,
          Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("reservedListings", "listings", Collections.unmodifiableMap(reservedArguments), true,
          Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("soldListings", "listings", Collections.unmodifiableMap(soldArguments), true,
          Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("evleZa", "evleZa", Collections.unmodifiableMap(evleZaArguments), true,
          Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Required: the constructor rejects null, so a null __typename from the response makes
     * Mapper.map throw instead of producing a partial object.
     */
    public final String __typename;

    /**
     * Required like __typename. A null event makes the constructor throw, whereas the four
     * connections below may be null.
     */
    public final Event event;

    /**
     * The connection requested under the availableListings alias with first: 10 and the AVAILABLE
     * filter. It is absent when the response has null there.
     */
    public final Optional<AvailableListings> availableListings;

    /**
     * Requested with first: 5 and the RESERVED filter; absent when the response has null.
     */
    public final Optional<ReservedListings> reservedListings;

    /**
     * Requested with first: 5 and the SOLD filter; absent when the response has null.
     */
    public final Optional<SoldListings> soldListings;

    /**
     * Requested with first: 16 and no filter. Unlike the three listing fields, it is read field by
     * field into EvleZa instead of through the ListingConnection fragment.
     */
    public final Optional<EvleZa> evleZa;

    /**
     * Required. It carries the EventTypeFields fragment read from this same object, and that
     * fragment may itself be absent.
     */
    public final Fragments fragments;

    /**
     * Wraps the four connection values with Optional.fromNullable and null-checks the other three.
     * This constructor is the only place where required and optional fields are treated
     * differently.
     */
    public AsEventType(String __typename, Event event, AvailableListings availableListings,
      ReservedListings reservedListings, SoldListings soldListings,
      EvleZa evleZa, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.event = Utils.checkNotNull(event, "event == null");
      this.availableListings = Optional.fromNullable(availableListings);
      this.reservedListings = Optional.fromNullable(reservedListings);
      this.soldListings = Optional.fromNullable(soldListings);
      this.evleZa = Optional.fromNullable(evleZa);
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in responseFields order, 0 through 5, then lets the fragment write its
          // own fields into the same writer. Those fields therefore land in this object, not under
          // a nested key, and absent optionals are written as null.
          writer.writeString(responseFields[0], __typename);
          writer.writeObject(responseFields[1], event.marshaller());
          writer.writeObject(responseFields[2], availableListings.isPresent() ? availableListings.get().marshaller() : null);
          writer.writeObject(responseFields[3], reservedListings.isPresent() ? reservedListings.get().marshaller() : null);
          writer.writeObject(responseFields[4], soldListings.isPresent() ? soldListings.get().marshaller() : null);
          writer.writeObject(responseFields[5], evleZa.isPresent() ? evleZa.get().marshaller() : null);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.AsEventType) {
        GetEventType.AsEventType that = (GetEventType.AsEventType) o;
        // Compares all seven fields. The Optionals compare equal when both are absent or both wrap
        // equal values.
        return this.__typename.equals(that.__typename)
          && this.event.equals(that.event)
          && this.availableListings.equals(that.availableListings)
          && this.reservedListings.equals(that.reservedListings)
          && this.soldListings.equals(that.soldListings)
          && this.evleZa.equals(that.evleZa)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Runs seven rounds of multiply-then-XOR, starting from 1. The multiplications overflow and
      // wrap as Java int arithmetic defines, which only mixes the bits further. Field order
      // matters: swapping two fields changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= event.hashCode();
        h *= 1000003;
        h ^= availableListings.hashCode();
        h *= 1000003;
        h ^= reservedListings.hashCode();
        h *= 1000003;
        h ^= soldListings.hashCode();
        h *= 1000003;
        h ^= evleZa.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call, like hashCode. The nested objects' toString methods run
        // only at that moment.
        $toString = "AsEventType{"
          + "__typename=" + __typename + ", "
          + "event=" + event + ", "
          + "availableListings=" + availableListings + ", "
          + "reservedListings=" + reservedListings + ", "
          + "soldListings=" + soldListings + ", "
          + "evleZa=" + evleZa + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Holds one mapper per child field, built with this Mapper and reused for every AsEventType it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetEventType.AsEventType> {
      public final Event.Mapper eventFieldMapper = new Event.Mapper();

      public final AvailableListings.Mapper availableListingsFieldMapper = new AvailableListings.Mapper();

      public final ReservedListings.Mapper reservedListingsFieldMapper = new ReservedListings.Mapper();

      public final SoldListings.Mapper soldListingsFieldMapper = new SoldListings.Mapper();

      public final EvleZa.Mapper evleZaFieldMapper = new EvleZa.Mapper();

      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsEventType map(ResponseReader reader) {
        // Reads in array order, 0 through 5, using the same indices the marshaller writes. Each
        // readObject calls its child mapper only when the value is non-null.
        final String __typename = reader.readString(responseFields[0]);
        final Event event = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Event>() {
          @Override
          public Event read(ResponseReader reader) {
            return eventFieldMapper.map(reader);
          }
        });
        final AvailableListings availableListings = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<AvailableListings>() {
          @Override
          public AvailableListings read(ResponseReader reader) {
            return availableListingsFieldMapper.map(reader);
          }
        });
        final ReservedListings reservedListings = reader.readObject(responseFields[3], new ResponseReader.ObjectReader<ReservedListings>() {
          @Override
          public ReservedListings read(ResponseReader reader) {
            return reservedListingsFieldMapper.map(reader);
          }
        });
        final SoldListings soldListings = reader.readObject(responseFields[4], new ResponseReader.ObjectReader<SoldListings>() {
          @Override
          public SoldListings read(ResponseReader reader) {
            return soldListingsFieldMapper.map(reader);
          }
        });
        final EvleZa evleZa = reader.readObject(responseFields[5], new ResponseReader.ObjectReader<EvleZa>() {
          @Override
          public EvleZa read(ResponseReader reader) {
            return evleZaFieldMapper.map(reader);
          }
        });
        // The fragment is read from the same reader as the fields above, not from a nested field,
        // because its fields sit directly on the EventType object.
        AsEventType.Fragments fragments = fragmentsFieldMapper.map(reader);
        // The constructor then enforces the required fields, so a null __typename or event throws
        // at this point.
        return new AsEventType(__typename, event, availableListings, reservedListings, soldListings, evleZa, fragments);
      }
    }

    /**
     * Wraps the fragments spread on the EventType object; here that is only EventTypeFields.
     */
    public static class Fragments {
      public final Optional<EventTypeFields> eventTypeFields;

      public Fragments(EventTypeFields eventTypeFields) {
        // Stored as an Optional because the fragment read yields null when the type condition does
        // not match.
        this.eventTypeFields = Optional.fromNullable(eventTypeFields);
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // An absent fragment writes nothing at all, rather than nulls for each of its fields.
            final EventTypeFields fields = eventTypeFields.isPresent() ? eventTypeFields.get() : null;
            if (fields != null) {
              writer.writeFragment(fields.marshaller());
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetEventType.AsEventType.Fragments) {
          GetEventType.AsEventType.Fragments that = (GetEventType.AsEventType.Fragments) o;
          return this.eventTypeFields.equals(that.eventTypeFields);
        }
        return false;
      }

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= eventTypeFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "eventTypeFields=" + eventTypeFields
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<GetEventType.AsEventType.Fragments> {
        public final EventTypeFields.Mapper eventTypeFieldsFieldMapper = new EventTypeFields.Mapper();

        /**
         * Uses the same EventType condition as Node.Mapper, so the fragment read yields null for
         * any other __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {"EventType"})
          }))
        };

        @Override
        public AsEventType.Fragments map(ResponseReader reader) {
          // readFragment hands this same reader to the inner reader, so EventTypeFields.Mapper
          // sees the fields of the EventType object itself.
          final EventTypeFields eventTypeFields = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventTypeFields>() {
            @Override
            public EventTypeFields read(ResponseReader reader) {
              return eventTypeFieldsFieldMapper.map(reader);
            }
          });
          return new AsEventType.Fragments(eventTypeFields);
        }
      }
    }
  }

  /**
   * The node's event: its __typename plus the EventItemFields fragment, both required.
   */
  public static class Event {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Event.Fragments fragments;

    public Event(String __typename, Event.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename at index 0, then the fragment's own fields into the same object.
          writer.writeString(responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.Event) {
        GetEventType.Event that = (GetEventType.Event) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Two rounds: ((1 * 1000003) ^ __typename.hashCode()) * 1000003 ^ fragments.hashCode(). The
      // Listings, PageInfo and User classes below use the same two-round pattern.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEventType.Event> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Event map(ResponseReader reader) {
        // The fragment is read from the object already under the reader, after __typename. A null
        // EventItemFields makes the Fragments constructor throw.
        final String __typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Event(__typename, fragments);
      }
    }

    /**
     * Unlike AsEventType.Fragments, the fragment here is required rather than Optional.
     */
    public static class Fragments {
      public final EventItemFields eventItemFields;

      public Fragments(EventItemFields eventItemFields) {
        this.eventItemFields = Utils.checkNotNull(eventItemFields, "eventItemFields == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields straight into the enclosing object's writer.
            writer.writeFragment(eventItemFields.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetEventType.Event.Fragments) {
          GetEventType.Event.Fragments that = (GetEventType.Event.Fragments) o;
          return this.eventItemFields.equals(that.eventItemFields);
        }
        return false;
      }

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= eventItemFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "eventItemFields=" + eventItemFields
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<GetEventType.Event.Fragments> {
        public final EventItemFields.Mapper eventItemFieldsFieldMapper = new EventItemFields.Mapper();

        /**
         * The condition list is empty, so the fragment read always calls the inner reader for this
         * object, whatever its __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        @Override
        public Fragments map(ResponseReader reader) {
          final EventItemFields eventItemFields = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventItemFields>() {
            @Override
            public EventItemFields read(ResponseReader reader) {
              return eventItemFieldsFieldMapper.map(reader);
            }
          });
          return new Fragments(eventItemFields);
        }
      }
    }
  }

  /**
   * The connection returned under the availableListings alias. Its content is the
   * ListingConnection fragment, read from the same object as __typename.
   */
  public static class AvailableListings {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final AvailableListings.Fragments fragments;

    public AvailableListings(String __typename, AvailableListings.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.AvailableListings) {
        GetEventType.AvailableListings that = (GetEventType.AvailableListings) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AvailableListings{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEventType.AvailableListings> {
      public final AvailableListings.Fragments.Mapper fragmentsFieldMapper = new AvailableListings.Fragments.Mapper();

      @Override
      public AvailableListings map(ResponseReader reader) {
        // Both reads use the same reader: __typename from index 0, then the fragment's fields from
        // that same object.
        final String __typename = reader.readString(responseFields[0]);
        final AvailableListings.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AvailableListings(__typename, fragments);
      }
    }

    /**
     * ListingConnection is required, so a null fragment result makes the constructor throw.
     */
    public static class Fragments {
      public final ListingConnection listingConnection;

      public Fragments(ListingConnection listingConnection) {
        this.listingConnection = Utils.checkNotNull(listingConnection, "listingConnection == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the connection's pageInfo and edges fields into the aliased object, not under
            // a nested key.
            writer.writeFragment(listingConnection.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetEventType.AvailableListings.Fragments) {
          GetEventType.AvailableListings.Fragments that = (GetEventType.AvailableListings.Fragments) o;
          return this.listingConnection.equals(that.listingConnection);
        }
        return false;
      }

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= listingConnection.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "listingConnection=" + listingConnection
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<GetEventType.AvailableListings.Fragments> {
        public final ListingConnection.Mapper listingConnectionFieldMapper = new ListingConnection.Mapper();

        /**
         * The condition list is empty, so the fragment is read for any __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        @Override
        public AvailableListings.Fragments map(ResponseReader reader) {
          final ListingConnection listingConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ListingConnection>() {
            @Override
            public ListingConnection read(ResponseReader reader) {
              return listingConnectionFieldMapper.map(reader);
            }
          });
          return new AvailableListings.Fragments(listingConnection);
        }
      }
    }
  }

  /**
   * Same shape and behavior as AvailableListings, filled from the reservedListings alias. equals
   * checks its own class, so a ReservedListings never equals an AvailableListings, even with
   * identical content.
   */
  public static class ReservedListings {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final ReservedListings.Fragments fragments;

    public ReservedListings(String __typename, ReservedListings.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.ReservedListings) {
        GetEventType.ReservedListings that = (GetEventType.ReservedListings) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReservedListings{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEventType.ReservedListings> {
      public final ReservedListings.Fragments.Mapper fragmentsFieldMapper = new ReservedListings.Fragments.Mapper();

      @Override
      public ReservedListings map(ResponseReader reader) {
        // Reads __typename, then the ListingConnection fragment from the same reservedListings
        // object.
        final String __typename = reader.readString(responseFields[0]);
        final ReservedListings.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ReservedListings(__typename, fragments);
      }
    }

    public static class Fragments {
      public final ListingConnection listingConnection;

      public Fragments(ListingConnection listingConnection) {
        this.listingConnection = Utils.checkNotNull(listingConnection, "listingConnection == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(listingConnection.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetEventType.ReservedListings.Fragments) {
          GetEventType.ReservedListings.Fragments that = (GetEventType.ReservedListings.Fragments) o;
          return this.listingConnection.equals(that.listingConnection);
        }
        return false;
      }

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= listingConnection.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "listingConnection=" + listingConnection
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<GetEventType.ReservedListings.Fragments> {
        public final ListingConnection.Mapper listingConnectionFieldMapper = new ListingConnection.Mapper();

        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        @Override
        public ReservedListings.Fragments map(ResponseReader reader) {
          final ListingConnection listingConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ListingConnection>() {
            @Override
            public ListingConnection read(ResponseReader reader) {
              return listingConnectionFieldMapper.map(reader);
            }
          });
          return new ReservedListings.Fragments(listingConnection);
        }
      }
    }
  }

  /**
   * Same shape as the other two listing classes, filled from the soldListings alias, and likewise
   * unequal to them by class.
   */
  public static class SoldListings {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final SoldListings.Fragments fragments;

    public SoldListings(String __typename, SoldListings.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.SoldListings) {
        GetEventType.SoldListings that = (GetEventType.SoldListings) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SoldListings{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEventType.SoldListings> {
      public final SoldListings.Fragments.Mapper fragmentsFieldMapper = new SoldListings.Fragments.Mapper();

      @Override
      public SoldListings map(ResponseReader reader) {
        // Reads __typename, then the ListingConnection fragment from the same soldListings object.
        final String __typename = reader.readString(responseFields[0]);
        final SoldListings.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SoldListings(__typename, fragments);
      }
    }

    public static class Fragments {
      public final ListingConnection listingConnection;

      public Fragments(ListingConnection listingConnection) {
        this.listingConnection = Utils.checkNotNull(listingConnection, "listingConnection == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(listingConnection.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetEventType.SoldListings.Fragments) {
          GetEventType.SoldListings.Fragments that = (GetEventType.SoldListings.Fragments) o;
          return this.listingConnection.equals(that.listingConnection);
        }
        return false;
      }

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= listingConnection.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "listingConnection=" + listingConnection
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<GetEventType.SoldListings.Fragments> {
        public final ListingConnection.Mapper listingConnectionFieldMapper = new ListingConnection.Mapper();

        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        @Override
        public SoldListings.Fragments map(ResponseReader reader) {
          final ListingConnection listingConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ListingConnection>() {
            @Override
            public ListingConnection read(ResponseReader reader) {
              return listingConnectionFieldMapper.map(reader);
            }
          });
          return new SoldListings.Fragments(listingConnection);
        }
      }
    }
  }

  /**
   * The connection under evleZa, read field by field: a required __typename and pageInfo, and an
   * optional list of edges, each holding a node with an id and a user avatar.
   */
  public static class EvleZa {
    /**
     * Index 2 is a list field marked optional, so a null edges value is allowed and stored as
     * absent.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PageInfo pageInfo;

    public final Optional<List<Edge>> edges;

    public EvleZa(String __typename, PageInfo pageInfo,
      List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = Optional.fromNullable(edges);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeObject(responseFields[1], pageInfo.marshaller());
          // A null list is passed when edges is absent. Otherwise the ListWriter writes each Edge
          // through its own marshaller, in list order.
          writer.writeList(responseFields[2], edges.isPresent() ? edges.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because the list passed in is this object's own
              // List<Edge>.
              for (Edge $item: (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.EvleZa) {
        GetEventType.EvleZa that = (GetEventType.EvleZa) o;
        return this.__typename.equals(that.__typename)
          && this.pageInfo.equals(that.pageInfo)
          && this.edges.equals(that.edges);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EvleZa{"
          + "__typename=" + __typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEventType.EvleZa> {
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public EvleZa map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final PageInfo pageInfo = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element, and each element is read as an object by
        // Edge.Mapper, so the result keeps the response's order.
        final List<Edge> edges = reader.readList(responseFields[2], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        // A null edges list becomes absent, but pageInfo must be non-null or the constructor
        // throws.
        return new EvleZa(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Page information for the evleZa connection. Apart from __typename, it is carried entirely by
   * the PageInfo fragment.
   */
  public static class PageInfo {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final PageInfo.Fragments fragments;

    public PageInfo(String __typename, PageInfo.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.PageInfo) {
        GetEventType.PageInfo that = (GetEventType.PageInfo) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PageInfo{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEventType.PageInfo> {
      public final PageInfo.Fragments.Mapper fragmentsFieldMapper = new PageInfo.Fragments.Mapper();

      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final PageInfo.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Fully qualified because, inside GetEventType, the simple name PageInfo means this nested
       * class, not the fragment type.
       */
      public final fragment.PageInfo pageInfo;

      public Fragments(fragment.PageInfo pageInfo) {
        this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(pageInfo.marshaller());
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetEventType.PageInfo.Fragments) {
          GetEventType.PageInfo.Fragments that = (GetEventType.PageInfo.Fragments) o;
          return this.pageInfo.equals(that.pageInfo);
        }
        return false;
      }

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pageInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public transient volatile String $toString;

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "pageInfo=" + pageInfo
            + "}";
        }
        return $toString;
      }

      public static final class Mapper implements ResponseFieldMapper<GetEventType.PageInfo.Fragments> {
        /**
         * Uses the same qualification as the field above; this mapper is the fragment type's own.
         */
        public final fragment.PageInfo.Mapper pageInfoFieldMapper = new fragment.PageInfo.Mapper();

        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        @Override
        public PageInfo.Fragments map(ResponseReader reader) {
          // readFragment hands this same reader to fragment.PageInfo.Mapper, which reads the
          // fragment's fields from the pageInfo object itself.
          final fragment.PageInfo pageInfo = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<fragment.PageInfo>() {
            @Override
            public fragment.PageInfo read(ResponseReader reader) {
              return pageInfoFieldMapper.map(reader);
            }
          });
          return new PageInfo.Fragments(pageInfo);
        }
      }
    }
  }

  /**
   * One element of evleZa's edges: its __typename and an optional node.
   */
  public static class Edge {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    /**
     * Absent when the edge's node is null.
     */
    public final Optional<Node1> node;

    public Edge(String __typename, Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = Optional.fromNullable(node);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeObject(responseFields[1], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.Edge) {
        GetEventType.Edge that = (GetEventType.Edge) o;
        return this.__typename.equals(that.__typename)
          && this.node.equals(that.node);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Two rounds over __typename and node. An absent node contributes the hash of the absent
      // Optional.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEventType.Edge> {
      public final Node1.Mapper node1FieldMapper = new Node1.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Node1.Mapper runs only for a non-null node value.
        final Node1 node = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Node1>() {
          @Override
          public Node1 read(ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * The node inside an evleZa edge, with a required __typename, id and user. It is a plain object,
   * with none of the EventType-or-fallback choice that Node makes.
   */
  public static class Node1 {
    /**
     * Index 1 is built with forCustomType, so it is a ResponseField.CustomTypeField. The casts in
     * the marshaller and Mapper depend on that and would throw ClassCastException if this entry
     * became a plain field.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final String id;

    public final User user;

    public Node1(String __typename, String id, User user) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.user = Utils.checkNotNull(user, "user == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // Writes id through the CustomType.ID adapter, the same scalar type used for the query's
          // $id variable.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeObject(responseFields[2], user.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.Node1) {
        GetEventType.Node1 that = (GetEventType.Node1) o;
        return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.user.equals(that.user);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEventType.Node1> {
      public final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Node1 map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Reads id through the ID scalar adapter. A null id makes the constructor throw.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final User user = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Node1(__typename, id, user);
      }
    }
  }

  /**
   * The user of an evleZa edge node. Only the avatar is requested, and it may be null.
   */
  public static class User {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final Optional<String> avatar;

    public User(String __typename, String avatar) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.avatar = Optional.fromNullable(avatar);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // A missing avatar is written as null.
          writer.writeString(responseFields[1], avatar.isPresent() ? avatar.get() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.User) {
        GetEventType.User that = (GetEventType.User) o;
        return this.__typename.equals(that.__typename)
          && this.avatar.equals(that.avatar);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Two rounds: ((1 * 1000003) ^ __typename.hashCode()) * 1000003 ^ avatar.hashCode(). An
      // absent avatar hashes as the absent Optional.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "avatar=" + avatar
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEventType.User> {
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // readString returns null for a null avatar, and the constructor turns that into an absent
        // Optional.
        final String avatar = reader.readString(responseFields[1]);
        return new User(__typename, avatar);
      }
    }
  }

  /**
   * The fallback Node form for any __typename other than EventType. It keeps only the type name.
   */
  public static class AsNode implements GetEventType.Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public AsNode(String __typename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetEventType.AsNode) {
        GetEventType.AsNode that = (GetEventType.AsNode) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // One round, 1000003 ^ __typename.hashCode(), so two AsNode objects with the same type name
      // hash and compare equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNode{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<GetEventType.AsNode> {
      @Override
      public AsNode map(ResponseReader reader) {
        // Reads __typename, the one field the document asks for on every node type. A null value
        // makes the constructor throw.
        final String __typename = reader.readString(responseFields[0]);
        return new AsNode(__typename);
      }
    }
  }
}
