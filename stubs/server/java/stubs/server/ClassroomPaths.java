package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The paths the classroom part's DAOs call (see Paths). */
final class ClassroomPaths {
    private ClassroomPaths() { }

    static void register(SchoolServer server) {
        behaviours(server);
        vcrs(server);
        classVisits(server);
        attendance(server);
    }

    /** The student a call is about: the signed-in student, or a guardian's chosen child. */
    static String studentId(SchoolServer.Call call) {
        JsonObject user = call.user();
        if ("3".equals(user.get("role_id").getAsString())) return call.require("child_id");
        return user.get("id").getAsString();
    }

    /** Page p of r rows (defaults 1 and 20). */
    static JsonArray page(List<JsonObject> rows, SchoolServer.Call call) {
        int p = call.param("p") == null ? 1 : Integer.parseInt(call.param("p"));
        int r = call.param("r") == null ? 20 : Integer.parseInt(call.param("r"));
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * r; i < Math.min(rows.size(), p * r); i++) out.add(rows.get(i));
        return out;
    }

    static boolean contains(JsonObject row, String field, String text) {
        return row.has(field) && row.get(field).getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    private static void behaviours(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/Behaviors/get_student_behaviors", call -> {
            String student = studentId(call);
            return withUrls(server, page(filterBehaviours(store, call, b -> b.get("student_id").getAsString().equals(student)), call));
        });
        server.route("GET", "v2/behaviors/teacher_behaviors", call -> {
            String teacher = call.user().get("id").getAsString();
            return withUrls(server, page(filterBehaviours(store, call, b -> b.get("created_by").getAsString().equals(teacher)), call));
        });
        server.route("POST", "v2/behaviors/delete_student_behavior", call -> {
            String teacher = call.user().get("id").getAsString();
            JsonObject row = store.find("behaviours", "id", call.require("student_behavior_id"));
            if (row == null || !row.get("student_id").getAsString().equals(call.require("student_id"))
                    || !row.get("created_by").getAsString().equals(teacher)) {
                throw new SchoolServer.Failure("Not found");
            }
            store.remove("behaviours", row.get("id").getAsString());
            return null;
        });
        behaviourForm(server);
    }

    /** A course of the teacher's (the content part's courses), by id or by its lecture. */
    private static JsonObject teacherCourse(Store store, String teacher, String field, String value) {
        for (JsonObject c : store.where("courses", c -> value.equals(c.has(field) ? c.get(field).getAsString() : null)
                && teacher.equals(c.get("teacher_user_id").getAsString()))) return c;
        throw new SchoolServer.Failure("Not found");
    }

    /** What the teacher's add/edit form loads and sends. */
    private static void behaviourForm(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/behaviors/get_teacher_course_students", call -> {
            JsonObject course = teacherCourse(store, call.user().get("id").getAsString(), "course_id", call.require("course_id"));
            JsonArray students = new JsonArray();
            for (JsonElement id : course.getAsJsonArray("students")) {
                JsonObject user = store.find("users", "id", id.getAsString());
                JsonObject row = new JsonObject();
                row.add("id", user.get("id"));
                row.add("full_name", user.get("full_name"));
                row.add("name", user.get("full_name"));
                row.add("student_behavior_id", user.get("id"));
                students.add(row);
            }
            return students;
        });
        server.route("GET", "v2/behaviors/get_behavior_groups", call -> {
            call.user();
            String type = call.require("type");
            return store.where("behavior_groups", g -> g.get("type").getAsString().equals(type));
        });
        server.route("GET", "v2/behaviors/get_behaviors_actions", call -> {
            call.user();
            String group = call.require("behavior_group_id");
            JsonArray behaviours = new JsonArray();
            store.where("behavior_items", b -> b.get("behavior_group_id").getAsString().equals(group)).forEach(behaviours::add);
            JsonArray actions = new JsonArray();
            store.where("behavior_actions", a -> a.get("behavior_group_id").getAsString().equals(group)).forEach(actions::add);
            JsonObject data = new JsonObject();
            data.add("Behaviors", behaviours);
            data.add("Actions", actions);
            return data;
        });
        server.route("POST", "v2/behaviors/add_behavior", call -> {
            JsonObject teacher = call.user();
            JsonObject course = teacherCourse(store, teacher.get("id").getAsString(), "lecture_id", call.require("lecture_id"));
            JsonObject student = store.find("users", "id", call.require("student_id"));
            if (student == null || !course.getAsJsonArray("students").contains(student.get("id"))) throw new SchoolServer.Failure("Not found");
            JsonObject row = new JsonObject();
            row.add("student_id", student.get("id"));
            row.add("student_user_id", student.get("id"));
            row.add("student_name", student.get("full_name"));
            row.add("created_by", teacher.get("id"));
            row.add("register_by_name", teacher.get("full_name"));
            row.addProperty("register_by_image", "");
            row.add("course_title", course.get("course_title"));
            row.add("lecture_id", course.get("lecture_id"));
            setBehaviour(store, row, call.require("behavior_id"));
            fillBehaviour(store, row, call);
            store.add("behaviours", row);
            return null;
        });
        server.route("POST", "v2/behaviors/edit_student_behavior", call -> {
            JsonObject row = store.find("behaviours", "id", call.require("id"));
            if (row == null || !row.get("created_by").getAsString().equals(call.user().get("id").getAsString())) {
                throw new SchoolServer.Failure("Not found");
            }
            setBehaviour(store, row, call.require("behavior_id"));
            fillBehaviour(store, row, call);
            return null;
        });
    }

    private static void setBehaviour(Store store, JsonObject row, String behaviourId) {
        JsonObject behaviour = store.find("behavior_items", "id", behaviourId);
        if (behaviour == null) throw new SchoolServer.Failure("Not found");
        JsonObject group = store.find("behavior_groups", "id", behaviour.get("behavior_group_id").getAsString());
        row.add("behavior_id", behaviour.get("id"));
        row.add("behavior_title", behaviour.get("title"));
        row.add("title", behaviour.get("title"));
        row.add("behavior_point", behaviour.get("point"));
        row.add("behavior_group_id", group.get("id"));
        row.add("behavior_group_title", group.get("title"));
        row.add("behavior_group_type", group.get("type"));
        row.addProperty("positive", "1".equals(group.get("type").getAsString()) ? 1 : 0);
    }

    /** The date, details, what the student and guardian see, and the action, as the form sends them. */
    private static void fillBehaviour(Store store, JsonObject row, SchoolServer.Call call) {
        String date = call.require("date");
        try {
            java.time.LocalDate.parse(date);
        } catch (java.time.format.DateTimeParseException e) {
            throw new SchoolServer.Failure("Invalid date");
        }
        row.addProperty("date", date);
        row.addProperty("details", call.param("details") == null ? "" : call.param("details"));
        row.addProperty("show_to_student", "1".equals(call.param("show_to_student")));
        row.addProperty("show_to_guardian", "1".equals(call.param("show_to_guardian")));
        JsonObject action = call.param("action_id") == null ? null : store.find("behavior_actions", "id", call.param("action_id"));
        row.addProperty("action_id", action == null ? "" : action.get("id").getAsString());
        row.addProperty("action_title", action == null ? "" : action.get("title").getAsString());
        row.addProperty("action_point", "");
        row.addProperty("action_description", "");
        if (!row.has("attachment_id")) row.addProperty("attachment_id", "");
    }

    /** Rows with their attachment's full address on this server. */
    static JsonArray withUrls(SchoolServer server, JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            JsonObject copy = row.getAsJsonObject().deepCopy();
            if (copy.has("attachment_path")) copy.addProperty("attachment_url", server.url("v2") + copy.remove("attachment_path").getAsString());
            out.add(copy);
        }
        return out;
    }

    /** Search on title, student and details; positive "1", negative "0", anything else all. */
    private static List<JsonObject> filterBehaviours(Store store, SchoolServer.Call call,
                                                     java.util.function.Predicate<JsonObject> whose) {
        String text = call.param("text") == null ? "" : call.param("text").trim();
        String positive = call.param("positive");
        return store.where("behaviours", b -> whose.test(b)
                && (text.isEmpty() || contains(b, "behavior_title", text) || contains(b, "student_name", text)
                    || contains(b, "details", text))
                && (!"1".equals(positive) && !"0".equals(positive) || b.get("positive").getAsString().equals(positive)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /** "0" upcoming (not yet started), "1" past. */
    static boolean inTime(JsonObject vcr, String old) {
        boolean past = vcr.get("starting_time").getAsString().compareTo(now()) < 0;
        return "1".equals(old) == past;
    }

    static boolean forStudent(Store store, JsonObject vcr, String student) {
        for (JsonElement lecture : vcr.getAsJsonArray("lectures")) {
            JsonObject known = store.find("lectures", "id", lecture.getAsJsonObject().get("id").getAsString());
            if (known != null && known.getAsJsonArray("student_ids").contains(new com.google.gson.JsonPrimitive(student))) return true;
        }
        return false;
    }

    private static void vcrs(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/vcrs/student_get_smart_classrooms", call -> {
            String student = studentId(call);
            return page(store.where("vcrs", v -> forStudent(store, v, student) && inTime(v, call.param("old"))), call);
        });
        server.route("GET", "v2/vcrs/teacher_vcrs_list", call -> {
            String teacher = call.user().get("id").getAsString();
            return page(store.where("vcrs", v -> v.get("teacher_id").getAsString().equals(teacher)
                    && inTime(v, call.param("old"))), call);
        });
        server.route("GET", "v2/vcrs/student_launch", call -> {
            // The app sends the classroom's id alone: a student joins their own, a guardian one of their children's.
            String me = call.user().get("id").getAsString();
            JsonObject vcr = store.find("vcrs", "id", call.require("id"));
            if (vcr == null || !forStudent(store, vcr, me) && store.where("users", u -> u.has("guardian_id")
                    && u.get("guardian_id").getAsString().equals(me) && forStudent(store, vcr, u.get("id").getAsString())).isEmpty()) {
                throw new SchoolServer.Failure("Not found");
            }
            JsonObject data = new JsonObject();
            data.addProperty("session_url", vcr.get("link").getAsString());
            return data;
        });
        server.route("GET", "v2/vcrs/view_recording", call -> {
            String student = studentId(call);
            JsonObject vcr = store.find("vcrs", "session_code", call.require("session_code"));
            if (vcr == null || !forStudent(store, vcr, student)) throw new SchoolServer.Failure("Not found");
            JsonObject data = new JsonObject();
            data.addProperty("session_url", vcr.has("recording_url") ? vcr.get("recording_url").getAsString() : "");
            return data;
        });
        server.route("GET", "v2/teachers/get_teacher_lecture", call -> {
            String teacher = call.user().get("id").getAsString();
            JsonArray lectures = new JsonArray();
            for (JsonObject lecture : store.where("lectures", l -> l.get("teacher_id").getAsString().equals(teacher))) {
                JsonObject row = new JsonObject();
                row.add("id", lecture.get("id"));
                row.add("title", lecture.get("title"));
                lectures.add(row);
            }
            return lectures;
        });
        server.route("GET", "v2/Vcrs/check_status", call -> {
            JsonObject user = call.user();
            JsonObject data = new JsonObject();
            data.addProperty("can_proceed", user.has("vcr_vendors")
                    && user.getAsJsonArray("vcr_vendors").contains(new com.google.gson.JsonPrimitive(call.require("vendor"))));
            return data;
        });
        server.route("POST", "v2/Vcrs/teacher_vcrs", call -> {
            String teacher = call.user().get("id").getAsString();
            JsonObject vcr = new JsonObject();
            vcr.addProperty("title", call.require("title"));
            vcr.addProperty("starting_time", call.require("starting_time") + ":00");
            vcr.addProperty("duration", call.require("duration"));
            vcr.addProperty("sharing_status", call.require("sharing_status"));
            vcr.addProperty("vendor", Integer.parseInt(call.require("vendor")));
            vcr.addProperty("allow_student_start_vcr", call.param("allow_student_start_vcr"));
            vcr.addProperty("teacher_id", teacher);
            JsonArray lectures = new JsonArray();
            JsonArray courses = new JsonArray();
            for (int i = 0; call.param("lectures_ids[" + i + "]") != null; i++) {
                JsonObject lecture = store.find("lectures", "id", call.param("lectures_ids[" + i + "]"));
                if (lecture == null || !lecture.get("teacher_id").getAsString().equals(teacher)) throw new SchoolServer.Failure("Not found");
                JsonObject l = new JsonObject();
                l.add("id", lecture.get("id"));
                l.add("title", lecture.get("title"));
                lectures.add(l);
                JsonObject c = new JsonObject();
                c.add("id", lecture.get("course_id"));
                c.add("title", lecture.get("course_title"));
                courses.add(c);
            }
            if (lectures.isEmpty()) throw new SchoolServer.Failure("lectures_ids is required");
            vcr.add("lectures", lectures);
            vcr.add("courses", courses);
            store.add("vcrs", vcr);
            String code = "S" + vcr.get("id").getAsString();
            vcr.addProperty("session_code", code);
            vcr.addProperty("link", "https://meet.example/" + code);
            return null;
        });
        server.route("POST", "v2/Vcrs/teacher_edit_vcr", call -> {
            String teacher = call.user().get("id").getAsString();
            JsonObject vcr = store.find("vcrs", "session_code", call.require("session_code"));
            if (vcr == null || !vcr.get("teacher_id").getAsString().equals(teacher)) throw new SchoolServer.Failure("Not found");
            vcr.addProperty("title", call.require("title"));
            vcr.addProperty("starting_time", call.require("starting_time") + ":00");
            vcr.addProperty("duration", call.require("duration"));
            vcr.addProperty("sharing_status", call.require("sharing_status"));
            vcr.addProperty("allow_student_start_vcr", call.param("allow_student_start_vcr"));
            JsonArray lectures = new JsonArray();
            for (int i = 0; call.param("lectures_ids[" + i + "]") != null; i++) {
                JsonObject lecture = store.find("lectures", "id", call.param("lectures_ids[" + i + "]"));
                if (lecture == null || !lecture.get("teacher_id").getAsString().equals(teacher)) throw new SchoolServer.Failure("Not found");
                JsonObject l = new JsonObject();
                l.add("id", lecture.get("id"));
                l.add("title", lecture.get("title"));
                lectures.add(l);
            }
            if (!lectures.isEmpty()) vcr.add("lectures", lectures);
            return null;
        });
        server.route("POST", "v2/Vcrs/teacher_delete_vcr", call -> {
            String teacher = call.user().get("id").getAsString();
            // A classroom of the teacher's, or one listed in a course's VCR tab (the content part's rows).
            String table = store.find("vcrs", "id", call.require("id")) != null ? "vcrs" : "course_vcrs";
            JsonObject vcr = store.find(table, "id", call.require("id"));
            if (vcr == null || !vcr.get("session_code").getAsString().equals(call.require("session_code"))
                    || !vcr.get(vcr.has("teacher_id") ? "teacher_id" : "user_id").getAsString().equals(teacher)) {
                throw new SchoolServer.Failure("Not found");
            }
            store.remove(table, vcr.get("id").getAsString());
            return null;
        });
    }

    private static void classVisits(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/supervisors/class_visits", call -> {
            String supervisor = call.user().get("id").getAsString();
            return store.where("class_visits", v -> v.get("tsup_user_id").getAsString().equals(supervisor));
        });
        server.route("GET", "v2/supervisors/tsupv_teachers", call -> {
            call.user();
            JsonArray teachers = new JsonArray();
            for (JsonObject user : store.where("users", u -> "4".equals(u.get("role_id").getAsString()))) {
                JsonObject teacher = new JsonObject();
                teacher.add("id", user.get("id"));
                teacher.add("name", user.get("full_name"));
                teacher.add("image", user.get("profile_picture"));
                teachers.add(teacher);
            }
            return teachers;
        });
        server.route("GET", "v2/supervisors/tsupv_school_assessments", call -> {
            call.user();
            return store.table("visit_assessments");
        });
        server.route("GET", "v2/supervisors/get_lecture_timeslots_by_date", call -> {
            call.user();
            String weekday = java.time.LocalDate.parse(call.require("date")).getDayOfWeek().name();
            String teacher = call.require("teacher_id");
            return store.where("timeslots", t -> t.get("teacher_id").getAsString().equals(teacher)
                    && t.get("weekday").getAsString().equals(weekday));
        });
        server.route("POST", "v2/supervisors/add_class_visit", call -> {
            JsonObject supervisor = call.user();
            JsonObject teacher = store.find("users", "id", call.require("teacher_id"));
            JsonObject assessment = store.find("visit_assessments", "id", call.require("assessment_id"));
            JsonObject timeslot = store.find("timeslots", "id", call.require("lectures_timeslot_id"));
            if (teacher == null || assessment == null || timeslot == null) throw new SchoolServer.Failure("Not found");
            JsonObject visit = new JsonObject();
            visit.addProperty("tsup_user_id", supervisor.get("id").getAsString());
            visit.addProperty("teacher_id", teacher.get("id").getAsString());
            visit.add("teacher_full_name", teacher.get("full_name"));
            visit.add("teacher_photo", teacher.get("profile_picture"));
            visit.addProperty("date", call.require("date"));
            visit.add("assessment_id", assessment.get("id"));
            visit.add("assessment_title", assessment.get("title"));
            visit.addProperty("lecture_timeslot_title", call.require("lectures_timeslot_title"));
            visit.addProperty("private_visit", "1".equals(call.param("private_visit")));
            visit.add("school_name", supervisor.get("school_name"));
            store.add("class_visits", visit);
            return null;
        });
    }

    private static void attendance(SchoolServer server) {
        Store store = server.store;
        for (String kind : new String[] {"absence", "late"}) {
            String path = "absence".equals(kind) ? "v2/Absences/get_student_absences" : "v2/Absences/get_student_lates";
            server.route("GET", path, call -> {
                String student = studentId(call);
                String excused = call.param("excused");
                return page(store.where("absences", a -> a.get("student_id").getAsString().equals(student)
                        && a.get("kind").getAsString().equals(kind)
                        && (!"0".equals(excused) && !"1".equals(excused)
                            || a.get("excused").getAsBoolean() == "1".equals(excused))), call);
            });
        }
        takeAttendance(server);
    }

    /** A section of one of the teacher's courses (the content part's courses). */
    private static JsonObject teacherSection(Store store, SchoolServer.Call call, String id) {
        String teacher = call.user().get("id").getAsString();
        JsonObject section = store.find("attendance_sections", "id", id);
        JsonObject course = section == null ? null : store.find("courses", "id", section.get("course_id").getAsString());
        if (course == null || !course.get("teacher_user_id").getAsString().equals(teacher)) throw new SchoolServer.Failure("Not found");
        return section;
    }

    private static JsonArray titled(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject copy = new JsonObject();
            copy.add("id", row.get("id"));
            copy.add("title", row.get("title"));
            out.add(copy);
        }
        return out;
    }

    private static boolean holds(JsonObject row, String field, String value) {
        return row.getAsJsonArray(field).contains(new com.google.gson.JsonPrimitive(value));
    }

    /** The teacher's roll call: a course's sections, a section's time slots, its students on a date and their marks. */
    private static void takeAttendance(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/Absences/get_sections", call -> {
            String teacher = call.user().get("id").getAsString();
            // Without a course: the sections the caller is the advisor of (the advisor's attendance screen).
            if (call.param("course_id") == null) return titled(store.where("attendance_sections", s -> s.has("advisor_user_id")
                    && s.get("advisor_user_id").getAsString().equals(teacher)));
            JsonObject course = store.find("courses", "id", call.require("course_id"));
            if (course == null || !course.get("teacher_user_id").getAsString().equals(teacher)) throw new SchoolServer.Failure("Not found");
            return titled(store.where("attendance_sections", s -> s.get("course_id").getAsString().equals(course.get("id").getAsString())));
        });
        server.route("GET", "v2/Absences/get_lectuer_timeslot", call -> {
            String section = teacherSection(store, call, call.require("lecture_id")).get("id").getAsString();
            return titled(store.where("attendance_timeslots", t -> holds(t, "section_ids", section)));
        });
        server.route("GET", "v2/Absences/return_timeslot_to_add", call -> {
            call.user();
            return titled(store.where("attendance_timeslots", t -> true));
        });
        server.route("POST", "v2/Absences/add_timeslots", call -> {
            String section = teacherSection(store, call, call.require("lecture_id")).get("id").getAsString();
            JsonObject slot = store.find("attendance_timeslots", "id", call.require("timeslot_id"));
            if (slot == null) throw new SchoolServer.Failure("Not found");
            if (!holds(slot, "section_ids", section)) slot.getAsJsonArray("section_ids").add(section);
            return null;
        });
        server.route("GET", "v2/Absences/get_student_attendance_list", call -> {
            String date = call.require("date");
            // A period's list (the teacher's roll call) or, without a period, the advisor's day in the sections asked for.
            String slot = call.param("timeslot_id") == null ? "" : call.param("timeslot_id");
            List<JsonObject> sections = new java.util.ArrayList<>();
            if (slot.isEmpty()) {
                for (int i = 0; call.param("section_id[" + i + "]") != null; i++) sections.add(advisedSection(store, call, call.param("section_id[" + i + "]"), null));
            } else {
                sections.add(teacherSection(store, call, call.require("section_id[0]")));
            }
            List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject section : sections) {
                for (JsonElement id : section.getAsJsonArray("students")) {
                    JsonObject user = store.find("users", "id", id.getAsString());
                    JsonObject row = new JsonObject();
                    row.add("id", user.get("id"));
                    row.add("student_id", user.get("id"));
                    row.add("full_name", user.get("full_name"));
                    row.add("name", user.get("full_name"));
                    JsonObject mark = mark(store, user.get("id").getAsString(), section.get("id").getAsString(), slot, date);
                    if (mark != null) row.add("absence_status", mark.get("type"));
                    rows.add(row);
                }
            }
            return page(rows, call);
        });
        server.route("POST", "v2/Absences/add_attendance", call -> {
            String student = call.require("student_user_id");
            String type = call.require("type");
            if (!type.matches("[0-4]")) throw new SchoolServer.Failure("Invalid type");
            if (call.param("timeslot_id") == null) {
                // The advisor's mark for the whole day; section_id is one section or, for "All", the advised ones
                // separated by commas. Left with permission comes as "yyyy-MM-dd H:m" with its reason, SMS flag and file.
                JsonObject section = null;
                for (String id : call.require("section_id").split(",")) {
                    if (section == null) section = advisedSection(store, call, id, student);
                }
                String[] when = call.require("date").split(" ");
                JsonObject mark = saveMark(store, section, student, "", when[0], type);
                for (String field : new String[] {"leave_time", "reason", "notify_by_sms", "attachment"}) mark.remove(field);
                if ("4".equals(type)) {
                    if (when.length < 2) throw new SchoolServer.Failure("leave time is required");
                    String[] time = when[1].split(":");
                    mark.addProperty("leave_time", String.format(Locale.ROOT, "%02d:%02d", Integer.parseInt(time[0]), Integer.parseInt(time[1])));
                    mark.addProperty("reason", call.require("reason"));
                    mark.addProperty("notify_by_sms", Boolean.parseBoolean(call.param("notify_by_sms")));
                    if (call.param("file") != null) mark.addProperty("attachment", call.param("file"));
                }
            } else {
                JsonObject section = teacherSection(store, call, call.require("section_id"));
                String slot = call.require("timeslot_id");
                if (!holds(section, "students", student) || store.find("attendance_timeslots", "id", slot) == null
                        || !holds(store.find("attendance_timeslots", "id", slot), "section_ids", section.get("id").getAsString())) {
                    throw new SchoolServer.Failure("Not found");
                }
                saveMark(store, section, student, slot, call.require("date"), type);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("message", "Success");
            answer.addProperty("code", 200);
            return new SchoolServer.Raw(answer);
        });
        // Attendance from photos of the class. Face recognition is an outside service this stand-in does not have:
        // a photo shows the student of the section whose name it is named after (sara-ahmed.jpg shows Sara Ahmed).
        // The students it shows are marked present for the period; a set of photos that shows none is refused.
        server.route("POST", "v2/Absences/take_attendance_by_face", call -> {
            JsonObject section = teacherSection(store, call, call.require("section_id"));
            String slot = call.require("timeslot_id");
            String date = call.require("date");
            if (store.find("attendance_timeslots", "id", slot) == null
                    || !holds(store.find("attendance_timeslots", "id", slot), "section_ids", section.get("id").getAsString())) {
                throw new SchoolServer.Failure("Not found");
            }
            java.util.Set<String> shown = new java.util.LinkedHashSet<>();
            for (int i = 0; call.param("images[" + i + "]") != null; i++) {
                String photo = call.param("images[" + i + "]").replaceAll("\\.[^.]*$", "").toLowerCase(Locale.ROOT);
                for (JsonElement id : section.getAsJsonArray("students")) {
                    String name = store.find("users", "id", id.getAsString()).get("full_name").getAsString();
                    if (name.toLowerCase(Locale.ROOT).replace(' ', '-').equals(photo)) shown.add(id.getAsString());
                }
            }
            if (shown.isEmpty()) throw new SchoolServer.Failure("No student was recognized");
            for (String student : shown) saveMark(store, section, student, slot, date, "0");
            return null;
        });
    }

    /** A section the caller is the advisor of (holding [student] when one is given). */
    private static JsonObject advisedSection(Store store, SchoolServer.Call call, String id, String student) {
        String advisor = call.user().get("id").getAsString();
        JsonObject section = store.find("attendance_sections", "id", id);
        if (section == null || !section.has("advisor_user_id") || !section.get("advisor_user_id").getAsString().equals(advisor)
                || student != null && !holds(section, "students", student)) {
            throw new SchoolServer.Failure("Not found");
        }
        return section;
    }

    /** Sets a student's mark for a period (slot "" for the whole day), and the student's own absences and lates follow it. */
    private static JsonObject saveMark(Store store, JsonObject section, String student, String slot, String date, String type) {
        JsonObject mark = mark(store, student, section.get("id").getAsString(), slot, date);
        if (mark == null) {
            mark = new JsonObject();
            mark.addProperty("student_user_id", student);
            mark.add("section_id", section.get("id"));
            mark.addProperty("timeslot_id", slot);
            mark.addProperty("date", java.time.LocalDate.parse(date).toString());
            store.add("attendance", mark);
        }
        mark.addProperty("type", type);
        // The student's own absences and lates list follows the mark (absent, late or excused).
        String markId = mark.get("id").getAsString();
        for (JsonObject old : store.where("absences", a -> a.has("attendance_id") && a.get("attendance_id").getAsString().equals(markId))) {
            store.remove("absences", old.get("id").getAsString());
        }
        if (type.matches("[123]")) {
            JsonObject absence = new JsonObject();
            absence.addProperty("attendance_id", markId);
            absence.addProperty("student_id", student);
            absence.addProperty("kind", "2".equals(type) ? "late" : "absence");
            absence.addProperty("date", date);
            absence.add("course_title", store.find("courses", "id", section.get("course_id").getAsString()).get("course_title"));
            absence.addProperty("excused", "3".equals(type));
            absence.addProperty("comments", "");
            store.add("absences", absence);
        }
        return mark;
    }

    private static JsonObject mark(Store store, String student, String section, String slot, String date) {
        for (JsonObject m : store.where("attendance", m -> m.get("student_user_id").getAsString().equals(student)
                && m.get("section_id").getAsString().equals(section) && m.get("timeslot_id").getAsString().equals(slot)
                && m.get("date").getAsString().equals(date))) return m;
        return null;
    }
}
