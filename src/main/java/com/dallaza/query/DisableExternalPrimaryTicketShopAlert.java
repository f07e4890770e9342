/*
 * Describes one GraphQL mutation that disables an external primary ticket-shop alert, and converts
 * its JSON response into immutable Java objects. A caller builds the operation from a non-null
 * input; Variables holds that input and writes it into the request body next to the minified query
 * document. On the way back, SimpleOperationResponseParser reads the response through Data.Mapper,
 * which passes the reader down to the payload, alert, fragment and error mappers in turn. Each
 * response class pairs a static ResponseField table with a marshaller that writes the same fields
 * back out, and caches its toString and hashCode because all of its fields are final.
 */
package com.dallaza.query;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.apollographql.apollo.api.internal.Utils;

import fragment.ExternalPrimaryTicketShopAlert;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.DisablePrimaryExternalTicketShopAlertInput;
import type.ExternalPrimaryTicketShopAlertErrorCode;

/**
 * The three type arguments set the shape of the operation: parsing produces Data, wrapData wraps
 * it as Optional<Data>, and the request carries Variables.
 */
public final class DisableExternalPrimaryTicketShopAlert implements Mutation<DisableExternalPrimaryTicketShopAlert.Data, Optional<DisableExternalPrimaryTicketShopAlert.Data>, DisableExternalPrimaryTicketShopAlert.Variables> {
  /**
   * Fixed identifier returned by operationId(); it has to stay paired with the document text
   * below.
   */
  public static final String OPERATION_ID = "45f0de1fa5af9ffb269eaa40b16f9c6b6b06d9a1aac5bb84aff5139b0e140f21";

  /**
   * Minified once, when the class is initialised. Both fragment definitions must stay in the
   * document, because the alert fragment spreads ExternalPrimaryTicketShop, and GraphQL rejects a
   * spread fragment that is not defined.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DisableExternalPrimaryTicketShopAlert($input: DisablePrimaryExternalTicketShopAlertInput!) {\n"
        + "  disableExternalPrimaryTicketShopAlert(input: $input) {\n"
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
   * A single shared instance, so name() hands back the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DisableExternalPrimaryTicketShopAlert";
    }
  };

  /**
   * Built only by the constructor, and therefore always wraps an input that has passed the null
   * check.
   */
  public final DisableExternalPrimaryTicketShopAlert.Variables variables;

  public DisableExternalPrimaryTicketShopAlert(DisablePrimaryExternalTicketShopAlertInput input) {
    // The null check happens here rather than in Variables, so this is the point where a missing
    // input fails, before any request body is composed.
    Utils.checkNotNull(input, "input == null");
    variables = new DisableExternalPrimaryTicketShopAlert.Variables(input);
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
  public DisableExternalPrimaryTicketShopAlert.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DisableExternalPrimaryTicketShopAlert.Data> responseFieldMapper() {
    return new DisableExternalPrimaryTicketShopAlert.Data.Mapper();
  }

  /**
   * Called by the response parser on the mapped data. A null Data, such as a response that carries
   * only errors, becomes an absent Optional instead of null.
   */
  @Override
  public Optional<DisableExternalPrimaryTicketShopAlert.Data> wrapData(DisableExternalPrimaryTicketShopAlert.Data data) {
    return Optional.fromNullable(data);
  }

  @Override
  public ByteString composeRequestBody() {
    // The flags are false for automatic persisted queries and true for including the query
    // document, so the body sends the full text of QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<DisableExternalPrimaryTicketShopAlert.Data>> parse(ByteString byteString) throws IOException {
    // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT and then pass through the
    // same chain, ending in the BufferedSource version.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<DisableExternalPrimaryTicketShopAlert.Data>> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so a single parsing path
    // handles both input forms.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Optional<DisableExternalPrimaryTicketShopAlert.Data>> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Optional<DisableExternalPrimaryTicketShopAlert.Data>> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser drives responseFieldMapper() and wrapData() on this operation to build the
    // Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static DisableExternalPrimaryTicketShopAlert.Builder builder() {
    return new DisableExternalPrimaryTicketShopAlert.Builder();
  }

  public static final class Builder {
  }

  /**
   * Root of the response tree; it holds the single mutation payload field.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields;

    static {
      // The mutation's "input" argument is bound to the $input variable.
      Map<String, Object> arguments = new LinkedHashMap<>(1);
      // Map of kind "Variable" and variableName "input". The reader resolves this against
      // Variables.valueMap instead of a literal value.
      Map<String, Object> variable = new LinkedHashMap<>(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "input");
      arguments.put("input", Collections.unmodifiableMap(variable));
      // The fourth argument is false, so the payload is non-optional; the constructor enforces the
      // same rule with checkNotNull.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("disableExternalPrimaryTicketShopAlert", "disableExternalPrimaryTicketShopAlert", Collections.unmodifiableMap(arguments), false, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1 disableExternalPrimaryTicketShopAlert;

    /**
     * Cached output of toString. It is volatile so that other threads see the cached string once
     * it is set; two racing first calls build the same string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Marks $hashCode as valid. This is needed because 0 could itself be a real hash value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1 disableExternalPrimaryTicketShopAlert) {
      this.disableExternalPrimaryTicketShopAlert = Utils.checkNotNull(disableExternalPrimaryTicketShopAlert, "disableExternalPrimaryTicketShopAlert == null");
    }

    public DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1 disableExternalPrimaryTicketShopAlert() {
      return disableExternalPrimaryTicketShopAlert;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Hands the payload's own marshaller to the writer, so writing out the JSON follows the
          // same nesting as reading it in.
          writer.writeObject($responseFields[0], disableExternalPrimaryTicketShopAlert.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused, which is valid because the field is final.
      if ($toString == null) {
        $toString = "Data{"
          + "disableExternalPrimaryTicketShopAlert=" + disableExternalPrimaryTicketShopAlert
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares the payload only. A subclass instance can compare equal because the check uses
      // instanceof.
      if (o instanceof DisableExternalPrimaryTicketShopAlert.Data) {
        DisableExternalPrimaryTicketShopAlert.Data that = (DisableExternalPrimaryTicketShopAlert.Data) o;
        return this.disableExternalPrimaryTicketShopAlert.equals(that.disableExternalPrimaryTicketShopAlert);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For one field the result is 1000003 ^ payloadHash; with payloadHash 5 that gives 1000003
        // ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= disableExternalPrimaryTicketShopAlert.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DisableExternalPrimaryTicketShopAlert.Data> {
      /**
       * Created once for each Data.Mapper and reused for every map call.
       */
      public final DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1.Mapper disableExternalPrimaryTicketShopAlert1FieldMapper = new DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1.Mapper();

      @Override
      public DisableExternalPrimaryTicketShopAlert.Data map(ResponseReader reader) {
        // Reads the nested object with the payload mapper, which is given a reader positioned
        // inside that object.
        final DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1 disableExternalPrimaryTicketShopAlert = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1>() {
          @Override
          public DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1 read(ResponseReader reader) {
            return disableExternalPrimaryTicketShopAlert1FieldMapper.map(reader);
          }
        });
        return new DisableExternalPrimaryTicketShopAlert.Data(disableExternalPrimaryTicketShopAlert);
      }
    }
  }

  /**
   * Mutation payload: a type name, an optional alert and a non-null list of error entries.
   */
  public static class DisableExternalPrimaryTicketShopAlert1 {
    /**
     * The array index order is the order the mapper reads in and the marshaller writes in. Only
     * alert is marked optional (true); __typename and errors are required.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("alert", "alert", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Absent when the response has a null alert, which the constructor converts through
     * Optional.fromNullable.
     */
    public final Optional<DisableExternalPrimaryTicketShopAlert.Alert> alert;

    public final List<DisableExternalPrimaryTicketShopAlert.Error> errors;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public DisableExternalPrimaryTicketShopAlert1(String typename,
        DisableExternalPrimaryTicketShopAlert.Alert alert,
        List<DisableExternalPrimaryTicketShopAlert.Error> errors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.alert = Optional.fromNullable(alert);
      // An empty list is accepted, but a null list throws, so the response must always include
      // errors.
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // An absent alert is written as a null object, so the key stays in the output.
          writer.writeObject(responseFields[1], alert.isPresent() ? alert.get().marshaller() : null);
          writer.writeList(responseFields[2], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the writer callback is cast back to Error; every element is
              // written with its own marshaller.
              for (DisableExternalPrimaryTicketShopAlert.Error $item : (List<DisableExternalPrimaryTicketShopAlert.Error>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Lazily caches the text, which includes the alert's and each error's own toString.
      if (cachedToString == null) {
        cachedToString = "DisableExternalPrimaryTicketShopAlert1{"
          + "__typename=" + typename + ", "
          + "alert=" + alert + ", "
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
      if (o instanceof DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1) {
        DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1 that = (DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1) o;
        // All three fields must match. The Optional and List comparisons compare their contents,
        // not their identity.
        return this.typename.equals(that.typename)
         && this.alert.equals(that.alert)
         && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Each field first multiplies the running value by 1000003 and then XORs in its hash, and
        // int overflow wraps. With hashes 1, 2, 3 the steps are 1000003^1=1000002, then
        // 1000002*1000003 wrapped, ^2, then again *1000003, ^3.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= alert.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1> {
      /**
       * The child mappers are created once for each payload mapper and shared across the list
       * items.
       */
      public final DisableExternalPrimaryTicketShopAlert.Alert.Mapper alertFieldMapper = new DisableExternalPrimaryTicketShopAlert.Alert.Mapper();

      public final DisableExternalPrimaryTicketShopAlert.Error.Mapper errorFieldMapper = new DisableExternalPrimaryTicketShopAlert.Error.Mapper();

      @Override
      public DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1 map(ResponseReader reader) {
        // Fields are read in the same order as the responseFields indices.
        final String typename = reader.readString(responseFields[0]);
        final DisableExternalPrimaryTicketShopAlert.Alert alert = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<DisableExternalPrimaryTicketShopAlert.Alert>() {
          @Override
          public DisableExternalPrimaryTicketShopAlert.Alert read(ResponseReader reader) {
            return alertFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object and handed to the error mapper. A null list result
        // makes the constructor throw.
        final List<DisableExternalPrimaryTicketShopAlert.Error> errors = reader.readList(responseFields[2], new ResponseReader.ListReader<DisableExternalPrimaryTicketShopAlert.Error>() {
          @Override
          public DisableExternalPrimaryTicketShopAlert.Error read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<DisableExternalPrimaryTicketShopAlert.Error>() {
              @Override
              public DisableExternalPrimaryTicketShopAlert.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new DisableExternalPrimaryTicketShopAlert.DisableExternalPrimaryTicketShopAlert1(typename, alert, errors);
      }
    }
  }

  /**
   * Alert wrapper whose fields all come from the ExternalPrimaryTicketShopAlert fragment, kept
   * inside Fragments.
   */
  public static class Alert {
    /**
     * The mapper reads and the marshaller writes only index 0; the fragment's fields are handled
     * through Fragments instead.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    /**
     * Non-null, so an alert in the response must always map to a complete fragment.
     */
    public final DisableExternalPrimaryTicketShopAlert.Alert.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Alert(String typename, DisableExternalPrimaryTicketShopAlert.Alert.Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Writes the fragment's fields into this same writer, which keeps them flat in the alert
          // object rather than nesting them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Alert{"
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
      if (o instanceof DisableExternalPrimaryTicketShopAlert.Alert) {
        DisableExternalPrimaryTicketShopAlert.Alert that = (DisableExternalPrimaryTicketShopAlert.Alert) o;
        return this.typename.equals(that.typename)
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
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DisableExternalPrimaryTicketShopAlert.Alert> {
      public final DisableExternalPrimaryTicketShopAlert.Alert.Fragments.Mapper fragmentsFieldMapper = new DisableExternalPrimaryTicketShopAlert.Alert.Fragments.Mapper();

      @Override
      public DisableExternalPrimaryTicketShopAlert.Alert map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // Passes the same reader, not a nested one, because the fragment's fields sit directly in
        // the alert's JSON object.
        final DisableExternalPrimaryTicketShopAlert.Alert.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new DisableExternalPrimaryTicketShopAlert.Alert(typename, fragments);
      }
    }

    /**
     * Holds the parsed fragment for one alert, kept apart so that it can be marshalled and
     * compared on its own.
     */
    public static class Fragments {
      public final ExternalPrimaryTicketShopAlert externalPrimaryTicketShopAlert;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(ExternalPrimaryTicketShopAlert externalPrimaryTicketShopAlert) {
        this.externalPrimaryTicketShopAlert = Utils.checkNotNull(externalPrimaryTicketShopAlert, "externalPrimaryTicketShopAlert == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the fragment's fields at the current level of the object.
            writer.writeFragment(externalPrimaryTicketShopAlert.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "externalPrimaryTicketShopAlert=" + externalPrimaryTicketShopAlert
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DisableExternalPrimaryTicketShopAlert.Alert.Fragments) {
          DisableExternalPrimaryTicketShopAlert.Alert.Fragments that = (DisableExternalPrimaryTicketShopAlert.Alert.Fragments) o;
          return this.externalPrimaryTicketShopAlert.equals(that.externalPrimaryTicketShopAlert);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= externalPrimaryTicketShopAlert.hashCode();
          cachedHashCode = h;
          hashCodeMemoized = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<DisableExternalPrimaryTicketShopAlert.Alert.Fragments> {
        /**
         * Fragment field keyed on __typename, which readFragment uses to read the fragment from
         * the enclosing object.
         */
        public static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ExternalPrimaryTicketShopAlert.Mapper externalPrimaryTicketShopAlertFieldMapper = new ExternalPrimaryTicketShopAlert.Mapper();

        @Override
        public DisableExternalPrimaryTicketShopAlert.Alert.Fragments map(ResponseReader reader) {
          // The fragment mapper receives a reader over the same alert object, and the result must
          // be non-null because the Fragments constructor checks it.
          final ExternalPrimaryTicketShopAlert externalPrimaryTicketShopAlert = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<ExternalPrimaryTicketShopAlert>() {
            @Override
            public ExternalPrimaryTicketShopAlert read(ResponseReader reader) {
              return externalPrimaryTicketShopAlertFieldMapper.map(reader);
            }
          });
          return new DisableExternalPrimaryTicketShopAlert.Alert.Fragments(externalPrimaryTicketShopAlert);
        }
      }
    }
  }

  /**
   * One mutation error: its type name and its error code as an enum.
   */
  public static class Error {
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final ExternalPrimaryTicketShopAlertErrorCode code;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeMemoized;

    public Error(String typename, ExternalPrimaryTicketShopAlertErrorCode code) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // Writes the code as its raw string value, which mirrors the safeValueOf conversion in
          // the mapper.
          writer.writeString(responseFields[1], code.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
          + "__typename=" + typename + ", "
          + "code=" + code
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisableExternalPrimaryTicketShopAlert.Error) {
        DisableExternalPrimaryTicketShopAlert.Error that = (DisableExternalPrimaryTicketShopAlert.Error) o;
        return this.typename.equals(that.typename)
         && this.code.equals(that.code);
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
        h ^= code.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DisableExternalPrimaryTicketShopAlert.Error> {
      @Override
      public DisableExternalPrimaryTicketShopAlert.Error map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        final String codeStr = reader.readString(responseFields[1]);
        // The string is converted through the enum's safeValueOf. A missing code stays null here,
        // and the constructor then throws on it.
        final ExternalPrimaryTicketShopAlertErrorCode code = codeStr != null ? ExternalPrimaryTicketShopAlertErrorCode.safeValueOf(codeStr) : null;
        return new DisableExternalPrimaryTicketShopAlert.Error(typename, code);
      }
    }
  }

  /**
   * Request variables. The single input is exposed as a field, as a map entry and through the
   * marshaller.
   */
  public static final class Variables extends Operation.Variables {
    public final DisablePrimaryExternalTicketShopAlertInput input;

    /**
     * Insertion order keeps "input" first. The field is transient, so the map is excluded from
     * Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(DisablePrimaryExternalTicketShopAlertInput input) {
      this.input = input;
      // The key must match variableName "input" in Data's argument map, or the argument cannot be
      // resolved.
      this.valueMap.put("input", input);
    }

    public DisablePrimaryExternalTicketShopAlertInput input() {
      return this.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the backing map, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the "input" key, using the marshaller the input type
          // provides.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
