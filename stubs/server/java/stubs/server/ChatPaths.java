package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The paths the chat part's DAOs call (see Paths): on the main API the thread list, roles,
 * participants, user details and blocking (RemoteChatDao); on the chat service presence, message
 * history, attachments and groups (RemoteChatServiceDao). The live side is {@link ChatSocket}.
 *
 * State: a one-to-one thread is there for every two users of a school (id dm-A-B, A &lt; B); groups
 * are rows of chat_threads (name, creator_id, participants); chat_messages rows hold thread_id,
 * from_id, message (text, or the JSON of a file's body), type (1 text, 2 media, 3 added, 4
 * removed), sent_date (ms) and seen_by; chat_blocks rows say user_id blocks blocked_id; a user's
 * presence is its chat_status.
 */
final class ChatPaths {
    private ChatPaths() { }

    static final int PAGE = 20;

    static void register(SchoolServer server) {
        Store store = server.store;
        ChatSocket socket = ChatSocket.start(store);
        server.socketUrl = socket.url;

        server.route("GET", "v2/chat/get_threads", call -> {
            JsonObject me = call.user();
            String name = call.param("search[name]");
            String role = call.param("search[role_id]");
            List<JsonObject> threads = new ArrayList<>();
            for (JsonObject thread : threadsOf(store, me)) {
                if (name != null && !name.isEmpty() && !thread.get("full_name").getAsString()
                        .toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT))) continue;
                if (role != null && !role.isEmpty() && (thread.get("group").getAsBoolean()
                        || !role.equals(store.find("users", "id", thread.get("user_id").getAsString()).get("role_id").getAsString()))) continue;
                threads.add(thread);
            }
            int limit = call.param("limit") == null ? PAGE : Integer.parseInt(call.param("limit"));
            int from = call.param("pagination") == null ? 0 : Integer.parseInt(call.param("pagination"));
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(threads.size(), from + limit); i++) page.add(threads.get(i));
            JsonObject body = envelope(true, "");
            body.add("data", page);
            body.addProperty("count", threads.size());
            if (from + limit < threads.size()) body.addProperty("pagination", String.valueOf(from + limit));
            return new SchoolServer.Raw(body);
        });
        server.route("GET", "v2/chat/get_roles", call -> {
            call.user();
            return store.table("chat_roles");
        });
        server.route("GET", "v2/chat/get_group_participants", call -> {
            call.user();
            String thread = call.require("thread_id");
            if (!exists(store, thread)) throw new SchoolServer.Failure("Not found");
            JsonArray users = new JsonArray();
            for (String id : participants(store, thread)) users.add(threadUser(store.find("users", "id", id)));
            return users;
        });
        server.route("GET", "v2/chat/get_users_basic_details", call -> {
            call.user();
            JsonArray users = new JsonArray();
            for (int i = 0; call.param("users_ids[" + i + "]") != null; i++) {
                JsonObject user = store.find("users", "id", call.param("users_ids[" + i + "]"));
                if (user != null) users.add(basic(user));
            }
            return users;
        });
        server.route("GET", "v2/chat/get_blocked_users", call -> {
            String me = call.user().get("id").getAsString();
            JsonArray users = new JsonArray();
            for (JsonObject block : store.where("chat_blocks", b -> b.get("user_id").getAsString().equals(me))) {
                users.add(basic(store.find("users", "id", block.get("blocked_id").getAsString())));
            }
            return users;
        });
        server.route("GET", "v2/chat/check_blocked_user", call -> {
            String me = call.user().get("id").getAsString();
            String other = call.require("user_block_id");
            JsonObject data = new JsonObject();
            data.addProperty("is_block_me", blocks(store, other, me));
            return data;
        });
        server.route("POST", "v2/chat/toggle_user_block_status", call -> {
            String me = call.user().get("id").getAsString();
            String other = call.require("user_block_id");
            if (store.find("users", "id", other) == null || other.equals(me)) throw new SchoolServer.Failure("No such user");
            JsonObject block = null;
            for (JsonObject b : store.where("chat_blocks", b -> b.get("user_id").getAsString().equals(me)
                    && b.get("blocked_id").getAsString().equals(other))) block = b;
            String message;
            if (block != null) {
                store.table("chat_blocks").remove(block);
                message = "User unblocked";
            } else {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", me);
                row.addProperty("blocked_id", other);
                store.add("chat_blocks", row);
                message = "User blocked";
            }
            JsonObject body = envelope(true, message);
            JsonObject data = new JsonObject();
            data.addProperty("is_block_me", blocks(store, other, me));
            body.add("data", data);
            return new SchoolServer.Raw(body);
        });

        // The chat service: no envelope; every call names its user.
        server.route("GET", "chat/users/{id}/status", call -> {
            JsonObject user = user(store, call.pathParams.get(0));
            return statusBody(user);
        });
        server.route("POST", "chat/users/update_status", call -> {
            JsonObject user = user(store, call.require("user_id"));
            String status = call.require("status");
            if (!status.equals("ONLINE") && !status.equals("OFFLINE")) throw new SchoolServer.Failure("Unknown status " + status);
            user.addProperty("chat_status", status);
            return statusBody(user);
        });
        server.route("GET", "chat/threads/{id}/messages", call -> {
            String thread = call.pathParams.get(0);
            List<JsonObject> messages = messagesOf(store, thread);
            messages.sort(Comparator.comparingLong((JsonObject m) -> m.get("sent_date").getAsLong()).reversed());
            String state = call.param("pageState");
            int from = state == null || state.isEmpty() ? 0 : Integer.parseInt(state);
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(messages.size(), from + PAGE); i++) page.add(wire(messages.get(i)));
            JsonObject body = new JsonObject();
            body.addProperty("status", true);
            if (from + PAGE < messages.size()) body.addProperty("pageState", String.valueOf(from + PAGE));
            body.add("result", page);
            return new SchoolServer.Raw(body);
        });
        server.route("POST", "chat/messages/upload_attachment", call -> {
            String from = user(store, call.require("user_id")).get("id").getAsString();
            String thread = call.require("thread_id");
            String file = call.require("files");
            member(store, thread, from);
            if (blockedBetween(store, thread, from)) throw new SchoolServer.Failure("User blocked", 403).status(403);
            JsonObject body = new JsonObject();
            body.addProperty("url", server.url("chat") + "files/" + thread + "/" + file);
            body.addProperty("thread_id", thread);
            body.addProperty("from_id", from);
            body.addProperty("type", 2);
            body.addProperty("source", "me");
            if (call.param("duration") != null) body.addProperty("duration", call.param("duration"));
            JsonObject message = addMessage(store, thread, from, "2", body.toString());
            JsonObject out = wire(message);
            new Thread(() -> socket.deliver(out)).start();
            return new SchoolServer.Raw(envelope(true, ""));
        });
        server.route("POST", "chat/groups/create_group", call -> {
            String creator = user(store, call.require("creator_id")).get("id").getAsString();
            String name = call.require("name");
            List<String> members = indexed(call, "participants");
            if (members.isEmpty()) throw new SchoolServer.Failure("participants are required");
            JsonObject group = new JsonObject();
            group.addProperty("group", true);
            group.addProperty("name", name);
            group.addProperty("creator_id", creator);
            JsonArray all = new JsonArray();
            all.add(creator);
            for (String member : members) if (!member.equals(creator)) all.add(user(store, member).get("id").getAsString());
            group.add("participants", all);
            store.add("chat_threads", group);
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("thread_id", group.get("id").getAsString());
            body.addProperty("creator_id", creator);
            body.addProperty("new", true);
            return new SchoolServer.Raw(body);
        });
        server.route("POST", "chat/groups/update_group_name", call -> {
            JsonObject group = ownGroup(store, call);
            group.addProperty("name", call.require("name"));
            return new SchoolServer.Raw(envelope(true, ""));
        });
        server.route("POST", "chat/groups/add_participants", call -> {
            JsonObject group = ownGroup(store, call);
            JsonArray all = group.getAsJsonArray("participants");
            for (String member : indexed(call, "participants")) {
                String id = user(store, member).get("id").getAsString();
                if (!contains(all, id)) {
                    all.add(id);
                    addMessage(store, group.get("id").getAsString(), id, "3", "");
                }
            }
            return new SchoolServer.Raw(envelope(true, ""));
        });
        server.route("POST", "chat/groups/delete_participants", call -> {
            JsonObject group = ownGroup(store, call);
            JsonArray all = group.getAsJsonArray("participants");
            for (String member : indexed(call, "participants")) {
                for (int i = all.size() - 1; i >= 0; i--) {
                    if (all.get(i).getAsString().equals(member) && !member.equals(group.get("creator_id").getAsString())) {
                        all.remove(i);
                        addMessage(store, group.get("id").getAsString(), member, "4", "");
                    }
                }
            }
            return new SchoolServer.Raw(envelope(true, ""));
        });
        server.route("POST", "chat/groups/delete_group", call -> {
            JsonObject group = ownGroup(store, call);
            String id = group.get("id").getAsString();
            store.table("chat_threads").remove(group);
            for (JsonObject message : messagesOf(store, id)) store.table("chat_messages").remove(message);
            return new SchoolServer.Raw(envelope(true, ""));
        });
    }

    // ---- the work the routes and the socket share ----

    /** A message sent over the socket by [from]: stored and returned in its wire form, or null when refused. */
    static JsonObject send(Store store, String from, JsonObject in) {
        String thread = in.has("thread_id") ? in.get("thread_id").getAsString() : null;
        String text = in.has("message") && !in.get("message").isJsonNull() ? in.get("message").getAsString() : "";
        if (from == null || thread == null || text.trim().isEmpty()) return null;
        if (!exists(store, thread) || !participants(store, thread).contains(from) || blockedBetween(store, thread, from)) return null;
        String type = in.has("type") && !in.get("type").isJsonNull() ? in.get("type").getAsString().replace(".0", "") : "1";
        return wire(addMessage(store, thread, from, type, text));
    }

    /** Marks a message seen by [user]; returns what its sender is told, or null. */
    static JsonObject markSeen(Store store, String user, String thread, String messageId) {
        JsonObject message = store.find("chat_messages", "id", messageId);
        if (message == null || !message.get("thread_id").getAsString().equals(thread)
                || !participants(store, thread).contains(user) || message.get("from_id").getAsString().equals(user)) return null;
        JsonArray seen = message.getAsJsonArray("seen_by");
        if (!contains(seen, user)) seen.add(user);
        JsonObject out = new JsonObject();
        out.addProperty("message_id", messageId);
        out.addProperty("thread_id", thread);
        out.addProperty("user_id", user);
        out.addProperty("sender_id", message.get("from_id").getAsString());
        return out;
    }

    /** The members of a thread: the two users of a one-to-one thread, or a group's participants. */
    static List<String> participants(Store store, String thread) {
        List<String> members = new ArrayList<>();
        if (thread.startsWith("dm-")) {
            String[] ids = thread.substring(3).split("-");
            for (String id : ids) members.add(id);
        } else {
            JsonObject group = store.find("chat_threads", "id", thread);
            if (group != null) for (JsonElement id : group.getAsJsonArray("participants")) members.add(id.getAsString());
        }
        return members;
    }

    static String direct(String a, String b) {
        return Integer.parseInt(a) < Integer.parseInt(b) ? "dm-" + a + "-" + b : "dm-" + b + "-" + a;
    }

    private static boolean exists(Store store, String thread) {
        if (thread.startsWith("dm-")) {
            for (String id : participants(store, thread)) if (store.find("users", "id", id) == null) return false;
            return participants(store, thread).size() == 2;
        }
        return store.find("chat_threads", "id", thread) != null;
    }

    private static JsonObject addMessage(Store store, String thread, String from, String type, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("thread_id", thread);
        message.addProperty("from_id", from);
        message.addProperty("type", type);
        message.addProperty("message", text);
        message.addProperty("sent_date", String.valueOf(System.currentTimeMillis()));
        message.add("seen_by", new JsonArray());
        return store.add("chat_messages", message);
    }

    /** A message as the app reads it (Message: message_id, from_id, message, type, sent_date, …). */
    static JsonObject wire(JsonObject message) {
        JsonObject out = new JsonObject();
        out.addProperty("thread_id", message.get("thread_id").getAsString());
        out.addProperty("message_id", message.get("id").getAsString());
        out.addProperty("from_id", message.get("from_id").getAsString());
        out.addProperty("message", message.get("message").getAsString());
        out.addProperty("type", message.get("type").getAsString());
        out.addProperty("sent_date", message.get("sent_date").getAsString());
        out.addProperty("not_seen", String.valueOf(message.getAsJsonArray("seen_by").size() == 0 ? 1 : 0));
        out.addProperty("last_message_seen", message.getAsJsonArray("seen_by").size() > 0);
        return out;
    }

    private static List<JsonObject> messagesOf(Store store, String thread) {
        return store.where("chat_messages", m -> m.get("thread_id").getAsString().equals(thread));
    }

    /** [me]'s threads, newest message first: one with every other user of the school, and its groups. */
    private static List<JsonObject> threadsOf(Store store, JsonObject me) {
        String myId = me.get("id").getAsString();
        List<JsonObject> threads = new ArrayList<>();
        for (JsonObject other : store.where("users", u -> !u.get("id").getAsString().equals(myId)
                && u.get("school_id").getAsString().equals(me.get("school_id").getAsString()))) {
            JsonObject thread = threadUser(other);
            thread.addProperty("thread_id", direct(myId, other.get("id").getAsString()));
            thread.addProperty("group", false);
            threads.add(thread);
        }
        for (JsonObject group : store.where("chat_threads", g -> contains(g.getAsJsonArray("participants"), myId))) {
            JsonObject thread = new JsonObject();
            thread.addProperty("user_id", group.get("creator_id").getAsString());
            thread.addProperty("thread_id", group.get("id").getAsString());
            thread.addProperty("id", group.get("id").getAsString());
            thread.addProperty("full_name", group.get("name").getAsString());
            thread.addProperty("title", group.get("name").getAsString());
            thread.addProperty("photo_filename", "");
            thread.addProperty("group", true);
            threads.add(thread);
        }
        for (JsonObject thread : threads) {
            List<JsonObject> messages = messagesOf(store, thread.get("thread_id").getAsString());
            JsonObject last = null;
            int unread = 0;
            for (JsonObject m : messages) {
                if (last == null || m.get("sent_date").getAsLong() >= last.get("sent_date").getAsLong()) last = m;
                if (!m.get("from_id").getAsString().equals(myId) && !contains(m.getAsJsonArray("seen_by"), myId)) unread++;
            }
            thread.addProperty("unread", String.valueOf(unread));
            if (last != null) thread.add("last_message", wire(last));
            thread.addProperty("last_date", last == null ? 0 : last.get("sent_date").getAsLong());
        }
        threads.sort(Comparator.comparingLong((JsonObject t) -> t.get("last_date").getAsLong()).reversed()
                .thenComparing(t -> t.get("full_name").getAsString()));
        threads.forEach(t -> t.remove("last_date"));
        return threads;
    }

    /** A user as the thread and participant lists carry it (Thread / ThreadUser). */
    private static JsonObject threadUser(JsonObject user) {
        JsonObject row = new JsonObject();
        row.addProperty("id", user.get("id").getAsString());
        row.addProperty("user_id", user.get("id").getAsString());
        row.addProperty("full_name", user.get("full_name").getAsString());
        row.addProperty("title", user.get("full_name").getAsString());
        row.addProperty("photo_filename", user.get("profile_picture").getAsString());
        row.addProperty("status", status(user));
        return row;
    }

    private static JsonObject basic(JsonObject user) {
        JsonObject row = Paths.publicUser(user);
        row.addProperty("photo_filename", user.get("profile_picture").getAsString());
        return row;
    }

    private static String status(JsonObject user) {
        return user.has("chat_status") ? user.get("chat_status").getAsString() : "OFFLINE";
    }

    private static SchoolServer.Raw statusBody(JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("status", status(user));
        JsonObject body = new JsonObject();
        body.addProperty("status", true);
        body.add("result", result);
        return new SchoolServer.Raw(body);
    }

    private static JsonObject user(Store store, String id) {
        JsonObject user = store.find("users", "id", id);
        if (user == null) throw new SchoolServer.Failure("No such user " + id);
        return user;
    }

    private static void member(Store store, String thread, String user) {
        if (!exists(store, thread) || !participants(store, thread).contains(user)) {
            throw new SchoolServer.Failure("Not a member of this conversation");
        }
    }

    /** The group of the call's thread_id, when its creator_id is the group's creator. */
    private static JsonObject ownGroup(Store store, SchoolServer.Call call) {
        JsonObject group = store.find("chat_threads", "id", call.require("thread_id"));
        if (group == null) throw new SchoolServer.Failure("Not found");
        if (!group.get("creator_id").getAsString().equals(call.require("creator_id"))) {
            throw new SchoolServer.Failure("Only the group's creator can change it");
        }
        return group;
    }

    private static boolean blocks(Store store, String user, String other) {
        return !store.where("chat_blocks", b -> b.get("user_id").getAsString().equals(user)
                && b.get("blocked_id").getAsString().equals(other)).isEmpty();
    }

    /** A one-to-one thread of [from] where either side blocks the other. */
    private static boolean blockedBetween(Store store, String thread, String from) {
        if (!thread.startsWith("dm-")) return false;
        for (String other : participants(store, thread)) {
            if (!other.equals(from) && (blocks(store, other, from) || blocks(store, from, other))) return true;
        }
        return false;
    }

    private static List<String> indexed(SchoolServer.Call call, String name) {
        List<String> values = new ArrayList<>();
        for (int i = 0; call.param(name + "[" + i + "]") != null; i++) values.add(call.param(name + "[" + i + "]"));
        return values;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private static JsonObject envelope(boolean success, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.addProperty("message", message);
        body.addProperty("code", 200);
        body.addProperty("url", "");
        return body;
    }
}
