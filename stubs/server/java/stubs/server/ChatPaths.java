package stubs.server;

/** The paths the chat part's DAOs call (see Paths). */
final class ChatPaths {
    private ChatPaths() { }

    static void register(SchoolServer server) {
    }
}
