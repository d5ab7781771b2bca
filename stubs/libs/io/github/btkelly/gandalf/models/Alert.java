/*
 * Stand-in for the Gandalf library (io.github.btkelly:gandalf, not served here): the "alert" part
 * of the bootstrap JSON, read by Gson. A blocking alert does not let the app go on.
 */
package io.github.btkelly.gandalf.models;

public class Alert {
    private String message;
    private boolean blocking;

    public String getMessage() {
        return message;
    }

    public boolean isBlocking() {
        return blocking;
    }
}
