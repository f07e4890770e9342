/*
 * Describes a GraphQL query for the logged-in user's selected payout method and its list of
 * name/value fields, and converts it to and from the wire form. Parsing runs top-down:
 * responseFieldMapper() yields Data.Mapper, which passes the loggedInUser object to
 * LoggedInUser.Mapper. That mapper passes the method on to SelectedPayoutMethod.Mapper, which
 * reads each list item through Field.Mapper. Marshalling walks the same tree the other way, each
 * model writing its fields in the index order of its own field array. Below the root, every field
 * except __typename is optional, so an absent user, method, list, name or value is held as an
 * absent Optional rather than null.
 */
package com.dallaza.query;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.Query;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

import com.apollographql.apollo2.api.OperationName;
import com.apollographql.apollo2.api.Response;
import com.apollographql.apollo2.api.internal.Optional;
import com.apollographql.apollo2.api.internal.ResponseReader;
import com.apollographql.apollo2.api.internal.ResponseWriter;
import com.apollographql.apollo2.api.internal.QueryDocumentMinifier;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class GetUserPayoutMethod implements Query<GetUserPayoutMethod.Data, Optional<GetUserPayoutMethod.Data>, Operation.Variables> {
  /**
   * Constant returned by operationId(); the body composer can read it along with the document when
   * building a request.
   */
  public static final String OPERATION_ID = "c6f4e7d26079dc85d71bd1c82a703fd13a283a8c51a1c9bb67ace8da7c4a7fc3";

  /**
   * Minified once at class load, so each request sends the compacted text rather than this
   * indented form.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserPayoutMethod {\n"
      + "  loggedInUser {\n"
      + "    __typename\n"
      + "    selectedPayoutMethod {\n"
      + "      __typename\n"
      + "      fields {\n"
      + "        __typename\n"
      + "        name\n"
      + "        value\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "GetUserPayoutMethod";
    }
  };

  /**
   * The query takes no arguments, so the library's shared empty variables instance is used and
   * never replaced.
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

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ByteString composeRequestBody() {
    // Defaults to no automatic persisted-query flag, with the document included and the default
    // adapters. This matches calling the three-argument overload with (false, true,
    // ScalarTypeAdapters.DEFAULT).
    return com.apollographql.apollo2.api.internal.OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // All three request-body choices come from the caller unchanged.
    return com.apollographql.apollo2.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo2.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source) throws IOException {
    // Both single-argument overloads supply the default adapters and end in the BufferedSource
    // overload.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser is given this operation and the adapters; the models come from the mapper
    // that responseFieldMapper() returns.
    return com.apollographql.apollo2.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wrapping the bytes in an okio Buffer, which is a BufferedSource, lets ByteString input reuse
    // the stream parse path.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Optional<Data> wrapData(GetUserPayoutMethod.Data data) {
    // A null Data becomes an absent Optional rather than a bare null.
    return Optional.fromNullable(data);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

    @Override
  public com.apollographql.apollo2.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    // Root of the mapper chain; Data.Mapper starts the nested reads down to each Field.
    return new Data.Mapper();
  }

  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    /**
     * The true flag makes loggedInUser optional, matching the Optional field below; the mapper and
     * the marshaller both use index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("loggedInUser", "loggedInUser", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final Optional<LoggedInUser> loggedInUser;

    /**
     * Lazy caches for toString and hashCode. Volatile publishes values across threads, and
     * transient leaves them out of serialization.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(LoggedInUser loggedInUser) {
      // A null user becomes an absent Optional, so equals and hashCode never meet a null field.
      this.loggedInUser = Optional.fromNullable(loggedInUser);
    }

    public Optional<LoggedInUser> loggedInUser() {
      return this.loggedInUser;
    }

    public com.apollographql.apollo2.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo2.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.ResponseWriter writer) {
          // An absent user is written as a null object.
          writer.writeObject($responseFields[0], loggedInUser.isPresent() ? loggedInUser.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // A race may build the string twice, but the inputs are final, so the text is identical.
      if ($toString == null) {
        $toString = "Data{"
            + "loggedInUser=" + loggedInUser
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
        return this.loggedInUser.equals(that.loggedInUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: 1 * 1000003 = 1000003, then XOR with the Optional's hash; an inner hash of 5
      // gives 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= loggedInUser.hashCode();
        // The hash is written before the flag; with both volatile, a reader that sees the flag
        // also sees the hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo2.api.internal.ResponseFieldMapper<Data> {
      public final LoggedInUser.Mapper loggedInUserFieldMapper = new LoggedInUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested user object is parsed by the mapper kept in loggedInUserFieldMapper.
        final LoggedInUser loggedInUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoggedInUser>() {
          @Override
          public LoggedInUser read(ResponseReader reader) {
            return loggedInUserFieldMapper.map(reader);
          }
        });
        return new Data(loggedInUser);
      }
    }
  }

  public static class LoggedInUser {
    /**
     * __typename is required (false) and selectedPayoutMethod is optional (true). The mapper and
     * the marshaller rely on this index order.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("selectedPayoutMethod", "selectedPayoutMethod", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<SelectedPayoutMethod> selectedPayoutMethod;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public LoggedInUser(String typename, SelectedPayoutMethod selectedPayoutMethod) {
      // Only __typename is checked; a user without a selected method is allowed and stored as
      // absent.
      com.apollographql.apollo2.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.selectedPayoutMethod = Optional.fromNullable(selectedPayoutMethod);
    }

    public com.apollographql.apollo2.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo2.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // An absent method is written as a null object; a present one writes itself through its
          // own marshaller.
          writer.writeObject(responseFields[1], selectedPayoutMethod.isPresent() ? selectedPayoutMethod.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "LoggedInUser{"
          + "__typename=" + typename + ", "
          + "selectedPayoutMethod=" + selectedPayoutMethod
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoggedInUser) {
        LoggedInUser that = (LoggedInUser) o;
        // The Optionals are compared directly, so two users with the same type name and both
        // without a method are equal.
        return this.typename.equals(that.typename)
         && this.selectedPayoutMethod.equals(that.selectedPayoutMethod);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With two fields the hash is ((1000003 ^ typenameHash) * 1000003) ^ methodHash, with int
        // overflow wrapping.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= selectedPayoutMethod.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo2.api.internal.ResponseFieldMapper<LoggedInUser> {
      public final SelectedPayoutMethod.Mapper selectedPayoutMethodFieldMapper = new SelectedPayoutMethod.Mapper();

      @Override
      public LoggedInUser map(ResponseReader reader) {
        // Reads go in array order: __typename at index 0, then the nested method at index 1.
        final String __typename = reader.readString(responseFields[0]);
        // The nested object is handed to the single SelectedPayoutMethod.Mapper held in this
        // mapper.
        final SelectedPayoutMethod selectedPayoutMethod = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<SelectedPayoutMethod>() {
          @Override
          public SelectedPayoutMethod read(ResponseReader reader) {
            return selectedPayoutMethodFieldMapper.map(reader);
          }
        });
        return new LoggedInUser(__typename, selectedPayoutMethod);
      }
    }
  }

  public static class SelectedPayoutMethod {
    /**
     * The fields list is optional (true), so a missing list is kept apart from an empty one.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("fields", "fields", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<List<Field>> fields;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public SelectedPayoutMethod(String typename, List<Field> fields) {
      com.apollographql.apollo2.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      // A null list becomes absent, while an empty list stays present and empty.
      this.fields = Optional.fromNullable(fields);
    }

    public com.apollographql.apollo2.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo2.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // An absent list is written as null; a present one is passed to the ListWriter for
          // item-by-item output.
          writer.writeList(responseFields[1], fields.isPresent() ? fields.get() : null, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // ListWriter receives an untyped List, so it is cast back to List<Field>; its items
              // are those of the fields value passed just above.
              for (Field $item : (List<Field>) items) {
                // Each list entry is written as a nested object through that Field's own
                // marshaller.
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SelectedPayoutMethod{"
          + "__typename=" + typename + ", "
          + "fields=" + fields
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SelectedPayoutMethod) {
        SelectedPayoutMethod that = (SelectedPayoutMethod) o;
        // Lists compare element by element in order, so the same fields in a different order are
        // not equal.
        return this.typename.equals(that.typename)
         && this.fields.equals(that.fields);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A List hash depends on element order, in line with equals.
        h ^= fields.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo2.api.internal.ResponseFieldMapper<SelectedPayoutMethod> {
      public final Field.Mapper fieldFieldMapper = new Field.Mapper();

      @Override
      public SelectedPayoutMethod map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // readList calls this ListReader once per element, and each element is read as an object
        // through the shared Field.Mapper.
        final List<Field> fields = reader.readList(responseFields[1], new ResponseReader.ListReader<Field>() {
          @Override
          public Field read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Field>() {
              @Override
              public Field read(ResponseReader reader) {
                return fieldFieldMapper.map(reader);
              }
            });
          }
        });
        return new SelectedPayoutMethod(__typename, fields);
      }
    }
  }

  public static class Field {
    /**
     * Only __typename is required; name and value are optional strings.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final Optional<String> name;

    public final Optional<String> value;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * name and value may be null and are stored as absent Optionals; only typename is checked.
     */
    public Field(String typename, String name, String value) {
      com.apollographql.apollo2.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = Optional.fromNullable(name);
      this.value = Optional.fromNullable(value);
    }

    public com.apollographql.apollo2.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo2.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo2.api.internal.ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // An absent name or value is written as null, so the output keeps all three keys.
          writer.writeString(responseFields[1], name.isPresent() ? name.get() : null);
          writer.writeString(responseFields[2], value.isPresent() ? value.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Field{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "value=" + value
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Field) {
        Field that = (Field) o;
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // Three rounds: ((((1000003 ^ t) * 1000003) ^ n) * 1000003) ^ v, where t, n and v are the
        // three field hashes.
        h ^= value.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements com.apollographql.apollo2.api.internal.ResponseFieldMapper<Field> {
      @Override
      public Field map(ResponseReader reader) {
        // Reads follow the array indices 0, 1 and 2: __typename, name, value.
        final String __typename = reader.readString(responseFields[0]);
        final String name = reader.readString(responseFields[1]);
        final String value = reader.readString(responseFields[2]);
        return new Field(__typename, name, value);
      }
    }
  }
}
