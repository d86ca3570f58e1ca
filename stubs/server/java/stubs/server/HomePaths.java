package stubs.server;

/** The paths the home part's DAOs call (see Paths). */
final class HomePaths {
    private HomePaths() { }

    static void register(SchoolServer server) {
    }
}
