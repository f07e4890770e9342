package com.dallaza.query;

import okio.ByteString;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import fragment.ArtistItemFields;
import fragment.EventItemFields;

import com.apollographql.apollo2.api.Input;
import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.internal.InputFieldMarshaller;
import com.apollographql.apollo2.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo2.api.internal.Optional;
import com.apollographql.apollo2.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo2.api.internal.ResponseFieldMapper;
import com.apollographql.apollo2.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo2.api.internal.ResponseReader;
import com.apollographql.apollo2.api.internal.ResponseWriter;
import com.apollographql.apollo2.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo2.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;

/**
 * Apollo query GetHome. It fetches the nearby block for an optional latitude and longitude. The
 * block holds the nearest city's id and up to four events by followed artists, each event with its
 * artists.
 */
public final class GetHome implements Query<GetHome.Data, Optional<GetHome.Data>, GetHome.Variables> {
  public static final String OPERATION_ID = "e14b955c94099fb6e891656cf718582b8b8892e7e342d808b9e09af4da96c4b5";

  /**
   * Sent to the server unless composeRequestBody is called with withQueryDocument set to false.
   * The selection must stay in step with the responseFields arrays and mappers below, which read
   * exactly these field names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetHome($userLat: Float, $userLng: Float) {\n"
        + "  nearby(latitude:$userLat, longitude:$userLng) {\n"
        + "    __typename\n"
        + "    nearestCity {\n"
        + "      __typename\n"
        + "      id\n"
        + "    }\n"
        + "    eventsByFollowedArtists(first: 4) {\n"
        + "      __typename\n"
        + "      edges {\n"
        + "        __typename\n"
        + "        node {\n"
        + "          __typename\n"
        + "          ...EventItemFields\n"
        + "          artists {\n"
        + "            __typename\n"
        + "            ...ArtistItemFields\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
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

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetHome";
    }
  };

  public final GetHome.Variables variables;

  /**
   * Each argument must be a wrapper object, even when no coordinate is known. Whether a coordinate
   * is sent depends on the wrapper's b flag. A null wrapper fails in Variables at the latest,
   * because that code reads b on each argument. The Builder starts both from d.a().
   */
  public GetHome(Input<Double> userLat, Input<Double> userLng) {
    Utils.checkNotNull(userLat, "userLat == null");
    Utils.checkNotNull(userLng, "userLng == null");
    variables = new GetHome.Variables(userLat, userLng);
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
  public Optional<GetHome.Data> wrapData(GetHome.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public GetHome.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetHome.Data> responseFieldMapper() {
    return new GetHome.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same request shape as the no-argument overload, but with the caller's scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Without an explicit choice, automatic persisted queries are off and the full query document
    // is included. The scalar adapters come from ScalarTypeAdapters.c_3.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<GetHome.Data>> parse(okio.BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<GetHome.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into a buffer and hands it to the source overload, so both input kinds
    // share one parsing path.
    okio.Buffer buffer = new okio.Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<GetHome.Data>> parse(okio.BufferedSource source) throws IOException {
    // Overloads without adapters fall back to ScalarTypeAdapters.c_3.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo2.api.Response<Optional<GetHome.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public Input<Double> userLat = Input.absent();

    public Input<Double> userLng = Input.absent();
  }

  public static final class Variables extends Operation.Variables {
    public final Input<Double> userLat;

    public final Input<Double> userLng;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Double> userLat, Input<Double> userLng) {
      this.userLat = userLat;
      this.userLng = userLng;
      // An entry is added only when b is set, so valueMap may hold no coordinate, one or both.
      // When both are present, userLat comes before userLng.
      if (userLat.defined) {
        this.valueMap.put("userLat", userLat.value);
      }
      if (userLng.defined) {
        this.valueMap.put("userLng", userLng.value);
      }
    }

    public Input<Double> userLat() {
      return userLat;
    }

    public Input<Double> userLng() {
      return userLng;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the instance's map. Callers cannot add or remove variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.InputFieldWriter writer) throws IOException {
          // Uses the same checks as the constructor, so the written variables and valueMap always
          // hold the same keys.
          if (userLat.defined) {
            writer.writeDouble("userLat", userLat.value);
          }
          if (userLng.defined) {
            writer.writeDouble("userLng", userLng.value);
          }
        }
      };
    }
  }

  /**
   * GraphQL response data model representing the GraphQL JSON response received from server.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // "nearby" takes the operation's userLat/userLng variables as latitude/longitude
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      // An argument map with kind "Variable" names an operation variable instead of carrying a
      // literal value. Each variableName must match a key that Variables puts in valueMap
      // ("userLat" or "userLng").
      Map<String, Object> latitude = new LinkedHashMap<>(2);
      latitude.put("kind", "Variable");
      latitude.put("variableName", "userLat");
      arguments.put("latitude", Collections.unmodifiableMap(latitude));
      Map<String, Object> longitude = new LinkedHashMap<>(2);
      longitude.put("kind", "Variable");
      longitude.put("variableName", "userLng");
      arguments.put("longitude", Collections.unmodifiableMap(longitude));
      // nearby is declared non-optional (the fourth argument is false), while every field inside
      // Nearby except __typename is optional.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("nearby", "nearby", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public final Nearby nearby;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Nearby nearby) {
      this.nearby = Utils.checkNotNull(nearby, "nearby == null");
    }

    public Nearby nearby() {
      return nearby;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], nearby.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and cached. The cache stays accurate because every field is final. A
      // concurrent first call may build the string twice, with the same result.
      if ($toString == null) {
        $toString = "Data{"
          + "nearby=" + nearby
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetHome.Data) {
        GetHome.Data that = (GetHome.Data) o;
        return this.nearby.equals(that.nearby);
      }
      return false;
    }

    /**
     * Computed once, then cached. Every field is final, so the cached value stays correct. Two
     * threads may both compute it, but they get the same number. With one field the result is
     * 1000003 ^ nearby.hashCode(), for example 1000003 when that hash is 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nearby.hashCode();
        // The hash is stored before the flag is set. Both fields are volatile, so a thread that
        // sees $hashCodeMemoized as true also sees the finished $hashCode. If the flag were set
        // first, another thread could return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds Data from a response reader. The nested Nearby mapper is created once per Mapper and
     * reused on every call.
     */
    public static final class Mapper implements ResponseFieldMapper<GetHome.Data> {
      public final Nearby.Mapper nearbyFieldMapper = new Nearby.Mapper();

      @Override
      public GetHome.Data map(ResponseReader reader) {
        final Nearby nearby = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Nearby>() {
          @Override
          public Nearby read(ResponseReader reader) {
            return nearbyFieldMapper.map(reader);
          }
        });
        return new GetHome.Data(nearby);
      }
    }
  }

  /**
   * The result of the nearby field. nearestCity and eventsByFollowedArtists are both declared
   * optional, so either may be absent when the server returns null for it.
   */
  public static class Nearby {
    public static final ResponseField[] responseFields;

    static {
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Must equal the literal first: 4 in QUERY_DOCUMENT. Otherwise the arguments recorded for
      // the parsed field would differ from the ones the server received. Apollo builds
      // normalized-cache keys from field arguments.
      arguments.put("first", 4);
      responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("nearestCity", "nearestCity", null, true, Collections.emptyList()),
        ResponseField.forObject("eventsByFollowedArtists", "eventsByFollowedArtists",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final String typename;

    public final Optional<NearestCity> nearestCity;

    public final Optional<EventsByFollowedArtists> eventsByFollowedArtists;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Nearby(String typename, NearestCity nearestCity,
        EventsByFollowedArtists eventsByFollowedArtists) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.nearestCity = Optional.fromNullable(nearestCity);
      this.eventsByFollowedArtists = Optional.fromNullable(eventsByFollowedArtists);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], nearestCity.isPresent() ? nearestCity.get().marshaller() : null);
          writer.writeObject(responseFields[2], eventsByFollowedArtists.isPresent() ? eventsByFollowedArtists.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Nearby{"
          + "__typename=" + typename + ", "
          + "nearestCity=" + nearestCity + ", "
          + "eventsByFollowedArtists=" + eventsByFollowedArtists
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Nearby) {
        GetHome.Nearby that = (GetHome.Nearby) o;
        return this.typename.equals(that.typename)
         && this.nearestCity.equals(that.nearestCity)
         && this.eventsByFollowedArtists.equals(that.eventsByFollowedArtists);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= nearestCity.hashCode();
        h *= 1000003;
        h ^= eventsByFollowedArtists.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields by their ResponseField entries. Each nested object is handed to a
     * mapper held in a field.
     */
    public static final class Mapper implements ResponseFieldMapper<Nearby> {
      public final NearestCity.Mapper nearestCityFieldMapper = new NearestCity.Mapper();

      public final EventsByFollowedArtists.Mapper eventsByFollowedArtistsFieldMapper = new EventsByFollowedArtists.Mapper();

      @Override
      public Nearby map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final NearestCity nearestCity = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<NearestCity>() {
          @Override
          public NearestCity read(ResponseReader reader) {
            return nearestCityFieldMapper.map(reader);
          }
        });
        final EventsByFollowedArtists eventsByFollowedArtists = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<EventsByFollowedArtists>() {
          @Override
          public EventsByFollowedArtists read(ResponseReader reader) {
            return eventsByFollowedArtistsFieldMapper.map(reader);
          }
        });
        return new Nearby(__typename, nearestCity, eventsByFollowedArtists);
      }
    }
  }

  /**
   * Only the nearest city's id is selected, read through the ID custom type.
   */
  public static class NearestCity {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    public final String typename;

    public final String id;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public NearestCity(String typename, String id) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "NearestCity{"
          + "__typename=" + typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NearestCity) {
        GetHome.NearestCity that = (GetHome.NearestCity) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * The multiplications wrap in int arithmetic. If typename and id both hashed to 0, the result
     * would be 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NearestCity> {
      @Override
      public NearestCity map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The cast assumes that the adapter for CustomType.ID yields a String. Any other result
        // type throws ClassCastException here.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new NearestCity(__typename, id);
      }
    }
  }

  /**
   * A connection holding at most four edges, because of the first argument. The edges list itself
   * is optional.
   */
  public static class EventsByFollowedArtists {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<List<Edge>> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public EventsByFollowedArtists(String typename, List<Edge> edges) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.edges = Optional.fromNullable(edges);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // An absent edge list is passed as null, not as an empty list. The item writer then runs
          // only for a present list.
          writer.writeList(responseFields[1], edges.isPresent() ? edges.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Edge $item : (List<Edge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EventsByFollowedArtists{"
          + "__typename=" + typename + ", "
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
      if (o instanceof EventsByFollowedArtists) {
        GetHome.EventsByFollowedArtists that = (GetHome.EventsByFollowedArtists) o;
        return this.typename.equals(that.typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EventsByFollowedArtists> {
      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public EventsByFollowedArtists map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Every list item is read as an object through the one Edge mapper.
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
        return new EventsByFollowedArtists(__typename, edges);
      }
    }
  }

  /**
   * One edge of the connection. Its node is optional.
   */
  public static class Edge {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<Node> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Edge(String typename, Node node) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.node = Optional.fromNullable(node);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Edge) {
        GetHome.Edge that = (GetHome.Edge) o;
        return this.typename.equals(that.typename)
         && this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Node node = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * One event. Its EventItemFields selection is held in fragments, and its artist list is
   * optional.
   */
  public static class Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("artists", "artists", null, true, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Optional<List<Artist>> artists;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String typename, List<Artist> artists,
        Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.artists = Optional.fromNullable(artists);
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeList(responseFields[1], artists.isPresent() ? artists.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Artist $item : (List<Artist>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          final Fragments fragments = Node.this.fragments;
          if (fragments == null) {
            throw null;
          }
          new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              writer.writeFragment(fragments.eventItemFields.marshaller());
            }
          }.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "artists=" + artists + ", "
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
      if (o instanceof Node) {
        GetHome.Node that = (GetHome.Node) o;
        return this.typename.equals(that.typename)
         && this.artists.equals(that.artists)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= artists.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      public final Artist.Mapper artistFieldMapper = new Artist.Mapper();

      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final List<Artist> artists = reader.readList(responseFields[1], new ResponseReader.ListReader<Artist>() {
          @Override
          public Artist read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Artist>() {
              @Override
              public Artist read(ResponseReader reader) {
                return artistFieldMapper.map(reader);
              }
            });
          }
        });
        // Reads from the same reader as __typename and artists. The EventItemFields selection is
        // spread into the node object, not nested under its own key.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, artists, fragments);
      }
    }

    public static class Fragments {
      public final EventItemFields eventItemFields;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(EventItemFields eventItemFields) {
        this.eventItemFields = Utils.checkNotNull(eventItemFields, "eventItemFields == null");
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
        if ($toString == null) {
          $toString = "Fragments{"
            + "eventItemFields=" + eventItemFields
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
          GetHome.Node.Fragments that = (GetHome.Node.Fragments) o;
          return this.eventItemFields.equals(that.eventItemFields);
        }
        return false;
      }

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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final EventItemFields.Mapper eventItemFieldsFieldMapper = new EventItemFields.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The condition field is __typename. The fragment's own fields come from the enclosing
          // node object.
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
   * One artist of an event. Apart from __typename, every selected field comes through the
   * ArtistItemFields fragment.
   */
  public static class Artist {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Artist(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          final Fragments fragments = Artist.this.fragments;
          if (fragments == null) {
            throw null;
          }
          new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              writer.writeFragment(fragments.artistItemFields.marshaller());
            }
          }.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Artist{"
          + "__typename=" + typename + ", "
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
      if (o instanceof Artist) {
        GetHome.Artist that = (GetHome.Artist) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Artist> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Artist map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Reads from the same reader as __typename, because the ArtistItemFields selection is
        // spread into the artist object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Artist(__typename, fragments);
      }
    }

    public static class Fragments {
      public final ArtistItemFields artistItemFields;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ArtistItemFields artistItemFields) {
        this.artistItemFields = Utils.checkNotNull(artistItemFields, "artistItemFields == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(artistItemFields.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "artistItemFields=" + artistItemFields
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
          GetHome.Artist.Fragments that = (GetHome.Artist.Fragments) o;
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final ArtistItemFields.Mapper artistItemFieldsFieldMapper = new ArtistItemFields.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment's fields are read from the enclosing artist object, keyed on its
          // __typename.
          final ArtistItemFields artistItemFields = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ArtistItemFields>() {
            @Override
            public ArtistItemFields read(ResponseReader reader) {
              return artistItemFieldsFieldMapper.map(reader);
            }
          });
          return new Fragments(artistItemFields);
        }
      }
    }
  }
}
