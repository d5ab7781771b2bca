/*
 * Runs a Gandalf check and maps each outcome to a dialog shown on the given activity.
 * checkForUpdates obtains the Gandalf instance and passes it a callback from createUpdateListener.
 * That callback uses the same instance and activity for each dialog. Required updates, optional
 * updates and alerts each get a dialog, and the no-action case does nothing.
 */
package com.meldeno.android.framework.util2;

import android.app.Activity;

import io.github.btkelly.gandalf.models.Alert;
import io.github.btkelly.gandalf.models.OptionalUpdate;
import io.github.btkelly.gandalf.models.RequiredUpdate;

/**
 * Utility for showing Gandalf update and alert dialogs.
 */
public final class UpdateChecker
{
   /**
    * Runs the Gandalf update check for the app.
    *
    * @param activity the activity that shows the update dialogs
    */
   public static void checkForUpdates(final Activity activity)
   {
      try
      {
         final io.github.btkelly.gandalf.Gandalf gandalf = io.github.btkelly.gandalf.Gandalf.get();
         // The same gandalf object is captured by the callback, so every dialog works with the
         // instance that ran the check.
         gandalf.shallIPass(createUpdateListener(activity, gandalf));
      }
      // The update check is skipped on this exception
      catch (IllegalStateException e)
      {
      }
   }

   private static io.github.btkelly.gandalf.GandalfCallback createUpdateListener(final Activity activity,
         final io.github.btkelly.gandalf.Gandalf gandalf)
   {
      return new io.github.btkelly.gandalf.GandalfCallback()
         {
            @Override
            public void onRequiredUpdate(RequiredUpdate requiredUpdate)
            {
               // The required-update dialog receives no listener, unlike the other two dialogs.
               io.github.btkelly.gandalf.utils.BootstrapDialogUtil.showRequiredUpdateDialog(activity, gandalf, requiredUpdate);
            }

            @Override
            public void onOptionalUpdate(OptionalUpdate optionalUpdate)
            {
               io.github.btkelly.gandalf.utils.BootstrapDialogUtil.showOptionalUpdateDialog(activity, gandalf, optionalUpdate,
                     new io.github.btkelly.gandalf.utils.BootstrapDialogUtil.BootstrapDialogListener()
                  {
                     // An empty continueLoading means nothing more happens here when the dialog
                     // asks to continue.
                     @Override public void continueLoading()
                     {
                     }
                  });
            }

            @Override
            public void onAlert(Alert alert)
            {
               io.github.btkelly.gandalf.utils.BootstrapDialogUtil.showAlertDialog(activity, gandalf, alert,
                     new io.github.btkelly.gandalf.utils.BootstrapDialogUtil.BootstrapDialogListener()
                  {
                     // Same empty continuation as for optional updates.
                     @Override public void continueLoading()
                     {
                     }
                  });
            }

            // No dialog and no other action when Gandalf reports nothing to do.
            @Override
            public void onNoActionRequired()
            {
            }
         };
   }
}
