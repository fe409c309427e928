/*
 * Builds a GraphQL mutation that sends a device ID and a registration ID to the server's
 * createDevice field. It reads back only the payload's type name and a list of field-level errors.
 * Both IDs are required, so the constructor and the builder reject nulls, and the variables object
 * exposes them in insertion order and writes them as plain strings. On a response, the top-level
 * Mapper reads the nullable createDevice object, that object's mapper reads the required errors
 * list, and each element goes through the error mapper. The response objects are immutable and
 * lazily cache their string form and hash code.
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
 * Creates device.
 */
public final class SendPushTokenMutation implements Mutation<SendPushTokenMutation.SendPushTokenData, SendPushTokenMutation.SendPushTokenData, Operation.Variables> {
  /**
   * Static, so every instance reports the same operation name object.
   */
  private static final OperationName operationName = new OperationName() {
    @Override public String name() {
      return "sendPushToken";
    }
  };

  /**
   * Assigned once in the constructor, so getVariables and variables() return the same object.
   */
  private final SendPushTokenVariables variables;

  /**
   * mapData returns its argument unchanged, so the parsed data is handed back as is.
   */
  @Override public SendPushTokenData wrapData(SendPushTokenData data) {
    return mapData((SendPushTokenData) data);
  }

  @Override public Operation.Variables variables() {
    return this.getVariables();
  }

  /**
   * Checks deviceId first, so when both are null the reported failure names deviceId.
   */
  public SendPushTokenMutation(String deviceId, String registrationId) {
    Utils.checkNotNull(deviceId, "deviceId == null");
    Utils.checkNotNull(registrationId, "registrationId == null");
    variables = new SendPushTokenVariables(deviceId, registrationId);
  }

  public SendPushTokenVariables getVariables() {
    return variables;
  }

  @Override public ResponseFieldMapper<SendPushTokenData> responseFieldMapper() {
    return new SendPushTokenData.Mapper();
  }

  /**
   * Builder alternative whose setters accept anything and defer the null checks to build.
   */
  public static SendPushTokenBuilder builder() {
    return new SendPushTokenBuilder();
  }

  @Override public OperationName name() {
    return operationName;
  }

  public SendPushTokenData mapData(SendPushTokenData data) {
    return data;
  }

  @Override public String queryDocument() {
    // Declares both variables as non-null Strings and selects only __typename and errors, which is
    // why the payload class has just those two fields.
    return "mutation sendPushToken($deviceId: String!, $registrationId: String!) {\n"
        + "  createDevice(input: {deviceId: $deviceId, registrationId: $registrationId}) {\n"
        + "    __typename\n"
        + "    errors {\n"
        + "      __typename\n"
        + "      field\n"
        + "      messages\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override public String operationId() {
    return "4932862d26a62c4cee5438e225fdc59a5beac62a225b5efcc4fcb4e2a0be0126";
  }

  public static final class SendPushTokenVariables extends Operation.Variables {
    /**
     * LinkedHashMap keeps deviceId before registrationId in valueMap, and transient keeps the map
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String deviceId;

    private final String registrationId;

    SendPushTokenVariables(String deviceId, String registrationId) {
      this.deviceId = deviceId;
      this.registrationId = registrationId;
      valueMap.put("deviceId", deviceId);
      valueMap.put("registrationId", registrationId);
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Written as plain strings to match the String! declarations in the query text.
          writer.writeString("deviceId", SendPushTokenVariables.this.deviceId);
          writer.writeString("registrationId", SendPushTokenVariables.this.registrationId);
        }
      };
    }
  }

  public static class SendPushTokenData implements Operation.Data {
    /**
     * One nullable top-level field, createDevice. Its input object maps each argument to a
     * variable reference, deviceId and registrationId, hence the inner builder sized for two
     * entries.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forObject("createDevice", "createDevice", new UnmodifiableMapBuilder(1)
            .put("input", new UnmodifiableMapBuilder(2)
                .put("deviceId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "deviceId")
                    .build())
                .put("registrationId", new UnmodifiableMapBuilder(2)
                    .put("kind", "Variable")
                    .put("variableName", "registrationId")
                    .build()).build()).build(), true, Collections.emptyList())
    };

    /**
     * Null when the response has no createDevice object.
     */
    final SendPushTokenDevice createDevice;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public SendPushTokenData(SendPushTokenDevice createDevice) {
      this.createDevice = createDevice;
    }

    public SendPushTokenDevice getCreateDevice() {
      return this.createDevice;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // Writes null for a missing payload rather than calling its marshaller.
          writer.writeObject(FIELDS[0], createDevice != null ? createDevice.marshaller() : null);
        }
      };
    }

    /**
     * Built on first call and reused afterwards, which is safe because createDevice is final.
     */
    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "createDevice=" + createDevice
            + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendPushTokenData) {
        SendPushTokenData that = (SendPushTokenData) o;
        return (this.createDevice == null) ? (that.createDevice == null) : this.createDevice.equals(that.createDevice);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        // With a null payload the result is 1 * 1000003 ^ 0 = 1000003. Otherwise the payload's
        // hash is XORed in after the multiply.
        int h = 1;
        h *= 1000003;
        h ^= (createDevice == null) ? 0 : createDevice.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendPushTokenData> {
      /**
       * A single nested mapper, reused for each response this Mapper parses.
       */
      final SendPushTokenDevice.Mapper deviceMapper = new SendPushTokenDevice.Mapper();

      @Override public SendPushTokenData map(ResponseReader reader) {
        // Recurses into the device mapper for the nested object. The field is nullable, so the
        // result may be null.
        final SendPushTokenDevice createDevice = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<SendPushTokenDevice>() {
          @Override public SendPushTokenDevice read(ResponseReader reader) {
            return deviceMapper.map(reader);
          }
        });
        return new SendPushTokenData(createDevice);
      }
    }
  }

  public static class SendPushTokenDevice {
    /**
     * Positional layout used by both the mapper and the marshaller: index 0 is __typename and
     * index 1 is errors, and both are non-null.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };

    final String typename;

    final List<SendPushTokenError> errors;

    private volatile String cachedToString;

    private volatile int cachedHashCode;

    private volatile boolean hashCodeComputed;

    public SendPushTokenDevice(String typename, List<SendPushTokenError> errors) {
      // Both values throw on null, so a payload always carries an errors list, possibly empty.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public List<SendPushTokenError> getErrors() {
      return this.errors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Casts each list element back to SendPushTokenError and writes it through that error's
          // marshaller.
          writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
            @Override public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((SendPushTokenError) value).marshaller());
            }
          });
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreateDevice{"
            + "__typename=" + typename + ", "
            + "errors=" + errors
            + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendPushTokenDevice) {
        SendPushTokenDevice that = (SendPushTokenDevice) o;
        // No null checks are needed, since the constructor guarantees both fields are set.
        return (this.typename.equals(that.typename))
            && (this.errors.equals(that.errors));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Two multiply-then-XOR rounds, one per field, in the same order as equals compares them.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendPushTokenDevice> {
      final SendPushTokenError.Mapper errorMapper = new SendPushTokenError.Mapper();

      @Override public SendPushTokenDevice map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Maps every element of the errors list through the shared errorMapper, one nested object
        // at a time.
        final List<SendPushTokenError> errors = reader.readList(FIELDS[1], new ResponseReader.ListReader<SendPushTokenError>() {
          @Override public SendPushTokenError read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SendPushTokenError>() {
              @Override public SendPushTokenError read(ResponseReader reader) {
                return errorMapper.map(reader);
              }
            });
          }
        });
        return new SendPushTokenDevice(typename, errors);
      }
    }
  }

  public static class SendPushTokenError {
    /**
     * Only __typename is required; field and messages are flagged nullable.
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

    /**
     * Only __typename is validated, so field and messages may be null.
     */
    public SendPushTokenError(String typename, String field, List<String> messages) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.field = field;
      this.messages = messages;
    }

    public String getField() {
      return this.field;
    }

    public List<String> getMessages() {
      return this.messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], field);
          writer.writeList(FIELDS[2], messages, new ResponseWriter.ListWriter() {
            @Override public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each message value is handed to the item writer as a string.
              listItemWriter.writeString(value);
            }
          });
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        cachedToString = "Error{"
            + "__typename=" + typename + ", "
            + "field=" + field + ", "
            + "messages=" + messages
            + "}";
      }
      return cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendPushTokenError) {
        SendPushTokenError that = (SendPushTokenError) o;
        // field and messages use null-safe comparisons because the constructor accepts null for
        // both.
        return (this.typename.equals(that.typename))
            && (this.field == null ? that.field == null : this.field.equals(that.field))
            && (this.messages == null ? that.messages == null : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        // A null messages list adds 0 to the XOR, so it leaves the hash as it stood after the
        // multiply.
        h ^= (messages == null) ? 0 : messages.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendPushTokenError> {
      @Override public SendPushTokenError map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String field = reader.readString(FIELDS[1]);
        // Reads the optional messages list as strings, one per item.
        final List<String> messages = reader.readList(FIELDS[2], new ResponseReader.ListReader<String>() {
          @Override public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new SendPushTokenError(typename, field, messages);
      }
    }
  }

  /**
   * Mutable until build, and each setter returns the builder so calls can be chained.
   */
  public static final class SendPushTokenBuilder {
    private String deviceId;

    private String registrationId;

    SendPushTokenBuilder() {
    }

    public SendPushTokenBuilder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }

    public SendPushTokenBuilder registrationId(String registrationId) {
      this.registrationId = registrationId;
      return this;
    }

    public SendPushTokenMutation build() {
      // Checks deviceId first, so a builder missing both values reports deviceId.
      Utils.checkNotNull(deviceId, "deviceId == null");
      Utils.checkNotNull(registrationId, "registrationId == null");
      return new SendPushTokenMutation(deviceId, registrationId);
    }
  }
}
