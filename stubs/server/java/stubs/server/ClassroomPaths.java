package stubs.server;

/** The paths the classroom part's DAOs call (see Paths). */
final class ClassroomPaths {
    private ClassroomPaths() { }

    static void register(SchoolServer server) {
    }
}
