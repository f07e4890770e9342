/*
 * Defines a GraphQL query that fetches one node by ID and reads it as a Group fragment, along with
 * value classes for the response. A GetGroup holds a Variables object built from its id. Request
 * bodies and parsing are handed to helpers, each given this operation. When parsing, Data.Mapper
 * reads the node field and Node.Mapper reads its __typename, then passes the same reader to
 * Fragments.Mapper, which reads the Group fragment. Marshalling walks the same chain from Data to
 * Node to Fragments to Group, and each value class caches its toString and hashCode after first
 * use.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.Group;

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
import java.util.Map;

import type.CustomType;

public final class GetGroup implements Query<GetGroup.Data, h<GetGroup.Data>, GetGroup.Variables> {
  public static final String OPERATION_ID = "76e7eb70a096b63a9ab8a1f74a2e6a9934aa284f5c7bf241898b3b5d1e3a8e44";

  /**
   * The full query text, including every fragment it spreads, from Group down to Uri and Money.
   * The mappers below must match it: Data reads node, Node reads __typename, and Fragments reads
   * the Group spread.
   */
  public static final String QUERY_DOCUMENT = i.a("query GetGroup($id: ID!) {\n  node(id: $id) {\n    __typename\n    ...Group\n  }\n}\nfragment Group on Group {\n  __typename\n  ...GroupItemFields\n  items(first: 10) {\n    __typename\n    ...GroupItemConnection\n  }\n}\nfragment GroupItemFields on Group {\n  __typename\n  id\n  title\n  subtitle\n  imageThumbnailUrl\n  uri {\n    __typename\n    ...Uri\n  }\n}\nfragment GroupItemConnection on GroupItemConnection {\n  __typename\n  pageInfo {\n    __typename\n    ...PageInfo\n  }\n  edges {\n    __typename\n    node {\n      __typename\n      ...EventItemFields\n      ...GroupItemFields\n      ...ArtistItemFields\n    }\n  }\n}\nfragment PageInfo on PageInfo {\n  __typename\n  hasNextPage\n  endCursor\n}\nfragment EventItemFields on Event {\n  __typename\n  id\n  name\n  description\n  country {\n    __typename\n    ...Country\n  }\n  location {\n    __typename\n    ...LocationFields\n  }\n  imageUrl\n  startDate\n  endDate\n  category\n  availableTicketsCount\n  lowestPrice {\n    __typename\n    ...Money\n  }\n  maximumPercentage\n  status\n  warning {\n    __typename\n    title\n    message\n    url {\n      __typename\n      text\n      url\n    }\n  }\n}\nfragment ArtistItemFields on Artist {\n  __typename\n  id\n  name\n  avatar\n  numberOfUpcomingEvents\n  isFollowedByViewer\n  uri {\n    __typename\n    ...Uri\n  }\n}\nfragment Country on Country {\n  __typename\n  name\n}\nfragment LocationFields on Location {\n  __typename\n  id\n  name\n  city {\n    __typename\n    ...CityFields\n  }\n  image\n  uri {\n    __typename\n    ...Uri\n  }\n  geoInfo {\n    __typename\n    latitude\n    longitude\n  }\n  supportsAttachments\n  amountOfActiveUpcomingEvents\n}\nfragment CityFields on City {\n  __typename\n  id\n  name\n  country {\n    __typename\n    ...Country\n  }\n  imageUrl\n  uri {\n    __typename\n    ...Uri\n  }\n  geoInfo {\n    __typename\n    latitude\n    longitude\n  }\n}\nfragment Uri on Uri {\n  __typename\n  path\n  trackingUrl\n}\nfragment Money on Money {\n  __typename\n  amount\n  currency\n}");

  /**
   * A single shared instance returned by name(); its own name() gives the operation name sent with
   * the query.
   */
  public static final f OPERATION_NAME = new f() {
    @Override public String name() {
      return "GetGroup";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so it is the same object
   * for the life of the query.
   */
  public final GetGroup.Variables variables;

  public GetGroup(String id) {
    p.a(id, "id == null");
    variables = new GetGroup.Variables(id);
  }

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public h<GetGroup.Data> wrapData(GetGroup.Data data) {
    return h.fromNullable(data);
  }

  @Override public GetGroup.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and each one builds its own nested Node and Fragments
   * mappers, so no mapper state is shared between calls.
   */
  @Override public k<GetGroup.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Both the no-argument and adapter-only forms fix autoPersistQueries to false and
   * withQueryDocument to true. The no-argument form also defaults the adapters to
   * ScalarTypeAdapters.c_3.
   */
  @Override public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends in the two-argument c2.i form, and the overloads without adapters
   * supply ScalarTypeAdapters.c_3.
   */
  @Override public g.d.a.i.g_2<h<GetGroup.Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  @Override public g.d.a.i.g_2<h<GetGroup.Data>> parse(j byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The byte string is loaded into a new c2.f through S, which is then passed on as the source,
    // so both input forms follow one parse path.
    c2.f source = new c2.f();
    source.S(byteString);
    return parse(source, scalarTypeAdapters);
  }

  @Override public g.d.a.i.g_2<h<GetGroup.Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override public g.d.a.i.g_2<h<GetGroup.Data>> parse(c2.i source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parsing ends here, handing the source, this operation and the adapters to o.b.
    return o.b(source, this, scalarTypeAdapters);
  }

  /**
   * The only overload that lets callers choose both flags; the other composeRequestBody forms call
   * the same g_2.a with the flags fixed.
   */
  @Override public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public f name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * The queried node: its __typename plus the fragment data read from the same response object.
   */
  public static class Node {
    /**
     * Only index 0 is read by Mapper.map or written by marshaller(), so both sides use the same
     * field definition.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    /**
     * These three fields cache toString and hashCode. They are transient, which leaves them out of
     * Java serialization, and volatile, so a value one thread writes is seen by others. The fields
     * they come from are final, so a cached value always matches them.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Node(String typename, Fragments fragments) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    /**
     * Writes __typename and then lets Fragments write into the same writer, mirroring Mapper.map,
     * which reads both from one reader.
     */
    public l marshaller() {
      return new l() {
        @Override public void marshal(n writer) {
          writer.writeString(responseFields[0], Node.this.typename);
          Node.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Built on the first call and reused after. Two threads racing here may each build it, but
     * they produce equal strings.
     */
    @Override public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Starts at 1, and for each field multiplies by 1000003 and then XORs in that field's hash,
     * with int overflow wrapping. With typename hash t and fragments hash g, the result is ((1 *
     * 1000003) ^ t) * 1000003 ^ g. $hashCode is stored before the volatile flag, so any thread
     * that sees the flag as true also sees the hash.
     */
    @Override public int hashCode() {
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

    public static final class Mapper implements k<Node> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename before the fragments, the same order marshaller() writes them. The
       * Fragments mapper is created once per Mapper and reused on every call.
       */
      @Override public Node map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Node(typename, fragments);
      }
    }

    /**
     * Holds the fragments spread on the node. Group is its only member, so equality, hashing and
     * output depend on group alone.
     */
    public static class Fragments {
      public final h<Group> group;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(Group group) {
        this.group = h.fromNullable(group);
      }

      public l marshaller() {
        return new l() {
          @Override public void marshal(n writer) {
            // When group is not present, nothing is written, so an absent group adds no fields to
            // the node's output.
            final Group groupValue = group.isPresent() ? group.get() : null;
            if (groupValue != null) {
              writer.writeFragment(groupValue.marshaller());
            }
          }
        };
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "group=" + group
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.group.equals(that.group);
        }
        return false;
      }

      /**
       * Uses the same multiply-then-XOR scheme as Node but over a single field, so the result is
       * (1 * 1000003) ^ group.hashCode().
       */
      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= group.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements k<Fragments> {
        /**
         * The type condition lists only Group, the one type the ...Group spread in QUERY_DOCUMENT
         * is declared on.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.b[] {
            ResponseField.b.typeCondition(new String[] {
              "Group"
            })
            }))
          };

        public final Group.Mapper groupFieldMapper = new Group.Mapper();

        @Override public Fragments map(m reader) {
          // The callback delegates to the reused Group.Mapper, and the result goes to the
          // constructor, which wraps it just as a directly built Fragments would.
          final Group group = reader.readFragment($responseFields[0], new m.c<Group>() {
            @Override public Group read(m reader) {
              return groupFieldMapper.map(reader);
            }
          });
          return new Fragments(group);
        }
      }
    }
  }

  /**
   * The top-level response, holding the single node field requested by the query.
   */
  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // Describes node with an id argument bound to the query variable id, matching node(id: $id)
      // in QUERY_DOCUMENT. Both maps are LinkedHashMap so insertion order is kept, and both are
      // wrapped unmodifiable before storing. The true argument marks node as optional in the
      // response.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> idArgument = new LinkedHashMap<>(2);
      idArgument.put("kind", "Variable");
      idArgument.put("variableName", "id");
      arguments.put("id", Collections.unmodifiableMap(idArgument));
      fields[0] = ResponseField.forObject("node", "node", Collections.unmodifiableMap(arguments), true,
          Collections.emptyList());
      $responseFields = fields;
    }

    public final h<Node> node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Node node) {
      this.node = h.fromNullable(node);
    }

    public h<Node> node() {
      return this.node;
    }

    @Override public l marshaller() {
      return new l() {
        @Override public void marshal(n writer) {
          // Passes null as the object marshaller when node is absent; otherwise it hands over
          // Node's marshaller, which writes __typename and the fragments.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        GetGroup.Data that = (GetGroup.Data) o;
        return this.node.equals(that.node);
      }
      return false;
    }

    /**
     * Same hash scheme as Node with node as the only field; the volatile flag is set last, so
     * readers never see a half-stored hash.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetGroup.Data> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      /**
       * readObject calls back into the reused Node.Mapper for the node object, and the Data
       * constructor then wraps whatever Node results.
       */
      @Override public GetGroup.Data map(m reader) {
        final Node node = reader.readObject($responseFields[0], new m.c<Node>() {
          @Override public Node read(m reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetGroup.Data(node);
      }
    }
  }

  /**
   * Carries the query's one variable in two forms: the id field, which the marshaller writes, and
   * valueMap, which valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    /**
     * Transient, so it is left out of Java serialization. The constructor fills it once with the
     * key id, matching the $id variable in QUERY_DOCUMENT.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    /**
     * Returns an unmodifiable view, so callers can read the variables but cannot add to or change
     * the map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public e marshaller() {
      return new e() {
        @Override public void marshal(g.d.a.i.j.f writer) throws IOException {
          // Writes id as the custom ID scalar, matching the ID! type declared for $id in the query
          // text.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }
}
