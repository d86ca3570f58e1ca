package stubs.server;

/** The paths the mail part's DAOs call (see Paths). */
final class MailPaths {
    private MailPaths() { }

    static void register(SchoolServer server) {
    }
}
