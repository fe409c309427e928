/*
 * Builds and parses one GraphQL mutation with Apollo: it sends a single token string and reads
 * back a list of errors and an optional new token. The constructor or RefreshTokenBuilder stores
 * the token in RefreshTokenVariables, which writes it as a plain string, while
 * OPERATION_DEFINITION and OPERATION_ID identify the request. On a response,
 * RefreshTokenDataMapper reads refreshJwtToken and delegates to RefreshJwtTokenMapper, which maps
 * each error with RefreshTokenErrorMapper. Each value class reads and writes through one
 * positional $responseFields array and caches its toString and hashCode after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RefreshTokenMutation implements Mutation<RefreshTokenMutation.RefreshTokenData, RefreshTokenMutation.RefreshTokenData, RefreshTokenMutation.RefreshTokenVariables> {
    /**
     * Declares $token as String!, which is why the variables marshaller writes it with writeString
     * rather than a custom type.
     */
    private static final String OPERATION_DEFINITION = "mutation refreshToken($token: String!) {\n" +
            "  refreshJwtToken(input: {token: $token}) {\n" +
            "    __typename\n" +
            "    errors {\n" +
            "      __typename\n" +
            "      field\n" +
            "      messages\n" +
            "    }\n" +
            "    token\n" +
            "  }\n" +
            "}";

    /**
     * Fixed identifier returned by operationId(); it is a literal, so editing OPERATION_DEFINITION
     * leaves it unchanged.
     */
    private static final String OPERATION_ID = "019abeeef24b1a39df507cf7d1411bf6797d4f9658f68eeb6ee5bee3843a6602";

    /**
     * One stateless name object shared by all instances and returned by name().
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "refreshToken";
        }
    };

    private final RefreshTokenMutation.RefreshTokenVariables variables;

    /**
     * Rejects a null token up front; the variables object built here is the only state this
     * mutation holds.
     */
    public RefreshTokenMutation(String token) {
        Utils.checkNotNull(token, "token == null");
        variables = new RefreshTokenMutation.RefreshTokenVariables(token);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return OPERATION_DEFINITION;
    }

    @Override
    public RefreshTokenMutation.RefreshTokenVariables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<RefreshTokenMutation.RefreshTokenData> responseFieldMapper() {
        return new RefreshTokenMutation.RefreshTokenData.RefreshTokenDataMapper();
    }

    @Override
    public RefreshTokenMutation.RefreshTokenData wrapData(RefreshTokenMutation.RefreshTokenData data) {
        return data;
    }

    /**
     * Builder path: call setToken, then build(), which fails when no token was set.
     */
    public static RefreshTokenMutation.RefreshTokenBuilder builder() {
        return new RefreshTokenMutation.RefreshTokenBuilder();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Holds the token unchecked until build(), so setToken accepts null and the last call wins.
     */
    public static final class RefreshTokenBuilder {
        private String token;

        /**
         * Package-private, so outside code obtains a builder only through builder().
         */
        RefreshTokenBuilder() {
        }

        public RefreshTokenMutation.RefreshTokenBuilder setToken(String token) {
            this.token = token;
            return this;
        }

        public RefreshTokenMutation build() {
            Utils.checkNotNull(token, "token == null");
            return new RefreshTokenMutation(token);
        }
    }

    public static final class RefreshTokenVariables extends Operation.Variables {
        private final String token;

        /**
         * Ordered map with the single key token, excluded from Java serialization by transient.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        RefreshTokenVariables(String token) {
            this.token = token;
            this.valueMap.put("token", token);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot alter the variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.writeString("token", token);
                }
            };
        }
    }

    public static class RefreshTokenData implements Operation.Data {
        /**
         * The arguments map binds input.token to the variable named token, matching
         * OPERATION_DEFINITION; the trailing true marks refreshJwtToken as optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("refreshJwtToken", "refreshJwtToken",
                        new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
                                .put("token", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "token")
                                        .build())
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final RefreshTokenMutation.RefreshJwtToken refreshJwtToken;

        /**
         * Lazy caches made visible across threads by volatile; the fields they derive from are
         * final, so a race only repeats the same computation.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public RefreshTokenData(RefreshTokenMutation.RefreshJwtToken refreshJwtToken) {
            this.refreshJwtToken = refreshJwtToken;
        }

        public RefreshTokenMutation.RefreshJwtToken getRefreshJwtToken() {
            return this.refreshJwtToken;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes null instead of a marshaller when refreshJwtToken is absent, as the
                    // optional field allows.
                    responseWriter.writeObject($responseFields[0], RefreshTokenData.this.refreshJwtToken != null ? RefreshTokenData.this.refreshJwtToken.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "refreshJwtToken=" + refreshJwtToken
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RefreshTokenMutation.RefreshTokenData) {
                RefreshTokenMutation.RefreshTokenData that = (RefreshTokenMutation.RefreshTokenData) o;
                // Null-safe comparison of the only field; two instances that both lack
                // refreshJwtToken are equal.
                return ((this.refreshJwtToken == null) ? (that.refreshJwtToken == null) : this.refreshJwtToken.equals(that.refreshJwtToken));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts at 1, multiplies by 1000003 and XORs the field's hash, so a null
            // refreshJwtToken yields 1000003. The hash is stored before the flag, so seeing the
            // flag guarantees seeing the hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (refreshJwtToken == null) ? 0 : refreshJwtToken.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Entry point of the read chain: reads refreshJwtToken and passes its nested object to
         * RefreshJwtTokenMapper.
         */
        public static final class RefreshTokenDataMapper implements ResponseFieldMapper<RefreshTokenMutation.RefreshTokenData> {
            final RefreshTokenMutation.RefreshJwtToken.RefreshJwtTokenMapper refreshJwtTokenFieldMapper = new RefreshTokenMutation.RefreshJwtToken.RefreshJwtTokenMapper();

            @Override
            public RefreshTokenMutation.RefreshTokenData map(ResponseReader reader) {
                // The callback gets a reader scoped to the nested object, so the child mapper sees
                // only its own fields.
                final RefreshTokenMutation.RefreshJwtToken refreshJwtToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RefreshTokenMutation.RefreshJwtToken>() {
                    @Override
                    public RefreshTokenMutation.RefreshJwtToken read(ResponseReader reader) {
                        return refreshJwtTokenFieldMapper.map(reader);
                    }
                });
                return new RefreshTokenMutation.RefreshTokenData(refreshJwtToken);
            }
        }
    }

    /**
     * Mutation payload: a non-null typename, a non-null errors list and a token that may be null,
     * so a payload can carry errors and no token.
     */
    public static class RefreshJwtToken {
        /**
         * Indices are shared by marshaller() and RefreshJwtTokenMapper: 0 typename, 1 errors, 2
         * token. Reordering this array changes what both sides read and write.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final List<RefreshTokenMutation.RefreshTokenError> errors;

        final String token;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Throws on a null typename or errors list, so a response lacking either fails during
         * mapping.
         */
        public RefreshJwtToken(String __typename, List<RefreshTokenMutation.RefreshTokenError> errors, String token) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.errors = Utils.checkNotNull(errors, "errors == null");
            this.token = token;
        }

        public List<RefreshTokenMutation.RefreshTokenError> getErrors() {
            return this.errors;
        }

        public String getToken() {
            return this.token;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], RefreshJwtToken.this.__typename);
                    responseWriter.writeList($responseFields[1], RefreshJwtToken.this.errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each element is cast to RefreshTokenError and written by its own
                            // marshaller, so the list may hold only that type.
                            listItemWriter.writeObject(((RefreshTokenMutation.RefreshTokenError) value).marshaller());
                        }
                    });
                    responseWriter.writeString($responseFields[2], RefreshJwtToken.this.token);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "RefreshJwtToken{"
                        + "__typename=" + __typename + ", "
                        + "errors=" + errors + ", "
                        + "token=" + token
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RefreshTokenMutation.RefreshJwtToken) {
                RefreshTokenMutation.RefreshJwtToken that = (RefreshTokenMutation.RefreshJwtToken) o;
                // typename and errors need no null check because the constructor rejects null;
                // token is compared null-safely.
                return this.__typename.equals(that.__typename)
                        && this.errors.equals(that.errors)
                        && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes the three fields in index order, multiplying by 1000003 before each XOR; a
            // null token adds 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= errors.hashCode();
                h *= 1000003;
                h ^= (token == null) ? 0 : token.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class RefreshJwtTokenMapper implements ResponseFieldMapper<RefreshTokenMutation.RefreshJwtToken> {
            /**
             * Created once per RefreshJwtTokenMapper and reused for every error item.
             */
            final RefreshTokenMutation.RefreshTokenError.RefreshTokenErrorMapper refreshTokenErrorFieldMapper = new RefreshTokenMutation.RefreshTokenError.RefreshTokenErrorMapper();

            @Override
            public RefreshTokenMutation.RefreshJwtToken map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each item is read as a nested object and mapped by the shared error mapper; the
                // list then goes to the constructor, which rejects null.
                final List<RefreshTokenMutation.RefreshTokenError> errors = reader.readList($responseFields[1], new ResponseReader.ListReader<RefreshTokenMutation.RefreshTokenError>() {
                    @Override
                    public RefreshTokenMutation.RefreshTokenError read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<RefreshTokenMutation.RefreshTokenError>() {
                            @Override
                            public RefreshTokenMutation.RefreshTokenError read(ResponseReader reader) {
                                return refreshTokenErrorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                final String token = reader.readString($responseFields[2]);
                return new RefreshTokenMutation.RefreshJwtToken(__typename, errors, token);
            }
        }
    }

    /**
     * One error entry: a typename, an optional field name and an optional list of message strings.
     */
    public static class RefreshTokenError {
        /**
         * field and messages are optional, so messages may be null here, unlike the payload's
         * errors list.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String field;

        final List<String> messages;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Only the typename is checked; field and messages may be null.
         */
        public RefreshTokenError(String __typename, String field, List<String> messages) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], RefreshTokenError.this.__typename);
                    responseWriter.writeString($responseFields[1], RefreshTokenError.this.field);
                    responseWriter.writeList($responseFields[2], RefreshTokenError.this.messages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each message is written as a plain string list item.
                            listItemWriter.writeString(value);
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The text form is labelled Error, not with the class name.
                $toString = "Error{"
                        + "__typename=" + __typename + ", "
                        + "field=" + field + ", "
                        + "messages=" + messages
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RefreshTokenMutation.RefreshTokenError) {
                RefreshTokenMutation.RefreshTokenError that = (RefreshTokenMutation.RefreshTokenError) o;
                // field and messages are compared null-safely because the constructor allows both
                // to be null.
                return this.__typename.equals(that.__typename)
                        && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
                        && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same mixing as the other value classes; a null field or messages list adds 0.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (field == null) ? 0 : field.hashCode();
                h *= 1000003;
                h ^= (messages == null) ? 0 : messages.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class RefreshTokenErrorMapper implements ResponseFieldMapper<RefreshTokenMutation.RefreshTokenError> {
            @Override
            public RefreshTokenMutation.RefreshTokenError map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String field = reader.readString($responseFields[1]);
                // Reads messages as a list of strings and passes it to the constructor as returned
                // by the reader.
                final List<String> messages = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new RefreshTokenMutation.RefreshTokenError(__typename, field, messages);
            }
        }
    }

}
