package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/** The paths the people part's DAOs call (see Paths): profile, public profile, e-portfolio, support. */
final class PeoplePaths {
    private PeoplePaths() { }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(SchoolServer server) {
        profile(server);
        eportfolio(server);
        support(server);
    }

    /** A success envelope that carries a message, as the server sends for some actions. */
    private static SchoolServer.Raw done(String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("success", true);
        envelope.addProperty("message", message);
        envelope.addProperty("code", 200);
        envelope.addProperty("url", "");
        return new SchoolServer.Raw(envelope);
    }

    /** Newest first by the given date field, then by id. */
    private static final java.util.function.Function<String, java.util.Comparator<JsonObject>> NEWEST_FIRST = field ->
            java.util.Comparator.<JsonObject, String>comparing(row -> row.has(field) ? row.get(field).getAsString() : "")
                    .thenComparing(row -> Integer.parseInt(row.get("id").getAsString())).reversed();

    private static String now() { return LocalDateTime.now().format(STAMP); }

    private static String me(SchoolServer.Call call) { return call.user().get("id").getAsString(); }

    private static JsonArray rows(Store store, String table, String userId) {
        JsonArray out = new JsonArray();
        for (JsonObject row : store.where(table, r -> r.get("user_id").getAsString().equals(userId))) out.add(row);
        return out;
    }

    /** The caller's own row of table with that id, or a failure. */
    private static JsonObject own(Store store, SchoolServer.Call call, String table, String id) {
        JsonObject row = store.find(table, "id", id);
        if (row == null || !row.get("user_id").getAsString().equals(me(call))) throw new SchoolServer.Failure("Not found");
        return row;
    }

    /** One page (p, r) of rows; a page past the end fails with "No Results", as the server does. */
    private static JsonArray page(SchoolServer.Call call, List<JsonObject> all, java.util.function.Function<JsonObject, JsonElement> each) {
        int p = call.param("p") == null ? 1 : Integer.parseInt(call.param("p"));
        int r = call.param("r") == null ? 20 : Integer.parseInt(call.param("r"));
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * r; i < Math.min(all.size(), p * r); i++) out.add(each.apply(all.get(i)));
        if (out.size() == 0) throw new SchoolServer.Failure("No Results", 404);
        return out;
    }

    /** Copies the named form fields that were sent into row, as the names the app reads. */
    private static void copy(SchoolServer.Call call, JsonObject row, String... names) {
        for (int i = 0; i < names.length; i += 2) {
            String value = call.param(names[i]);
            if (value != null) row.addProperty(names[i + 1], value);
        }
    }

    private static void profile(SchoolServer server) {
        Store store = server.store;
        server.route("POST", "v2/profiles/edit_user_profile", call -> {
            JsonObject user = call.user();
            copy(call, user, "address", "address", "bio", "bio", "email", "email", "phone_number", "phone_number");
            String city = call.param("city_of_birth");
            JsonObject cityRow = city == null || city.isEmpty() ? null : store.find("cities", "ID", city);
            if (cityRow != null) {
                user.addProperty("city_of_birth", cityRow.get("Name").getAsString());
                user.addProperty("place_of_birth_country", call.param("place_of_birth_country"));
            }
            return null;
        });
        server.route("POST", "v2/profiles/change_profile_picture", call -> {
            JsonObject user = call.user();
            String file = call.require("file");
            user.addProperty("image_url", file);
            user.addProperty("profile_picture", file);
            return null;
        });
        server.route("GET", "v2/profiles/get_countries", call -> {
            call.user();
            JsonObject data = new JsonObject();
            data.add("countries", store.table("countries"));
            return data;
        });
        server.route("GET", "v2/profiles/get_cities", call -> {
            call.user();
            String country = call.require("country_id");
            JsonArray cities = new JsonArray();
            store.where("cities", c -> c.get("Country_Id").getAsString().equals(country)).forEach(cities::add);
            JsonObject data = new JsonObject();
            data.add("Cities", cities);
            return data;
        });
        // Skills, languages and interests: one table each, an "id" in the form edits that entry.
        listOf(server, "skills", "get_user_skills", "create_user_skill", "edit_user_skill", "delete_user_skill", "skill_id",
                "skill", "skill_level");
        listOf(server, "languages", "get_user_languages", "create_user_language", "edit_user_language", "delete_user_language",
                "language_id", "language", "proficiency");
        listOf(server, "interests", "get_user_interests", "create_user_interest", "edit_user_interest", "delete_user_interest",
                "interest_id", "interest", "description");
        server.route("GET", "v2/profiles/get_user_educations", call -> rows(store, "educations", me(call)));
        server.route("POST", "v2/profiles/create_user_education", call -> {
            String id = call.param("id");
            JsonObject row = id == null ? new JsonObject() : own(store, call, "educations", id);
            copy(call, row, "school", "school", "from_year", "from_year", "to_year", "to_year", "degree", "degree",
                    "field_of_study", "field_of_study", "description", "description", "country_id", "country_id");
            JsonObject country = store.find("countries", "ID", call.require("country_id"));
            JsonObject city = store.find("cities", "ID", call.require("city_id"));
            if (country == null || city == null) throw new SchoolServer.Failure("Unknown country or city");
            row.addProperty("contry_name", country.get("Name_English").getAsString());
            row.addProperty("city_name", city.get("Name").getAsString());
            if (id == null) {
                call.require("school");
                row.addProperty("user_id", me(call));
                store.add("educations", row);
            }
            return null;
        });
        server.route("POST", "v2/profiles/delete_user_education", call -> {
            store.remove("educations", own(store, call, "educations", call.require("id")).get("id").getAsString());
            return null;
        });
        server.route("GET", "v2/profiles/get_user_experiences", call -> rows(store, "experiences", me(call)));
        server.route("POST", "v2/profiles/add_user_experience", call -> {
            String id = call.param("id");
            JsonObject row = id == null ? new JsonObject() : own(store, call, "experiences", id);
            copy(call, row, "job_title", "job_title", "job_type", "Job_type", "company_name", "company_name",
                    "start_date", "start_date", "end_date", "end_date", "description", "description");
            if (id == null) {
                call.require("job_title");
                row.addProperty("user_id", me(call));
                store.add("experiences", row);
            }
            return null;
        });
        server.route("POST", "v2/profiles/delete_user_experience", call -> {
            store.remove("experiences", own(store, call, "experiences", call.require("id")).get("id").getAsString());
            return null;
        });
        server.route("GET", "v2/profiles/get_public_profile", call -> {
            call.user();
            JsonObject user = store.find("users", "id", call.require("id"));
            if (user == null) throw new SchoolServer.Failure("Not found", 404);
            String id = user.get("id").getAsString();
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("user_id", id);
            data.add("name", user.get("full_name"));
            data.add("email", user.get("email"));
            data.add("about_me", user.get("bio"));
            data.add("school_name", user.get("school_name"));
            data.add("role_id", user.get("role_id"));
            data.add("profile_picture", user.get("profile_picture"));
            data.add("lives_in", user.get("address"));
            data.add("place_of_birth", user.get("city_of_birth"));
            data.addProperty("is_student", "6".equals(user.get("role_id").getAsString()));
            JsonObject profile = new JsonObject();
            profile.add("skills", rows(store, "skills", id));
            profile.add("languages", rows(store, "languages", id));
            profile.add("interests", rows(store, "interests", id));
            profile.add("educations", rows(store, "educations", id));
            profile.add("work_experience", rows(store, "experiences", id));
            profile.add("badges", rows(store, "badges", id));
            profile.add("e-protoflio", rows(store, "eportfolios", id));
            data.add("profile", profile);
            return data;
        });
    }

    private static void listOf(SchoolServer server, String table, String get, String create, String edit, String delete,
                               String deleteKey, String name, String detail) {
        Store store = server.store;
        server.route("GET", "v2/profiles/" + get, call -> rows(store, table, me(call)));
        server.route("POST", "v2/profiles/" + create, call -> {
            JsonObject row = new JsonObject();
            row.addProperty(name, call.require(name));
            row.addProperty(detail, call.param(detail));
            row.addProperty("user_id", me(call));
            row.addProperty("created", now());
            store.add(table, row);
            return null;
        });
        server.route("POST", "v2/profiles/" + edit, call -> {
            JsonObject row = own(store, call, table, call.require("id"));
            row.addProperty(name, call.require(name));
            row.addProperty(detail, call.param(detail));
            row.addProperty("modified", now());
            return null;
        });
        server.route("POST", "v2/profiles/" + delete, call -> {
            store.remove(table, own(store, call, table, call.require(deleteKey)).get("id").getAsString());
            return null;
        });
    }

    /** Whose posts a call sees: the child's for a guardian (child_id), else the caller's. */
    private static String owner(SchoolServer.Call call) {
        String child = call.param("child_id");
        return child != null && !child.isEmpty() && !"null".equals(child) ? child : me(call);
    }

    private static void eportfolio(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/eportfolios/get_student_eportfolios", call -> {
            String owner = owner(call);
            List<JsonObject> posts = store.where("eportfolios", e -> e.get("user_id").getAsString().equals(owner));
            posts.sort(NEWEST_FIRST.apply("created"));
            return page(call, posts, e -> {
                JsonObject wrapper = new JsonObject();
                wrapper.add("Eportfolio", e);
                return wrapper;
            });
        });
        server.route("GET", "v2/eportfolios/get_eportfolio_details", call -> {
            call.user();
            JsonObject post = store.find("eportfolios", "id", call.require("post_id"));
            if (post == null) throw new SchoolServer.Failure("Not found", 404);
            post.addProperty("total_views", post.get("total_views").getAsInt() + 1);
            JsonObject data = new JsonObject();
            data.add("post", post);
            return data;
        });
        server.route("GET", "v2/eportfolios/get_eportfolio_comments", call -> {
            call.user();
            String post = call.require("post_id");
            return page(call, store.where("eportfolio_comments", c -> c.get("post_id").getAsString().equals(post)), c -> c);
        });
        server.route("POST", "v2/eportfolios/add_eportfolio_comment", call -> {
            JsonObject user = call.user();
            String post = call.require("post_id");
            if (store.find("eportfolios", "id", post) == null) throw new SchoolServer.Failure("Not found", 404);
            JsonObject comment = new JsonObject();
            comment.addProperty("post_id", post);
            comment.addProperty("post_content", call.require("comment"));
            comment.add("creator_id", user.get("id"));
            comment.add("full_name", user.get("full_name"));
            comment.add("post_user_photo", user.get("image_url"));
            comment.addProperty("approved", "1");
            comment.addProperty("created", now());
            store.add("eportfolio_comments", comment);
            return null;
        });
        server.route("GET", "v2/eportfolios/get_types", call -> { call.user(); return store.table("eportfolio_types"); });
        server.route("GET", "v2/eportfolios/get_sharing_levels", call -> { call.user(); return store.table("eportfolio_sharing_levels"); });
        server.route("POST", "v2/eportfolios/add_eportfolio", call -> {
            String id = call.param("id");
            JsonObject post = id == null ? new JsonObject() : own(store, call, "eportfolios", id);
            copy(call, post, "title", "title", "details", "details", "brief", "brief", "sharing_status", "sharing_status",
                    "type_id", "type_id", "course_id", "course_id", "attachment", "file_url", "PhotoFile", "image_url");
            if (call.param("attachment") != null) post.addProperty("content_type", "file");
            if (id == null) {
                call.require("title");
                post.addProperty("user_id", me(call));
                post.add("user_role_id", call.user().get("role_id"));
                post.addProperty("total_views", 0);
                post.addProperty("created", now());
                store.add("eportfolios", post);
            }
            post.addProperty("modified", now());
            return null;
        });
        server.route("POST", "v2/eportfolios/delete_eportfolio", call -> {
            String id = own(store, call, "eportfolios", call.require("post_id")).get("id").getAsString();
            store.remove("eportfolios", id);
            for (java.util.Iterator<JsonElement> it = store.table("eportfolio_comments").iterator(); it.hasNext(); ) {
                if (it.next().getAsJsonObject().get("post_id").getAsString().equals(id)) it.remove();
            }
            return done("The post was deleted");
        });
    }

    private static JsonObject option(Store store, String table, String id) {
        JsonObject row = id == null ? null : store.find(table, "id", id);
        if (row == null) throw new SchoolServer.Failure("Unknown " + table.replace('_', ' '));
        return row;
    }

    private static void support(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/supports/get_supports", call -> tickets(store, call, null));
        server.route("GET", "v2/supports/get_supports_by_status", call -> tickets(store, call, call.require("status")));
        server.route("GET", "v2/supports/get_support_details", call -> withUrls(server, ticket(store, call, call.require("ticket_id"))));
        server.route("GET", "v2/supports/get_support_comments", call -> {
            String ticket = ticket(store, call, call.require("ticket_id")).get("ticket_id").getAsString();
            return page(call, store.where("support_comments", c -> c.get("ticket_id").getAsString().equals(ticket)), c -> withUrls(server, c));
        });
        server.route("POST", "v2/supports/add_support_comment", call -> {
            JsonObject user = call.user();
            JsonObject ticket = ticket(store, call, call.require("ticket_id"));
            JsonObject comment = new JsonObject();
            comment.add("ticket_id", ticket.get("ticket_id"));
            comment.addProperty("body", call.require("body"));
            comment.add("full_name", user.get("full_name"));
            comment.add("image_url", user.get("image_url"));
            comment.addProperty("created", now());
            comment.add("attachments", new JsonArray());
            store.add("support_comments", comment);
            ticket.addProperty("comments_count", String.valueOf(Integer.parseInt(ticket.get("comments_count").getAsString()) + 1));
            return null;
        });
        server.route("GET", "v2/supports/get_support_types", call -> { call.user(); return store.table("support_types"); });
        server.route("GET", "v2/supports/get_support_modules", call -> { call.user(); return store.table("support_modules"); });
        server.route("GET", "v2/supports/get_support_priorities", call -> { call.user(); return store.table("support_priorities"); });
        server.route("GET", "v2/supports/get_support_statuses", call -> { call.user(); return store.table("support_statuses"); });
        server.route("POST", "v2/supports/add_support_ticket", call -> {
            JsonObject user = call.user();
            JsonObject ticket = new JsonObject();
            ticket.addProperty("ticket_title", call.require("title"));
            ticket.addProperty("body", call.require("body"));
            ticket.addProperty("type_title", option(store, "support_types", call.param("type")).get("title").getAsString());
            ticket.addProperty("module_title", option(store, "support_modules", call.param("module")).get("title").getAsString());
            String priority = call.param("priority");
            if (priority != null) ticket.addProperty("priority_title", option(store, "support_priorities", priority).get("title").getAsString());
            ticket.addProperty("problem_link", call.param("url"));
            JsonObject open = store.table("support_statuses").get(0).getAsJsonObject();
            ticket.add("status_id", open.get("id"));
            ticket.add("status_title", open.get("title"));
            ticket.add("creator_id", user.get("id"));
            ticket.add("creator_name", user.get("full_name"));
            ticket.add("avatar", user.get("image_url"));
            ticket.add("school_name", user.get("school_name"));
            ticket.addProperty("comments_count", "0");
            ticket.addProperty("ticket_created_date", now());
            JsonArray attachments = new JsonArray();
            call.params.forEach((k, v) -> { if (k.startsWith("attachments")) attachments.add(v); });
            ticket.add("attachments", attachments);
            store.add("supports", ticket);
            ticket.add("ticket_id", ticket.get("id"));
            return null;
        });
        update(server, "update_ticket_status", "status", "support_statuses", "status_title");
        update(server, "update_ticket_module", "module", "support_modules", "module_title");
        update(server, "update_ticket_type", "type", "support_types", "type_title");
        update(server, "update_ticket_priority", "priority", "support_priorities", "priority_title");
    }

    private static void update(SchoolServer server, String path, String key, String table, String field) {
        Store store = server.store;
        server.route("POST", "v2/supports/" + path, call -> {
            JsonObject ticket = ticket(store, call, call.require("ticket_id"));
            JsonObject value = option(store, table, call.require(key));
            ticket.add(field, value.get("title"));
            if (key.equals("status")) ticket.add("status_id", value.get("id"));
            return null;
        });
    }

    /** The caller's ticket with that id. */
    /** A copy of a ticket or comment whose attachments' names are the addresses the stand-in serves them at (v2/files). */
    private static JsonObject withUrls(SchoolServer server, JsonObject row) {
        JsonObject copy = row.deepCopy();
        JsonArray urls = new JsonArray();
        for (JsonElement name : row.getAsJsonArray("attachments")) urls.add(server.url("v2") + "files/" + name.getAsString());
        copy.add("attachments", urls);
        return copy;
    }

    private static JsonObject ticket(Store store, SchoolServer.Call call, String id) {
        JsonObject ticket = store.find("supports", "ticket_id", id);
        if (ticket == null || !ticket.get("creator_id").getAsString().equals(me(call))) throw new SchoolServer.Failure("Not found", 404);
        return ticket;
    }

    /** The caller's tickets whose title holds the search text, newest first, of one status (its id) when given. */
    private static JsonArray tickets(Store store, SchoolServer.Call call, String status) {
        String me = me(call);
        String title = call.param("title") == null ? "" : call.param("title").toLowerCase(Locale.ROOT);
        List<JsonObject> mine = store.where("supports", t -> t.get("creator_id").getAsString().equals(me)
                && t.get("ticket_title").getAsString().toLowerCase(Locale.ROOT).contains(title)
                && (status == null || t.get("status_id").getAsString().equals(status)));
        mine.sort(NEWEST_FIRST.apply("ticket_created_date"));
        return page(call, mine, t -> t);
    }
}
