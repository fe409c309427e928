/*
 * Defines an Apollo GraphQL mutation that sends a token and a provider name and reads back either
 * a token or a list of field errors, together with the typed model of that response. Callers
 * create it through the constructor or the builder, both of which insist on non-null token and
 * provider; the values live in SignInVariables, whose marshaller writes them as the $token and
 * $provider inputs of queryDocument. Parsing runs top-down: responseFieldMapper gives a
 * SignInDataMapper, which hands the single root object to SignInPayloadMapper, which maps each
 * errors entry with SignInErrorMapper. Every response class has a marshaller that writes the same
 * fields back in the order of its static fields array, and caches its toString and hashCode after
 * first use.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SignInKinohodSocialMutation implements Mutation<SignInKinohodSocialMutation.SignInData, SignInKinohodSocialMutation.SignInData, Operation.Variables> {
  /**
   * Fixed name returned by name(); it matches the mutation name declared in queryDocument.
   */
  private static final OperationName operationName = new OperationName() {
    public String name() {
      return "signInKinohodSocial";
    }
  };

  private final SignInVariables variables;

  /**
   * Both arguments are checked before the variables object is built, so a constructed mutation
   * always carries a non-null token and provider.
   */
  public SignInKinohodSocialMutation(String token, String provider) {
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(provider, "provider == null");
    variables = new SignInVariables(token, provider);
  }

  @Override
  public String operationId() {
    return "932d5ec7fe7c79695788aa0c296f623f3ed3f8d3cd9ac9244286a88739d09b65";
  }

  /**
   * Declares $token and $provider as non-null String; the selected fields (__typename, token,
   * errors with __typename, field, messages) must stay in step with the fields arrays of
   * SignInData, SignInPayload and SignInError, because the mappers read them by position.
   */
  @Override
  public String queryDocument() {
    return "mutation signInKinohodSocial($token: String!, $provider: String!) {\n"
        + "  signInKinohodSocial(input: {token: $token, provider: $provider}) {\n"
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

  public SignInVariables getVariables() {
    return variables;
  }

  /**
   * Exposes the same SignInVariables instance under the general Variables type the interface asks
   * for.
   */
  @Override
  public Operation.Variables variables() {
    return getVariables();
  }

  /**
   * A fresh mapper per call; it creates the nested payload and error mappers it needs.
   */
  @Override
  public ResponseFieldMapper<SignInData> responseFieldMapper() {
    return new SignInData.SignInDataMapper();
  }

  public SignInData toData(SignInData data) {
    return data;
  }

  /**
   * Parsed and wrapped data are the same class here, so wrapping returns the argument unchanged.
   */
  @Override
  public SignInData wrapData(SignInData data) {
    return toData((SignInData) data);
  }

  public static SignInBuilder builder() {
    return new SignInBuilder();
  }

  /**
   * Fluent alternative to the constructor: the setters accept null and the check is deferred to
   * build, which rejects a missing token or provider.
   */
  public static final class SignInBuilder {
    private String token;

    private String provider;

    SignInBuilder() {
    }

    public SignInBuilder setToken(String token) {
      this.token = token;
      return this;
    }

    public SignInBuilder setProvider(String provider) {
      this.provider = provider;
      return this;
    }

    public SignInKinohodSocialMutation build() {
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(provider, "provider == null");
      return new SignInKinohodSocialMutation(token, provider);
    }
  }

  /**
   * Holds the two inputs both as fields, which the marshaller writes, and in an insertion-ordered
   * map, which valueMap exposes; token always comes before provider in both.
   */
  public static final class SignInVariables extends Operation.Variables {
    private final String token;

    private final String provider;

    /**
     * Filled once in the constructor and afterwards only handed out read-only; transient keeps it
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    SignInVariables(String token, String provider) {
      this.token = token;
      this.provider = provider;
      this.valueMap.put("token", token);
      this.valueMap.put("provider", provider);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change the variables that accompany the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        // Writes both values as String inputs under the same names that queryDocument declares as
        // $token and $provider.
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("token", token);
          writer.writeString("provider", provider);
        }
      };
    }
  }

  /**
   * Root of the response: one nullable object field that holds the payload.
   */
  public static class SignInData implements Operation.Data {
    /**
     * The arguments map tells Apollo to fill input.token and input.provider from the operation
     * variables of the same names; the true flag marks the root field as nullable.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("signInKinohodSocial", "signInKinohodSocial", new UnmodifiableMapBuilder(1)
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

    final SignInPayload payload;

    /**
     * Lazily filled caches; since every field they derive from is final, a racing recomputation
     * produces the same value, and volatile makes the stored result visible to other threads.
     */
    private volatile String toStringCache;

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    public SignInData(SignInPayload payload) {
      this.payload = payload;
    }

    public SignInPayload getPayload() {
      return payload;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as a null object rather than skipped.
          writer.writeObject(fields[0], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
            + "signInKinohodSocial=" + payload
            + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SignInData) {
        SignInData that = (SignInData) o;
        // Null-safe comparison: two instances whose payloads are both null are equal.
        return this.payload == null ? that.payload == null : this.payload.equals(that.payload);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null payload h = 1 * 1000003 ^ 0 = 1000003; otherwise the payload's hash is XORed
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

    public static final class SignInDataMapper implements ResponseFieldMapper {
      /**
       * One payload mapper, reused for every map call on this instance.
       */
      final SignInPayload.SignInPayloadMapper payloadFieldMapper = new SignInPayload.SignInPayloadMapper();
      public Object a(ResponseReader reader) {
        return map(reader);
      }

      /**
       * Reads the single root field and passes its nested reader to the payload mapper; if
       * readObject yields null, the result is a SignInData holding a null payload.
       */
      public SignInData map(ResponseReader reader) {
        final SignInPayload payload = reader.readObject(fields[0], new ResponseReader.ObjectReader<SignInPayload>() {
          @Override
          public SignInPayload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        return new SignInData(payload);
      }
    }
  }

  /**
   * Represents the result of sign in operation
   */
  public static class SignInPayload {
    /**
     * Read and written by index: 0 is the required __typename, 1 the nullable token, 2 the
     * required errors list.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.emptyList()),
      ResponseField.forList("errors", "errors", null, false, Collections.emptyList())
    };

    final String typename;

    final String token;

    final List<SignInError> errors;

    private volatile String toStringCache;

    private volatile int hashCodeCache;

    private volatile boolean hashCodeComputed;

    /**
     * __typename and errors are rejected when null while token may be null, matching the optional
     * flags in fields.
     */
    public SignInPayload(String typename, String token,
        List<SignInError> errors) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.token = token;
      this.errors = Utils.checkNotNull(errors, "errors == null");
    }

    public String token() {
      return token;
    }

    /**
     * Writes fields in array order, letting each error element serialize itself through its own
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
              listItemWriter.writeObject(((SignInError) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "SignInKinohodSocial{"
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
      if (o instanceof SignInPayload) {
        SignInPayload that = (SignInPayload) o;
        // typename and errors are compared directly because the constructor guarantees they are
        // non-null; only token needs a null check.
        return this.typename.equals(that.typename)
            && (this.token == null ? that.token == null : this.token.equals(that.token))
            && this.errors.equals(that.errors);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds three hashes in order: ((((1000003 ^ typename) * 1000003) ^ token) * 1000003) ^
      // errors, where a null token contributes 0 and int overflow wraps silently.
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

    public static final class SignInPayloadMapper implements ResponseFieldMapper {
      final SignInError.SignInErrorMapper errorFieldMapper = new SignInError.SignInErrorMapper();
      public Object a(ResponseReader reader) {
        return map(reader);
      }

      /**
       * Reads __typename, token and errors in field order; each errors element is read as an
       * object by the shared error mapper, and a null __typename or errors list is refused by the
       * constructor.
       */
      public SignInPayload map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String token = reader.readString(fields[1]);
        final List<SignInError> errors = reader.readList(fields[2], new ResponseReader.ListReader<SignInError>() {
          @Override
          public SignInError read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SignInError>() {
              @Override
              public SignInError read(ResponseReader reader) {
                return errorFieldMapper.map(reader);
              }
            });
          }
        });
        return new SignInPayload(__typename, token, errors);
      }
    }
  }

  /**
   * One field-level error: __typename is required, while field and messages are both nullable.
   */
  public static class SignInError {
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

    public SignInError(String typename, String field,
        List<String> messages) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.field = field;
      // Stored as given, possibly null, unlike the errors list of the payload.
      this.messages = messages;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], field);
          // Each message element is written as a plain string.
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
      if (o instanceof SignInError) {
        SignInError that = (SignInError) o;
        // Both nullable members use the null-safe comparison, so two errors with null field and
        // null messages match whenever their typenames match.
        return this.typename.equals(that.typename)
            && (this.field == null ? that.field == null : this.field.equals(that.field))
            && (this.messages == null ? that.messages == null : this.messages.equals(that.messages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same folding as the payload hash, with field and messages each contributing 0 when null.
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

    public static final class SignInErrorMapper implements ResponseFieldMapper {
      public Object a(ResponseReader reader) {
        return map(reader);
      }

      /**
       * Reads __typename and field, then the nullable messages list one string item at a time.
       */
      public SignInError map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String field = reader.readString(fields[1]);
        final List<String> messages = reader.readList(fields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new SignInError(__typename, field, messages);
      }
    }
  }
}
