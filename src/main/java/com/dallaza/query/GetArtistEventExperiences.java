/*
 * Defines a GraphQL query that looks up an artist by id and fetches one page of its event
 * experiences, together with the code that parses and serialises its response. The constructor
 * bundles the four arguments into Variables, whose value map and marshaller always carry artistId
 * and excludeViewer but carry first and after only when their b flag is set. A response is read
 * top-down: Data.Mapper reads node, Node.Mapper tries the Artist fragment and falls back to
 * AsNode, and AsArtist reads eventExperiences. EventExperiences then reads pageInfo and the list
 * of edges, and each edge's node is read through the shared EventExperience fragment. Each
 * response class holds final fields, builds a marshaller that writes those fields back in the
 * order they were read, and caches its toString and hashCode on first use.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.EventExperience;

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
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.CustomType;

/**
 * Implements Apollo's Query contract with Data as the parsed result, h of Data as the wrapped
 * value handed back, and Variables as the argument set; each instance carries exactly one
 * Variables object, built in the constructor.
 */
public final class GetArtistEventExperiences implements Query<GetArtistEventExperiences.Data, h<GetArtistEventExperiences.Data>, GetArtistEventExperiences.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is the same for every instance whatever the
   * variables, so it identifies the query text rather than a particular request.
   */
  public static final String OPERATION_ID = "50d60c06e3b7c20007a6b7f1aa3bd916e3c89fa5df449b998f8083e6bf31d8a0";

  /**
   * The node field is requested only as an Artist through an inline fragment, and the two named
   * fragments at the end supply the cursor fields and each experience's fields; Data, AsArtist,
   * EventExperiences, Edge, Node1 and PageInfo mirror this nesting one level each.
   */
  public static final String QUERY_DOCUMENT = i.a("query GetArtistEventExperiences($artistId: ID!, $first: Int, $after: String, $excludeViewer: Boolean!) {\n"
      + "  node(id: $artistId) {\n"
      + "    __typename\n"
      + "    ... on Artist {\n"
      + "      eventExperiences(first: $first, after: $after, excludingViewerExperience: $excludeViewer) {\n"
      + "        __typename\n"
      + "        pageInfo {\n"
      + "          __typename\n"
      + "          ...PageInfo\n"
      + "        }\n"
      + "        edges {\n"
      + "          __typename\n"
      + "          node {\n"
      + "            __typename\n"
      + "            ...EventExperience\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment PageInfo on PageInfo {\n"
      + "  __typename\n"
      + "  hasNextPage\n"
      + "  endCursor\n"
      + "}\n"
      + "fragment EventExperience on EventExperience {\n"
      + "  __typename\n"
      + "  id\n"
      + "  author {\n"
      + "    __typename\n"
      + "    id\n"
      + "    firstname\n"
      + "    lastname\n"
      + "    avatar\n"
      + "  }\n"
      + "  event {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    startDate\n"
      + "    location {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      city {\n"
      + "        __typename\n"
      + "        name\n"
      + "      }\n"
      + "      amountOfActiveUpcomingEvents\n"
      + "    }\n"
      + "    artists {\n"
      + "      __typename\n"
      + "      id\n"
      + "      name\n"
      + "      headerImageUrl\n"
      + "      numberOfUpcomingEvents\n"
      + "      isFollowedByViewer\n"
      + "    }\n"
      + "  }\n"
      + "  rating\n"
      + "  comment\n"
      + "}");

  /**
   * Name reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final f OPERATION_NAME = new f() {
    @Override public String name() {
      return "GetArtistEventExperiences";
    }
  };

  public final GetArtistEventExperiences.Variables variables;

  /**
   * artistId, first and after are each passed to p.a with a message naming the argument before
   * Variables is built, while excludeViewer is a primitive and skips that step.
   */
  public GetArtistEventExperiences(String artistId, d<Integer> first,
      d<String> after, boolean excludeViewer) {
    p.a(artistId, "artistId == null");
    p.a(first, "first == null");
    p.a(after, "after == null");
    variables = new GetArtistEventExperiences.Variables(artistId, first, after, excludeViewer);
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
  public GetArtistEventExperiences.Variables variables() {
    return variables;
  }

  /**
   * A fresh Data.Mapper is returned on each call, and its field initialisers create fresh Node,
   * AsArtist, AsNode, EventExperiences, Edge, Node1 and PageInfo mappers, so separate calls share
   * no mapper objects.
   */
  @Override
  public k<GetArtistEventExperiences.Data> responseFieldMapper() {
    return new GetArtistEventExperiences.Data.Mapper();
  }

  /**
   * The flags passed here line up with the three-argument overload's autoPersistQuery = false and
   * withQueryDocument = true, so by default the query text is included, and the c_3 adapters from
   * ScalarTypeAdapters are used.
   */
  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * All three overloads end in the same g_2.a call; only this one lets the caller choose both
   * flags as well as the adapters.
   */
  @Override
  public j composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A null Data is accepted and handed to h.fromNullable, so callers receive an h wrapper whether
   * or not the response carried data.
   */
  @Override
  public h<GetArtistEventExperiences.Data> wrapData(GetArtistEventExperiences.Data data) {
    return h.fromNullable(data);
  }

  /**
   * Uses the same c_3 adapters as the no-argument composeRequestBody, so by default a request and
   * its response go through matching scalar adapters.
   */
  @Override
  public g.d.a.i.g_2<h<GetArtistEventExperiences.Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  /**
   * Every parse overload ends here, passing this operation itself to o.b together with the source
   * and the adapters.
   */
  @Override
  public g.d.a.i.g_2<h<GetArtistEventExperiences.Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<GetArtistEventExperiences.Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  /**
   * Byte input is not parsed directly: it is placed into a new c2.f instance, which is then passed
   * as a c2.i to the source-based overload.
   */
  @Override
  public g.d.a.i.g_2<h<GetArtistEventExperiences.Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f source = new c2.f();
    source.S(byteString);
    return parse((c2.i) source, scalarTypeAdapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.a {
    /**
     * Holds the single top-level field, node, declared nullable by its true argument, with its id
     * argument bound to the artistId variable.
     */
    public static final ResponseField[] $responseFields;

    static {
      // The argument maps follow Apollo's convention of describing a variable reference as kind =
      // Variable plus variableName, so id is recorded as a reference to $artistId rather than as a
      // fixed value.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> idArgument = new LinkedHashMap<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "artistId");
      arguments.put("id", Collections.unmodifiableMap(idArgument));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * The constructor accepts a null Node and stores it through h.fromNullable, and the marshaller
     * checks node.isPresent() before using it.
     */
    public final h<Node> node;

    /**
     * $toString, $hashCode and $hashCodeMemoized are lazy caches filled on first call; they are
     * transient, so Java serialisation skips them, and volatile, so a value stored by one thread
     * is visible to others.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored; because both are volatile, a thread that reads
     * true here also sees the stored hash. Two threads may both compute it at once, and they get
     * the same value because the inputs are final.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(Node node) {
      this.node = h.fromNullable(node);
    }

    public h<Node> node() {
      return this.node;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // An absent node is passed to writeObject as null instead of a marshaller.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from node's own toString; later calls return the stored string, which stays
      // current because node is final.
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
        // Equality depends on node alone and is delegated to the wrapper's equals.
        return this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field the hash is 1 * 1000003 XOR the field hash; for example a field hash
      // of 0 gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      /**
       * Created once per Data.Mapper and reused for every response mapped through it.
       */
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Data map(m reader) {
        // The anonymous reader is called for the node object only, and its result goes straight
        // into Data, whose constructor accepts null.
        final Node node = reader.readObject($responseFields[0], new m.c<Node>() {
          @Override
          public Node read(m reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Data(node);
      }
    }
  }

  /**
   * The node looked up by the artist id
   */
  public interface Node {
    /**
     * AsArtist and AsNode both implement this, so code holding a Node tells them apart with
     * instanceof; only AsArtist carries eventExperiences.
     */
    l marshaller();

    public final class Mapper implements k<Node> {
      /**
       * Type condition Artist for the fragment read in map(); when that read yields null, map()
       * falls back to AsNode.
       */
      static final ResponseField[] $responseFields = {
    			ResponseField.forFragment("__typename", "__typename", Arrays.asList(
              new ResponseField.b[]{ResponseField.b.typeCondition(new String[]{"Artist"})})
          )
      };

      public final AsArtist.Mapper asArtistFieldMapper = new AsArtist.Mapper();

      public final AsNode.Mapper asNodeFieldMapper = new AsNode.Mapper();

      @Override
      public Node map(m reader) {
        // The Artist branch is tried first, so any non-null AsArtist is returned before the
        // fallback is reached.
        AsArtist artist = reader.readFragment($responseFields[0], new m.c<AsArtist>() {
          @Override
          public AsArtist read(m reader) {
            return asArtistFieldMapper.map(reader);
          }
        });
        if (artist != null) {
          return artist;
        }
        // The fallback uses the same reader, so it reads only the __typename of the node that the
        // Artist branch did not produce.
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  public static class AsArtist implements Node {
    /**
     * __typename is required (false) and eventExperiences is nullable (true); eventExperiences
     * carries the three pagination arguments built below.
     */
    public static final ResponseField[] responseFields;

    static {
      Map<String, Object> arguments = new LinkedHashMap<>(3);
      Map<String, Object> firstArgument = new LinkedHashMap<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "first");
      arguments.put("first", Collections.unmodifiableMap(firstArgument));
      Map<String, Object> afterArgument = new LinkedHashMap<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "after");
      arguments.put("after", Collections.unmodifiableMap(afterArgument));
      Map<String, Object> excludeViewerArgument = new LinkedHashMap<>(2);
      excludeViewerArgument.put("kind", "Variable");
      excludeViewerArgument.put("variableName", "excludeViewer");
      // The query argument is named excludingViewerExperience while the variable is excludeViewer,
      // as in QUERY_DOCUMENT; the key must follow the argument name and variableName the variable
      // name.
      arguments.put("excludingViewerExperience", Collections.unmodifiableMap(excludeViewerArgument));
      responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("eventExperiences", "eventExperiences", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final String typename;

    public final h<EventExperiences> eventExperiences;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * typename goes through p.a with a __typename message, unlike eventExperiences, which may be
     * null and is wrapped by h.fromNullable.
     */
    public AsArtist(String typename, EventExperiences eventExperiences) {
      this.typename = p.a(typename, "__typename == null");
      this.eventExperiences = h.fromNullable(eventExperiences);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // Fields are written in the order of responseFields, the same order in which the Mapper
          // reads them.
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], eventExperiences.isPresent() ? eventExperiences.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsArtist{"
          + "__typename=" + typename + ", "
          + "eventExperiences=" + eventExperiences
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsArtist) {
        AsArtist that = (AsArtist) o;
        // Equality covers both fields in declaration order, the same two values mixed into
        // hashCode.
        return this.typename.equals(that.typename)
         && this.eventExperiences.equals(that.eventExperiences);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field adds a multiply and an XOR in int arithmetic, which wraps on overflow: with
      // both field hashes 0, the second multiply computes 1000003 * 1000003 = 1000006000009,
      // stored as -721379959.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= eventExperiences.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<AsArtist> {
      public final EventExperiences.Mapper eventExperiencesFieldMapper = new EventExperiences.Mapper();

      @Override
      public AsArtist map(m reader) {
        // __typename is read before eventExperiences, in the order of responseFields, and the
        // nested reader is invoked only for the eventExperiences object.
        final String typename = reader.readString(responseFields[0]);
        final EventExperiences eventExperiences = reader.readObject(responseFields[1], new m.c<EventExperiences>() {
          @Override
          public EventExperiences read(m reader) {
            return eventExperiencesFieldMapper.map(reader);
          }
        });
        return new AsArtist(typename, eventExperiences);
      }
    }
  }

  /**
   * Fallback for a node that is not an Artist; only its GraphQL type name is read.
   */
  public static class AsNode implements Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public AsNode(String typename) {
      this.typename = p.a(typename, "__typename == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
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
        // With no eventExperiences, equality and hashing depend on the type name alone.
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<AsNode> {
      @Override
      public AsNode map(m reader) {
        // Reads only __typename; any further fields in the node object are not read.
        final String typename = reader.readString(responseFields[0]);
        return new AsNode(typename);
      }
    }
  }

  public static class EventExperiences {
    /**
     * pageInfo is declared non-nullable (false) and edges nullable (true), which is why the
     * constructor handles them differently.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.emptyList())
    };

    public final String typename;

    public final GetArtistEventExperiences.PageInfo pageInfo;

    public final h<List<Edge>> edges;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * pageInfo goes through p.a like typename, while a null edges list is accepted and wrapped by
     * h.fromNullable.
     */
    public EventExperiences(String typename, GetArtistEventExperiences.PageInfo pageInfo, List<Edge> edges) {
      this.typename = p.a(typename, "__typename == null");
      this.pageInfo = p.a(pageInfo, "pageInfo == null");
      this.edges = h.fromNullable(edges);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], pageInfo.marshaller());
          // The element writer receives the raw List and casts it back to List<Edge>, writing each
          // edge as one object through its own marshaller; an absent edges value is passed as
          // null.
          writer.writeList(responseFields[2], edges.isPresent() ? edges.get() : null, new n.b() {
            @Override
            public void write(List value, n.a writer) {
              for (Edge edge : (List<Edge>) value) {
                writer.writeObject(edge.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "EventExperiences{"
          + "__typename=" + typename + ", "
          + "pageInfo=" + pageInfo + ", "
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
      if (o instanceof EventExperiences) {
        EventExperiences that = (EventExperiences) o;
        return this.typename.equals(that.typename)
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<EventExperiences> {
      public final GetArtistEventExperiences.PageInfo.Mapper pageInfoFieldMapper = new GetArtistEventExperiences.PageInfo.Mapper();

      public final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public EventExperiences map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        final GetArtistEventExperiences.PageInfo pageInfo = reader.readObject(responseFields[1], new m.c<GetArtistEventExperiences.PageInfo>() {
          @Override
          public GetArtistEventExperiences.PageInfo read(m reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Each list element is read as one nested object and mapped by the same edgeFieldMapper
        // instance.
        final List<Edge> edges = reader.readList(responseFields[2], new m.b<Edge>() {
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
        // A pageInfo missing from the response reaches the constructor as null and meets the p.a
        // call there.
        return new EventExperiences(typename, pageInfo, edges);
      }
    }
  }

  /**
   * An edge of the event experience connection
   */
  public static class Edge {
    /**
     * Both fields are declared non-nullable (false), in line with the p.a calls in the
     * constructor.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Node1 node;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Edge(String typename, Node1 node) {
      this.typename = p.a(typename, "__typename == null");
      this.node = p.a(node, "node == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // node is written through its own marshaller, which puts the EventExperience fragment
          // fields into the node object itself (see Node1).
          writer.writeObject(responseFields[1], node.marshaller());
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
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= node.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<Edge> {
      public final Node1.Mapper node1FieldMapper = new Node1.Mapper();

      @Override
      public Edge map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        final Node1 node = reader.readObject(responseFields[1], new m.c<Node1>() {
          @Override
          public Node1 read(m reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new Edge(typename, node);
      }
    }
  }

  /**
   * A single node of the edge
   */
  public static class Node1 {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Holds the EventExperience fragment read from the same object level as typename, not from a
     * nested field.
     */
    public final Node1.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Node1(String typename, Node1.Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // The fragment's fields are written onto the same writer right after __typename, so they
          // land in this node's object rather than under a separate key, mirroring Mapper, which
          // hands its own reader to the fragments mapper.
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
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<Node1> {
      public final Node1.Fragments.Mapper fragmentsFieldMapper = new Node1.Fragments.Mapper();

      @Override
      public Node1 map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // The same reader is passed on without readObject, so the fragment mapper reads its fields
        // from this node's object level.
        final Node1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node1(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Instance of the fragment class EventExperience, whose own Mapper and marshaller handle the
       * fields listed in the EventExperience fragment of QUERY_DOCUMENT.
       */
      public final EventExperience eventExperience;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(EventExperience eventExperience) {
        this.eventExperience = p.a(eventExperience, "eventExperience == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            // The fragment's marshaller is handed to writeFragment rather than writeObject,
            // matching the flat reading done by Node1.Mapper.
            writer.writeFragment(eventExperience.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "eventExperience=" + eventExperience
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
          return this.eventExperience.equals(that.eventExperience);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= eventExperience.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements k<Node1.Fragments> {
        /**
         * No type conditions are given, so unlike the Artist read in Node.Mapper this fragment
         * read is not narrowed by __typename.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final EventExperience.Mapper eventExperienceFieldMapper = new EventExperience.Mapper();

        @Override
        public Node1.Fragments map(m reader) {
          // The result goes straight to the Fragments constructor, which passes it through p.a.
          final EventExperience eventExperience = reader.readFragment($responseFields[0], new m.c<EventExperience>() {
            @Override
            public EventExperience read(m reader) {
              return eventExperienceFieldMapper.map(reader);
            }
          });
          return new Node1.Fragments(eventExperience);
        }
      }
    }
  }

  public static class PageInfo {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    /**
     * Wraps the PageInfo fragment, whose fields in QUERY_DOCUMENT are hasNextPage and endCursor.
     */
    public final PageInfo.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public PageInfo(String typename, PageInfo.Fragments fragments) {
      this.typename = p.a(typename, "__typename == null");
      this.fragments = p.a(fragments, "fragments == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // As in Node1, the fragment fields are written onto the same writer after __typename
          // instead of being nested.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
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
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<PageInfo> {
      public final PageInfo.Fragments.Mapper fragmentsFieldMapper = new PageInfo.Fragments.Mapper();

      @Override
      public PageInfo map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // Reads the fragment from the same reader, mirroring Node1.Mapper.
        final PageInfo.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PageInfo(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Qualified as fragment.PageInfo because the enclosing class is also named PageInfo; an
       * unqualified name here would refer to the outer wrapper.
       */
      public final fragment.PageInfo pageInfo;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(fragment.PageInfo pageInfo) {
        this.pageInfo = p.a(pageInfo, "pageInfo == null");
      }

      public l marshaller() {
        return new l() {
          @Override
          public void marshal(n writer) {
            writer.writeFragment(pageInfo.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "pageInfo=" + pageInfo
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
          return this.pageInfo.equals(that.pageInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pageInfo.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements k<PageInfo.Fragments> {
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final fragment.PageInfo.Mapper pageInfoFieldMapper = new fragment.PageInfo.Mapper();

        @Override
        public PageInfo.Fragments map(m reader) {
          final fragment.PageInfo pageInfo = reader.readFragment($responseFields[0], new m.c<fragment.PageInfo>() {
            @Override
            public fragment.PageInfo read(m reader) {
              return pageInfoFieldMapper.map(reader);
            }
          });
          return new PageInfo.Fragments(pageInfo);
        }
      }
    }
  }

  /**
   * Argument holder passed to Apollo; valueMap and the marshaller must agree on which keys are
   * present, and both take that from the same b flags of first and after.
   */
  public static final class Variables extends Operation.Variables {
    public final String artistId;

    public final d<Integer> first;

    public final d<String> after;

    public final boolean excludeViewer;

    /**
     * Filled once in the constructor in the insertion order artistId, first, after, excludeViewer,
     * with first or after possibly left out; transient, so Java serialisation skips it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Unlike the outer constructor, this one runs no p.a calls. For example, with first's b true
     * and after's b false, valueMap ends up with three keys: artistId, first and excludeViewer.
     */
    public Variables(String artistId, d<Integer> first,
        d<String> after, boolean excludeViewer) {
      this.artistId = artistId;
      this.first = first;
      this.after = after;
      this.excludeViewer = excludeViewer;
      this.valueMap.put("artistId", artistId);
      // A d whose b is false leaves the key out entirely rather than storing null under it.
      if (first.b) {
        this.valueMap.put("first", first.a_5);
      }
      if (after.b) {
        this.valueMap.put("after", after.a_5);
      }
      this.valueMap.put("excludeViewer", excludeViewer);
    }

    public String artistId() {
      return artistId;
    }

    public d<Integer> first() {
      return first;
    }

    public d<String> after() {
      return after;
    }

    public boolean excludeViewer() {
      return excludeViewer;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, while the backing map stays owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // artistId is written as the ID custom type, matching the ID! type declared for
          // $artistId in QUERY_DOCUMENT.
          writer.writeCustom("artistId", CustomType.ID, artistId);
          // The same b checks as in the constructor keep the written variables in step with
          // valueMap; excludeViewer is a non-null Boolean in the query and is written every time.
          if (first.b) {
            writer.writeInt("first", first.a_5);
          }
          if (after.b) {
            writer.writeString("after", after.a_5);
          }
          writer.writeBoolean("excludeViewer", excludeViewer);
        }
      };
    }
  }
}
