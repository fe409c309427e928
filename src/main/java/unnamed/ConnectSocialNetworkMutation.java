/*
 * Defines the GraphQL connectSocialNetwork mutation for the Apollo client. It holds the request
 * variables, the query text sent to the server, and the classes that turn the JSON reply into a
 * tree of immutable objects. A caller creates an instance through Builder or the constructor. The
 * runtime sends queryDocument with the values from Variables, then parses the reply with
 * responseFieldMapper; its DataMapper hands off to the ConnectPayload, User, Avatar and
 * ConnectError mappers in nesting order. Each response class has a static RESPONSE_FIELDS array
 * that its mapper and its marshaller both index by position, and each caches its string form and
 * hash code after first use.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ConnectSocialNetworkMutation implements Mutation<ConnectSocialNetworkMutation.Data, ConnectSocialNetworkMutation.Data, ConnectSocialNetworkMutation.Variables> {

    /**
     * One static instance shared by every mutation object; name() returns it as is, and its value
     * matches the operation name written in queryDocument.
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "connectSocialNetwork";
        }
    };

    /**
     * Built once in the constructor and never replaced, so the values sent cannot change after
     * construction.
     */
    private final Variables variables;

    /**
     * Takes clientId already wrapped in Input, so a direct caller decides between omitting it with
     * Input.absent() and sending it. The two strings must be non-null and are checked before
     * Variables is built.
     */
    public ConnectSocialNetworkMutation(Input<Long> clientId, String token, String provider) {
        Utils.checkNotNull(clientId, "clientId == null");
        Utils.checkNotNull(token, "token == null");
        Utils.checkNotNull(provider, "provider == null");
        variables = new Variables(clientId, token, provider);
    }

    @Override
    public Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh DataMapper on every call; parsing starts at the top-level
     * connectSocialNetwork field.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Data is both the raw and the wrapped result type, so the parsed object passes through
     * unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * The variable names here must match the keys that Variables writes and the variableName
     * entries in Data.RESPONSE_FIELDS. The selection set must list the same fields, in the same
     * nesting, that the mappers below read.
     */
    @Override
    public String queryDocument() {
        return "mutation connectSocialNetwork($clientId: Int, $token: String!, $provider: String!) {\n"
                + "  connectSocialNetwork(input: {clientMutationId: $clientId, token: $token, provider: $provider}) {\n"
                + "    __typename\n"
                + "    user {\n"
                + "      __typename\n"
                + "      id\n"
                + "      avatar {\n"
                + "        __typename\n"
                + "        small\n"
                + "      }\n"
                + "    }\n"
                + "    errors {\n"
                + "      __typename\n"
                + "      field\n"
                + "      messages\n"
                + "    }\n"
                + "  }\n"
                + "}";
    }

    @Override
    public String operationId() {
        return "825dc09665a5149c8928521e29061c360f0c4ba2a5116a12d1a3951161476432";
    }

    /**
     * Collects values one setter at a time. build() checks the required strings, so a Builder
     * missing token or provider fails when build() is called rather than when the request is sent.
     */
    public static final class Builder {
        /**
         * Starts absent, so a mutation built without calling setClientId sends no clientId
         * variable at all.
         */
        private Input<Long> clientId = Input.absent();

        private String token;

        private String provider;

        Builder() {
        }

        /**
         * fromNullable marks the input as defined even when the value is null. setClientId(null)
         * therefore makes Variables send clientId with a null value, while never calling the
         * setter leaves the key out.
         */
        public ConnectSocialNetworkMutation.Builder setClientId(Long clientId) {
            this.clientId = Input.<Long>fromNullable(clientId);
            return this;
        }

        public ConnectSocialNetworkMutation.Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public ConnectSocialNetworkMutation.Builder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        /**
         * Repeats the constructor's checks for the two required strings. clientId needs no check
         * here because it starts absent and is only ever replaced by fromNullable, so it is never
         * null.
         */
        public ConnectSocialNetworkMutation build() {
            Utils.checkNotNull(token, "token == null");
            Utils.checkNotNull(provider, "provider == null");
            return new ConnectSocialNetworkMutation(clientId, token, provider);
        }
    }

    /**
     * Root of the response tree, holding the single top-level field. That field is declared
     * optional, so it may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the top-level field together with its input argument. Each argument entry
         * refers to a variable by name instead of holding a literal, so the runtime takes
         * clientId, token and provider from Variables. The true flag marks the field as nullable.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("connectSocialNetwork", "connectSocialNetwork", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("clientMutationId", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "clientId")
                        .build())
                        .put("token", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "token")
                        .build())
                        .put("provider", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "provider")
                        .build())
                        .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final ConnectPayload connectSocialNetwork;

        /**
         * Filled lazily. All data fields are final, so a value computed once stays valid. volatile
         * makes a value written by one thread visible to others; two threads racing here compute
         * the same result.
         */
        private volatile String cachedString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Data(ConnectPayload connectSocialNetwork) {
            this.connectSocialNetwork = connectSocialNetwork;
        }

        public ConnectPayload getConnectSocialNetwork() {
            return connectSocialNetwork;
        }

        /**
         * Writes the object back through a ResponseWriter; a null payload is written as a null
         * object instead of calling its marshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(RESPONSE_FIELDS[0], connectSocialNetwork != null ? connectSocialNetwork.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; a null payload prints as null through
            // string concatenation.
            if (cachedString == null) {
                cachedString = "Data{"
                    + "connectSocialNetwork=" + connectSocialNetwork
                    + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.connectSocialNetwork == null) ? (that.connectSocialNetwork == null) : this.connectSocialNetwork.equals(that.connectSocialNetwork));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starts from 1, multiplies by 1000003 and XORs in the payload hash, so a null payload
            // gives 1 * 1000003 ^ 0 = 1000003. The separate flag, not a zero test, marks the cache
            // as filled, so a real hash of 0 is cached as well.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (connectSocialNetwork == null) ? 0 : connectSocialNetwork.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds one ConnectPayload mapper that is reused for every map call made through this
         * instance.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final ConnectPayload.ConnectPayloadMapper payloadFieldMapper = new ConnectPayload.ConnectPayloadMapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject calls the nested reader only when the field holds an object. For a
                // JSON null the payload stays null, which the Data constructor accepts.
                final ConnectPayload connectSocialNetwork = reader.<ConnectPayload>readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ConnectPayload>() {
                    @Override
                    public ConnectPayload read(ResponseReader reader) {
                        return payloadFieldMapper.map(reader);
                    }
                });
                return new Data(connectSocialNetwork);
            }
        }
    }

    /**
     * Mutation result carrying the returned user and a list of errors. user may be null, but
     * errors must always be present.
     */
    public static class ConnectPayload {
        /**
         * Positions used below: 0 is typename, 1 is user, 2 is errors. The marshaller and the
         * mapper both rely on this order, so reordering the array without updating their indexes
         * reads or writes the wrong field.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final User user;

        final List<ConnectError> errors;

        private volatile String cachedString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * typename and errors are flagged required above. A reply lacking either fails here with
         * the given message; user is stored as given and may be null.
         */
        public ConnectPayload(String typename, User user, List<ConnectError> errors) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.user = user;
            this.errors = Utils.checkNotNull(errors, "errors == null");
        }

        public User getUser() {
            return user;
        }

        public List<ConnectError> getErrors() {
            return errors;
        }

        /**
         * Writes fields in the same order the mapper reads them. Each list item is cast to
         * ConnectError, so the list may hold only that type.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeObject(RESPONSE_FIELDS[1], user != null ? user.marshaller() : null);
                    writer.writeList(RESPONSE_FIELDS[2], errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((ConnectError) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "ConnectSocialNetwork{"
                    + "__typename=" + typename + ", "
                    + "user=" + user + ", "
                    + "errors=" + errors
                    + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ConnectPayload) {
                ConnectPayload that = (ConnectPayload) o;
                // typename and errors use plain equals because the constructor rejects null for
                // them; only user needs a null-aware check.
                return ((this.typename.equals(that.typename)))
                        && ((this.user == null) ? (that.user == null) : this.user.equals(that.user))
                        && ((this.errors.equals(that.errors)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as Data.hashCode over three fields: h = ((((1 * 1000003) ^ typename) *
            // 1000003) ^ user) * 1000003 ^ errors, with 0 standing in for a null user. int
            // overflow simply wraps.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (typename.hashCode());
                h *= 1000003;
                h ^= (user == null) ? 0 : user.hashCode();
                h *= 1000003;
                h ^= (errors.hashCode());
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * The nested mappers are created once per payload mapper and shared across the user and
         * all errors it reads.
         */
        public static final class ConnectPayloadMapper implements ResponseFieldMapper<ConnectPayload> {
            final User.UserMapper userFieldMapper = new User.UserMapper();
            final ConnectError.ConnectErrorMapper errorFieldMapper = new ConnectError.ConnectErrorMapper();

            @Override
            public ConnectPayload map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final User user = reader.<User>readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<User>() {
                    @Override
                    public User read(ResponseReader reader) {
                        return userFieldMapper.map(reader);
                    }
                });
                // Each list item is read as an object and passed to the shared error mapper. An
                // empty JSON array yields an empty list; a null list reaches the constructor and
                // is rejected there.
                final List<ConnectError> errors = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<ConnectError>() {
                    @Override
                    public ConnectError read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ConnectError>() {
                            @Override
                            public ConnectError read(ResponseReader reader) {
                                return errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new ConnectPayload(typename, user, errors);
            }
        }
    }

    /**
     * User in the payload. id is required and read as the ID custom type; avatar is optional.
     */
    public static class User {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String id;

        final Avatar avatar;

        private volatile String cachedString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * typename and id must be non-null, while avatar may be null.
         */
        public User(String typename, String id, Avatar avatar) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.avatar = avatar;
        }

        public String getId() {
            return id;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    // The cast to CustomTypeField holds only because index 1 was declared with
                    // forCustomType; changing that entry's kind breaks this line.
                    writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[1], id);
                    writer.writeObject(RESPONSE_FIELDS[2], avatar != null ? avatar.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "User{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "avatar=" + avatar
                    + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof User) {
                User that = (User) o;
                // typename and id are never null after construction, so plain equals is used for
                // them; avatar gets the null-aware form.
                return ((this.typename.equals(that.typename)))
                        && ((this.id.equals(that.id)))
                        && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // For example, a user with a null avatar hashes to (((1000003 ^ typename.hashCode()) *
            // 1000003) ^ id.hashCode()) * 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (typename.hashCode());
                h *= 1000003;
                h ^= (id.hashCode());
                h *= 1000003;
                h ^= (avatar == null) ? 0 : avatar.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Creates its avatar mapper once and reuses it for every user it maps.
         */
        public static final class UserMapper implements ResponseFieldMapper<User> {
            final Avatar.AvatarMapper avatarFieldMapper = new Avatar.AvatarMapper();

            @Override
            public User map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // readCustomType returns the value converted for the ID type; the cast assumes
                // that conversion yields a String.
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[1]);
                final Avatar avatar = reader.<Avatar>readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<Avatar>() {
                    @Override
                    public Avatar read(ResponseReader reader) {
                        return avatarFieldMapper.map(reader);
                    }
                });
                return new User(typename, id, avatar);
            }
        }
    }

    /**
     * Only the small field is selected for the avatar, and it may be null.
     */
    public static class Avatar {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("small", "small", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String small;

        private volatile String cachedString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Avatar(String typename, String small) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.small = small;
        }

        public String getSmall() {
            return small;
        }

        /**
         * Writes typename and then small, matching the array order; a null small is passed
         * straight to writeString.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], small);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Avatar{"
                    + "__typename=" + typename + ", "
                    + "small=" + small
                    + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Avatar) {
                Avatar that = (Avatar) o;
                return ((this.typename.equals(that.typename)))
                        && ((this.small == null) ? (that.small == null) : this.small.equals(that.small));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null small the result is (1000003 ^ typename.hashCode()) * 1000003, since XOR
            // with 0 leaves the value unchanged.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (typename.hashCode());
                h *= 1000003;
                h ^= (small == null) ? 0 : small.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Stateless, holding no nested mapper because Avatar has only scalar fields.
         */
        public static final class AvatarMapper implements ResponseFieldMapper<Avatar> {
            @Override
            public Avatar map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String small = reader.readString(RESPONSE_FIELDS[1]);
                return new Avatar(typename, small);
            }
        }
    }

    /**
     * Entry in the payload's errors list. field and messages are both optional, so a null message
     * list is kept distinct from an empty one.
     */
    public static class ConnectError {
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("field", "field", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("messages", "messages", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String field;

        final List<String> messages;

        private volatile String cachedString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public ConnectError(String typename, String field, List<String> messages) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.field = field;
            this.messages = messages;
        }

        public String getField() {
            return field;
        }

        public List<String> getMessages() {
            return messages;
        }

        /**
         * Writes typename, field, then messages; each message is written as a plain string item.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeString(RESPONSE_FIELDS[1], field);
                    writer.writeList(RESPONSE_FIELDS[2], messages, new ResponseWriter.ListWriter() {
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
            if (cachedString == null) {
                cachedString = "Error{"
                    + "__typename=" + typename + ", "
                    + "field=" + field + ", "
                    + "messages=" + messages
                    + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ConnectError) {
                ConnectError that = (ConnectError) o;
                // Every field except typename is nullable and compared null-aware, so two errors
                // that both have null messages compare equal.
                return ((this.typename.equals(that.typename)))
                        && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
                        && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Three-field form of the same hash scheme; a null field or a null message list each
            // add 0 at their step.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (typename.hashCode());
                h *= 1000003;
                h ^= (field == null) ? 0 : field.hashCode();
                h *= 1000003;
                h ^= (messages == null) ? 0 : messages.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Reads the three fields in array order, reading each message item as a string.
         */
        public static final class ConnectErrorMapper implements ResponseFieldMapper<ConnectError> {
            @Override
            public ConnectError map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String field = reader.readString(RESPONSE_FIELDS[1]);
                final List<String> messages = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new ConnectError(typename, field, messages);
            }
        }
    }

    /**
     * Keeps the request variables in two forms: the map returned by valueMap and the marshaller
     * that writes JSON. Both leave out clientId when it is absent.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * transient leaves this derived map out of Java serialization. Insertion order makes
         * valueMap list clientId first when present, then token, then provider.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        private final Input<Long> clientId;

        private final String token;

        private final String provider;

        Variables(Input<Long> clientId, String token, String provider) {
            this.clientId = clientId;
            this.token = token;
            this.provider = provider;
            // clientId is optional and only sent when it was set
            if (clientId.defined) {
                variablesMap.put("clientId", clientId.value);
            }
            variablesMap.put("token", token);
            variablesMap.put("provider", provider);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the internal map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(variablesMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same keys in the same order as valueMap. A clientId that is defined but
            // null is passed to writeLong with its null value, while an absent one is not written
            // at all.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (clientId.defined) {
                        writer.writeLong("clientId", clientId.value);
                    }
                    writer.writeString("token", token);
                    writer.writeString("provider", provider);
                }
            };
        }
    }
}
