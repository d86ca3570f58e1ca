/*
 * Registers the home, dashboard, role-list and what3words routes on a SchoolServer, and answers
 * each one from tables in the server's shared Store.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/** The paths the home part's DAOs call (see Paths). */
final class HomePaths {
    private HomePaths() { }

    static void register(SchoolServer server) {
        Store store = server.store;
        dashboards(server, store);
        admin(server, store);
        roleUsers(server, store);
        server.route("GET", "v2/users/get_user_card", call -> {
            JsonObject card = store.find("cards", "user_id", call.user().get("id").getAsString());
            if (card == null) throw new SchoolServer.Failure("No card is linked to this user");
            JsonObject data = new JsonObject();
            data.add("DratelinCardsUsers", card);
            return data;
        });
        server.route("GET", "v2/users/get_w3w", call -> {
            JsonObject word = store.find("three_words", "reference_id", call.user().get("id").getAsString());
            // 1002: the server's code for "nothing saved yet".
            if (word == null) throw new SchoolServer.Failure("No home location saved", 1002);
            JsonObject data = new JsonObject();
            data.add("ThreeWord", word);
            return data;
        });
        server.route("POST", "v2/users/save_w3w", call -> {
            String user = call.user().get("id").getAsString();
            String words = call.require("w3w");
            JsonObject word = store.find("three_words", "reference_id", user);
            if (word == null) {
                word = new JsonObject();
                word.addProperty("reference_id", user);
                word.addProperty("reference_type", "Users");
                store.add("three_words", word);
            }
            word.addProperty("w3w", words);
            return null;
        });
        server.route("GET", "w3w/convert-to-coordinates", call -> {
            JsonObject square = store.find("w3w_squares", "words", call.require("words"));
            // what3words answers bad input with HTTP 400.
            if (square == null) throw new SchoolServer.Failure("BadWords").status(400);
            // The answer holds only the coordinates and the words. The what3words
            // convert-to-coordinates response also carries the square's bounds, the country, the
            // nearest place, the language and a map link.
            return new SchoolServer.Raw(w3wAnswer(square));
        });
        server.route("GET", "w3w/convert-to-3wa", call -> {
            String[] at = call.require("coordinates").split(",");
            double lat = Double.parseDouble(at[0]);
            double lng = Double.parseDouble(at[1]);
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            // Picks the stored square whose lat/lng is nearest by squared distance in degrees, so
            // any point resolves to some stored square. The what3words API instead returns the
            // three-word address of the 3-metre square that contains the point. BadCoordinates
            // comes only when the w3w_squares table is empty.
            for (JsonObject square : store.where("w3w_squares", s -> true)) {
                double d = Math.pow(square.get("lat").getAsDouble() - lat, 2) + Math.pow(square.get("lng").getAsDouble() - lng, 2);
                if (d < best) { best = d; nearest = square; }
            }
            if (nearest == null) throw new SchoolServer.Failure("BadCoordinates").status(400);
            // This gives the same shortened answer as convert-to-coordinates, without the bounds,
            // country, nearest place, language or map link that what3words returns.
            return new SchoolServer.Raw(w3wAnswer(nearest));
        });
    }

    /**
     * The users of the caller's school (the caller left out) grouped by role, for the pick-users-by-role
     * screen, which takes its list's url from whoever starts it.
     */
    private static void roleUsers(SchoolServer server, Store store) {
        server.route("GET", "v2/users/get_users_by_roles", call -> {
            JsonObject me = call.user();
            JsonArray groups = new JsonArray();
            for (JsonObject role : store.where("roles", r -> true)) {
                JsonArray users = new JsonArray();
                for (JsonObject u : store.where("users", u -> u.has("role_id") && u.get("role_id").getAsString().equals(role.get("id").getAsString())
                        && u.get("school_id").getAsString().equals(me.get("school_id").getAsString()) && !u.get("id").equals(me.get("id")))) {
                    users.add(Paths.publicUser(u));
                }
                if (users.size() == 0) continue;
                JsonObject group = new JsonObject();
                group.add("id", role.get("id"));
                group.add("title", role.get("title"));
                group.add("user", users);
                groups.add(group);
            }
            return groups;
        });
    }

    private static JsonObject w3wAnswer(JsonObject square) {
        JsonObject answer = new JsonObject();
        JsonObject coordinates = new JsonObject();
        coordinates.add("lat", square.get("lat"));
        coordinates.add("lng", square.get("lng"));
        answer.add("coordinates", coordinates);
        answer.add("words", square.get("words"));
        return answer;
    }

    /** The user the call is about: a guardian's selected child (child_id), else the caller. */
    static JsonObject subject(Store store, SchoolServer.Call call) {
        JsonObject user = call.user();
        String child = call.param("child_id");
        if (child != null && !child.isEmpty()) {
            JsonObject found = store.find("users", "id", child);
            if (found == null || !found.has("guardian_id")
                    || !found.get("guardian_id").getAsString().equals(user.get("id").getAsString())) {
                throw new SchoolServer.Failure("Not your child");
            }
            return found;
        }
        return user;
    }

    /** The events (calendar part's table) the user takes part in, and how many of them they viewed. */
    private static int[] events(Store store, JsonObject user) {
        String id = user.get("id").getAsString();
        List<JsonObject> mine = CalendarPaths.visibleEvents(store, user);
        int viewed = 0;
        for (JsonObject event : mine) {
            if (event.has("viewed_by") && event.getAsJsonArray("viewed_by").toString().contains("\"" + id + "\"")) viewed++;
        }
        return new int[] {mine.size() - viewed, mine.isEmpty() ? 0 : viewed * 100 / mine.size()};
    }

    private static void dashboards(SchoolServer server, Store store) {
        server.route("GET", "v2/home/teacher_home", call -> {
            JsonObject user = call.user();
            int[] events = events(store, user);
            JsonObject data = new JsonObject();
            data.addProperty("unviewed_events_count", events[0]);
            data.addProperty("events_percentage", events[1]);
            return data;
        });
        server.route("GET", "v2/home/student_home", call -> {
            JsonObject student = subject(store, call);
            JsonObject data = new JsonObject();
            JsonObject stats = store.find("student_home", "user_id", student.get("id").getAsString());
            if (stats != null) stats.entrySet().forEach(e -> { if (!e.getKey().equals("user_id")) data.add(e.getKey(), e.getValue()); });
            int[] events = events(store, student);
            data.addProperty("unviewed_events_count", events[0]);
            data.addProperty("events_percentage", events[1]);
            return data;
        });
    }

    private static JsonArray ranked(List<JsonObject> users, Store store, boolean withLevel) {
        users.sort(Comparator.comparingInt((JsonObject u) -> u.has("score") ? u.get("score").getAsInt() : 0).reversed());
        JsonArray rows = new JsonArray();
        for (JsonObject u : users) {
            JsonObject row = new JsonObject();
            row.add("user_id", u.get("id"));
            row.add("username", u.get("username"));
            row.add("avatar", u.get("profile_picture"));
            row.add("school_id", u.get("school_id"));
            row.add("full_name", u.get("full_name"));
            JsonObject school = store.find("schools", "id", u.get("school_id").getAsString());
            row.add("school_name", school == null ? null : school.get("name"));
            row.addProperty("score", u.has("score") ? u.get("score").getAsInt() : 0);
            if (withLevel && u.has("level")) row.add("level", u.get("level"));
            rows.add(row);
        }
        return rows;
    }

    private static String groupOf(Store store, String schoolId) {
        JsonObject school = store.find("schools", "id", schoolId);
        return school != null && school.has("group_id") ? school.get("group_id").getAsString() : schoolId;
    }

    private static void admin(SchoolServer server, Store store) {
        server.route("GET", "v2/dashboard/get_content_statistics", call -> {
            String school = call.user().get("school_id").getAsString();
            JsonArray rows = new JsonArray();
            for (JsonObject s : store.where("content_statistics", s -> s.get("school_id").getAsString().equals(school))) {
                JsonObject row = s.deepCopy();
                row.remove("school_id");
                rows.add(row);
            }
            return rows;
        });
        server.route("GET", "v2/dashboard/get_total_absences", call -> {
            String school = call.user().get("school_id").getAsString();
            TreeMap<Integer, Integer> perDay = new TreeMap<>();
            for (JsonObject a : store.where("week_absences", a -> a.get("school_id").getAsString().equals(school))) {
                perDay.merge(a.get("day").getAsInt(), 1, Integer::sum);
            }
            JsonArray rows = new JsonArray();
            perDay.forEach((day, count) -> {
                JsonObject row = new JsonObject();
                row.addProperty("day", day);
                row.addProperty("count", count);
                rows.add(row);
            });
            return rows;
        });
        server.route("GET", "v2/dashboard/get_top_sections_scores", call -> {
            String school = call.require("school_id");
            List<JsonObject> sections = store.where("sections", s -> s.get("school_id").getAsString().equals(school));
            sections.sort(Comparator.comparingInt((JsonObject s) -> s.get("average").getAsInt()).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject s : sections) {
                JsonObject row = s.deepCopy();
                row.remove("school_id");
                rows.add(row);
            }
            return rows;
        });
        server.route("GET", "v2/dashboard/get_top_scores_school", call -> {
            String school = call.user().get("school_id").getAsString();
            String role = call.require("role_id");
            return ranked(store.where("users", u -> u.get("school_id").getAsString().equals(school)
                    && u.get("role_id").getAsString().equals(role)), store, true);
        });
        server.route("GET", "v2/dashboard/get_top_scores_school_group", call -> {
            String group = groupOf(store, call.user().get("school_id").getAsString());
            String role = call.require("role_id");
            return ranked(store.where("users", u -> groupOf(store, u.get("school_id").getAsString()).equals(group)
                    && u.get("role_id").getAsString().equals(role)), store, false);
        });
        server.route("GET", "v2/dashboard/get_top_scores_all_schools", call -> {
            call.user();
            String role = call.require("role_id");
            return ranked(store.where("users", u -> u.get("role_id").getAsString().equals(role)), store, false);
        });
        server.route("GET", "v2/dashboard/get_ambassadors", call -> {
            String school = call.user().get("school_id").getAsString();
            return ranked(store.where("users", u -> u.get("school_id").getAsString().equals(school)
                    && u.has("ambassador") && u.get("ambassador").getAsBoolean()), store, true);
        });
        server.route("GET", "v2/dashboard/get_sms_usage", call -> {
            String school = call.user().get("school_id").getAsString();
            JsonObject usage = store.find("sms_usage", "school_id", school);
            if (usage == null) throw new SchoolServer.Failure("No SMS package");
            int bought = usage.get("bought").getAsInt();
            int sent = store.where("sms", s -> s.get("school_id").getAsString().equals(school)).size();
            JsonArray rows = new JsonArray();
            JsonObject remaining = new JsonObject();
            remaining.addProperty("title", "Remaining");
            remaining.addProperty("value", String.valueOf(bought - sent));
            JsonObject consumed = new JsonObject();
            consumed.addProperty("title", "Consumed");
            consumed.addProperty("value", String.valueOf(sent));
            rows.add(remaining);
            rows.add(consumed);
            return rows;
        });
        server.route("POST", "onlines/online_now", call -> {
            call.require("user_id");
            Set<String> schools = new TreeSet<>();
            call.params.forEach((k, v) -> { if (k.startsWith("school_id")) schools.add(v); });
            JsonObject counts = new JsonObject();
            for (JsonObject u : store.where("users", u -> u.has("online") && u.get("online").getAsBoolean()
                    && schools.contains(u.get("school_id").getAsString()))) {
                String role = u.get("role_id").getAsString();
                counts.addProperty(role, (counts.has(role) ? counts.get(role).getAsInt() : 0) + 1);
            }
            return new SchoolServer.Raw(counts);
        });
    }
}
