/*
 * Describes one GraphQL mutation for the Apollo client: its minified query text, a fixed operation
 * id and name, and a Variables object that carries the single required input. The request body is
 * built by handing this operation to OperationRequestBodyComposer. A response is parsed into an
 * immutable tree, Data → EnableExternalPrimaryTicketShopAlert1 → an optional Alert (which wraps a
 * fragment) plus a list of Error. Each level has a Mapper that reads it top-down from a
 * ResponseReader and a marshaller that writes the same fields back in the same order. The value
 * classes cache toString and hashCode in transient volatile fields.
 */
package com.dallaza.query;

import c2.Buffer;
import c2.BufferedSource;
import c2.ByteString;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import fragment.ExternalPrimaryTicketShopAlert;

import g.d.a.i.OperationName;
import g.d.a.i.Response;
import g.d.a.i.j.InputFieldMarshaller;
import g.d.a.i.j.InputFieldWriter;
import g.d.a.i.j.OperationRequestBodyComposer;
import g.d.a.i.j.Optional;
import g.d.a.i.j.QueryDocumentMinifier;
import g.d.a.i.j.ResponseFieldMapper;
import g.d.a.i.j.ResponseFieldMarshaller;
import g.d.a.i.j.ResponseReader;
import g.d.a.i.j.ResponseWriter;
import g.d.a.i.j.SimpleOperationResponseParser;
import g.d.a.i.j.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.EnablePrimaryExternalTicketShopAlertInput;
import type.ExternalPrimaryTicketShopAlertErrorCode;

public final class EnableExternalPrimaryTicketShopAlert implements Mutation<EnableExternalPrimaryTicketShopAlert.Data, Optional<EnableExternalPrimaryTicketShopAlert.Data>, EnableExternalPrimaryTicketShopAlert.Variables> {
  /**
   * Opaque identifier returned by operationId(); keep it paired with QUERY_DOCUMENT, since both
   * describe the same operation to the request composer.
   */
  public static final String OPERATION_ID = "bee407ff12fc81d6ccf957473a50a3b2ca873d09a2fd6aff1222fd8f6fc4b800";

  /**
   * Minified once, at class load. Every object level selects __typename, and the field names
   * selected here (alert, errors, code) must match the ResponseField arrays below, because the
   * mappers read the response by those names. Both fragment definitions are appended after the
   * mutation so that the ...ExternalPrimaryTicketShopAlert spread, and the
   * ...ExternalPrimaryTicketShop spread nested inside it, can be resolved from the same document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation EnableExternalPrimaryTicketShopAlert($input: EnablePrimaryExternalTicketShopAlertInput!) {\n"
      + "  enableExternalPrimaryTicketShopAlert(input: $input) {\n"
      + "    __typename\n"
      + "    alert {\n"
      + "      __typename\n"
      + "      ...ExternalPrimaryTicketShopAlert\n"
      + "    }\n"
      + "    errors {\n"
      + "      __typename\n"
      + "      code\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment ExternalPrimaryTicketShopAlert on ExternalPrimaryTicketShopAlert {\n"
      + "  __typename\n"
      + "  id\n"
      + "  state\n"
      + "  externalPrimaryTicketShop {\n"
      + "    __typename\n"
      + "    ...ExternalPrimaryTicketShop\n"
      + "  }\n"
      + "}\n"
      + "fragment ExternalPrimaryTicketShop on ExternalPrimaryTicketShop {\n"
      + "  __typename\n"
      + "  id\n"
      + "  state\n"
      + "  startDate\n"
      + "  shopImageUrl {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "  shopUrl {\n"
      + "    __typename\n"
      + "    url\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance for every operation object; the name returned matches the mutation name
   * declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EnableExternalPrimaryTicketShopAlert";
    }
  };

  public final EnableExternalPrimaryTicketShopAlert.Variables variables;

  /**
   * The null check runs before Variables is built, so Variables.marshaller can later dereference
   * input without a further check.
   */
  public EnableExternalPrimaryTicketShopAlert(@NotNull EnablePrimaryExternalTicketShopAlertInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new EnableExternalPrimaryTicketShopAlert.Variables(input);
  }

  @Override
  @NotNull
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Optional<EnableExternalPrimaryTicketShopAlert.Data> wrapData(EnableExternalPrimaryTicketShopAlert.Data data) {
    // A null Data becomes an absent Optional instead of an error, so callers must check isPresent
    // before reading.
    return Optional.fromNullable(data);
  }

  @Override
  @NotNull
  public ResponseFieldMapper<EnableExternalPrimaryTicketShopAlert.Data> responseFieldMapper() {
    // Each call builds a fresh mapper, and with it a fresh tree of child mappers, because each
    // Mapper creates its child mappers as fields.
    return new Data.Mapper();
  }

  @Override
  @NotNull
  public EnableExternalPrimaryTicketShopAlert.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<Optional<EnableExternalPrimaryTicketShopAlert.Data>> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end up here.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Optional<EnableExternalPrimaryTicketShopAlert.Data>> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a Buffer so the BufferedSource overload above can read them.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<Optional<EnableExternalPrimaryTicketShopAlert.Data>> parse(@NotNull BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<Optional<EnableExternalPrimaryTicketShopAlert.Data>> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    // Passes the same two flags as the overload above and differs only in using the default scalar
    // adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public static EnableExternalPrimaryTicketShopAlert.Builder builder() {
    return new EnableExternalPrimaryTicketShopAlert.Builder();
  }

  public static final class Builder {
  }

  /**
   * Holds the single input twice: as a field for the marshaller, and in valueMap under the key
   * "input", which matches the $input variable declared in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    public final EnablePrimaryExternalTicketShopAlertInput input;

    /**
     * LinkedHashMap keeps insertion order; transient leaves the map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull EnablePrimaryExternalTicketShopAlertInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @NotNull
    public EnablePrimaryExternalTicketShopAlertInput input() {
      return this.input;
    }

    @Override
    @NotNull
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables, but the view still
      // reflects the backing map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    @NotNull
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under "input", the variable name the document declares, and lets the input
          // object's own marshaller write its nested fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * The alert object of the payload. Its only direct field is __typename; everything else arrives
   * through the fragment held in fragments.
   */
  public static class Alert {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NotNull
    public final String typeName;

    @NotNull
    public final EnableExternalPrimaryTicketShopAlert.Alert.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Alert(@NotNull String typeName, @NotNull EnableExternalPrimaryTicketShopAlert.Alert.Fragments fragments) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the fragment write its fields into the same writer,
          // because a fragment spread merges into the enclosing object rather than opening a
          // nested key.
          writer.writeString(responseFields[0], typeName);
          final EnableExternalPrimaryTicketShopAlert.Alert.Fragments alertFragments = fragments;
          alertFragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily, on first call. Two threads may both build it, but each builds an equal
      // string from the final fields.
      if ($toString == null) {
        $toString = "Alert{"
          + "__typename=" + typeName + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EnableExternalPrimaryTicketShopAlert.Alert) {
        EnableExternalPrimaryTicketShopAlert.Alert that = (EnableExternalPrimaryTicketShopAlert.Alert) o;
        return this.typeName.equals(that.typeName)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with both field hashes 0: h = 1 × 1000003 = 1000003, XOR 0 stays 1000003, and ×
      // 1000003 wraps int to -721379959, which stays after the last XOR. $hashCode is written
      // before the volatile flag, so any thread that sees the flag set also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename, then hands the same reader to the fragments mapper, so the fragment fields
     * are read from the alert object itself.
     */
    public static final class Mapper implements ResponseFieldMapper<EnableExternalPrimaryTicketShopAlert.Alert> {
      public final EnableExternalPrimaryTicketShopAlert.Alert.Fragments.Mapper fragmentsFieldMapper = new EnableExternalPrimaryTicketShopAlert.Alert.Fragments.Mapper();

      @Override
      public EnableExternalPrimaryTicketShopAlert.Alert map(ResponseReader reader) {
        final String typeName = reader.readString(responseFields[0]);
        final EnableExternalPrimaryTicketShopAlert.Alert.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new EnableExternalPrimaryTicketShopAlert.Alert(typeName, fragments);
      }
    }

    /**
     * Wraps the data of the ExternalPrimaryTicketShopAlert fragment that is spread into Alert; the
     * fragment's own type does its reading and writing.
     */
    public static class Fragments {
      @NotNull
      public final ExternalPrimaryTicketShopAlert externalPrimaryTicketShopAlert;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ExternalPrimaryTicketShopAlert externalPrimaryTicketShopAlert) {
        this.externalPrimaryTicketShopAlert = Utils.checkNotNull(externalPrimaryTicketShopAlert, "externalPrimaryTicketShopAlert == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            ExternalPrimaryTicketShopAlert fragment = externalPrimaryTicketShopAlert;
            // writeFragment lets the fragment write its fields at the current object level,
            // matching how Alert.marshaller reuses one writer.
            writer.writeFragment(fragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "externalPrimaryTicketShopAlert=" + externalPrimaryTicketShopAlert
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EnableExternalPrimaryTicketShopAlert.Alert.Fragments) {
          EnableExternalPrimaryTicketShopAlert.Alert.Fragments that = (EnableExternalPrimaryTicketShopAlert.Alert.Fragments) o;
          return this.externalPrimaryTicketShopAlert.equals(that.externalPrimaryTicketShopAlert);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= externalPrimaryTicketShopAlert.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<EnableExternalPrimaryTicketShopAlert.Alert.Fragments> {
        /**
         * The single fragment entry is declared under the __typename name and passed to
         * readFragment below.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final ExternalPrimaryTicketShopAlert.Mapper externalPrimaryTicketShopAlertFieldMapper = new ExternalPrimaryTicketShopAlert.Mapper();

        @Override
        public EnableExternalPrimaryTicketShopAlert.Alert.Fragments map(ResponseReader reader) {
          // Delegates to the fragment type's own mapper. The result goes straight to the
          // constructor, which rejects null.
          final ExternalPrimaryTicketShopAlert externalPrimaryTicketShopAlert = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ExternalPrimaryTicketShopAlert>() {
            @Override
            public ExternalPrimaryTicketShopAlert read(ResponseReader reader) {
              return externalPrimaryTicketShopAlertFieldMapper.map(reader);
            }
          });
          return new EnableExternalPrimaryTicketShopAlert.Alert.Fragments(externalPrimaryTicketShopAlert);
        }
      }
    }
  }

  /**
   * One entry of the payload's errors list; code holds the error-code enum, not the raw wire
   * string.
   */
  public static class Error {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.emptyList())
    };

    @NotNull
    public final String typeName;

    @NotNull
    public final ExternalPrimaryTicketShopAlertErrorCode code;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Error(@NotNull String typeName, @NotNull ExternalPrimaryTicketShopAlertErrorCode code) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typeName);
          // rawValue() writes the enum back as its wire string, the same form that Mapper reads
          // through safeValueOf.
          writer.writeString(responseFields[1], code.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Error{"
          + "__typename=" + typeName + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EnableExternalPrimaryTicketShopAlert.Error) {
        EnableExternalPrimaryTicketShopAlert.Error that = (EnableExternalPrimaryTicketShopAlert.Error) o;
        return this.typeName.equals(that.typeName)
          && this.code.equals(that.code);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EnableExternalPrimaryTicketShopAlert.Error> {
      @Override
      public EnableExternalPrimaryTicketShopAlert.Error map(ResponseReader reader) {
        final String typeName = reader.readString(responseFields[0]);
        final String codeStr = reader.readString(responseFields[1]);
        // A non-null string is converted with safeValueOf; a null string stays null instead of
        // being passed to the converter.
        final ExternalPrimaryTicketShopAlertErrorCode code = codeStr != null ? ExternalPrimaryTicketShopAlertErrorCode.safeValueOf(codeStr) : null;
        return new EnableExternalPrimaryTicketShopAlert.Error(typeName, code);
      }
    }
  }

  /**
   * The mutation's payload object: a required __typename, a nullable alert (its ResponseField is
   * marked optional) and a required errors list.
   */
  public static class EnableExternalPrimaryTicketShopAlert1 {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("alert", "alert", null, true, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };

    @NotNull
    public final String typeName;

    @NotNull
    public final Optional<EnableExternalPrimaryTicketShopAlert.Alert> alert;

    @NotNull
    public final List<EnableExternalPrimaryTicketShopAlert.Error> errors;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public EnableExternalPrimaryTicketShopAlert1(@NotNull String typeName, @Nullable EnableExternalPrimaryTicketShopAlert.Alert alert, @NotNull List<EnableExternalPrimaryTicketShopAlert.Error> errors) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      // A missing alert is stored as an absent Optional, so equals and hashCode compare Optionals
      // and never touch null.
      this.alert = Optional.fromNullable(alert);
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typeName);
          // An absent alert is written as a null object for the alert field.
          writer.writeObject(responseFields[1], alert.isPresent() ? alert.get().marshaller() : null);
          // Each list item is cast to Error, so the errors list must hold only Error instances or
          // marshalling throws ClassCastException.
          writer.writeList(responseFields[2], errors, new ResponseWriter.ListWriter() {
              @Override
            public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((EnableExternalPrimaryTicketShopAlert.Error) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EnableExternalPrimaryTicketShopAlert1{"
          + "__typename=" + typeName + ", "
          + "alert=" + alert + ", "
          + "errors=" + errors
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1) {
        EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1 that = (EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1) o;
        return this.typeName.equals(that.typeName)
          && this.alert.equals(that.alert)
          && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= alert.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1> {
      public final EnableExternalPrimaryTicketShopAlert.Alert.Mapper alertFieldMapper = new EnableExternalPrimaryTicketShopAlert.Alert.Mapper();

      public final EnableExternalPrimaryTicketShopAlert.Error.Mapper errorFieldMapper = new EnableExternalPrimaryTicketShopAlert.Error.Mapper();

      @Override
      public EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1 map(ResponseReader reader) {
        final String typeName = reader.readString(responseFields[0]);
        // The nested ObjectReader scopes the alert mapper's reads to the alert object.
        final EnableExternalPrimaryTicketShopAlert.Alert alert = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<EnableExternalPrimaryTicketShopAlert.Alert>() {
          @Override
          public EnableExternalPrimaryTicketShopAlert.Alert read(ResponseReader reader) {
            return alertFieldMapper.map(reader);
          }
        });
        // Each list element is read as an object and mapped through the one shared
        // errorFieldMapper.
        final List<EnableExternalPrimaryTicketShopAlert.Error> errors = reader.readList(responseFields[2], new ResponseReader.ListReader<EnableExternalPrimaryTicketShopAlert.Error>() {
          @Override
          public EnableExternalPrimaryTicketShopAlert.Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<EnableExternalPrimaryTicketShopAlert.Error>() {
              @Override
              public EnableExternalPrimaryTicketShopAlert.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1(typeName, alert, errors);
      }
    }
  }

  /**
   * Root of the parsed response; its single field is the mutation's payload.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // Describes the field's argument as a reference to the variable named input rather than as a
      // literal value, the same mapping the document's (input: $input) expresses. The maps are
      // wrapped unmodifiable because they sit in a shared static array.
      ResponseField[] fields = new ResponseField[1];
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      Map<String, Object> inputArgument = new LinkedHashMap<>(2);
      inputArgument.put("kind", "Variable");
      inputArgument.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(inputArgument));
      fields[0] = ResponseField.forObject("enableExternalPrimaryTicketShopAlert", "enableExternalPrimaryTicketShopAlert", Collections.unmodifiableMap(arguments), false, Collections.emptyList());
      $responseFields = fields;
    }

    @NotNull
    public final EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1 enableExternalPrimaryTicketShopAlert;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1 enableExternalPrimaryTicketShopAlert) {
      this.enableExternalPrimaryTicketShopAlert = Utils.checkNotNull(enableExternalPrimaryTicketShopAlert, "enableExternalPrimaryTicketShopAlert == null");
    }

    @NotNull
    public EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1 enableExternalPrimaryTicketShopAlert() {
      return this.enableExternalPrimaryTicketShopAlert;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the payload under the root field, and the payload marshaller writes the nested
          // fields below it.
          writer.writeObject($responseFields[0], enableExternalPrimaryTicketShopAlert.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "enableExternalPrimaryTicketShopAlert=" + enableExternalPrimaryTicketShopAlert
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EnableExternalPrimaryTicketShopAlert.Data) {
        EnableExternalPrimaryTicketShopAlert.Data that = (EnableExternalPrimaryTicketShopAlert.Data) o;
        return this.enableExternalPrimaryTicketShopAlert.equals(that.enableExternalPrimaryTicketShopAlert);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= enableExternalPrimaryTicketShopAlert.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EnableExternalPrimaryTicketShopAlert.Data> {
      public final EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1.Mapper enableExternalPrimaryTicketShopAlert1FieldMapper = new EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1.Mapper();

      @Override
      public EnableExternalPrimaryTicketShopAlert.Data map(ResponseReader reader) {
        // Reads the root field through the payload mapper. The Data constructor rejects a null
        // result.
        final EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1 enableExternalPrimaryTicketShopAlert = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1>() {
          @Override
          public EnableExternalPrimaryTicketShopAlert.EnableExternalPrimaryTicketShopAlert1 read(ResponseReader reader) {
            return enableExternalPrimaryTicketShopAlert1FieldMapper.map(reader);
          }
        });
        return new EnableExternalPrimaryTicketShopAlert.Data(enableExternalPrimaryTicketShopAlert);
      }
    }
  }
}
