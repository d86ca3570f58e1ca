/*
 * Registers GET and POST handlers on a SchoolServer for announcements, courses, course content,
 * the library, attachments, ratings, comments and uploads, each reading request values through
 * SchoolServer.Call and reading or changing JSON rows in call.store. List handlers filter rows
 * with case-insensitive substring tests and slice them with page, which uses a 1-based page p and
 * size r (20 when absent); several throw a Failure reading "No Results" when that slice is empty.
 * Stored attachments keep per-user state as raw lists of liker and understander ids and a ratings
 * object keyed by user id. attachmentFor turns that state into counts and the caller's own flags
 * on a deep copy, so the stored row keeps its lists. add_reaction toggles the caller's id in one
 * of those lists, and add_rating overwrites the caller's entry and writes the new average into
 * "rate".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** The paths the content part's DAOs call (see Paths). */
final class ContentPaths {
    private ContentPaths() { }

    /** Rows of page p (1-based) of size r (20 when absent). */
    static JsonArray page(SchoolServer.Call call, List<JsonObject> rows) {
        int p = call.param("p") == null ? 1 : Integer.parseInt(call.param("p"));
        int r = call.param("r") == null ? 20 : Integer.parseInt(call.param("r"));
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * r; i < Math.min(rows.size(), p * r); i++) out.add(rows.get(i));
        return out;
    }

    static boolean contains(JsonObject row, String field, String text) {
        if (text == null || text.isEmpty()) return true;
        JsonElement v = row.get(field);
        return v != null && !v.isJsonNull() && v.getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    static String str(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    /** Whether the list [field] of [row] holds [id], as an id or as an object's "id". */
    static boolean holds(JsonObject row, String field, String id) {
        if (id == null || !row.has(field)) return false;
        for (JsonElement e : row.getAsJsonArray(field)) {
            if (id.equals(e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString())) return true;
        }
        return false;
    }

    /** The attachment as [user] sees it: own like, understand and rating flags. */
    static JsonObject attachmentFor(JsonObject row, JsonObject user) {
        JsonObject out = row.deepCopy();
        String me = user.get("id").getAsString();
        JsonArray likers = row.has("likers") ? row.getAsJsonArray("likers") : new JsonArray();
        JsonArray understanders = row.has("understanders") ? row.getAsJsonArray("understanders") : new JsonArray();
        JsonObject ratings = row.has("ratings") ? row.getAsJsonObject("ratings") : new JsonObject();
        int baseLikes = row.has("base_likes") ? row.get("base_likes").getAsInt() : (row.has("likes") ? row.get("likes").getAsInt() : 0);
        out.addProperty("likes", baseLikes + likers.size());
        out.addProperty("like_count", baseLikes + likers.size());
        out.addProperty("understand_count", understanders.size());
        out.addProperty("i_likes", likers.contains(new com.google.gson.JsonPrimitive(me)));
        out.addProperty("i_understand", understanders.contains(new com.google.gson.JsonPrimitive(me)));
        out.addProperty("i_rated", ratings.has(me));
        out.addProperty("i_rate", ratings.has(me));
        if (ratings.has(me)) out.addProperty("my_rate", ratings.get(me).getAsString());
        out.remove("likers"); out.remove("understanders"); out.remove("ratings"); out.remove("base_likes");
        return out;
    }

    /** [row] as a picker's choice: its id, and its [title] field as the title. */
    static JsonObject choice(JsonObject row, String title) {
        JsonObject out = new JsonObject();
        out.add("id", row.get("id"));
        out.add("title", row.get(title));
        return out;
    }

    static JsonArray attachments(SchoolServer.Call call, Predicate<JsonObject> test) {
        JsonObject user = call.user();
        JsonArray out = new JsonArray();
        for (JsonObject row : call.store.where("attachments", test)) out.add(attachmentFor(row, user));
        return out;
    }

    static JsonObject attachment(SchoolServer.Call call, String id) {
        JsonObject row = call.store.find("attachments", "id", id);
        if (row == null) throw new SchoolServer.Failure("Attachment not found");
        return row;
    }

    /** Toggles [me] in the array [field] of [row]. */
    static void toggle(JsonObject row, String field, String me) {
        if (!row.has(field)) {
            if (field.equals("likers") && row.has("likes")) row.addProperty("base_likes", row.get("likes").getAsInt());
            row.add(field, new JsonArray());
        }
        JsonArray list = row.getAsJsonArray(field);
        com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(me);
        if (!list.remove(id)) list.add(id);
    }

    static void register(SchoolServer server) {
        // Announcements
        server.route("GET", "v2/Announcements/get_all_announcement", call -> {
            call.user();
            String search = call.param("search");
            List<JsonObject> rows = call.store.where("announcements", a -> contains(a, "title", search) || contains(a, "details", search));
            JsonArray list = new JsonArray();
            for (JsonElement row : page(call, rows)) {
                JsonObject wrapper = new JsonObject();
                wrapper.add("Announcement", row);
                list.add(wrapper);
            }
            if (list.size() == 0) throw new SchoolServer.Failure("No Results");
            JsonObject data = new JsonObject();
            data.add("announcements", list);
            return data;
        });
        server.route("GET", "v2/announcements/get_announcement_details", call -> {
            call.user();
            JsonObject row = call.store.find("announcements", "id", call.require("announcement_id"));
            if (row == null) throw new SchoolServer.Failure("Not found");
            return row;
        });

        // Courses
        server.route("GET", "v2/courses/get_cours_list", call -> {
            JsonObject user = call.user();
            String me = user.get("id").getAsString();
            String child = call.param("child_id");
            String who = child != null && !child.isEmpty() ? child : me;
            JsonArray out = new JsonArray();
            for (JsonObject c : call.store.where("courses", c -> who.equals(str(c, "teacher_user_id"))
                    || (c.has("students") && c.getAsJsonArray("students").contains(new com.google.gson.JsonPrimitive(who))))) {
                JsonObject copy = c.deepCopy();
                copy.remove("students");
                out.add(copy);
            }
            return out;
        });
        server.route("GET", "v2/preparations/get_preparations_by_course", call -> {
            call.user();
            String course = call.require("course_id");
            JsonArray out = new JsonArray();
            call.store.where("course_preparations", p -> course.equals(str(p, "course_id"))).forEach(out::add);
            return out;
        });
        java.util.function.Function<SchoolServer.Call, Object> content = call -> {
            String course = call.require("course_id");
            if (call.store.find("courses", "id", course) == null) throw new SchoolServer.Failure("Course not found");
            String prep = call.param("preparation_id");
            Predicate<JsonObject> inCourse = a -> course.equals(str(a, "course_id"))
                    && (prep == null || prep.isEmpty() || prep.equals(str(a, "preparation_id")));
            JsonObject attachments = new JsonObject();
            for (String type : new String[]{"Video", "Material", "Scorm", "Bweb", "BVideo", "Bshows", "Bphoto", "Bpgm", "Bmp3", "Bflash", "Bdocument"}) {
                attachments.add(type, attachments(call, a -> inCourse.test(a) && type.equals(str(a, "type"))));
            }
            JsonObject assignments = new JsonObject();
            for (String type : new String[]{"Exam", "Homework"}) {
                JsonArray list = new JsonArray();
                call.store.where("assignments", a -> inCourse.test(a) && type.equalsIgnoreCase(str(a, "type"))).forEach(list::add);
                assignments.add(type, list);
            }
            // Rooms and VCRs added for the course: given its lecture (as the forms send it) or the course.
            String lecture = str(call.store.find("courses", "id", course), "lecture_id");
            Predicate<JsonObject> addedFor = r -> (prep == null || prep.isEmpty())
                    && (holds(r, "lectures", lecture) || holds(r, "courses", course));
            JsonArray rooms = new JsonArray();
            call.store.where("course_discussion_rooms", inCourse).forEach(rooms::add);
            call.store.where("discussion_rooms", addedFor).forEach(r -> rooms.add(MailPaths.roomRow(call.store, r)));
            JsonArray vcrs = new JsonArray();
            call.store.where("course_vcrs", inCourse).forEach(vcrs::add);
            call.store.where("vcrs", addedFor).forEach(vcrs::add);
            JsonObject data = new JsonObject();
            data.add("Attachments", attachments);
            data.add("Assignments", assignments);
            data.add("Discussion rooms", rooms);
            data.add("Vcrs", vcrs);
            return data;
        };
        server.route("GET", "v2/courses/browse_content_v2", content);
        server.route("GET", "v2/courses/manage_content", content);

        // Digital library
        server.route("GET", "v2/library/get_student_library", call -> {
            String text = call.param("text");
            String filter = call.param("filter");
            List<JsonObject> rows = call.store.where("attachments", a -> contains(a, "title", text)
                    && (filter == null || filter.isEmpty() || filter.equalsIgnoreCase(str(a, "type"))));
            JsonObject user = call.user();
            JsonArray out = new JsonArray();
            for (JsonElement row : page(call, rows)) out.add(attachmentFor(row.getAsJsonObject(), user));
            if (out.size() == 0) throw new SchoolServer.Failure("No Results");
            return out;
        });
        server.route("GET", "v2/attachments/get_student_attachments", call -> {
            String text = call.param("title");
            String type = call.param("type");
            String course = call.param("course_id");
            List<JsonObject> rows = call.store.where("attachments", a -> contains(a, "title", text)
                    && (type == null || type.isEmpty() || type.equalsIgnoreCase(str(a, "type")))
                    && (course == null || course.equals(str(a, "course_id"))));
            JsonObject user = call.user();
            JsonArray out = new JsonArray();
            for (JsonElement row : page(call, rows)) out.add(attachmentFor(row.getAsJsonObject(), user));
            if (out.size() == 0) throw new SchoolServer.Failure("No Results");
            return out;
        });

        // Attachments
        server.route("GET", "v2/attachments/get_attachment_details", call ->
                attachmentFor(attachment(call, call.require("attachment_id")), call.user()));
        server.route("POST", "v2/attachments/add_reaction", call -> {
            String me = call.user().get("id").getAsString();
            JsonObject row = attachment(call, call.require("attachment_id"));
            toggle(row, "2".equals(call.param("type")) ? "understanders" : "likers", me);
            return null;
        });
        server.route("POST", "v2/ratings/add_rating", call -> {
            String me = call.user().get("id").getAsString();
            JsonObject row = "Assignment".equals(call.param("model"))
                    ? call.store.find("assignments", "id", call.require("model_id")) : attachment(call, call.require("model_id"));
            if (row == null) throw new SchoolServer.Failure("There is no assignment in dratelin with this ID");
            double value = Double.parseDouble(call.require("value"));
            if (!row.has("ratings")) row.add("ratings", new JsonObject());
            JsonObject ratings = row.getAsJsonObject("ratings");
            ratings.addProperty(me, String.valueOf(value));
            double sum = 0;
            for (String k : ratings.keySet()) sum += Double.parseDouble(ratings.get(k).getAsString());
            String average = String.valueOf(sum / ratings.size());
            row.addProperty("rate", average);
            JsonObject result = new JsonObject();
            result.addProperty("newRating", average);
            result.addProperty("newAverage", average);
            result.addProperty("newCount", String.valueOf(ratings.size()));
            return result;
        });
        server.route("GET", "v2/attachments/get_attachment_comments", call -> {
            call.user();
            String id = call.require("attachment_id");
            JsonArray list = page(call, call.store.where("attachment_comments", c -> id.equals(str(c, "attachment_id"))));
            JsonObject data = new JsonObject();
            data.add("comments", list);
            return data;
        });
        server.route("POST", "v2/attachments/add_attachment_comment", call -> {
            JsonObject user = call.user();
            attachment(call, call.require("attachment_id"));
            JsonObject row = new JsonObject();
            row.addProperty("attachment_id", call.param("attachment_id"));
            row.addProperty("user_id", user.get("id").getAsString());
            row.addProperty("full_name", str(user, "full_name"));
            row.addProperty("image_url", "");
            row.addProperty("title", call.param("title"));
            row.addProperty("text", call.require("text"));
            row.addProperty("created", "2026-12-14 10:00:00");
            row.addProperty("approved", "1");
            call.store.add("attachment_comments", row);
            return null;
        });

        // Upload
        server.route("GET", "v2/attachments/get_upload_attachment_settings", call -> {
            String me = call.user().get("id").getAsString();
            String course = call.require("course_id");
            JsonObject data = new JsonObject();
            JsonArray allowed = new JsonArray();
            allowed.add("Video"); allowed.add("Material");
            data.add("allowed", allowed);
            data.addProperty("is_premium", false);
            JsonArray preparations = new JsonArray();
            call.store.where("course_preparations", p -> course.equals(str(p, "course_id"))).forEach(preparations::add);
            data.add("preparations", preparations);
            // The teacher's own lectures, the course's students and the teacher's libraries.
            JsonArray lectures = new JsonArray();
            for (JsonObject l : call.store.where("lectures", l -> me.equals(str(l, "teacher_id")))) lectures.add(choice(l, "title"));
            data.add("lectures", lectures);
            JsonArray students = new JsonArray();
            JsonObject row = call.store.find("courses", "id", course);
            if (row != null && row.has("students")) {
                for (JsonElement id : row.getAsJsonArray("students")) students.add(choice(call.store.find("users", "id", id.getAsString()), "full_name"));
            }
            data.add("students", students);
            JsonArray libraries = new JsonArray();
            for (JsonObject l : call.store.where("libraries", l -> me.equals(str(l, "teacher_id")))) libraries.add(choice(l, "title"));
            data.add("libraries", libraries);
            JsonArray uploadFrom = new JsonArray();
            uploadFrom.add(1);
            data.add("upload_from", uploadFrom);
            return data;
        });
        server.route("POST", "v2/attachments/upload_attachment", call -> {
            JsonObject user = call.user();
            String course = call.require("course_id");
            if (call.store.find("courses", "id", course) == null) throw new SchoolServer.Failure("Course not found");
            String type = call.require("type");
            String title = call.require("title");
            String youtube = call.param("youtube_url");
            String vimeo = call.param("vimeo_url");
            String file = call.param("file");
            boolean hasYoutube = youtube != null && !youtube.isEmpty();
            boolean hasVimeo = vimeo != null && !vimeo.isEmpty();
            if (!hasYoutube && !hasVimeo && (file == null || file.isEmpty())) throw new SchoolServer.Failure("A file or a link is required");
            JsonObject row = new JsonObject();
            row.addProperty("title", title);
            row.addProperty("attachment_title", title);
            row.addProperty("type", type);
            row.addProperty("content_type", hasYoutube ? "YouTube" : hasVimeo ? "Vimeo" : "Video".equals(type) ? "video/mp4" : "application/pdf");
            row.addProperty("attachment_type", str(row, "content_type"));
            row.addProperty("att_url", hasYoutube ? youtube : hasVimeo ? vimeo : "https://files.example/" + file);
            row.addProperty("description", call.param("comments"));
            row.addProperty("course_id", course);
            row.addProperty("course_title", str(call.store.find("courses", "id", course), "course_title"));
            String prep = call.param("preparation_id");
            if (prep != null) row.addProperty("preparation_id", prep);
            row.addProperty("user_id", user.get("id").getAsString());
            row.addProperty("teacher_full_name", str(user, "full_name"));
            row.addProperty("full_name", str(user, "full_name"));
            row.addProperty("allow_download", call.param("allow_download"));
            row.addProperty("share_on_timeline", call.param("share_on_timeline"));
            row.addProperty("created", call.param("publish_date"));
            row.addProperty("likes", 0);
            row.addProperty("total_views", 0);
            row.addProperty("rate", "0");
            call.store.add("attachments", row);
            return null;
        });
    }
}
