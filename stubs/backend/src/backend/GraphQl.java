// Backend replacement for tests and the start command (stubs/backend): the GraphQL wiring.
package backend;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/** Runs the app's GraphQL documents against schema.graphqls and the store. */
final class GraphQl {

    private static final String AUTH = "Authentication required";
    private static final List<String> PROVIDERS = Arrays.asList("vkontakte", "facebook");

    private final Store store;
    private final GraphQL graphQL;
    private final Random random = new Random();

    GraphQl(Store store) {
        this.store = store;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("Date"))
                .scalar(scalar("DateTime"))
                .type("Query", t -> t
                        .dataFetcher("me", env -> user(viewer(env)))
                        .dataFetcher("user", env -> {
                            viewer(env);
                            return user(store.userById(env.getArgument("id")));
                        })
                        .dataFetcher("favoriteMovies", env -> connection(items(env, u -> u.favoriteMovies), env))
                        .dataFetcher("desiredMovies", env -> connection(items(env, u -> u.desiredMovies), env))
                        .dataFetcher("favoriteCinemas", env -> connection(items(env, u -> u.favoriteCinemas), env))
                        .dataFetcher("cinemas", env -> search(store.cinemas, env))
                        .dataFetcher("movies", env -> search(store.movies, env))
                        .dataFetcher("nearUsers", this::nearUsers))
                .type("Mutation", t -> t
                        .dataFetcher("refreshJwtToken", env -> {
                            Store.User user = store.userByToken((String) input(env).get("token"));
                            if (user == null) return failure("token", "Invalid token");
                            return success("token", store.issueToken(user));
                        })
                        .dataFetcher("signInKinohodSocial", env -> social(env, false))
                        .dataFetcher("signUpKinohodSocial", env -> social(env, true))
                        .dataFetcher("connectSocialNetwork", this::connectSocialNetwork)
                        .dataFetcher("getClientCode", env -> {
                            Store.User me = viewer(env);
                            if (me.clientCode == null) me.clientCode = String.format(Locale.ROOT, "%08d", random.nextInt(100_000_000));
                            return success("code", me.clientCode);
                        })
                        .dataFetcher("createDevice", env -> {
                            Store.User me = viewer(env);
                            Map<String, Object> in = input(env);
                            me.devices.put((String) in.get("deviceId"), (String) in.get("registrationId"));
                            return success();
                        })
                        .dataFetcher("me", this::updateMe)
                        .dataFetcher("meAddImage", env -> {
                            Store.User me = viewer(env);
                            Store.Image image = store.images.get((String) input(env).get("imageId"));
                            if (image == null || image.owner != me.uid) return failure("imageId", "Image not found");
                            if (!me.imageIds.contains(image.id)) me.imageIds.add(image.id);
                            if (me.avatarId == null) me.avatarId = image.id;
                            return success("user", user(me));
                        })
                        .dataFetcher("meRemoveImage", env -> {
                            Store.User me = viewer(env);
                            Object imageId = input(env).get("imageId");
                            if (!me.imageIds.remove(imageId)) return failure("imageId", "Image not found");
                            if (imageId.equals(me.avatarId)) me.avatarId = me.imageIds.isEmpty() ? null : me.imageIds.get(0);
                            return success("user", user(me));
                        })
                        .dataFetcher("performAction", this::performAction)
                        .dataFetcher("addFavoriteMovie", env -> add(env, "movieId", store.movies, viewer(env).favoriteMovies))
                        .dataFetcher("addDesiredMovie", env -> add(env, "movieId", store.movies, viewer(env).desiredMovies))
                        .dataFetcher("addFavoriteCinema", env -> add(env, "cinemaId", store.cinemas, viewer(env).favoriteCinemas))
                        .dataFetcher("deleteFavoriteMovie", env -> delete(env, "movieId", viewer(env).favoriteMovies))
                        .dataFetcher("deleteDesiredMovie", env -> delete(env, "movieId", viewer(env).desiredMovies))
                        .dataFetcher("deleteFavoriteCinema", env -> delete(env, "cinemaId", viewer(env).favoriteCinemas)))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(Store.read("schema.graphqls")), wiring)).build();
    }

    /** The {"data", "errors"} reply to one request; viewer is the user of the Authorization token, or null. */
    Map<String, Object> execute(String query, Map<String, Object> variables, Store.User viewer) {
        return graphQL.execute(ExecutionInput.newExecutionInput()
                .query(query)
                .variables(variables == null ? Collections.<String, Object>emptyMap() : variables)
                .graphQLContext(b -> { if (viewer != null) b.of("viewer", viewer); })
                .build()).toSpecification();
    }

    private static Store.User viewer(DataFetchingEnvironment env) {
        Store.User viewer = env.getGraphQlContext().get("viewer");
        if (viewer == null) throw new IllegalStateException(AUTH);
        return viewer;
    }

    private static Map<String, Object> input(DataFetchingEnvironment env) {
        return env.getArgument("input");
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Map<String, Object> success(Object... keysAndValues) {
        Map<String, Object> payload = map(keysAndValues);
        payload.put("errors", Collections.emptyList());
        return payload;
    }

    private static Map<String, Object> failure(String field, String message) {
        return map("errors", Collections.singletonList(map("field", field, "messages", Collections.singletonList(message))));
    }

    private Map<String, Object> image(String id) {
        Store.Image image = id == null ? null : store.images.get(id);
        if (image == null) return null;
        return map("id", image.id, "original", Store.imagePath(image, "original"),
                "medium", Store.imagePath(image, "medium"), "small", Store.imagePath(image, "small"));
    }

    private Map<String, Object> user(Store.User u) {
        if (u == null) return null;
        Map<String, Object> user = new LinkedHashMap<>(u.profile);
        int follows = 0, followedBy = 0, mutual = 0;
        for (Store.User other : store.users.values()) {
            boolean likes = "LIKE".equals(u.actions.get(other.uid));
            boolean liked = "LIKE".equals(other.actions.get(u.uid));
            if (likes) follows++;
            if (liked) followedBy++;
            if (likes && liked) mutual++;
        }
        List<Object> images = new ArrayList<>();
        for (String id : u.imageIds) images.add(image(id));
        user.putAll(map("uid", String.valueOf(u.uid), "id", u.id,
                "vkConnected", u.providers.contains("vkontakte"), "facebookConnected", u.providers.contains("facebook"),
                "followsCount", follows, "followedByCount", followedBy, "mutualLikeCount", mutual,
                "avatar", image(u.avatarId), "images", images));
        return user;
    }

    private static Map<String, Object> node(Store.Item item) {
        return map("id", item.id, "uid", item.uid, "title", item.title, "productionYear", item.productionYear,
                "posterUrl", null, "posterLandscapeUrl", null, "address", item.address);
    }

    private interface ListOf { List<Store.Item> of(Store.User user); }

    private List<Object> items(DataFetchingEnvironment env, ListOf list) {
        viewer(env);
        Store.User user = store.userById(env.getArgument("userId"));
        if (user == null) throw new IllegalArgumentException("User not found");
        List<Object> nodes = new ArrayList<>();
        for (Store.Item item : list.of(user)) nodes.add(node(item));
        return nodes;
    }

    private static List<Object> search(List<Store.Item> items, DataFetchingEnvironment env) {
        String search = env.getArgument("search");
        int rangeStart = env.getArgument("rangeStart");
        int limit = env.getArgument("limit");
        List<Object> found = new ArrayList<>();
        for (Store.Item item : items) {
            if (search == null || item.title.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) found.add(node(item));
        }
        return found.subList(Math.min(Math.max(rangeStart, 0), found.size()), Math.min(Math.max(rangeStart, 0) + Math.max(limit, 0), found.size()));
    }

    private static String cursor(int index) {
        return Base64.getEncoder().encodeToString(("arrayconnection:" + index).getBytes(StandardCharsets.UTF_8));
    }

    private static int index(String cursor) {
        String text = new String(Base64.getDecoder().decode(cursor), StandardCharsets.UTF_8);
        if (!text.startsWith("arrayconnection:")) throw new IllegalArgumentException("Invalid cursor");
        return Integer.parseInt(text.substring("arrayconnection:".length()));
    }

    /** A Relay connection over the nodes, paged by before/after/first/last. */
    private static Map<String, Object> connection(List<Object> nodes, DataFetchingEnvironment env) {
        String after = env.getArgument("after");
        String before = env.getArgument("before");
        Integer first = env.getArgument("first");
        Integer last = env.getArgument("last");
        int from = after == null ? 0 : Math.max(0, index(after) + 1);
        int to = before == null ? nodes.size() : Math.min(nodes.size(), index(before));
        int start = from, end = Math.max(from, to);
        if (first != null) end = Math.min(end, start + Math.max(first, 0));
        if (last != null) start = Math.max(start, end - Math.max(last, 0));
        List<Object> edges = new ArrayList<>();
        for (int i = start; i < end; i++) edges.add(map("node", nodes.get(i), "cursor", cursor(i)));
        return map("pageInfo", map("hasNextPage", end < Math.max(from, to), "hasPreviousPage", start > from,
                "startCursor", edges.isEmpty() ? null : cursor(start), "endCursor", edges.isEmpty() ? null : cursor(end - 1)),
                "edges", edges);
    }

    private static Double number(Store.User user, String key) {
        Object value = user.profile.get(key);
        return value == null ? null : ((Number) value).doubleValue();
    }

    /** Great-circle distance in meters, or null when one of the two has no saved location. */
    private static Double distance(Store.User a, Store.User b) {
        Double lat1 = number(a, "latitude"), lon1 = number(a, "longitude");
        Double lat2 = number(b, "latitude"), lon2 = number(b, "longitude");
        if (lat1 == null || lon1 == null || lat2 == null || lon2 == null) return null;
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6_371_000.0 * Math.asin(Math.sqrt(h));
    }

    /** The viewer's looked-for gender and age range, each where set, as the server applies them to nearUsers. */
    private static boolean lookedFor(Store.User me, Store.User other) {
        Object gender = me.profile.get("lookForGender"), hers = other.profile.get("gender");
        if (gender != null && hers != null && !gender.equals(hers)) return false;
        Object min = me.profile.get("lookForMinAge"), max = me.profile.get("lookForMaxAge"), born = other.profile.get("birthDate");
        if (min == null || max == null || !(born instanceof LocalDate)) return true;
        int age = Period.between((LocalDate) born, LocalDate.now()).getYears();
        return age >= ((Number) min).intValue() && age <= ((Number) max).intValue();
    }

    private Object nearUsers(DataFetchingEnvironment env) {
        Store.User me = viewer(env);
        // in meters, as the app's GraphQlApiImpl.nearUsers(distanceMeters, ...) names it
        Integer meters = env.getArgument("distance");
        List<Store.User> near = new ArrayList<>();
        for (Store.User other : store.users.values()) {
            if (other == me || me.actions.containsKey(other.uid)) continue;
            Double d = distance(me, other);
            if (meters != null && (d == null || d > meters)) continue;
            if (!lookedFor(me, other)) continue;
            near.add(other);
        }
        near.sort(Comparator.comparing((Store.User u) -> distance(me, u), Comparator.nullsLast(Comparator.<Double>naturalOrder())));
        List<Object> nodes = new ArrayList<>();
        for (Store.User user : near) nodes.add(user(user));
        return connection(nodes, env);
    }

    private Object social(DataFetchingEnvironment env, boolean signUp) {
        Map<String, Object> in = input(env);
        String token = (String) in.get("token"), provider = (String) in.get("provider");
        if (!PROVIDERS.contains(provider)) return failure("provider", "Unknown provider");
        if (token.isEmpty()) return failure("token", "Empty token");
        Long uid = store.socialLinks.get(provider + " " + token);
        if (!signUp) return success("token", uid == null ? "" : store.issueToken(store.users.get(uid)));
        if (uid != null) return failure("token", "This account is already registered");
        Store.User user = store.newUser();
        store.socialLinks.put(provider + " " + token, user.uid);
        user.providers.add(provider);
        return success("token", store.issueToken(user));
    }

    private Object connectSocialNetwork(DataFetchingEnvironment env) {
        Store.User me = viewer(env);
        Map<String, Object> in = input(env);
        String token = (String) in.get("token"), provider = (String) in.get("provider");
        if (!PROVIDERS.contains(provider)) return failure("provider", "Unknown provider");
        if (token.isEmpty()) return failure("token", "Empty token");
        Long uid = store.socialLinks.get(provider + " " + token);
        if (uid != null && uid != me.uid) return failure("token", "This account belongs to another user");
        store.socialLinks.put(provider + " " + token, me.uid);
        me.providers.add(provider);
        return success("user", user(me));
    }

    private Object updateMe(DataFetchingEnvironment env) {
        Store.User me = viewer(env);
        Map<String, Object> in = new LinkedHashMap<>(input(env));
        if (in.containsKey("avatarId")) {
            Object avatarId = in.remove("avatarId");
            if (avatarId != null && !me.imageIds.contains(avatarId)) return failure("avatarId", "Image not found");
            me.avatarId = (String) avatarId;
        }
        me.profile.putAll(in);
        return success("user", user(me));
    }

    private Object performAction(DataFetchingEnvironment env) {
        Store.User me = viewer(env);
        Map<String, Object> in = input(env);
        // toUserId holds the uid: SendPerformActionInteractor loads the profile to send its uid
        Store.User to = store.users.get(uid((String) in.get("toUserId")));
        if (to == null || to == me) return failure("toUserId", "User not found");
        String action = (String) in.get("action");
        me.actions.put(to.uid, action);
        boolean mutual = "LIKE".equals(action) && "LIKE".equals(to.actions.get(me.uid));
        return success("action", map("action", action, "isMutual", mutual, "chatId", mutual ? store.channel(me, to).id : null));
    }

    private static Long uid(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Object add(DataFetchingEnvironment env, String key, List<Store.Item> catalogue, List<Store.Item> list) {
        String id = (String) input(env).get(key);
        Store.Item item = Store.item(catalogue, id);
        if (item == null) return failure(key, "Not found");
        if (!list.contains(item)) list.add(item);
        return success(key, id);
    }

    private static Object delete(DataFetchingEnvironment env, String key, List<Store.Item> list) {
        return success("ok", list.remove(Store.item(list, (String) input(env).get(key))));
    }

    /** Date reads "yyyy-MM-dd" into a LocalDate; DateTime writes the stored date as ISO text. */
    @SuppressWarnings("deprecation")
    private static GraphQLScalarType scalar(String name) {
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value) {
                return value.toString();
            }

            @Override
            public Object parseValue(Object value) {
                try {
                    return LocalDate.parse((String) value);
                } catch (DateTimeParseException | ClassCastException e) {
                    throw new CoercingParseValueException(name + " must be yyyy-MM-dd: " + value);
                }
            }

            @Override
            public Object parseLiteral(Object literal) {
                if (!(literal instanceof StringValue)) throw new CoercingParseLiteralException(name + " must be a string");
                try {
                    return LocalDate.parse(((StringValue) literal).getValue());
                } catch (DateTimeParseException e) {
                    throw new CoercingParseLiteralException(name + " must be yyyy-MM-dd");
                }
            }
        }).build();
    }
}
