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
            for (JsonObject q : store.where("questions", q -> str(q, "assignment_id").equals(str(assignment, "id")))) questions.add(q);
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
            submission.getAsJsonObject("answers").addProperty(call.require("question_id"), answer(call));
            return null;
        });
        server.route("POST", "v2/assignments/student_submit_exam", call -> {
            JsonObject submission = ownSubmission(store, call);
            if (submission.get("submitted").getAsBoolean()) throw new SchoolServer.Failure("You have already submitted this exam");
            JsonObject answers = submission.getAsJsonObject("answers");
            call.params.forEach((k, v) -> {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("answers\\[(\\d+)\\]\\[question_id\\]").matcher(k);
                if (m.matches()) answers.addProperty(v, call.param("answers[" + m.group(1) + "][text]"));
            });
            double mark = 0;
            for (JsonObject q : store.where("questions", q -> str(q, "assignment_id").equals(str(submission, "assignment_id")))) {
                if (str(q, "correct_answer").equals(answers.has(str(q, "id")) ? answers.get(str(q, "id")).getAsString() : null)) {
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
            return new SchoolServer.Raw(new com.google.gson.JsonPrimitive("%PDF-1.4 " + str(card, "title")));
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
            return new SchoolServer.Raw(new com.google.gson.JsonPrimitive("%PDF-1.4 " + str(card, "title")));
        });
    }

    /** The answer: one value, or answer[0], answer[1], … joined as the drafts keep them; none for a skipped question. */
    private static String answer(SchoolServer.Call call) {
        if (call.param("answer") != null) return call.require("answer");
        List<String> parts = new java.util.ArrayList<>();
        for (int i = 0; call.param("answer[" + i + "]") != null; i++) parts.add(call.param("answer[" + i + "]"));
        return String.join(", ", parts);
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
