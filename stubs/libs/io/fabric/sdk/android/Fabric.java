// Stand-in for Fabric (io.fabric.sdk.android, not served here): keeps the kits it is given in memory.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Fabric {

    private static final List<Kit> kits = new ArrayList<>();

    public static synchronized Fabric with(Context context, Kit... given) {
        for (Kit kit : given) {
            kits.add(kit);
        }
        return new Fabric();
    }

    /** The kit of the given type that was set up last, or null. */
    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        for (int i = kits.size() - 1; i >= 0; i--) {
            if (type.isInstance(kits.get(i))) {
                return type.cast(kits.get(i));
            }
        }
        return null;
    }
}
