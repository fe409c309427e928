/*
 * Defines one GraphQL mutation that sends a single cinema ID to the server and parses the reply
 * into immutable objects. A caller creates the operation with a non-null cinemaId, directly or
 * through Builder. Variables writes that ID as the ID custom type. On the reply, DataMapper reads
 * the top-level object and hands it to AddFavoriteCinemaMapper, which calls ErrorMapper for each
 * entry in the errors list. Each response class has a static FIELDS table that its mapper and
 * marshaller index by position, and caches its toString and hashCode after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Add cinema to favorites
 */
@SuppressWarnings("unused")
public final class AddFavoriteCinemaMutation implements Mutation<AddFavoriteCinemaMutation.Data, AddFavoriteCinemaMutation.Data, AddFavoriteCinemaMutation.Variables> {
  /**
   * Constant operation name shared by all instances; it is the same string as the mutation name
   * inside queryDocument.
   */
  private static final OperationName operation = new OperationName() {
    @Override public String name() {
      return "addFavoriteCinema";
    }
  };

  /**
   * Assigned only in the constructor, so variables() always returns that one instance.
   */
  private final AddFavoriteCinemaMutation.Variables variables;

  /**
   * Returns a fixed identifier for the query text, independent of cinemaId; every instance gives
   * the same value.
   */
  @Override
  public String operationId() {
    return "4f518a30d10cb362e06a0ceb301da0c87859ccf7cbdd6b926ad765df3eb97cbf";
  }

  @Override
  public String queryDocument() {
    // $cinemaId is declared as a non-null ID and placed inside an input object. __typename is
    // selected at both levels because the response constructors require it to be non-null.
    return "mutation addFavoriteCinema($cinemaId: ID!) {\n"
        + "  addFavoriteCinema(input: {cinemaId: $cinemaId}) {\n"
        + "    __typename\n"
        + "    errors {\n"
        + "      __typename\n"
        + "      field\n"
        + "      messages\n"
        + "    }\n"
        + "    cinemaId\n"
        + "  }\n"
        + "}";
  }

  /**
   * A null cinemaId is rejected before Variables is created, so the variables never hold a null
   * ID.
   */
  public AddFavoriteCinemaMutation(String cinemaId) {
    Utils.checkNotNull(cinemaId, "cinemaId == null");
    variables = new AddFavoriteCinemaMutation.Variables(cinemaId);
  }

  @Override
  public AddFavoriteCinemaMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operation;
  }

  @Override
  public ResponseFieldMapper<AddFavoriteCinemaMutation.Data> responseFieldMapper() {
    // A new DataMapper is returned on each call; it is the entry point for the nested read of the
    // reply.
    return new AddFavoriteCinemaMutation.Data.DataMapper();
  }

  @Override
  public AddFavoriteCinemaMutation.Data wrapData(AddFavoriteCinemaMutation.Data data) {
    // The result type equals the data type, so the parsed Data is returned as is.
    return data;
  }

  /**
   * The returned Builder starts with no cinemaId, and build() fails until one is set.
   */
  public static AddFavoriteCinemaMutation.Builder builder() {
    return new AddFavoriteCinemaMutation.Builder();
  }

  /**
   * Mutable holder for the one argument. A later cinemaId call replaces the earlier value, and
   * each build() makes a new operation.
   */
  public static final class Builder {
    private String cinemaId;

    /**
     * Package-private constructor; outside the package, builder() is the only way to get a
     * Builder.
     */
    Builder() {
    }

    public AddFavoriteCinemaMutation.Builder cinemaId(String cinemaId) {
      this.cinemaId = cinemaId;
      return this;
    }

    public AddFavoriteCinemaMutation build() {
      // Same null check and message as the constructor, so both creation paths fail identically on
      // a missing ID.
      Utils.checkNotNull(cinemaId, "cinemaId == null");
      return new AddFavoriteCinemaMutation(cinemaId);
    }
  }

  /**
   * Stores the argument as a field for the marshaller and in a map for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final String cinemaId;

    /**
     * LinkedHashMap keeps the order in which arguments were put; transient leaves the map out of
     * Java serialization.
     */
    private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

    Variables(String cinemaId) {
      this.cinemaId = cinemaId;
      this.variablesMap.put("cinemaId", cinemaId);
    }

    @Override public Map<String, Object> valueMap() {
      // A fresh read-only view on each call, so callers cannot change the argument map through it.
      return Collections.unmodifiableMap(variablesMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // The key cinemaId matches $cinemaId in the query text; the value is written through the
          // ID custom type.
          writer.writeCustom("cinemaId", CustomType.ID, cinemaId);
        }
      };
    }
  }

  /**
   * Data from the response after executing this mutation
   */
  public static class Data implements Operation.Data {
    /**
     * The single top-level field. The nested maps stand for input: {cinemaId: $cinemaId}, where
     * kind "Variable" and variableName "cinemaId" tell the reader to take the value from the
     * variables rather than a literal. The true flag allows a null result.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("addFavoriteCinema", "addFavoriteCinema", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("cinemaId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "cinemaId")
          .build())
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null, as the FIELDS entry permits.
     */
    final AddFavoriteCinemaMutation.AddFavoriteCinema addFavoriteCinema;

    /**
     * These three volatile fields cache toString and hashCode and make a cached value written by
     * one thread visible to others.
     */
    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Data(AddFavoriteCinemaMutation.AddFavoriteCinema addFavoriteCinema) {
      this.addFavoriteCinema = addFavoriteCinema;
    }

    public AddFavoriteCinemaMutation.AddFavoriteCinema addFavoriteCinema() {
      return addFavoriteCinema;
    }

    @Override
    @SuppressWarnings("unused")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // With no result, null is written instead of calling marshaller() on a null payload.
          writer.writeObject(FIELDS[0], addFavoriteCinema != null ? addFavoriteCinema.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once; a later change inside the shared errors list would not appear in the cached
      // text.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "addFavoriteCinema=" + addFavoriteCinema
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddFavoriteCinemaMutation.Data) {
        AddFavoriteCinemaMutation.Data that = (AddFavoriteCinemaMutation.Data) o;
        // Two Data objects that both hold null compare as equal.
        return ((this.addFavoriteCinema == null) ? (that.addFavoriteCinema == null) : this.addFavoriteCinema.equals(that.addFavoriteCinema));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call only. With a null result: h = 1 × 1000003 = 1000003, XOR 0 =
      // 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (addFavoriteCinema == null) ? 0 : addFavoriteCinema.hashCode();
        cachedHashCode = h;
        // Written after the hash value, so any thread that reads the flag as true also reads the
        // finished hash through the volatile fields.
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<AddFavoriteCinemaMutation.Data> {
      /**
       * One child mapper per DataMapper, reused across map calls.
       */
      final AddFavoriteCinemaMutation.AddFavoriteCinema.AddFavoriteCinemaMapper addFavoriteCinemaFieldMapper = new AddFavoriteCinemaMutation.AddFavoriteCinema.AddFavoriteCinemaMapper();

      @Override
      public AddFavoriteCinemaMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader forwards the nested reader to AddFavoriteCinemaMapper, which
        // builds the payload object.
        final AddFavoriteCinemaMutation.AddFavoriteCinema addFavoriteCinema = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AddFavoriteCinemaMutation.AddFavoriteCinema>() {
          @Override
          public AddFavoriteCinemaMutation.AddFavoriteCinema read(ResponseReader reader) {
            return addFavoriteCinemaFieldMapper.map(reader);
          }
        });
        return new AddFavoriteCinemaMutation.Data(addFavoriteCinema);
      }
    }
  }

  /**
   * Mutation payload: the server type name, a non-null list of errors, and the cinema ID the
   * server returns.
   */
  public static class AddFavoriteCinema {
    /**
     * Index 0 is __typename, 1 is errors and 2 is cinemaId. The mapper and marshaller use these
     * positions, and only cinemaId is marked nullable.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
      ResponseField.forCustomType("cinemaId", "cinemaId", null, true, CustomType.ID, Collections.emptyList())
    };

    final String typename;

    final List<AddFavoriteCinemaMutation.Error> errors;

    final String cinemaId;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public AddFavoriteCinema(String typename, List<AddFavoriteCinemaMutation.Error> errors,
        String cinemaId) {
      // A null typename or a null errors list throws here while the reply is being mapped; a null
      // cinemaId is accepted.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
      this.cinemaId = cinemaId;
    }

    public List<AddFavoriteCinemaMutation.Error> errors() {
      // Returns the same list object that was passed in, not a copy.
      return errors;
    }

    public String cinemaId() {
      return cinemaId;
    }

    @SuppressWarnings("unused")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Every list item is cast to Error and marshalled by that Error; a non-Error item would
          // throw ClassCastException.
          writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((AddFavoriteCinemaMutation.Error) item).marshaller());
            }
          });
          // FIELDS[2] was made with forCustomType, so casting it to CustomTypeField is valid and
          // lets the writer apply the ID type.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], cinemaId);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "AddFavoriteCinema{"
          + "__typename=" + typename + ", "
          + "errors=" + errors + ", "
          + "cinemaId=" + cinemaId
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddFavoriteCinemaMutation.AddFavoriteCinema) {
        AddFavoriteCinemaMutation.AddFavoriteCinema that = (AddFavoriteCinemaMutation.AddFavoriteCinema) o;
        // typename and errors need no null guard because the constructor rejects null for both;
        // cinemaId is compared null-safely.
        return this.typename.equals(that.typename)
         && this.errors.equals(that.errors)
         && ((this.cinemaId == null) ? (that.cinemaId == null) : this.cinemaId.equals(that.cinemaId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting at 1, each of typename, errors and cinemaId is folded in by multiplying by
      // 1000003 and XOR-ing its hash. Overflow wraps, and a null cinemaId adds 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        h *= 1000003;
        h ^= (cinemaId == null) ? 0 : cinemaId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class AddFavoriteCinemaMapper implements ResponseFieldMapper<AddFavoriteCinemaMutation.AddFavoriteCinema> {
      /**
       * This ErrorMapper instance serves every item of the errors list.
       */
      final AddFavoriteCinemaMutation.Error.ErrorMapper errorFieldMapper = new AddFavoriteCinemaMutation.Error.ErrorMapper();

      @Override
      public AddFavoriteCinemaMutation.AddFavoriteCinema map(ResponseReader reader) {
        // Values are read by FIELDS position. Missing non-null values surface as an exception from
        // the constructor at the end.
        final String typename = reader.readString(FIELDS[0]);
        // Each item of the list is read as an object and parsed by ErrorMapper into one Error.
        final List<AddFavoriteCinemaMutation.Error> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<AddFavoriteCinemaMutation.Error>() {
          @Override
          public AddFavoriteCinemaMutation.Error read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<AddFavoriteCinemaMutation.Error>() {
              @Override
              public AddFavoriteCinemaMutation.Error read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        // The custom-type read converts the value through the ID type before it is stored.
        final String cinemaId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new AddFavoriteCinemaMutation.AddFavoriteCinema(typename, errors, cinemaId);
      }
    }
  }

  /**
   * One server-side validation entry: an optional field name and its optional list of messages.
   */
  public static class Error {
    /**
     * __typename is the only non-null field; field and messages may be null.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.emptyList())
    };

    final String typename;

    final String field;

    final List<String> messages;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public Error(String typename, String field, List<String> messages) {
      // Only typename is required. field and messages keep whatever was passed in, including null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.field = field;
      this.messages = messages;
    }

    public String field() {
      return field;
    }

    public List<String> messages() {
      return messages;
    }

    @SuppressWarnings("unused")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], field);
          // Each message is written as a string list item.
          writer.writeList(FIELDS[2], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(item);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
          + "__typename=" + typename + ", "
          + "field=" + field + ", "
          + "messages=" + messages
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddFavoriteCinemaMutation.Error) {
        AddFavoriteCinemaMutation.Error that = (AddFavoriteCinemaMutation.Error) o;
        // field and messages are compared null-safely, so two Errors with equal typename and both
        // of those members null are equal.
        return this.typename.equals(that.typename)
         && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
         && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as above: h = 1, then for typename, field and messages multiply by 1000003 and
      // XOR in the hash, with null counted as 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class ErrorMapper implements ResponseFieldMapper<AddFavoriteCinemaMutation.Error> {
      @Override
      public AddFavoriteCinemaMutation.Error map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String field = reader.readString(FIELDS[1]);
        // Each message entry is read as a plain string.
        final List<String> messages = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Created even when field or messages are null, because only typename is checked.
        return new AddFavoriteCinemaMutation.Error(typename, field, messages);
      }
    }
  }
}
