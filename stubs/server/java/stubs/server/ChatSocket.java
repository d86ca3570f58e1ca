package stubs.server;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

/**
 * Stand-in for the chat server's socket.io side (Socket.IO v2, as socket.io-client 1.0.2 speaks
 * it). A client connects with ?userId=…; "messages" from a member of a thread is stored and sent to
 * every member of the thread that is connected (the sender too); "update-seen" marks a message seen
 * by that user and tells its sender. The app is pointed at it by the system property
 * dratelin.socket.url.
 */
public final class ChatSocket {
    private final Store store;
    private final SocketIOServer io;
    private final Gson gson = new Gson();
    public final String url;

    private ChatSocket(Store store, int port) {
        this.store = store;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        io = new SocketIOServer(config);
        url = "http://127.0.0.1:" + port;
        io.addConnectListener(client -> {
            String user = client.getHandshakeData().getSingleUrlParam("userId");
            if (user != null) client.joinRoom(room(user));
        });
        io.addEventListener("messages", Map.class, (client, data, ack) -> {
            JsonObject sent;
            synchronized (store) {
                sent = ChatPaths.send(store, userOf(client), json(data));
            }
            if (sent != null) deliver(sent);
        });
        io.addEventListener("update-seen", Map.class, (client, data, ack) -> {
            JsonObject in = json(data);
            JsonObject seen;
            synchronized (store) {
                seen = ChatPaths.markSeen(store, in.get("user_id").getAsString(),
                        in.get("thread_id").getAsString(), in.get("message_id").getAsString());
            }
            if (seen != null) send(seen.get("sender_id").getAsString(), "update-seen", seen);
        });
    }

    /** Starts a server on a free loopback port and points the app's socket at it. */
    static ChatSocket start(Store store) {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ChatSocket socket = new ChatSocket(store, port);
        socket.io.start();
        System.setProperty("dratelin.socket.url", socket.url);
        return socket;
    }

    public void stop() { io.stop(); }

    /** Sends a stored message (its wire form) to every member of its thread. */
    void deliver(JsonObject message) {
        java.util.List<String> members;
        synchronized (store) {
            members = ChatPaths.participants(store, message.get("thread_id").getAsString());
        }
        for (String member : members) send(member, "messages", message);
    }

    private void send(String user, String event, JsonObject body) {
        io.getRoomOperations(room(user)).sendEvent(event, gson.fromJson(body, Map.class));
    }

    private static String room(String user) { return "user:" + user; }

    private static String userOf(SocketIOClient client) {
        return client.getHandshakeData().getSingleUrlParam("userId");
    }

    private JsonObject json(Object data) {
        JsonElement tree = gson.toJsonTree(data);
        return tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
    }
}
