package stubs.server;

/** The paths the shell part's DAOs call (see Paths). */
final class ShellPaths {
    private ShellPaths() { }

    static void register(SchoolServer server) {
    }
}
