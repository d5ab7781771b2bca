/*
 * Stand-in for the Gandalf library (io.github.btkelly:gandalf, not served here): the version check.
 * Installer keeps the context, package name, bootstrap URL and dialog texts; shallIPass fetches the
 * bootstrap JSON on a background thread, compares it with the installed versionCode and answers on
 * the main thread. JSON shape (every part optional, versions are versionCodes as strings):
 * {"android":{"requiredUpdate":{"minimumVersion":"12","message":"..."},
 *             "optionalUpdate":{"optionalVersion":"14","message":"..."},
 *             "alert":{"message":"...","blocking":false}}}
 * A failed fetch or an unreadable answer counts as no action required.
 */
package io.github.btkelly.gandalf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import io.github.btkelly.gandalf.models.Alert;
import io.github.btkelly.gandalf.holders.DialogStringsHolder;
import io.github.btkelly.gandalf.models.OptionalUpdate;
import io.github.btkelly.gandalf.models.RequiredUpdate;

public class Gandalf {
    private static Gandalf instance;

    private final Installer settings;

    private Gandalf(Installer settings) {
        this.settings = settings;
    }

    public static synchronized Gandalf get() {
        if (instance == null) {
            throw new IllegalStateException("Gandalf is not installed");
        }
        return instance;
    }

    public String getPackageName() {
        return settings.packageName;
    }

    public DialogStringsHolder getDialogStringsHolder() {
        return settings.dialogStringsHolder;
    }

    public void shallIPass(final GandalfCallback callback) {
        new Thread(() -> {
            Bootstrap bootstrap = fetch();
            new Handler(Looper.getMainLooper()).post(() -> answer(bootstrap, callback));
        }, "gandalf").start();
    }

    @SuppressWarnings("deprecation")
    private void answer(Bootstrap bootstrap, GandalfCallback callback) {
        Platform android = bootstrap == null ? null : bootstrap.android;
        try {
            int versionCode = settings.context.getPackageManager()
                    .getPackageInfo(settings.packageName, 0).versionCode;
            if (android != null && android.requiredUpdate != null
                    && versionCode < Integer.parseInt(android.requiredUpdate.getMinimumVersion().trim())) {
                callback.onRequiredUpdate(android.requiredUpdate);
                return;
            }
            if (android != null && android.optionalUpdate != null
                    && versionCode < Integer.parseInt(android.optionalUpdate.getOptionalVersion().trim())) {
                callback.onOptionalUpdate(android.optionalUpdate);
                return;
            }
        } catch (Exception e) {
            // Unknown package or unreadable version: no update to ask for.
        }
        if (android != null && android.alert != null) {
            callback.onAlert(android.alert);
        } else {
            callback.onNoActionRequired();
        }
    }

    private Bootstrap fetch() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(settings.bootstrapUrl).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                return new Gson().fromJson(reader, Bootstrap.class);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static class Bootstrap {
        Platform android;
    }

    private static class Platform {
        RequiredUpdate requiredUpdate;
        OptionalUpdate optionalUpdate;
        Alert alert;
    }

    public static class Installer {
        private Context context;
        private String packageName;
        private String bootstrapUrl;
        private DialogStringsHolder dialogStringsHolder;

        public Installer setContext(Context context) {
            this.context = context.getApplicationContext();
            return this;
        }

        public Installer setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Installer setBootstrapUrl(String bootstrapUrl) {
            this.bootstrapUrl = bootstrapUrl;
            return this;
        }

        public Installer setDialogStringsHolder(DialogStringsHolder holder) {
            this.dialogStringsHolder = holder;
            return this;
        }

        public Gandalf install() {
            if (context == null || packageName == null || bootstrapUrl == null) {
                throw new IllegalStateException("Gandalf needs a context, a package name and a bootstrap URL");
            }
            if (dialogStringsHolder == null) {
                dialogStringsHolder = new DialogStringsHolder(context);
            }
            synchronized (Gandalf.class) {
                instance = new Gandalf(this);
                return instance;
            }
        }
    }
}
