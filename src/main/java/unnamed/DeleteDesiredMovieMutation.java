/*
 * Defines the GraphQL deleteDesiredMovie mutation for the Apollo client. It takes one required
 * movie ID and reads back a payload made of an error list and an ok flag. A caller creates it
 * through Builder or the constructor. The runtime sends queryDocument with the value from
 * Variables, then parses the reply with the mapper returned by responseFieldMapper, which passes
 * control from DataMapper to DeletePayloadMapper to DeleteErrorMapper. Each response class indexes
 * its static RESPONSE_FIELDS array by position in both its mapper and its marshaller, and caches
 * its string form and hash code after first use.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeleteDesiredMovieMutation implements Mutation<DeleteDesiredMovieMutation.Data, DeleteDesiredMovieMutation.Data, DeleteDesiredMovieMutation.Variables> {

    /**
     * One static instance returned by name(); its value matches the operation name inside
     * queryDocument.
     */
    private static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "deleteDesiredMovie";
        }
    };

    private final Variables variables;

    /**
     * movieId is the only variable and is required, so null is rejected before Variables is built.
     */
    public DeleteDesiredMovieMutation(String movieId) {
        Utils.checkNotNull(movieId, "movieId == null");
        variables = new Variables(movieId);
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call; parsing starts at the deleteDesiredMovie field.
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
     * Raw and wrapped result types are both Data, so the result passes through unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public String queryDocument() {
        // The variable name movieId here must match the key in Variables and the variableName
        // entry in Data.RESPONSE_FIELDS. The selected fields must match the RESPONSE_FIELDS arrays
        // below.
        return "mutation deleteDesiredMovie($movieId: ID!) {\n"
                + "  deleteDesiredMovie(input: {movieId: $movieId}) {\n"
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

    @Override
    public String operationId() {
        return "ef242be5481a45e379efdbc4fd6366c9f1a9036e8a19a37bec8d71a7efc3dbc9";
    }

    /**
     * Has only movieId to set. build() fails if the setter was never called or was given null.
     */
    public static final class Builder {
        private String movieId;

        Builder() {
        }

        public DeleteDesiredMovieMutation.Builder setMovieId(String movieId) {
            this.movieId = movieId;
            return this;
        }

        public DeleteDesiredMovieMutation build() {
            Utils.checkNotNull(movieId, "movieId == null");
            return new DeleteDesiredMovieMutation(movieId);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The input argument refers to the movieId variable by name, so its value comes from
         * Variables at run time. The true flag marks the payload field as nullable.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forObject("deleteDesiredMovie", "deleteDesiredMovie", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("movieId", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("kind", "Variable")
                        .put("variableName", "movieId")
                        .build())
                        .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final DeletePayload deleteDesiredMovie;

        private volatile String cachedString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        public Data(DeletePayload deleteDesiredMovie) {
            this.deleteDesiredMovie = deleteDesiredMovie;
        }

        public DeletePayload getDeleteDesiredMovie() {
            return deleteDesiredMovie;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // A null payload is written as a null object without calling its marshaller.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(RESPONSE_FIELDS[0], deleteDesiredMovie != null ? deleteDesiredMovie.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{"
                    + "deleteDesiredMovie=" + deleteDesiredMovie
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
                return ((this.deleteDesiredMovie == null) ? (that.deleteDesiredMovie == null) : this.deleteDesiredMovie.equals(that.deleteDesiredMovie));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null payload gives 1 * 1000003 ^ 0 = 1000003. hashCodeComputed marks the cache as
            // filled, so even a hash of 0 is not recomputed.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (deleteDesiredMovie == null) ? 0 : deleteDesiredMovie.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final DeletePayload.DeletePayloadMapper payloadFieldMapper = new DeletePayload.DeletePayloadMapper();

            @Override
            public Data map(ResponseReader reader) {
                // For a JSON null the nested mapper is not called and Data holds null.
                final DeletePayload deleteDesiredMovie = reader.<DeletePayload>readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<DeletePayload>() {
                    @Override
                    public DeletePayload read(ResponseReader reader) {
                        return payloadFieldMapper.map(reader);
                    }
                });
                return new Data(deleteDesiredMovie);
            }
        }
    }

    /**
     * errors is required but may be empty. ok is a nullable Boolean, so a missing value stays null
     * instead of turning into false.
     */
    public static class DeletePayload {
        /**
         * Positions used below: 0 is typename, 1 is errors, 2 is ok. The mapper and the marshaller
         * both depend on this order.
         */
        static final ResponseField[] RESPONSE_FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("ok", "ok", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final List<DeleteError> errors;

        final Boolean ok;

        private volatile String cachedString;

        private volatile int cachedHashCode;

        private volatile boolean hashCodeComputed;

        /**
         * Rejects a null typename or errors list; ok is stored as given.
         */
        public DeletePayload(String typename, List<DeleteError> errors, Boolean ok) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.errors = Utils.checkNotNull(errors, "errors == null");
            this.ok = ok;
        }

        public List<DeleteError> getErrors() {
            return errors;
        }

        /**
         * Writes fields in array order. Each list item is cast to DeleteError, and ok may be
         * written as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(RESPONSE_FIELDS[0], typename);
                    writer.writeList(RESPONSE_FIELDS[1], errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((DeleteError) value).marshaller());
                        }
                    });
                    writer.writeBoolean(RESPONSE_FIELDS[2], ok);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedString == null) {
                cachedString = "DeleteDesiredMovie{"
                    + "__typename=" + typename + ", "
                    + "errors=" + errors + ", "
                    + "ok=" + ok
                    + "}";
            }
            return cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeletePayload) {
                DeletePayload that = (DeletePayload) o;
                // ok is the only field that can be null, so only it needs a null-aware comparison.
                return ((this.typename.equals(that.typename)))
                        && ((this.errors.equals(that.errors)))
                        && ((this.ok == null) ? (that.ok == null) : this.ok.equals(that.ok));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // h = ((((1 * 1000003) ^ typename) * 1000003) ^ errors) * 1000003 ^ ok. A null ok adds
            // 0, and Boolean.hashCode adds 1231 for true or 1237 for false.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (typename.hashCode());
                h *= 1000003;
                h ^= (errors.hashCode());
                h *= 1000003;
                h ^= (ok == null) ? 0 : ok.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * One error mapper shared by every list item this instance reads.
         */
        public static final class DeletePayloadMapper implements ResponseFieldMapper<DeletePayload> {
            final DeleteError.DeleteErrorMapper errorFieldMapper = new DeleteError.DeleteErrorMapper();

            @Override
            public DeletePayload map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                // Each item is read as an object through the shared error mapper. An empty array
                // yields an empty list, and a null list is rejected by the constructor.
                final List<DeleteError> errors = reader.readList(RESPONSE_FIELDS[1], new ResponseReader.ListReader<DeleteError>() {
                    @Override
                    public DeleteError read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<DeleteError>() {
                            @Override
                            public DeleteError read(ResponseReader reader) {
                                return errorFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // readBoolean returns null for a JSON null, and DeletePayload keeps that null.
                final Boolean ok = reader.readBoolean(RESPONSE_FIELDS[2]);
                return new DeletePayload(typename, errors, ok);
            }
        }
    }

    /**
     * typename is required while field and messages are optional, so a null message list stays
     * distinct from an empty one.
     */
    public static class DeleteError {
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

        public DeleteError(String typename, String field, List<String> messages) {
            // Only typename is checked, so a reply may omit field and messages.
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
         * Writes typename, field, then each message as a plain string item.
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
            if (o instanceof DeleteError) {
                DeleteError that = (DeleteError) o;
                // field and messages are compared null-aware, so two entries with both null are
                // equal.
                return ((this.typename.equals(that.typename)))
                        && ((this.field == null) ? (that.field == null) : this.field.equals(that.field))
                        && ((this.messages == null) ? (that.messages == null) : this.messages.equals(that.messages));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same three-step hash as DeletePayload, with 0 added for a null field or a null
            // message list.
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
         * Stateless: reads typename, field and the message strings in array order.
         */
        public static final class DeleteErrorMapper implements ResponseFieldMapper<DeleteError> {
            @Override
            public DeleteError map(ResponseReader reader) {
                final String typename = reader.readString(RESPONSE_FIELDS[0]);
                final String field = reader.readString(RESPONSE_FIELDS[1]);
                final List<String> messages = reader.readList(RESPONSE_FIELDS[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new DeleteError(typename, field, messages);
            }
        }
    }

    /**
     * Exactly one variable, stored both in the map for valueMap and in a field for the marshaller.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * transient keeps the derived map out of Java serialization; it only ever holds the
         * movieId entry.
         */
        private final transient Map<String, Object> variablesMap = new LinkedHashMap<>();

        private final String movieId;

        Variables(String movieId) {
            this.movieId = movieId;
            variablesMap.put("movieId", movieId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot change the variables that get sent.
            return Collections.unmodifiableMap(variablesMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes movieId as the ID custom type to match the ID! declaration in queryDocument,
            // whereas valueMap holds the plain string.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeCustom("movieId", CustomType.ID, movieId);
                }
            };
        }
    }
}
