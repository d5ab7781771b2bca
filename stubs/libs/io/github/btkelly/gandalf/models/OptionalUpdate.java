/*
 * Stand-in for the Gandalf library (io.github.btkelly:gandalf, not served here): the
 * "optionalUpdate" part of the bootstrap JSON, read by Gson.
 */
package io.github.btkelly.gandalf.models;

public class OptionalUpdate {
    private String optionalVersion;
    private String message;

    public String getOptionalVersion() {
        return optionalVersion;
    }

    public String getMessage() {
        return message;
    }
}
