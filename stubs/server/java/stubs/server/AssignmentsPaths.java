package stubs.server;

/** The paths the assignments part's DAOs call (see Paths). */
final class AssignmentsPaths {
    private AssignmentsPaths() { }

    static void register(SchoolServer server) {
    }
}
