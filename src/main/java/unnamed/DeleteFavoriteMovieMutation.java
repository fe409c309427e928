/*
 * Defines a GraphQL mutation that removes a movie from the favorites by its ID and parses the
 * server's answer into typed objects. A movieId, passed to the constructor or set through Builder,
 * must be non-null and is stored in Variables, which supplies both a value map and an input
 * marshaller. The client sends queryDocument with those variables, then feeds the response to
 * Data.Mapper. Data.Mapper calls Payload.Mapper, which calls Error.Mapper once per item of the
 * errors list. Data, Payload and Error can each write themselves back through a marshaller and
 * cache toString and hashCode after the first computation.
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
 * Because the response type and the wrapped type are the same Data class, wrapping needs no
 * conversion.
 */
public final class DeleteFavoriteMovieMutation implements Mutation<DeleteFavoriteMovieMutation.Data, DeleteFavoriteMovieMutation.Data, Operation.Variables> {

    /**
     * A single static instance, so name() hands every mutation object the same operation name.
     */
    private static final OperationName operationName =
            new OperationName() {
                @Override
                public String name() {
                    return "deleteFavoriteMovie";
                }
            };

    private final Variables variables;

    @Override
    public Data wrapData(Data data) {
        // Returns the argument unchanged, by way of asData.
        return asData((Data) data);
    }

    @Override
    public Operation.Variables variables() {
        return getVariables();
    }

    /**
     * Rejects a null movieId at creation time; the content of the ID is not inspected.
     */
    public DeleteFavoriteMovieMutation(String movieId) {
        Utils.checkNotNull(movieId, "movieId == null");
        variables = new Variables(movieId);
    }

    public Variables getVariables() {
        return variables;
    }

    /**
     * Creates a new Data.Mapper on each call, and with it a new Payload.Mapper and Error.Mapper.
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
     * Identity step that wrapData calls.
     */
    public Data asData(Data data) {
        return data;
    }

    @Override
    public String queryDocument() {
        // The variable is declared as a non-null ID, and the selection set matches the entries in
        // Payload.FIELDS and Error.FIELDS one for one. Adding a field here without a ResponseField
        // entry and a read step leaves it out of the parsed result.
        return "mutation deleteFavoriteMovie($movieId: ID!) {\n"
                + "  deleteFavoriteMovie(input: {movieId: $movieId}) {\n"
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
     * A fixed identifier string; it does not vary with movieId.
     */
    @Override public String operationId() {
        return "d8d653807e226942c62a658da0319293ec681b6ef912c3ff4a33b3e0b8809213";
    }

    /**
     * Mutable builder: repeated setMovieId calls overwrite each other, and only the last value
     * reaches build().
     */
    public static final class Builder {
        private String movieId;

        Builder() {
        }

        public Builder setMovieId(String movieId) {
            this.movieId = movieId;
            return this;
        }

        public DeleteFavoriteMovieMutation build() {
            // Throws if setMovieId was skipped or given null.
            Utils.checkNotNull(movieId, "movieId == null");
            return new DeleteFavoriteMovieMutation(movieId);
        }
    }

    /**
     * Top-level reply holding the deleteFavoriteMovie object, which may be null.
     */
    public static class Data implements Operation.Data {
        final Payload deleteFavoriteMovie;

        /**
         * Computed on the first toString call, then reused.
         */
        private volatile String cachedToString;

        private volatile int cachedHashCode;

        /**
         * Set only after cachedHashCode is stored, so the volatile write makes the hash visible to
         * any thread that sees this flag as true.
         */
        private volatile boolean hashCodeComputed;

        /**
         * The single response field, with an argument map that binds input.movieId to the variable
         * movieId, and optional set to true, so the object may be absent. The marshaller and
         * Mapper refer to it as FIELDS[0].
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forObject(
                        "deleteFavoriteMovie",
                        "deleteFavoriteMovie",
                        new UnmodifiableMapBuilder(1)
                                .put(
                                        "input",
                                        new UnmodifiableMapBuilder(1)
                                                .put("movieId", new UnmodifiableMapBuilder(2)
                                                        .put("kind", "Variable")
                                                        .put("variableName", "movieId")
                                                        .build()
                                                )
                                                .build()
                                )
                                .build(),
                        true,
                        Collections.emptyList())
        };

        public Data(Payload deleteFavoriteMovie) {
            this.deleteFavoriteMovie = deleteFavoriteMovie;
        }

        public Payload getDeleteFavoriteMovie() {
            return deleteFavoriteMovie;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null payload is written as a null object, so marshaller() is never called
                    // on null.
                    writer.writeObject(
                            FIELDS[0],
                            deleteFavoriteMovie != null ? deleteFavoriteMovie.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The field is final, so the text built on the first call stays correct for later
            // calls.
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "deleteFavoriteMovie=" + deleteFavoriteMovie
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
                // Two Data objects compare equal when both payloads are null or when the payloads
                // are equal.
                return ((this.deleteFavoriteMovie == null) ? (that.deleteFavoriteMovie == null) : this.deleteFavoriteMovie.equals(that.deleteFavoriteMovie));
            }
            return false;
        }

        @Override public int hashCode() {
            // Worked example for a null payload: 1 × 1000003 = 1000003, then XOR with 0 keeps
            // 1000003, which is stored for later calls.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (deleteFavoriteMovie == null) ? 0 : deleteFavoriteMovie.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Parsing starts here; map and read both read FIELDS[0] as an object.
         */
        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once with this mapper and reused across reads.
             */
            final Payload.Mapper payloadMapper = new Payload.Mapper();

            @Override public Data map(ResponseReader reader) {
                return read(reader);
        }

            public Data read(ResponseReader reader) {
                // payloadMapper parses the nested object, and the result is stored in Data as it
                // is, null included.
                final Payload deleteFavoriteMovie = reader.readObject(
                        FIELDS[0],
                        new ResponseReader.ObjectReader<Payload>() {
                            @Override public Payload read(ResponseReader reader) {
                                return readPayload(reader);
                            }

                            public Payload readPayload(ResponseReader reader) {
                                return payloadMapper.read(reader);
                            }
                        });

                return new Data(deleteFavoriteMovie);
            }
        }
    }

    /**
     * Mutation result: a required __typename, a required list of errors, and an ok flag that may
     * be null.
     */
    public static class Payload {
        final String typename;

        final List<Error> errors;

        final Boolean ok;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * Addressed by position (0, 1, 2) in the marshaller and Mapper, so reordering or inserting
         * entries changes which field each index means.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
                ResponseField.forBoolean("ok", "ok", null, true, Collections.emptyList())
        };

        public Payload(String typename, List<Error> errors, Boolean ok) {
            // Throws on a null __typename or errors list, the two entries marked non-optional in
            // FIELDS; a null ok is kept.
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
                    // Each list item is written as a nested object using the marshaller of that
                    // Error.
                    writer.writeList(FIELDS[1], errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Error) value).marshaller());
                        }
                    });
                    // A null ok is written as null.
                    writer.writeBoolean(FIELDS[2], ok);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label is the GraphQL field name, not the Java class name.
                cachedToString = "DeleteFavoriteMovie{"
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
                // The constructor guarantees non-null typename and errors, so only ok needs the
                // null-aware comparison.
                return this.typename.equals(that.typename)
                        && this.errors.equals(that.errors)
                        && ((this.ok == null) ? (that.ok == null) : this.ok.equals(that.ok));
            }
            return false;
        }

        @Override public int hashCode() {
            // Folds typename, errors and ok in that order, each step multiplying by 1000003 and
            // then XOR-ing. A null ok adds 0, and int overflow wraps around.
            if (!hashCodeComputed) {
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
             * Reused for every item of the errors list.
             */
            final Error.Mapper errorMapper = new Error.Mapper();

            @Override public Payload map(ResponseReader reader) {
                return read(reader);
            }

            public Payload read(ResponseReader reader) {
                // Reads in FIELDS order: __typename, errors, ok.
                final String typename = reader.readString(FIELDS[0]);

                // Every list item is parsed as a nested object by errorMapper. A null list makes
                // the Payload constructor throw.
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
     * One error entry with a required __typename, a nullable field name and a nullable list of
     * messages.
     */
    public static class Error {
        final String typename;

        final String field;

        final List<String> messages;

        private volatile String cachedToString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * __typename is the only non-optional entry, just as the constructor checks only typename.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("field", "field", null, true, Collections.emptyList()),
                ResponseField.forList("messages", "messages", null, true, Collections.emptyList())
        };

        public Error(String typename, String field, List<String> messages) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // field and messages are kept as passed, null allowed.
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
                    // Each message goes out as one string item; a null list is handed to writeList
                    // unchanged.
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
                // field and messages use null-aware checks because the constructor permits null
                // for both.
                return this.typename.equals(that.typename)
                        && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
                        && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that
                        .messages));
            }
            return false;
        }

        @Override public int hashCode() {
            if (!hashCodeComputed) {
                // When field and messages are both null, h = (1 × 1000003) ^ typename.hashCode(),
                // followed by two rounds of multiplying by 1000003 and XOR-ing with 0.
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
         * Stateless, since an Error has no nested object needing a mapper of its own.
         */
        public static final class Mapper implements ResponseFieldMapper {
            @Override public Error map(ResponseReader reader) {
                return read(reader);
            }

            public Error read(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);

                final String field = reader.readString(FIELDS[1]);

                // Each entry of messages is read as a plain string.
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
     * Keeps movieId both as a field for marshaller and as the single entry of a map for valueMap.
     */
    @SuppressWarnings("unused")
    public static final class Variables extends Operation.Variables {
        /**
         * Preserves insertion order and holds one entry, movieId; transient keeps it out of Java
         * serialization.
         */
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

        private final String movieId;

        Variables(String movieId) {
            this.movieId = movieId;
            variableValues.put("movieId", movieId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view and cannot change the variables through it.
            return Collections.unmodifiableMap(variableValues);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes movieId as the ID custom scalar, which matches the $movieId: ID!
                    // declaration in queryDocument.
                    writer.writeCustom("movieId", CustomType.ID, movieId);
                }
            };
        }
    }
}
