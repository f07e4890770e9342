/*
 * Builds the RemoveCheckoutItems GraphQL mutation for an Apollo-style client and reads its typed
 * result. The constructor stores the caller's input in Variables, whose value map and marshaller
 * supply the request variables and the $input reference named in the $responseFields argument map.
 * Parsing goes through o.b with the mapper from responseFieldMapper. The mappers run the chain
 * Data, then RemoveCheckoutItems1, then Fragments, then UserResponse. Each marshaller writes the
 * same chain back out.
 */
package com.dallaza.query;

import c2.j;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.UserResponse;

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
import java.util.Map;

import type.RemoveCheckoutItemsInput;

public final class RemoveCheckoutItems implements Mutation<RemoveCheckoutItems.Data, h<RemoveCheckoutItems.Data>, RemoveCheckoutItems.Variables> {
  public static final String OPERATION_ID = "cc2ef63ab357337151d9319ad262514ddbe9865ba1158692edc0ccd0a1347d0b";

  /**
   * The fragment definition follows the mutation because the selection uses the ...UserResponse
   * spread, and the text sent must define every fragment it spreads; the fields selected here must
   * match what the Mapper classes below read.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "mutation RemoveCheckoutItems($input: RemoveCheckoutItemsInput!) {\n"
        + "  removeCheckoutItems(input:$input) {\n"
        + "    __typename\n"
        + "    ...UserResponse\n"
        + "  }\n"
        + "}\n"
        + "fragment UserResponse on UserResponse {\n"
        + "  __typename\n"
        + "  errors {\n"
        + "    __typename\n"
        + "    code\n"
        + "    key\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous f whose name() returns the same operation name used in QUERY_DOCUMENT.
   */
  public static final f OPERATION_NAME = new f() {
    public String name() {
      return "RemoveCheckoutItems";
    }
  };

  public final RemoveCheckoutItems.Variables variables;

  /**
   * Hands input to p.a with the text "input == null", then stores it in a fresh Variables;
   * variables is final, so the input stays fixed for this operation object.
   */
  public RemoveCheckoutItems(RemoveCheckoutItemsInput input) {
    p.a(input, "input == null");
    variables = new RemoveCheckoutItems.Variables(input);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public RemoveCheckoutItems.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; that mapper builds its own nested
   * RemoveCheckoutItems1.Mapper, so callers never share a mapper chain.
   */
  public k<RemoveCheckoutItems.Data> responseFieldMapper() {
    return new RemoveCheckoutItems.Data.Mapper();
  }

  public h<RemoveCheckoutItems.Data> wrapData(RemoveCheckoutItems.Data data) {
    return h.fromNullable(data);
  }

  public f name() {
    return OPERATION_NAME;
  }

  /**
   * Both overloads pass the same false and true flags to g_2.a; the no-argument form differs only
   * by supplying ScalarTypeAdapters.c_3.
   */
  public j composeRequestBody(ScalarTypeAdapters adapters) {
    return g_2.a(this, false, true, adapters);
  }

  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters adapters) throws IOException {
    return o.b(source, this, adapters);
  }

  /**
   * Writes the bytes into a new c2.f and reuses the source overload, so all parsing goes through
   * the single o.b call.
   */
  public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters adapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, adapters);
  }

  /**
   * Convenience overloads fall back to ScalarTypeAdapters.c_3 and delegate to the two-argument
   * forms above.
   */
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  public static RemoveCheckoutItems.Builder builder() {
    return new RemoveCheckoutItems.Builder();
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    public final RemoveCheckoutItemsInput input;

    /**
     * Keyed by the GraphQL variable name "input", the same name the argument map in Data refers
     * to; LinkedHashMap keeps insertion order and transient keeps it out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap();

    public Variables(RemoveCheckoutItemsInput input) {
      this.input = input;
      valueMap.put("input", input);
    }

    public RemoveCheckoutItemsInput input() {
      return input;
    }

    /**
     * Returns an unmodifiable view, so callers can read the variables but not change them; the
     * view still reflects the backing map.
     */
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the single variable under "input" by delegating to the input object's own marshaller,
     * so the nested input fields are written by RemoveCheckoutItemsInput.
     */
    public e marshaller() {
      return new e() {
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.a {
    /**
     * Index 0 is used by both the Mapper and the marshaller, so the order of this array ties
     * reading and writing together.
     */
    public static final ResponseField[] $responseFields;

    static {
      // removeCheckoutItems(input: $input)
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // A map with kind Variable and variableName input marks the argument as a reference to
      // $input, not a literal value.
      Map<String, Object> inputVariable = new LinkedHashMap<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputVariable));
      // forObject with true marks the field optional, which is why Data stores it wrapped instead
      // of requiring a value.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("removeCheckoutItems", "removeCheckoutItems", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final h<RemoveCheckoutItems1> removeCheckoutItems;

    /**
     * The toString and hashCode results can be cached because removeCheckoutItems is final and
     * never reassigned.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(RemoveCheckoutItems1 removeCheckoutItems) {
      this.removeCheckoutItems = h.fromNullable(removeCheckoutItems);
    }

    public h<RemoveCheckoutItems1> removeCheckoutItems() {
      return this.removeCheckoutItems;
    }

    public l marshaller() {
      return new l() {
        public void marshal(n writer) {
          // When isPresent() is false, null is passed to writeObject so the field is still
          // written.
          writer.writeObject(Data.$responseFields[0], removeCheckoutItems.isPresent() ? removeCheckoutItems.get().marshaller() : null);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "removeCheckoutItems=" + removeCheckoutItems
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
        return this.removeCheckoutItems.equals(that.removeCheckoutItems);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is (1 * 1000003) ^ removeCheckoutItems.hashCode(); a field hash of 5 gives
      // 1000003 ^ 5 = 1000006. $hashCode is set before the volatile flag, so a thread that sees
      // the flag also sees the value; racing threads may each compute it once.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= removeCheckoutItems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<RemoveCheckoutItems.Data> {
      public final RemoveCheckoutItems1.Mapper removeCheckoutItems1FieldMapper = new RemoveCheckoutItems1.Mapper();

      @Override
      public RemoveCheckoutItems.Data map(m reader) {
        // The anonymous callback hands the nested object to the one RemoveCheckoutItems1.Mapper
        // held by this Mapper, so every read reuses that instance.
        final RemoveCheckoutItems.RemoveCheckoutItems1 removeCheckoutItems = reader.readObject(Data.$responseFields[0], new m.c<RemoveCheckoutItems1>() {
          @Override
          public RemoveCheckoutItems.RemoveCheckoutItems1 read(m reader) {
            return removeCheckoutItems1FieldMapper.map(reader);
          }
        });
        return new com.dallaza.query.RemoveCheckoutItems.Data(removeCheckoutItems);
      }
    }
  }

  public static class RemoveCheckoutItems1 {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final RemoveCheckoutItems.RemoveCheckoutItems1.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public RemoveCheckoutItems1(String typename, RemoveCheckoutItems.RemoveCheckoutItems1.Fragments fragments) {
      p.a(typename, "__typename == null");
      this.typename = typename;
      p.a(fragments, "fragments == null");
      this.fragments = fragments;
    }

    /**
     * Writes __typename, then lets the fragments marshaller write into the same writer, so the
     * UserResponse fields land on this object and not a nested one, matching the spread.
     */
    public l marshaller() {
      return new l() {
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public String toString() {
      if (cachedToString == null) {
        cachedToString = "RemoveCheckoutItems1{"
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
      if (o instanceof RemoveCheckoutItems.RemoveCheckoutItems1) {
        RemoveCheckoutItems.RemoveCheckoutItems1 that = (RemoveCheckoutItems.RemoveCheckoutItems1) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field form of the same scheme: ((1000003 ^ typename.hashCode()) * 1000003) ^
      // fragments.hashCode(), with int overflow wrapping; two zero hashes give 1000003 * 1000003 =
      // 1000006000009, which wraps to -721379959.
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

    public static final class Mapper implements k<RemoveCheckoutItems.RemoveCheckoutItems1> {
      public final RemoveCheckoutItems.RemoveCheckoutItems1.Fragments.Mapper fragmentsFieldMapper = new RemoveCheckoutItems.RemoveCheckoutItems1.Fragments.Mapper();

      @Override
      public RemoveCheckoutItems.RemoveCheckoutItems1 map(m reader) {
        // __typename is read first, and the Fragments mapper reads from this same reader, because
        // the spread's fields sit beside __typename in one response object.
        String typename = reader.readString(RemoveCheckoutItems.RemoveCheckoutItems1.responseFields[0]);
        RemoveCheckoutItems.RemoveCheckoutItems1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new RemoveCheckoutItems.RemoveCheckoutItems1(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds the parsed UserResponse spread; equals, hashCode and toString all delegate to it.
       */
      public final UserResponse userResponse;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(UserResponse userResponse) {
        p.a(userResponse, "userResponse == null");
        this.userResponse = userResponse;
      }

      public l marshaller() {
        return new l() {
          public void marshal(n writer) {
            writer.writeFragment(userResponse.marshaller());
          }
        };
      }

      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "userResponse=" + userResponse
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RemoveCheckoutItems.RemoveCheckoutItems1.Fragments) {
          RemoveCheckoutItems.RemoveCheckoutItems1.Fragments that = (RemoveCheckoutItems.RemoveCheckoutItems1.Fragments) o;
          return this.userResponse.equals(that.userResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= userResponse.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements k<RemoveCheckoutItems.RemoveCheckoutItems1.Fragments> {
        /**
         * The single entry passed to readFragment below.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final UserResponse.Mapper userResponseFieldMapper = new UserResponse.Mapper();

        @Override
        public RemoveCheckoutItems.RemoveCheckoutItems1.Fragments map(m reader) {
          // The UserResponse.Mapper created with this Mapper is reused for every read through this
          // callback.
          final UserResponse userResponse = reader.readFragment($responseFields[0], new m.c<UserResponse>() {
            public UserResponse read(m reader) {
              return userResponseFieldMapper.map(reader);
            }
          });
          return new RemoveCheckoutItems.RemoveCheckoutItems1.Fragments(userResponse);
        }
      }
    }
  }
}
