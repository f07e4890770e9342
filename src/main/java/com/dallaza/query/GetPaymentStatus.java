/*
 * Defines a GraphQL query that fetches a payment's status by hash and parses the reply into
 * immutable value objects. A caller creates the query with a hash, which is stored in Variables.
 * composeRequestBody passes the whole operation to g_2.a, and parse hands the response to o.b with
 * this operation, whose responseFieldMapper supplies a fresh Data.Mapper. Data.Mapper reads the
 * aliased getPaymentStatus object and delegates to GetPaymentStatus1.Mapper, which turns the
 * status string into a PaymentStatus. The marshaller methods walk the same ResponseField arrays,
 * in the same order, to write the objects back out.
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
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import type.PaymentStatus;

/**
 * query GetPaymentStatus($hash : String!) {
 *   getPaymentStatus: paymentStatus(hash: $hash) {
 *     status
 *   }
 * }
 */
public final class GetPaymentStatus implements Query<GetPaymentStatus.Data, h<GetPaymentStatus.Data>, GetPaymentStatus.Variables> {
  public static final String OPERATION_ID = "e8591a7b6bde50e57433baca1798d811d8f44adfebf07cf26b19b447d76c7ed2";

  /**
   * The query text adds __typename to the selection that the javadoc above shows.
   * GetPaymentStatus1.FIELDS reads __typename as its first entry, so this text and that array must
   * stay in step.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "query GetPaymentStatus($hash: String!) {\n"
      + "  getPaymentStatus: paymentStatus(hash: $hash) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}"
  );

  /**
   * The name returned by name(); it matches the operation name written inside QUERY_DOCUMENT.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "GetPaymentStatus";
    }
  };

  public final GetPaymentStatus.Variables variables;

  /**
   * The hash is placed in Variables once, and variables() returns that same object for every
   * request built from this instance.
   */
  public GetPaymentStatus(String hash) {
    p.a(hash, "hash == null");
    variables = new GetPaymentStatus.Variables(hash);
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
  public f name() {
    return OPERATION_NAME;
  }

  @Override
  public GetPaymentStatus.Variables variables() {
    return variables;
  }

  @Override
  public k<GetPaymentStatus.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public h<GetPaymentStatus.Data> wrapData(GetPaymentStatus.Data data) {
    return h.fromNullable(data);
  }

  /**
   * Both short overloads fix autoPersistQueries to false and withQueryDocument to true, using the
   * parameter names of the three-argument form below.
   */
  @Override
  public j composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, false, true, scalarTypeAdapters);
  }

  @Override
  public j composeRequestBody() {
    // Same call as above, but uses ScalarTypeAdapters.c_3 instead of a set supplied by the caller.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends here. o.b reads the source using this operation, whose
   * responseFieldMapper gives a new Data.Mapper on each call.
   */
  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return o.b(source, this, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the byte string into a new c2.f and reuses the source overload, so byte input and
    // stream input share one parsing path.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  public static GetPaymentStatus.Builder builder() {
    return new GetPaymentStatus.Builder();
  }

  /**
   * Holds the single $hash variable twice: as a field, and in valueMap under the key "hash". That
   * key is the name used in QUERY_DOCUMENT and in the argument map that Data builds.
   */
  public static final class Variables extends Operation.Variables {
    public final String hash;

    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String hash) {
      this.hash = hash;
      this.valueMap.put("hash", hash);
    }

    public String hash() {
      return hash;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove entries. Writes to the backing
      // LinkedHashMap would still show through, and its insertion order is kept.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      // Writes the hash under the same key used in valueMap, so the marshalled variables and
      // valueMap agree.
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          writer.writeString("hash", hash);
        }
      };
    }
  }

  /** data class GetPaymentStatus */
  public static class GetPaymentStatus1 {
    /**
     * Order matters here. marshaller and Mapper both index this array, with slot 0 for __typename
     * and slot 1 for status. Both fields are declared non-optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList())
    };

    public final String typeName;

    public final PaymentStatus status;

    /**
     * Lazy caches for toString and hashCode. They can be filled on first use and reused because
     * typeName and status are final.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public GetPaymentStatus1(String typeName, PaymentStatus status) {
      p.a(typeName, "__typename == null");
      this.typeName = typeName;
      p.a(status, "status == null");
      this.status = status;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(FIELDS[0], typeName);
          // status is written as its raw string, the same form that Mapper turns back into a
          // PaymentStatus.
          writer.writeString(FIELDS[1], status.rawValue());
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof GetPaymentStatus1) {
        GetPaymentStatus1 o2 = (GetPaymentStatus1)obj;
        return (this.typeName.equals(o2.typeName)) && (this.status.equals(o2.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHashCode is stored before the volatile flag is set, so a thread that sees
      // hashCodeMemoized as true also sees the stored value. Threads racing here all compute the
      // same number.
      if (!hashCodeMemoized) {
        // The result is ((1 * 1000003) ^ typeName.hashCode()) * 1000003 ^ status.hashCode(). For
        // example, if both field hashes were 0, the result would be 1000003 * 1000003, which
        // overflows int and wraps to -721379959.
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // A race may build the string twice, but both copies are equal, so the cache stays
      // consistent.
      if (cachedToString == null) {
        cachedToString = "GetPaymentStatus1{"
          + "__typename=" + typeName + ", "
          + "status=" + status
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements k<GetPaymentStatus1> {
      @Override
      public GetPaymentStatus1 map(m reader) {
        final String typeName = reader.readString(FIELDS[0]);
        // safeValueOf is only called for a non-null string; when the string is null, the
        // constructor receives null for status.
        final String statusStr = reader.readString(FIELDS[1]);
        return new GetPaymentStatus1(
          typeName,
          statusStr != null ? PaymentStatus.safeValueOf(statusStr) : null
        );
      }
    }
  }

  /** data class Data */
  public static class Data implements Operation.a {
    /**
     * Has a single entry. The response key getPaymentStatus aliases the server field
     * paymentStatus, and the field is marked optional, which matches Data wrapping it with
     * h.fromNullable.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Builds {hash: {kind: Variable, variableName: hash}}, which marks the argument as a
      // reference to the $hash variable rather than a literal value. Both maps are made
      // unmodifiable before they are stored in the field.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> hashArgument = new LinkedHashMap<>(2);
      hashArgument.put("kind", "Variable");
      hashArgument.put("variableName", "hash");
      arguments.put("hash", Collections.unmodifiableMap(hashArgument));
      $responseFields = new ResponseField[] {ResponseField.forObject("getPaymentStatus", "paymentStatus",
        Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    public final h<GetPaymentStatus1> getPaymentStatus;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(GetPaymentStatus1 getPaymentStatus) {
      // A null object from the reader is accepted here and wrapped, matching the optional flag in
      // $responseFields.
      this.getPaymentStatus = h.fromNullable(getPaymentStatus);
    }

    /** data class GetPaymentStatus */
    public h<GetPaymentStatus1> getPaymentStatus() {
      return this.getPaymentStatus;
    }

    @Override
    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          // When no object is present, null is written for the field instead of a nested
          // marshaller.
          writer.writeObject($responseFields[0], getPaymentStatus.isPresent() ? getPaymentStatus.get().marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Data) {
        Data that = (Data)obj;
        return (this.getPaymentStatus.equals(that.getPaymentStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field, the result is (1 * 1000003) ^ getPaymentStatus.hashCode(), which is
        // 1000003 ^ that hash. The value is stored before the flag, as in
        // GetPaymentStatus1.hashCode.
        int h = 1;
        h *= 1000003;
        h ^= getPaymentStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getPaymentStatus=" + getPaymentStatus
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements k<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for each nested read.
       */
      public final GetPaymentStatus1.Mapper getPaymentStatus1FieldMapper = new GetPaymentStatus1.Mapper();

      @Override
      public Data map(m reader) {
        // The callback passes the nested reader to the child mapper. Its result may be null, which
        // Data's constructor accepts.
        final GetPaymentStatus1 getPaymentStatus = reader.readObject($responseFields[0], new m.c<GetPaymentStatus1>() {
          @Override
          public GetPaymentStatus1 read(m reader) {
            return getPaymentStatus1FieldMapper.map(reader);
          }
        });
        return new Data(getPaymentStatus);
      }
    }
  }

  public static final class Builder {
    public String hash;
  }
}
