/*
 * Defines a GraphQL query for the Apollo runtime that fetches the logged-in user's platform
 * account data and the list of fields it needs, each with a name, type, label and optional list of
 * choices. A caller builds it from one boolean, which Variables stores and writes as the
 * includeLegalFields variable when a request body is composed. On a response, every parse overload
 * ends in the Apollo parser, which calls Data.Mapper. Each Mapper reads the fields named in its
 * class's field array and hands nested objects and list items to the next level's Mapper, down to
 * Option. Each response class can write itself back through a marshaller driven by the same field
 * array, and caches its toString and hashCode after first use.
 */
package com.dallaza.query;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.Response;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;
import com.apollographql.apollo2.api.internal.InputFieldMarshaller;
import com.apollographql.apollo2.api.internal.InputFieldWriter;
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class GetKycNecessaryFields implements Query<GetKycNecessaryFields.Data, Optional<GetKycNecessaryFields.Data>, GetKycNecessaryFields.Variables> {
  /**
   * Fixed identifier handed out by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "c98206bdc8ceb0173d7e8be775c7b84f801eb641e6f8ff4c1f6b2cfcbcf384d6";

  /**
   * Minified once at class load. Every selection here must have a matching entry in the field
   * arrays of Data, LoggedInUser, PlatformAccountData, FieldsNeeded and Option, because the
   * mappers read and the marshallers write only the fields listed there. __typename is requested
   * at every object level because each constructor below rejects a null typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetKycNecessaryFields($includeLegalFields: Boolean!) {\n"
    + "  loggedInUser {\n"
    + "    __typename\n"
    + "    platformAccountData(includeLegalFields: $includeLegalFields) {\n"
    + "      __typename\n"
    + "      fieldsNeeded {\n"
    + "        __typename\n"
    + "        name\n"
    + "        type\n"
    + "        label\n"
    + "        options {\n"
    + "          __typename\n"
    + "          displayValue\n"
    + "          value\n"
    + "        }\n"
    + "      }\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * Anonymous OperationName whose name is fixed and does not depend on the variables.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetKycNecessaryFields";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so every request from one
   * instance carries the same includeLegalFields value.
   */
  public final GetKycNecessaryFields.Variables variables;

  /**
   * The boolean is the query's only input; a different value needs a new instance.
   */
  public GetKycNecessaryFields(boolean includeLegalFields) {
    variables = new GetKycNecessaryFields.Variables(includeLegalFields);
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
  public Optional<GetKycNecessaryFields.Data> wrapData(GetKycNecessaryFields.Data data) {
    // fromNullable turns a response with no data into an absent Optional instead of a null.
    return Optional.fromNullable(data);
  }

  @Override
  public GetKycNecessaryFields.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetKycNecessaryFields.Data> responseFieldMapper() {
    // A new mapper per call. Each mapper holds its child mapper as a field, so this call builds
    // the whole chain of mappers down to Option.Mapper at once.
    return new GetKycNecessaryFields.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Optional<GetKycNecessaryFields.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetKycNecessaryFields.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into an okio Buffer so the BufferedSource overload does the
    // parsing; all four parse overloads end in SimpleOperationResponseParser.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<GetKycNecessaryFields.Data>> parse(BufferedSource source) throws IOException {
    // Default scalar adapters suffice, as the query uses only String and Boolean values.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<GetKycNecessaryFields.Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // By the parameter names of the three-argument overload, false turns off automatic persisted
    // queries and true includes the full query text in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static class Data implements Operation.Data {
    /**
     * One top-level field, marked optional to match the Optional loggedInUser; Mapper reads and
     * marshaller writes it through this entry.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.emptyList())
    };

    public final Optional<GetKycNecessaryFields.LoggedInUser> loggedInUser;

    /**
     * Transient so it is left out of Java serialization, and volatile so a string cached by one
     * thread is seen by others. Two threads may both build it, but both build the same text.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is needed because any int, including 0, can be a valid hash, so the hash
     * field alone cannot mark whether it was computed.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(GetKycNecessaryFields.LoggedInUser loggedInUser) {
      this.loggedInUser = Optional.fromNullable(loggedInUser);
    }

    public Optional<GetKycNecessaryFields.LoggedInUser> loggedInUser() {
      return loggedInUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent loggedInUser is passed to the writer as null instead of a marshaller.
          writer.writeObject($responseFields[0], loggedInUser.isPresent() ? loggedInUser.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("loggedInUser=").append(loggedInUser);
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
      if (o instanceof GetKycNecessaryFields.Data) {
        GetKycNecessaryFields.Data that = (GetKycNecessaryFields.Data) o;
        return this.loggedInUser.equals(that.loggedInUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash;
        // the nested classes use the same scheme over more fields.
        int h = 1;
        h *= 1000003;
        h ^= loggedInUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetKycNecessaryFields.Data> {
      public final GetKycNecessaryFields.LoggedInUser.Mapper loggedInUserFieldMapper = new GetKycNecessaryFields.LoggedInUser.Mapper();

      @Override
      public GetKycNecessaryFields.Data map(ResponseReader reader) {
        // The ObjectReader runs only when the response has an object for loggedInUser; a null
        // result reaches the Data constructor, which stores it as absent.
        final GetKycNecessaryFields.LoggedInUser loggedInUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetKycNecessaryFields.LoggedInUser>() {
          @Override
          public GetKycNecessaryFields.LoggedInUser read(ResponseReader reader) {
            return loggedInUserFieldMapper.map(reader);
          }
        });
        return new GetKycNecessaryFields.Data(loggedInUser);
      }
    }
  }

  public static class LoggedInUser {
    /**
     * Filled in the static block below because the platformAccountData entry needs an argument map
     * that a plain array initializer would not express as readably.
     */
    public static final ResponseField[] RESPONSE_FIELDS;

    static {
      ResponseField[] fields = new ResponseField[2];
      fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
      // platformAccountData's includeLegalFields argument is bound to the query variable of the same name
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // The kind and variableName keys let the Apollo runtime treat the argument as a reference to
      // an operation variable rather than as a literal value; both maps are wrapped read-only
      // before being stored.
      Map<String, Object> variable = new LinkedHashMap<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "includeLegalFields");
      arguments.put("includeLegalFields", Collections.unmodifiableMap(variable));
      fields[1] = ResponseField.forObject("platformAccountData", "platformAccountData",
        Collections.unmodifiableMap(arguments), true, Collections.emptyList());
      RESPONSE_FIELDS = fields;
    }

    public final String typename;

    public final Optional<GetKycNecessaryFields.PlatformAccountData> platformAccountData;

    public transient volatile String memoizedToString;

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public LoggedInUser(String typename, GetKycNecessaryFields.PlatformAccountData platformAccountData) {
      // checkNotNull throws with this message when __typename is missing, so a response without it
      // fails while mapping instead of yielding a partial object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.platformAccountData = Optional.fromNullable(platformAccountData);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // As in Data, an absent platformAccountData is written as null.
          writer.writeObject(RESPONSE_FIELDS[1], platformAccountData.isPresent() ? platformAccountData.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        StringBuilder builder = new StringBuilder("LoggedInUser{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("platformAccountData=").append(platformAccountData);
        builder.append("}");
        memoizedToString = builder.toString();
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetKycNecessaryFields.LoggedInUser) {
        GetKycNecessaryFields.LoggedInUser that = (GetKycNecessaryFields.LoggedInUser) o;
        // typename is never null after construction, so equals can call it directly; the Optional
        // field is compared through Optional.equals.
        return this.typename.equals(that.typename)
         && this.platformAccountData.equals(that.platformAccountData);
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
        h ^= platformAccountData.hashCode();
        memoizedHashCode = h;
        hashCodeMemoized = true;
      }
      return memoizedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetKycNecessaryFields.LoggedInUser> {
      public final GetKycNecessaryFields.PlatformAccountData.Mapper platformAccountDataFieldMapper = new GetKycNecessaryFields.PlatformAccountData.Mapper();

      @Override
      public GetKycNecessaryFields.LoggedInUser map(ResponseReader reader) {
        // Each field is read through the same entry that the marshaller writes, keeping the
        // response name and the field name in step.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // The nested object is mapped by the PlatformAccountData mapper held as a field, so no
        // mapper is created per response.
        final GetKycNecessaryFields.PlatformAccountData platformAccountData = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<GetKycNecessaryFields.PlatformAccountData>() {
          @Override
          public GetKycNecessaryFields.PlatformAccountData read(ResponseReader reader) {
            return platformAccountDataFieldMapper.map(reader);
          }
        });
        return new GetKycNecessaryFields.LoggedInUser(__typename, platformAccountData);
      }
    }
  }

  public static class PlatformAccountData {
    /**
     * __typename is required, while fieldsNeeded is optional and stored as an Optional list.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("fieldsNeeded", "fieldsNeeded", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Optional<List<GetKycNecessaryFields.FieldsNeeded>> fieldsNeeded;

    public transient volatile String memoizedToString;

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public PlatformAccountData(String typename, List<GetKycNecessaryFields.FieldsNeeded> fieldsNeeded) {
      // A missing __typename throws here; a null fieldsNeeded becomes absent.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fieldsNeeded = Optional.fromNullable(fieldsNeeded);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // An absent list is written as null. Otherwise the ListWriter walks the items in order
          // and writes each through its own marshaller.
          writer.writeList(RESPONSE_FIELDS[1], fieldsNeeded.isPresent() ? fieldsNeeded.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter receives a raw List, so the cast restores the element type of the
              // list held in fieldsNeeded.
              for (GetKycNecessaryFields.FieldsNeeded item : (List<GetKycNecessaryFields.FieldsNeeded>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        StringBuilder builder = new StringBuilder("PlatformAccountData{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("fieldsNeeded=").append(fieldsNeeded);
        builder.append("}");
        memoizedToString = builder.toString();
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetKycNecessaryFields.PlatformAccountData) {
        GetKycNecessaryFields.PlatformAccountData that = (GetKycNecessaryFields.PlatformAccountData) o;
        return this.typename.equals(that.typename)
         && this.fieldsNeeded.equals(that.fieldsNeeded);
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
        h ^= fieldsNeeded.hashCode();
        memoizedHashCode = h;
        hashCodeMemoized = true;
      }
      return memoizedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetKycNecessaryFields.PlatformAccountData> {
      public final GetKycNecessaryFields.FieldsNeeded.Mapper fieldsNeededFieldMapper = new GetKycNecessaryFields.FieldsNeeded.Mapper();

      @Override
      public GetKycNecessaryFields.PlatformAccountData map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // For each list element, the ListItemReader reads one object and the FieldsNeeded mapper
        // builds it, so list order follows the response.
        final List<GetKycNecessaryFields.FieldsNeeded> fieldsNeeded = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<GetKycNecessaryFields.FieldsNeeded>() {
          @Override
          public GetKycNecessaryFields.FieldsNeeded read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetKycNecessaryFields.FieldsNeeded>() {
              @Override
              public GetKycNecessaryFields.FieldsNeeded read(ResponseReader reader) {
                return fieldsNeededFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetKycNecessaryFields.PlatformAccountData(__typename, fieldsNeeded);
      }
    }
  }

  public static class FieldsNeeded {
    /**
     * name, type and label are required and checked in the constructor; options is the only
     * optional field. The array order sets the indexes used by the marshaller and the Mapper.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.emptyList()),
      ResponseField.forList("options", "options", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public final String type;

    public final String label;

    public final Optional<List<GetKycNecessaryFields.Option>> options;

    public transient volatile String memoizedToString;

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Throws on a null typename, name, type or label; a null options list becomes absent instead
     * of failing.
     */
    public FieldsNeeded(String typename, String name, String type, String label,
                        List<GetKycNecessaryFields.Option> options) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.options = Optional.fromNullable(options);
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], name);
          writer.writeString(RESPONSE_FIELDS[2], type);
          writer.writeString(RESPONSE_FIELDS[3], label);
          // The options list is written like fieldsNeeded: null when absent, else one Option
          // object per item, in list order.
          writer.writeList(RESPONSE_FIELDS[4], options.isPresent() ? options.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetKycNecessaryFields.Option item : (List<GetKycNecessaryFields.Option>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        StringBuilder builder = new StringBuilder("FieldsNeeded{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("name=").append(name).append(", ");
        builder.append("type=").append(type).append(", ");
        builder.append("label=").append(label).append(", ");
        builder.append("options=").append(options);
        builder.append("}");
        memoizedToString = builder.toString();
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetKycNecessaryFields.FieldsNeeded) {
        GetKycNecessaryFields.FieldsNeeded that = (GetKycNecessaryFields.FieldsNeeded) o;
        // Two entries are equal only when all five fields match, the options list included.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.type.equals(that.type)
         && this.label.equals(that.label)
         && this.options.equals(that.options);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five fields go through the multiply-and-XOR scheme in declaration order, so swapping two
      // field values gives a different hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= options.hashCode();
        memoizedHashCode = h;
        hashCodeMemoized = true;
      }
      return memoizedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetKycNecessaryFields.FieldsNeeded> {
      public final GetKycNecessaryFields.Option.Mapper optionFieldMapper = new GetKycNecessaryFields.Option.Mapper();

      @Override
      public GetKycNecessaryFields.FieldsNeeded map(ResponseReader reader) {
        // The four strings are read first, then options. A null name, type or label in the
        // response makes the constructor call at the end throw.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String name = reader.readString(RESPONSE_FIELDS[1]);
        final String type = reader.readString(RESPONSE_FIELDS[2]);
        final String label = reader.readString(RESPONSE_FIELDS[3]);
        // Options are mapped one object per list element through the Option mapper held as a
        // field.
        final List<GetKycNecessaryFields.Option> options = reader.readList(RESPONSE_FIELDS[4], new ResponseReader.ListReader<GetKycNecessaryFields.Option>() {
          @Override
          public GetKycNecessaryFields.Option read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<GetKycNecessaryFields.Option>() {
              @Override
              public GetKycNecessaryFields.Option read(ResponseReader reader) {
                return optionFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetKycNecessaryFields.FieldsNeeded(__typename, name, type, label, options);
      }
    }
  }

  public static class Option {
    /**
     * All three fields are required. Option has no nested objects, so its Mapper needs no child
     * mapper.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("displayValue", "displayValue", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String displayValue;

    public final String value;

    public transient volatile String memoizedToString;

    public transient volatile int memoizedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Each of the three strings is checked, so an Option with a null displayValue or value can't
     * be built.
     */
    public Option(String typename, String displayValue, String value) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.displayValue = Utils.checkNotNull(displayValue, "displayValue == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], displayValue);
          writer.writeString(RESPONSE_FIELDS[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if (memoizedToString == null) {
        StringBuilder builder = new StringBuilder("Option{");
        builder.append("__typename=").append(typename).append(", ");
        builder.append("displayValue=").append(displayValue).append(", ");
        builder.append("value=").append(value);
        builder.append("}");
        memoizedToString = builder.toString();
      }
      return memoizedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetKycNecessaryFields.Option) {
        GetKycNecessaryFields.Option that = (GetKycNecessaryFields.Option) o;
        return this.typename.equals(that.typename)
         && this.displayValue.equals(that.displayValue)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with typename "a", whose hashCode is 97, the first step gives 1 * 1000003 =
      // 1000003, and 1000003 ^ 97 = 999970. The next multiply overflows int and wraps around,
      // which is fine for hashing.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= displayValue.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        memoizedHashCode = h;
        hashCodeMemoized = true;
      }
      return memoizedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetKycNecessaryFields.Option> {
      @Override
      public GetKycNecessaryFields.Option map(ResponseReader reader) {
        // Reads the three strings in field array order and passes them to the constructor, which
        // throws if any is null.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String displayValue = reader.readString(RESPONSE_FIELDS[1]);
        final String value = reader.readString(RESPONSE_FIELDS[2]);
        return new GetKycNecessaryFields.Option(__typename, displayValue, value);
      }
    }
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so it is left out of Java serialization; the boolean field below keeps the value.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final boolean includeLegalFields;

    /**
     * Stores the value twice, in the field and in the map, under the same name as the query's
     * $includeLegalFields variable.
     */
    public Variables(boolean includeLegalFields) {
      this.includeLegalFields = includeLegalFields;
      this.valueMap.put("includeLegalFields", includeLegalFields);
    }

    public boolean includeLegalFields() {
      return includeLegalFields;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers can't change the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The written name must match $includeLegalFields in QUERY_DOCUMENT, or the server
          // receives no value for that required Boolean.
          writer.writeBoolean("includeLegalFields", includeLegalFields);
        }
      };
    }
  }
}
