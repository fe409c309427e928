/*
 * Defines a GraphQL mutation that removes a cinema from the favorites by its ID and turns the
 * reply into typed objects. A caller creates it with the constructor or with Builder; both reject
 * a null cinemaId and store the value in Variables. The client then reads queryDocument,
 * operationId and the variables to send the request. The reply passes from Data.Mapper into
 * Payload.Mapper, and each item of the errors list goes into Error.Mapper, giving a tree of Data,
 * Payload and Error. Each of these three types can write itself back out through its marshaller
 * and caches its toString and hashCode after the first call.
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
 * The raw and wrapped data types are both Data, so wrapData has nothing to convert.
 */
public final class DeleteFavoriteCinemaMutation implements Mutation<DeleteFavoriteCinemaMutation.Data, DeleteFavoriteCinemaMutation.Data, Operation.Variables> {

    /**
     * One shared name object, returned by name(), so every instance reports the same operation
     * name.
     */
    private static final OperationName operationName =
            new OperationName() {
                @Override
                public String name() {
                    return "deleteFavoriteCinema";
                }
            };

    private final Variables variables;

    @Override
    public Data wrapData(Data data) {
        // Passes the parsed Data through unchanged, because asData returns its argument.
        return asData((Data) data);
    }

    @Override
    public Operation.Variables variables() {
        return getVariables();
    }

    /**
     * A null cinemaId fails here, when the mutation is created, rather than later when it is sent;
     * the text of the ID itself is not checked.
     */
    public DeleteFavoriteCinemaMutation(String cinemaId) {
        Utils.checkNotNull(cinemaId, "cinemaId == null");
        variables = new Variables(cinemaId);
    }

    public Variables getVariables() {
        return variables;
    }

    /**
     * Each call returns a new Data.Mapper, which builds its own Payload.Mapper and Error.Mapper,
     * so calls do not share mappers.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override public OperationName name() {
        return operationName;
    }

    /**
     * Identity conversion that wrapData relies on.
     */
    public Data asData(Data data) {
        return data;
    }

    /**
     * Declares cinemaId as a non-null ID and selects exactly the fields that Payload.FIELDS and
     * Error.FIELDS read. A field added to this text also needs a ResponseField entry and a mapper
     * step, or it will not appear in the parsed objects.
     */
    @Override
    public String queryDocument() {
        return "mutation deleteFavoriteCinema($cinemaId: ID!) {\n"
                + "  deleteFavoriteCinema(input: {cinemaId: $cinemaId}) {\n"
                + "    __typename\n"
                + "    errors {\n"
                + "      __typename\n"
                + "      field\n"
                + "      messages\n"
                + "    }\n"
                + "    ok\n"
                + "  }\n"
                + "}";
    }

    /**
     * Returns a fixed identifier string that is the same for every instance, whatever cinemaId
     * holds.
     */
    @Override public String operationId() {
        return "64692ece4fb15a02a7e45fe9e058b0f75344d5f7e5203aab2568acfcb1d79c79";
    }

    /**
     * Mutable builder: setCinemaId may be called any number of times, and the last value is used.
     */
    public static final class Builder {
        private String cinemaId;

        Builder() {
        }

        public Builder setCinemaId(String cinemaId) {
            this.cinemaId = cinemaId;
            return this;
        }

        public DeleteFavoriteCinemaMutation build() {
            // Throws when setCinemaId was never called or was given null.
            Utils.checkNotNull(cinemaId, "cinemaId == null");
            return new DeleteFavoriteCinemaMutation(cinemaId);
        }
    }

    /**
     * Top-level reply that holds the single deleteFavoriteCinema object, which may be null.
     */
    public static class Data implements Operation.Data {
        final Payload deleteFavoriteCinema;

        /**
         * Filled on the first toString call and returned on every later call.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        /**
         * Written only after cachedHashCode, so under volatile ordering a thread that reads true
         * also sees the stored hash.
         */
        private volatile boolean hashCodeComputed;

        /**
         * Describes the one response field: its name, an argument map saying that input.cinemaId
         * takes the variable named cinemaId, and optional set to true, so a null object is
         * allowed. The reader and the marshaller both use index 0.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject(
                        "deleteFavoriteCinema",
                        "deleteFavoriteCinema",
                        new UnmodifiableMapBuilder(1)
                                .put(
                                        "input",
                                        new UnmodifiableMapBuilder(1)
                                                .put("cinemaId", new UnmodifiableMapBuilder(2)
                                                        .put("kind", "Variable")
                                                        .put("variableName", "cinemaId")
                                                        .build()
                                                )
                                                .build()
                                )
                                .build(),
                        true,
                        Collections.emptyList())
        };

        public Data(Payload deleteFavoriteCinema) {
            this.deleteFavoriteCinema = deleteFavoriteCinema;
        }

        public Payload getDeleteFavoriteCinema() {
            return deleteFavoriteCinema;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null payload is written as a null object instead of calling marshaller()
                    // on it.
                    writer.writeObject(
                            FIELDS[0],
                            deleteFavoriteCinema != null ? deleteFavoriteCinema.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built once; the field is final, so later calls return the same text.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "deleteFavoriteCinema=" + deleteFavoriteCinema
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-aware comparison: two Data objects whose payloads are both null are equal.
                return ((this.deleteFavoriteCinema == null) ? (that.deleteFavoriteCinema == null) : this.deleteFavoriteCinema.equals(that.deleteFavoriteCinema));
            }
            return false;
        }

        @Override public int hashCode() {
            // Worked example with a null payload: h starts at 1, becomes 1000003 after the
            // multiply, and the XOR with 0 leaves 1000003. That value is cached.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (deleteFavoriteCinema == null) ? 0 : deleteFavoriteCinema.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Entry point for parsing: both map and read read FIELDS[0] as a nested object.
         */
        public static final class Mapper implements ResponseFieldMapper {
            /**
             * One Payload.Mapper per Data.Mapper, reused for every read.
             */
            final Payload.Mapper payloadMapper = new Payload.Mapper();

            @Override public Data map(ResponseReader reader) {
                return read(reader);
        }

            public Data read(ResponseReader reader) {
                // The nested object is handed to payloadMapper; the Data constructor accepts
                // whatever comes back, including null.
                final Payload deleteFavoriteCinema = reader.readObject(
                        FIELDS[0],
                        new ResponseReader.ObjectReader<Payload>() {
                            @Override public Payload read(ResponseReader reader) {
                                return readPayload(reader);
                            }

                            public Payload readPayload(ResponseReader reader) {
                                return payloadMapper.read(reader);
                            }
                        });

                return new Data(deleteFavoriteCinema);
            }
        }
    }

    /**
     * Result object of the mutation: a required __typename, a required errors list and a nullable
     * ok flag.
     */
    public static class Payload {
        final String typename;

        final List<Error> errors;

        final Boolean ok;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * The order matters, because the marshaller and Mapper look these entries up by index 0, 1
         * and 2; inserting a field shifts every later index.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
                ResponseField.forBoolean("ok", "ok", null, true, Collections.emptyList())
        };

        public Payload(String typename, List<Error> errors, Boolean ok) {
            // A null __typename or errors list throws here, which matches the two fields marked
            // non-optional in FIELDS; ok may stay null.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.errors = Utils.checkNotNull(errors, "errors == null");
            this.ok = ok;
        }

        public List<Error> getErrors() {
            return errors;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // Each item is written as a nested object through the marshaller of that
                    // Error.
                    writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Error) value).marshaller());
                        }
                    });
                    // ok is written as it stands, including null.
                    writer.writeBoolean(FIELDS[2], ok);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label uses the GraphQL field name, not the class name.
                cachedToString = "DeleteFavoriteCinema{"
                        + "__typename=" + typename + ", "
                        + "errors=" + errors + ", "
                        + "ok=" + ok
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Payload) {
                Payload that = (Payload) o;
                // typename and errors are compared without null checks, because the constructor
                // forbids null for them; ok uses a null-aware test.
                return this.typename.equals(that.typename)
                        && this.errors.equals(that.errors)
                        && ((this.ok == null) ? (that.ok == null) : this.ok.equals(that.ok));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                // Three rounds of multiplying by 1000003 and then XOR fold in typename, errors and
                // ok, in that order. Int overflow wraps around, and a null ok contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= errors.hashCode();
                h *= 1000003;
                h ^= (ok == null) ? 0 : ok.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Shared by every error item that this mapper reads.
             */
            final Error.Mapper errorMapper = new Error.Mapper();

            @Override public Payload map(ResponseReader reader) {
                return read(reader);
            }

            public Payload read(ResponseReader reader) {
                // Fields are read in FIELDS order: __typename, then errors, then ok.
                final String typename = reader.readString(FIELDS[0]);

                // Each list item is read as a nested object and passed to errorMapper. The Payload
                // constructor throws if the resulting list is null.
                final List<Error> errors = reader.readList(
                        FIELDS[1],
                        new ResponseReader.ListReader<Error>() {
                            @Override
                            public Error read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Error>() {
                                    @Override
                                    public Error read(ResponseReader reader) {
                                        return readError(reader);
                                    }

                                    public Error readError(ResponseReader reader) {
                                        return errorMapper.read(reader);
                                    }
                                });
                            }
                        });

                final Boolean ok = reader.readBoolean(FIELDS[2]);

                return new Payload(typename, errors, ok);
            }
        }
    }

    /**
     * One error entry: a required __typename, an optional field name and an optional list of
     * message strings.
     */
    public static class Error {
        final String typename;

        final String field;

        final List<String> messages;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * Only __typename is marked required, which matches the constructor, where it is the only
         * field checked.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("field", "field", null, true, Collections.emptyList()),
                ResponseField.forList("messages", "messages", null, true, Collections.emptyList())
        };

        public Error(String typename, String field, List<String> messages) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // field and messages are stored as given and may be null.
            this.field = field;
            this.messages = messages;
        }

        /**
         * The field related to the error
         */
        public String getField() {
            return field;
        }

        /**
         * A List of messages related to the error
         */
        public List<String> getMessages() {
            return messages;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], field);
                    // Each message is written as one string item; a null messages list is passed
                    // to writeList as it is.
                    writer.writeList(FIELDS[2], messages, new ResponseWriter.ListWriter() {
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
            if (o instanceof Error) {
                Error that = (Error) o;
                // Null-aware checks cover field and messages, which the constructor allows to be
                // null.
                return this.typename.equals(that.typename)
                        && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
                        && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that
                        .messages));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                // Worked example with field and messages both null: h = (1 × 1000003) ^
                // typename.hashCode(), followed by two rounds of multiplying by 1000003, each
                // followed by an XOR with 0.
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

        /**
         * Holds no state, because Error contains no nested object that would need its own mapper.
         */
        public static final class Mapper implements ResponseFieldMapper {
            @Override public Error map(ResponseReader reader) {
                return read(reader);
            }

            public Error read(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);

                final String field = reader.readString(FIELDS[1]);

                // Each item of messages is read as a plain string.
                final List<String> messages = reader.readList(
                        FIELDS[2],
                        new ResponseReader.ListReader<String>() {
                            @Override
                            public String read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readString();
                            }
                        });

                return new Error(typename, field, messages);
            }
        }
    }

    /**
     * Holds the one operation variable twice: as a field, used by marshaller, and in a
     * name-to-value map, used by valueMap.
     */
    @SuppressWarnings("unused")
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map with the single entry cinemaId; transient leaves it out of Java
         * serialization.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        private final String cinemaId;

        Variables(String cinemaId) {
            this.cinemaId = cinemaId;
            variableValues.put("cinemaId", cinemaId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(variableValues);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the value as the ID custom scalar, which matches the $cinemaId: ID!
                    // declaration in queryDocument.
                    writer.writeCustom("cinemaId", CustomType.ID, cinemaId);
                }
            };
        }
    }
}
