/*
 * Builds an Apollo GraphQL query with no variables that asks, under the nearby field, for up to 30
 * edges of eventsByFollowedArtists, each with an event node and its artists, and parses the
 * response into a tree of immutable model objects. The outer class gives Apollo the query text, a
 * fixed operation id and name, and the empty variables. It builds request bodies through g_2.a and
 * parses through o.b. Reading walks nested Mapper objects from Data to Nearby to
 * EventsByFollowedArtists to each Edge to its Node and that node's Artist list, and each level
 * reads its own responseFields by index. Each level's marshaller() writes the same fields back in
 * the same order, and each model object caches its toString and hashCode after first use.
 */
package com.dallaza.query;

import c2.f;
import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.ArtistItemFields;
import fragment.EventItemFields;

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

public final class GetFollowedArtistsEvents implements Query<GetFollowedArtistsEvents.Data, h<GetFollowedArtistsEvents.Data>, Operation.Variables> {
  /**
   * Returned by operationId() and available to g_2.a through this operation. It is an opaque
   * constant and is not computed from QUERY_DOCUMENT at runtime, so editing the query text leaves
   * it as it is.
   */
  public static final String OPERATION_ID = "57bcb0c4129a7e181623087a222f6ae8d0972687e0514af764388c74a9e5c68f";

  /**
   * The query text is passed through i.a once, at class load. The fragment definitions after the
   * main query supply the fields that Node.Fragments and Artist.Fragments read through
   * EventItemFields and ArtistItemFields. The literal first: 30 is kept separately from the
   * argument map built in Nearby's static block, so the two must be changed together.
   */
  public static final String QUERY_DOCUMENT = i.a("query GetFollowedArtistsEvents {\n"
      + "  nearby {\n"
      + "    __typename\n"
      + "    eventsByFollowedArtists(first: 30) {\n"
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
      + "}");

  /**
   * An anonymous g.d.a.i.f that returns the fixed operation name. name() hands back this one
   * shared instance on every call, so no new object is made per request.
   */
  public static final g.d.a.i.f OPERATION_NAME = new g.d.a.i.f() {
    @Override
    public String name() {
      return "GetFollowedArtistsEvents";
    }
  };

  /**
   * The query declares no variables, so variables() returns the shared EMPTY_VARIABLES instance
   * and Builder has nothing to set.
   */
  public final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Wraps parsed data through h.fromNullable, the same call the model classes below use for their
   * optional fields.
   */
  @Override
  public h<Data> wrapData(Data data) {
    return h.fromNullable(data);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public k<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public g.d.a.i.f name() {
    return OPERATION_NAME;
  }

  /**
   * Default form: autoPersistQueries is false, withQueryDocument is true and the default scalar
   * adapters are used. The one-argument overload below keeps the same two flags but takes the
   * caller's adapters.
   */
  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * The full form that the two shorter overloads reduce to. All three pass this operation to
   * g_2.a, which can reach the id, document, variables and name through it.
   */
  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Both parse(j) and parse(c2.i) fill in ScalarTypeAdapters.DEFAULT and forward to their
   * two-argument forms, so every parse path ends in the same o.b call.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The j input is handed to a fresh f through its S method, and that f is then passed on as the
    // c2.i source. Byte-string input and stream input therefore share one parse path from here on.
    f source = new f();
    source.S(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. This operation is passed along with the source and adapters,
    // and the result comes straight back as the parse result.
    return o.b(source, this, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field is nearby, with no arguments. The fourth argument, false, marks
     * it as non-optional, which matches the constructor storing it bare instead of wrapping it in
     * h like the optional fields deeper down.
     */
    public static final ResponseField[] responseFields = {ResponseField.forObject("nearby", "nearby", null, false, Collections.emptyList())};

    public final Nearby nearby;

    /**
     * Together with the two fields below, this backs the lazy toString and hashCode caches. They
     * are transient so serialization leaves them out. hashCodeMemoized is written only after
     * hashCodeCache, so by volatile ordering a thread that sees the flag set also sees the stored
     * hash.
     */
    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Data(Nearby nearby) {
      // nearby is non-optional in responseFields, so it is passed through p.a with a message and
      // kept as a plain reference. equals and hashCode below dereference it directly.
      this.nearby = p.a(nearby, "nearby == null");
    }

    public Nearby nearby() {
      return this.nearby;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Writes nearby under the same ResponseField that Mapper reads it from. The nested
          // content is delegated to Nearby's own marshaller, and this recursion continues down the
          // tree.
          writer.writeObject(responseFields[0], nearby.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused. Every field it prints is final, so the cached text stays
      // current. Two threads may both build it on first use, which only repeats the work and gives
      // equal strings.
      if (this.toStringCache == null) {
        this.toStringCache = "Data{"
            + "nearby=" + nearby
            + "}";
      }
      return this.toStringCache;
    }

    /**
     * Equality looks only at nearby and ignores the three cache fields, so two Data objects built
     * from the same response compare equal even if only one has cached its string or hash.
     */
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.nearby.equals(that.nearby);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        // The same scheme is used by every class here: start at 1, then for each field in
        // declaration order multiply by 1000003 and XOR in that field's hash. With one field whose
        // hash is 5, 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006. With a second field, the
        // next multiply overflows int and wraps, as Java defines.
        int h = 1;
        h *= 1000003;
        h ^= this.nearby.hashCode();
        this.hashCodeCache = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements k<Data> {
      /**
       * Child mappers are created once as fields and reused for every object this Mapper reads.
       * The same pattern appears at each level, so a whole edges list shares one Edge.Mapper.
       */
      public final Nearby.Mapper nearbyFieldMapper = new Nearby.Mapper();

      @Override
      public Data map(m reader) {
        // readObject takes the field and an m.c callback instead of a value. The callback hands
        // the reader it is given to the shared Nearby.Mapper, and whatever readObject returns goes
        // to the constructor.
        final Nearby nearby = reader.readObject(responseFields[0], new m.c<Nearby>() {
          @Override
          public Nearby read(m reader) {
            return nearbyFieldMapper.map(reader);
          }
        });
        return new Data(nearby);
      }
    }
  }

  public static class Nearby {
    public static final ResponseField[] responseFields;

    static {
      // Built in a static block because eventsByFollowedArtists carries an argument map. Index 0
      // is __typename and index 1 is the connection field, and both Mapper and marshaller address
      // the fields by these positions.
      ResponseField[] fields = new ResponseField[2];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Mirrors first: 30 in QUERY_DOCUMENT. The LinkedHashMap keeps insertion order if more
      // arguments are added, and the map is passed on only through Collections.unmodifiableMap.
      arguments.put("first", 30);
      fields[1] = ResponseField.forObject("eventsByFollowedArtists", "eventsByFollowedArtists",
          Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      responseFields = fields;
    }

    public final String typename;

    public final h<EventsByFollowedArtists> eventsByFollowedArtists;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Nearby(String typename, EventsByFollowedArtists eventsByFollowedArtists) {
      this.typename = p.a(typename, "__typename == null");
      // The connection is optional (true in its ResponseField), so it is held through
      // h.fromNullable instead of being checked like typename. marshaller, toString, equals and
      // hashCode all work on the h value.
      this.eventsByFollowedArtists = h.fromNullable(eventsByFollowedArtists);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // When isPresent() is false, null is written under responseFields[1] instead of a nested
          // marshaller, so an absent connection goes out as a null field.
          writer.writeObject(responseFields[1], eventsByFollowedArtists.isPresent() ? eventsByFollowedArtists.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Nearby{"
            + "__typename=" + typename + ", "
            + "eventsByFollowedArtists=" + eventsByFollowedArtists
            + "}";
      }
      return this.toStringCache;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Nearby) {
        Nearby that = (Nearby) o;
        return this.typename.equals(that.typename)
                && this.eventsByFollowedArtists.equals(that.eventsByFollowedArtists);
      }
      return false;
    }

    /**
     * Two-field form: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ connectionHash. Because the
     * multiply sits between the two XORs, swapping the two field hashes generally gives a
     * different result.
     */
    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.eventsByFollowedArtists.hashCode();
        this.hashCodeCache = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements k<Nearby> {
      public final EventsByFollowedArtists.Mapper eventsByFollowedArtistsFieldMapper = new EventsByFollowedArtists.Mapper();

      @Override
      public Nearby map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // Reads in responseFields order: __typename at index 0, then the connection at index 1.
        // The connection's nested reader is handed to the shared child mapper.
        final EventsByFollowedArtists eventsByFollowedArtists = reader.readObject(responseFields[1], new m.c<EventsByFollowedArtists>() {
          @Override
          public EventsByFollowedArtists read(m reader) {
            return eventsByFollowedArtistsFieldMapper.map(reader);
          }
        });
        return new Nearby(typename, eventsByFollowedArtists);
      }
    }
  }

  public static class EventsByFollowedArtists {
    /**
     * __typename is non-optional; edges is an optional list with no arguments. The whole list may
     * be absent, and its items are read one at a time through readList in Mapper.
     */
    public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", null, true, Collections.emptyList())};

    public final String typename;

    public final h<List<Edge>> edges;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public EventsByFollowedArtists(String typename, List<Edge> edges) {
      this.typename = p.a(typename, "__typename == null");
      this.edges = h.fromNullable(edges);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // writeList receives the list, or null when edges is absent. The n.b callback gets it
          // back as a raw List, casts it to List<Edge> and writes each edge through its own
          // marshaller in list order.
          writer.writeList(responseFields[1], edges.isPresent() ? edges.get() : null, new n.b() {
            @Override
            public void write(List list, n.a listItemWriter) {
              for (final Edge edge : (List<Edge>) list) {
                listItemWriter.writeObject(edge.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "EventsByFollowedArtists{"
            + "__typename=" + typename + ", "
            + "edges=" + edges
            + "}";
      }
      return this.toStringCache;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventsByFollowedArtists) {
        EventsByFollowedArtists that = (EventsByFollowedArtists) o;
        return this.typename.equals(that.typename)
                && this.edges.equals(that.edges);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.edges.hashCode();
        this.hashCodeCache = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements k<EventsByFollowedArtists> {
      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public EventsByFollowedArtists map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // Each list item arrives through an m.a reader, is read as an object and is mapped with
        // the one shared Edge.Mapper. The resulting list may be null, which the constructor wraps
        // through h.
        final List<Edge> edges = reader.readList(responseFields[1], new m.b<Edge>() {
          @Override
          public Edge read(m.a reader) {
            return reader.readObject(new m.c<Edge>() {
              @Override
              public Edge read(m reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new EventsByFollowedArtists(typename, edges);
      }
    }
  }

  public static class Edge {
    /**
     * Each edge has __typename at index 0 and an optional node at index 1. Mapper and marshaller
     * use these same two positions.
     */
    public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("node", "node", null, true, Collections.emptyList())};

    public final String typename;

    public final h<Node> node;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Edge(String typename, Node node) {
      this.typename = p.a(typename, "__typename == null");
      this.node = h.fromNullable(node);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // Follows the same rule as Nearby's connection: a node that is not present is written as
          // null under responseFields[1].
          writer.writeObject(responseFields[1], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Edge{"
            + "__typename=" + typename + ", "
            + "node=" + node
            + "}";
      }
      return this.toStringCache;
    }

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

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.node.hashCode();
        this.hashCodeCache = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements k<Edge> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        final Node node = reader.readObject(responseFields[1], new m.c<Node>() {
          @Override
          public Node read(m reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(typename, node);
      }
    }
  }

  public static class Node {
    /**
     * Mapper and marshaller use index 0 for __typename and index 1 for the optional artists list.
     * The event's own fields come in through Fragments rather than through entries here.
     */
    public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("artists", "artists", null, true, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String typename;

    public final h<List<Artist>> artists;

    public final Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Node(String typename, List<Artist> artists,
        Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.artists = h.fromNullable(artists);
      // fragments is required and stored bare after p.a, while artists is optional and goes
      // through h.fromNullable.
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // Same list pattern as edges: the raw list or null goes to writeList, and the callback
          // casts it back to List<Artist> and writes each artist through its own marshaller.
          writer.writeList(responseFields[1], artists.isPresent() ? artists.get() : null, new n.b() {
            @Override
            public void write(List list, n.a listItemWriter) {
              for (final Artist artist : (List<Artist>) list) {
                listItemWriter.writeObject(artist.marshaller());
              }
            }
          });
          // Fragment fields are written into the same writer after __typename and artists. This
          // places the EventItemFields data beside the node's own fields, as the
          // ...EventItemFields spread in the query does.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Node{"
            + "__typename=" + typename + ", "
            + "artists=" + artists + ", "
            + "fragments=" + fragments
            + "}";
      }
      return this.toStringCache;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename)
                && this.artists.equals(that.artists)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.artists.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements k<Node> {
      public final Artist.Mapper artistFieldMapper = new Artist.Mapper();

      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        final List<Artist> artists = reader.readList(responseFields[1], new m.b<Artist>() {
          @Override
          public Artist read(m.a reader) {
            return reader.readObject(new m.c<Artist>() {
              @Override
              public Artist read(m reader) {
                return artistFieldMapper.map(reader);
              }
            });
          }
        });
        // Fragments.Mapper is given the node's own reader, not a nested one, so EventItemFields is
        // read from the same object as typename and artists.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(typename, artists, fragments);
      }
    }

    /**
     * Holds the fragment spread into each event node: exactly one EventItemFields, which is
     * required.
     */
    public static class Fragments {
      public final EventItemFields eventItemFields;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(EventItemFields eventItemFields) {
        this.eventItemFields = p.a(eventItemFields, "eventItemFields == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // Uses writeFragment instead of writeObject, which pairs with the readFragment call in
            // Mapper below.
            writer.writeFragment(eventItemFields.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
              + "eventItemFields=" + eventItemFields
              + "}";
        }
        return this.toStringCache;
      }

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

      public int hashCode() {
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.eventItemFields.hashCode();
          this.hashCodeCache = h;
          this.hashCodeMemoized = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * A forFragment entry on __typename, used as the field key for readFragment. The
         * fragment's own fields are defined and read by EventItemFields.Mapper.
         */
        public static final ResponseField[] responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final EventItemFields.Mapper eventItemFieldsFieldMapper = new EventItemFields.Mapper();

        @Override
        public Fragments map(m reader) {
          // The callback hands its reader to the shared EventItemFields.Mapper. The returned value
          // goes to the constructor, which passes it through p.a with the message eventItemFields
          // == null.
          final EventItemFields eventItemFields = reader.readFragment(responseFields[0], new m.c<EventItemFields>() {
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
     * Mapper and marshaller use only index 0, __typename. The artist's own data arrive through
     * Artist.Fragments.
     */
    public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String typename;

    public final Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public Artist(String typename, Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // Writes __typename and then the ArtistItemFields fragment into the same writer, in the
          // same order that Mapper reads them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (this.toStringCache == null) {
        this.toStringCache = "Artist{"
            + "__typename=" + typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return this.toStringCache;
    }

    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Artist) {
        Artist that = (Artist) o;
        return this.typename.equals(that.typename)
                && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.hashCodeCache = h;
        this.hashCodeMemoized = true;
      }
      return this.hashCodeCache;
    }

    public static final class Mapper implements k<Artist> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Artist map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // Given the same reader as typename, so the spread ArtistItemFields are read from the
        // artist object itself, just as Node reads its event fragment.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Artist(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the fragment spread into each artist: one ArtistItemFields, which is required and
       * passed through p.a in the constructor.
       */
      public final ArtistItemFields artistItemFields;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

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
        if (this.toStringCache == null) {
          this.toStringCache = "Fragments{"
              + "artistItemFields=" + artistItemFields
              + "}";
        }
        return this.toStringCache;
      }

      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.artistItemFields.equals(that.artistItemFields);
        }
        return false;
      }

      public int hashCode() {
        if (!this.hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.artistItemFields.hashCode();
          this.hashCodeCache = h;
          this.hashCodeMemoized = true;
        }
        return this.hashCodeCache;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * Plays the same role as the forFragment entry in Node.Fragments.Mapper, keyed on
         * __typename.
         */
        public static final ResponseField[] responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final ArtistItemFields.Mapper artistItemFieldsFieldMapper = new ArtistItemFields.Mapper();

        @Override
        public Fragments map(m reader) {
          // The reader given to this callback goes to the shared ArtistItemFields.Mapper, and the
          // result goes to the Fragments constructor.
          final ArtistItemFields artistItemFields = reader.readFragment(responseFields[0], new m.c<ArtistItemFields>() {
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
