/*
 * Describes one GraphQL query that loads a node by id and, when that node is a City, also loads
 * its city fields and a page of its events filtered by period and category. Callers supply an id,
 * three optional Input arguments and a page size. Variables turns these into both a value map and
 * a marshaller that writes the request variables. Request bodies are built by
 * OperationRequestBodyComposer and responses are parsed by SimpleOperationResponseParser, which
 * drives Data.Mapper. Node.Mapper then picks AsCity or the AsNode fallback by typename, and AsCity
 * reads Events, whose fragments hold the EventConnection. Each response class computes its
 * toString and hashCode once and caches them.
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import fragment.CityFields;
import fragment.EventConnection;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;
import type.EventCategory;
import type.Period;

public final class GetCityEvents implements Query<GetCityEvents.Data, Optional<GetCityEvents.Data>, GetCityEvents.Variables> {
  /**
   * Constant identifier returned by operationId(). The request composer receives this operation
   * together with the autoPersistQueries flag, so any persisted-query use of the identifier
   * happens inside the composer.
   */
  public static final String OPERATION_ID = "2d741396e60e47a884adabdc444c0a1c02f54830c21cb1cd2fea1c00d301f7ab";

  /**
   * Minified once, when the class loads. Every fragment the query spreads is appended, so the
   * document sent to the server is self-contained. The required $count becomes the page size
   * through first, while $after, $period and $category are nullable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query GetCityEvents($id: ID!, $period:Period, $category:EventCategory, $after: String, $count: Int!) {\n"
          + "  node(id: $id) {\n"
          + "    __typename\n"
          + "    ... on City {\n"
          + "      ...CityFields\n"
          + "      events(first: $count, after: $after, period:$period, category: $category) {\n"
          + "        __typename\n"
          + "        ...EventConnection\n"
          + "        category\n"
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
   * Name reported by name(); it matches the operation name written at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "GetCityEvents";
    }
  };

  /**
   * Built once in the constructor and exposed both directly and through variables(). Its fields
   * are final, so a query's arguments cannot change after construction.
   */
  public final GetCityEvents.Variables variables;

  /**
   * id and the three Input wrappers must be non-null, because checkNotNull rejects null. To leave
   * an argument unset, pass an Input that is not defined rather than null. count is a primitive,
   * so it is always present.
   */
  public GetCityEvents(String id, Input<Period> period, Input<EventCategory> category, Input<String> after, int count) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(period, "period == null");
    Utils.checkNotNull(category, "category == null");
    Utils.checkNotNull(after, "after == null");
    variables = new GetCityEvents.Variables(id, period, category, after, count);
  }

  public static GetCityEvents.Builder builder() {
    return new GetCityEvents.Builder();
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
   * QUERY_DOCUMENT. The given adapters serialize custom scalars such as the ID variable.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other parse overloads all end here. This operation is handed to the parser so the parser
   * can map the data with responseFieldMapper() and wrap it with wrapData.
   */
  @Override
  public Response<Optional<GetCityEvents.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns a fresh Data.Mapper on each call, and each mapper builds its own chain of child
   * mappers for Node, AsCity and Events.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Same flags as the one-argument overload, but uses ScalarTypeAdapters.DEFAULT, so only the
   * default adapters serialize custom scalars.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer, which is a BufferedSource, so byte input goes through
   * the same parse path as stream input.
   */
  @Override
  public Response<Optional<GetCityEvents.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public GetCityEvents.Variables variables() {
    return variables;
  }

  /**
   * A response whose data is null yields an absent Optional instead of a null reference.
   */
  @Override
  public Optional<GetCityEvents.Data> wrapData(GetCityEvents.Data data) {
    return Optional.fromNullable(data);
  }

  /**
   * The only overload that lets the caller choose both flags; the other composeRequestBody
   * overloads fix them to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetCityEvents.Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetCityEvents.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static final class Builder {
  }

  /**
   * Holds the query arguments in two forms that must stay in step: valueMap for readers of the
   * values, and marshaller() for writing the JSON variables. Both include id and count
   * unconditionally, and include period, category and after only when their Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    public final String id;

    public final Input<Period> period;

    public final Input<EventCategory> category;

    public final Input<String> after;

    public final int count;

    /**
     * Insertion-ordered, so keys come out as id, period, category, after, count. Enums are stored
     * here as enum objects, whereas marshaller() writes their rawValue strings.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String id, Input<Period> period,
        Input<EventCategory> category, Input<String> after, int count) {
      this.id = id;
      this.period = period;
      this.category = category;
      this.after = after;
      this.count = count;
      this.valueMap.put("id", id);
      // An undefined Input adds no key at all, while a defined Input holding null adds the key
      // mapped to null. For example, with period and category undefined, after defined as null and
      // count 20, the map is {id=..., after=null, count=20}.
      if (period.defined) {
        this.valueMap.put("period", period.value);
      }
      if (category.defined) {
        this.valueMap.put("category", category.value);
      }
      if (after.defined) {
        this.valueMap.put("after", after.value);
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

    public Input<String> after() {
      return after;
    }

    public int count() {
      return count;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // id is written as the ID custom scalar, so the ScalarTypeAdapters given to
          // composeRequestBody decide its JSON form.
          writer.writeCustom("id", CustomType.ID, id);
          // Follows the valueMap rules. A defined Input with a null value writes an explicit null,
          // which differs from leaving the variable out, and an enum is sent as its rawValue.
          if (period.defined) {
            writer.writeString("period", period.value != null ? period.value.rawValue() : null);
          }
          if (category.defined) {
            writer.writeString("category", category.value != null ? category.value.rawValue() : null);
          }
          if (after.defined) {
            writer.writeString("after", after.value);
          }
          // count is written unconditionally because $count is declared Int! in the query.
          writer.writeInt("count", count);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * A single nullable node field whose id argument is bound to the $id variable, so the server
     * resolves it from Variables rather than from a literal.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("node", "node", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Absent when the response holds null for node.
     */
    public final Optional<Node> node;

    /**
     * Memoizing toString and hashCode works because node is final and never reassigned.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Node node) {
      this.node = Optional.fromNullable(node);
    }

    public Optional<Node> node() {
      return this.node;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent node is written as null for the same field, so marshalling mirrors what was
          // read.
          writer.writeObject($responseFields[0], node.isPresent() ? node.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused. Two threads may both build it, which only produces the
      // same string twice.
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
        return this.node.equals(that.node);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. $hashCode is written before the volatile $hashCodeMemoized flag, so any
      // thread that sees the flag set also sees the value. Example: if node.hashCode() is h0, the
      // result is 1 * 1000003 ^ h0, that is 1000003 ^ h0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a null node this yields null, and the Data constructor turns it into an absent
        // Optional. Otherwise Node.Mapper chooses the concrete Node type.
        final Node node = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Node>() {
          @SuppressWarnings("NullableProblems")
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Data(node);
      }
    }
  }

  /**
   * Common type for what node can be: AsCity when the typename meets the City condition, otherwise
   * AsNode carrying only __typename. Callers tell the two apart with instanceof.
   */
  public interface Node {
    @SuppressWarnings("NullableProblems")
    ResponseFieldMarshaller marshaller();

    final class Mapper implements ResponseFieldMapper<Node> {
      /**
       * A fragment field keyed on __typename with a type condition of City, so readFragment yields
       * a value only for a matching typename.
       */
      public static final ResponseField[] $responseFields = {
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {
            "City"
          })
        }))
      };

      public final AsCity.Mapper asCityFieldMapper = new AsCity.Mapper();

      public final AsNode.Mapper asNodeFieldMapper = new AsNode.Mapper();

      /**
       * Tries AsCity first and falls back to AsNode, so a non-City node still maps to a Node
       * rather than null. For example, typename Location gives AsNode("Location").
       */
      @Override
      public Node map(ResponseReader reader) {
        AsCity asCity = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<AsCity>() {
          @SuppressWarnings("NullableProblems")
          @Override
          public AsCity read(ResponseReader reader) {
            return asCityFieldMapper.map(reader);
          }
        });
        if (asCity != null) {
          return asCity;
        }
        return asNodeFieldMapper.map(reader);
      }
    }
  }

  /**
   * Node variant for a City: its __typename, its nullable events connection, and the CityFields
   * fragment held in Fragments.
   */
  public static class AsCity implements Node {
    /**
     * Index 0 is __typename. Index 1 is the nullable events field, whose four arguments are each
     * bound to a query variable: first to $count, after to $after, period to $period and category
     * to $category.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("events", "events", new UnmodifiableMapBuilder<String, Object>(4)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "count")
        .build())
        .put("after", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "after")
        .build())
        .put("period", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "period")
        .build())
        .put("category", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "category")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public final Optional<Events> events;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    /**
     * typename and fragments are required and checked, while a null events becomes an absent
     * Optional.
     */
    public AsCity(String typename, Events events, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.events = Optional.fromNullable(events);
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes typename, then events or null, then the CityFields values into the same writer,
          // because fragment fields sit beside the node's own fields in the JSON.
          writer.writeString(responseFields[0], typename);
          writer.writeObject(responseFields[1], events.isPresent() ? events.get().marshaller() : null);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "AsCity{"
          + "__typename=" + typename + ", "
          + "events=" + events + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCity) {
        AsCity that = (AsCity) o;
        return this.typename.equals(that.typename)
          && this.events.equals(that.events)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the three fields as ((1000003 ^ t) * 1000003 ^ e) * 1000003 ^ f, where t, e and f
      // are the field hash codes. int multiplication wraps on overflow, and the result is cached
      // as in Data.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= events.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<AsCity> {
      public final Events.Mapper eventsFieldMapper = new Events.Mapper();

      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsCity map(ResponseReader reader) {
        // Reads typename and events by field, then maps the fragments from the same reader, so the
        // CityFields values come from the same JSON object as events.
        final String typename = reader.readString(responseFields[0]);
        final Events events = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<Events>() {
          @SuppressWarnings("NullableProblems")
          @Override
          public Events read(ResponseReader reader) {
            return eventsFieldMapper.map(reader);
          }
        });
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AsCity(typename, events, fragments);
      }
    }

    /**
     * Holds the CityFields fragment. It is Optional because it is read under a City type condition
     * that may yield null.
     */
    public static class Fragments {
      public final Optional<CityFields> cityFields;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(CityFields cityFields) {
        this.cityFields = Optional.fromNullable(cityFields);
      }

      @SuppressWarnings("NullableProblems")
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment only when present, so an absent CityFields adds nothing to the
            // output.
            final CityFields $cityFields = cityFields.isPresent() ? cityFields.get() : null;
            if ($cityFields != null) {
              writer.writeFragment($cityFields.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "cityFields=" + cityFields
            + "}";
        }
        return toStringCache;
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
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cityFields.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Applies the same City type condition as Node.Mapper, this time when reading the fragment
         * fields.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
            ResponseField.Condition.typeCondition(new String[] {
              "City"
            })
          }))
        };

        public final CityFields.Mapper cityFieldsFieldMapper = new CityFields.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CityFields cityFields = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CityFields>() {
            @SuppressWarnings("NullableProblems")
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
   * Fallback Node for any typename other than City. It keeps only __typename because the query
   * selects nothing else outside the City branch.
   */
  public static class AsNode implements Node {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    public AsNode(String typename) {
      // __typename is non-nullable in the response fields, so a null value fails here instead of
      // producing a Node without a type.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
    }

    @SuppressWarnings("NullableProblems")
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
      if (toStringCache == null) {
        toStringCache = "AsNode{"
          + "__typename=" + typename
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsNode) {
        AsNode that = (AsNode) o;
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
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<AsNode> {
      @Override
      public AsNode map(ResponseReader reader) {
        // Reads only __typename; no other field is selected for non-City nodes.
        final String typename = reader.readString(responseFields[0]);
        return new AsNode(typename);
      }
    }
  }

  /**
   * The events connection of a City: its typename, the category returned by the server, and the
   * EventConnection fragment that carries the page data.
   */
  public static class Events {
    /**
     * Index 0 is the non-null __typename and index 1 is the nullable category string.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Absent when category is null in the response.
     */
    public final Optional<EventCategory> category;

    public final Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeMemoized;

    /**
     * typename and fragments are required; a null category becomes an absent Optional.
     */
    public Events(String typename, EventCategory category, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.category = Optional.fromNullable(category);
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @SuppressWarnings("NullableProblems")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Writes the enum's rawValue, the same string form it was read from, or null when
          // absent.
          writer.writeString(responseFields[1], category.isPresent() ? category.get().rawValue() : null);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Events{"
          + "__typename=" + typename + ", "
          + "category=" + category + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringCache;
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
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Events> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Events map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String categoryReaded = reader.readString(responseFields[1]);
        // A null category skips conversion and stays null, which the constructor turns into an
        // absent Optional. Any other string goes through EventCategory.safeValueOf.
        final EventCategory category = categoryReaded != null ? EventCategory.safeValueOf(categoryReaded) : null;
        // The fragment data is read from the same object, after typename and category.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Events(typename, category, fragments);
      }
    }

    /**
     * Wraps the EventConnection fragment, which is required here. Unlike CityFields it is not
     * Optional, and the constructor rejects null.
     */
    public static class Fragments {
      public final EventConnection eventConnection;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(EventConnection eventConnection) {
        this.eventConnection = Utils.checkNotNull(eventConnection, "eventConnection == null");
      }

      @SuppressWarnings("NullableProblems")
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the connection's fields directly into the events object, beside typename and
            // category.
            writer.writeFragment(eventConnection.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "eventConnection=" + eventConnection
            + "}";
        }
        return toStringCache;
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
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= eventConnection.hashCode();
          hashCodeCache = h;
          hashCodeMemoized = true;
        }
        return hashCodeCache;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field with no type condition, so the EventConnection is read for every events
         * object.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final EventConnection.Mapper eventConnectionFieldMapper = new EventConnection.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If the reader yields null here, checkNotNull in the Fragments constructor fails, which
          // stops the mapping of the whole response.
          final EventConnection eventConnection = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<EventConnection>() {
            @SuppressWarnings("NullableProblems")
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
}
