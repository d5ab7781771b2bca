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
      // The listener is built around this same gandalf instance, which the dialog calls receive
      // too.
      try
      {
         final io.github.btkelly.gandalf.a_2 gandalf = io.github.btkelly.gandalf.a_2.a();
         gandalf.a(createUpdateListener(activity, gandalf));
      }
      // The update check is skipped on this exception
      catch (IllegalStateException e)
      {
      }
   }

   private static io.github.btkelly.gandalf.b_2 createUpdateListener(final Activity activity,
         final io.github.btkelly.gandalf.a_2 gandalf)
   {
      return new io.github.btkelly.gandalf.b_2()
         {
            @Override
            public void a(RequiredUpdate requiredUpdate)
            {
               // Required updates get no callback; optional updates and alerts below pass empty
               // ones, so nothing further happens in this class when those are called.
               io.github.btkelly.gandalf.d.b_2.a(activity, gandalf, requiredUpdate);
            }

            @Override
            public void a(OptionalUpdate optionalUpdate)
            {
               io.github.btkelly.gandalf.d.b_2.a(activity, gandalf, optionalUpdate,
                     new io.github.btkelly.gandalf.d.b_2.a_2()
                  {
                     @Override public void a()
                     {
                     }
                  });
            }

            @Override
            public void a(Alert alert)
            {
               io.github.btkelly.gandalf.d.b_2.a(activity, gandalf, alert,
                     new io.github.btkelly.gandalf.d.b_2.a_2()
                  {
                     @Override public void a()
                     {
                     }
                  });
            }

            // Left empty, so this callback has no effect.
            @Override
            public void a()
            {
            }
         };
   }
}
