/*
 * Serves, from the shared Store, the student's assignments, exams, assessments, surveys and report
 * cards, and the teacher's editing of assignments and questions. Student routes take the pupil
 * from studentOf, where a non-empty child_id wins over the signed-in user, and show only
 * assignments whose courses_assignments row lists that pupil. Teacher routes work only on courses
 * and assignments whose teacher_user_id is the caller. An exam runs in order:
 * student_show_questions creates the submission if none exists, drafts and answers are saved into
 * it by question id, and student_submit_exam marks it submitted and totals the marks of the
 * correct answers. Errors are thrown as SchoolServer.Failure, and lists are paged by page(), with
 * p counted from 1 and r rows to a page.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/** The paths the assignments part's DAOs call (see Paths). */
final class AssignmentsPaths {
    private AssignmentsPaths() { }

    static void register(SchoolServer server) {
        Store store = server.store;
        server.route("GET", "v2/assignments/get_student_assignment_list", call -> {
            String student = studentOf(call);
            return assignmentList(store, call, "text", a -> enrolled(store, a, student));
        });
        server.route("GET", "v2/assignments/get_teacher_assignment_list", call -> {
            String teacher = call.user().get("id").getAsString();
            return assignmentList(store, call, "title", a -> teacher.equals(str(a, "teacher_user_id")));
        });
        java.util.function.Function<SchoolServer.Call, Object> details = call -> {
            JsonObject assignment = studentAssignment(store, call);
            JsonObject data = assignment.deepCopy();
            JsonObject submission = submission(store, assignment, studentOf(call), false);
            if (submission != null && submission.has("mark")) data.add("submission_mark", submission.get("mark"));
            if (submission != null && submission.get("submitted").getAsBoolean()
                    && call.path.equalsIgnoreCase("v2/Assignments/student_assignment_detail")) {
                JsonArray questions = new JsonArray();
                JsonObject answers = submission.getAsJsonObject("answers");
                for (JsonObject q : store.where("questions", q -> str(q, "assignment_id").equals(str(assignment, "id")))) {
                    JsonObject answered = q.deepCopy();
                    String answer = answers.has(str(q, "id")) ? answers.get(str(q, "id")).getAsString() : "";
                    answered.addProperty("student_answer", answer);
                    answered.addProperty("result", answer.equals(str(q, "correct_answer")) ? "1" : "0");
                    questions.add(answered);
                }
                data.add("Question", questions);
            }
            return data;
        };
        server.route("GET", "v2/assignments/student_assignment_info", details);
        server.route("GET", "v2/Assignments/student_assignment_detail", details);
        server.route("POST", "v2/assignments/student_show_questions", call -> {
            JsonObject assignment = studentAssignment(store, call);
            JsonObject submission = submission(store, assignment, studentOf(call), true);
            if (submission.get("submitted").getAsBoolean()) throw new SchoolServer.Failure("You have already submitted this exam");
            JsonArray questions = new JsonArray();
            for (JsonObject q : store.where("questions", q -> str(q, "assignment_id").equals(str(assignment, "id")))) {
                if (!q.has("image")) { questions.add(q); continue; }
                JsonObject withImage = q.deepCopy();
                withImage.addProperty("attachment_url", server.url("v2") + "assignments/question_image/" + str(q, "id") + ".bmp");
                questions.add(withImage);
            }
            JsonObject settings = new JsonObject();
            settings.addProperty("title", str(assignment, "title"));
            settings.add("show_hints", assignment.get("show_hints"));
            settings.add("show_responses", assignment.get("show_responses"));
            settings.addProperty("time_left", assignment.has("duration") ? assignment.get("duration").getAsLong() * 60 : 0);
            settings.addProperty("question_time", 0);
            settings.addProperty("questions_number", questions.size());
            settings.addProperty("submission_id", str(submission, "id"));
            settings.addProperty("started_exam", true);
            JsonObject data = new JsonObject();
            data.add("assignment_settings", settings);
            data.add("assignment_questions", questions);
            return data;
        });
        // A question's picture (a hotspot's map): a plain grey BMP of the seeded size, sent as its bytes
        server.route("GET", "v2/assignments/question_image/{qid}.bmp", call -> {
            JsonObject q = store.find("questions", "id", call.pathParams.get(0));
            if (q == null || !q.has("image")) throw new SchoolServer.Failure("Image not found", 404);
            int w = q.getAsJsonArray("image").get(0).getAsInt(), h = q.getAsJsonArray("image").get(1).getAsInt();
            int size = ((w * 3 + 3) / 4 * 4) * h;
            java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(54 + size).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            b.put((byte) 'B').put((byte) 'M').putInt(54 + size).putInt(0).putInt(54)
                    .putInt(40).putInt(w).putInt(h).putShort((short) 1).putShort((short) 24).putInt(0).putInt(size)
                    .putInt(0).putInt(0).putInt(0).putInt(0);
            while (b.hasRemaining()) b.put((byte) 0x40);
            return new SchoolServer.Raw(b.array());
        });
        server.route("GET", "v2/assignments/get_student_draft", call -> {
            JsonObject submission = ownSubmission(store, call);
            JsonArray drafts = new JsonArray();
            submission.getAsJsonObject("drafts").entrySet().forEach(e -> {
                JsonObject d = new JsonObject();
                d.addProperty("question_id", Integer.parseInt(e.getKey()));
                d.add("answer", e.getValue());
                drafts.add(d);
            });
            return drafts;
        });
        server.route("POST", "v2/assignments/student_save_draft", call -> {
            ownSubmission(store, call).getAsJsonObject("drafts").addProperty(call.require("question_id"), call.require("answer"));
            return null;
        });
        server.route("POST", "v2/assignments/student_save_answer", call -> {
            JsonObject submission = ownSubmission(store, call);
            submission.getAsJsonObject("answers").addProperty(call.require("question_id"), answer(call, "answer"));
            return null;
        });
        server.route("POST", "v2/assignments/student_submit_exam", call -> {
            JsonObject submission = ownSubmission(store, call);
            if (submission.get("submitted").getAsBoolean()) throw new SchoolServer.Failure("You have already submitted this exam");
            JsonObject answers = submission.getAsJsonObject("answers");
            call.params.forEach((k, v) -> {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("answers\\[(\\d+)\\]\\[question_id\\]").matcher(k);
                if (m.matches()) answers.addProperty(v, answer(call, "answers[" + m.group(1) + "][text]"));
            });
            double mark = 0;
            for (JsonObject q : store.where("questions", q -> str(q, "assignment_id").equals(str(submission, "assignment_id")))) {
                if (correct(q, answers.has(str(q, "id")) ? answers.get(str(q, "id")).getAsString() : null)) {
                    mark += q.get("mark").getAsDouble();
                }
            }
            submission.addProperty("submitted", true);
            submission.addProperty("mark", fmt(mark));
            JsonObject assignment = store.find("assignments", "id", str(submission, "assignment_id"));
            if (assignment != null) assignment.addProperty("status", "submission_grade");
            return null;
        });
        server.route("GET", "v2/assessments/get_student_assessments", call -> {
            String student = studentOf(call);
            String text = call.param("text");
            List<JsonObject> rows = store.where("assessments", a -> student.equals(str(a, "student_id")) && matches(a, text));
            JsonObject data = new JsonObject();
            data.add("Assessmentes", page(rows, call));
            return data;
        });
        server.route("GET", "v2/assessments/get_assessment_details", call -> {
            String student = studentOf(call);
            JsonObject assessment = store.find("assessments", "id", call.require("assessment_id"));
            if (assessment == null || !student.equals(str(assessment, "student_id"))) {
                throw new SchoolServer.Failure("Assessment not found");
            }
            JsonArray items = new JsonArray();
            double got = 0, total = 0;
            for (JsonObject item : store.where("assessment_items", i -> str(i, "assessment_id").equals(str(assessment, "id")))) {
                items.add(item);
                got += item.get("mark").getAsDouble();
                total += item.get("max_mark").getAsDouble();
            }
            double percentage = total == 0 ? 0 : Math.round(got * 1000 / total) / 10.0;
            JsonObject data = new JsonObject();
            data.add("assessment", items);
            data.addProperty("hide_percentage", false);
            data.addProperty("mark", fmt(got) + "/" + fmt(total));
            data.addProperty("percentage", percentage);
            data.addProperty("student_mark", percentage);
            return data;
        });
        server.route("GET", "v2/surveys/get_surveys_list", call -> {
            String text = call.param("text");
            String school = call.user().get("school_id").getAsString();
            return page(store.where("surveys", s -> school.equals(str(s, "school_id")) && matches(s, text)), call);
        });
        server.route("GET", "v2/ReportCards/get_report_cards", call -> {
            String student = studentOf(call);
            JsonArray cards = new JsonArray();
            for (JsonObject card : store.where("report_cards", c -> student.equals(str(c, "student_id")))) cards.add(card);
            JsonObject data = new JsonObject();
            data.add("report_cards", cards);
            return data;
        });
        server.route("GET", "v2/ReportCards/student_download_pdf_from_mobile", call -> {
            JsonObject card = reportCard(store, call, "0");
            return new SchoolServer.Raw("%PDF-1.4 " + str(card, "title"));
        });
        server.route("GET", "v2/users/student_report_details", call -> {
            JsonObject card = reportCard(store, call, "1");
            JsonObject data = new JsonObject();
            data.addProperty("report_title", str(card, "title"));
            data.addProperty("header", str(card, "header"));
            data.addProperty("footer", str(card, "footer"));
            data.addProperty("report_card_url", System.getProperty("dratelin.api.url") + "users/student_report_pdf/" + str(card, "id") + ".pdf");
            return data;
        });
        // The dynamic report as the PDF its details link to
        server.route("GET", "v2/users/student_report_pdf/{rid}.pdf", call -> {
            JsonObject card = store.find("report_cards", "id", call.pathParams.get(0));
            if (card == null || !"1".equals(str(card, "type"))) throw new SchoolServer.Failure("Report card not found", 404);
            return new SchoolServer.Raw("%PDF-1.4 " + str(card, "title"));
        });
        registerTeacher(server, store);
    }

    /** The teacher's side: assignments made, edited, recalled and deleted, and their questions. */
    private static void registerTeacher(SchoolServer server, Store store) {
        server.route("GET", "v2/Assignments/get_publish_user", call -> {
            JsonObject course = teacherCourse(store, call);
            JsonArray lectures = new JsonArray();
            JsonObject lecture = new JsonObject();
            lecture.addProperty("id", str(course, "lecture_id"));
            JsonObject known = store.find("lectures", "id", str(course, "lecture_id"));
            lecture.addProperty("title", known == null ? "Section " + str(course, "lecture_id") : str(known, "title"));
            lectures.add(lecture);
            JsonArray students = new JsonArray();
            for (JsonElement id : course.getAsJsonArray("students")) {
                JsonObject user = store.find("users", "id", id.getAsString());
                JsonObject student = new JsonObject();
                student.addProperty("user_id", id.getAsString());
                student.addProperty("full_name", user == null ? "" : str(user, "full_name"));
                student.addProperty("lecture_id", str(course, "lecture_id"));
                students.add(student);
            }
            JsonObject data = new JsonObject();
            data.add("lectures", lectures);
            data.add("students", students);
            return data;
        });
        server.route("GET", "v2/Assignments/get_preparation_for_exame", call -> {
            JsonObject course = teacherCourse(store, call);
            JsonArray out = new JsonArray();
            store.where("course_preparations", p -> str(course, "id").equals(str(p, "course_id"))).forEach(out::add);
            return out;
        });
        server.route("POST", "v2/Assignments/teacher_create_assignment", call -> {
            JsonObject assignment = new JsonObject();
            assignment.addProperty("teacher_user_id", call.user().get("id").getAsString());
            assignment.addProperty("status", "launch");
            fill(store, call, assignment);
            store.add("assignments", assignment);
            return null;
        });
        server.route("POST", "v2/Assignments/teacher_edit_assignment", call -> {
            fill(store, call, teacherAssignment(store, call));
            return null;
        });
        server.route("GET", "v2/Assignments/teacher_get_assignment_details", call -> {
            JsonObject assignment = teacherAssignment(store, call);
            JsonObject data = new JsonObject();
            data.add("Assignment", assignment);
            JsonArray lectures = new JsonArray();
            JsonArray students = new JsonArray();
            for (JsonElement id : assignment.has("section_ids") ? assignment.getAsJsonArray("section_ids") : new JsonArray()) {
                JsonObject lecture = new JsonObject();
                lecture.addProperty("id", id.getAsString());
                JsonObject known = store.find("lectures", "id", id.getAsString());
                lecture.addProperty("title", known == null ? "Section " + id.getAsString() : str(known, "title"));
                lectures.add(lecture);
            }
            for (JsonElement id : assignment.has("student_ids") ? assignment.getAsJsonArray("student_ids") : new JsonArray()) {
                JsonObject user = store.find("users", "id", id.getAsString());
                JsonObject student = new JsonObject();
                student.addProperty("user_id", id.getAsString());
                student.addProperty("full_name", user == null ? "" : str(user, "full_name"));
                students.add(student);
            }
            data.add("Lecture", lectures);
            data.add("Students", students);
            return data;
        });
        server.route("POST", "v2/Assignments/teacher_recall", call -> {
            JsonObject assignment = teacherAssignment(store, call);
            if (!assignment.has("published") || !assignment.get("published").getAsBoolean()) {
                throw new SchoolServer.Failure("This assignment is not published");
            }
            assignment.addProperty("published", false);
            assignment.remove("publishing_datetime");
            return null;
        });
        server.route("POST", "v2/assignments/delete_assignment", call -> {
            JsonObject assignment = teacherAssignment(store, call);
            store.remove("assignments", str(assignment, "id"));
            for (java.util.Iterator<JsonElement> it = store.table("questions").iterator(); it.hasNext(); ) {
                if (str(it.next().getAsJsonObject(), "assignment_id").equals(str(assignment, "id"))) it.remove();
            }
            return null;
        });
        server.route("GET", "v2/Questions/teacher_question_list", call -> {
            JsonObject assignment = teacherAssignment(store, call);
            JsonArray out = new JsonArray();
            store.where("questions", q -> str(q, "assignment_id").equals(str(assignment, "id"))).forEach(out::add);
            return out;
        });
        server.route("POST", "v2/Questions/teacher_create_question", call -> {
            JsonObject assignment = teacherAssignment(store, call);
            JsonObject question = new JsonObject();
            question.addProperty("assignment_id", str(assignment, "id"));
            question.addProperty("type", call.require("type"));
            question.addProperty("text", call.require("text"));
            question.addProperty("mark", call.require("mark"));
            question.addProperty("difficulty", call.param("difficulty"));
            String correct = call.param("correct_answer") != null ? call.param("correct_answer") : call.param("correct_answer[0]");
            question.addProperty("correct_answer", correct);
            JsonArray choices = new JsonArray();
            for (int i = 1; i <= 6; i++) {
                String answer = call.param("answer_" + i);
                if (answer != null && !answer.isEmpty()) choices.add(answer);
            }
            if (choices.size() > 0) question.add("choices", choices);
            store.add("questions", question);
            return null;
        });
    }

    /** The course course_id when the signed-in teacher teaches it. */
    private static JsonObject teacherCourse(Store store, SchoolServer.Call call) {
        JsonObject course = store.find("courses", "id", call.require("course_id"));
        if (course == null || !call.user().get("id").getAsString().equals(str(course, "teacher_user_id"))) {
            throw new SchoolServer.Failure("Course not found");
        }
        return course;
    }

    /** The assignment assignment_id when the signed-in teacher made it. */
    private static JsonObject teacherAssignment(Store store, SchoolServer.Call call) {
        JsonObject assignment = store.find("assignments", "id", call.require("assignment_id"));
        if (assignment == null || !call.user().get("id").getAsString().equals(str(assignment, "teacher_user_id"))) {
            throw new SchoolServer.Failure("There is no assignment in dratelin with this ID");
        }
        return assignment;
    }

    /** Writes the create/edit form's fields onto [assignment], as the server keeps them. */
    private static void fill(Store store, SchoolServer.Call call, JsonObject assignment) {
        JsonObject course = teacherCourse(store, call);
        assignment.addProperty("course_id", str(course, "id"));
        assignment.addProperty("course_title", str(course, "course_title"));
        assignment.addProperty("title", call.require("title"));
        assignment.addProperty("type", call.require("type"));
        boolean later = "1".equals(call.param("publish_later"));
        assignment.addProperty("published", !later);
        for (String field : new String[]{"publishing_datetime", "due_datetime", "cutoff_datetime", "time_limit",
                "training_course_passing_percentage", "preparation_id", "max_submissions_allowed", "mark"}) {
            String value = call.param(field);
            if (value != null && !value.isEmpty()) assignment.addProperty(field, value); else assignment.remove(field);
        }
        if (later) assignment.remove("publishing_datetime");
        String[][] flags = {{"show_responses", "show_responses"}, {"show_hints", "show_hints"},
                {"show_correct_answers_after_submission", "view_answers"},
                {"show_correct_answers_after_cutoff_date", "view_answers_after_cutoff"},
                {"allow_multiple_submissions", "allow_multiple_submissions"}};
        for (String[] flag : flags) assignment.addProperty(flag[1], "1".equals(call.param(flag[0])));
        assignment.addProperty("question_time", call.param("set_time_limit_for_each_question") == null ? "0" : call.param("set_time_limit_for_each_question"));
        if (!"1".equals(call.param("publish_to_section")) && !"1".equals(call.param("publish_to_student"))) {
            throw new SchoolServer.Failure("Please choose whom to publish to");
        }
        for (String kind : new String[]{"section_ids", "student_ids"}) {
            JsonArray ids = new JsonArray();
            for (int i = 0; call.param(kind + "[" + i + "]") != null; i++) ids.add(call.param(kind + "[" + i + "]"));
            assignment.add(kind, ids);
        }
    }

    /** The answer [name]: one value, or [name][0], [name][1], … joined as the drafts keep them; none for a skipped question. */
    private static String answer(SchoolServer.Call call, String name) {
        if (call.param(name) != null) return call.require(name);
        List<String> parts = new java.util.ArrayList<>();
        for (int i = 0; call.param(name + "[" + i + "]") != null; i++) parts.add(call.param(name + "[" + i + "]"));
        return String.join(", ", parts);
    }

    /** Whether [answer] is right: a hotspot's point "x,y" lies in its position (left, top, right, bottom), any other answer is the correct one. */
    private static boolean correct(JsonObject q, String answer) {
        if (!"hotspot".equals(str(q, "type"))) return str(q, "correct_answer").equals(answer);
        if (answer == null || answer.split(",").length != 2) return false;
        double x = Double.parseDouble(answer.split(",")[0]), y = Double.parseDouble(answer.split(",")[1]);
        JsonArray p = q.getAsJsonArray("position");
        return x >= p.get(0).getAsDouble() && y >= p.get(1).getAsDouble() && x <= p.get(2).getAsDouble() && y <= p.get(3).getAsDouble();
    }

    /** The assignment assignment_id when the student may see it. */
    private static JsonObject studentAssignment(Store store, SchoolServer.Call call) {
        JsonObject assignment = store.find("assignments", "id", call.require("assignment_id"));
        if (assignment == null || !enrolled(store, assignment, studentOf(call))) {
            throw new SchoolServer.Failure("There is no " + (assignment == null ? "Exam" : str(assignment, "type")) + " in dratelin with this ID");
        }
        return assignment;
    }

    /** The student's submission of the assignment, made when [create] and none is there. */
    private static JsonObject submission(Store store, JsonObject assignment, String student, boolean create) {
        List<JsonObject> found = store.where("submissions", s -> str(s, "assignment_id").equals(str(assignment, "id"))
                && str(s, "student_id").equals(student));
        if (!found.isEmpty() || !create) return found.isEmpty() ? null : found.get(0);
        JsonObject row = new JsonObject();
        row.addProperty("assignment_id", str(assignment, "id"));
        row.addProperty("student_id", student);
        row.addProperty("submitted", false);
        row.add("drafts", new JsonObject());
        row.add("answers", new JsonObject());
        return store.add("submissions", row);
    }

    /** The submission submission_id of the signed-in student. */
    private static JsonObject ownSubmission(Store store, SchoolServer.Call call) {
        JsonObject submission = store.find("submissions", "id", call.require("submission_id"));
        if (submission == null || !str(submission, "student_id").equals(studentOf(call))) {
            throw new SchoolServer.Failure("Submission not found");
        }
        return submission;
    }

    /** The report card rid of the type asked, when it is the student's. */
    private static JsonObject reportCard(Store store, SchoolServer.Call call, String type) {
        JsonObject user = call.user();
        JsonObject card = store.find("report_cards", "id", call.require("rid"));
        String owner = card == null ? "" : str(card, "student_id");
        boolean mine = owner.equals(user.get("id").getAsString()) || owner.equals(call.param("child_id"))
                || (user.has("id") && store.where("users", u -> u.get("id").getAsString().equals(owner)
                        && user.get("id").getAsString().equals(str(u, "guardian_id"))).size() > 0);
        if (card == null || !mine || !type.equals(str(card, "type"))) throw new SchoolServer.Failure("Report card not found", 404);
        return card;
    }

    static boolean matches(JsonObject row, String text) {
        return text == null || text.isEmpty()
                || str(row, "title").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    static String fmt(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** The student the call is about: the guardian's chosen child, else the signed-in user. */
    static String studentOf(SchoolServer.Call call) {
        JsonObject user = call.user();
        String child = call.param("child_id");
        return child != null && !child.isEmpty() ? child : user.get("id").getAsString();
    }

    static boolean enrolled(Store store, JsonObject assignment, String student) {
        JsonObject course = store.find("courses_assignments", "id", str(assignment, "course_id"));
        if (course == null) return false;
        for (JsonElement s : course.getAsJsonArray("students")) if (s.getAsString().equals(student)) return true;
        return false;
    }

    /** One page (p, r) of the assignments of a type that the user may see, searched and filtered by course. */
    private static JsonObject assignmentList(Store store, SchoolServer.Call call, String textField,
                                             java.util.function.Predicate<JsonObject> visible) {
        String type = call.param("type");
        String text = call.param(textField);
        String course = call.param("course_id");
        List<JsonObject> ofType = store.where("assignments", a -> visible.test(a)
                && (type == null || type.isEmpty() || type.equalsIgnoreCase(str(a, "type"))));
        JsonArray courses = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject a : ofType) {
            if (seen.add(str(a, "course_id"))) {
                JsonObject c = new JsonObject();
                c.addProperty("id", str(a, "course_id"));
                c.addProperty("title", str(a, "course_title"));
                JsonObject wrapper = new JsonObject();
                wrapper.add("Course", c);
                courses.add(wrapper);
            }
        }
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject a : ofType) {
            if (course != null && !course.isEmpty() && !course.equals(str(a, "course_id"))) continue;
            if (text != null && !text.isEmpty()
                    && !str(a, "title").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) continue;
            rows.add(a);
        }
        JsonObject data = new JsonObject();
        data.add("list", page(rows, call));
        data.add("available_courses", courses);
        return data;
    }

    /** Page p (from 1) of r rows (20 when not given). */
    static JsonArray page(List<JsonObject> rows, SchoolServer.Call call) {
        int p = call.param("p") == null ? 1 : Integer.parseInt(call.param("p"));
        int r = call.param("r") == null ? 20 : Integer.parseInt(call.param("r"));
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * r; i < Math.min(rows.size(), p * r); i++) out.add(rows.get(i));
        return out;
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
