// Backend replacement for tests and the start command (stubs/backend): the HTTP + WebSocket server on 127.0.0.1.
package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

/**
 * Serves on one port what the app calls: POST /graphql, POST /images/upload/, GET /images/..., and the chat
 * under /chat-server/v2/ (REST and the WebSocket). Every reply is computed from the store.
 */
public final class Backend {

    private static final String CHAT = "/chat-server/v2/";

    private final Store store = new Store();
    private final GraphQl graphQl = new GraphQl(store);
    private final MockWebServer server = new MockWebServer();
    /** The open chat sockets by their X-Socket-Id. */
    private final Map<String, Socket> sockets = new HashMap<>();

    private static final class Socket {
        final long uid;
        final WebSocket webSocket;

        Socket(long uid, WebSocket webSocket) {
            this.uid = uid;
            this.webSocket = webSocket;
        }
    }

    private Backend() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (store) {
                    try {
                        return handle(request);
                    } catch (RuntimeException e) {
                        return json(400, GraphQl.map("error", String.valueOf(e.getMessage())));
                    }
                }
            }
        });
    }

    /** Starts a server on 127.0.0.1 at the port (0: a free one). */
    public static Backend start(int port) throws IOException {
        Backend backend = new Backend();
        backend.server.start(InetAddress.getByName("127.0.0.1"), port);
        return backend;
    }

    /** The base to give the app as the system property kinodating.backend, e.g. http://127.0.0.1:8480 */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The push registrations (device id to registration id) of the account that holds the token. */
    public Map<String, String> devices(String token) {
        synchronized (store) {
            return new HashMap<>(store.userByToken(token).devices);
        }
    }

    /** Stops the server; this also drops its open sockets. */
    public void stop() throws IOException {
        server.shutdown();
    }

    /** Starts on the port given (default 8480), prints the URL and serves until killed. */
    public static void main(String[] args) throws Exception {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        System.out.println(backend.url());
        Thread.currentThread().join();
    }

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        if (method.equals("POST") && path.equals("/graphql")) {
            Map<String, Object> body = Store.GSON.fromJson(request.getBody().readUtf8(), Map.class);
            @SuppressWarnings("unchecked")
            Map<String, Object> variables = (Map<String, Object>) body.get("variables");
            return json(200, graphQl.execute((String) body.get("query"), variables, store.userByToken(token(request))));
        }
        if (method.equals("POST") && path.equals("/images/upload/")) return upload(request);
        if (method.equals("GET") && path.startsWith("/images/")) {
            Store.Image image = store.images.get(path.split("/")[2]);
            if (image == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", image.contentType).setBody(new Buffer().write(image.bytes));
        }
        if (!path.startsWith(CHAT)) return new MockResponse().setResponseCode(404);
        Store.User user = store.userByToken(url.queryParameter("access_token"));
        if (user == null) return json(401, GraphQl.map("error", "Invalid access_token"));
        String name = path.substring(CHAT.length());
        if (name.equals("subscriptions") && method.equals("GET")) return subscriptions(user);
        if (!name.equals("messages")) return new MockResponse().setResponseCode(404);
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) return socket(user);
        if (method.equals("GET")) return messages(user, url);
        if (method.equals("POST")) return post(user, request);
        if (method.equals("PUT")) return status(user, url, request.getHeader("X-Socket-Id"));
        return new MockResponse().setResponseCode(405);
    }

    private static String token(RecordedRequest request) {
        String header = request.getHeader("Authorization");
        return header != null && header.startsWith("Token ") ? header.substring("Token ".length()) : null;
    }

    private static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(Store.GSON.toJson(body));
    }

    /** Stores the multipart part "file" as a new image of the user of the Authorization token. */
    private MockResponse upload(RecordedRequest request) {
        Store.User user = store.userByToken(token(request));
        if (user == null) return json(401, GraphQl.map("error", "Invalid token"));
        String type = String.valueOf(request.getHeader("Content-Type"));
        ByteString delimiter = ByteString.encodeUtf8("\r\n--" + type.substring(type.indexOf("boundary=") + "boundary=".length()));
        ByteString body = new Buffer().writeUtf8("\r\n").write(request.getBody().readByteString()).readByteString();
        int at = body.indexOf(delimiter);
        while (at >= 0) {
            int headersEnd = body.indexOf(ByteString.encodeUtf8("\r\n\r\n"), at);
            int next = headersEnd < 0 ? -1 : body.indexOf(delimiter, headersEnd);
            if (next < 0) break;
            String headers = body.substring(at, headersEnd).utf8();
            if (headers.contains("name=\"file\"")) {
                Store.Image image = new Store.Image();
                image.owner = user.uid;
                image.bytes = body.substring(headersEnd + 4, next).toByteArray();
                String contentType = header(headers, "Content-Type");
                image.contentType = contentType == null || contentType.contains("*") ? "application/octet-stream" : contentType;
                store.images.put(image.id, image);
                return json(200, GraphQl.map("image", GraphQl.map("id", image.id)));
            }
            at = next;
        }
        return json(400, GraphQl.map("error", "No part named file"));
    }

    private static String header(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            if (line.regionMatches(true, 0, name + ":", 0, name.length() + 1)) return line.substring(name.length() + 1).trim();
        }
        return null;
    }

    private List<Store.Channel> channelsOf(Store.User user) {
        List<Store.Channel> channels = new ArrayList<>();
        for (Store.Channel channel : store.channels.values()) if (channel.participants.contains(user.uid)) channels.add(channel);
        return channels;
    }

    private static boolean from(Map<String, Object> message, Store.User user) {
        return message.get("sender").equals(user.uid);
    }

    /** The message as the chat server writes it, without the server's own keys. */
    private static Map<String, Object> item(Map<String, Object> message) {
        Map<String, Object> item = new HashMap<>(message);
        item.remove("sender");
        return item;
    }

    private MockResponse subscriptions(Store.User user) {
        List<Object> channels = new ArrayList<>();
        for (Store.Channel channel : channelsOf(user)) {
            Map<String, Object> participants = new HashMap<>();
            for (long uid : channel.participants) {
                Store.User p = store.users.get(uid);
                Object lat = p.profile.get("latitude"), lon = p.profile.get("longitude");
                participants.put(String.valueOf(uid), GraphQl.map("uid", uid, "id", p.id,
                        "avatar", p.avatarId == null ? "" : Store.imagePath(store.images.get(p.avatarId), "original"),
                        "first_name", text(p.profile.get("firstName")), "last_name", text(p.profile.get("lastName")),
                        "latitude", lat == null ? 0.0 : lat, "longitude", lon == null ? 0.0 : lon));
            }
            int unread = 0;
            for (Map<String, Object> message : channel.messages) {
                if (!from(message, user) && !"SEEN".equals(message.get("status"))) unread++;
            }
            Map<String, Object> subscription = GraphQl.map("channelId", channel.id, "unread", unread, "participants", participants);
            if (!channel.messages.isEmpty()) subscription.put("lastChannelMessage", item(channel.messages.get(channel.messages.size() - 1)));
            channels.add(subscription);
        }
        return json(200, GraphQl.map("channels", channels));
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }

    private Store.Channel channel(Store.User user, String channelId) {
        Store.Channel channel = channelId == null ? null : store.channels.get(channelId);
        return channel != null && channel.participants.contains(user.uid) ? channel : null;
    }

    /**
     * Newest first, at most limit (default 20). With guid and limit, a page: that message and the older ones
     * (the app drops the one it names); with guid alone, a reload: that message and the newer ones.
     */
    private MockResponse messages(Store.User user, HttpUrl url) {
        Store.Channel channel = channel(user, url.queryParameter("channelId"));
        if (channel == null) return json(404, GraphQl.map("error", "No such channel"));
        String limit = url.queryParameter("limit");
        String guid = url.queryParameter("guid");
        int end = channel.messages.size(), start = 0;
        if (guid != null) {
            int at = -1;
            for (int i = 0; i < channel.messages.size(); i++) if (guid.equals(channel.messages.get(i).get("guid"))) at = i;
            if (limit != null) end = at + 1; else start = Math.max(at, 0);
        }
        List<Object> items = new ArrayList<>();
        for (int i = end - 1; i >= start && items.size() < (limit == null ? 20 : Integer.parseInt(limit)); i--) {
            items.add(item(channel.messages.get(i)));
        }
        return json(200, GraphQl.map("items", items));
    }

    private MockResponse post(Store.User user, RecordedRequest request) {
        @SuppressWarnings("unchecked")
        Map<String, Object> body = Store.GSON.fromJson(request.getBody().readUtf8(), Map.class);
        Store.Channel channel = channel(user, (String) body.get("channelId"));
        if (channel == null) return json(404, GraphQl.map("error", "No such channel"));
        Object guid = body.get("guid");
        Map<String, Object> message = GraphQl.map("guid", guid == null || guid.equals("") ? UUID.randomUUID().toString() : guid,
                "channelId", channel.id, "clientId", text(body.get("clientId")), "type", text(body.get("type")),
                "content", text(body.get("content")), "senderName", text(body.get("senderName")), "source", text(body.get("source")),
                "status", "SENT", "timestamp", System.currentTimeMillis() / 1000, "ttl", 0, "sender", user.uid);
        channel.messages.add(message);
        notify(channel, null);
        return json(200, item(message));
    }

    /** Sets the status (e.g. SEEN) of the others' messages named in guid, in the user's channels. */
    private MockResponse status(Store.User user, HttpUrl url, String socketId) {
        Set<String> guids = new HashSet<>(Arrays.asList(String.valueOf(url.queryParameter("guid")).split(",")));
        String status = url.queryParameter("status");
        int updated = 0;
        for (Store.Channel channel : channelsOf(user)) {
            boolean changed = false;
            for (Map<String, Object> message : channel.messages) {
                if (guids.contains(message.get("guid")) && !from(message, user) && status != null) {
                    message.put("status", status);
                    changed = true;
                    updated++;
                }
            }
            if (changed) notify(channel, socketId);
        }
        return json(200, GraphQl.map("updated", updated));
    }

    /** Sends the channel id to every open socket of the channel's participants but the one named. */
    private void notify(Store.Channel channel, String exceptSocketId) {
        for (Map.Entry<String, Socket> socket : sockets.entrySet()) {
            if (channel.participants.contains(socket.getValue().uid) && !socket.getKey().equals(exceptSocketId)) {
                socket.getValue().webSocket.send(channel.id);
            }
        }
    }

    private MockResponse socket(Store.User user) {
        String socketId = UUID.randomUUID().toString();
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (store) {
                    sockets.put(socketId, new Socket(user.uid, webSocket));
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                synchronized (store) {
                    sockets.remove(socketId);
                }
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                synchronized (store) {
                    sockets.remove(socketId);
                }
            }
        }).setHeader("X-Socket-Id", socketId);
    }
}
