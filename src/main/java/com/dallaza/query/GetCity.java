/*
 * Defines a GraphQL query that looks up a node by ID and, when the node is a City, fetches the
 * city's own fields, up to ten highlighted events, a page of events and up to ten popular
 * locations, together with typed models for the reply. A caller builds GetCity with its four
 * variables. The Apollo runtime takes queryDocument, operationId and Variables.marshaller to
 * compose the request body, then feeds the JSON reply back through parse, which walks the Mapper
 * classes from Data.Mapper down to Edge and Node1. In each model, the Mapper reads fields from a
 * static responseFields array by index and the marshaller writes them back by the same indexes, so
 * that array order is shared by both directions. Models are not changed after construction, and
 * their toString and hashCode results are computed once and cached in volatile fields.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Input;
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

import fragment.CityFields;
import fragment.EventConnection;
import fragment.EventItemFields;
import fragment.LocationFields;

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
import type.EventCategory;
import type.Period;

/**
 * Implements Apollo's Query contract. The type parameters are the parsed Data, the Optional
 * wrapper returned to callers, and the Variables sent with the request. Each instance owns one
 * Variables object, built in the constructor and never replaced.
 */
@SuppressWarnings("all")
public final class GetCity implements Query<GetCity.Data, Optional<GetCity.Data>, GetCity.Variables> {
  /**
   * Returned by operationId. The request composer uses it as the persisted-query identifier when
   * composeRequestBody is called with autoPersistQueries set.
   */
  public static final String OPERATION_ID = "11e1340da0310f0c54e685a49176d309e62eeaab1489abfa1c9dadc9526c0c55";

  /**
   * The GraphQL text is minified once, when the class is loaded. Every fragment the selection
   * refers to (CityFields, EventConnection, PageInfo, EventItemFields, Country, LocationFields,
   * Uri, Money) is appended to the same string, so the document sent is self-contained.
   * highlightedEvents is pinned to first 10 and period ANYTIME, while events takes $count and
   * $period; $category feeds both. The argument maps built in AsCity's static block mirror these
   * arguments, so a change here needs the same change there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetCity($id: ID!, $period:Period, $category:EventCategory, $count: Int!) {\n"
      + "  node(id: $id) {\n"
      + "    __typename\n"
      + "    ... on City {\n"
      + "      ...CityFields\n"
      + "      highlightedEvents(first: 10, period: ANYTIME, category: $category) {\n"
      + "        __typename\n"
      + "        edges {\n"
      + "          __typename\n"
      + "          node {\n"
      + "            __typename\n"
      + "            ...EventItemFields\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "      events(first: $count, period:$period, category: $category) {\n"
      + "        __typename\n"
      + "        ...EventConnection\n"
      + "        category\n"
      + "      }\n"
      + "      popularLocations(first: 10) {\n"
      + "        __typename\n"
      + "        ...LocationFields\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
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
      + "fragment EventConnection on EventConnection {\n"
      + "  __typename\n"
      + "  period\n"
      + "  date\n"
      + "  edges {\n"
      + "    __typename\n"
      + "    node {\n"
      + "      __typename\n"
      + "      ...EventItemFields\n"
      + "    }\n"
      + "  }\n"
      + "  pageInfo {\n"
      + "    __typename\n"
      + "    ...PageInfo\n"
      + "  }\n"
      + "}\n"
      + "fragment PageInfo on PageInfo {\n"
      + "  __typename\n"
      + "  hasNextPage\n"
      + "  endCursor\n"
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
      + "fragment Uri on Uri {\n"
      + "  __typename\n"
      + "  path\n"
      + "  trackingUrl\n"
      + "}\n"
      + "fragment Money on Money {\n"
      + "  __typename\n"
      + "  amount\n"
      + "  currency\n"
      + "}"
  );

  /**
   * Name reported to the runtime. It matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCity";
    }
  };

  /**
   * Set once in the constructor and handed out by variables(); the runtime reads it both when
   * composing the request and when resolving variable arguments.
   */
  public final Variables variables;

  /**
   * id, period and category must be non-null. For period and category, "not provided" is expressed
   * with Input.absent() rather than null. count is a primitive int and is always sent. Example:
   * new GetCity("42", Input.absent(), Input.fromNullable(cat), 20) sends id, category and count,
   * but no period key.
   */
  public GetCity(String id, Input<Period> period, Input<EventCategory> category,
      int count) {
    // These checks fail fast with a named message. Without them, the Variables constructor would
    // still dereference period and category and fail with a less telling NullPointerException.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(period, "period == null");
    Utils.checkNotNull(category, "category == null");
    variables = new Variables(id, period, category, count);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call. Its child mappers are fields of that instance, so
    // one parse uses one mapper tree.
    return new Data.Mapper();
  }

  @Override
  public Optional<Data> wrapData(Data data) {
    // fromNullable turns a null Data into an absent Optional, so callers test presence instead of
    // receiving null.
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Delegates JSON parsing to the runtime, which builds Data through responseFieldMapper and
    // wraps it with wrapData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so this overload can reuse the BufferedSource path
    // rather than duplicating the parsing.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. Call the two-argument overload to supply other adapters for
    // custom scalars such as CustomType.ID.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged. The two shorter overloads fix autoPersistQueries to
    // false and withQueryDocument to true, so they send the full document and no persisted-query
    // data.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
	}

  /**
   * Holds the four operation variables in two forms: typed fields for callers, and valueMap for
   * the runtime. The marshaller writes the same keys as valueMap, under the same defined checks,
   * so the two forms describe the same request.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    public final Input<Period> period;

    public final Input<EventCategory> category;

    public final int count;

    /**
     * Insertion-ordered, so keys come out as id, period, category, count. Transient, so Java
     * serialization leaves it out. It is filled only in the constructor and exposed read-only by
     * valueMap().
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id, Input<Period> period,
        Input<EventCategory> category, int count) {
      this.id = id;
      this.period = period;
      this.category = category;
      this.count = count;
      // id and count are always put in the map; period and category only when their Input is
      // defined. Input.absent() leaves the key out entirely. A defined Input holding null adds the
      // key with a null value, which GraphQL treats as an explicit null rather than an omitted
      // argument.
      this.valueMap.put("id", id);
      if (period.defined) {
        this.valueMap.put("period", period.value);
      }
      if (category.defined) {
        this.valueMap.put("category", category.value);
      }
      this.valueMap.put("count", count);
    }

    public String id() {
      return id;
    }

    public Input<Period> period() {
      return period;
    }

    public Input<EventCategory> category() {
      return category;
    }

    public int count() {
      return count;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map itself, so callers cannot alter what the runtime will send.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id is written as the custom ID scalar, so the ScalarTypeAdapters in use decide how it
          // is encoded.
          writer.writeCustom("id", CustomType.ID, id);
          if (period.defined) {
            // Enum values are sent as their rawValue string. A defined Input holding null writes
            // an explicit null, and an undefined one writes no key. This matches what the
            // constructor put in valueMap.
            writer.writeString("period", period.value != null ? period.value.rawValue() : null);
          }
          if (category.defined) {
            writer.writeString("category", category.value != null ? category.value.rawValue() : null);
          }
          // count is written unconditionally; 0 is sent as 0.
          writer.writeInt("count", count);
        }
      };
    }
  }

  /**
   * Root of the response model. It holds the query's single top-level field, node, whose contents
   * are resolved polymorphically by Node.Mapper.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The node argument is not a literal. This map, tagged kind Variable with variableName id,
      // tells the runtime to substitute the operation variable named id. Example: with id "42" in
      // the variables, the field resolves as node(id: "42").
      Map<String, Object> nodeArguments = new LinkedHashMap<>(1);
      Map<String, Object> idVariable = new LinkedHashMap<>(2);
      idVariable.put("kind", "Variable");
      idVariable.put("variableName", "id");
      nodeArguments.put("id", Collections.unmodifiableMap(idVariable));
      // Index 0 is the only entry, and both Mapper and marshaller address it by that index. The
      // true flag marks node as nullable.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("node", "node", Collections.unmodifiableMap(nodeArguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    /**
     * Never null itself; an absent Optional stands for a null node in the response.
     */
    public final Optional<Node> node;

    /**
     * Filled the first time toString runs. Transient keeps the cache out of serialization, and
     * volatile makes a value written by one thread visible to others. A race only means two
     * threads build the same string, because it depends only on final fields.
     */
    public transient volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true. hashCode writes this value before setting the
     * flag, so a thread that sees the flag true also sees the value.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Node node) {
      // A null node from the reader becomes an absent Optional, so node() never returns null.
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
          // An absent node is written as null, matching the nullable field declaration, instead of
          // being skipped.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares through Optional.equals, so two Data objects that both have an absent node are
        // equal.
        return this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing in the field's hash.
        // With this single field the result is 1000003 ^ node.hashCode(); for example, a field
        // hash of 0 gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        // The flag is set after the value, so a concurrent reader never sees the flag without the
        // value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Node.Mapper for the whole read. map reads field 0 as an object and hands that
     * object's contents to it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        // readObject yields null when node is null in the response, which produces a Data whose
        // node is absent.
        return new Data(node);
      }
    }
  }

  /**
   * Result type of the polymorphic node field. Node.Mapper returns AsCity when the typename is
   * City, and AsNode carrying only the typename otherwise.
   */
  public interface Node {
    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * A fragment field with a type condition on City. The reader checks the object's __typename
       * against this list and invokes the ObjectReader only on a match.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"City"})
        }))
      };

      public final AsCity.Mapper asCityFieldMapper = new AsCity.Mapper();

      public final AsNode.Mapper asNodeFieldMapper = new AsNode.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        AsCity asCity = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsCity>() {
          @Override
          public AsCity read(ResponseReader reader) {
            return asCityFieldMapper.map(reader);
          }
        });
        // A null result means the City condition did not match. The same reader is then read again
        // as the fallback AsNode, which needs only __typename.
        if (asCity != null) {
          return asCity;
        }
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Fallback for node objects that are not a City. It keeps __typename so callers can still see
   * which type the server returned.
   */
  public static class AsNode implements Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public AsNode(String typename) {
      // __typename is declared non-nullable (the false flag in responseFields), so a null here
      // fails construction at once.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsNode{"
          + "__typename=" + typename
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNode) {
        AsNode that = (AsNode) o;
        // Equality rests on typename alone, since that is the only field.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AsNode> {
      @Override
      public AsNode map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        return new AsNode(typename);
      }
    }
  }

  /**
   * The City branch of node. It holds the three connections selected under "... on City" plus the
   * CityFields fragment, which is read from the same JSON object.
   */
  public static class AsCity implements Node {
    public static final ResponseField[] responseFields;

    static {
      // Builds the argument maps for the three connection fields to mirror QUERY_DOCUMENT. Literal
      // arguments are stored as plain values (first 10, period ANYTIME); variable references are
      // stored as kind/variableName maps. highlightedEvents and events both read category from the
      // same category variable. events also reads first from count and period from period; for
      // example, with count 20, events resolves with first 20.
      Map<String, Object> highlightedEventsArguments = new LinkedHashMap<>(3);
      highlightedEventsArguments.put("first", 10);
      highlightedEventsArguments.put("period", "ANYTIME");
      Map<String, Object> highlightedCategoryVariable = new LinkedHashMap<>(2);
      highlightedCategoryVariable.put("kind", "Variable");
      highlightedCategoryVariable.put("variableName", "category");
      highlightedEventsArguments.put("category", Collections.unmodifiableMap(highlightedCategoryVariable));
      Map<String, Object> eventsArguments = new LinkedHashMap<>(3);
      Map<String, Object> countVariable = new LinkedHashMap<>(2);
      countVariable.put("kind", "Variable");
      countVariable.put("variableName", "count");
      eventsArguments.put("first", Collections.unmodifiableMap(countVariable));
      Map<String, Object> periodVariable = new LinkedHashMap<>(2);
      periodVariable.put("kind", "Variable");
      periodVariable.put("variableName", "period");
      eventsArguments.put("period", Collections.unmodifiableMap(periodVariable));
      Map<String, Object> eventsCategoryVariable = new LinkedHashMap<>(2);
      eventsCategoryVariable.put("kind", "Variable");
      eventsCategoryVariable.put("variableName", "category");
      eventsArguments.put("category", Collections.unmodifiableMap(eventsCategoryVariable));
      Map<String, Object> popularLocationsArguments = new LinkedHashMap<>(1);
      popularLocationsArguments.put("first", 10);
      // Indexes 0 to 3 fix the order in which Mapper reads and marshaller writes: __typename,
      // highlightedEvents, events, popularLocations. popularLocations is a list, and the other two
      // are objects. All three connection fields are nullable.
      responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("highlightedEvents", "highlightedEvents",
            Collections.unmodifiableMap(highlightedEventsArguments), true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("events", "events", Collections.unmodifiableMap(eventsArguments), true,
            Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("popularLocations", "popularLocations",
            Collections.unmodifiableMap(popularLocationsArguments), true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final String typename;

    /**
     * Each nullable connection is kept as an Optional; a null from the reader becomes absent
     * rather than stored as null.
     */
    public final Optional<HighlightedEvents> highlightedEvents;

    public final Optional<Events> events;

    public final Optional<List<PopularLocation>> popularLocations;

    /**
     * fragment implementation, use this to get to the available fragments
     */
    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public AsCity(String typename, HighlightedEvents highlightedEvents,
        Events events,
        List<PopularLocation> popularLocations,
        Fragments fragments) {
      // typename and fragments are required. The connection fields may be null, so they are
      // wrapped rather than checked.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.highlightedEvents = Optional.fromNullable(highlightedEvents);
      this.events = Optional.fromNullable(events);
      this.popularLocations = Optional.fromNullable(popularLocations);
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in responseFields index order. The fragment fields are then written
          // onto the same writer, so the CityFields data ends up in the same JSON object as the
          // fields above it.
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], highlightedEvents.isPresent() ? highlightedEvents.get().marshaller() : null);
          writer.writeObject(responseFields[2], events.isPresent() ? events.get().marshaller() : null);
          // Each list item is written through its own marshaller. An absent list is passed to the
          // writer as null.
          writer.writeList(responseFields[3], popularLocations.isPresent() ? popularLocations.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is needed because ListWriter receives a raw List.
              for (PopularLocation $item : (List<PopularLocation>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsCity{"
          + "__typename=" + typename + ", "
          + "highlightedEvents=" + highlightedEvents + ", "
          + "events=" + events + ", "
          + "popularLocations=" + popularLocations + ", "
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
      if (o instanceof AsCity) {
        AsCity that = (AsCity) o;
        // Every field takes part, including fragments, so two cities that differ only in their
        // CityFields data are not equal.
        return this.typename.equals(that.typename)
         && this.highlightedEvents.equals(that.highlightedEvents)
         && this.events.equals(that.events)
         && this.popularLocations.equals(that.popularLocations)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Same multiply-then-XOR scheme, over five fields in declaration order. Each
        // multiplication by 1000003 can overflow and wrap, as int arithmetic does in Java.
        // Reordering the fields would change the resulting hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= highlightedEvents.hashCode();
        h *= 1000003;
        h ^= events.hashCode();
        h *= 1000003;
        h ^= popularLocations.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * One child mapper per nested type. They are created once per AsCity.Mapper and reused for
     * every list item read through it.
     */
    public static final class Mapper implements ResponseFieldMapper<AsCity> {
      public final HighlightedEvents.Mapper highlightedEventsFieldMapper = new HighlightedEvents.Mapper();

      public final Events.Mapper eventsFieldMapper = new Events.Mapper();

      public final PopularLocation.Mapper popularLocationFieldMapper = new PopularLocation.Mapper();

      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsCity map(ResponseReader reader) {
        // Reads fields in responseFields index order. Each nested object is handed to its child
        // mapper through an ObjectReader.
        final String typename = reader.readString(responseFields[0]);
        final HighlightedEvents highlightedEvents = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<HighlightedEvents>() {
          @Override
          public HighlightedEvents read(ResponseReader reader) {
            return highlightedEventsFieldMapper.map(reader);
          }
        });
        final Events events = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Events>() {
          @Override
          public Events read(ResponseReader reader) {
            return eventsFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object by popularLocationFieldMapper. A null list yields
        // null, which the constructor stores as an absent Optional.
        final List<PopularLocation> popularLocations = reader.readList(responseFields[3], new ResponseReader.ListReader<PopularLocation>() {
          @Override
          public PopularLocation read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<PopularLocation>() {
              @Override
              public PopularLocation read(ResponseReader reader) {
                return popularLocationFieldMapper.map(reader);
              }
            });
          }
        });
        // Fragment data is read from the same reader, because the CityFields fields sit on the
        // same JSON object as __typename and the connections.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsCity(typename, highlightedEvents, events, popularLocations, fragments);
      }
    }

    /**
     * Wraps the CityFields fragment. It is Optional because the fragment is read under a City type
     * condition and can come back null.
     */
    public static class Fragments {
      public final Optional<CityFields> cityFields;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(CityFields cityFields) {
        this.cityFields = Optional.fromNullable(cityFields);
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment only when present; an absent CityFields adds nothing to the
            // writer rather than a null entry.
            final CityFields $fragmentCityFields = cityFields.isPresent() ? cityFields.get() : null;
            if ($fragmentCityFields != null) {
              writer.writeFragment($fragmentCityFields.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "cityFields=" + cityFields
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
          return this.cityFields.equals(that.cityFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= cityFields.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The City type condition gates the read. On a mismatch, readFragment yields null, and the
         * Fragments constructor turns that into an absent Optional.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {"City"})
          }))
        };

        public final CityFields.Mapper cityFieldsFieldMapper = new CityFields.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CityFields cityFields = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CityFields>() {
            @Override
            public CityFields read(ResponseReader reader) {
              return cityFieldsFieldMapper.map(reader);
            }
          });
          return new Fragments(cityFields);
        }
      }
    }
  }

  /**
   * The highlightedEvents connection: its typename and a nullable list of edges, each wrapping one
   * event.
   */
  public static class HighlightedEvents {
    /**
     * No arguments at this level; the first and period literals belong to the parent field
     * declared in AsCity. edges is the only list field and is nullable.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<List<Edge>> edges;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public HighlightedEvents(String typename, List<Edge> edges) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.edges = Optional.fromNullable(edges);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Each Edge writes itself through its own marshaller. An absent edge list is passed as
          // null.
          writer.writeList(responseFields[1], edges.isPresent() ? edges.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Built through Optional's own toString, so an absent edge list shows as Optional's absent
        // form rather than null.
        cachedToString = "HighlightedEvents{"
          + "__typename=" + typename + ", "
          + "edges=" + edges
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HighlightedEvents) {
        HighlightedEvents that = (HighlightedEvents) o;
        return this.typename.equals(that.typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With two fields the hash is (1000003 ^ typename hash) * 1000003 ^ edges hash. For
        // example, if both field hashes were 0, the first step gives 1000003, and 1000003 *
        // 1000003 = 1000006000009 wraps in int arithmetic to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HighlightedEvents> {
      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public HighlightedEvents map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // Every list item becomes an Edge through the shared edgeFieldMapper.
        final List<Edge> edges = reader.readList(responseFields[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new HighlightedEvents(typename, edges);
      }
    }
  }

  /**
   * One entry of popularLocations: its typename plus the LocationFields fragment, which is read
   * from the same object.
   */
  public static class PopularLocation {
    /**
     * Mapper reads and marshaller writes index 0 only; the location's own data arrives through
     * Fragments.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * fragment implementation, use this to get to the available fragments
     */
    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a location without its fragment data cannot be constructed.
     */
    public PopularLocation(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PopularLocation{"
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
      if (o instanceof PopularLocation) {
        PopularLocation that = (PopularLocation) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PopularLocation> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PopularLocation map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // The fragment is read after __typename, from the same reader, because its fields live on
        // the same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PopularLocation(typename, fragments);
      }
    }

    /**
     * Unlike AsCity.Fragments, this fragment is required. There is no type condition, and a null
     * LocationFields fails the constructor check.
     */
    public static class Fragments {
      public final LocationFields locationFields;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(LocationFields locationFields) {
        Utils.checkNotNull(locationFields, "locationFields == null");
        this.locationFields = locationFields;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(locationFields.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "locationFields=" + locationFields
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
          return this.locationFields.equals(that.locationFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= locationFields.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * An empty condition list applies the fragment without checking the type name.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final LocationFields.Mapper locationFieldsFieldMapper = new LocationFields.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final LocationFields locationFields = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LocationFields>() {
            @Override
            public LocationFields read(ResponseReader reader) {
              return locationFieldsFieldMapper.map(reader);
            }
          });
          return new Fragments(locationFields);
        }
      }
    }
  }

  /**
   * The events connection: its typename, the category echoed back in the response, and the
   * EventConnection fragment. According to QUERY_DOCUMENT, that fragment carries period, date,
   * edges and page info.
   */
  public static class Events {
    /**
     * Mapper reads and marshaller writes indexes 0 and 1. category is nullable and travels as a
     * String on the wire, converted to EventCategory in the model.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<EventCategory> category;

    /**
     * fragment implementation, use this to get to the available fragments
     */
    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Events(String typename, EventCategory category,
        Fragments fragments) {
      // typename and fragments are required, while a missing category is allowed and kept as an
      // absent Optional.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.category = Optional.fromNullable(category);
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The enum goes back to its raw string through rawValue; an absent category is written
          // as null.
          writer.writeString(responseFields[1], category.isPresent() ? category.get().rawValue() : null);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Events{"
          + "__typename=" + typename + ", "
          + "category=" + category + ", "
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
      if (o instanceof Events) {
        Events that = (Events) o;
        return this.typename.equals(that.typename)
         && this.category.equals(that.category)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three fields give ((1000003 ^ typename hash) * 1000003 ^ category hash) * 1000003 ^
      // fragments hash, with each multiplication wrapping on overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Events> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Events map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String category = reader.readString(responseFields[1]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // Converts the raw string through EventCategory.safeValueOf. A null category skips the
        // conversion and stays null, which becomes an absent Optional.
        return new Events(typename, category != null ? EventCategory.safeValueOf(category) : null, fragments);
      }
    }

    /**
     * Holds the required EventConnection fragment; construction fails if the reader returns null
     * for it.
     */
    public static class Fragments {
      public final EventConnection eventConnection;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(EventConnection eventConnection) {
        Utils.checkNotNull(eventConnection, "eventConnection == null");
        this.eventConnection = eventConnection;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields into the current object rather than
            // nesting them under a key.
            writer.writeFragment(eventConnection.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "eventConnection=" + eventConnection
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
          return this.eventConnection.equals(that.eventConnection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= eventConnection.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition, so the fragment is read without checking the typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final EventConnection.Mapper eventConnectionFieldMapper = new EventConnection.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final EventConnection eventConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventConnection>() {
            @Override
            public EventConnection read(ResponseReader reader) {
              return eventConnectionFieldMapper.map(reader);
            }
          });
          return new Fragments(eventConnection);
        }
      }
    }
  }

  /**
   * One edge of highlightedEvents. node is nullable and holds the event itself.
   */
  public static class Edge {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<Node1> node;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Edge(String typename, Node1 node) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.node = Optional.fromNullable(node);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // An absent node is written as null, matching the nullable declaration at index 1.
          writer.writeObject(responseFields[1], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Edge{"
          + "__typename=" + typename + ", "
          + "node=" + node
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.typename.equals(that.typename)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Node1.Mapper node1FieldMapper = new Node1.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // A null node in the response gives an Edge whose node is absent.
        final Node1 node = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Node1>() {
          @Override
          public Node1 read(ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new Edge(typename, node);
      }
    }
  }

  /**
   * The event inside an Edge: its typename plus the EventItemFields fragment, which carries every
   * event attribute the query selects.
   */
  public static class Node1 {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * fragment implementation, use this to get to the available fragments
     */
    public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required, so every Node1 that is built carries event fragment data.
     */
    public Node1(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node1{"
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
      if (o instanceof Node1) {
        Node1 that = (Node1) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node1> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node1 map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // The fragment is read from the same reader right after __typename, so its fields come
        // from the same JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node1(typename, fragments);
      }
    }

    /**
     * Holds the required EventItemFields fragment; a null from the reader fails construction here.
     */
    public static class Fragments {
      public final EventItemFields eventItemFields;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(EventItemFields eventItemFields) {
        Utils.checkNotNull(eventItemFields, "eventItemFields == null");
        this.eventItemFields = eventItemFields;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(eventItemFields.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "eventItemFields=" + eventItemFields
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
          return this.eventItemFields.equals(that.eventItemFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= eventItemFields.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * An empty condition list applies EventItemFields without checking the object's typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final EventItemFields.Mapper eventItemFieldsFieldMapper = new EventItemFields.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The nested ObjectReader delegates to the reusable EventItemFields mapper kept on this
          // Mapper instance.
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
}
