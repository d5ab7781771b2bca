/*
 * Stand-in for the Gandalf library (io.github.btkelly:gandalf, not served here): the
 * "requiredUpdate" part of the bootstrap JSON, read by Gson.
 */
package io.github.btkelly.gandalf.models;

public class RequiredUpdate {
    private String minimumVersion;
    private String message;

    public String getMinimumVersion() {
        return minimumVersion;
    }

    public String getMessage() {
        return message;
    }
}
