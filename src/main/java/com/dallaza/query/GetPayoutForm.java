/*
 * Defines a GraphQL query that takes a country code and fetches the supported payout methods, each
 * with its form fields and selectable options. It also defines the classes that turn the response
 * into immutable Java objects and write them back out. The query object holds the single
 * countryCode variable and supplies the document, id and variables when request bodies are
 * composed. Parsing goes through Data.Mapper, which reads the supportedPayoutMethods list and
 * hands each item to SupportedPayoutMethod.Mapper, then Field.Mapper, then Option.Mapper. Each
 * response class keeps a static responseFields array whose indexes are shared by its mapper and
 * its marshaller, so reading and writing visit fields in the same order.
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
import java.util.List;
import java.util.Map;

import type.CountryCode;
import type.PayoutMethodFieldKind;

public final class GetPayoutForm implements Query<GetPayoutForm.Data, h<GetPayoutForm.Data>, GetPayoutForm.Variables> {
  public static final String OPERATION_ID = "b5f68e5a09f6d5f8f3468e336654a2f0f219227f8bd38e87feeb0c682bb0f6da";

  /**
   * The selection set must match the ResponseField arrays below field for field. __typename is
   * selected at every object level because each nested class stores it as a bare String and marks
   * it non-nullable.
   */
  public static final String QUERY_DOCUMENT = i.a(
    "query GetPayoutForm($countryCode: CountryCode!) {\n"
      + "  supportedPayoutMethods(countryCode: $countryCode) {\n"
      + "    __typename\n"
      + "    name\n"
      + "    fields {\n"
      + "      __typename\n"
      + "      name\n"
      + "      value\n"
      + "      kind\n"
      + "      label\n"
      + "      options {\n"
      + "        __typename\n"
      + "        displayValue\n"
      + "        value\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared anonymous instance returned by name(), so every query object reports the same
   * operation name.
   */
  public static final f OPERATION_NAME = new f() {
    @Override
    public String name() {
      return "GetPayoutForm";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(), so every request body
   * composed from this instance carries the same country code.
   */
  public final GetPayoutForm.Variables variables;

  public GetPayoutForm(CountryCode countryCode) {
    // The argument is passed through p.a with a message naming countryCode before the Variables
    // are built, because the Variables marshaller later calls rawValue on it directly.
    p.a(countryCode, "countryCode == null");
    variables = new GetPayoutForm.Variables(countryCode);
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
  public GetPayoutForm.Variables variables() {
    return variables;
  }

  @Override
  public k<GetPayoutForm.Data> responseFieldMapper() {
    return new GetPayoutForm.Data.Mapper();
  }

  @Override
  public h<GetPayoutForm.Data> wrapData(GetPayoutForm.Data data) {
    // The parsed Data, which may be null, is wrapped with h.fromNullable, the same call the value
    // classes use for their nullable fields.
    return h.fromNullable(data);
  }

  @Override
  public f name() {
    return OPERATION_NAME;
  }

  @Override
  public j composeRequestBody(ScalarTypeAdapters adapters) {
    // Uses autoPersistQueries false and withQueryDocument true, the same flags as the overload
    // below with no adapters argument; only the adapters come from the caller.
    return g_2.a(this, false, true, adapters);
  }

  @Override
  public j composeRequestBody() {
    // Same flags as above, but falls back to ScalarTypeAdapters.c_3, the adapters the parse
    // overloads without an adapters argument also use.
    return g_2.a(this, false, true, ScalarTypeAdapters.c_3);
  }

  @Override
  public j composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    return g_2.a(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  public g.d.a.i.g_2<h<GetPayoutForm.Data>> parse(c2.i source, ScalarTypeAdapters adapters) throws IOException {
    // Every parse overload ends here. The byte-string forms first copy their bytes into a buffer,
    // and the forms without adapters supply ScalarTypeAdapters.c_3, before o.b is called with this
    // query.
    return o.b(source, this, adapters);
  }

  @Override
  public g.d.a.i.g_2<h<GetPayoutForm.Data>> parse(j byteString, ScalarTypeAdapters adapters) throws IOException {
    // Copy the bytes into a buffer so they can be parsed as a source.
    c2.f buffer = new c2.f();
    buffer.S(byteString);
    return parse(buffer, adapters);
  }

  @Override
  public g.d.a.i.g_2<h<GetPayoutForm.Data>> parse(c2.i source) throws IOException {
    return parse(source, ScalarTypeAdapters.c_3);
  }

  @Override
  public g.d.a.i.g_2<h<GetPayoutForm.Data>> parse(j byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.c_3);
  }

  public static GetPayoutForm.Builder builder() {
    return new GetPayoutForm.Builder();
  }

  public static final class Builder {
  }

  public static final class Variables extends Operation.Variables {
    public final CountryCode countryCode;

    /**
     * Mirrors countryCode under its GraphQL variable name, so the map holds exactly one entry, put
     * in the constructor; LinkedHashMap keeps insertion order.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(CountryCode countryCode) {
      this.countryCode = countryCode;
      this.valueMap.put("countryCode", countryCode);
    }

    public CountryCode countryCode() {
      return countryCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public e marshaller() {
      return new e() {
        @Override
        public void marshal(g.d.a.i.j.f writer) throws IOException {
          // Writes the enum's rawValue, not its Java constant name, under the key countryCode.
          // countryCode must be non-null here because rawValue is called on it without a check.
          writer.writeString("countryCode", countryCode.rawValue());
        }
      };
    }
  }

  public static class Data implements Operation.a {
    /**
     * Holds a single entry, the nullable supportedPayoutMethods list with its countryCode
     * argument; both the mapper and the marshaller address it as index 0.
     */
    public static final ResponseField[] $responseFields;

    static {
      // Builds the argument map for the query field: countryCode maps to {kind: Variable,
      // variableName: countryCode}, so the value comes from the operation variable of that name
      // rather than from a literal. Both maps are wrapped as unmodifiable before they are stored.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> countryCodeArgument = new LinkedHashMap<>(2);
      countryCodeArgument.put("kind", "Variable");
      countryCodeArgument.put("variableName", "countryCode");
      arguments.put("countryCode", Collections.unmodifiableMap(countryCodeArgument));
      $responseFields = new ResponseField[] {
        ResponseField.forList("supportedPayoutMethods", "supportedPayoutMethods", Collections.unmodifiableMap(arguments), true, Collections.emptyList())
      };
    }

    /**
     * Stored as the result of h.fromNullable; the marshaller unwraps it with isPresent and get and
     * writes null when nothing is present.
     */
    public final h<List<GetPayoutForm.SupportedPayoutMethod>> supportedPayoutMethods;

    /**
     * Lazily filled caches for toString and hashCode, volatile so a value one thread writes is
     * seen by others. The hash needs a separate flag because a computed hash may itself be 0.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(List<GetPayoutForm.SupportedPayoutMethod> supportedPayoutMethods) {
      this.supportedPayoutMethods = h.fromNullable(supportedPayoutMethods);
    }

    public h<List<GetPayoutForm.SupportedPayoutMethod>> supportedPayoutMethods() {
      return supportedPayoutMethods;
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(final n writer) {
          // An absent list is written as null; otherwise each element goes through its own
          // marshaller in the callback below.
          writer.writeList($responseFields[0], supportedPayoutMethods.isPresent() ? supportedPayoutMethods.get() : null, new n.b() {
            @Override
            public void write(List list, n.a listItemWriter) {
              // Null items are not allowed and fail here.
              for (Object item : list) {
                listItemWriter.writeObject(((GetPayoutForm.SupportedPayoutMethod) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // If two threads race here, both build the same string from the same final fields, so
      // whichever write wins, the result is the same.
      if ($toString == null) {
        $toString = "Data{"
          + "supportedPayoutMethods=" + supportedPayoutMethods
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPayoutForm.Data) {
        GetPayoutForm.Data that = (GetPayoutForm.Data) o;
        // Compares the wrapped lists, so two Data objects are equal when their lists hold equal
        // elements in the same order. Because the check uses instanceof rather than getClass, an
        // instance of a subclass can compare equal.
        return this.supportedPayoutMethods.equals(that.supportedPayoutMethods);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the list's hash, and int overflow simply
      // wraps. For example, a list hash of 5 gives 1000003 ^ 5 = 1000006. $hashCode is written
      // before the flag is set, so a thread that sees the flag also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= supportedPayoutMethods.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements k<GetPayoutForm.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every item in the list.
       */
      public final GetPayoutForm.SupportedPayoutMethod.Mapper supportedPayoutMethodFieldMapper = new GetPayoutForm.SupportedPayoutMethod.Mapper();

      @Override
      public GetPayoutForm.Data map(m responseReader) {
        // The callback runs for each list element, reading it as an object and handing it to the
        // nested mapper. Whatever readList returns, including null, goes straight to the Data
        // constructor, which wraps it.
        final List<GetPayoutForm.SupportedPayoutMethod> supportedPayoutMethods = responseReader.readList($responseFields[0], new m.b<GetPayoutForm.SupportedPayoutMethod>() {
          @Override
          public GetPayoutForm.SupportedPayoutMethod read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<GetPayoutForm.SupportedPayoutMethod>() {
              @Override
              public GetPayoutForm.SupportedPayoutMethod read(m reader) {
                return supportedPayoutMethodFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetPayoutForm.Data(supportedPayoutMethods);
      }
    }
  }

  public static class SupportedPayoutMethod {
    /**
     * Index 0 (__typename) is non-nullable, while name and fields are nullable, which matches
     * which constructor arguments are stored bare and which are wrapped. The mapper and the
     * marshaller both use these indexes, so reordering the array changes both sides at once.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forList("fields", "fields", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<String> name;

    public final h<List<GetPayoutForm.Field>> fields;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public SupportedPayoutMethod(String typename, String name,
        List<GetPayoutForm.Field> fields) {
      // __typename goes through p.a with a message naming it and is stored bare; name and fields
      // are wrapped because the schema lets them be null.
      this.typename = p.a(typename, "__typename == null");
      this.name = h.fromNullable(name);
      this.fields = h.fromNullable(fields);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          // An absent name is written as null rather than skipped.
          writer.writeString(responseFields[1], name.isPresent() ? name.get() : null);
          writer.writeList(responseFields[2], fields.isPresent() ? fields.get() : null, new n.b() {
            @Override
            public void write(List list, n.a listItemWriter) {
              // Null items are not allowed and fail here.
              for (Object item : list) {
                listItemWriter.writeObject(((GetPayoutForm.Field) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "SupportedPayoutMethod{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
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
      if (o instanceof GetPayoutForm.SupportedPayoutMethod) {
        GetPayoutForm.SupportedPayoutMethod that = (GetPayoutForm.SupportedPayoutMethod) o;
        // All three fields take part, including __typename, so the same name and fields under a
        // different type name do not compare equal.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.fields.equals(that.fields);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, extended to three fields: ((1000003 ^ t) * 1000003 ^ n) *
      // 1000003 ^ f, where t, n and f are the field hashes in declaration order.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= fields.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<GetPayoutForm.SupportedPayoutMethod> {
      /**
       * One Field mapper is shared by every element of every fields list this mapper reads.
       */
      public final GetPayoutForm.Field.Mapper fieldFieldMapper = new GetPayoutForm.Field.Mapper();

      @Override
      public GetPayoutForm.SupportedPayoutMethod map(m responseReader) {
        // Values are read in responseFields order, and each one, including a null name or a null
        // fields list, goes straight to the constructor.
        final String typename = responseReader.readString(responseFields[0]);
        final String name = responseReader.readString(responseFields[1]);
        final List<GetPayoutForm.Field> fields = responseReader.readList(responseFields[2], new m.b<GetPayoutForm.Field>() {
          @Override
          public GetPayoutForm.Field read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<GetPayoutForm.Field>() {
              @Override
              public GetPayoutForm.Field read(m reader) {
                return fieldFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetPayoutForm.SupportedPayoutMethod(typename, name, fields);
      }
    }
  }

  public static class Field {
    /**
     * Only __typename is non-nullable. kind travels as a plain string and is converted to and from
     * PayoutMethodFieldKind by the mapper and the marshaller.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.emptyList()),
      ResponseField.forString("kind", "kind", null, true, Collections.emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.emptyList()),
      ResponseField.forList("options", "options", null, true, Collections.emptyList())
    };

    public final String typename;

    public final h<String> name;

    public final h<String> value;

    /**
     * Holds the enum form; what goes on the wire is its rawValue.
     */
    public final h<PayoutMethodFieldKind> kind;

    public final h<String> label;

    public final h<List<GetPayoutForm.Option>> options;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Field(String typename, String name, String value,
        PayoutMethodFieldKind kind, String label, List<GetPayoutForm.Option> options) {
      this.typename = p.a(typename, "__typename == null");
      this.name = h.fromNullable(name);
      this.value = h.fromNullable(value);
      this.kind = h.fromNullable(kind);
      this.label = h.fromNullable(label);
      this.options = h.fromNullable(options);
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], name.isPresent() ? name.get() : null);
          writer.writeString(responseFields[2], value.isPresent() ? value.get() : null);
          // Writes the enum's rawValue, so reading the output back depends on safeValueOf in the
          // mapper accepting that same raw value.
          writer.writeString(responseFields[3], kind.isPresent() ? kind.get().rawValue() : null);
          writer.writeString(responseFields[4], label.isPresent() ? label.get() : null);
          writer.writeList(responseFields[5], options.isPresent() ? options.get() : null, new n.b() {
            @Override
            public void write(List list, n.a listItemWriter) {
              // Null items are not allowed and fail here.
              for (Object item : list) {
                listItemWriter.writeObject(((GetPayoutForm.Option) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Field{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "value=" + value + ", "
          + "kind=" + kind + ", "
          + "label=" + label + ", "
          + "options=" + options
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetPayoutForm.Field) {
        GetPayoutForm.Field that = (GetPayoutForm.Field) o;
        // All six fields must match, with kind compared as the wrapped enum rather than as its raw
        // string.
        return this.typename.equals(that.typename)
         && this.name.equals(that.name)
         && this.value.equals(that.value)
         && this.kind.equals(that.kind)
         && this.label.equals(that.label)
         && this.options.equals(that.options);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds of multiply-by-1000003 then XOR, one per field in declaration order; changing
      // the order of these steps changes every Field hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= options.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<GetPayoutForm.Field> {
      /**
       * One Option mapper is shared by every element of every options list this mapper reads.
       */
      public final GetPayoutForm.Option.Mapper optionFieldMapper = new GetPayoutForm.Option.Mapper();

      @Override
      public GetPayoutForm.Field map(m responseReader) {
        final String typename = responseReader.readString(responseFields[0]);
        final String name = responseReader.readString(responseFields[1]);
        final String value = responseReader.readString(responseFields[2]);
        final String kindValue = responseReader.readString(responseFields[3]);
        // A null kind string stays null without calling safeValueOf; only a non-null string is
        // converted to the enum.
        final PayoutMethodFieldKind kind = kindValue != null ? PayoutMethodFieldKind.safeValueOf(kindValue) : null;
        final String label = responseReader.readString(responseFields[4]);
        final List<GetPayoutForm.Option> options = responseReader.readList(responseFields[5], new m.b<GetPayoutForm.Option>() {
          @Override
          public GetPayoutForm.Option read(m.a listItemReader) {
            return listItemReader.readObject(new m.c<GetPayoutForm.Option>() {
              @Override
              public GetPayoutForm.Option read(m reader) {
                return optionFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetPayoutForm.Field(typename, name, value, kind, label, options);
      }
    }
  }

  public static class Option {
    /**
     * Unlike the outer types, all three fields here are non-nullable, so Option stores them as
     * bare Strings rather than wrapped values.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("displayValue", "displayValue", null, false, Collections.emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String displayValue;

    public final String value;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Each argument passes through p.a with its own message before it is stored. The marshaller,
     * equals and hashCode then use the fields directly, with no presence checks.
     */
    public Option(String typename, String displayValue, String value) {
      this.typename = p.a(typename, "__typename == null");
      this.displayValue = p.a(displayValue, "displayValue == null");
      this.value = p.a(value, "value == null");
    }

    public l marshaller() {
      return new l() {
        @Override
        public void marshal(n writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeString(responseFields[1], displayValue);
          writer.writeString(responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Option{"
          + "__typename=" + typename + ", "
          + "displayValue=" + displayValue + ", "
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
      if (o instanceof GetPayoutForm.Option) {
        GetPayoutForm.Option that = (GetPayoutForm.Option) o;
        return this.typename.equals(that.typename)
         && this.displayValue.equals(that.displayValue)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme over typename, displayValue and value in that order; for
      // example, swapping displayValue and value generally gives a different hash even though the
      // same strings are involved.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= displayValue.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements k<GetPayoutForm.Option> {
      @Override
      public GetPayoutForm.Option map(m responseReader) {
        // Reads the three strings in array order and passes them straight to the constructor, so a
        // null in any of them reaches the p.a checks there.
        final String typename = responseReader.readString(responseFields[0]);
        final String displayValue = responseReader.readString(responseFields[1]);
        final String value = responseReader.readString(responseFields[2]);
        return new GetPayoutForm.Option(typename, displayValue, value);
      }
    }
  }
}
