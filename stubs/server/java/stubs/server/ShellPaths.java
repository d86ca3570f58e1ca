/*
 * Registers the shell's account-recovery, settings, notification, role, semester and school
 * handlers on the server; each reads or changes rows of the shared in-memory Store and fails with
 * SchoolServer.Failure on bad input.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** The paths the shell part's DAOs call (see Paths). */
final class ShellPaths {
    private ShellPaths() { }

    static void register(SchoolServer server) {
        Store store = server.store;

        // Forgot password / username: a code is sent by SMS and checked against the user.
        server.route("POST", "v2/users/forgot_password", call -> {
            JsonObject user = store.find("users", "username", call.require("username"));
            if (user == null) throw new SchoolServer.Failure("No user with this username");
            // A new code replaces the one sent before.
            store.where("sms_codes", c -> c.get("user_id").getAsString().equals(user.get("id").getAsString()))
                    .forEach(c -> store.remove("sms_codes", c.get("id").getAsString()));
            JsonObject code = new JsonObject();
            code.addProperty("user_id", user.get("id").getAsString());
            // Every code is the fixed value 1234 and is only stored in sms_codes; this stub sends
            // no SMS.
            code.addProperty("code", "1234");
            store.add("sms_codes", code);
            return new JsonObject();
        });
        server.route("POST", "v2/users/check_code", call -> {
            String code = call.require("code");
            JsonObject user = store.find("users", "username", call.require("username"));
            List<JsonObject> sent = store.where("sms_codes", c -> user != null
                    && c.get("user_id").getAsString().equals(user.get("id").getAsString())
                    && c.get("code").getAsString().equals(code) && !c.has("used"));
            if (sent.isEmpty()) throw new SchoolServer.Failure("Wrong verification code");
            sent.get(0).addProperty("used", true);
            return new JsonObject();
        });
        server.route("POST", "v2/users/resend_username", call -> {
            String number = call.require("number");
            JsonObject user = store.find("users", "id_number", number);
            if (user == null) throw new SchoolServer.Failure("No user with this ID number");
            JsonObject sms = new JsonObject();
            sms.addProperty("user_id", user.get("id").getAsString());
            sms.addProperty("username", user.get("username").getAsString());
            // The username is only recorded as a row of sms_usernames; this stub sends nothing.
            store.add("sms_usernames", sms);
            return new JsonObject();
        });

        // Settings: language and push notifications.
        server.route("POST", "v2/settings/change_language", call -> {
            JsonObject user = call.user();
            String lang = call.require("lang");
            if (!lang.equals("ara") && !lang.equals("eng")) throw new SchoolServer.Failure("Unknown language");
            user.addProperty("lang", lang);
            JsonObject login = new JsonObject();
            login.add("User", Paths.publicUser(user));
            login.add("School", store.find("schools", "id", user.get("school_id").getAsString()));
            JsonObject data = new JsonObject();
            data.addProperty("auth_token", store.issueToken(user));
            data.add("login", login);
            return data;
        });
        server.route("GET", "v2/Notifications/allow_notification", call -> {
            JsonObject data = new JsonObject();
            data.addProperty("enabled", notificationsOn(call.user()));
            return data;
        });
        server.route("POST", "v2/Notifications/allow_notification", call -> {
            JsonObject user = call.user();
            call.require("device_id");
            user.addProperty("notifications_enabled", !notificationsOn(user));
            return null;
        });
        server.route("POST", "v2/notifications/update_notificationLog_status", call -> {
            String user = call.user().get("id").getAsString();
            JsonObject notification = store.find("notifications", "uuid", call.require("uuid"));
            if (notification == null || !notification.get("user_id").getAsString().equals(user)) {
                throw new SchoolServer.Failure("Not found", 404);
            }
            notification.addProperty("seen", true);
            return null;
        });

        // The notification service: a user's notifications, newest first, a page at a time (pages from 0).
        server.route("GET", "cns/v1/users/{id}/notifications", call -> {
            String user = call.pathParams.get(0);
            List<JsonObject> rows = store.where("notifications", n -> n.get("user_id").getAsString().equals(user));
            java.util.Collections.reverse(rows);
            int page = Integer.parseInt(call.params.getOrDefault("page", "0"));
            int limit = Integer.parseInt(call.params.getOrDefault("limit", "20"));
            JsonArray notifications = new JsonArray();
            for (int i = page * limit; i < Math.min(rows.size(), (page + 1) * limit); i++) {
                JsonObject row = rows.get(i);
                JsonObject out = new JsonObject();
                out.add("uuid", row.get("uuid"));
                out.add("event", row.get("event"));
                out.add("body", row.get("body"));
                notifications.add(out);
            }
            JsonObject body = new JsonObject();
            body.add("notifications", notifications);
            body.addProperty("unseenCount", (int) rows.stream().filter(n -> !n.get("seen").getAsBoolean()).count());
            return new SchoolServer.Raw(body);
        });

        // Switch role: the roles a user holds, and a token for one of them.
        server.route("GET", "v2/users/get_user_roles", call -> {
            JsonArray roles = new JsonArray();
            for (JsonElement id : roles(call.user())) {
                JsonObject role = store.find("roles", "id", id.getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("id", id.getAsString());
                row.add("title", role.get("title"));
                roles.add(row);
            }
            return roles;
        });
        server.route("POST", "v2/users/generate_jwt_token", call -> {
            JsonObject user = call.user();
            String role = call.require("user_role");
            if (!roles(user).contains(new com.google.gson.JsonPrimitive(role))) {
                throw new SchoolServer.Failure("You don't have this role");
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", store.issueToken(user));
            user.addProperty("acting_role_id", role);
            return data;
        });

        // Switch semester.
        server.route("GET", "v2/semesters/get_semesters", call -> {
            String school = call.user().get("school_id").getAsString();
            JsonArray semesters = new JsonArray();
            for (JsonObject s : store.where("semesters", s -> s.get("school_id").getAsString().equals(school))) {
                JsonObject row = new JsonObject();
                row.addProperty("semester_id", s.get("id").getAsString());
                row.add("title", s.get("name"));
                row.add("current", s.get("current"));
                row.add("start_date", s.get("start_date"));
                row.add("end_date", s.get("end_date"));
                semesters.add(row);
            }
            return semesters;
        });
        server.route("POST", "v2/semesters/generate_semester_token", call -> {
            JsonObject user = call.user();
            JsonObject semester = store.find("semesters", "id", call.require("semester_id"));
            if (semester == null || !semester.get("school_id").getAsString().equals(user.get("school_id").getAsString())) {
                throw new SchoolServer.Failure("Semester not found");
            }
            user.addProperty("semester_id", semester.get("id").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("token", "semester-" + semester.get("id").getAsString() + "-" + store.issueToken(user));
            return data;
        });

        // Switch school: the schools the user may enter, with their sub-schools.
        server.route("GET", "v2/schools/get_schools", call -> {
            call.user();
            JsonArray schools = new JsonArray();
            for (JsonObject s : store.where("schools", s -> !s.has("parent"))) schools.add(school(store, s));
            return schools;
        });
        server.route("POST", "v2/schools/change_school", call -> {
            JsonObject user = call.user();
            JsonObject school = store.find("schools", "id", call.require("school_id"));
            if (school == null) throw new SchoolServer.Failure("School not found");
            JsonObject data = new JsonObject();
            data.addProperty("token", "school-" + school.get("id").getAsString() + "-" + store.issueToken(user));
            user.addProperty("entered_school_id", school.get("id").getAsString());
            return data;
        });
    }

    private static boolean notificationsOn(JsonObject user) {
        return !user.has("notifications_enabled") || user.get("notifications_enabled").getAsBoolean();
    }

    private static JsonArray roles(JsonObject user) {
        if (user.has("roles")) return user.getAsJsonArray("roles");
        JsonArray own = new JsonArray();
        own.add(user.get("role_id").getAsString());
        return own;
    }

    private static JsonObject school(Store store, JsonObject s) {
        JsonObject row = new JsonObject();
        String id = s.get("id").getAsString();
        row.addProperty("id", id);
        row.add("school_name", s.get("name"));
        row.addProperty("has_access", true);
        if (s.has("parent")) row.add("parent", s.get("parent"));
        JsonArray subs = new JsonArray();
        for (JsonObject sub : store.where("schools", c -> c.has("parent") && c.get("parent").getAsString().equals(id))) {
            subs.add(school(store, sub));
        }
        row.add("sub_schools", subs);
        return row;
    }

    /**
     * Google login: the user whose email the Google ID token names. The token is a JWT
     * (header.payload.signature); Google's signature can't be checked here, so only its payload is read.
     */
    static JsonObject googleUser(Store store, String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length < 2) throw new SchoolServer.Failure("Invalid Google token");
        JsonObject claims = com.google.gson.JsonParser.parseString(new String(
                java.util.Base64.getUrlDecoder().decode(parts[1]), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject user = claims.has("email") ? store.find("users", "email", claims.get("email").getAsString()) : null;
        if (user == null) throw new SchoolServer.Failure("No account is linked to this Google account");
        return user;
    }
}
