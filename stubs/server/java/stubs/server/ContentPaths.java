package stubs.server;

/** The paths the content part's DAOs call (see Paths). */
final class ContentPaths {
    private ContentPaths() { }

    static void register(SchoolServer server) {
    }
}
