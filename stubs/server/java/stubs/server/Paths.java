package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The paths the app's DAOs call, grouped by part. Each handler does the work on the store:
 * what is added is listed, what is deleted is gone.
 */
final class Paths {
    private Paths() { }

    static void register(SchoolServer server) {
        startPath(server);
        ShellPaths.register(server);
        HomePaths.register(server);
        AssignmentsPaths.register(server);
        ContentPaths.register(server);
        CalendarPaths.register(server);
        ChatPaths.register(server);
        MailPaths.register(server);
        PeoplePaths.register(server);
        ClassroomPaths.register(server);
    }

    /** The user without what only the server may see. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("username");
        copy.remove("password");
        return copy;
    }

    /** Splash, login (with its Google login setting), Main's header and drawer, logout. */
    private static void startPath(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/settings/check_app_version", call -> {
            JsonObject app = store.table("app").get(0).getAsJsonObject();
            if (app.has("maintenance")) throw new SchoolServer.Failure(app.get("maintenance").getAsString(), 503);
            JsonObject data = new JsonObject();
            int latest = app.get("version").getAsInt();
            int asked = versionNumber(call.require("version"));
            data.addProperty("version", latest);
            data.addProperty("Updated", asked >= latest);
            data.addProperty("force", asked < app.get("minimum_version").getAsInt());
            data.addProperty("store", app.get("store").getAsString());
            return data;
        });
        server.route("GET", "v2/settings/check_f", call -> {
            JsonObject app = store.table("app").get(0).getAsJsonObject();
            JsonObject data = new JsonObject();
            data.add("hide_google_login", app.get("hide_google_login"));
            data.add("hide_success_partner", app.get("hide_success_partner"));
            return data;
        });
        server.route("POST", "v2/users/users_login", call -> {
            String google = call.param("ANDROID");
            JsonObject user = google != null ? ShellPaths.googleUser(store, google) : store.find("users", "username", call.require("username"));
            if (user == null || google == null && !user.get("password").getAsString().equals(call.require("password"))) {
                throw new SchoolServer.Failure("Wrong username or password");
            }
            JsonObject login = new JsonObject();
            login.add("User", publicUser(user));
            login.add("School", store.find("schools", "id", user.get("school_id").getAsString()));
            JsonObject data = new JsonObject();
            data.addProperty("url", "");
            data.addProperty("auth_token", store.issueToken(user));
            data.add("login", login);
            return data;
        });
        server.route("POST", "v2/Notifications/user_device_data", call -> {
            call.user();
            return null;
        });
        server.route("GET", "v2/users/get_user_info", call -> publicUser(call.user()));
        server.route("GET", "v2/settings/get_school_settings", call ->
                store.find("schools", "id", call.user().get("school_id").getAsString()).get("settings"));
        server.route("GET", "v2/parents/get_parent_childs", call -> {
            String guardian = call.user().get("id").getAsString();
            JsonArray children = new JsonArray();
            for (JsonObject child : store.where("users", u -> u.has("guardian_id")
                    && u.get("guardian_id").getAsString().equals(guardian))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", child.get("id").getAsString());
                row.addProperty("student_id", child.get("id").getAsString());
                row.addProperty("name", child.get("full_name").getAsString());
                row.addProperty("level", child.get("level").getAsString());
                row.addProperty("profile_picture", child.get("profile_picture").getAsString());
                children.add(row);
            }
            return children;
        });
        server.route("GET", "cns/v1/users/{id}/notifications/unseenCount", call -> {
            String user = call.pathParams.get(0);
            JsonObject body = new JsonObject();
            body.add("notifications", new JsonArray());
            body.addProperty("unseenCount", store.where("notifications", n ->
                    n.get("user_id").getAsString().equals(user) && !n.get("seen").getAsBoolean()).size());
            return new SchoolServer.Raw(body);
        });
        server.route("POST", "v2/Users/logout", call -> {
            call.user();
            store.revoke(call.require("Authtoken"));
            return null;
        });
    }

    /** "1.0.4" → 104, the form the seed keeps versions in. */
    static int versionNumber(String version) {
        return Integer.parseInt(version.replaceAll("[^0-9]", ""));
    }
}
