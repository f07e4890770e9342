/*
 * Defines one GraphQL query. It looks up a node by id and, when that node is an Artist, reads its
 * ArtistItemFields and its first ten events. It also asks for up to twenty active events for the
 * same artist near a given latitude and longitude, ordered by start time ascending. The
 * constructor builds the Variables once; composeRequestBody turns this operation into a request
 * body, and every parse overload ends in SimpleOperationResponseParser with this operation.
 * Data.Mapper reads "node" through Node.Mapper, which picks AsArtist or falls back to AsNode, and
 * reads "nearby" through Nearby.Mapper; the fragment-bearing classes hand their spreads to
 * Fragments mappers backed by ArtistItemFields and EventConnection. Every response class can write
 * itself back through marshaller() using the same $responseFields arrays its mapper reads, and
 * caches its toString and hashCode in volatile fields.
 */
package com.dallaza.query;

import c2.Buffer;
import c2.BufferedSource;
import c2.ByteString;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.ArtistItemFields;
import fragment.EventConnection;

import g.d.a.i.Input;
import g.d.a.i.OperationName;
import g.d.a.i.Response;
import g.d.a.i.j.InputFieldMarshaller;
import g.d.a.i.j.InputFieldWriter;
import g.d.a.i.j.OperationRequestBodyComposer;
import g.d.a.i.j.Optional;
import g.d.a.i.j.QueryDocumentMinifier;
import g.d.a.i.j.ResponseFieldMapper;
import g.d.a.i.j.ResponseFieldMarshaller;
import g.d.a.i.j.ResponseReader;
import g.d.a.i.j.ResponseWriter;
import g.d.a.i.j.SimpleOperationResponseParser;
import g.d.a.i.j.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.CustomType;

public final class GetArtist implements Query<GetArtist.Data, g.d.a.i.j.Optional<GetArtist.Data>, GetArtist.Variables> {

  /**
   * Fixed identifier returned unchanged by operationId(); nothing in this class derives it from or
   * checks it against QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "10feb700152d05330740281281a71adb6f5b9bf18c7276c267bc5840707556ec";

  /**
   * Minified once, at class load. The response names selected here (node, nearby, events,
   * __typename) are the keys the ResponseField arrays and mappers below read, so a selection
   * changed here must be changed there too. $id is required, while $latitude and $longitude are
   * nullable, which matches the String and Input<Double> constructor parameters. The fragments
   * after the query are the definitions for its spreads, including nested ones such as
   * EventItemFields, Money and Uri.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetArtist($id: ID!, $latitude:Float, $longitude:Float) {\n"
          + "  node(id: $id) {\n"
          + "    __typename\n"
          + "    ... on Artist {\n"
          + "      ... ArtistItemFields\n"
          + "      events(first: 10, period: ANYTIME) {\n"
          + "        __typename\n"
          + "        ...EventConnection\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "  nearby: activeEvents(first: 20, period: ANYTIME, filter: {artist: $id, nearby: {radius: 150, latitude: $latitude, longitude: $longitude}}, orderBy: [{field: EVENT_START, direction: ASC}]) {\n"
          + "    __typename\n"
          + "    ...EventConnection\n"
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
          + "fragment ArtistItemFields on Artist {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "  avatar\n"
          + "  numberOfUpcomingEvents\n"
          + "  isFollowedByViewer\n"
          + "  uri {\n"
          + "    __typename\n"
          + "    ...Uri\n"
          + "  }\n"
          + "}"
  );

  /**
   * One shared anonymous instance; name() returns the same literal for every GetArtist.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetArtist";
    }
  };

  /**
   * Built once in the constructor and final, so variables() hands back the same object for the
   * whole life of this query.
   */
  public final GetArtist.Variables variables;

  /**
   * All three arguments must be non-null. A coordinate that is not given still has to be passed as
   * an Input object; Variables then leaves it out when that object's defined flag is false.
   */
  public GetArtist(String id, g.d.a.i.Input<Double> latitude,
                   g.d.a.i.Input<Double> longitude) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    variables = new GetArtist.Variables(id, latitude, longitude);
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
  public GetArtist.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetArtist.Data> responseFieldMapper() {
    // A fresh mapper tree is built on each call. The mappers keep only other mappers as fields, so
    // no state from one response carries over to the next.
    return new GetArtist.Data.Mapper();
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
    // Uses autoPersistQueries false and withQueryDocument true with the default scalar adapters,
    // the same as calling the three-argument overload with those values.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same flag values as the no-argument overload, but the caller chooses the scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags; the two overloads above fix them
    // to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.Response<g.d.a.i.j.Optional<GetArtist.Data>> parse(BufferedSource source) throws
 IOException {
    // Falls back to the default scalar adapters and then to the BufferedSource overload below.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public g.d.a.i.Response<Optional<GetArtist.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here: the ByteString ones go through a Buffer first, and the
    // one-argument ones supply ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.Response<g.d.a.i.j.Optional<GetArtist.Data>> parse(ByteString byteString) throws
 IOException {
    // Supplies the default adapters, then continues through the ByteString-to-Buffer overload
    // below.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public g.d.a.i.Response<g.d.a.i.j.Optional<GetArtist.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into a new Buffer so that the ByteString path can reuse the
    // stream-based parse. Because a Buffer is passed, the call below resolves to the
    // BufferedSource overload and not back to this one.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Optional<GetArtist.Data> wrapData(GetArtist.Data data) {
    // A null Data becomes an absent Optional rather than a null reference inside the Response.
    return Optional.fromNullable(data);
  }

  public static final class Builder {
  }

  /**
   * The result type of the node field, implemented by AsArtist and AsNode. Callers tell the two
   * apart by their runtime class, and the only method they share is marshaller().
   */
  public interface Node {
    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<GetArtist.Node> {
      /**
       * One fragment entry whose type condition names Artist. Its result decides which of the two
       * implementations the mapper below returns.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"Artist"})
        }))
      };

      /**
       * Both sub-mappers are created once for each Node.Mapper and reused for every node it reads.
       */
      public final GetArtist.AsArtist.Mapper asArtistFieldMapper = new GetArtist.AsArtist.Mapper();

      public final GetArtist.AsNode.Mapper asNodeFieldMapper = new GetArtist.AsNode.Mapper();

      @Override public GetArtist.Node map(ResponseReader reader) {
        // Tries the Artist read first. A null result is treated as "not an Artist" by the check
        // below.
        final GetArtist.AsArtist asArtist = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<GetArtist.AsArtist>() {
          @Override public GetArtist.AsArtist read(ResponseReader reader) {
            return asArtistFieldMapper.map(reader);
          }
        });
        // The order matters: AsNode keeps only __typename, so reading the object as AsNode first
        // would drop every artist field. When the fallback runs, AsNode's constructor still
        // requires a __typename, so a node that reaches this mapper never comes back as null.
        if (asArtist != null) {
          return asArtist;
        }
        // Not an Artist: read it as a plain node
        return asNodeFieldMapper.map(reader);
      }
    }

  }

  /**
   * Root of the parsed response. It holds the looked-up node and the nearby event connection, each
   * of which may be absent.
   */
  public static class Data implements Operation.Data {

    /**
     * Index 0 is node and index 1 is nearby. The marshaller and the Mapper both address the fields
     * by these positions, so the order must not change.
     */
    public static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[2];
      // The node field takes a single argument, id. A reference to a query variable is encoded as
      // a two-entry map of kind "Variable" and the variable's name, not as the variable's value.
      Map<String, Object> nodeArguments = new LinkedHashMap<>(1);
      Map<String, Object> idVariable = new LinkedHashMap<>(2);
      idVariable.put("kind", "Variable");
      idVariable.put("variableName", "id");
      nodeArguments.put("id", Collections.unmodifiableMap(idVariable));
      // Passed as optional, which is why Data keeps node as an Optional rather than requiring it.
      fields[0] = ResponseField.forObject("node", "node", Collections.unmodifiableMap(nodeArguments), true,
          Collections.<ResponseField.Condition>emptyList());
      // These arguments follow the query text: first 20, period ANYTIME, a filter, and an orderBy.
      // LinkedHashMap keeps them in insertion order.
      Map<String, Object> nearbyArguments = new LinkedHashMap<>(4);
      nearbyArguments.put("first", 20);
      nearbyArguments.put("period", "ANYTIME");
      Map<String, Object> filter = new LinkedHashMap<>(2);
      // The artist filter refers to the same $id variable as the node lookup, so the nearby events
      // belong to the looked-up artist.
      Map<String, Object> artistVariable = new LinkedHashMap<>(2);
      artistVariable.put("kind", "Variable");
      artistVariable.put("variableName", "id");
      filter.put("artist", Collections.unmodifiableMap(artistVariable));
      // Holds the radius together with references to the $latitude and $longitude variables, using
      // the same kind and variableName encoding as id.
      Map<String, Object> nearbyFilter = new LinkedHashMap<>(3);
      nearbyFilter.put("radius", "150");
      Map<String, Object> latitudeVariable = new LinkedHashMap<>(2);
      latitudeVariable.put("kind", "Variable");
      latitudeVariable.put("variableName", "latitude");
      nearbyFilter.put("latitude", Collections.unmodifiableMap(latitudeVariable));
      Map<String, Object> longitudeVariable = new LinkedHashMap<>(2);
      longitudeVariable.put("kind", "Variable");
      longitudeVariable.put("variableName", "longitude");
      nearbyFilter.put("longitude", Collections.unmodifiableMap(longitudeVariable));
      filter.put("nearby", Collections.unmodifiableMap(nearbyFilter));
      nearbyArguments.put("filter", Collections.unmodifiableMap(filter));
      nearbyArguments.put("orderBy", "[{field=EVENT_START, direction=ASC}]");
      // The response name "nearby" differs from the field name "activeEvents", which matches the
      // alias in the query. The reader and the marshaller key this entry by the alias.
      fields[1] = ResponseField.forObject("nearby", "activeEvents", Collections.unmodifiableMap(nearbyArguments),
          true, Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    /**
     * Never null itself. It is absent when the response has no node or the mapper returned null.
     */
    public final Optional<GetArtist.Node> node;

    /**
     * Same rule as node: an Optional that is never null but may be empty.
     */
    public final Optional<GetArtist.Nearby> nearby;

    /**
     * Lazily filled caches. transient keeps them out of Java serialization, and volatile makes a
     * value written by one thread visible to the others. Every data field is final, so a cached
     * value cannot go stale. Two threads may both compute it, but they produce equal results.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash. $hashCode is written before this
     * flag, so a thread that reads the flag as true also sees the stored hash, by volatile
     * ordering.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts nulls for either argument and stores them as absent Optionals, so this constructor
     * never rejects input.
     */
    public Data(GetArtist.Node node, GetArtist.Nearby nearby) {
      this.node = Optional.fromNullable(node);
      this.nearby = Optional.fromNullable(nearby);
    }

    public Optional<GetArtist.Node> node() {
      return this.node;
    }

    public Optional<GetArtist.Nearby> nearby() {
      return this.nearby;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent field is written as a null object under its response name, not skipped.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
          writer.writeObject($responseFields[1], nearby.isPresent() ? nearby.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only; later calls return the same String instance.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{");
        builder.append("node=").append(node).append(", ");
        builder.append("nearby=").append(nearby);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetArtist.Data) {
        GetArtist.Data that = (GetArtist.Data) o;
        // Compares the Optionals themselves, so two absent nodes count as equal, and so do two
        // absent nearby values.
        return this.node.equals(that.node)
         && this.nearby.equals(that.nearby);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003, with int overflow wrapping, and XORs in the next field's
      // hash. For example, if both field hashes were 0: 1 * 1000003 = 1000003, XOR 0 leaves
      // 1000003, and times 1000003 gives 1000006000009, which wraps to -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
        h *= 1000003;
        h ^= nearby.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads node, then nearby, each through its own sub-mapper called back from readObject. Either
     * result may be null, and the Data constructor turns a null into an absent Optional.
     */
    public static final class Mapper implements ResponseFieldMapper<GetArtist.Data> {

      public final GetArtist.Node.Mapper nodeFieldMapper = new GetArtist.Node.Mapper();

      public final GetArtist.Nearby.Mapper nearbyFieldMapper = new GetArtist.Nearby.Mapper();

      @Override
      public GetArtist.Data map(ResponseReader reader) {
        // Uses the node entry, with its id argument, from the Data field table; the actual choice
        // between AsArtist and AsNode happens inside Node.Mapper.
        final GetArtist.Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetArtist.Node>() {
          @Override
          public GetArtist.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        // Looks up the aliased "nearby" entry, so the response object is found under the alias
        // rather than under activeEvents.
        final GetArtist.Nearby nearby = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetArtist.Nearby>() {
          @Override
          public GetArtist.Nearby read(ResponseReader reader) {
            return nearbyFieldMapper.map(reader);
          }
        });
        return new GetArtist.Data(node, nearby);
      }
    }
  }

  /**
   * Holds the query's inputs. valueMap and the marshaller expose the same set of variables.
   */
  public static final class Variables extends Operation.Variables {

    /**
     * Filled only in the constructor, in the order id, latitude, longitude, and transient so it is
     * left out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final String id;

    public final g.d.a.i.Input<Double> latitude;

    public final g.d.a.i.Input<Double> longitude;

    /**
     * Unlike GetArtist's constructor, this one checks nothing. A null latitude or longitude object
     * throws at its defined check, while a null id is stored as it is.
     */
    public Variables(String id, g.d.a.i.Input<Double> latitude, g.d.a.i.Input<Double> longitude) {
      this.id = id;
      this.latitude = latitude;
      this.longitude = longitude;
      this.valueMap.put("id", id);
      // Only defined inputs enter the map. For example, with latitude defined and longitude not
      // defined, valueMap holds id and latitude, and "longitude" is not a key at all.
      if (latitude.defined) {
        this.valueMap.put("latitude", latitude.value);
      }
      if (longitude.defined) {
        this.valueMap.put("longitude", longitude.value);
      }
    }

    public String id() {
      return id;
    }

    public g.d.a.i.Input<Double> latitude() {
      return latitude;
    }

    public g.d.a.i.Input<Double> longitude() {
      return longitude;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: callers cannot modify the map through it, but it is backed by
      // valueMap rather than being a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id goes through the custom ID scalar type, matching its ID! declaration in the query,
          // instead of being written as a plain string.
          writer.writeCustom("id", CustomType.ID, id);
          // Uses the same defined checks as the constructor, so the written variables and valueMap
          // always contain the same names.
          if (Variables.this.latitude.defined) {
            writer.writeDouble("latitude", (Double) Variables.this.latitude.value);
          }
          if (Variables.this.longitude.defined) {
            writer.writeDouble("longitude", (Double) Variables.this.longitude.value);
          }
        }
      };
    }
  }

  /**
   * The node read as an Artist: its __typename, its optional first page of events, and the fields
   * of the ArtistItemFields fragment.
   */
  public static class AsArtist implements GetArtist.Node {

    public static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[3];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList());
      // first 10 and period ANYTIME match the events selection in the query text.
      Map<String, Object> eventsArguments = new LinkedHashMap<>(2);
      eventsArguments.put("first", 10);
      eventsArguments.put("period", "ANYTIME");
      // Optional, so a missing events object becomes an absent Optional instead of failing the
      // read.
      fields[1] = ResponseField.forObject("events", "events", Collections.unmodifiableMap(eventsArguments), true,
          Collections.<ResponseField.Condition>emptyList());
      fields[2] = ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    public final String __typename;

    public final Optional<GetArtist.Events> events;

    public final GetArtist.AsArtist.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsArtist(String __typename, GetArtist.Events events,
        GetArtist.AsArtist.Fragments fragments) {
      // __typename and fragments are required, while events is allowed to be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.events = Optional.fromNullable(events);
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], events.isPresent() ? events.get().marshaller() : null);
          // The fragments are written into this same writer rather than as a nested object, so
          // their fields sit beside __typename and events, just as the spread places them in the
          // query.
          final GetArtist.AsArtist.Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("AsArtist{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("events=").append(events).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetArtist.AsArtist) {
        GetArtist.AsArtist that = (GetArtist.AsArtist) o;
        return this.__typename.equals(that.__typename)
         && this.events.equals(that.events)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= events.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then events, then the fragments, all against the same artist object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetArtist.AsArtist> {

      public final GetArtist.Events.Mapper eventsFieldMapper = new GetArtist.Events.Mapper();

      public final GetArtist.AsArtist.Fragments.Mapper fragmentsFieldMapper = new GetArtist.AsArtist.Fragments.Mapper();

      @Override
      public GetArtist.AsArtist map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetArtist.Events events = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetArtist.Events>() {
          @Override
          public GetArtist.Events read(ResponseReader reader) {
            return eventsFieldMapper.map(reader);
          }
        });
        // Passes the current reader straight to the fragments mapper instead of using readObject,
        // because the ArtistItemFields spread lives on this object and not under a child field.
        final GetArtist.AsArtist.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetArtist.AsArtist(__typename, events, fragments);
      }
    }

    /**
     * Holds the ArtistItemFields spread, which is optional here because it is read under a type
     * condition.
     */
    public static class Fragments {

      public final Optional<ArtistItemFields> artistItemFields;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ArtistItemFields artistItemFields) {
        this.artistItemFields = Optional.fromNullable(artistItemFields);
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Unwraps the Optional to a possibly null reference.
            final ArtistItemFields $artistItemFields = artistItemFields.isPresent() ? artistItemFields.get() : null;
            // An absent fragment writes nothing at all.
            if ($artistItemFields != null) {
              writer.writeFragment($artistItemFields.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder();
          builder.append("Fragments{");
          builder.append("artistItemFields=").append(artistItemFields);
          builder.append("}");
          $toString = builder.toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetArtist.AsArtist.Fragments) {
          GetArtist.AsArtist.Fragments that = (GetArtist.AsArtist.Fragments) o;
          return this.artistItemFields.equals(that.artistItemFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= artistItemFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GetArtist.AsArtist.Fragments> {
        /**
         * Fragment entry limited to objects whose type is Artist, the same condition Node.Mapper
         * uses.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {"Artist"})
          }))
        };

        public final ArtistItemFields.Mapper artistItemFieldsFieldMapper = new ArtistItemFields.Mapper();

        @Override
        public GetArtist.AsArtist.Fragments map(ResponseReader reader) {
          // A null result is stored as an absent Optional by the Fragments constructor.
          final ArtistItemFields artistItemFields = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ArtistItemFields>() {
            @Override
            public ArtistItemFields read(ResponseReader reader) {
              return artistItemFieldsFieldMapper.map(reader);
            }
          });
          return new GetArtist.AsArtist.Fragments(artistItemFields);
        }
      }
    }
  }

  /**
   * Fallback for any node that Node.Mapper did not read as an Artist. It keeps only __typename, so
   * callers can see the type but no other data.
   */
  public static class AsNode implements GetArtist.Node {

    /**
     * Its single entry serves both the mapper and the marshaller.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public AsNode(String __typename) {
      // __typename is required, so a node without one fails here instead of becoming a null node.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes back only __typename, the only field this type holds.
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("AsNode{");
        builder.append("__typename=").append(__typename);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetArtist.AsNode) {
        GetArtist.AsNode that = (GetArtist.AsNode) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetArtist.AsNode> {

      @Override
      public GetArtist.AsNode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The returned object always carries a non-null __typename, because the constructor checks
        // it.
        return new GetArtist.AsNode(__typename);
      }
    }
  }

  /**
   * The artist's events connection: a __typename plus one required EventConnection fragment.
   */
  public static class Events {

    /**
     * The mapper and the marshaller both read only index 0 for __typename.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final GetArtist.Events.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Events(String __typename, GetArtist.Events.Fragments fragments) {
      // Both values are required; a missing __typename or fragment fails the whole events read.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Like AsArtist, the fragment is written at this object's level, next to __typename.
          final GetArtist.Events.Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Events{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetArtist.Events) {
        GetArtist.Events that = (GetArtist.Events) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetArtist.Events> {

      public final GetArtist.Events.Fragments.Mapper fragmentsFieldMapper = new GetArtist.Events.Fragments.Mapper();

      @Override
      public GetArtist.Events map(ResponseReader reader) {
        // __typename is read first, then the fragments from the same reader, matching the
        // marshaller's write order.
        final String __typename = reader.readString($responseFields[0]);
        // Same reader, because the EventConnection spread sits directly inside events.
        final GetArtist.Events.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetArtist.Events(__typename, fragments);
      }
    }

    /**
     * Unlike AsArtist's fragment, EventConnection is required here: its read has no type
     * condition.
     */
    public static class Fragments {

      public final EventConnection eventConnection;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(EventConnection eventConnection) {
        // Rejects a null connection, so every Events holds a real EventConnection.
        this.eventConnection = Utils.checkNotNull(eventConnection, "eventConnection == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final EventConnection $eventConnection = eventConnection;
            // Writes the fragment's own fields into the current object, without adding a level of
            // nesting.
            writer.writeFragment($eventConnection.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder();
          builder.append("Fragments{");
          builder.append("eventConnection=").append(eventConnection);
          builder.append("}");
          $toString = builder.toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetArtist.Events.Fragments) {
          GetArtist.Events.Fragments that = (GetArtist.Events.Fragments) o;
          return this.eventConnection.equals(that.eventConnection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= eventConnection.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GetArtist.Events.Fragments> {
        /**
         * The condition list is empty, so this fragment is read whatever the object's __typename
         * is.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final EventConnection.Mapper eventConnectionFieldMapper = new EventConnection.Mapper();

        @Override
        public GetArtist.Events.Fragments map(ResponseReader reader) {
          // Delegates field by field to EventConnection.Mapper through the callback.
          final EventConnection eventConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventConnection>() {
            @Override
            public EventConnection read(ResponseReader reader) {
              return eventConnectionFieldMapper.map(reader);
            }
          });
          // If the fragment read yields null, the constructor's check rejects it and mapping this
          // connection fails.
          return new GetArtist.Events.Fragments(eventConnection);
        }
      }
    }
  }

  /**
   * The nearby connection. It has the same shape as Events but is a separate class, and because
   * equals tests instanceof its own class, an Events and a Nearby never compare equal even with
   * identical contents.
   */
  public static class Nearby {

    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList())
    };

    public final String __typename;

    public final GetArtist.Nearby.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Nearby(String __typename, GetArtist.Nearby.Fragments fragments) {
      // Both values are required, so a nearby object without a type or an EventConnection cannot
      // be built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then the fragment fields at the same level, in the order the
          // mapper reads them.
          writer.writeString($responseFields[0], __typename);
          final GetArtist.Nearby.Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Nearby{");
        builder.append("__typename=").append(__typename).append(", ");
        builder.append("fragments=").append(fragments);
        builder.append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetArtist.Nearby) {
        GetArtist.Nearby that = (GetArtist.Nearby) o;
        // Equal only when both the type name and the wrapped EventConnection match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-and-XOR scheme as Data.hashCode, over __typename and fragments.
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

    public static final class Mapper implements ResponseFieldMapper<GetArtist.Nearby> {

      public final GetArtist.Nearby.Fragments.Mapper fragmentsFieldMapper = new GetArtist.Nearby.Fragments.Mapper();

      @Override
      public GetArtist.Nearby map(ResponseReader reader) {
        // Reads __typename through index 0 of this class's own field table.
        final String __typename = reader.readString($responseFields[0]);
        // The same reader goes to the fragments mapper, because the EventConnection spread sits
        // directly inside nearby.
        final GetArtist.Nearby.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetArtist.Nearby(__typename, fragments);
      }
    }

    /**
     * Wraps the EventConnection spread of nearby; it is required for the same reason as in
     * Events.Fragments.
     */
    public static class Fragments {

      public final EventConnection eventConnection;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(EventConnection eventConnection) {
        // A null connection is rejected here.
        this.eventConnection = Utils.checkNotNull(eventConnection, "eventConnection == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final EventConnection $eventConnection = eventConnection;
            // Writes the fragment's own fields into the current object, without adding a level of
            // nesting.
            writer.writeFragment($eventConnection.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder();
          builder.append("Fragments{");
          builder.append("eventConnection=").append(eventConnection);
          builder.append("}");
          $toString = builder.toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof GetArtist.Nearby.Fragments) {
          GetArtist.Nearby.Fragments that = (GetArtist.Nearby.Fragments) o;
          return this.eventConnection.equals(that.eventConnection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single field, so the hash is 1000003 XOR the connection's hash.
          h ^= eventConnection.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<GetArtist.Nearby.Fragments> {
        /**
         * The condition list is empty, so the fragment is read for any __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final EventConnection.Mapper eventConnectionFieldMapper = new EventConnection.Mapper();

        @Override
        public GetArtist.Nearby.Fragments map(ResponseReader reader) {
          final EventConnection eventConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventConnection>() {
            @Override
            public EventConnection read(ResponseReader reader) {
              return eventConnectionFieldMapper.map(reader);
            }
          });
          // A null from the read above reaches the constructor's check and fails the mapping of
          // nearby.
          return new GetArtist.Nearby.Fragments(eventConnection);
        }
      }
    }
  }
}
