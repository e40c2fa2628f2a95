package app.crash;

/**
 * Reads a thread's state and stack for ANR reports.
 */
public final class ThreadInspector {
    private ThreadInspector() {
    }

    public static String describe(Thread thread) {
        StringBuilder sb = new StringBuilder(thread.getName()).append(' ').append(thread.getState());
        for (StackTraceElement element : thread.getStackTrace()) {
            sb.append("\n\tat ").append(element);
        }
        return sb.toString();
    }

    public static boolean isBlocked(Thread thread) {
        Thread.State state = thread.getState();
        return state == Thread.State.BLOCKED || state == Thread.State.WAITING || state == Thread.State.TIMED_WAITING;
    }
}
