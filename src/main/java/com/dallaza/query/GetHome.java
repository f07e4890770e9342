/*
 * Describes one GraphQL query for the Apollo runtime. It sends an optional latitude and longitude
 * and gets back a nearby object holding the nearest city's id and up to four events by followed
 * artists, each with its artist list. The outer class supplies the operation id, document text,
 * name and variables, and forwards request building and response parsing to helper calls. Parsing
 * runs the nested Mapper classes top-down (Data, Nearby, NearestCity and EventsByFollowedArtists,
 * Edge, Node, Artist), and each reads fields in its responseFields order. Each response model
 * keeps final fields, writes itself back through marshaller(), and lazily caches toString and
 * hashCode in volatile fields.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.ArtistItemFields;
import fragment.EventItemFields;

import g.d.a.i.d;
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
import java.util.List;
import java.util.Map;

import type.CustomType;

public final class GetHome implements Query<GetHome.Data, h<GetHome.Data>, GetHome.Variables> {
  /**
   * Returned unchanged by operationId() and kept next to QUERY_DOCUMENT; the two must describe the
   * same query, so editing the document text without changing this string leaves them out of step.
   */
  public static final String OPERATION_ID = "e14b955c94099fb6e891656cf718582b8b8892e7e342d808b9e09af4da96c4b5";

  /**
   * The mappers read only fields listed in their responseFields arrays, so a field added to this
   * text has no effect until a matching entry and reader call are added. The literal first: 4 here
   * is repeated in Nearby's arguments map, and the two must agree. The fragments after the
   * operation are spread into node and artists, and they are read by EventItemFields and
   * ArtistItemFields.
   */
  public static final String QUERY_DOCUMENT = i.a(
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

  /**
   * Shared anonymous instance whose name() gives "GetHome"; name() on the operation returns this
   * same object every time.
   */
  public static final f OPERATION_NAME = new f() {
    @Override public String name() {
      return "GetHome";
    }
  };

  /**
   * Built once in the constructor; variables() hands out this same instance, and the marshaller
   * reads from it.
   */
  public final GetHome.Variables variables;

  /**
   * Both arguments go through p.a with a "== null" message before Variables is built, so a missing
   * coordinate is carried inside the d wrapper (its b flag), not as a null reference.
   */
  public GetHome(d<Double> userLat, d<Double> userLng) {
    p.a(userLat, "userLat == null");
    p.a(userLng, "userLng == null");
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

  /**
   * Goes through h.fromNullable, so a null Data is accepted here; every parse overload returns
   * results typed over this wrapped form.
   */
  @Override
  public h<GetHome.Data> wrapData(GetHome.Data data) {
    return h.fromNullable(data);
  }

  @Override
  public GetHome.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper per call, and its field initializers build the whole chain of child mappers,
   * so parses using different calls share no mapper objects.
   */
  @Override
  public k<GetHome.Data> responseFieldMapper() {
    return new GetHome.Data.Mapper();
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * Passes false and true for the two flags that the three-argument overload names
   * autoPersistQueries and withQueryDocument.
   */
  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody() {
    // Same flags as the overload above, with ScalarTypeAdapters.c_3 as the adapter set when the
    // caller gives none.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards the caller's own flag choices unchanged; the other two overloads are fixed forms of
    // this call.
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<GetHome.Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Every other parse overload ends up here, handing the source, this operation and the adapters
    // to o.b.
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<GetHome.Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // A new object per call takes the bytes through S and is then passed on as a c2.i source, so
    // two calls never read from the same buffer.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<GetHome.Data>> parse(c2.i source) throws IOException {
    // Reuses the source overload with the default adapter set c_3.
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<GetHome.Data>> parse(j byteString) throws IOException {
    // Takes the byte overload, then the buffer-wrapping path above, with the default adapter set
    // c_3.
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  /**
   * Returns a fresh Builder whose two coordinate fields both start as d.a().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public d<Double> userLat = d.a();

    public d<Double> userLng = d.a();
  }

  /**
   * Holds the two coordinate wrappers plus a map of only those that are set; the map and the
   * marshaller apply the same b test.
   */
  public static final class Variables extends Operation.Variables {
    public final d<Double> userLat;

    public final d<Double> userLng;

    /**
     * A LinkedHashMap keeps insertion order, so entries come out as userLat then userLng;
     * transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(d<Double> userLat, d<Double> userLng) {
      this.userLat = userLat;
      this.userLng = userLng;
      // A coordinate enters the map only when its b flag is true; otherwise the key is left out
      // rather than mapped to null. Example: userLat set to 52.1 and userLng unset gives
      // {userLat=52.1}.
      if (userLat.b) {
        this.valueMap.put("userLat", userLat.a_5);
      }
      if (userLng.b) {
        this.valueMap.put("userLng", userLng.a_5);
      }
    }

    public d<Double> userLat() {
      return userLat;
    }

    public d<Double> userLng() {
      return userLng;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map rather than a snapshot.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      // Writes the same subset in the same order as valueMap, each value through writeDouble; both
      // places test b, so a change to one rule must be made in both.
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          if (userLat.b) {
            writer.writeDouble("userLat", userLat.a_5);
          }
          if (userLng.b) {
            writer.writeDouble("userLng", userLng.a_5);
          }
        }
      };
    }
  }

  /**
   * GraphQL response data model representing the GraphQL JSON response received from server.
   */
  public static class Data implements Operation.a {
    /**
     * One entry, nearby, marked non-optional by the false argument; Data.Mapper and the marshaller
     * both address it as index 0.
     */
    public static final ResponseField[] $responseFields;

    static {
      // "nearby" takes the operation's userLat/userLng variables as latitude/longitude
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      // Each argument is a map whose kind is Variable and whose variableName points at an
      // operation variable. This tells the runtime to take latitude and longitude from userLat and
      // userLng instead of from literal values.
      Map<String, Object> latitude = new LinkedHashMap<>(2);
      latitude.put("kind", "Variable");
      latitude.put("variableName", "userLat");
      arguments.put("latitude", Collections.unmodifiableMap(latitude));
      Map<String, Object> longitude = new LinkedHashMap<>(2);
      longitude.put("kind", "Variable");
      longitude.put("variableName", "userLng");
      arguments.put("longitude", Collections.unmodifiableMap(longitude));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("nearby", "nearby", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    /**
     * Required; the constructor passes it through p.a, unlike the optional children of Nearby.
     */
    public final Nearby nearby;

    /**
     * This and the two fields below cache toString and hashCode; they are never cleared, so they
     * keep whatever the first call computed.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Passes nearby through p.a with a null message, so a null nearby from the response is not
     * stored silently.
     */
    public Data(Nearby nearby) {
      this.nearby = p.a(nearby, "nearby == null");
    }

    public Nearby nearby() {
      return nearby;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // The nested object is written under the same ResponseField used to read it, through
          // nearby's own marshaller.
          writer.writeObject($responseFields[0], nearby.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing here may both build the string; each stores an equal value as long as
      // the nested objects' strings don't change.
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
      // Equality rests only on nearby; the cache fields are not compared.
      if (o instanceof GetHome.Data) {
        GetHome.Data that = (GetHome.Data) o;
        return this.nearby.equals(that.nearby);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the result is 1000003 XOR nearby's hash; a nearby hash of 5 gives 1000003 ^
      // 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= nearby.hashCode();
        // The hash is stored before the volatile flag is set, so any thread that sees the flag as
        // true also sees the finished hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built once per Data.Mapper and reused for every map call made through it.
     */
    public static final class Mapper implements k<GetHome.Data> {
      public final Nearby.Mapper nearbyFieldMapper = new Nearby.Mapper();

      @Override
      public GetHome.Data map(m reader) {
        // readObject passes a sub-reader positioned on the nearby object to the callback, which
        // hands it to the Nearby mapper.
        final Nearby nearby = reader.readObject($responseFields[0], new m.c<Nearby>() {
          @Override
          public Nearby read(m reader) {
            return nearbyFieldMapper.map(reader);
          }
        });
        return new GetHome.Data(nearby);
      }
    }
  }

  public static class Nearby {
    /**
     * Order fixes the indices used below: 0 is __typename (required), 1 is nearestCity and 2 is
     * eventsByFollowedArtists, both optional (true).
     */
    public static final ResponseField[] responseFields;

    static {
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Literal argument, not a variable; it must stay equal to first: 4 in QUERY_DOCUMENT.
      arguments.put("first", 4);
      responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("nearestCity", "nearestCity", null, true, Collections.emptyList()),
        ResponseField.forObject("eventsByFollowedArtists", "eventsByFollowedArtists",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final String typename;

    /**
     * Stored wrapped because the response may omit it; the constructor accepts null here but not
     * for typename.
     */
    public final h<NearestCity> nearestCity;

    public final h<EventsByFollowedArtists> eventsByFollowedArtists;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Nearby(String typename, NearestCity nearestCity,
        EventsByFollowedArtists eventsByFollowedArtists) {
      this.typename = p.a(typename, "__typename == null");
      // h.fromNullable turns a null child into the wrapper's absent form, and marshaller() tests
      // that form with isPresent().
      this.nearestCity = h.fromNullable(nearestCity);
      this.eventsByFollowedArtists = h.fromNullable(eventsByFollowedArtists);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // An absent child is written as a null object under its field, not skipped.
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
        // The optional children are compared through their wrappers' own equals.
        return this.typename.equals(that.typename)
         && this.nearestCity.equals(that.nearestCity)
         && this.eventsByFollowedArtists.equals(that.eventsByFollowedArtists);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR step as Data, repeated once per field in declaration order, so
      // reordering these lines changes the hash.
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

    public static final class Mapper implements k<Nearby> {
      public final NearestCity.Mapper nearestCityFieldMapper = new NearestCity.Mapper();

      public final EventsByFollowedArtists.Mapper eventsByFollowedArtistsFieldMapper = new EventsByFollowedArtists.Mapper();

      @Override
      public Nearby map(m reader) {
        // Fields are read in responseFields index order, and each object is read through its own
        // child mapper on a sub-reader.
        final String __typename = reader.readString(responseFields[0]);
        final NearestCity nearestCity = reader.readObject(responseFields[1], new m.c<NearestCity>() {
          @Override
          public NearestCity read(m reader) {
            return nearestCityFieldMapper.map(reader);
          }
        });
        final EventsByFollowedArtists eventsByFollowedArtists = reader.readObject(responseFields[2], new m.c<EventsByFollowedArtists>() {
          @Override
          public EventsByFollowedArtists read(m reader) {
            return eventsByFollowedArtistsFieldMapper.map(reader);
          }
        });
        return new Nearby(__typename, nearestCity, eventsByFollowedArtists);
      }
    }
  }

  public static class NearestCity {
    /**
     * id is read and written as the ID custom type through the scalar adapters rather than as a
     * plain string field.
     */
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
      this.typename = p.a(typename, "__typename == null");
      this.id = p.a(id, "id == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // The cast is needed because the array holds ResponseField; forCustomType built this
          // entry as a CustomTypeField.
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

    @Override
    public int hashCode() {
      // Worked case with both component hashes 0: h becomes 1000003, then 1000003 * 1000003 =
      // 1000006000009 wraps in int arithmetic to -721379959, and XOR with 0 leaves -721379959.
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

    public static final class Mapper implements k<NearestCity> {
      @Override
      public NearestCity map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The adapter's result is cast to String, so the ID adapter in use must yield a String or
        // this line throws ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new NearestCity(__typename, id);
      }
    }
  }

  public static class EventsByFollowedArtists {
    /**
     * edges is a list field marked optional; each element is read as an Edge object.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<List<Edge>> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public EventsByFollowedArtists(String typename, List<Edge> edges) {
      this.typename = p.a(typename, "__typename == null");
      // A null list is accepted here, unlike typename, which goes through p.a.
      this.edges = h.fromNullable(edges);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // When edges is absent, null is passed as the list; otherwise the callback casts the raw
          // items to List<Edge> and writes each element's marshaller in list order.
          writer.writeList(responseFields[1], edges.isPresent() ? edges.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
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

    public static final class Mapper implements k<EventsByFollowedArtists> {
      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public EventsByFollowedArtists map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Each list element gets its own item reader, which reads one object and maps it with the
        // shared edgeFieldMapper.
        final List<Edge> edges = reader.readList(responseFields[1], new m.b<Edge>() {
          @Override
          public Edge read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<Edge>() {
              @Override
              public Edge read(m reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new EventsByFollowedArtists(__typename, edges);
      }
    }
  }

  public static class Edge {
    /**
     * node is optional, so an edge can come back without an event.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<Node> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Edge(String typename, Node node) {
      this.typename = p.a(typename, "__typename == null");
      this.node = h.fromNullable(node);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // An absent node is written as a null object, which mirrors how the mapper accepts it.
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

    public static final class Mapper implements k<Edge> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        final Node node = reader.readObject(responseFields[1], new m.c<Node>() {
          @Override
          public Node read(m reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  public static class Node {
    /**
     * The mapper reads index 0 for __typename and index 1 for the optional artists list; the event
     * fragment fields are read through Fragments, not through this array.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("artists", "artists", null, true, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final h<List<Artist>> artists;

    /**
     * Required holder for the event fragment data read from this same node object.
     */
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String typename, List<Artist> artists,
        Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.artists = h.fromNullable(artists);
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // Absent artists are written as null; present ones are written element by element
          // through each Artist's marshaller.
          writer.writeList(responseFields[1], artists.isPresent() ? artists.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              for (Artist $item : (List<Artist>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Copied into a local so the inner anonymous marshaller below can capture it.
          final Fragments fragments = Node.this.fragments;
          if (fragments == null) {
            throw null;
          }
          // The inner marshaller is run at once on the same writer, so the event fragment fields
          // land in this node's object after typename and artists.
          new l() {
            @Override
            public void marshal(n writer) {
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
        // Two nodes are equal only when typename, the artists wrapper and the fragment data all
        // match.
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

    public static final class Mapper implements k<Node> {
      public final Artist.Mapper artistFieldMapper = new Artist.Mapper();

      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(m reader) {
        // __typename comes first, then artists through a per-item object reader.
        final String __typename = reader.readString(responseFields[0]);
        final List<Artist> artists = reader.readList(responseFields[1], new m.b<Artist>() {
          @Override
          public Artist read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<Artist>() {
              @Override
              public Artist read(m reader) {
                return artistFieldMapper.map(reader);
              }
            });
          }
        });
        // Read from the same reader, not through readObject, because the query spreads
        // ...EventItemFields directly inside node, so its fields sit at this object's own level.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(__typename, artists, fragments);
      }
    }

    /**
     * Wraps the event fragment so Node can keep fragment data apart from its own fields; the
     * constructor passes it through p.a, which a null fragment would fail.
     */
    public static class Fragments {
      public final EventItemFields eventItemFields;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(EventItemFields eventItemFields) {
        this.eventItemFields = p.a(eventItemFields, "eventItemFields == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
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

      public static final class Mapper implements k<Fragments> {
        /**
         * One fragment entry keyed on __typename; readFragment uses it to decide how the
         * EventItemFields callback is invoked.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final EventItemFields.Mapper eventItemFieldsFieldMapper = new EventItemFields.Mapper();

        @Override
        public Fragments map(m reader) {
          // The callback gets the reader and hands it to EventItemFields.Mapper, which reads the
          // fragment's own fields.
          final EventItemFields eventItemFields = reader.readFragment($responseFields[0], new m.c<EventItemFields>() {
            @Override
            public EventItemFields read(m reader) {
              return eventItemFieldsFieldMapper.map(reader);
            }
          });
          return new Fragments(eventItemFields);
        }
      }
    }
  }

  public static class Artist {
    /**
     * The mapper reads only index 0 for __typename; the artist fragment fields come through
     * Fragments.
     */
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
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // Same pattern as Node: captured in a local, then the fragment is written at once into
          // this artist's object after __typename.
          final Fragments fragments = Artist.this.fragments;
          if (fragments == null) {
            throw null;
          }
          new l() {
            @Override
            public void marshal(n writer) {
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
        // Equality needs both typename and the fragment holder to match.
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

    public static final class Mapper implements k<Artist> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Artist map(m reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Read from the same reader after __typename, because the query spreads
        // ...ArtistItemFields directly inside each artists element.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Artist(__typename, fragments);
      }
    }

    /**
     * Wraps the artist fragment; its constructor passes the value through p.a, and Artist's
     * constructor does the same with the holder.
     */
    public static class Fragments {
      public final ArtistItemFields artistItemFields;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ArtistItemFields artistItemFields) {
        this.artistItemFields = p.a(artistItemFields, "artistItemFields == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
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

      public static final class Mapper implements k<Fragments> {
        /**
         * Same single fragment entry on __typename as Node.Fragments.Mapper, used by readFragment
         * below.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final ArtistItemFields.Mapper artistItemFieldsFieldMapper = new ArtistItemFields.Mapper();

        @Override
        public Fragments map(m reader) {
          // Hands the reader to ArtistItemFields.Mapper, and the result becomes the only field of
          // the new Fragments.
          final ArtistItemFields artistItemFields = reader.readFragment($responseFields[0], new m.c<ArtistItemFields>() {
            @Override
            public ArtistItemFields read(m reader) {
              return artistItemFieldsFieldMapper.map(reader);
            }
          });
          return new Fragments(artistItemFields);
        }
      }
    }
  }
}
