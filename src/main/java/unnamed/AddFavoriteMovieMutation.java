/*
 * Describes one GraphQL mutation for the Apollo Android client: it carries a required movie ID as
 * its only variable, supplies the query text and a fixed operation identifier, and turns the
 * server's reply into immutable value objects. A caller creates the operation through the
 * constructor or Builder and hands it to the client, which sends queryDocument() together with the
 * variables written by Variables.marshaller(). The reply is parsed by responseFieldMapper():
 * DataReader delegates to AddFavoriteMovieReader, which delegates each list item to
 * MutationErrorReader, nesting Data, AddFavoriteMovie and a list of MutationError. Each value
 * class keeps a RESPONSE_FIELDS array, and its reader and marshaller must index into it in the
 * same positions.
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
 * Data appears twice in the type arguments because the parsed data and the wrapped result are the
 * same type, which is why wrapData passes its argument through.
 */
public final class AddFavoriteMovieMutation implements Mutation<AddFavoriteMovieMutation.Data, AddFavoriteMovieMutation.Data,
        AddFavoriteMovieMutation.Variables> {
    /**
     * This name matches the operation name written in queryDocument(), so the two must change
     * together.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "addFavoriteMoview";
        }
    };
    /**
     * Set once in the constructor and never replaced, so every call to variables() returns the
     * same instance.
     */
    private final Variables variables;

    /**
     * Rejects a null movieId before any request is built, so Variables never holds null when
     * created this way.
     */
    public AddFavoriteMovieMutation(String movieId) {
        Utils.checkNotNull(movieId, "movieId == null");
        this.variables = new Variables(movieId);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new reader is returned per call; it holds only nested reader instances and no state
        // from one parse to the next.
        return new Data.DataReader();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // A fixed string returned unchanged on every call.
        return "aea3f6134ca5c1f7f15d04daf2d8418c6b364950b3caac03b8555867f074ba57";
    }

    @Override
    public String queryDocument() {
        // The selection asks for __typename at each object level because the readers need it:
        // AddFavoriteMovie and MutationError reject a null __typename in their constructors.
        return "mutation addFavoriteMoview($movieId: ID!) {\n  addFavoriteMovie(input: {movieId: $movieId}) {\n    __typename\n    errors {\n      __typename\n      field\n      messages\n    }\n    movieId\n  }\n}";
    }

    @Override
    public AddFavoriteMovieMutation.Data wrapData(AddFavoriteMovieMutation.Data data) {
        return data;
    }

    /**
     * Mutable helper whose setter accepts any value, including null; the check is deferred to
     * build().
     */
    public static final class Builder {
        private String movieId;

        Builder() {
        }

        public AddFavoriteMovieMutation.Builder movieId(String movieId) {
            this.movieId = movieId;
            return this;
        }

        public AddFavoriteMovieMutation build() {
            // Fails on a missing movieId before construction, with the same message the
            // constructor would give, so build() without a prior movieId(...) call is an error.
            Utils.checkNotNull(this.movieId, "movieId == null");
            return new AddFavoriteMovieMutation(this.movieId);
        }
    }

    /**
     * Holds the single $movieId variable in two forms: a field read by the marshaller and a
     * name-to-value map returned by valueMap().
     */
    public static final class Variables extends Operation.Variables {
        private final String movieId;
        /**
         * LinkedHashMap keeps insertion order; the transient marker makes Java serialization,
         * where it applies, skip the map.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String movieId) {
            this.movieId = movieId;
            // The key must match the variable name declared in queryDocument(), $movieId, for the
            // server to bind the value.
            this.valueMap.put("movieId", movieId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so a put through it throws
            // UnsupportedOperationException while the backing map stays private.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written as the ID custom type rather than a plain string, matching the ID!
                    // type declared for $movieId in the query text.
                    writer.writeCustom("movieId", CustomType.ID, Variables.this.movieId);
                }
            };
        }
    }

    /**
     * Root of the parsed reply, wrapping the addFavoriteMovie object, which may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the one top-level field: its arguments map input.movieId to a variable
         * reference (kind Variable, variableName movieId) rather than a literal, so the value
         * comes from Variables when the request is sent, and the true flag marks the field
         * optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{
                ResponseField.forObject("addFavoriteMovie", "addFavoriteMovie",
                        (new UnmodifiableMapBuilder<String, Object>(1)).put("input",
                                (new UnmodifiableMapBuilder<String, Object>(1)).put("movieId",
                                        (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "movieId").build()).build()).build(),
                        true, Collections.emptyList())
        };
        final AddFavoriteMovieMutation.AddFavoriteMovie addFavoriteMovie;
        /**
         * Lazily filled caches; volatile makes a value written by one thread visible to others,
         * and because the fields they summarise are final, two threads racing to fill them compute
         * the same result.
         */
        private volatile String cachedToString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        public Data(AddFavoriteMovieMutation.AddFavoriteMovie addFavoriteMovie) {
            this.addFavoriteMovie = addFavoriteMovie;
        }

        public AddFavoriteMovieMutation.AddFavoriteMovie getAddFavoriteMovie() {
            return this.addFavoriteMovie;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null addFavoriteMovie is written as null instead of calling its
                    // marshaller.
                    writer.writeObject(AddFavoriteMovieMutation.Data.RESPONSE_FIELDS[0], AddFavoriteMovieMutation.Data.this.addFavoriteMovie != null ? AddFavoriteMovieMutation.Data.this.addFavoriteMovie.marshaller() : null);
                }
            };
        }

        public String toString() {
            // Built on the first call only; the text embeds addFavoriteMovie's own toString(),
            // which is cached in turn.
            if (this.cachedToString == null) {
                this.cachedToString = "Data{addFavoriteMovie=" + this.addFavoriteMovie + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AddFavoriteMovieMutation.Data) {
                    AddFavoriteMovieMutation.Data that = (AddFavoriteMovieMutation.Data)o;
                    // Compares only addFavoriteMovie, treating two nulls as equal.
                    return this.addFavoriteMovie == null ? that.addFavoriteMovie == null : this.addFavoriteMovie.equals(that.addFavoriteMovie);
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: with addFavoriteMovie null, h becomes 1 * 1000003 = 1000003, then
                // 1000003 ^ 0 leaves 1000003, which is cached.
                int h = 1;
                h *= 1000003;
                h ^= this.addFavoriteMovie == null ? 0 : this.addFavoriteMovie.hashCode();
                this.cachedHashCode = h;
                // The flag is written after the value, so a thread that reads it as true also sees
                // the stored cachedHashCode.
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Holds one nested reader, created with it and reused for every response it maps.
         */
        public static final class DataReader implements ResponseFieldMapper {
            final AddFavoriteMovieMutation.AddFavoriteMovie.AddFavoriteMovieReader addFavoriteMovieReader = new AddFavoriteMovieMutation.AddFavoriteMovie.AddFavoriteMovieReader();

            @Override
            public Object map(ResponseReader reader) {
                // Satisfies the ResponseFieldMapper interface by returning the typed result of
                // readData().
                return readData(reader);
            }

            public AddFavoriteMovieMutation.Data readData(ResponseReader reader) {
                // readObject calls the ObjectReader only when the field holds an object; otherwise
                // the result is null.
                AddFavoriteMovieMutation.AddFavoriteMovie addFavoriteMovie = (AddFavoriteMovieMutation.AddFavoriteMovie)reader.readObject(AddFavoriteMovieMutation.Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<AddFavoriteMovieMutation.AddFavoriteMovie>() {
                    @Override
                    public AddFavoriteMovie read(ResponseReader reader) {
                        return readAddFavoriteMovie(reader);
                    }

                    public AddFavoriteMovieMutation.AddFavoriteMovie readAddFavoriteMovie(ResponseReader reader) {
                        return addFavoriteMovieReader.readAddFavoriteMovie(reader);
                    }
                });
                // A Data is returned even when addFavoriteMovie is null.
                return new AddFavoriteMovieMutation.Data(addFavoriteMovie);
            }
        }
    }

    /**
     * Payload of the mutation: the object's type name, a required list of errors and a movie ID
     * that may be null.
     */
    public static class AddFavoriteMovie {
        /**
         * Positions are relied on elsewhere: 0 is __typename, 1 errors and 2 movieId in both
         * marshaller() and readAddFavoriteMovie(); false marks __typename and errors as required,
         * and true makes movieId optional.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("errors", "errors", null, false, Collections.emptyList()),
                ResponseField.forCustomType("movieId", "movieId", null, true, CustomType.ID, Collections.emptyList())
        };
        final String __typename;
        final List<AddFavoriteMovieMutation.MutationError> errors;
        final String movieId;
        private volatile String cachedToString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        public AddFavoriteMovie(String __typename, List<AddFavoriteMovieMutation.MutationError> errors, String movieId) {
            // __typename and errors must be non-null, so a reply missing either fails here; an
            // empty errors list is accepted, and movieId may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.errors = Utils.checkNotNull(errors, "errors == null");
            this.movieId = movieId;
        }

        public List<AddFavoriteMovieMutation.MutationError> getErrors() {
            return this.errors;
        }

        public String getMovieId() {
            return this.movieId;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AddFavoriteMovieMutation.AddFavoriteMovie.RESPONSE_FIELDS[0], AddFavoriteMovieMutation.AddFavoriteMovie.this.__typename);
                    // Each item is cast to MutationError and written through its own marshaller,
                    // so the list may contain only MutationError instances.
                    writer.writeList(AddFavoriteMovieMutation.AddFavoriteMovie.RESPONSE_FIELDS[1], AddFavoriteMovieMutation.AddFavoriteMovie.this.errors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object object, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((AddFavoriteMovieMutation.MutationError)object).marshaller());
                        }
                    });
                    // The cast holds because RESPONSE_FIELDS[2] is created with forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) AddFavoriteMovieMutation.AddFavoriteMovie.RESPONSE_FIELDS[2], (Object) AddFavoriteMovieMutation.AddFavoriteMovie.this.movieId);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "AddFavoriteMovie{__typename=" + this.__typename + ", errors=" + this.errors + ", movieId=" + this.movieId + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AddFavoriteMovieMutation.AddFavoriteMovie) {
                    AddFavoriteMovieMutation.AddFavoriteMovie that = (AddFavoriteMovieMutation.AddFavoriteMovie)o;
                    // __typename and errors are compared directly because the constructor forbids
                    // null; only movieId needs the null check.
                    return this.__typename.equals(that.__typename) && this.errors.equals(that.errors) && (this.movieId == null ? that.movieId == null : this.movieId.equals(that.movieId));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, so field
                // order affects the result; a null movieId contributes 0.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.errors.hashCode();
                h *= 1000003;
                h ^= this.movieId == null ? 0 : this.movieId.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class AddFavoriteMovieReader implements ResponseFieldMapper {
            /**
             * One error reader shared by every list item this reader processes.
             */
            final AddFavoriteMovieMutation.MutationError.MutationErrorReader errorMapper = new AddFavoriteMovieMutation.MutationError.MutationErrorReader();

            public AddFavoriteMovieReader() {
            }

            @Override
            public Object map(ResponseReader reader) {
                return readAddFavoriteMovie(reader);
            }

            public AddFavoriteMovieMutation.AddFavoriteMovie readAddFavoriteMovie(ResponseReader reader) {
                String __typename = reader.readString(AddFavoriteMovieMutation.AddFavoriteMovie.RESPONSE_FIELDS[0]);
                // Each list element is read as an object and passed to errorMapper.readError.
                List<AddFavoriteMovieMutation.MutationError> errors = reader.readList(AddFavoriteMovieMutation.AddFavoriteMovie.RESPONSE_FIELDS[1], new ResponseReader.ListReader<AddFavoriteMovieMutation.MutationError>() {
                    @Override
                    public AddFavoriteMovieMutation.MutationError read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AddFavoriteMovieMutation.MutationError>() {
                            @Override
                            public AddFavoriteMovieMutation.MutationError read(ResponseReader reader) {
                                return errorMapper.readError(reader);
                            }
                        });
                    }
                });
                // The custom-type value is cast to String; it may be null since the field is
                // optional.
                String movieId = (String)reader.readCustomType((ResponseField.CustomTypeField) AddFavoriteMovieMutation.AddFavoriteMovie.RESPONSE_FIELDS[2]);
                // Construction rejects a null __typename or errors list read from the reply.
                return new AddFavoriteMovieMutation.AddFavoriteMovie(__typename, errors, movieId);
            }
        }
    }

    /**
     * One validation error from the server: a required type name plus an optional field name and
     * an optional list of messages.
     */
    public static class MutationError {
        /**
         * Position 0 is __typename (required), 1 is field and 2 is messages (both optional);
         * readError() and marshaller() index into this array.
         */
        static final ResponseField[] RESPONSE_FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("field", "field", null, true, Collections.emptyList()),
                ResponseField.forList("messages", "messages", null, true, Collections.emptyList())
        };
        final String __typename;
        final String field;
        final List<String> messages;
        private volatile String cachedToString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        /**
         * Only __typename is checked; field and messages keep null as given.
         */
        public MutationError(String __typename, String field, List<String> messages) {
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
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AddFavoriteMovieMutation.MutationError.RESPONSE_FIELDS[0], AddFavoriteMovieMutation.MutationError.this.__typename);
                    writer.writeString(AddFavoriteMovieMutation.MutationError.RESPONSE_FIELDS[1], AddFavoriteMovieMutation.MutationError.this.field);
                    // Each message is written as a plain string item.
                    writer.writeList(AddFavoriteMovieMutation.MutationError.RESPONSE_FIELDS[2], AddFavoriteMovieMutation.MutationError.this.messages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object object, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeString(object);
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                // The text is labelled Error, not with the class name.
                this.cachedToString = "Error{__typename=" + this.__typename + ", field=" + this.field + ", messages=" + this.messages + "}";
            }

            return this.cachedToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof AddFavoriteMovieMutation.MutationError) {
                    AddFavoriteMovieMutation.MutationError that = (AddFavoriteMovieMutation.MutationError)o;
                    // field and messages need null-tolerant comparison; __typename is compared
                    // directly because the constructor guarantees it is non-null.
                    return this.__typename.equals(that.__typename) && (this.field == null ? that.field == null : this.field.equals(that.field)) && (this.messages == null ? that.messages == null : this.messages.equals(that.messages));
                } else {
                    return false;
                }
            }
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example with field and messages null and t the hash of __typename: h = (1000003
                // ^ t) * 1000003 * 1000003 with int overflow wrapping, since each null XORs in 0
                // after its multiply.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.field == null ? 0 : this.field.hashCode();
                h *= 1000003;
                h ^= this.messages == null ? 0 : this.messages.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class MutationErrorReader implements ResponseFieldMapper {
            public MutationErrorReader() {
            }

            @Override
            public Object map(ResponseReader reader) {
                return readError(reader);
            }

            public AddFavoriteMovieMutation.MutationError readError(ResponseReader reader) {
                // Fields are read in RESPONSE_FIELDS order; a null messages field gives a null
                // list, which the constructor keeps.
                String __typename = reader.readString(AddFavoriteMovieMutation.MutationError.RESPONSE_FIELDS[0]);
                String field = reader.readString(AddFavoriteMovieMutation.MutationError.RESPONSE_FIELDS[1]);
                List<String> messages = reader.readList(AddFavoriteMovieMutation.MutationError.RESPONSE_FIELDS[2], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                });
                return new AddFavoriteMovieMutation.MutationError(__typename, field, messages);
            }
        }
    }
}
