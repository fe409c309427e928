/*
 * Defines an Apollo GraphQL mutation that posts a token and provider name to register, and models
 * its reply as a possible token plus a list of per-field errors. An instance is made through the
 * constructor or the builder, which both demand non-null token and provider; SignUpVariables keeps
 * them and its marshaller emits them as the $token and $provider inputs named in queryDocument.
 * The response is decoded by SignUpDataMapper, which reads the one root object with
 * SignUpPayloadMapper, which reads each errors element with SignUpErrorMapper. Every response
 * class can write itself back through a marshaller that follows its fields array order, and
 * memoizes toString and hashCode.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SignUpKinohodSocialMutation implements Mutation<SignUpKinohodSocialMutation.SignUpData, SignUpKinohodSocialMutation.SignUpData, Operation.Variables> {
  /**
   * Constant name returned by name(); it equals the mutation name written in queryDocument.
   */
  private static final OperationName operationName = new OperationName() {
    public String name() {
      return "signUpKinohodSocial";
    }
  };

  private final SignUpVariables variables;

  /**
   * Validation runs before SignUpVariables is created, so no instance exists with a null token or
   * provider.
   */
  public SignUpKinohodSocialMutation(String token, String provider) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(provider, "provider == null");
    variables = new SignUpVariables(token, provider);
  }

  @Override
  public String operationId() {
    return "5aeadec260b40943ff7addd3410a04b9756d9807cad0944c91275794015dac38";
  }

  /**
   * Both variables are declared as non-null String; the selection set must keep matching the
   * fields arrays of SignUpData, SignUpPayload and SignUpError, since their mappers read by array
   * index.
   */
  @Override
  public String queryDocument() {
    return "mutation signUpKinohodSocial($token: String!, $provider: String!) {\n"
        + "  signUpKinohodSocial(input: {token: $token, provider: $provider}) {\n"
        + "    __typename\n"
        + "    token\n"
        + "    errors {\n"
        + "      __typename\n"
        + "      field\n"
        + "      messages\n"
        + "    }\n"
        + "  }\n"
        + "}";
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public SignUpVariables getVariables() {
    return variables;
  }

  /**
   * Returns the same SignUpVariables object, typed as the interface's general Variables.
   */
  @Override
  public Operation.Variables variables() {
    return getVariables();
  }

  /**
   * Creates a new root mapper per call, which in turn builds its payload and error mappers.
   */
  @Override
  public ResponseFieldMapper<SignUpData> responseFieldMapper() {
    return new SignUpData.SignUpDataMapper();
  }

  public SignUpData toData(SignUpData data) {
    return data;
  }

  /**
   * Input and output data types are identical, so the data passes through unchanged.
   */
  @Override
  public SignUpData wrapData(SignUpData data) {
    return toData((SignUpData) data);
  }

  public static SignUpBuilder builder() {
    return new SignUpBuilder();
  }

  /**
   * Setters store whatever they are given, null included; only build checks token and provider
   * before calling the constructor.
   */
  public static final class SignUpBuilder {
    private String token;

    private String provider;

    SignUpBuilder() {
    }

    public SignUpBuilder setToken(String token) {
      this.token = token;
      return this;
    }

    public SignUpBuilder setProvider(String provider) {
      this.provider = provider;
      return this;
    }

    public SignUpKinohodSocialMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(provider, "provider == null");
      return new SignUpKinohodSocialMutation(token, provider);
    }
  }

  /**
   * Keeps token and provider twice: as fields for the input marshaller and in an insertion-ordered
   * map for valueMap, both with token first.
   */
  public static final class SignUpVariables extends Operation.Variables {
    private final String token;

    private final String provider;

    /**
     * Populated only in the constructor; transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    SignUpVariables(String token, String provider) {
      this.token = token;
      this.provider = provider;
      this.valueMap.put("token", token);
      this.valueMap.put("provider", provider);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so the request variables cannot be modified through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Emits both values as String inputs named to match the $token and $provider declarations.
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeString("provider", provider);
        }
      };
    }
  }

  /**
   * Top level of the reply: a single nullable object field carrying the payload.
   */
  public static class SignUpData implements Operation.Data {
    /**
     * The nested arguments map binds input.token and input.provider to the operation variables of
     * the same names; true marks the field as nullable.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("signUpKinohodSocial", "signUpKinohodSocial", new UnmodifiableMapBuilder(1)
        .put("input", new UnmodifiableMapBuilder(2)
            .put("token", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "token")
                .build())
            .put("provider", new UnmodifiableMapBuilder(2)
                .put("kind", "Variable")
                .put("variableName", "provider")
                .build())
            .build())
        .build(), true, Collections.emptyList())
    };

    final SignUpPayload payload;

    /**
     * Memoized on first use; because the source fields are final, concurrent first calls compute
     * the same value, and volatile publishes it to other threads.
     */
    private volatile String toStringCache;

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    public SignUpData(SignUpPayload payload) {
      this.payload = payload;
    }

    public SignUpPayload getPayload() {
      return payload;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written out as a null object.
          writer.writeObject(fields[0], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "signUpKinohodSocial=" + payload
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SignUpData) {
        SignUpData that = (SignUpData) o;
        // Null-aware: instances whose payloads are both null compare equal.
        return this.payload == null ? that.payload == null : this.payload.equals(that.payload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: a null payload gives 1 * 1000003 ^ 0 = 1000003; a present payload XORs its hash
      // into 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class SignUpDataMapper implements ResponseFieldMapper {
      /**
       * Shared payload mapper, reused across map calls on this instance.
       */
      final SignUpPayload.SignUpPayloadMapper payloadFieldMapper = new SignUpPayload.SignUpPayloadMapper();
      public Object a(ResponseReader reader) {
        return map(reader);
      }

      /**
       * Reads the root field and lets the payload mapper decode its contents; when readObject
       * yields null the data is built with a null payload.
       */
      public SignUpData map(ResponseReader reader) {
        final SignUpPayload payload = reader.readObject(fields[0], new ResponseReader.ObjectReader<SignUpPayload>() {
          @Override
          public SignUpPayload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        return new SignUpData(payload);
      }
    }
  }

  /**
   * Represents the result of signup operation
   */
  public static class SignUpPayload {
    /**
     * Positions matter: index 0 is the required __typename, 1 the nullable token, 2 the required
     * errors list.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };

    final String typename;

    final String token;

    final List<SignUpError> errors;

    private volatile String toStringCache;

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    /**
     * Null __typename or errors is refused while token may be absent, as the optional flags in
     * fields say.
     */
    public SignUpPayload(String typename, String token,
        List<SignUpError> errors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.token = token;
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public String token() {
      return token;
    }

    /**
     * Writes the three fields in array order; each error in the list is serialized by its own
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], token);
          writer.writeList(fields[2], errors, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((SignUpError) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SignUpKinohodSocial{"
            + "__typename=" + typename + ", "
            + "token=" + token + ", "
            + "errors=" + errors
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SignUpPayload) {
        SignUpPayload that = (SignUpPayload) o;
        // The constructor guarantees non-null typename and errors, so only token gets a null-aware
        // comparison.
        return this.typename.equals(that.typename)
            && (this.token == null ? that.token == null : this.token.equals(that.token))
            && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Result is ((((1000003 ^ typename) * 1000003) ^ token) * 1000003) ^ errors, with 0 for a
      // null token and silent int overflow.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= errors.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class SignUpPayloadMapper implements ResponseFieldMapper {
      final SignUpError.SignUpErrorMapper errorFieldMapper = new SignUpError.SignUpErrorMapper();
      public Object a(ResponseReader reader) {
        return map(reader);
      }

      /**
       * Reads the three fields in order, decoding each errors element as an object through the
       * shared error mapper; the constructor then rejects a null __typename or errors.
       */
      public SignUpPayload map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String token = reader.readString(fields[1]);
        final List<SignUpError> errors = reader.readList(fields[2], new ResponseReader.ListReader<SignUpError>() {
          @Override
          public SignUpError read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SignUpError>() {
              @Override
              public SignUpError read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new SignUpPayload(__typename, token, errors);
      }
    }
  }

  /**
   * A single field-level error: __typename is mandatory; field and messages may each be null.
   */
  public static class SignUpError {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("field", "field", null, true, Collections.emptyList()),
      ResponseField.forList("messages", "messages", null, true, Collections.emptyList())
    };

    final String typename;

    final String field;

    final List<String> messages;

    private volatile String toStringCache;

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    public SignUpError(String typename, String field,
        List<String> messages) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.field = field;
      // Kept as passed in, null allowed, in contrast to the payload's required errors list.
      this.messages = messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], field);
          // Messages are written one by one as plain strings.
          writer.writeList(fields[2], messages, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Error{"
            + "__typename=" + typename + ", "
            + "field=" + field + ", "
            + "messages=" + messages
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SignUpError) {
        SignUpError that = (SignUpError) o;
        // field and messages use the null-aware comparison, so errors whose typenames match and
        // whose other members are both null compare equal.
        return this.typename.equals(that.typename)
            && (this.field == null ? that.field == null : this.field.equals(that.field))
            && (this.messages == null ? that.messages == null : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same three-step folding as the payload, with a null field or null messages adding 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        h *= 1000003;
        h ^= (messages == null) ? 0 : messages.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class SignUpErrorMapper implements ResponseFieldMapper {
      public Object a(ResponseReader reader) {
        return map(reader);
      }

      /**
       * Reads __typename, then field, then the nullable messages list one string item at a time.
       */
      public SignUpError map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String field = reader.readString(fields[1]);
        final List<String> messages = reader.readList(fields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new SignUpError(__typename, field, messages);
      }
    }
  }
}
