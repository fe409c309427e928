/*
 * Describes a GraphQL query that fetches a user's favourite cinemas as a cursor-paginated
 * connection, and maps the JSON reply into typed Java objects. The query object holds a Variables
 * instance built from a required userId and four optional paging inputs. Through the Query
 * interface it hands out the document text, operation id, name, variables and a root DataMapper.
 * That mapper descends through FavoriteCinemas into PageInfo and a list of Edge objects, each with
 * a Node, and every mapper reads fields in the order of its class's static ResponseField array.
 * Each response class can write itself back through a marshaller over that same array, and caches
 * its toString and hashCode after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.*;
import com.apollographql.apollo.api.internal.*;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FavoriteCinemasQuery implements Query<FavoriteCinemasQuery.Data, FavoriteCinemasQuery.Data, FavoriteCinemasQuery.Variables> {
    /**
     * Returned unchanged by operationId(); nothing in this class reads or checks its contents.
     */
    private static final String OPERATION_ID = "e6db5df996b617fbe306e5c197db4ffb641fbba29b182717ff36e2d42c0b4a64";
    /**
     * GraphQL text returned by queryDocument(); the field and argument names here must match the
     * ResponseField arrays and Variables keys below, or the mappers will look up names the reply
     * does not contain.
     */
    private static final String QUERY_DOCUMENT = "query getUserFavoriteCinemas($userId: ID!, $before: String, $after: String, $first: Int, $last: Int) {\n"
            +
            "  favoriteCinemas(userId: $userId, before: $before, after: $after, first: $first, last: $last) {\n" +
            "    __typename\n" +
            "    pageInfo {\n" +
            "      __typename\n" +
            "      hasNextPage\n" +
            "      hasPreviousPage\n" +
            "      startCursor\n" +
            "      endCursor\n" +
            "    }\n" +
            "    edges {\n" +
            "      __typename\n" +
            "      node {\n" +
            "        __typename\n" +
            "        id\n" +
            "        title\n" +
            "        address\n" +
            "      }\n" +
            "      cursor\n" +
            "    }\n" +
            "  }\n" +
            "}";
    /**
     * Shared immutable name, handed out by name(); it repeats the operation name declared at the
     * top of QUERY_DOCUMENT.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getUserFavoriteCinemas";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every call to variables() returns the
     * same object.
     */
    private final FavoriteCinemasQuery.Variables variables;

    /**
     * Delegates to getVariables so the interface method and the public getter always return the
     * same instance.
     */
    @Override
    public FavoriteCinemasQuery.Variables variables() {
        return getVariables();
    }

    /**
     * Takes paging arguments as Input wrappers so that "not sent" and "sent" can be told apart;
     * each wrapper must itself be non-null, even when it holds no value.
     */
    public FavoriteCinemasQuery(String userId, Input<String> before, Input<String> after, Input<Long> first,
            Input<Long> last) {
        // All five checks run before Variables is built, so a null argument fails here rather than
        // later inside the Variables constructor, which reads before.defined and the others.
        Utils.checkNotNull(userId, "userId == null");
        Utils.checkNotNull(before, "before == null");
        Utils.checkNotNull(after, "after == null");
        Utils.checkNotNull(first, "first == null");
        Utils.checkNotNull(last, "last == null");
        this.variables = new FavoriteCinemasQuery.Variables(userId, before, after, first, last);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the stored Variables rather than a copy; that object keeps its values in final
     * fields.
     */
    public Variables getVariables() {
        return variables;
    }

    /**
     * Returns a fresh DataMapper on each call, which in turn creates a fresh mapper tree for the
     * nested types.
     */
    @Override
    public ResponseFieldMapper<FavoriteCinemasQuery.Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Data is both the raw and the wrapped data type in this query's generic signature, so no
     * conversion is needed.
     */
    @Override
    public FavoriteCinemasQuery.Data wrapData(FavoriteCinemasQuery.Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Starts a builder whose four paging inputs begin absent; only userId can be set on it.
     */
    public static FavoriteCinemasQuery.Builder builder() {
        return new FavoriteCinemasQuery.Builder();
    }

    /**
     * Root of the parsed reply, holding the single favoriteCinemas field, which may be null
     * because its ResponseField is created with optional set to true.
     */
    public static class Data implements Operation.Data {
        final FavoriteCinemasQuery.FavoriteCinemas favoriteCinemas;
        /**
         * These three fields memoize toString and hashCode; all are volatile so a thread that sees
         * hashCodeComputed as true also sees the cachedHashCode written before it.
         */
        private volatile String cachedString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        /**
         * Describes the one root field and its five arguments; each argument maps to kind Variable
         * plus a variableName, which tells Apollo to take the value from Variables at run time
         * instead of a literal.
         */
        final static ResponseField[] DataFields = new ResponseField[] {
                ResponseField.forObject("favoriteCinemas", "favoriteCinemas",
                        (new UnmodifiableMapBuilder(5).put("last", (new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                .put("variableName", "last").build()))
                                .put("before", (new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                        .put("variableName", "before").build()))
                                .put("after", (new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                        .put("variableName", "after")
                                        .build()))
                                .put("userId", (new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                        .put("variableName", "userId").build()))
                                .put("first", (new UnmodifiableMapBuilder(2).put("kind", "Variable")
                                        .put("variableName", "first")
                                        .build()))
                                .build()),
                        true, Collections.emptyList())
        };

        /**
         * No null check here, unlike the nested types, because the root field is nullable.
         */
        public Data(FavoriteCinemasQuery.FavoriteCinemas favoriteCinemas) {
            this.favoriteCinemas = favoriteCinemas;
        }

        public FavoriteCinemasQuery.FavoriteCinemas getFavoriteCinemas() {
            return favoriteCinemas;
        }

        /**
         * Builds a writer that serialises this object back through the same ResponseField it was
         * read with.
         */
        @SuppressWarnings("all")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @SuppressWarnings("all")
                public void marshal(ResponseWriter writer) {
                    // Writes null when there is no favoriteCinemas, so a nullable root round-trips
                    // without dereferencing it.
                    writer.writeObject(FavoriteCinemasQuery.Data.DataFields[0],
                            favoriteCinemas != null ? favoriteCinemas.marshaller() : null);
                }
            };
        }

        /**
         * Built once on the first call and reused; the nested objects' toString output is captured
         * at that moment.
         */
        public String toString() {
            if (cachedString == null) {
                cachedString = "Data{" +
                        "favoriteCinemas=" + favoriteCinemas
                        + "}";
            }

            return cachedString;
        }

        /**
         * Two Data objects are equal when both roots are null or the roots are equal by
         * FavoriteCinemas.equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof FavoriteCinemasQuery.Data)) {
                return false;
            } else {
                FavoriteCinemasQuery.Data that = (FavoriteCinemasQuery.Data) o;
                return favoriteCinemas == null
                        ? that.favoriteCinemas == null
                        : favoriteCinemas.equals(that.favoriteCinemas);
            }
        }

        /**
         * With a null root the result is just the seed: 1000003 XOR 0 gives 1000003.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                // Unlike the nested types, the seed starts at 1000003 rather than 1 times 1000003;
                // both give the same start value here since there is a single field.
                int h = 1000003;
                h ^= favoriteCinemas == null ? 0 : favoriteCinemas.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Entry point for parsing; holds one FavoriteCinemasMapper that it reuses for each reply
         * it maps.
         */
        public static final class DataMapper implements ResponseFieldMapper<FavoriteCinemasQuery.Data> {
            final FavoriteCinemasQuery.FavoriteCinemas.FavoriteCinemasMapper favoriteCinemasMapper = new FavoriteCinemasQuery.FavoriteCinemas.FavoriteCinemasMapper();

            public DataMapper() {
            }

            /**
             * Reads the root object through a callback, so the nested mapper only runs when the
             * reply has a value for favoriteCinemas.
             */
            @SuppressWarnings("all")
            public FavoriteCinemasQuery.Data map(ResponseReader reader) {
                // The cast is needed because the ObjectReader is created without a type argument,
                // so readObject returns Object here.
                FavoriteCinemasQuery.FavoriteCinemas
                        favoriteCinemas = (FavoriteCinemasQuery.FavoriteCinemas) reader.readObject(
                                FavoriteCinemasQuery.Data.DataFields[0],
                                new ResponseReader.ObjectReader() {
                                    @SuppressWarnings("all")
                                    public FavoriteCinemasQuery.FavoriteCinemas read(ResponseReader objectReader) {
                                        return favoriteCinemasMapper.map(objectReader);
                                    }
                                });
                return new FavoriteCinemasQuery.Data(favoriteCinemas);
            }
        }
    }

    /**
     * Mutable helper for building a query; userId is the only setter, so build passes the four
     * paging inputs in the state the constructor left them.
     */
    public static final class Builder {
        private String userId;
        private Input<String> before;
        private Input<String> after;
        private Input<Long> first;
        private Input<Long> last;

        /**
         * Starting from Input.absent rather than null lets build pass the query constructor's null
         * checks for the paging inputs.
         */
        Builder() {
            this.before = Input.absent();
            this.after = Input.absent();
            this.first = Input.absent();
            this.last = Input.absent();
        }

        /**
         * Returns this so calls can be chained, for example builder().userId(id).build().
         */
        public FavoriteCinemasQuery.Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public FavoriteCinemasQuery build() {
            // Checked here as well as in the query constructor, so a missing userId fails at build
            // time with the same message.
            Utils.checkNotNull(this.userId, "userId == null");
            return new FavoriteCinemasQuery(this.userId, this.before, this.after, this.first, this.last);
        }
    }

    /**
     * The paginated connection: a typename, a required PageInfo and a required list of edges, all
     * non-null by constructor checks.
     */
    public static class FavoriteCinemas {
        final String __typename;
        final FavoriteCinemasQuery.PageInfo pageInfo;
        final List<FavoriteCinemasQuery.Edge> edges;
        private volatile String cachedString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        /**
         * Order matters: the mapper and marshaller address fields by index 0, 1 and 2, so
         * inserting a field here shifts both.
         */
        final static ResponseField[] FavoriteCinemasFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
                ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
        };

        /**
         * Rejects a null typename, pageInfo or edges list, so a reply lacking any of these fails
         * during mapping instead of surfacing later as a null field.
         */
        public FavoriteCinemas(String __typename, FavoriteCinemasQuery.PageInfo pageInfo,
                List<FavoriteCinemasQuery.Edge> edges) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
            this.edges = Utils.checkNotNull(edges, "edges == null");
        }

        public List<FavoriteCinemasQuery.Edge> getEdges() {
            return edges;
        }

        /**
         * Writes typename, pageInfo and edges in that order, calling pageInfo.marshaller()
         * directly because the constructor guarantees pageInfo is non-null.
         */
        @SuppressWarnings("all")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @SuppressWarnings("all")
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FavoriteCinemasQuery.FavoriteCinemas.FavoriteCinemasFields[0], FavoriteCinemas.this.__typename);
                    writer.writeObject(FavoriteCinemasQuery.FavoriteCinemas.FavoriteCinemasFields[1],
                            FavoriteCinemas.this.pageInfo.marshaller());
                    // Each list item arrives as Object and is cast to Edge, so the list must
                    // contain only Edge instances.
                    writer.writeList(FavoriteCinemasQuery.FavoriteCinemas.FavoriteCinemasFields[2], FavoriteCinemas.this.edges,
                            new ResponseWriter.ListWriter() {
                                @SuppressWarnings("all")
                                public void write(Object item, ResponseWriter.ListItemWriter listItemWriter) {
                                    listItemWriter.writeObject(((FavoriteCinemasQuery.Edge) item).marshaller());
                                }
                            });
                }
            };
        }

        /**
         * Cached on the first call like the other types; it includes the edges list's own toString
         * at that time.
         */
        public String toString() {
            if (cachedString == null) {
                cachedString = "FavoriteCinemas{" +
                        "__typename=" + __typename
                        +
                        ", pageInfo=" + pageInfo
                        +
                        ", edges=" + edges
                        + "}";
            }

            return cachedString;
        }

        /**
         * Compares all three fields with plain equals, since none of them can be null after
         * construction.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof FavoriteCinemasQuery.FavoriteCinemas)) {
                return false;
            } else {
                FavoriteCinemasQuery.FavoriteCinemas
                        that = (FavoriteCinemasQuery.FavoriteCinemas) o;
                return __typename.equals(that.__typename) && pageInfo.equals(that.pageInfo)
                        && edges.equals(that.edges);
            }
        }

        /**
         * Uses the multiply-then-XOR scheme with prime 1000003, one step per field in declaration
         * order, so swapping two fields changes the result.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= pageInfo.hashCode();
                h *= 1000003;
                h ^= edges.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Parses one connection object, delegating to one PageInfoMapper and one EdgeMapper
         * created in the constructor and reused for every edge.
         */
        public static final class FavoriteCinemasMapper implements ResponseFieldMapper<FavoriteCinemasQuery.FavoriteCinemas> {
            final FavoriteCinemasQuery.PageInfo.PageInfoMapper pageInfoMapper;
            final FavoriteCinemasQuery.Edge.EdgeMapper edgeMapper;

            public FavoriteCinemasMapper() {
                pageInfoMapper = new FavoriteCinemasQuery.PageInfo.PageInfoMapper();
                edgeMapper = new FavoriteCinemasQuery.Edge.EdgeMapper();
            }

            /**
             * Reads the three fields in array order, then builds the object, whose constructor
             * rejects any field that came back null.
             */
            @SuppressWarnings("all")
            public FavoriteCinemasQuery.FavoriteCinemas map(ResponseReader reader) {
                String __typename = reader.readString(FavoriteCinemasQuery.FavoriteCinemas.FavoriteCinemasFields[0]);
                // The cast is needed because the ObjectReader is raw, so readObject returns
                // Object.
                FavoriteCinemasQuery.PageInfo
                        pageInfo = (FavoriteCinemasQuery.PageInfo) reader.readObject(
                                FavoriteCinemasQuery.FavoriteCinemas.FavoriteCinemasFields[1],
                                new ResponseReader.ObjectReader() {
                                    @SuppressWarnings("all")
                                    public FavoriteCinemasQuery.PageInfo read(ResponseReader objectReader) {
                                        return pageInfoMapper.map(objectReader);
                                    }
                                });
                // The list is raw, so it is passed unchecked to the constructor as List of Edge;
                // the inner reader decides each element's type.
                List
                        edges = reader.readList(FavoriteCinemasQuery.FavoriteCinemas.FavoriteCinemasFields[2],
                                new ResponseReader.ListReader() {
                                    @SuppressWarnings("all")
                                    public FavoriteCinemasQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
                                        // Each list element is read as an object and handed to the
                                        // shared edgeMapper.
                                        return listItemReader.readObject(new ResponseReader.ObjectReader<FavoriteCinemasQuery.Edge>() {
                                            @SuppressWarnings("all")
                                            public FavoriteCinemasQuery.Edge read(ResponseReader edgeReader) {
                                                return edgeMapper.map(edgeReader);
                                            }
                                        });
                                    }
                                });
                return new FavoriteCinemasQuery.FavoriteCinemas(__typename, pageInfo, edges);
            }
        }
    }

    /**
     * One entry in the connection: a typename, an optional Node and a required cursor string.
     */
    public static class Edge {
        final String __typename;
        final FavoriteCinemasQuery.Node node;
        final String cursor;
        private volatile String cachedString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        /**
         * Index 1, node, is created with optional true, so an edge may carry a null node; typename
         * and cursor are required.
         */
        final static ResponseField[] EdgeFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("node", "node", null, true, Collections.emptyList()),
                ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList())
        };

        /**
         * Only typename and cursor are null-checked; node is stored as given because the schema
         * field is nullable.
         */
        public Edge(String __typename, FavoriteCinemasQuery.Node node, String cursor) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.node = node;
            this.cursor = Utils.checkNotNull(cursor, "cursor == null");
        }

        public FavoriteCinemasQuery.Node getNode() {
            return node;
        }

        /**
         * Writes the three fields in array order, using the outer fields directly.
         */
        @SuppressWarnings("all")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(EdgeFields[0], __typename);
                    // Writes null instead of calling marshaller on a missing node.
                    writer.writeObject(EdgeFields[1], node != null ? node.marshaller() : null);
                    writer.writeString(EdgeFields[2], cursor);
                }
            };
        }

        /**
         * Built on the first call and reused; a null node prints as "null".
         */
        public String toString() {
            if (cachedString == null) {
                cachedString = "Edge{" +
                        "__typename=" + __typename
                        +
                        ", node=" + node
                        +
                        ", cursor=" + cursor
                        + "}";
            }

            return cachedString;
        }

        /**
         * Node is compared null-safely; typename and cursor use plain equals since the constructor
         * forbids null there.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof FavoriteCinemasQuery.Edge)) {
                return false;
            } else {
                FavoriteCinemasQuery.Edge that = (FavoriteCinemasQuery.Edge) o;
                return __typename.equals(that.__typename) && (node == null ? that.node == null : node.equals(that.node))
                        && cursor.equals(that.cursor);
            }
        }

        /**
         * With a null node, that step XORs 0, so the hash then depends only on typename and
         * cursor.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= node == null ? 0 : node.hashCode();
                h *= 1000003;
                h ^= cursor.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Parses one edge, reusing a single NodeMapper created in its constructor.
         */
        public static final class EdgeMapper implements ResponseFieldMapper<FavoriteCinemasQuery.Edge> {
            final FavoriteCinemasQuery.Node.NodeMapper nodeMapper;

            public EdgeMapper() {
                nodeMapper = new FavoriteCinemasQuery.Node.NodeMapper();
            }

            /**
             * Reads typename, node and cursor in array order; the node callback only runs when the
             * reply has a node object.
             */
            @SuppressWarnings("all")
            public FavoriteCinemasQuery.Edge map(ResponseReader reader) {
                String __typename = reader.readString(EdgeFields[0]);
                FavoriteCinemasQuery.Node node = (FavoriteCinemasQuery.Node) reader.readObject(EdgeFields[1],
                        new ResponseReader.ObjectReader() {
                            @SuppressWarnings("all")
                            public FavoriteCinemasQuery.Node read(ResponseReader objectReader) {
                                return nodeMapper.map(objectReader);
                            }
                        });
                // A null cursor read here makes the Edge constructor fail.
                String cursor = reader.readString(EdgeFields[2]);
                return new FavoriteCinemasQuery.Edge(__typename, node, cursor);
            }
        }
    }

    /**
     * The cinema itself: typename, id and title are required, address may be null.
     */
    public static class Node {
        final String __typename;
        final String id;
        final String title;
        final String address;
        private volatile String cachedString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        /**
         * Index 1 is created through forCustomType with CustomType.ID, so reading and writing it
         * go through the custom-type path rather than plain strings.
         */
        final static ResponseField[] NodeMapperFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("address", "address", null, true, Collections.emptyList())
        };

        /**
         * Rejects a null typename, id or title; address stays nullable to match its optional
         * ResponseField.
         */
        public Node(String __typename, String id, String title, String address) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        /**
         * Writes the four fields in array order; id goes through writeCustom so it is encoded with
         * the ID custom type.
         */
        @SuppressWarnings("all")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(NodeMapperFields[0], __typename);
                    // The cast to CustomTypeField is valid because index 1 was created with
                    // forCustomType.
                    writer.writeCustom((ResponseField.CustomTypeField) NodeMapperFields[1], (Object) id);
                    writer.writeString(NodeMapperFields[2], title);
                    // Writes null directly when the cinema has no address.
                    writer.writeString(NodeMapperFields[3], address);
                }
            };
        }

        /**
         * Built on the first call and reused; a missing address prints as "null".
         */
        public String toString() {
            if (cachedString == null) {
                cachedString = "Node{" +
                        "__typename=" + __typename
                        +
                        ", id=" + id
                        +
                        ", title=" + title
                        +
                        ", address=" + address
                        + "}";
            }

            return cachedString;
        }

        /**
         * Address is compared null-safely; the three required fields use plain equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof FavoriteCinemasQuery.Node)) {
                return false;
            } else {
                FavoriteCinemasQuery.Node that = (FavoriteCinemasQuery.Node) o;
                return __typename.equals(that.__typename) && id.equals(that.id) && title.equals(that.title) && (address == null
                        ? that.address == null
                        : address.equals(that.address));
            }
        }

        /**
         * One multiply-XOR step per field in declaration order; a null address contributes 0 in
         * its step.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= address == null ? 0 : address.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Stateless mapper that turns one node object into a Node.
         */
        public static final class NodeMapper implements ResponseFieldMapper<FavoriteCinemasQuery.Node> {
            public NodeMapper() {
            }

            @SuppressWarnings("all")
            public FavoriteCinemasQuery.Node map(ResponseReader reader) {
                String __typename = reader.readString(FavoriteCinemasQuery.Node.NodeMapperFields[0]);
                // The result of readCustomType is cast to String, so the value produced for the ID
                // type must be a String or this line throws ClassCastException.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FavoriteCinemasQuery.Node.NodeMapperFields[1]);
                String title = reader.readString(FavoriteCinemasQuery.Node.NodeMapperFields[2]);
                // Address may come back null; the Node constructor accepts that.
                String address = reader.readString(FavoriteCinemasQuery.Node.NodeMapperFields[3]);
                return new FavoriteCinemasQuery.Node(__typename, id, title, address);
            }
        }
    }

    /**
     * Holds the operation's variables both as typed fields and as a name-to-value map, which stay
     * in step because both are set only in the constructor.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map of the variables to send, filled only in the constructor;
         * transient keeps it out of Java serialisation.
         */
        private final transient Map<String, Object> valueMap;
        private final String userId;
        private final Input<String> before;
        private final Input<String> after;
        private final Input<Long> first;
        private final Input<Long> last;

        /**
         * Package-private, so it is created from the query constructor rather than by callers
         * directly.
         */
        Variables(String userId, Input<String> before, Input<String> after, Input<Long> first, Input<Long> last) {
            // A LinkedHashMap keeps keys in insertion order, so valueMap lists userId first, then
            // whichever of before, after, first and last are defined.
            this.valueMap = new LinkedHashMap<>();
            this.userId = userId;
            this.before = before;
            this.after = after;
            this.first = first;
            this.last = last;
            this.valueMap.put("userId", userId);
            // An absent input adds no key, while a defined input adds its key even if its value is
            // null, so the map can tell "not sent" from "sent as null".
            if (before.defined) {
                this.valueMap.put("before", before.value);
            }

            if (after.defined) {
                this.valueMap.put("after", after.value);
            }

            if (first.defined) {
                this.valueMap.put("first", first.value);
            }

            if (last.defined) {
                this.valueMap.put("last", last.value);
            }
        }

        /**
         * Returns a read-only view of the map; the map is not copied, so the view reflects the
         * stored map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the same variables as valueMap, in the same order and with the same defined
         * checks, to the request's input writer.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // userId is written with the ID custom type, matching the $userId: ID!
                    // declaration in the document.
                    writer.writeCustom("userId", CustomType.ID, userId);
                    // Each optional input is written only when defined; the cast matches the type
                    // the constructor's Input parameter declared.
                    if (before.defined) {
                        writer.writeString("before", (String) before.value);
                    }

                    if (after.defined) {
                        writer.writeString("after", (String) after.value);
                    }

                    if (first.defined) {
                        writer.writeLong("first", (Long) first.value);
                    }

                    if (last.defined) {
                        writer.writeLong("last", (Long) last.value);
                    }

                }
            };
        }
    }

    /**
     * Paging state of the connection: a typename, two required flags, and start and end cursors
     * that may be null.
     */
    public static class PageInfo {
        final String __typename;
        final boolean hasNextPage;
        final boolean hasPreviousPage;
        final String startCursor;
        final String endCursor;
        private volatile String cachedString;
        private volatile int cachedHashCode;
        private volatile boolean hashCodeComputed;

        /**
         * Index order must match the marshaller and mapper; the two flags are required and both
         * cursors are created with optional set to true.
         */
        final static ResponseField[] PageInfoFields = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
                ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()),
                ResponseField.forString("startCursor", "startCursor", null, true, Collections.emptyList()),
                ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
        };

        /**
         * Only typename is null-checked; the flags are primitives and the cursors are nullable.
         */
        public PageInfo(String __typename, boolean hasNextPage, boolean hasPreviousPage, String startCursor,
                String endCursor) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.startCursor = startCursor;
            this.endCursor = endCursor;
        }

        /**
         * Writes all five fields in array order, passing null cursors through as they are.
         */
        @SuppressWarnings("all")
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @SuppressWarnings("all")
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FavoriteCinemasQuery.PageInfo.PageInfoFields[0], PageInfo.this.__typename);
                    writer.writeBoolean(FavoriteCinemasQuery.PageInfo.PageInfoFields[1], PageInfo.this.hasNextPage);
                    writer.writeBoolean(FavoriteCinemasQuery.PageInfo.PageInfoFields[2], PageInfo.this.hasPreviousPage);
                    writer.writeString(FavoriteCinemasQuery.PageInfo.PageInfoFields[3], PageInfo.this.startCursor);
                    writer.writeString(FavoriteCinemasQuery.PageInfo.PageInfoFields[4], PageInfo.this.endCursor);
                }
            };
        }

        /**
         * Built on the first call and reused; null cursors print as "null".
         */
        public String toString() {
            if (cachedString == null) {
                cachedString = "PageInfo{" +
                        "__typename=" + __typename
                        +
                        ", hasNextPage=" + hasNextPage
                        +
                        ", hasPreviousPage=" + hasPreviousPage
                        +
                        ", startCursor=" + startCursor
                        +
                        ", endCursor=" + endCursor
                        + "}";
            }

            return cachedString;
        }

        /**
         * Flags compare with ==; cursors are compared null-safely and typename with plain equals.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (!(o instanceof FavoriteCinemasQuery.PageInfo)) {
                return false;
            } else {
                FavoriteCinemasQuery.PageInfo
                        that = (FavoriteCinemasQuery.PageInfo) o;
                return __typename.equals(that.__typename) && hasNextPage == that.hasNextPage
                        && hasPreviousPage == that.hasPreviousPage
                        && (startCursor == null ? that.startCursor == null : startCursor.equals(that.startCursor))
                        && (endCursor == null ? that.endCursor == null : endCursor.equals(that.endCursor));
            }
        }

        /**
         * Same multiply-XOR scheme as the other types, one step per field in declaration order.
         */
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, so hasNextPage true XORs
                // 1231 into the running value at this step.
                h ^= Boolean.valueOf(hasNextPage).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(hasPreviousPage).hashCode();
                h *= 1000003;
                h ^= startCursor == null ? 0 : startCursor.hashCode();
                h *= 1000003;
                h ^= endCursor == null ? 0 : endCursor.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }

            return cachedHashCode;
        }

        /**
         * Stateless mapper that turns one pageInfo object into a PageInfo.
         */
        public static final class PageInfoMapper implements ResponseFieldMapper<FavoriteCinemasQuery.PageInfo> {
            public PageInfoMapper() {
            }

            @SuppressWarnings("all")
            public FavoriteCinemasQuery.PageInfo map(ResponseReader reader) {
                String __typename = reader.readString(FavoriteCinemasQuery.PageInfo.PageInfoFields[0]);
                // Unboxing with booleanValue means a null flag in the reply throws
                // NullPointerException here, before the constructor runs.
                boolean hasNextPage = reader.readBoolean(FavoriteCinemasQuery.PageInfo.PageInfoFields[1]).booleanValue();
                boolean hasPreviousPage = reader.readBoolean(FavoriteCinemasQuery.PageInfo.PageInfoFields[2]).booleanValue();
                // Either cursor may come back null and is stored as is.
                String startCursor = reader.readString(FavoriteCinemasQuery.PageInfo.PageInfoFields[3]);
                String endCursor = reader.readString(FavoriteCinemasQuery.PageInfo.PageInfoFields[4]);
                return new FavoriteCinemasQuery.PageInfo(__typename, hasNextPage, hasPreviousPage, startCursor,
                        endCursor);
            }
        }
    }
}
