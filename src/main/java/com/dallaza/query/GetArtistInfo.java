/*
 * Defines the GetArtistInfo query, which fetches one node by id and, when that node is an Artist,
 * its profile, genres, social links, up to six similar artists and three events. It also fetches
 * an aliased nearby list of up to three active events, filtered by artist and coordinates. The
 * constructor packs the id and optional coordinates into Variables, whose valueMap and marshaller
 * feed request composition. Responses go from parse through SimpleOperationResponseParser into
 * Data.Mapper, which descends through the nested Mapper classes to build immutable value objects.
 * Each value type pairs a responseFields table with a Mapper that reads by index and a marshaller
 * that writes back in the same order.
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

import fragment.EventConnection;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.ArtistSocialPlatform;
import type.CustomType;

/**
 * Data is the parsed payload, Optional<Data> is the wrapped form that the parse methods return,
 * and Variables holds the request inputs.
 */
public final class GetArtistInfo
  implements Query<GetArtistInfo.Data, Optional<GetArtistInfo.Data>, GetArtistInfo.Variables>
{
  /**
   * Fixed identifier returned by operationId(); it stays the same whatever variables an instance
   * carries.
   */
  public static final String OPERATION_ID = "757b1cc116a2a33b04682c02158cf8b0017334e7281c5d093defced112a735ab";

  /**
   * The full query text, with every fragment it uses appended, minified once when the class is
   * initialised. The responseFields tables and argument maps below repeat parts of this text,
   * including the similars and events limits and the nearby alias over activeEvents with its
   * filter, so a change here must be mirrored there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetArtistInfo($id: ID!, $latitude:Float, $longitude:Float) {\n"
      + "  node(id: $id) {\n"
      + "    __typename\n"
      + "    ... on Artist {\n"
      + "      id\n"
      + "      name\n"
      + "      avatar\n"
      + "      description\n"
      + "      numberOfUpcomingEvents\n"
      + "      isFollowedByViewer\n"
      + "      uri {\n"
      + "        __typename\n"
      + "        url\n"
      + "      }\n"
      + "      genres {\n"
      + "        __typename\n"
      + "        id\n"
      + "        name\n"
      + "      }\n"
      + "      socialLinks {\n"
      + "        __typename\n"
      + "        socialPlatform\n"
      + "        url\n"
      + "      }\n"
      + "      similars(first: 6) {\n"
      + "        __typename\n"
      + "        edges {\n"
      + "          __typename\n"
      + "          node {\n"
      + "            __typename\n"
      + "            id\n"
      + "            name\n"
      + "            avatar\n"
      + "            isFollowedByViewer\n"
      + "            numberOfUpcomingEvents\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "      events(first: 3, period: ANYTIME) {\n"
      + "        __typename\n"
      + "        ...EventConnection\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  nearby: activeEvents(first: 3, period: ANYTIME, filter: {artist: $id, nearby: {radius: 150, latitude: $latitude, longitude: $longitude}}, orderBy: [{field: EVENT_START, direction: ASC}]) {\n"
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
      + "}");

  /**
   * Name returned by name(); it is the same name the query text gives the operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetArtistInfo";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request made from this instance
   * sends the same variables.
   */
  public final Variables variables;

  /**
   * id is required. latitude and longitude are Input wrappers that must themselves be non-null;
   * Input.absent() leaves a coordinate out. Each null argument is rejected by Utils.checkNotNull
   * before any Variables object is built.
   */
  public GetArtistInfo(String id, Input<Double> latitude, Input<Double> longitude) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    variables = new Variables(id, latitude, longitude);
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
   * Default body: automatic persisted-query mode off, query text included, and the built-in scalar
   * adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same flags as the default body, but with caller-supplied scalar adapters, for example to
   * convert the ID custom type.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * The only overload where the caller picks both flags; the other two fix them at false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Turns a null Data into an absent Optional, so a response without data yields Optional.absent()
   * rather than null.
   */
  @Override
  public Optional<Data> wrapData(Data data) {
    return Optional.fromNullable(data);
  }

  /**
   * Returns a new Data.Mapper on each call; that mapper creates its nested mappers once and reuses
   * them across the whole response tree.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Uses the default scalar adapters; all parse overloads end in the BufferedSource overload
   * below.
   */
  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser is handed this operation together with the adapters, which gives it access to
    // this query's mapper and wrapData.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString overloads share the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs for one query. id has no default, while both coordinates start as
   * Input.absent(), which Variables treats as not defined, so an unset coordinate is left out of
   * the request.
   */
  public static final class Builder {
    public String id;

    public Input<Double> latitude = Input.absent();

    public Input<Double> longitude = Input.absent();
  }

  /**
   * Immutable set of operation variables that keeps both the typed values and a name-keyed
   * valueMap built from them.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    public final Input<Double> latitude;

    public final Input<Double> longitude;

    /**
     * Filled once in the constructor in insertion order id, latitude, longitude; it is transient,
     * so Java serialization skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id, Input<Double> latitude, Input<Double> longitude) {
      this.id = id;
      this.latitude = latitude;
      this.longitude = longitude;
      this.valueMap.put("id", id);
      // A coordinate key is added only when its Input is defined. With latitude absent and
      // longitude defined as 4.9, the map holds just id and longitude=4.9.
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

    public Input<Double> latitude() {
      return latitude;
    }

    public Input<Double> longitude() {
      return longitude;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same variables that valueMap holds, with the same rule: a coordinate is written
      // only when it is defined.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id goes through the ID custom type, so any scalar adapter registered for that type
          // applies.
          writer.writeCustom("id", CustomType.ID, id);
          if (latitude.defined) {
            writer.writeDouble("latitude", latitude.value);
          }
          if (longitude.defined) {
            writer.writeDouble("longitude", longitude.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: the node selection and the nearby alias. Each one is absent when the
   * response carries null for it.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is node and index 1 is the nearby alias. The marshaller and Mapper both address the
     * fields by these indices.
     */
    public static final ResponseField[] $responseFields;

    static {
      ResponseField[] fields = new ResponseField[2];
      // Argument maps are ordered and made unmodifiable. A map with kind Variable and a
      // variableName marks a reference to an operation variable rather than a literal, so node's
      // id argument points at $id.
      Map<String, Object> nodeArguments = new LinkedHashMap<>(1);
      Map<String, Object> nodeIdVariable = new LinkedHashMap<>(2);
      nodeIdVariable.put("kind", "Variable");
      nodeIdVariable.put("variableName", "id");
      nodeArguments.put("id", Collections.unmodifiableMap(nodeIdVariable));
      // node is nullable, so a missing node still yields a Data with an absent node.
      fields[0] = ResponseField.forObject("node", "node", Collections.unmodifiableMap(nodeArguments), true,
          Collections.<ResponseField.Condition>emptyList());
      // These arguments repeat the literal values of the query text: first 3, period ANYTIME, a
      // filter, and an orderBy on event start ascending.
      Map<String, Object> nearbyArguments = new LinkedHashMap<>(4);
      nearbyArguments.put("first", 3);
      nearbyArguments.put("period", "ANYTIME");
      Map<String, Object> filter = new LinkedHashMap<>(2);
      Map<String, Object> artistVariable = new LinkedHashMap<>(2);
      artistVariable.put("kind", "Variable");
      artistVariable.put("variableName", "id");
      // The artist filter refers to the same $id variable as the node lookup, so both selections
      // concern the same artist.
      filter.put("artist", Collections.unmodifiableMap(artistVariable));
      // The nearby filter combines a fixed 150 radius with the latitude and longitude variables;
      // when a coordinate is undefined, Variables sends no value for it.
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
      // The response name is nearby and the field name is activeEvents, matching the alias in the
      // query, so the value arrives under nearby.
      fields[1] = ResponseField.forObject("nearby", "activeEvents", Collections.unmodifiableMap(nearbyArguments), true,
          Collections.<ResponseField.Condition>emptyList());
      $responseFields = fields;
    }

    public final Optional<Node> node;

    public final Optional<Nearby> nearby;

    /**
     * Text cached on the first toString call; every field is final, so the cached text never goes
     * stale.
     */
    public transient volatile String $toString;

    /**
     * Valid only after $hashCodeMemoized is true. Both fields are volatile, and threads that race
     * on the first call compute the same value, so either write gives the same result.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Either argument may be null; each is stored as an Optional, absent for null.
     */
    public Data(Node node, Nearby nearby) {
      this.node = Optional.fromNullable(node);
      this.nearby = Optional.fromNullable(nearby);
    }

    public Optional<Node> node() {
      return node;
    }

    public Optional<Nearby> nearby() {
      return nearby;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The node writes itself through its own marshaller, so an AsArtist writes all twelve
          // artist fields and an AsNode writes only __typename. An absent node is written as null.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
          // nearby needs its own marshaller class because Nearby does not provide one; an absent
          // nearby is written as null.
          writer.writeObject($responseFields[1], nearby.isPresent() ? new GetArtistInfo$NearbyMarshaller(nearby.get()) : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "node=" + node + ", "
          + "nearby=" + nearby
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Same instance short-circuits. Otherwise both Optional wrappers are compared, so two
      // responses with absent node and absent nearby are equal.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.node.equals(that.node)
         && this.nearby.equals(that.nearby);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash;
      // int overflow simply wraps. Field order changes the result, so it follows the order used in
      // equals.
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
     * Creates one Node.Mapper and one Nearby.Mapper and reuses them for every response this mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      public final Nearby.Mapper nearbyFieldMapper = new Nearby.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Fields are read in descriptor order. Whatever readObject returns, null included, is
        // passed to Data, which wraps null as absent.
        final Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        final Nearby nearby = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Nearby>() {
          @Override
          public Nearby read(ResponseReader reader) {
            return nearbyFieldMapper.map(reader);
          }
        });
        return new Data(node, nearby);
      }
    }
  }

  /**
   * Common type of the node field: AsArtist when the node is an Artist, AsNode otherwise. Each
   * implementation supplies the marshaller that Data uses to write it.
   */
  public interface Node {
    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * A single fragment descriptor conditioned on the Artist type, which decides which Node
       * implementation gets built.
       */
      public static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
              ResponseField.Condition.typeCondition(new String[] {"Artist"})
          }))
      };

      /**
       * Both branch mappers are created once, so mapping many nodes reuses the same instances.
       */
      public final AsArtist.Mapper asArtistFieldMapper = new AsArtist.Mapper();

      public final AsNode.Mapper asNodeFieldMapper = new AsNode.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        // Tries the Artist fragment first, on the same reader that will serve the fallback.
        final AsArtist asArtist = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsArtist>() {
          @Override
          public AsArtist read(ResponseReader reader) {
            return asArtistFieldMapper.map(reader);
          }
        });
        // A non-null result means the Artist condition matched, and the fully mapped AsArtist is
        // returned as is.
        if (asArtist != null) {
          return asArtist;
        }
        // Any other type falls back to an AsNode, for which only __typename is read; with
        // __typename Event, for instance, the result is AsNode{__typename=Event}.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Result of the nearby alias: its __typename plus the EventConnection fragment read from the
   * same object.
   */
  public static class Nearby {
    /**
     * Only index 0 is used: the Mapper reads __typename from it and the marshaller writes
     * __typename to it.
     */
    public static final ResponseField[] responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String $typename;

    /**
     * Holds the fragment data; it is never absent, because the constructor rejects null.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; a null __typename or a null fragments value is rejected with the
     * given message.
     */
    public Nearby(String $typename, Fragments fragments) {
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Nearby{"
          + "__typename=" + $typename + ", "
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
      // Two nearby results are equal when their type names and fragment contents match.
      if (o instanceof Nearby) {
        Nearby that = (Nearby) o;
        return this.$typename.equals(that.$typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines __typename and fragments with the same multiply-then-XOR scheme as Data.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and then maps the fragment from the same reader, because fragment fields
     * sit inside the same object rather than under a key of their own.
     */
    public static final class Mapper implements ResponseFieldMapper<Nearby> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Nearby map(ResponseReader reader) {
        final String $typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Nearby($typename, fragments);
      }
    }

    /**
     * Wrapper for the EventConnection fragment spread in the nearby selection; eventConnection
     * must be non-null.
     */
    public static class Fragments {
      public final EventConnection eventConnection;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(EventConnection eventConnection) {
        this.eventConnection = Utils.checkNotNull(eventConnection, "eventConnection == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "eventConnection=" + eventConnection
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Equality depends only on the wrapped EventConnection.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.eventConnection.equals(that.eventConnection);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // A single-field hash: 1000003 XOR the EventConnection's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= eventConnection.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment descriptor has no type condition, so the EventConnection mapping is
         * attempted for every nearby object, whatever its __typename.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and used for each fragment it reads.
         */
        public final EventConnection.Mapper eventConnectionFieldMapper = new EventConnection.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final EventConnection eventConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventConnection>() {
            @Override
            public EventConnection read(ResponseReader reader) {
              return eventConnectionFieldMapper.map(reader);
            }
          });
          // A null from readFragment is rejected by the Fragments constructor, so a nearby object
          // without the fragment cannot be built.
          return new Fragments(eventConnection);
        }
      }
    }
  }

  /**
   * Same shape as Nearby, but for the artist's events field: a __typename plus an EventConnection
   * fragment.
   */
  public static class Events {
    /**
     * As in Nearby, only index 0 is used, for __typename.
     */
    public static final ResponseField[] responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String $typename;

    /**
     * Never null; the constructor checks it.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or fragments, so every Events instance carries both.
     */
    public Events(String $typename, Fragments fragments) {
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Events{"
          + "__typename=" + $typename + ", "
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
      // Matches when both the type name and the fragment contents are equal.
      if (o instanceof Events) {
        Events that = (Events) o;
        return this.$typename.equals(that.$typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash of __typename, then of fragments, mixed with 1000003 as in the other value types.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Events> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Events map(ResponseReader reader) {
        final String $typename = reader.readString(responseFields[0]);
        // The fragment is mapped from the same reader as __typename, since its fields share that
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Events($typename, fragments);
      }
    }

    /**
     * Separate from Nearby.Fragments but identical in shape: it wraps the EventConnection fragment
     * spread in the events selection.
     */
    public static class Fragments {
      public final EventConnection eventConnection;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      /**
       * eventConnection is required; a null value is rejected.
       */
      public Fragments(EventConnection eventConnection) {
        this.eventConnection = Utils.checkNotNull(eventConnection, "eventConnection == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "eventConnection=" + eventConnection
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No type condition, so the EventConnection mapping is attempted for each events object.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] {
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
          // A null fragment result fails in the constructor, so a mapped Events always holds an
          // EventConnection.
          return new Fragments(eventConnection);
        }
      }
    }
  }

  /**
   * One entry of the similars edges list; __typename is required and node may be null.
   */
  public static class Edge {
    /**
     * Index 0 is __typename and index 1 the nullable node object; EdgeMarshaller writes them by
     * the same indices.
     */
    public static final ResponseField[] responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String $typename;

    /**
     * Absent when the response gives this edge a null node.
     */
    public final Optional<Node1> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, while a null node is stored as absent.
     */
    public Edge(String $typename, Node1 node) {
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.node = Optional.fromNullable(node);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + $typename + ", "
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
      // Compares the type names and the optional nodes, so two edges that both lack a node match
      // on node.
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.$typename.equals(that.$typename)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the __typename hash and the Optional node hash in that order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The Node1 mapper is created once and reused for every edge this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Node1.Mapper node1FieldMapper = new Node1.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String $typename = reader.readString(responseFields[0]);
        // The node object is handed to Node1.Mapper; a null result becomes an absent node in Edge.
        final Node1 node = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Node1>() {
          @Override
          public Node1 read(ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new Edge($typename, node);
      }
    }
  }

  /**
   * A similar artist as listed in an edge: six scalar fields, of which only avatar may be null.
   */
  public static class Node1 {
    /**
     * Indices: 0 __typename, 1 id as the ID custom type, 2 name, 3 avatar (nullable), 4
     * isFollowedByViewer, 5 numberOfUpcomingEvents. The Mapper and EdgeNodeMarshaller both use
     * this numbering.
     */
    public static final ResponseField[] responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("isFollowedByViewer", "isFollowedByViewer", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInt("numberOfUpcomingEvents", "numberOfUpcomingEvents", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String $typename;

    public final String id;

    public final String name;

    public final Optional<String> avatar;

    /**
     * Primitive fields, so they have no absent state; the response declares them non-null.
     */
    public final boolean isFollowedByViewer;

    public final int numberOfUpcomingEvents;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, id and name are checked for null; avatar becomes an Optional; the two primitives
     * are stored directly.
     */
    public Node1(String $typename, String id, String name,
        String avatar, boolean isFollowedByViewer, int numberOfUpcomingEvents) {
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.avatar = Optional.fromNullable(avatar);
      this.isFollowedByViewer = isFollowedByViewer;
      this.numberOfUpcomingEvents = numberOfUpcomingEvents;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node1{"
          + "__typename=" + $typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar + ", "
          + "isFollowedByViewer=" + isFollowedByViewer + ", "
          + "numberOfUpcomingEvents=" + numberOfUpcomingEvents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node1) {
        Node1 that = (Node1) o;
        // Primitives compare with ==, the others with equals, over all six fields.
        return this.$typename.equals(that.$typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.avatar.equals(that.avatar)
         && this.isFollowedByViewer == that.isFollowedByViewer
         && this.numberOfUpcomingEvents == that.numberOfUpcomingEvents;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes all six fields in declaration order. The boolean contributes Boolean's hash, 1231
      // for true and 1237 for false, and the int is XORed in as is, so 3 upcoming events adds 3
      // after the last multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isFollowedByViewer).hashCode();
        h *= 1000003;
        h ^= numberOfUpcomingEvents;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the six fields in index order and passes them straight to the constructor, where any
     * null among the required strings is rejected.
     */
    public static final class Mapper implements ResponseFieldMapper<Node1> {
      @Override
      public Node1 map(ResponseReader reader) {
        final String $typename = reader.readString(responseFields[0]);
        // The ID custom type goes through readCustomType, which gives a String here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        final String avatar = reader.readString(responseFields[3]);
        final boolean isFollowedByViewer = reader.readBoolean(responseFields[4]);
        final int numberOfUpcomingEvents = reader.readInt(responseFields[5]);
        return new Node1($typename, id, name, avatar, isFollowedByViewer, numberOfUpcomingEvents);
      }
    }
  }

  /**
   * A similar-artists connection: __typename and an optional list of edges.
   */
  public static class Similars {
    /**
     * Index 0 is __typename, index 1 the nullable edges list that SimilarsMarshaller writes by the
     * same index.
     */
    public static final ResponseField[] responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String $typename;

    /**
     * Absent when the response gives null for edges; an empty list stays present and empty.
     */
    public final Optional<List<Edge>> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required.
     */
    public Similars(String $typename, List<Edge> edges) {
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.edges = Optional.fromNullable(edges);
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Similars{"
          + "__typename=" + $typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Similars) {
        Similars that = (Similars) o;
        // Equal when the type names match and the optional edge lists are equal.
        return this.$typename.equals(that.$typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes __typename, then the Optional list's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Edge.Mapper is shared by all elements of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Similars> {
      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Similars map(ResponseReader reader) {
        final String $typename = reader.readString(responseFields[0]);
        // readList calls this ListReader for each element; each element is read as an object and
        // mapped by the shared Edge.Mapper.
        final List<Edge> edges = reader.readList(responseFields[1], new ResponseReader.ListReader<Edge>() {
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
        // A null list from the reader becomes an absent edges value in the constructor.
        return new Similars($typename, edges);
      }
    }
  }

  /**
   * One social link of an artist: a type name, a platform enum and a url, all required.
   */
  public static class SocialLink {
    /**
     * socialPlatform is declared as a string in the response; the Mapper converts it into the
     * enum.
     */
    public static final ResponseField[] responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("socialPlatform", "socialPlatform", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String $typename;

    /**
     * Enum form of the platform; SocialLinkMarshaller turns it back into a string with rawValue().
     */
    public final ArtistSocialPlatform socialPlatform;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are rejected when null, including a platform the Mapper could not supply.
     */
    public SocialLink(String $typename, ArtistSocialPlatform socialPlatform, String url) {
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.socialPlatform = Utils.checkNotNull(socialPlatform, "socialPlatform == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialLink{"
          + "__typename=" + $typename + ", "
          + "socialPlatform=" + socialPlatform + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialLink) {
        SocialLink that = (SocialLink) o;
        // The platform is compared through the enum's equals, alongside the two strings.
        return this.$typename.equals(that.$typename)
         && this.socialPlatform.equals(that.socialPlatform)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes __typename, the platform enum's hash and url, in that order.
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= socialPlatform.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialLink> {
      @Override
      public SocialLink map(ResponseReader reader) {
        final String $typename = reader.readString(responseFields[0]);
        // Read as a plain string; the conversion into the enum happens when the value is built.
        final String socialPlatform = reader.readString(responseFields[1]);
        final String url = reader.readString(responseFields[2]);
        // A non-null string goes through ArtistSocialPlatform.safeValueOf. A null string is passed
        // on as null, which the constructor then rejects.
        return new SocialLink($typename, socialPlatform != null ? ArtistSocialPlatform.safeValueOf(socialPlatform) : null, url);
      }
    }
  }

  /**
   * One genre of the artist: type name, ID-typed id and name, all required.
   */
  public static class Genre {
    /**
     * Index 1 is the ID custom type, which both the Mapper and GenreMarshaller access through a
     * CustomTypeField cast.
     */
    public static final ResponseField[] responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String $typename;

    public final String id;

    public final String name;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Each of the three values is rejected when null.
     */
    public Genre(String $typename, String id, String name) {
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Genre{"
          + "__typename=" + $typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Genre) {
        Genre that = (Genre) o;
        return this.$typename.equals(that.$typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes __typename, id and name in that order with the usual 1000003 multiplier.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Genre> {
      @Override
      public Genre map(ResponseReader reader) {
        final String $typename = reader.readString(responseFields[0]);
        // The id is read through the custom type so that a scalar adapter for ID applies.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        return new Genre($typename, id, name);
      }
    }
  }

  /**
   * The artist's uri object: a type name and a url, both required.
   */
  public static class Uri {
    /**
     * Index 0 is __typename and index 1 is url; UriMarshaller writes them in the same order.
     */
    public static final ResponseField[] responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String $typename;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or url.
     */
    public Uri(String $typename, String url) {
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Uri{"
          + "__typename=" + $typename + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Uri) {
        Uri that = (Uri) o;
        return this.$typename.equals(that.$typename)
         && this.url.equals(that.url);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both strings in index order; the constructor rejects either one if it is null.
     */
    public static final class Mapper implements ResponseFieldMapper<Uri> {
      @Override
      public Uri map(ResponseReader reader) {
        final String $typename = reader.readString(responseFields[0]);
        final String url = reader.readString(responseFields[1]);
        return new Uri($typename, url);
      }
    }
  }

  /**
   * The Artist branch of Node, built when the Artist fragment condition matches, and holding
   * everything the artist selection asks for.
   */
  public static class AsArtist implements Node {
    public static final ResponseField[] responseFields;

    static {
      // Indices 0 to 11 follow the order of the Artist selection in the query text; the marshaller
      // and Mapper both rely on this numbering.
      ResponseField[] fields = new ResponseField[12];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList());
      fields[1] = ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList());
      fields[2] = ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList());
      fields[3] = ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList());
      fields[4] = ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList());
      fields[5] = ResponseField.forInt("numberOfUpcomingEvents", "numberOfUpcomingEvents", null, false, Collections.<ResponseField.Condition>emptyList());
      fields[6] = ResponseField.forBoolean("isFollowedByViewer", "isFollowedByViewer", null, false, Collections.<ResponseField.Condition>emptyList());
      fields[7] = ResponseField.forObject("uri", "uri", null, false, Collections.<ResponseField.Condition>emptyList());
      // genres and socialLinks are nullable lists, which is why the matching fields are Optional.
      fields[8] = ResponseField.forList("genres", "genres", null, true, Collections.<ResponseField.Condition>emptyList());
      fields[9] = ResponseField.forList("socialLinks", "socialLinks", null, true, Collections.<ResponseField.Condition>emptyList());
      Map<String, Object> similarsArguments = new LinkedHashMap<>(1);
      similarsArguments.put("first", 6);
      // similars carries the argument first 6, the same limit as in the query text.
      fields[10] = ResponseField.forObject("similars", "similars", Collections.unmodifiableMap(similarsArguments), true, Collections.<ResponseField.Condition>emptyList());
      Map<String, Object> eventsArguments = new LinkedHashMap<>(2);
      eventsArguments.put("first", 3);
      eventsArguments.put("period", "ANYTIME");
      // events carries first 3 and period ANYTIME, again repeating the query text.
      fields[11] = ResponseField.forObject("events", "events", Collections.unmodifiableMap(eventsArguments), true, Collections.<ResponseField.Condition>emptyList());
      responseFields = fields;
    }

    public final String $typename;

    public final String id;

    public final String name;

    public final Optional<String> avatar;

    public final Optional<String> description;

    public final int numberOfUpcomingEvents;

    public final boolean isFollowedByViewer;

    /**
     * The only object field that is never absent; the constructor requires it.
     */
    public final Uri uri;

    public final Optional<List<Genre>> genres;

    public final Optional<List<SocialLink>> socialLinks;

    /**
     * Absent when the response gives null for similars; present values still may have absent
     * edges.
     */
    public final Optional<Similars> similars;

    public final Optional<Events> events;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, id, name and uri are required. avatar, description, genres, socialLinks,
     * similars and events become absent Optionals when null.
     */
    public AsArtist(String $typename, String id, String name,
        String avatar, String description, int numberOfUpcomingEvents,
        boolean isFollowedByViewer, Uri uri, List<Genre> genres,
        List<SocialLink> socialLinks, Similars similars,
        Events events) {
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.avatar = Optional.fromNullable(avatar);
      this.description = Optional.fromNullable(description);
      this.numberOfUpcomingEvents = numberOfUpcomingEvents;
      this.isFollowedByViewer = isFollowedByViewer;
      this.uri = Utils.checkNotNull(uri, "uri == null");
      this.genres = Optional.fromNullable(genres);
      this.socialLinks = Optional.fromNullable(socialLinks);
      this.similars = Optional.fromNullable(similars);
      this.events = Optional.fromNullable(events);
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the twelve fields in index order 0 to 11, turning each absent Optional into a null
      // write.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], $typename);
          // id is the ID custom type, so it needs the CustomTypeField cast and writeCustom.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], name);
          writer.writeString(responseFields[3], avatar.isPresent() ? avatar.get() : null);
          writer.writeString(responseFields[4], description.isPresent() ? description.get() : null);
          writer.writeInt(responseFields[5], numberOfUpcomingEvents);
          writer.writeBoolean(responseFields[6], isFollowedByViewer);
          // uri is always present, so it is written directly without a null check.
          writer.writeObject(responseFields[7], new GetArtistInfo$UriMarshaller(uri));
          // An absent genres list is written as null; otherwise each genre is written as a nested
          // object in list order.
          writer.writeList(responseFields[8], genres.isPresent() ? genres.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Genre genre : (List<Genre>) list) {
                listItemWriter.writeObject(new GetArtistInfo$GenreMarshaller(genre));
              }
            }
          });
          // Handled the same way as genres, using SocialLinkMarshaller for each element.
          writer.writeList(responseFields[9], socialLinks.isPresent() ? socialLinks.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (final SocialLink socialLink : (List<SocialLink>) list) {
                listItemWriter.writeObject(new GetArtistInfo$SocialLinkMarshaller(socialLink));
              }
            }
          });
          // similars and events are written through their dedicated marshaller classes, or as null
          // when absent.
          writer.writeObject(responseFields[10], similars.isPresent() ? new GetArtistInfo$SimilarsMarshaller(similars.get()) : null);
          writer.writeObject(responseFields[11], events.isPresent() ? new GetArtistInfo$EventsMarshaller(events.get()) : null);
        }
      };
    }

    @Override
    public String toString() {
      // Lists all twelve fields, with the Optional wrappers printed as they are.
      if ($toString == null) {
        $toString = "AsArtist{"
          + "__typename=" + $typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "avatar=" + avatar + ", "
          + "description=" + description + ", "
          + "numberOfUpcomingEvents=" + numberOfUpcomingEvents + ", "
          + "isFollowedByViewer=" + isFollowedByViewer + ", "
          + "uri=" + uri + ", "
          + "genres=" + genres + ", "
          + "socialLinks=" + socialLinks + ", "
          + "similars=" + similars + ", "
          + "events=" + events
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsArtist) {
        AsArtist that = (AsArtist) o;
        // Compares all twelve fields, primitives with == and the rest, Optionals included, with
        // equals.
        return this.$typename.equals(that.$typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.avatar.equals(that.avatar)
         && this.description.equals(that.description)
         && this.numberOfUpcomingEvents == that.numberOfUpcomingEvents
         && this.isFollowedByViewer == that.isFollowedByViewer
         && this.uri.equals(that.uri)
         && this.genres.equals(that.genres)
         && this.socialLinks.equals(that.socialLinks)
         && this.similars.equals(that.similars)
         && this.events.equals(that.events);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the twelve fields in declaration order. The int is XORed in directly and the boolean
      // adds 1231 or 1237.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= numberOfUpcomingEvents;
        h *= 1000003;
        h ^= Boolean.valueOf(isFollowedByViewer).hashCode();
        h *= 1000003;
        h ^= uri.hashCode();
        h *= 1000003;
        h ^= genres.hashCode();
        h *= 1000003;
        h ^= socialLinks.hashCode();
        h *= 1000003;
        h ^= similars.hashCode();
        h *= 1000003;
        h ^= events.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One nested mapper per object type, created once and reused for every artist this mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<AsArtist> {
      public final Uri.Mapper uriFieldMapper = new Uri.Mapper();

      public final Genre.Mapper genreFieldMapper = new Genre.Mapper();

      public final SocialLink.Mapper socialLinkFieldMapper = new SocialLink.Mapper();

      public final Similars.Mapper similarsFieldMapper = new Similars.Mapper();

      public final Events.Mapper eventsFieldMapper = new Events.Mapper();

      /**
       * Reads the twelve fields in index order and passes them to the constructor, which rejects a
       * null __typename, id, name or uri.
       */
      @Override
      public AsArtist map(ResponseReader reader) {
        final String $typename = reader.readString(responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        final String avatar = reader.readString(responseFields[3]);
        final String description = reader.readString(responseFields[4]);
        final int numberOfUpcomingEvents = reader.readInt(responseFields[5]);
        final boolean isFollowedByViewer = reader.readBoolean(responseFields[6]);
        // uri is read as a nested object; a null result fails in the constructor because uri is
        // required.
        final Uri uri = reader.readObject(responseFields[7], new ResponseReader.ObjectReader<Uri>() {
          @Override
          public Uri read(ResponseReader reader) {
            return uriFieldMapper.map(reader);
          }
        });
        // Each genre element is read as an object and mapped by the shared Genre.Mapper; a null
        // list becomes an absent Optional.
        final List<Genre> genres = reader.readList(responseFields[8], new ResponseReader.ListReader<Genre>() {
          @Override
          public Genre read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Genre>() {
              @Override
              public Genre read(ResponseReader reader) {
                return genreFieldMapper.map(reader);
              }
            });
          }
        });
        // Social links are read the same way as genres, with SocialLink.Mapper converting the
        // platform of each element.
        final List<SocialLink> socialLinks = reader.readList(responseFields[9], new ResponseReader.ListReader<SocialLink>() {
          @Override
          public SocialLink read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SocialLink>() {
              @Override
              public SocialLink read(ResponseReader reader) {
                return socialLinkFieldMapper.map(reader);
              }
            });
          }
        });
        // similars and events are single nested objects; a null for either is kept as absent.
        final Similars similars = reader.readObject(responseFields[10], new ResponseReader.ObjectReader<Similars>() {
          @Override
          public Similars read(ResponseReader reader) {
            return similarsFieldMapper.map(reader);
          }
        });
        final Events events = reader.readObject(responseFields[11], new ResponseReader.ObjectReader<Events>() {
          @Override
          public Events read(ResponseReader reader) {
            return eventsFieldMapper.map(reader);
          }
        });
        return new AsArtist($typename, id, name, avatar, description, numberOfUpcomingEvents, isFollowedByViewer, uri, genres, socialLinks, similars, events);
      }
    }
  }

  /**
   * Fallback Node for any type other than Artist; it keeps only __typename.
   */
  public static class AsNode implements Node {
    /**
     * A single descriptor, used both to read __typename and to write it back.
     */
    public static final ResponseField[] responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String $typename;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, the only value this branch holds.
     */
    public AsNode(String $typename) {
      this.$typename = Utils.checkNotNull($typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes only __typename, so an AsNode written back produces an object with just its type
      // name.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], $typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsNode{"
          + "__typename=" + $typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNode) {
        AsNode that = (AsNode) o;
        // Two AsNode values are equal exactly when their type names are equal.
        return this.$typename.equals(that.$typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Single-field hash: for __typename "A", whose hash is 65, the result is 1000003 ^ 65 =
      // 999938.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= $typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads only __typename from the reader that Node.Mapper has already tried with the Artist
     * fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<AsNode> {
      @Override
      public AsNode map(ResponseReader reader) {
        final String $typename = reader.readString(responseFields[0]);
        return new AsNode($typename);
      }
    }
  }
}
