/*
 * Registers GET and POST routes on a SchoolServer that read and change rows in a Store: a user's
 * visible events filtered by date range, event add, edit and delete limited to the event's
 * creator, a teacher's lectures, a student's schedule grouped by timeslot and then by day, and a
 * five-day weekly plan starting on a Sunday. Visibility builds on lecturesOf, which picks lectures
 * where the user is the teacher or is listed among the students. Event times are stored as
 * "yyyy-MM-dd HH:mm:ss" strings, and range checks compare them as text.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The paths the calendar part's DAOs call (see Paths). */
final class CalendarPaths {
    private CalendarPaths() { }

    private static boolean holds(JsonObject row, String field, String value) {
        if (!row.has(field) || !row.get(field).isJsonArray()) return false;
        for (JsonElement e : row.getAsJsonArray(field)) if (e.getAsString().equals(value)) return true;
        return false;
    }

    /** The lectures a user teaches or attends. */
    static List<String> lecturesOf(Store store, JsonObject user) {
        String id = user.get("id").getAsString();
        List<String> ids = new ArrayList<>();
        for (JsonObject lecture : store.where("lectures", l -> l.get("teacher_id").getAsString().equals(id) || holds(l, "students", id))) {
            ids.add(lecture.get("id").getAsString());
        }
        return ids;
    }

    /** The events a user sees: made by them, for everyone, for them, or for one of their lectures. */
    static List<JsonObject> visibleEvents(Store store, JsonObject user) {
        String id = user.get("id").getAsString();
        List<String> lectures = lecturesOf(store, user);
        return store.where("events", e -> e.get("creator_id").getAsString().equals(id)
                || (e.has("to_all") && e.get("to_all").getAsBoolean())
                || holds(e, "users", id)
                || lectures.stream().anyMatch(l -> holds(e, "lectures_ids", l)));
    }

    private static JsonObject eventRow(JsonObject e) {
        JsonObject row = new JsonObject();
        for (String f : new String[] {"id", "title", "description", "start", "end", "all_day", "creator_id"}) row.add(f, e.get(f));
        return row;
    }

    private static JsonObject ownEvent(Store store, SchoolServer.Call call) {
        JsonObject event = store.find("events", "id", call.require("event_id"));
        if (event == null) throw new SchoolServer.Failure("Event not found");
        if (!event.get("creator_id").getAsString().equals(call.user().get("id").getAsString())) {
            throw new SchoolServer.Failure("Only the event's creator may change it");
        }
        return event;
    }

    /** "2026-12-14 14:30" as the server keeps it, "2026-12-14 14:30:00". */
    private static String dateTime(String value) {
        java.time.LocalDateTime at = java.time.LocalDateTime.parse(value.trim().replace(' ', 'T'));
        return at.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static void fill(JsonObject event, SchoolServer.Call call) {
        String start;
        String end;
        try {
            start = dateTime(call.require("start"));
            end = dateTime(call.require("end"));
        } catch (java.time.format.DateTimeParseException e) {
            throw new SchoolServer.Failure("Invalid date");
        }
        if (end.compareTo(start) < 0) throw new SchoolServer.Failure("The end is before the start");
        event.addProperty("title", call.require("title"));
        event.addProperty("start", start);
        event.addProperty("end", end);
        event.addProperty("all_day", "1".equals(call.param("all_day")) || "true".equalsIgnoreCase(call.param("all_day")));
        event.addProperty("description", call.param("description") == null ? "" : call.param("description"));
    }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/calendar/get_user_events", call -> {
            JsonObject user = HomePaths.subject(store, call);
            String start = call.require("start");
            String end = call.param("end");
            JsonArray rows = new JsonArray();
            for (JsonObject e : visibleEvents(store, user)) {
                if (e.get("end").getAsString().compareTo(start) < 0) continue;
                if (end != null && e.get("start").getAsString().compareTo(end) > 0) continue;
                rows.add(eventRow(e));
            }
            return rows;
        });
        events(server, store);
        server.route("GET", "v2/calendar/teacher_lectures", call -> teacherLectures(store, call));
    }

    private static JsonArray teacherLectures(Store store, SchoolServer.Call call) {
        String id = call.user().get("id").getAsString();
        JsonArray rows = new JsonArray();
        for (JsonObject l : store.where("lectures", l -> l.get("teacher_id").getAsString().equals(id))) {
            JsonObject row = new JsonObject();
            row.add("id", l.get("id"));
            row.add("title", l.get("title"));
            rows.add(row);
        }
        return rows;
    }

    private static void events(SchoolServer server, Store store) {
        server.route("POST", "v2/calendar/teacher_add_event", call -> {
            JsonObject user = call.user();
            JsonObject event = new JsonObject();
            fill(event, call);
            event.add("creator_id", user.get("id"));
            JsonArray lectures = new JsonArray();
            JsonArray users = new JsonArray();
            call.params.forEach((k, v) -> {
                if (k.startsWith("lectures_ids[")) lectures.add(v);
                if (k.startsWith("users[")) users.add(v);
            });
            event.add("lectures_ids", lectures);
            event.add("users", users);
            String toAll = call.param("to_all");
            event.addProperty("to_all", toAll != null ? "1".equals(toAll) || "true".equalsIgnoreCase(toAll)
                    : "2".equals(user.get("role_id").getAsString()) && lectures.size() == 0 && users.size() == 0);
            store.add("events", event);
            return null;
        });
        server.route("POST", "v2/calendar/teacher_edit_event", call -> {
            fill(ownEvent(store, call), call);
            return null;
        });
        server.route("POST", "v2/calendar/teacher_delete_event", call -> {
            store.remove("events", ownEvent(store, call).get("id").getAsString());
            return null;
        });
        server.route("GET", "v2/schedules/get_student_schedule", call -> {
            JsonObject student = HomePaths.subject(store, call);
            List<String> lectures = lecturesOf(store, student);
            Map<String, JsonObject> byTimeslot = new LinkedHashMap<>();
            for (JsonObject slot : store.where("schedule_slots", s -> lectures.contains(s.get("lecture_id").getAsString()))) {
                JsonObject lecture = store.find("lectures", "id", slot.get("lecture_id").getAsString());
                JsonObject schedule = byTimeslot.computeIfAbsent(slot.get("timeslot_id").getAsString(), t -> {
                    JsonObject s = new JsonObject();
                    s.addProperty("timeslot_id", t);
                    s.add("timeslot_name", slot.get("timeslot_name"));
                    s.add("timeslots", new JsonArray());
                    return s;
                });
                JsonObject day = null;
                for (JsonElement d : schedule.getAsJsonArray("timeslots")) {
                    if (d.getAsJsonObject().get("day").getAsString().equals(slot.get("day").getAsString())) day = d.getAsJsonObject();
                }
                if (day == null) {
                    day = new JsonObject();
                    day.add("day", slot.get("day"));
                    day.add("slots", new JsonArray());
                    schedule.getAsJsonArray("timeslots").add(day);
                }
                JsonObject row = new JsonObject();
                row.add("timeslot_id", slot.get("timeslot_id"));
                row.add("course_title", lecture.get("title"));
                row.add("level_title", lecture.get("level_title"));
                row.add("section_title", lecture.get("section_title"));
                row.add("From", slot.get("from"));
                row.add("To", slot.get("to"));
                day.getAsJsonArray("slots").add(row);
            }
            if (byTimeslot.isEmpty()) throw new SchoolServer.Failure("No Results");
            JsonArray rows = new JsonArray();
            byTimeslot.values().forEach(rows::add);
            return rows;
        });
        server.route("GET", "v2/weeklyplans/get_weekly_plan", call -> {
            JsonObject student = HomePaths.subject(store, call);
            List<String> lectures = lecturesOf(store, student);
            LocalDate sunday;
            if (call.param("date_from") != null) {
                sunday = LocalDate.parse(call.param("date_from")).with(java.time.temporal.TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
            } else if (call.param("date_to") != null) {
                sunday = LocalDate.parse(call.param("date_to")).with(java.time.temporal.TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
            } else {
                sunday = LocalDate.now().with(java.time.temporal.TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
            }
            JsonArray days = new JsonArray();
            for (int i = 0; i < 5; i++) {
                String date = sunday.plusDays(i).toString();
                JsonObject day = new JsonObject();
                day.addProperty("week_day", sunday.plusDays(i).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                day.addProperty("day_date", date);
                JsonArray preparations = new JsonArray();
                for (JsonObject p : store.where("preparations", p -> p.get("publish_date").getAsString().equals(date)
                        && lectures.contains(p.get("lecture_id").getAsString()))) {
                    JsonObject lecture = store.find("lectures", "id", p.get("lecture_id").getAsString());
                    JsonObject row = new JsonObject();
                    row.add("id", p.get("id"));
                    row.add("title", p.get("title"));
                    row.add("weekly_study_plan_comments", p.get("comments"));
                    row.add("publish_date", p.get("publish_date"));
                    row.add("course_title", lecture.get("title"));
                    row.add("section_title", lecture.get("section_title"));
                    JsonObject wrapper = new JsonObject();
                    wrapper.add("PreparationsStudentsView", row);
                    preparations.add(wrapper);
                }
                day.add("preparations", preparations);
                days.add(day);
            }
            JsonObject data = new JsonObject();
            data.add("week_preprations", days);
            return data;
        });
    }
}
