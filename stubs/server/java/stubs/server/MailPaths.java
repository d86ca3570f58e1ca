/*
 * Registers the mailbox and discussion-room routes on a SchoolServer. Every route reads and
 * changes rows of the server's shared Store, and the helpers at the top (paging, list fields, text
 * matching) serve both groups.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The paths the mail part's DAOs call (see Paths): the mailbox and the discussion rooms. */
final class MailPaths {
    private MailPaths() { }

    static void register(SchoolServer server) {
        mailbox(server);
        discussions(server);
    }

    // ---- helpers ----

    /** Page p (from 1) of r rows (20 when not given). */
    static <T> List<T> page(List<T> rows, SchoolServer.Call call) {
        int p = call.param("p") == null ? 1 : Integer.parseInt(call.param("p"));
        int r = call.param("r") == null ? 20 : Integer.parseInt(call.param("r"));
        int from = Math.min(rows.size(), (p - 1) * r);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + r)));
    }

    static boolean has(JsonObject row, String listField, String value) {
        if (!row.has(listField)) return false;
        for (JsonElement e : row.getAsJsonArray(listField)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    static void put(JsonObject row, String listField, String value) {
        if (!row.has(listField)) row.add(listField, new JsonArray());
        if (!has(row, listField, value)) row.getAsJsonArray(listField).add(value);
    }

    static void drop(JsonObject row, String listField, String value) {
        if (!row.has(listField)) return;
        JsonArray list = row.getAsJsonArray(listField);
        for (int i = list.size() - 1; i >= 0; i--) if (list.get(i).getAsString().equals(value)) list.remove(i);
    }

    static boolean matches(String text, String... values) {
        if (text == null || text.isEmpty()) return true;
        String t = text.toLowerCase(Locale.ROOT);
        for (String v : values) if (v != null && v.toLowerCase(Locale.ROOT).contains(t)) return true;
        return false;
    }

    static String str(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The fields named name[0], name[1], … in order. */
    static List<String> indexed(SchoolServer.Call call, String name) {
        List<String> values = new ArrayList<>();
        for (Map.Entry<String, String> e : call.params.entrySet()) {
            if (e.getKey().startsWith(name + "[")) values.add(e.getValue());
        }
        return values;
    }

    static String now() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    // ---- mailbox ----

    /** A mail the user may see and that is not in the user's trash. */
    private static boolean inBox(JsonObject mail, String user) {
        return !has(mail, "trashed_by", user) && !has(mail, "purged_by", user);
    }

    private static JsonObject sender(Store store, JsonObject mail) {
        return store.find("users", "id", str(mail, "sender_id"));
    }

    private static JsonObject mailOf(Store store, String id, String user) {
        JsonObject mail = store.find("mails", "id", id);
        if (mail == null || !(str(mail, "sender_id").equals(user) || has(mail, "recipients", user))) {
            throw new SchoolServer.Failure("Not found");
        }
        return mail;
    }

    private static void mailbox(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/messages/get_inbox", call -> inbox(store, call, false));
        server.route("GET", "v2/messages/search_inbox", call -> inbox(store, call, true));
        server.route("GET", "v2/messages/get_outbox", call -> {
            String user = call.user().get("id").getAsString();
            JsonArray rows = new JsonArray();
            List<JsonObject> mails = store.where("mails", m -> "sent".equals(str(m, "type"))
                    && user.equals(str(m, "sender_id")) && inBox(m, user) && matches(call.param("text"), str(m, "title"), str(m, "body")));
            java.util.Collections.reverse(mails);
            for (JsonObject m : page(mails, call)) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "title", "body", "priority", "created", "type"}) row.add(f, m.get(f));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", mails.size());
            data.add("mail", rows);
            return data;
        });
        server.route("GET", "v2/messages/get_inbox_details", call -> {
            String user = call.user().get("id").getAsString();
            JsonObject mail = mailOf(store, call.require("message_id"), user);
            put(mail, "read_by", user);
            JsonObject from = sender(store, mail);
            JsonObject data = new JsonObject();
            for (String f : new String[]{"id", "title", "body", "created", "priority", "type", "sender_id"}) data.add(f, mail.get(f));
            data.addProperty("has_attachments", mail.getAsJsonArray("attachments").size() > 0);
            data.addProperty("read", true);
            data.add("first_name", from.get("first_name"));
            data.add("family_name", from.get("family_name"));
            data.add("image_url", from.get("image_url"));
            data.add("attachments", urls(server, mail));
            return data;
        });
        server.route("GET", "v2/messages/get_outbox_details", call -> {
            String user = call.user().get("id").getAsString();
            JsonObject mail = mailOf(store, call.require("message_id"), user);
            JsonObject details = new JsonObject();
            for (String f : new String[]{"id", "title", "body", "priority", "created", "type"}) details.add(f, mail.get(f));
            details.addProperty("has_attachments", mail.getAsJsonArray("attachments").size() > 0);
            details.add("attachments", urls(server, mail));
            JsonArray recipients = new JsonArray();
            for (JsonElement id : mail.getAsJsonArray("recipients")) {
                JsonObject u = store.find("users", "id", id.getAsString());
                JsonObject r = new JsonObject();
                r.addProperty("recipient_id", id.getAsString());
                r.add("message_id", mail.get("id"));
                r.add("first_name", u.get("first_name"));
                r.add("family_name", u.get("family_name"));
                r.add("image_url", u.get("image_url"));
                recipients.add(r);
            }
            JsonObject object = new JsonObject();
            object.add("Message", details);
            object.add("recipients_id", recipients);
            object.addProperty("recipients_count", recipients.size());
            JsonArray message = new JsonArray();
            message.add(object);
            JsonObject data = new JsonObject();
            data.add("message", message);
            return data;
        });
        server.route("POST", "v2/messages/delete_message", call -> {
            String user = call.user().get("id").getAsString();
            put(mailOf(store, call.require("message_id"), user), "trashed_by", user);
            return null;
        });
        server.route("POST", "v2/messages/return_to_box", call -> {
            String user = call.user().get("id").getAsString();
            drop(mailOf(store, call.require("message_id"), user), "trashed_by", user);
            return null;
        });
        server.route("POST", "v2/messages/delete_permanently", call -> {
            String user = call.user().get("id").getAsString();
            JsonObject mail = mailOf(store, call.require("message_id"), user);
            if ("draft".equals(str(mail, "type"))) store.remove("mails", str(mail, "id"));
            else put(mail, "purged_by", user);
            return null;
        });
        server.route("GET", "v2/messages/get_trash", call -> {
            String user = call.user().get("id").getAsString();
            List<JsonObject> mails = store.where("mails", m -> has(m, "trashed_by", user) && !has(m, "purged_by", user)
                    && matches(call.param("text"), str(m, "title"), str(m, "body")));
            java.util.Collections.reverse(mails);
            JsonArray rows = new JsonArray();
            for (JsonObject m : page(mails, call)) {
                JsonObject row = new JsonObject();
                row.add("id", m.get("id"));
                row.add("sender_user_id", m.get("sender_id"));
                row.add("full_name", sender(store, m).get("full_name"));
                row.add("title", m.get("title"));
                row.add("priority", m.get("priority"));
                row.add("created", m.get("created"));
                row.addProperty("read", has(m, "read_by", user) || user.equals(str(m, "sender_id")));
                rows.add(row);
            }
            return rows;
        });
        server.route("GET", "v2/messages/get_drafts", call -> {
            String user = call.user().get("id").getAsString();
            List<JsonObject> mails = store.where("mails", m -> "draft".equals(str(m, "type"))
                    && user.equals(str(m, "sender_id")) && matches(call.param("text"), str(m, "title"), str(m, "body")));
            java.util.Collections.reverse(mails);
            JsonArray rows = new JsonArray();
            for (JsonObject m : page(mails, call)) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "sender_id", "title", "body", "created"}) row.add(f, m.get(f));
                row.add("full_name", sender(store, m).get("full_name"));
                row.add("image_url", sender(store, m).get("image_url"));
                rows.add(row);
            }
            return rows;
        });
        server.route("POST", "v2/messages/send_message", call -> {
            String user = call.user().get("id").getAsString();
            String type = call.param("type") == null || call.param("type").isEmpty() ? "sent" : call.param("type");
            List<String> recipients = indexed(call, "recipients_ids");
            if ("sent".equals(type) && recipients.isEmpty()) throw new SchoolServer.Failure("Please choose the recipients");
            JsonObject mail = new JsonObject();
            mail.addProperty("sender_id", user);
            mail.addProperty("title", call.require("title"));
            mail.addProperty("body", call.param("body") == null ? "" : call.param("body"));
            mail.addProperty("priority", call.param("priority") == null ? "0" : call.param("priority"));
            mail.addProperty("created", now());
            mail.addProperty("type", type);
            JsonArray to = new JsonArray();
            recipients.forEach(to::add);
            mail.add("recipients", to);
            JsonArray attachments = new JsonArray();
            for (String name : indexed(call, "attachment")) attachments.add(name);
            mail.add("attachments", attachments);
            store.add("mails", mail);
            return null;
        });
        server.route("POST", "v2/messages/reply_message", call -> {
            String user = call.user().get("id").getAsString();
            mailOf(store, call.require("message_id"), user);
            JsonObject mail = new JsonObject();
            mail.addProperty("sender_id", user);
            mail.addProperty("title", call.require("message_title"));
            mail.addProperty("body", call.require("message_body"));
            mail.addProperty("priority", "0");
            mail.addProperty("created", now());
            mail.addProperty("type", "sent");
            JsonArray to = new JsonArray();
            to.add(call.require("recipient_id"));
            mail.add("recipients", to);
            mail.add("attachments", new JsonArray());
            store.add("mails", mail);
            return null;
        });
        // A mail's or a support ticket's attachment itself, fetched without the API's token as a plain download.
        server.route("GET", "v2/files/{name}", call -> {
            String name = call.pathParams.get(0);
            if (store.where("mails", m -> has(m, "attachments", name)).isEmpty()
                    && store.where("supports", t -> has(t, "attachments", name)).isEmpty()
                    && store.where("support_comments", c -> has(c, "attachments", name)).isEmpty()) throw new SchoolServer.Failure("Not found", 404);
            return new SchoolServer.Raw("Contents of " + name);
        });
        server.route("GET", "v2/messages/get_school_list", call -> {
            call.user();
            JsonArray rows = new JsonArray();
            for (JsonElement s : store.table("schools")) {
                JsonObject row = new JsonObject();
                row.add("school_id", s.getAsJsonObject().get("id"));
                row.add("school_name", s.getAsJsonObject().get("name"));
                rows.add(row);
            }
            return rows;
        });
        server.route("GET", "v2/messages/get_message_roles", call -> {
            JsonObject me = call.user();
            String school = call.param("school_id") == null ? str(me, "school_id") : call.param("school_id");
            JsonArray rows = new JsonArray();
            for (JsonElement r : store.table("message_roles")) {
                String roleId = str(r.getAsJsonObject(), "id");
                JsonArray users = new JsonArray();
                for (JsonObject u : store.where("users", u -> roleId.equals(str(u, "role_id")) && school.equals(str(u, "school_id"))
                        && !str(u, "id").equals(str(me, "id")))) {
                    users.add(recipientUser(u));
                }
                JsonObject row = new JsonObject();
                row.add("Role", r);
                row.add("User", users);
                rows.add(row);
            }
            return rows;
        });
        server.route("GET", "v2/messages/get_users_by_role", call -> {
            JsonObject me = call.user();
            List<String> roles = java.util.Arrays.asList(call.require("to_role_ids").split(","));
            String school = call.require("school_id");
            JsonArray rows = new JsonArray();
            for (JsonObject u : store.where("users", u -> roles.contains(str(u, "role_id")) && school.equals(str(u, "school_id"))
                    && !str(u, "id").equals(str(me, "id")))) {
                JsonObject row = new JsonObject();
                row.add("id", u.get("id"));
                row.add("school_id", u.get("school_id"));
                row.add("full_name", u.get("full_name"));
                rows.add(row);
            }
            return rows;
        });
    }

    /** A mail's attachments, kept by file name, as the addresses the app downloads them from. */
    private static JsonArray urls(SchoolServer server, JsonObject mail) {
        JsonArray urls = new JsonArray();
        for (JsonElement name : mail.getAsJsonArray("attachments")) urls.add(server.url("v2") + "files/" + name.getAsString());
        return urls;
    }

    private static JsonObject recipientUser(JsonObject u) {
        JsonObject row = new JsonObject();
        row.add("id", u.get("id"));
        row.add("school_id", u.get("school_id"));
        row.add("role_id", u.get("role_id"));
        row.add("full_name", u.get("full_name"));
        return row;
    }

    private static Object inbox(Store store, SchoolServer.Call call, boolean search) {
        String user = call.user().get("id").getAsString();
        String text = search ? call.require("text") : null;
        List<JsonObject> mails = store.where("mails", m -> "sent".equals(str(m, "type")) && has(m, "recipients", user)
                && inBox(m, user) && matches(text, str(m, "title"), str(m, "body"), str(sender(store, m), "full_name")));
        java.util.Collections.reverse(mails);
        JsonArray rows = new JsonArray();
        for (JsonObject m : page(mails, call)) {
            JsonObject from = sender(store, m);
            JsonObject row = new JsonObject();
            row.add("id", m.get("id"));
            row.add("message_id", m.get("id"));
            row.add("sender_id", m.get("sender_id"));
            row.add("full_name", from.get("full_name"));
            row.add("full_name_ara", from.get("full_name"));
            for (String f : new String[]{"title", "body", "priority", "created", "type"}) row.add(f, m.get(f));
            row.addProperty("read", has(m, "read_by", user));
            row.add("image_url", from.get("image_url"));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        if (!search) {
            data.addProperty("tota_count", mails.size());
            data.addProperty("unread_count", String.valueOf(mails.stream().filter(m -> !has(m, "read_by", user)).count()));
        }
        data.add("mail", rows);
        return data;
    }

    // ---- discussion rooms ----

    private static boolean teaches(JsonObject user) {
        String role = str(user, "role_id");
        return !"6".equals(role) && !"3".equals(role);
    }

    /** The rooms the user sees: a teacher those they made, a student those given to them, a guardian their children's. */
    private static boolean seesRoom(Store store, JsonObject room, JsonObject user) {
        String id = str(user, "id");
        if (teaches(user)) return id.equals(str(room, "creator_id"));
        if ("3".equals(str(user, "role_id"))) {
            return !store.where("users", u -> id.equals(str(u, "guardian_id")) && has(room, "users", str(u, "id"))).isEmpty();
        }
        return has(room, "users", id);
    }

    private static JsonObject roomOf(Store store, SchoolServer.Call call, String id) {
        JsonObject user = call.user();
        JsonObject room = store.find("discussion_rooms", "id", id);
        if (room == null || !seesRoom(store, room, user)) throw new SchoolServer.Failure("Not found");
        return room;
    }

    private static JsonObject postRow(Store store, JsonObject post) {
        JsonObject by = store.find("users", "id", str(post, "creator_id"));
        JsonObject row = new JsonObject();
        row.add("id", post.get("id"));
        row.add("creator_id", post.get("creator_id"));
        row.add("full_name", by.get("full_name"));
        row.add("post_content", post.get("text"));
        row.add("post_user_photo", by.get("image_url"));
        row.add("created", post.get("created"));
        row.add("approved", post.get("approved"));
        row.addProperty("comments_count", store.where("discussion_posts", c -> str(post, "id").equals(str(c, "parent_id"))).size());
        return row;
    }

    private static JsonObject roomFields(SchoolServer.Call call, JsonObject room) {
        room.addProperty("title", call.require("title"));
        room.addProperty("instruction", call.require("instruction"));
        room.addProperty("hide_comments", "1".equals(call.param("hide_comments")) || "true".equals(call.param("hide_comments")));
        JsonArray lectures = new JsonArray();
        indexed(call, "lectures").forEach(lectures::add);
        room.add("lectures", lectures);
        JsonArray users = new JsonArray();
        indexed(call, "users").forEach(users::add);
        room.add("users", users);
        return room;
    }

    /** The room [r] as the room lists show it: its fields, its teacher and its post count. */
    static JsonObject roomRow(Store store, JsonObject r) {
        JsonObject teacher = store.find("users", "id", str(r, "creator_id"));
        JsonObject row = new JsonObject();
        for (String f : new String[]{"id", "title", "creator_id", "created", "instruction", "closed", "hide_comments"}) row.add(f, r.get(f));
        row.add("teacher_name", teacher.get("full_name"));
        row.add("teacher_image", teacher.get("image_url"));
        row.addProperty("comments_counts", String.valueOf(
                store.where("discussion_posts", p -> str(r, "id").equals(str(p, "room_id"))).size()));
        return row;
    }

    private static void discussions(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/discussions/get_discussion_rooms", call -> {
            JsonObject user = call.user();
            List<JsonObject> rooms = store.where("discussion_rooms", r -> seesRoom(store, r, user)
                    && matches(call.param("text"), str(r, "title"), str(r, "instruction")));
            java.util.Collections.reverse(rooms);
            JsonArray rows = new JsonArray();
            for (JsonObject r : page(rooms, call)) rows.add(roomRow(store, r));
            return rows;
        });
        server.route("GET", "v2/discussions/get_lectures_for_discussion_room", call -> {
            String teacher = call.user().get("id").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonElement e : store.table("discussion_students")) {
                JsonObject s = e.getAsJsonObject();
                if (!teacher.equals(str(s, "teacher_id"))) continue;
                JsonObject u = store.find("users", "id", str(s, "user_id"));
                JsonObject row = new JsonObject();
                row.add("user_id", s.get("user_id"));
                row.add("student_name", u.get("full_name"));
                row.add("image", u.get("image_url"));
                row.add("lectures", s.get("lectures"));
                row.addProperty("count", s.getAsJsonArray("lectures").size());
                rows.add(row);
            }
            return rows;
        });
        server.route("POST", "v2/discussions/teacher_add_room", call -> {
            JsonObject user = call.user();
            if (!teaches(user)) throw new SchoolServer.Failure("Not allowed", 403);
            JsonObject room = roomFields(call, new JsonObject());
            room.add("creator_id", user.get("id"));
            room.addProperty("created", now());
            room.addProperty("closed", false);
            room.addProperty("approved", true);
            store.add("discussion_rooms", room);
            return null;
        });
        server.route("POST", "v2/discussions/teacher_update_discussion_room", call -> {
            roomFields(call, roomOf(store, call, call.require("room_id")));
            return null;
        });
        server.route("POST", "v2/discussions/delete_discussion_room", call -> {
            JsonObject room = roomOf(store, call, call.require("room_id"));
            store.remove("discussion_rooms", str(room, "id"));
            return null;
        });
        server.route("GET", "v2/discussions/teacher_get_room_details", call -> {
            JsonObject room = roomOf(store, call, call.require("room_id"));
            JsonObject teacher = store.find("users", "id", str(room, "creator_id"));
            JsonObject data = new JsonObject();
            for (String f : new String[]{"id", "title", "closed", "approved", "hide_comments", "created"}) data.add(f, room.get(f));
            data.add("post", room.get("instruction"));
            data.add("user_id", room.get("creator_id"));
            data.add("teacher_name", teacher.get("full_name"));
            data.addProperty("comments_count", String.valueOf(
                    store.where("discussion_posts", p -> str(room, "id").equals(str(p, "room_id"))).size()));
            JsonArray selected = new JsonArray();
            for (JsonElement id : room.getAsJsonArray("users")) {
                JsonObject u = store.find("users", "id", id.getAsString());
                JsonObject s = new JsonObject();
                s.add("user_id", u.get("id"));
                s.add("student_name", u.get("full_name"));
                s.add("image", u.get("image_url"));
                s.add("lectures", lectureRows(store, room));
                selected.add(s);
            }
            data.add("selected_students", selected);
            return data;
        });
        server.route("POST", "v2/discussions/edit_room_settings", call -> {
            JsonObject room = roomOf(store, call, call.require("room_id"));
            // An empty value leaves that setting as it is.
            String close = call.param("close"), approve = call.param("approve");
            if (close != null && !close.isEmpty()) room.addProperty("closed", "1".equals(close) || "true".equals(close));
            if (approve != null && !approve.isEmpty()) room.addProperty("approved", "1".equals(approve) || "true".equals(approve));
            return null;
        });
        server.route("GET", "v2/discussions/get_discussion_posts", call -> posts(store, call, null));
        server.route("GET", "v2/discussions/search_discussion_post", call -> posts(store, call, call.require("text")));
        server.route("GET", "v2/discussions/get_posts_comments", call -> {
            call.user();
            String postId = call.require("post_id");
            List<JsonObject> comments = store.where("discussion_posts", c -> postId.equals(str(c, "parent_id")));
            java.util.Collections.reverse(comments);
            JsonArray rows = new JsonArray();
            for (JsonObject c : page(comments, call)) rows.add(postRow(store, c));
            JsonObject data = new JsonObject();
            data.add("comments", rows);
            return data;
        });
        server.route("POST", "v2/discussions/add_discussion_comment", call -> {
            JsonObject user = call.user();
            String text = call.require("text");
            JsonObject row = new JsonObject();
            if (call.param("type") == null) {
                JsonObject room = roomOf(store, call, call.require("post_id"));
                if (room.get("closed").getAsBoolean()) throw new SchoolServer.Failure("The room is closed");
                row.add("room_id", room.get("id"));
            } else {
                JsonObject post = store.find("discussion_posts", "id", call.require("post_id"));
                if (post == null || post.has("parent_id")) throw new SchoolServer.Failure("Not found");
                if (store.find("discussion_rooms", "id", str(post, "room_id")).get("closed").getAsBoolean()) {
                    throw new SchoolServer.Failure("The room's comments are closed");
                }
                String limit = str(store.find("discussion_rooms", "id", str(post, "room_id")), "max_replies");
                if (limit != null && !teaches(user) && store.where("discussion_posts", c -> str(post, "id").equals(str(c, "parent_id"))
                        && str(user, "id").equals(str(c, "creator_id"))).size() >= Integer.parseInt(limit)) {
                    throw new SchoolServer.Failure("You've reached the maximum number of replies");
                }
                row.add("parent_id", post.get("id"));
            }
            row.add("creator_id", user.get("id"));
            row.addProperty("text", text);
            row.addProperty("created", now());
            row.addProperty("approved", teaches(user));
            store.add("discussion_posts", row);
            return null;
        });
        server.route("POST", "v2/discussions/approve", call -> {
            if (!teaches(call.user())) throw new SchoolServer.Failure("Not allowed", 403);
            JsonObject post = store.find("discussion_posts", "id", call.require("post_id"));
            if (post == null) throw new SchoolServer.Failure("Not found");
            post.addProperty("approved", "1".equals(call.param("approve")) || "true".equals(call.param("approve")));
            return null;
        });
        server.route("POST", "v2/discussions/delete_comment", call -> {
            JsonObject user = call.user();
            JsonObject post = store.find("discussion_posts", "id", call.require("post_id"));
            if (post == null) throw new SchoolServer.Failure("Not found");
            if (!teaches(user) && !str(user, "id").equals(str(post, "creator_id"))) throw new SchoolServer.Failure("Not allowed", 403);
            store.remove("discussion_posts", str(post, "id"));
            for (JsonObject c : store.where("discussion_posts", c -> str(post, "id").equals(str(c, "parent_id")))) {
                store.remove("discussion_posts", str(c, "id"));
            }
            return null;
        });
    }

    private static JsonArray lectureRows(Store store, JsonObject room) {
        JsonArray rows = new JsonArray();
        for (JsonElement id : room.getAsJsonArray("lectures")) {
            JsonObject l = store.find("lectures", "id", id.getAsString());
            if (l != null) rows.add(l);
        }
        return rows;
    }

    private static Object posts(Store store, SchoolServer.Call call, String text) {
        JsonObject user = call.user();
        JsonObject room = roomOf(store, call, call.require("room_id"));
        List<JsonObject> posts = store.where("discussion_posts", p -> str(room, "id").equals(str(p, "room_id"))
                && (teaches(user) || p.get("approved").getAsBoolean() || str(user, "id").equals(str(p, "creator_id")))
                && matches(text, str(p, "text")));
        java.util.Collections.reverse(posts);
        JsonArray rows = new JsonArray();
        for (JsonObject p : page(posts, call)) rows.add(postRow(store, p));
        return rows;
    }
}
