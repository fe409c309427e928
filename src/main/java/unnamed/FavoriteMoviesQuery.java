/*
 * Describes one GraphQL query that fetches a user's favorite movies as a cursor-paged connection,
 * and converts between its response and typed Java objects. A caller supplies a user id and four
 * optional paging inputs, which Variables turns into a name-to-value map and into a writer-driven
 * serialization. On the way in, responseFieldMapper hands a DataMapper to the Apollo runtime,
 * which passes the response through nested mappers: Data to FavoriteMovies, then to PageInfo and
 * to each Edge and its Node, building immutable value objects. Each value class's marshaller walks
 * the same tree back out. Each response class ties its reads and writes to a static FIELDS array
 * whose order its mapper and marshaller both follow.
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
 * Implements Query with Data as both the raw and the wrapped result type. An instance holds only
 * its Variables, and every other member is static and shared by all query objects.
 */
public final class FavoriteMoviesQuery implements Query<FavoriteMoviesQuery.Data, FavoriteMoviesQuery.Data, FavoriteMoviesQuery.Variables>
{
    /**
     * Query text sent to the server. Its variables, selected fields and nesting must stay in step
     * with Variables and with the FIELDS arrays below, because the mappers read exactly the fields
     * listed there. Every object selects __typename, which is why every value class requires a
     * non-null typename.
     */
    public static final String OPERATION_DEFINITION = "query getFavoriteMovies($userId: ID!, $before: String, $after: String, $first: Int, $last: Int) {\n"
            + "  favoriteMovies(userId: $userId, before: $before, after: $after, first: $first, last: $last) {\n"
            + "    __typename\n" +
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
            "        uid\n" +
            "        title\n" +
            "        productionYear\n" +
            "        posterUrl\n" +
            "        posterLandscapeUrl\n" +
            "      }\n" +
            "      cursor\n" +
            "    }\n" +
            "  }\n" +
            "}";

    public static final String OPERATION_ID = "95458ea572363162f1f114ff3a96474d2414a0af35bc3c0bc6ba862235dd2d72";
    /**
     * A single shared anonymous OperationName, so name() returns this same instance for every
     * query object.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getFavoriteMovies";
        }
    };

    /**
     * Built once in the constructor and never replaced, so the query cannot change after
     * construction.
     */
    private final FavoriteMoviesQuery.Variables variables;

    /**
     * Every argument must be non-null, including the Input wrappers, so an unset optional value is
     * passed as Input.absent() and not as null. A null userId or wrapper fails at once in
     * checkNotNull, before any Variables are built.
     */
    public FavoriteMoviesQuery(String userId, Input<String> before, Input<String> after, Input<Long> first, Input<Long> last) {
        Utils.checkNotNull(userId, "userId == null");
        Utils.checkNotNull(before, "before == null");
        Utils.checkNotNull(after, "after == null");
        Utils.checkNotNull(first, "first == null");
        Utils.checkNotNull(last, "last == null");
        this.variables = new FavoriteMoviesQuery.Variables(userId, before, after, first, last);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Returns a fresh DataMapper on each call, which in turn creates its own chain of nested child
     * mappers. The mappers hold only references to those children and keep no data from one
     * response to the next.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    public static FavoriteMoviesQuery.Builder builder() {
        return new FavoriteMoviesQuery.Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Data is both the raw and the wrapped type here, so there is nothing to convert and the
     * object is returned as is.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public String queryDocument() {
        return OPERATION_DEFINITION;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Builder sets only userId. The four paging inputs start absent and have no setters, so a
     * query from build() always sends userId alone, and a paged request needs the public
     * constructor.
     */
    public static final class Builder {
        private String userId;
        private Input<String> before;
        private Input<String> after;
        private Input<Long> first;
        private Input<Long> last;

        /**
         * Package-private, so callers reach it through FavoriteMoviesQuery.builder(). Starting the
         * inputs from absent rather than null lets build() pass them straight to the constructor,
         * which rejects null wrappers.
         */
        Builder() {
            this.before = Input.absent();
            this.after = Input.absent();
            this.first = Input.absent();
            this.last = Input.absent();
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Fails here if userId() was never called or was given null, since the field starts out
         * null. The constructor then repeats the same check.
         */
        public FavoriteMoviesQuery build() {
            Utils.checkNotNull(this.userId, "userId == null");
            return new FavoriteMoviesQuery(this.userId, this.before, this.after, this.first, this.last);
        }
    }

    /**
     * Holds the operation's variables in two forms: a map for valueMap() and an
     * InputFieldMarshaller that writes them into the request. Both follow the same rule: userId
     * always, and each optional value only when its Input is defined.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so Java serialization skips it. LinkedHashMap keeps insertion order, so with
         * every input defined the keys come out as userId, before, after, first, last.
         */
        private final transient Map<String, Object> valueMap;
        private final String userId;
        private final Input<String> before;
        private final Input<String> after;
        private final Input<Long> first;
        private final Input<Long> last;

        Variables(String userId, Input<String> before, Input<String> after, Input<Long> first, Input<Long> last) {
            this.valueMap = new LinkedHashMap();
            this.userId = userId;
            this.before = before;
            this.after = after;
            this.first = first;
            this.last = last;
            // userId is put in unconditionally; this constructor does not check it for null, and
            // relies on the outer constructor and Builder.build() having done so.
            this.valueMap.put("userId", userId);
            // An absent Input leaves the key out altogether, while a defined Input holding null
            // adds the key with a null value. For example, with only first defined as 10, the map
            // holds just userId and first=10.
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
         * Callers get a read-only view: writes through it fail, but it still shows the internal
         * map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Each call returns a new marshaller that reads the final fields, so it can run any number
         * of times. Its order and its defined checks mirror the constructor, so the written
         * variables match valueMap() key for key.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // userId is written as the ID custom type declared in the query text, not
                    // through writeString, so the writer applies its handling for that custom
                    // type.
                    writer.writeCustom("userId", CustomType.ID, Variables.this.userId);
                    if (Variables.this.before.defined) {
                        writer.writeString("before", (String)Variables.this.before.value);
                    }

                    if (Variables.this.after.defined) {
                        writer.writeString("after", (String)Variables.this.after.value);
                    }

                    // The GraphQL Int variables are carried as Input<Long>, so they are written
                    // with writeLong. A defined null value survives the cast and is passed on as
                    // null.
                    if (Variables.this.first.defined) {
                        writer.writeLong("first", (Long)Variables.this.first.value);
                    }

                    if (Variables.this.last.defined) {
                        writer.writeLong("last", (Long)Variables.this.last.value);
                    }

                }
            };
        }
    }

    /**
     * Root of the response tree. favoriteMovies is its only field and may be null, because FIELDS
     * marks it optional.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes the single root field and binds each of its five arguments to the operation
         * variable of the same name through a kind/variableName map. The trailing true marks the
         * field optional, which is why Data accepts a null favoriteMovies.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("favoriteMovies", "favoriteMovies", new UnmodifiableMapBuilder(5).put("last", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "last").build()).put("before", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "before").build()).put("after", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "after").build()).put("userId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "userId").build()).put("first", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "first").build()).build(), true, Collections.emptyList())};
        final FavoriteMovies favoriteMovies;
        /**
         * These three volatile fields cache toString and hashCode. The object cannot change, so
         * one computation is enough, and a race only makes two threads compute the same value.
         */
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        public Data(FavoriteMovies favoriteMovies) {
            this.favoriteMovies = favoriteMovies;
        }

        public FavoriteMovies getFavoriteMovies() {
            return this.favoriteMovies;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null favoriteMovies is passed to writeObject as a null marshaller, not
                    // skipped, so the field is still written.
                    writer.writeObject(FIELDS[0], Data.this.favoriteMovies != null ? Data.this.favoriteMovies.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built once from favoriteMovies, whose own toString is cached as well, so later calls
            // return the same String instance.
            if (this.$toString == null) {
                this.$toString = "Data{favoriteMovies=" + this.favoriteMovies + "}";
            }

            return this.$toString;
        }

        /**
         * Compares only favoriteMovies, null-safely, since it is the only state. The cache fields
         * take no part.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Data) {
                Data that = (Data)o;
                return this.favoriteMovies == null ? that.favoriteMovies == null : this.favoriteMovies.equals(that.favoriteMovies);
            } else {
                return false;
            }
        }

        /**
         * Starts at 1, multiplies by 1000003 and XORs in each field's hash in field order. With
         * favoriteMovies null this gives 1 * 1000003 ^ 0 = 1000003. $hashCode is written before
         * the volatile $hashCodeMemoized flag, so a thread that sees the flag true also sees the
         * stored hash.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.favoriteMovies == null ? 0 : this.favoriteMovies.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        /**
         * Holds one FavoriteMoviesMapper and reuses it for every response this DataMapper reads.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            final FavoriteMovies.FavoriteMoviesMapper favoriteMoviesMapper = new FavoriteMovies.FavoriteMoviesMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested ObjectReader hands the sub-reader for favoriteMovies to the shared
                // FavoriteMoviesMapper, and the result becomes Data's only field.
                return new Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<FavoriteMovies>() {
                    @Override
                    public FavoriteMovies read(ResponseReader reader) {
                        return DataMapper.this.favoriteMoviesMapper.map(reader);
                    }
                }));
            }
        }
    }

    /**
     * The paged connection: a required __typename, pageInfo object and edges list, in that FIELDS
     * order.
     */
    public static class FavoriteMovies {
        /**
         * All three entries are marked non-optional (false), matching the constructor's null
         * checks. The mapper and marshaller use indexes 0, 1 and 2, so reordering this array needs
         * the same change in both.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()), ResponseField.forList("edges", "edges", null, false, Collections.emptyList())};
        final String typename;
        final PageInfo pageInfo;
        final List<Edge> edges;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * The edges reference is kept as passed. Since hashCode and toString are cached on first
         * use, they reflect the list as it was at that moment.
         */
        public FavoriteMovies(String typename, PageInfo pageInfo, List<Edge> edges) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
            this.edges = Utils.checkNotNull(edges, "edges == null");
        }

        public List<Edge> getEdges() {
            return edges;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], FavoriteMovies.this.typename);
                    writer.writeObject(FIELDS[1], FavoriteMovies.this.pageInfo.marshaller());
                    // Each list item is cast back to Edge and written through its own marshaller,
                    // so the output keeps the list's edge order.
                    writer.writeList(FIELDS[2], FavoriteMovies.this.edges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
                            listItemWriter.writeObject(((Edge)value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "FavoriteMovies{__typename=" + this.typename + ", pageInfo=" + this.pageInfo + ", edges=" + this.edges + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof FavoriteMovies) {
                FavoriteMovies that = (FavoriteMovies)o;
                // All three fields are non-null by construction, so they are compared directly.
                // edges compares as a List, element by element in order.
                return this.typename.equals(that.typename) && this.pageInfo.equals(that.pageInfo) && this.edges.equals(that.edges);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Uses the same mixing as Data.hashCode over typename, pageInfo and edges. edges uses
            // List.hashCode, so reordering the edges changes the result.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.pageInfo.hashCode();
                h *= 1000003;
                h ^= this.edges.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class FavoriteMoviesMapper implements ResponseFieldMapper<FavoriteMovies> {
            /**
             * Both child mappers are created once per FavoriteMoviesMapper and reused for every
             * edge in the list.
             */
            final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();
            final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

            /**
             * Java evaluates constructor arguments left to right, so the reader is asked for
             * __typename, pageInfo and edges in FIELDS order.
             */
            @Override
            public FavoriteMovies map(ResponseReader reader) {
                return new FavoriteMovies(reader.readString(FavoriteMovies.FIELDS[0]), reader.readObject(FavoriteMovies.FIELDS[1], new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public PageInfo read(ResponseReader reader) {
                        return FavoriteMoviesMapper.this.pageInfoMapper.map(reader);
                    }
                }), reader.readList(FavoriteMovies.FIELDS[2], new ResponseReader.ListReader<Edge>() {
                    @Override
                    public Edge read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
                            @Override
                            public Edge read(ResponseReader reader) {
                                return FavoriteMoviesMapper.this.edgeMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * Paging state of the connection: two required flags and two cursors that may be null, since
     * FIELDS marks the cursors optional.
     */
    public static class PageInfo {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), ResponseField.forBoolean("hasPreviousPage", "hasPreviousPage", null, false, Collections.emptyList()), ResponseField.forString("startCursor", "startCursor", null, true, Collections.emptyList()), ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())};
        final String typename;
        final boolean hasNextPage;
        final boolean hasPreviousPage;
        final String startCursor;
        final String endCursor;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Only typename is checked. The flags are primitives and cannot be null, while the cursors
         * accept null.
         */
        public PageInfo(String typename, boolean hasNextPage, boolean hasPreviousPage, String startCursor, String endCursor) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.hasNextPage = hasNextPage;
            this.hasPreviousPage = hasPreviousPage;
            this.startCursor = startCursor;
            this.endCursor = endCursor;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], PageInfo.this.typename);
                    writer.writeBoolean(FIELDS[1], PageInfo.this.hasNextPage);
                    writer.writeBoolean(FIELDS[2], PageInfo.this.hasPreviousPage);
                    // Null cursors are passed straight to writeString, in the same FIELDS order
                    // the mapper reads them.
                    writer.writeString(FIELDS[3], PageInfo.this.startCursor);
                    writer.writeString(FIELDS[4], PageInfo.this.endCursor);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PageInfo{__typename=" + this.typename + ", hasNextPage=" + this.hasNextPage + ", hasPreviousPage=" + this.hasPreviousPage + ", startCursor=" + this.startCursor + ", endCursor=" + this.endCursor + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof PageInfo) {
                PageInfo that = (PageInfo)o;
                // The cursors are compared null-safely because they may be null. typename needs no
                // null check, since the constructor rejects null.
                return this.typename.equals(that.typename) && this.hasNextPage == that.hasNextPage && this.hasPreviousPage == that.hasPreviousPage && (this.startCursor == null ? that.startCursor == null : this.startCursor.equals(that.startCursor)) && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // The flags are boxed to use Boolean.hashCode, and a null cursor contributes 0 at
                // its step.
                h ^= Boolean.valueOf(this.hasNextPage).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.hasPreviousPage).hashCode();
                h *= 1000003;
                h ^= this.startCursor == null ? 0 : this.startCursor.hashCode();
                h *= 1000003;
                h ^= this.endCursor == null ? 0 : this.endCursor.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class PageInfoMapper implements ResponseFieldMapper<PageInfo> {

            @Override
            public PageInfo map(ResponseReader reader) {
                // readBoolean returns a boxed Boolean that is unboxed for the constructor. So if
                // the reader returns null for hasNextPage or hasPreviousPage, this throws
                // NullPointerException instead of defaulting to false.
                return new PageInfo(reader.readString(PageInfo.FIELDS[0]), reader.readBoolean(PageInfo.FIELDS[1]), reader.readBoolean(PageInfo.FIELDS[2]), reader.readString(PageInfo.FIELDS[3]), reader.readString(PageInfo.FIELDS[4]));
            }
        }
    }

    /**
     * One connection edge: a required typename and cursor, plus a node that may be null.
     */
    public static class Edge {
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("node", "node", null, true, Collections.emptyList()), ResponseField.forString("cursor", "cursor", null, false, Collections.emptyList())};
        final String typename;
        final Node node;
        final String cursor;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * node accepts null, matching its optional FIELDS entry. typename and cursor are checked.
         */
        public Edge(String typename, Node node, String cursor) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.node = node;
            this.cursor = Utils.checkNotNull(cursor, "cursor == null");
        }

        public Node getNode() {
            return this.node;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Edge.this.typename);
                    // A null node is passed as a null marshaller, the same way Data handles a null
                    // favoriteMovies.
                    writer.writeObject(FIELDS[1], Edge.this.node != null ? Edge.this.node.marshaller() : null);
                    writer.writeString(FIELDS[2], Edge.this.cursor);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Edge{__typename=" + this.typename + ", node=" + this.node + ", cursor=" + this.cursor + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Edge) {
                Edge that = (Edge)o;
                // node is the only field that may be null, so it alone needs a null-safe
                // comparison.
                return this.typename.equals(that.typename) && (this.node == null ? that.node == null : this.node.equals(that.node)) && this.cursor.equals(that.cursor);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.node == null ? 0 : this.node.hashCode();
                h *= 1000003;
                h ^= this.cursor.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
            final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            @Override
            public Edge map(ResponseReader reader) {
                // Reads __typename, node and cursor in FIELDS order, and the node reader delegates
                // to the shared NodeMapper.
                return new Edge(reader.readString(Edge.FIELDS[0]), reader.readObject(Edge.FIELDS[1], new ResponseReader.ObjectReader<Node>() {
                    @Override
                    public Node read(ResponseReader reader) {
                        return EdgeMapper.this.nodeMapper.map(reader);
                    }
                }), reader.readString(Edge.FIELDS[2]));
            }
        }
    }

    /**
     * One movie in the list: a required typename, ID-typed id, numeric uid and title, plus three
     * strings that may be null.
     */
    public static class Node {
        /**
         * id is declared with forCustomType and CustomType.ID, which is why both the mapper and
         * the marshaller cast this entry to ResponseField.CustomTypeField. Building it with
         * another factory method would make those casts fail.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forLong("uid", "uid", null, false, Collections.emptyList()), ResponseField.forString("title", "title", null, false, Collections.emptyList()), ResponseField.forString("productionYear", "productionYear", null, true, Collections.emptyList()), ResponseField.forString("posterUrl", "posterUrl", null, true, Collections.emptyList()), ResponseField.forString("posterLandscapeUrl", "posterLandscapeUrl", null, true, Collections.emptyList())};
        final String typename;
        final String id;
        /**
         * A primitive long, so every Node has a uid value and none can be missing once built.
         */
        final long uid;
        final String title;
        final String productionYear;
        final String posterUrl;
        final String posterLandscapeUrl;
        private volatile String $toString;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;

        /**
         * Null checks cover typename, id and title. productionYear and the two poster fields
         * accept null.
         */
        public Node(String typename, String id, long uid, String title, String productionYear, String posterUrl, String posterLandscapeUrl) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.uid = uid;
            this.title = Utils.checkNotNull(title, "title == null");
            this.productionYear = productionYear;
            this.posterUrl = posterUrl;
            this.posterLandscapeUrl = posterLandscapeUrl;
        }

        public String getId() {
            return this.id;
        }

        public long getUid() {
            return this.uid;
        }

        public String getTitle() {
            return this.title;
        }

        public String getProductionYear() {
            return this.productionYear;
        }

        public String getPosterUrl() {
            return this.posterUrl;
        }

        public String getPosterLandscapeUrl() {
            return this.posterLandscapeUrl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], Node.this.typename);
                    // The cast is needed because writeCustom takes a custom-type field, while
                    // FIELDS is typed as plain ResponseField.
                    writer.writeCustom((ResponseField.CustomTypeField)FIELDS[1], Node.this.id);
                    writer.writeLong(FIELDS[2], Node.this.uid);
                    writer.writeString(FIELDS[3], Node.this.title);
                    writer.writeString(FIELDS[4], Node.this.productionYear);
                    writer.writeString(FIELDS[5], Node.this.posterUrl);
                    writer.writeString(FIELDS[6], Node.this.posterLandscapeUrl);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Node{__typename=" + this.typename + ", id=" + this.id + ", uid=" + this.uid + ", title=" + this.title + ", productionYear=" + this.productionYear + ", posterUrl=" + this.posterUrl + ", posterLandscapeUrl=" + this.posterLandscapeUrl + "}";
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else if (o instanceof Node) {
                Node that = (Node)o;
                // Required fields are compared directly, uid with ==, and the three optional
                // strings with null-safe comparisons.
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.uid == that.uid && this.title.equals(that.title) && (this.productionYear == null ? that.productionYear == null : this.productionYear.equals(that.productionYear)) && (this.posterUrl == null ? that.posterUrl == null : this.posterUrl.equals(that.posterUrl)) && (this.posterLandscapeUrl == null ? that.posterLandscapeUrl == null : this.posterLandscapeUrl.equals(that.posterLandscapeUrl));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR pattern as the other classes, over all seven fields in order.
            // A null optional string contributes 0 at its step.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                // only the low 32 bits of uid are mixed in
                h ^= (int) this.uid;
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.productionYear == null ? 0 : this.productionYear.hashCode();
                h *= 1000003;
                h ^= this.posterUrl == null ? 0 : this.posterUrl.hashCode();
                h *= 1000003;
                h ^= this.posterLandscapeUrl == null ? 0 : this.posterLandscapeUrl.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        public static final class NodeMapper implements ResponseFieldMapper<Node> {
            @Override
            public Node map(ResponseReader reader) {
                // readCustomType returns Object, which is cast to String for id. readLong returns
                // a Long that is unboxed into uid, so a null uid from the reader throws
                // NullPointerException while the Node is built.
                return new Node(reader.readString(Node.FIELDS[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)Node.FIELDS[1]), reader.readLong(Node.FIELDS[2]), reader.readString(Node.FIELDS[3]), reader.readString(Node.FIELDS[4]), reader.readString(Node.FIELDS[5]), reader.readString(Node.FIELDS[6]));
            }
        }
    }
}
