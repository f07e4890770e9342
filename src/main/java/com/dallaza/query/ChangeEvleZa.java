/*
 * Defines one GraphQL mutation for the Apollo runtime. It holds the required
 * ChangeTicketAlertsInput as its only variable, supplies the minified query text, operation id and
 * name, and turns response JSON into typed objects. The parse overloads funnel into
 * SimpleOperationResponseParser, which uses the mapper from responseFieldMapper. Data.Mapper reads
 * the nullable changeEvleZa object through ChangeEvleZa1.Mapper, which reads each entry of the
 * nullable errors list through Error.Mapper. The marshaller methods walk the same tree the other
 * way, and both directions address fields by position in each class's responseFields array. Result
 * objects keep final fields plus lazily cached hashCode and toString values.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import type.ChangeTicketAlertsInput;
import type.TicketAlertErrorCode;

public final class ChangeEvleZa
  implements Mutation<ChangeEvleZa.Data, Optional<ChangeEvleZa.Data>, ChangeEvleZa.Variables>
{
  /**
   * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text does not change it.
   */
  public static final String OPERATION_ID = "af1e7ef726b04375aacaadb8650a42975fe62df415fbf40ba250997dc0a7ddbb";
  
  /**
   * Minified once at class load. The selected keys (__typename, errors, code, message) must match
   * the ResponseField arrays below, since the mappers read exactly those keys from the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation ChangeEvleZa($input:ChangeTicketAlertsInput!) {\n  changeEvleZa(input:$input) {\n    __typename\n    errors {\n      __typename\n      code\n      message\n    }\n  }\n}");
  
  /**
   * Single shared instance returned by name(); its string matches the operation name inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName()
   {
    @Override
    public String name()
    {
      return "ChangeEvleZa";
    }
  };
  
  public final ChangeEvleZa.Variables variables;
  
  /**
   * Null is rejected here because Variables does not check it, and Variables.marshaller() calls
   * input.marshaller() when the request body is built.
   */
  public ChangeEvleZa(ChangeTicketAlertsInput input)
  {
    Utils.checkNotNull(input, "input == null");
    this.variables = new ChangeEvleZa.Variables(input);
  }
  
  public static ChangeEvleZa.Builder builder()
  {
    return new ChangeEvleZa.Builder();
  }
  
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters)
  {
    // Builds the request body through the library composer with this operation's variables and the
    // given adapters; the no-argument overload below passes the same two flags with
    // ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }
  
  @Override
  public OperationName name()
  {
    return OPERATION_NAME;
  }
  
  @Override
  public Response<Optional<ChangeEvleZa.Data>> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters)
    throws IOException
  {
    // Every parse overload ends here; the library parser reads the JSON and builds Data through
    // the mapper returned by responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }
  
  @Override
  public String queryDocument()
  {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public ResponseFieldMapper<ChangeEvleZa.Data> responseFieldMapper()
  {
    // Returns a fresh mapper on each call, and each one builds its own nested ChangeEvleZa1 and
    // Error mappers as fields.
    return new ChangeEvleZa.Data.Mapper();
  }
  
  @Override
  public ByteString composeRequestBody()
  {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public Response<Optional<ChangeEvleZa.Data>> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters)
    throws IOException
  {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so in-memory bytes take the
    // same parse path as streamed input.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }
  
  @Override
  public ChangeEvleZa.Variables variables()
  {
    return this.variables;
  }
  
  @Override
  public Optional<ChangeEvleZa.Data> wrapData(ChangeEvleZa.Data data)
  {
    // A null data object becomes an absent Optional rather than a null reference.
    return Optional.fromNullable(data);
  }
  
  @Override
  public Response<Optional<ChangeEvleZa.Data>> parse(BufferedSource source)
    throws IOException
  {
    // Uses ScalarTypeAdapters.DEFAULT; parse(ByteString) below does the same, then goes through
    // the Buffer copy in the ByteString overload above.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public Response<Optional<ChangeEvleZa.Data>> parse(ByteString byteString)
    throws IOException
  {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }
  
  @Override
  public String operationId()
  {
    return OPERATION_ID;
  }
  
  public static final class Builder
  {
  }
  
  /**
   * Typed form of the changeEvleZa response object: a required __typename plus an errors list held
   * as an Optional, so a null list (absent) stays distinct from an empty list (present).
   */
  public static class ChangeEvleZa1
  {
    /**
     * Index 0 is __typename, which is marked required, and index 1 is errors, which is marked
     * optional. marshaller() and Mapper.map() both use these indexes, so reordering the array
     * needs matching changes there.
     */
    public static final ResponseField[] responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("errors", "errors", null, true, Collections.emptyList()) };
    /**
     * These caches are transient, so they are not serialized. hashCodeMemoized is written after
     * cachedHashCode, and because both are volatile, a thread that reads true also sees the stored
     * hash.
     */
    public volatile transient String cachedToString;
    public volatile transient int cachedHashCode;
    public volatile transient boolean hashCodeMemoized;
    public final Optional<List<ChangeEvleZa.Error>> errors;
    public final String typename;
    
    public ChangeEvleZa1(String typename, List<ChangeEvleZa.Error> errors)
    {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.errors = Optional.fromNullable(errors);
    }
    
    @Override
    public boolean equals(Object o)
    {
      boolean equal = true;
      if (o == this) {
        return true;
      }
      if ((o instanceof ChangeEvleZa1))
      {
        ChangeEvleZa1 that = (ChangeEvleZa1)o;
        // Compares the Optional wrappers, so the result for errors rests on how Optional and the
        // contained list define equality.
        if ((!this.typename.equals(that.typename)) || (!this.errors.equals(that.errors))) {
          equal = false;
        }
        return equal;
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.hashCodeMemoized)
      {
        // Mixes the two field hashes by XOR and multiplication, and int overflow wraps silently.
        // The same two fields feed equals, so equal objects get equal hashes.
        this.cachedHashCode = ((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.errors.hashCode());
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }
    
    @Override
    public String toString()
    {
      // Built once from the field values; a concurrent second build reads the same final fields
      // and so yields an equal string.
      if (this.cachedToString == null)
      {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ChangeEvleZa1{__typename=");
        stringBuilder.append(this.typename);
        stringBuilder.append(", errors=");
        stringBuilder.append(this.errors);
        stringBuilder.append("}");
        this.cachedToString = stringBuilder.toString();
      }
      return this.cachedToString;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(ChangeEvleZa.ChangeEvleZa1.responseFields[0], ChangeEvleZa.ChangeEvleZa1.this.typename);
          // Writes null for an absent errors list; otherwise the ListWriter below marshals each
          // item with its own Error marshaller, in list order.
          writer.writeList(ChangeEvleZa.ChangeEvleZa1.responseFields[1], ChangeEvleZa.ChangeEvleZa1.this.errors.isPresent() ? ChangeEvleZa.ChangeEvleZa1.this.errors.get() : null, new ResponseWriter.ListWriter()
          {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter)
            {
              for (Object item : items) {
                // Items arrive untyped, so each is cast to Error; an item of any other type would
                // throw ClassCastException.
                listItemWriter.writeObject(((ChangeEvleZa.Error)item).marshaller());
              }
            }
          });
        }
      };
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<ChangeEvleZa.ChangeEvleZa1>
    {
      /**
       * Created once per Mapper and reused for every error entry read through it.
       */
      public final ChangeEvleZa.Error.Mapper errorFieldMapper = new ChangeEvleZa.Error.Mapper();
      
      public Mapper() {}
      
      @Override
      public ChangeEvleZa.ChangeEvleZa1 map(ResponseReader reader)
      {
        // Reads in responseFields order. The ListReader below runs once per list element and hands
        // each element's object reader to errorFieldMapper.
        String typename = reader.readString(ChangeEvleZa.ChangeEvleZa1.responseFields[0]);
        List<ChangeEvleZa.Error> errors = reader.readList(ChangeEvleZa.ChangeEvleZa1.responseFields[1], new ResponseReader.ListReader<ChangeEvleZa.Error>()
        {
          @Override
          public ChangeEvleZa.Error read(ResponseReader.ListItemReader listItemReader)
          {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ChangeEvleZa.Error>()
            {
              @Override
              public ChangeEvleZa.Error read(ResponseReader errorReader)
              {
                return ChangeEvleZa.ChangeEvleZa1.Mapper.this.errorFieldMapper.map(errorReader);
              }
            });
          }
        });
        return new ChangeEvleZa.ChangeEvleZa1(typename, errors);
      }
    }
  }
  
  public static class Data
    implements Operation.Data
  {
    /**
     * One nullable object field whose argument map marks its input argument as the operation
     * variable named input. The double-brace block creates an anonymous LinkedHashMap subclass,
     * fills it in its initializer and then wraps it read-only.
     */
    public static final ResponseField[] $responseFields = { ResponseField.forObject("changeEvleZa", "changeEvleZa", Collections.unmodifiableMap(new LinkedHashMap(1)
    {
      {
        LinkedHashMap variableMap = new LinkedHashMap(2);
        variableMap.put("kind", "Variable");
        variableMap.put("variableName", "input");
        put("input", Collections.unmodifiableMap(variableMap));
      }
    }), true, Collections.emptyList()) };
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public volatile transient String $toString;
    public final Optional<ChangeEvleZa.ChangeEvleZa1> changeEvleZa;
    
    public Data(ChangeEvleZa.ChangeEvleZa1 changeEvleZa)
    {
      // A null changeEvleZa, which the nullable field allows, is stored as absent.
      this.changeEvleZa = Optional.fromNullable(changeEvleZa);
    }
    
    public Optional<ChangeEvleZa.ChangeEvleZa1> changeEvleZa()
    {
      return this.changeEvleZa;
    }
    
    @Override
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if ((o instanceof Data))
      {
        Data that = (Data)o;
        return this.changeEvleZa.equals(that.changeEvleZa);
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.$hashCodeMemoized)
      {
        // With only one field, the seed is XORed with that field's hash directly and there is no
        // multiply step.
        this.$hashCode = (0xF4243 ^ this.changeEvleZa.hashCode());
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          // Writes null when changeEvleZa is absent; otherwise it delegates to the nested object's
          // own marshaller.
          writer.writeObject(ChangeEvleZa.Data.$responseFields[0], ChangeEvleZa.Data.this.changeEvleZa.isPresent() ? ChangeEvleZa.Data.this.changeEvleZa.get().marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString()
    {
      if (this.$toString == null)
      {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Data{changeEvleZa=");
        stringBuilder.append(this.changeEvleZa);
        stringBuilder.append("}");
        this.$toString = stringBuilder.toString();
      }
      return this.$toString;
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<ChangeEvleZa.Data>
    {
      public final ChangeEvleZa.ChangeEvleZa1.Mapper changeEvleZa1FieldMapper = new ChangeEvleZa.ChangeEvleZa1.Mapper();
      
      public Mapper() {}
      
      @Override
      public ChangeEvleZa.Data map(ResponseReader reader)
      {
        // The ObjectReader passes the nested reader for changeEvleZa to the shared ChangeEvleZa1
        // mapper held in this Mapper.
        ChangeEvleZa.ChangeEvleZa1 changeEvleZa = reader.readObject(ChangeEvleZa.Data.$responseFields[0], new ResponseReader.ObjectReader<ChangeEvleZa.ChangeEvleZa1>()
        {
          @Override
          public ChangeEvleZa.ChangeEvleZa1 read(ResponseReader fieldReader)
          {
            return ChangeEvleZa.Data.Mapper.this.changeEvleZa1FieldMapper.map(fieldReader);
          }
        });
        return new ChangeEvleZa.Data(changeEvleZa);
      }
    }
  }
  
  public static class Error
  {
    /**
     * Indexes 0 to 2 are __typename, code and message. code is declared as a string field here and
     * is converted to and from TicketAlertErrorCode in the mapper and marshaller.
     */
    public static final ResponseField[] responseFields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("code", "code", null, true, Collections.emptyList()), ResponseField.forString("message", "message", null, true, Collections.emptyList()) };
    public final Optional<TicketAlertErrorCode> code;
    public volatile transient String cachedToString;
    public volatile transient int cachedHashCode;
    public volatile transient boolean hashCodeMemoized;
    public final Optional<String> message;
    public final String typename;
    
    public Error(String typename, TicketAlertErrorCode code, String message)
    {
      // Same rule as ChangeEvleZa1: typename is required, while code and message may be null
      // and become absent.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.code = Optional.fromNullable(code);
      this.message = Optional.fromNullable(message);
    }
    
    @Override
    public boolean equals(Object o)
    {
      boolean equal = true;
      if (o == this) {
        return true;
      }
      if ((o instanceof Error))
      {
        Error that = (Error)o;
        if ((!this.typename.equals(that.typename)) || (!this.code.equals(that.code)) || (!this.message.equals(that.message))) {
          equal = false;
        }
        return equal;
      }
      return false;
    }
    
    @Override
    public int hashCode()
    {
      if (!this.hashCodeMemoized)
      {
        // Uses the same scheme as ChangeEvleZa1, extended to three fields: each step multiplies by
        // 1000003 and XORs in the next hash, in the order typename, code, message.
        this.cachedHashCode = (((this.typename.hashCode() ^ 0xF4243) * 1000003 ^ this.code.hashCode()) * 1000003 ^ this.message.hashCode());
        this.hashCodeMemoized = true;
      }
      return this.cachedHashCode;
    }
    
    @Override
    public String toString()
    {
      if (this.cachedToString == null)
      {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Error{__typename=");
        stringBuilder.append(this.typename);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", message=");
        stringBuilder.append(this.message);
        stringBuilder.append("}");
        this.cachedToString = stringBuilder.toString();
      }
      return this.cachedToString;
    }
    
    public ResponseFieldMarshaller marshaller()
    {
      return new ResponseFieldMarshaller()
      {
        @Override
        public void marshal(ResponseWriter writer)
        {
          writer.writeString(ChangeEvleZa.Error.responseFields[0], ChangeEvleZa.Error.this.typename);
          // Writes the enum's rawValue string for a present code, or null when it is absent.
          writer.writeString(ChangeEvleZa.Error.responseFields[1], ChangeEvleZa.Error.this.code.isPresent() ? ChangeEvleZa.Error.this.code.get().rawValue() : null);
          writer.writeString(ChangeEvleZa.Error.responseFields[2], ChangeEvleZa.Error.this.message.isPresent() ? ChangeEvleZa.Error.this.message.get() : null);
        }
      };
    }
    
    public static final class Mapper
      implements ResponseFieldMapper<ChangeEvleZa.Error>
    {
      public Mapper() {}
      
      @Override
      public ChangeEvleZa.Error map(ResponseReader reader)
      {
        String typename = reader.readString(ChangeEvleZa.Error.responseFields[0]);
        // Converts through TicketAlertErrorCode.safeValueOf only for a non-null string; a null
        // code stays null and becomes absent in the constructor.
        String codeValue = reader.readString(ChangeEvleZa.Error.responseFields[1]);
        TicketAlertErrorCode code;
        if (codeValue != null) {
          code = TicketAlertErrorCode.safeValueOf(codeValue);
        } else {
          code = null;
        }
        // message is read last, after code, which keeps the reads in responseFields order.
        return new ChangeEvleZa.Error(typename, code, reader.readString(ChangeEvleZa.Error.responseFields[2]));
      }
    }
  }
  
  /**
   * Holds the single operation variable in two forms: the typed input used by marshaller() and a
   * name-keyed map returned by valueMap().
   */
  public static final class Variables
    extends Operation.Variables
  {
    /**
     * The key put into this map is input, the same name as $input in QUERY_DOCUMENT; outside this
     * class the map is reachable only through a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap();
    public final ChangeTicketAlertsInput input;
    
    public Variables(ChangeTicketAlertsInput input)
    {
      // There is no null check here; the outer ChangeEvleZa constructor performs it before it
      // creates Variables.
      this.input = input;
      this.valueMap.put("input", input);
    }
    
    public ChangeTicketAlertsInput input()
    {
      return this.input;
    }
    
    @Override
    public InputFieldMarshaller marshaller()
    {
      return new InputFieldMarshaller()
      {
        @Override
        public void marshal(InputFieldWriter writer)
          throws IOException
        {
          // Delegates to the input type's own marshaller under the key input, so
          // ChangeTicketAlertsInput defines the JSON shape of the variable.
          writer.writeObject("input", ChangeEvleZa.Variables.this.input.marshaller());
        }
      };
    }
    
    @Override
    public Map<String, Object> valueMap()
    {
      // Returns an unmodifiable view backed by the live map rather than a copy.
      return Collections.unmodifiableMap(this.valueMap);
    }
  }
}
