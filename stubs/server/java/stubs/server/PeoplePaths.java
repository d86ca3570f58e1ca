package stubs.server;

/** The paths the people part's DAOs call (see Paths). */
final class PeoplePaths {
    private PeoplePaths() { }

    static void register(SchoolServer server) {
    }
}
