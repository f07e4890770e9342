/*
 * Defines a GraphQL mutation for the Apollo client that sends a RequestUserRemovalInput and reads
 * back whether the account was deleted, plus a list of errors. The constructor stores the input in
 * Variables, whose marshaller writes it under the name "input" when composeRequestBody builds the
 * request. A reply is turned into objects by Data.Mapper, which reads requestUserAccountRemoval
 * with RequestUserAccountRemoval.Mapper, which reads each errors item with Error.Mapper. Each
 * response class has a ResponseField array that its mapper and marshaller index by position, so
 * the array order and the query text must stay in step.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.RequestUserRemovalInput;

public final class RemoveUserAccount implements Mutation<RemoveUserAccount.Data, h<RemoveUserAccount.Data>, RemoveUserAccount.Variables> {
  public static final String OPERATION_ID = "7f20442577ba7b420a3350e678fe89610f6359d68624e48900e3da50e8c026ef";

  /**
   * The selected fields (__typename, deleted, errors with __typename and message) are the ones
   * listed in the responseFields arrays below, so any change to this text must be made there and
   * in the mappers too.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "mutation RemoveUserAccount($input: RequestUserRemovalInput!) {\n"
        + "  requestUserAccountRemoval(input: $input) {\n"
        + "    __typename\n"
        + "    deleted\n"
        + "    errors {\n"
        + "      __typename\n"
        + "      message\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name returned here matches the operation name in QUERY_DOCUMENT.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "RemoveUserAccount";
    }
  };

  public final RemoveUserAccount.Variables variables;

  /**
   * The Variables object is built once, and variables() returns that same instance on every call.
   */
  public RemoveUserAccount(RequestUserRemovalInput input) {
    p.a(input, "input == null");
    variables = new RemoveUserAccount.Variables(input);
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
  public RemoveUserAccount.Variables variables() {
    return variables;
  }

  /**
   * Each call returns a new Data.Mapper, and it builds its own nested RequestUserAccountRemoval
   * and Error mappers.
   */
  @Override
  public k<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public h<Data> wrapData(Data data) {
    return h.fromNullable(data);
  }

  /**
   * The no-argument form passes ScalarTypeAdapters.c_3 with the same two flags as the overload
   * below, so both build the body the same way apart from the adapters.
   */
  @Override
  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  /**
   * The bytes are first copied into a c2.f buffer via S and then go down the c2.i path, so all
   * four parse overloads end in the same o.b call.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  /**
   * Every other parse overload delegates here; o.b receives this operation, which supplies
   * responseFieldMapper for building Data.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this , scalarTypeAdapters);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Variables of the mutation: the user-removal request input.
   */
  public static final class Variables extends Operation.Variables {
    public final RequestUserRemovalInput input;

    /**
     * The map holds the same input under the key "input". LinkedHashMap keeps insertion order, and
     * transient leaves the map out of Java serialization.
     */
    public final transient Map<java.lang.String, Object> valueMap = new LinkedHashMap<>();

    public Variables(RequestUserRemovalInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public RequestUserRemovalInput input() {
      return input;
    }

    /**
     * Callers get a read-only view, so the map cannot be changed through this method.
     */
    @Override
    public Map<java.lang.String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * The input object writes its own fields through its marshaller; this writer only nests that
     * object under "input".
     */
    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Response data of the mutation.
   */
  public static class Data implements Operation.a {
    /**
     * There is one entry, the nullable requestUserAccountRemoval object, whose argument map refers
     * to the operation variable named input rather than holding a literal value; the marshaller
     * and the Mapper both read it at index 0.
     */
    public static final ResponseField[] $responseFields;

    static {
      Map<java.lang.String, Object> arguments = new LinkedHashMap<>(1);
      Map<java.lang.String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      $responseFields = new ResponseField[] {
        ResponseField.forObject("requestUserAccountRemoval", "requestUserAccountRemoval", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final h<RequestUserAccountRemoval> requestUserAccountRemoval;

    /**
     * These caches rely on all fields being final: each value is computed at most once per thread
     * race, and every racing thread gets the same result.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(RequestUserAccountRemoval requestUserAccountRemoval) {
      this.requestUserAccountRemoval = h.fromNullable(requestUserAccountRemoval);
    }

    public h<RequestUserAccountRemoval> requestUserAccountRemoval() {
      return requestUserAccountRemoval;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When the wrapped result is absent, the field is written as null rather than being
          // skipped.
          writer.writeObject($responseFields[0], requestUserAccountRemoval.isPresent() ? requestUserAccountRemoval.get().marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "requestUserAccountRemoval=" + requestUserAccountRemoval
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
        return this.requestUserAccountRemoval.equals(that.requestUserAccountRemoval);
      }
      return false;
    }

    /**
     * With one field the result is 1 * 1000003 ^ requestUserAccountRemoval.hashCode(); for
     * example, an inner hash of 5 gives 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= requestUserAccountRemoval.hashCode();
        $hashCode = h;
        // The volatile flag is written after $hashCode, so any thread that sees it as true also
        // sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<Data> {
      /**
       * The same inner mapper is reused for every call to map.
       */
      public final RequestUserAccountRemoval.Mapper requestUserAccountRemovalFieldMapper = new RequestUserAccountRemoval.Mapper();

      @Override
      public Data map(m reader) {
        final RequestUserAccountRemoval requestUserAccountRemoval = reader.readObject($responseFields[0], new m.c<RequestUserAccountRemoval>() {
          @Override
          public RequestUserAccountRemoval read(m reader) {
            return requestUserAccountRemovalFieldMapper.map(reader);
          }
        });
        return new Data(requestUserAccountRemoval);
      }
    }
  }

  /**
   * Result of the removal request: whether the account was deleted and any errors.
   */
  public static class RequestUserAccountRemoval {
    /**
     * Only __typename is marked non-optional (false); deleted and errors may be null. The
     * constructor, the marshaller and Mapper.map all rely on positions 0, 1 and 2.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("deleted", "deleted", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final h<Boolean> deleted;

    public final h<List<Error>> errors;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Only typename is stored unwrapped, because it is required; equals and hashCode call its
     * methods directly, while deleted and errors are kept wrapped through h.fromNullable.
     */
    public RequestUserAccountRemoval(String typename, Boolean deleted, List<Error> errors) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.deleted = h.fromNullable(deleted);
      this.errors = h.fromNullable(errors);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeBoolean(responseFields[1], deleted.isPresent() ? deleted.get() : null);
          // Each list item is written as an object using that Error's own marshaller, in list
          // order.
          writer.writeList(responseFields[2], errors.isPresent() ? errors.get() : null, new n.b() {
            @Override
            public void write(List items, n.a listItemWriter) {
              for (Error errors : ((List<Error>) items)) {
                listItemWriter.writeObject(errors.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RequestUserAccountRemoval{"
          + "__typename=" + typename + ", "
          + "deleted=" + deleted + ", "
          + "errors=" + errors
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestUserAccountRemoval) {
        RequestUserAccountRemoval that = (RequestUserAccountRemoval) o;
        return this.typename.equals(that.typename)
          && this.deleted.equals(that.deleted)
          && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are folded in order typename, deleted, errors as ((1000003 ^ t) * 1000003 ^ d) *
      // 1000003 ^ e, with int overflow wrapping silently, so changing the order changes the hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= deleted.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<RequestUserAccountRemoval> {
      public final Error.Mapper errorFieldMapper = new Error.Mapper();

      @Override
      public RequestUserAccountRemoval map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        final Boolean deleted = reader.readBoolean(responseFields[1]);
        // Each element of the errors list is read as a nested object and built by the shared
        // errorFieldMapper.
        final List<Error> errors = reader.readList(responseFields[2], new m.b<Error>() {
          @Override
          public Error read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<Error>() {
              @Override
              public Error read(m reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new RequestUserAccountRemoval(typename, deleted, errors);
      }
    }
  }

  public static class Error {
    /**
     * __typename is required and message is optional, and Mapper.map reads them at indexes 0 and
     * 1.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final h<String> message;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * A null message is kept as an empty wrapper, so equals and hashCode still work on it.
     */
    public Error(String typename, String message) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      this.message = h.fromNullable(message);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], message.isPresent() ? message.get() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
          + "__typename=" + typename + ", "
          + "message=" + message
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Error) {
        Error that = (Error) o;
        return this.typename.equals(that.typename)
          && this.message.equals(that.message);
      }
      return false;
    }

    /**
     * The hash is (1000003 ^ typename.hashCode()) * 1000003 ^ message.hashCode(); it is cached
     * after the first call, and the flag is set last.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    /**
     * This mapper keeps no state, so one instance can build every item of an errors list.
     */
    public static final class Mapper implements k<Error> {
      @Override
      public Error map(m reader) {
        final String typename = reader.readString(responseFields[0]);
        final String message = reader.readString(responseFields[1]);
        return new Error(typename, message);
      }
    }
  }

  public static final class Builder {
  }
}
