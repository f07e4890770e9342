package com.dallaza.query;

import c2.j;

import com.apollographql.apollo2.api.Mutation;
import com.apollographql.apollo2.api.Operation;
import com.apollographql.apollo2.api.ResponseField;
import com.apollographql.apollo2.api.ScalarTypeAdapters;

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

public final class RemoveDevice implements Mutation<RemoveDevice.Data, h<RemoveDevice.Data>, RemoveDevice.Variables> {
  public static final String OPERATION_ID = "cfdbdc2ccaf0f41d40e5dbb5a62505d832331a7d8922a5481fd5a54d5d28f444";

  /**
   * The input object is written inline with only deviceToken, so the sole variable the server
   * receives is $token.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "mutation RemoveDevice($token: String!) {\n"
        + "  removeDevice(input: {deviceToken: $token})\n"
        + "}"
  );

  public static final f OPERATION_NAME = new f() {
    public String name() {
      return "RemoveDevice";
    }
  };

  public final RemoveDevice.Variables variables;

  public RemoveDevice(String token) {
    p.a(token, "token == null");
    variables = new RemoveDevice.Variables(token);
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public RemoveDevice.Variables variables() {
    return variables;
  }

  public k<RemoveDevice.Data> responseFieldMapper() {
    return new RemoveDevice.Data.Mapper();
  }

  public h<RemoveDevice.Data> wrapData(RemoveDevice.Data data) {
    return h.fromNullable(data);
  }

  public f name() {
    return OPERATION_NAME;
  }

  public j composeRequestBody(ScalarTypeAdapters adapters) {
    return g_2.a(this, false, true, adapters);
  }

  public j composeRequestBody() {
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  public g.d.a.i.g_2<h<Data>> parse(c2.i source, ScalarTypeAdapters adapters) throws IOException {
    return o.b(source, this, adapters);
  }

  public g.d.a.i.g_2<h<Data>> parse(j byteString, ScalarTypeAdapters adapters) throws IOException {
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, adapters);
  }

  public g.d.a.i.g_2<h<Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  public g.d.a.i.g_2<h<Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  public static RemoveDevice.Builder builder() {
    return new RemoveDevice.Builder();
  }

  public static final class Builder {
  }

  /**
   * The key "token" must equal the $token name in QUERY_DOCUMENT and the variableName in Data's
   * argument map.
   */
  public static final class Variables extends Operation.Variables {
    public final String token;

    public final transient Map<String, Object> valueMap = new LinkedHashMap();

    public Variables(String token) {
      this.token = token;
      valueMap.put("token", token);
    }

    public String token() {
      return token;
    }

    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    public e marshaller() {
      return new e() {
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // This is written as a plain string under the same key as in valueMap.
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.a {
    public static final ResponseField[] $responseFields;

    static {
      // removeDevice(input: {deviceToken: $token})
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // These maps mirror the inline `{deviceToken: $token}`: the outer argument "input" holds an
      // object whose deviceToken entry is a reference to the variable "token", not a literal
      // string.
      Map<String, Object> inputObject = new LinkedHashMap<>(1);
      Map<String, Object> tokenVariable = new LinkedHashMap<>(2);
      tokenVariable.put("kind", "Variable");
      tokenVariable.put("variableName", "token");
      inputObject.put("deviceToken", Collections.unmodifiableMap(tokenVariable));
      arguments.put("input", Collections.unmodifiableMap(inputObject));
      // The result is a scalar Boolean flagged as optional, so a null or missing value becomes an
      // absent result in Data.
      $responseFields = new ResponseField[] {
        ResponseField.forBoolean("removeDevice", "removeDevice", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final h<Boolean> removeDevice;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(Boolean removeDevice) {
      this.removeDevice = h.fromNullable(removeDevice);
    }

    public h<Boolean> removeDevice() {
      return this.removeDevice;
    }

    public l marshaller() {
      return new l() {
        public void marshal(n writer) {
          // An absent result is written as null, not as false.
          writer.writeBoolean(Data.$responseFields[0], removeDevice.isPresent() ? removeDevice.get() : null);
        }
      };
    }

    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "removeDevice=" + removeDevice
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
        return this.removeDevice.equals(that.removeDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is set after the hash is stored, and the field is final, so a race can only
      // recompute the same value: 1000003 XOR the field hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= removeDevice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<RemoveDevice.Data> {
      @Override
      public RemoveDevice.Data map(m reader) {
        // This may yield null, which the constructor keeps as an absent value rather than false.
        final Boolean removeDevice = reader.readBoolean($responseFields[0]);
        return new com.dallaza.query.RemoveDevice.Data(removeDevice);
      }
    }
  }
}
