// Backend replacement for tests and the start command (stubs/backend): the server's in-memory state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializer;
import com.google.gson.ToNumberPolicy;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import okio.Buffer;

/** Everything the server knows. Callers hold the lock of the store while they read or change it. */
final class Store {

    /** Reads numbers as Long or Double; writes any List or Map element by element (no reflection into the JDK). */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .registerTypeHierarchyAdapter(Collection.class, (JsonSerializer<Collection<?>>) (list, type, context) -> {
                JsonArray array = new JsonArray();
                for (Object value : list) array.add(context.serialize(value));
                return array;
            })
            .registerTypeHierarchyAdapter(Map.class, (JsonSerializer<Map<?, ?>>) (map, type, context) -> {
                JsonObject object = new JsonObject();
                for (Map.Entry<?, ?> entry : map.entrySet()) object.add(String.valueOf(entry.getKey()), context.serialize(entry.getValue()));
                return object;
            })
            .create();

    static final class User {
        final long uid;
        final String id;
        /** The keys of MeInput as last sent, but avatarId; birthDate as a LocalDate. */
        final Map<String, Object> profile = new HashMap<>();
        String avatarId;
        final List<String> imageIds = new ArrayList<>();
        final Set<String> providers = new HashSet<>();
        /** The uid of each user acted on, to LIKE or DISLIKE. */
        final Map<Long, String> actions = new LinkedHashMap<>();
        final List<Item> favoriteMovies = new ArrayList<>();
        final List<Item> desiredMovies = new ArrayList<>();
        final List<Item> favoriteCinemas = new ArrayList<>();
        String clientCode;
        /** deviceId to the push registration id. */
        final Map<String, String> devices = new HashMap<>();

        User(long uid) {
            this.uid = uid;
            this.id = globalId("User", uid);
        }
    }

    /** A film or a cinema of the catalogue. */
    static final class Item {
        long uid;
        String id;
        String title;
        String productionYear;
        String address;
    }

    static final class Image {
        final String id = UUID.randomUUID().toString();
        long owner;
        byte[] bytes;
        String contentType;
    }

    static final class Channel {
        final String id = UUID.randomUUID().toString();
        final List<Long> participants = new ArrayList<>();
        final List<Map<String, Object>> messages = new ArrayList<>();
    }

    final List<Item> movies;
    final List<Item> cinemas;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** provider + " " + provider token, to the uid of the user it signs in. */
    final Map<String, Long> socialLinks = new HashMap<>();
    final Map<String, Image> images = new HashMap<>();
    final Map<String, Channel> channels = new LinkedHashMap<>();

    Store() {
        Catalogue catalogue = GSON.fromJson(read("catalogue.json"), Catalogue.class);
        movies = catalogue.movies;
        cinemas = catalogue.cinemas;
        for (Item movie : movies) movie.id = globalId("Movie", movie.uid);
        for (Item cinema : cinemas) cinema.id = globalId("Cinema", cinema.uid);
    }

    private static final class Catalogue {
        List<Item> movies;
        List<Item> cinemas;
    }

    static String globalId(String type, long uid) {
        return Base64.getEncoder().encodeToString((type + ":" + uid).getBytes(StandardCharsets.UTF_8));
    }

    static String read(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/backend/" + name)) {
            return new Buffer().readFrom(in).readUtf8();
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    User newUser() {
        User user = new User(users.size() + 1);
        users.put(user.uid, user);
        return user;
    }

    String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.uid);
        return token;
    }

    User userByToken(String token) {
        Long uid = token == null ? null : tokens.get(token);
        return uid == null ? null : users.get(uid);
    }

    User userById(String id) {
        for (User user : users.values()) if (user.id.equals(id)) return user;
        return null;
    }

    static Item item(List<Item> items, String id) {
        for (Item item : items) if (item.id.equals(id)) return item;
        return null;
    }

    /** The one channel of the two users, opened on their first mutual like. */
    Channel channel(User a, User b) {
        for (Channel channel : channels.values()) {
            if (channel.participants.contains(a.uid) && channel.participants.contains(b.uid)) return channel;
        }
        Channel channel = new Channel();
        channel.participants.add(a.uid);
        channel.participants.add(b.uid);
        channels.put(channel.id, channel);
        return channel;
    }

    static String imagePath(Image image, String size) {
        return image == null ? null : "/images/" + image.id + "/" + size;
    }
}
