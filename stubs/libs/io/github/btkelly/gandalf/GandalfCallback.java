/*
 * Stand-in for the Gandalf library (io.github.btkelly:gandalf, not served here): the answer of
 * Gandalf.shallIPass, called on the main thread.
 */
package io.github.btkelly.gandalf;

import io.github.btkelly.gandalf.models.Alert;
import io.github.btkelly.gandalf.models.OptionalUpdate;
import io.github.btkelly.gandalf.models.RequiredUpdate;

public interface GandalfCallback {
    void onRequiredUpdate(RequiredUpdate requiredUpdate);

    void onOptionalUpdate(OptionalUpdate optionalUpdate);

    void onAlert(Alert alert);

    void onNoActionRequired();
}
