/*
 * Defines a GraphQL city-search query together with the classes its response is read into. The
 * outer class supplies the query text, its single $query variable, and the request-body and parse
 * entry points. responseFieldMapper hands out Data.Mapper, which walks Search, then each Edge,
 * then Node, whose mapper picks AsCityResult or AsSearchResultItem; AsCityResult in turn reads
 * GeoInfo and Country. Each response class pairs a ResponseField table with a Mapper that reads
 * fields in table order and a marshaller that writes them back in that same order. Every response
 * class caches its toString text and its hashCode after the first call.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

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
 * Instances hold only the variables; the query text, id and operation name are static, so two
 * SearchCity objects differ only in their search string.
 */
public final class SearchCity implements Query<SearchCity.Data, h<SearchCity.Data>, SearchCity.Variables> {
  public static final String OPERATION_ID = "d350278329db59b03ba10638f6b1ff1b13c21e412692d77f4fc9aa8d2522b2a1";

  /**
   * Only $query varies between requests. The page size 10 and the CITY type are fixed in this
   * text, and the same two values are repeated in the argument map of Data.$responseFields, so
   * changing one without the other leaves them disagreeing. The nesting search, edges, node and
   * the CityResult spread is mirrored by the ResponseField tables of Data, Search, Edge,
   * Node.Mapper and AsCityResult.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "query SearchCity($query: String!) {\n"
      + "  search(query: $query, first: 10, type: CITY) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ... on CityResult {\n"
      + "          id\n"
      + "          name\n"
      + "          geoInfo {\n"
      + "            __typename\n"
      + "            latitude\n"
      + "            longitude\n"
      + "          }\n"
      + "          country {\n"
      + "            __typename\n"
      + "            name\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * An anonymous f whose name() gives the operation name; name() returns this one shared instance
   * for every query object.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "SearchCity";
    }
  };

  public final SearchCity.Variables variables;

  /**
   * query is handed to p.a with the message "query == null" before the Variables are built.
   * Variables itself does nothing with null, so this constructor is the only place that message is
   * supplied.
   */
  public SearchCity(String query) {
    p.a(query, "query == null");
    variables = new SearchCity.Variables(query);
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
  public SearchCity.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and that mapper builds its own chain of child mappers
   * (Search, Edge, Node, AsCityResult and the rest).
   */
  @Override
  public k<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public h<Data> wrapData(Data data) {
    return h.fromNullable(data);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  /**
   * All three composeRequestBody overloads funnel into g_2.a with this query. The two shorter
   * forms fix autoPersistQueries to false and withQueryDocument to true, and the no-argument form
   * also picks ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here. The byte-string forms wrap their input in a buffer and call
   * this method, and the adapter-less forms supply ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A fresh c2.f buffer is given the byte string through S and then passed on as the c2.i
    // source, so both input forms share one parsing path.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the query's one input. valueMap and the marshaller both expose the same string under the
   * key "query", which matches the $query name in QUERY_DOCUMENT and the variableName in
   * Data.$responseFields.
   */
  public static final class Variables extends Operation.Variables {
    public final String query;

    /**
     * A LinkedHashMap keeps its entries in insertion order, and transient keeps this field out of
     * Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String query) {
      this.query = query;
      valueMap.put("query", query);
    }

    public String query() {
      return query;
    }

    /**
     * Callers get a read-only view of the map; trying to write through that view throws
     * UnsupportedOperationException.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // Writes the string under the same "query" key that valueMap uses.
          writer.writeString("query", query);
        }
      };
    }
  }

  /**
   * Root of the response: holds the optional search object read from the top-level search field.
   */
  public static class Data implements Operation.Data {
    /**
     * The single top-level field takes three arguments. query refers to the $query variable
     * through kind and variableName rather than carrying a fixed value, while first and type carry
     * the literal 10 and CITY also written in QUERY_DOCUMENT. The boolean after the argument map
     * marks search as optional, which matches the constructor passing it through h.fromNullable.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("search", "search", Collections.<String, Object>unmodifiableMap(new LinkedHashMap<String, Object>(3) {
        {
          put("query", Collections.<String, Object>unmodifiableMap(new LinkedHashMap<String, Object>(2) {
            {
              put("kind", "Variable");
              put("variableName", "query");
            }
          }));
          put("first", 10);
          put("type", "CITY");
        }
      }), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The marshaller reads this field through isPresent and get; when it is absent, null is
     * written for the search field.
     */
    public final h<Search> search;

    /**
     * Filled lazily by toString. Because search is final, a second build after two threads race
     * produces the same text.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Search search) {
      this.search = h.fromNullable(search);
    }

    public h<Search> search() {
      return this.search;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeObject($responseFields[0], search.isPresent() ? search.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
      + "search=" + search + "}";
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
        return this.search.equals(that.search);
      }
      return false;
    }

    /**
     * Computed once: h starts at 1 and is multiplied by 1000003, so the result is 1000003 XOR
     * search.hashCode(). $hashCode is written before the volatile $hashCodeMemoized flag, so a
     * thread that sees the flag set also sees the stored value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= search.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      /**
       * One Search.Mapper per Data.Mapper, reused for every read made by that mapper.
       */
      public final SearchCity.Search.Mapper searchFieldMapper = new SearchCity.Search.Mapper();

      @Override
      public Data map(m reader) {
        // The anonymous m.c defers to searchFieldMapper and passes on the reader it is given. The
        // nested Search is therefore read with the callback's reader, not the outer one.
        final Search search = reader.readObject($responseFields[0], new m.c<Search>() {
          @Override
          public Search read(m reader) {
            return searchFieldMapper.map(reader);
          }
        });
        return new Data(search);
      }
    }
  }

  /**
   * One page of search results: a required __typename and an optional list of edges, kept in
   * response order.
   */
  public static class Search {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final h<List<Edge>> edges;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * typename goes through p.a with a "__typename == null" message, while edges stays optional;
     * this matches the false and true optional flags in responseFields.
     */
    public Search(String typename, List<Edge> edges) {
      this.typename = p.a(typename, "__typename == null");
      this.edges = h.fromNullable(edges);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // An absent edge list is written as null. Otherwise the n.b callback receives the list
          // and writes each element's marshaller in list order.
          writer.writeList(responseFields[1], edges.isPresent() ? edges.get() : null, new n.b() {
            @Override
            public void write(List list, n.a listItemWriter) {
              // Each Edge contributes its own marshaller, so its typename and node are written
              // through the same nested path that Edge.Mapper reads.
              for (Edge edge : (List<Edge>) list) {
                listItemWriter.writeObject(edge.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Search{"
      + "__typename=" + typename + ", "
      + "edges=" + edges + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Search) {
        Search that = (Search) o;
        return this.typename.equals(that.typename)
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
        h ^= edges.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<Search> {
      public final SearchCity.Edge.Mapper edgeFieldMapper = new SearchCity.Edge.Mapper();

      @Override
      public Search map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // readList hands each element to the m.b callback, which reads it as an object and
        // delegates to the shared edgeFieldMapper, so one Edge.Mapper serves every edge on the
        // page.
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
        return new Search(typename, edges);
      }
    }
  }

  /**
   * A single search hit: its __typename plus an optional node, which becomes either a city or a
   * plain result item.
   */
  public static class Edge {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final h<Node> node;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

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
          // node.get().marshaller() dispatches to whichever Node implementation Node.Mapper
          // produced; an absent node is written as null.
          writer.writeObject(responseFields[1], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Edge{"
      + "__typename=" + typename + ", "
      + "node=" + node + "}";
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
      /**
       * Holds a Node.Mapper, which in turn owns the AsCityResult and AsSearchResultItem mappers,
       * so each Edge.Mapper carries that whole subtree.
       */
      public final SearchCity.Node.Mapper nodeFieldMapper = new SearchCity.Node.Mapper();

      @Override
      public Edge map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // node is read here as a plain object; choosing the concrete Node type is left to
        // Node.Mapper.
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

  /**
   * Common type for the two node shapes. The interface offers only marshaller(), so city fields
   * are reached by casting to AsCityResult.
   */
  public interface Node {
    l marshaller();

    final class Mapper implements k<SearchCity.Node> {
      /**
       * The fragment field on __typename carries a type condition naming CityResult, the same type
       * named in the "... on CityResult" spread of QUERY_DOCUMENT.
       */
      public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {
          "CityResult"
        })))
      };

      public final SearchCity.AsCityResult.Mapper asCityResultFieldMapper = new SearchCity.AsCityResult.Mapper();

      public final SearchCity.AsSearchResultItem.Mapper asSearchResultItemFieldMapper = new SearchCity.AsSearchResultItem.Mapper();

      @Override
      public SearchCity.Node map(m reader) {
        // A non-null result means the fragment matched and the returned AsCityResult already holds
        // all the city fields.
        final SearchCity.AsCityResult asCityResult = reader.readFragment($responseFields[0], new m.c<SearchCity.AsCityResult>() {
          @Override
          public SearchCity.AsCityResult read(m reader) {
            return asCityResultFieldMapper.map(reader);
          }
        });
        // For example, a node read as CityResult returns here with id, name and country filled in,
        // and the fallback below never runs.
        if (asCityResult != null) {
          return asCityResult;
        }
        // Nodes that are not a CityResult are read as plain search result items.
        return asSearchResultItemFieldMapper.map(reader);
      }
    }
  }

  /**
   * A city hit: typename, id, name and country are required and geoInfo is optional. The optional
   * flags in responseFields (false, false, false, true, false) agree with which constructor
   * arguments go through p.a.
   */
  public static class AsCityResult implements SearchCity.Node {
    /**
     * The Mapper and the marshaller both use these indices by position. Index 1 is built with
     * forCustomType, which is what makes the CustomTypeField casts on that index valid.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geoInfo", "geoInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("country", "country", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final String id;

    public final String name;

    public final h<GeoInfo> geoInfo;

    public final Country country;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public AsCityResult(String typename, String id, String name, GeoInfo geoInfo, Country country) {
      this.typename = p.a(typename, "__typename == null");
      this.id = p.a(id, "id == null");
      this.name = p.a(name, "name == null");
      // geoInfo is the only argument allowed to be null here; a null id, name or country is
      // instead handed to p.a with its own message.
      this.geoInfo = h.fromNullable(geoInfo);
      this.country = p.a(country, "country == null");
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // The id is written as the ID custom scalar rather than as a plain string, the reverse
          // of readCustomType in the Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
          writer.writeString(responseFields[2], name);
          writer.writeObject(responseFields[3], geoInfo.isPresent() ? geoInfo.get().marshaller() : null);
          writer.writeObject(responseFields[4], country.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AsCityResult{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "geoInfo=" + geoInfo + ", "
          + "country=" + country
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCityResult) {
        AsCityResult that = (AsCityResult) o;
        return this.typename.equals(that.typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && this.geoInfo.equals(that.geoInfo)
         && this.country.equals(that.country);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ field.hashCode(), starting from h = 1, so the
      // position of a value matters: the same values in swapped fields usually give a different
      // hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= geoInfo.hashCode();
        h *= 1000003;
        h ^= country.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<AsCityResult> {
      /**
       * The geoInfo and country child mappers are created once per AsCityResult.Mapper and reused
       * for every city node.
       */
      public final SearchCity.GeoInfo.Mapper geoInfoFieldMapper = new SearchCity.GeoInfo.Mapper();

      public final SearchCity.Country.Mapper countryFieldMapper = new SearchCity.Country.Mapper();

      @Override
      public AsCityResult map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // id is read through the custom-type path for CustomType.ID and typed here as String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        final String name = reader.readString(responseFields[2]);
        final GeoInfo geoInfo = reader.readObject(responseFields[3], new m.c<GeoInfo>() {
          @Override
          public GeoInfo read(m reader) {
            return geoInfoFieldMapper.map(reader);
          }
        });
        // country is read like geoInfo, but a null result later meets p.a in the constructor
        // instead of being kept as absent.
        final Country country = reader.readObject(responseFields[4], new m.c<Country>() {
          @Override
          public Country read(m reader) {
            return countryFieldMapper.map(reader);
          }
        });
        return new AsCityResult(typename, id, name, geoInfo, country);
      }
    }
  }

  /**
   * Coordinates of a city. Latitude and longitude are separately optional doubles, so either one
   * can be absent on its own.
   */
  public static class GeoInfo {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final h<Double> latitude;

    public final h<Double> longitude;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public GeoInfo(String typename, Double latitude, Double longitude) {
      this.typename = p.a(typename, "__typename == null");
      this.latitude = h.fromNullable(latitude);
      this.longitude = h.fromNullable(longitude);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // An absent coordinate is written as null rather than skipped.
          writer.writeDouble(responseFields[1], latitude.isPresent() ? latitude.get() : null);
          writer.writeDouble(responseFields[2], longitude.isPresent() ? longitude.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "GeoInfo{"
      + "__typename=" + typename + ", "
      + "latitude=" + latitude + ", "
      + "longitude=" + longitude + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GeoInfo) {
        GeoInfo that = (GeoInfo) o;
        return this.typename.equals(that.typename)
          && this.latitude.equals(that.latitude)
          && this.longitude.equals(that.longitude);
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
        h ^= latitude.hashCode();
        h *= 1000003;
        h ^= longitude.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<GeoInfo> {
      @Override
      public GeoInfo map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        // Each coordinate is read as a boxed Double, so a missing value stays null until the
        // constructor stores it as absent.
        final Double latitude = reader.readDouble(responseFields[1]);
        final Double longitude = reader.readDouble(responseFields[2]);
        return new GeoInfo(typename, latitude, longitude);
      }
    }
  }

  /**
   * Country of a city: typename is required and name is optional (its optional flag is true),
   * while AsCityResult requires the country object itself.
   */
  public static class Country {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final h<String> name;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Country(String typename, String name) {
      this.typename = p.a(typename, "__typename == null");
      this.name = h.fromNullable(name);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // An absent name is written as null, mirroring the optional flag on responseFields[1].
          writer.writeString(responseFields[1], name.isPresent() ? name.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Country{"
      + "__typename=" + typename + ", "
      + "name=" + name + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Country) {
        Country that = (Country) o;
        return this.typename.equals(that.typename)
          && this.name.equals(that.name);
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
        h ^= name.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<Country> {
      @Override
      public Country map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        final String name = reader.readString(responseFields[1]);
        return new Country(typename, name);
      }
    }
  }

  /**
   * Fallback node for hits whose type did not match CityResult. It keeps only __typename, so no
   * other fields of such hits are read.
   */
  public static class AsSearchResultItem implements SearchCity.Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public AsSearchResultItem(String typename) {
      this.typename = p.a(typename, "__typename == null");
    }

    @Override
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
        cachedToString = "AsSearchResultItem{"
      + "__typename=" + typename + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsSearchResultItem) {
        AsSearchResultItem that = (AsSearchResultItem) o;
        return this.typename.equals(that.typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field, h = 1000003 ^ typename.hashCode(); for a typename of "A" (hashCode
      // 65) that is 1000003 ^ 65 = 999938.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads only __typename. Node.Mapper calls it on the same reader after the CityResult fragment
     * came back null.
     */
    public static final class Mapper implements k<AsSearchResultItem> {
      @Override
      public AsSearchResultItem map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        return new AsSearchResultItem(typename);
      }
    }
  }
}
