package stubs.server;

/** The paths the calendar part's DAOs call (see Paths). */
final class CalendarPaths {
    private CalendarPaths() { }

    static void register(SchoolServer server) {
    }
}
