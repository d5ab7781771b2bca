package standin.virtualkey;

import android.location.Location;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the virtual key service: the service that puts a rental's key on one phone and
 * sends the "open" command to the box in the car. Neither that service nor the box can be had
 * here, so the keys are kept in memory, the car is taken to stand where the rental starts, and a
 * command is "sent" by recording when it was. Answers are the service's JSON bodies, with its
 * error codes: 1701 the key is on another phone, 1702 the key is not active, 1705 the key is
 * already active on this phone.
 */
public final class VirtualKeyService {

    /** How close to the car the phone has to be for the box to take a command. */
    private static final float REACH_METRES = 200;

    /** How long the box is busy with a command. */
    private static final long COMMAND_MILLIS = 10_000;

    private static final Map<Integer, String> keyPhones = new HashMap<>();
    private static final Map<Integer, Long> lastCommands = new HashMap<>();

    private VirtualKeyService() {
    }

    /** ACTIVATED, ACTIVATED_ON_ANOTHER_DEVICE or NOT_ACTIVATED, as the phone sees the key. */
    public static synchronized String status(int rentalId, String phoneId) {
        String keyPhone = keyPhones.get(rentalId);
        if (keyPhone == null) {
            return "NOT_ACTIVATED";
        }
        return keyPhone.equals(phoneId) ? "ACTIVATED" : "ACTIVATED_ON_ANOTHER_DEVICE";
    }

    /** Puts the key on the phone, taking it from any other phone. */
    public static synchronized String activate(int rentalId, String phoneId) {
        if (phoneId.equals(keyPhones.get(rentalId))) {
            return error(1705);
        }
        keyPhones.put(rentalId, phoneId);
        return "{}";
    }

    /**
     * Sends the open command when the key is on the phone and the phone is close to the car; the
     * answer says whether the phone is close enough, where the car is, and whether the command went
     * out or the box is still busy with the previous one.
     */
    public static synchronized String open(int rentalId, String phoneId, double latitude, double longitude,
                                           double carLatitude, double carLongitude) {
        String keyPhone = keyPhones.get(rentalId);
        if (keyPhone == null) {
            return error(1702);
        } else if (!keyPhone.equals(phoneId)) {
            return error(1701);
        }
        float[] metres = new float[1];
        Location.distanceBetween(latitude, longitude, carLatitude, carLongitude, metres);
        boolean near = metres[0] <= REACH_METRES;
        boolean sent = false;
        long now = System.currentTimeMillis();
        Long last = lastCommands.get(rentalId);
        if (near && (last == null || now - last >= COMMAND_MILLIS)) {
            lastCommands.put(rentalId, now);
            sent = true;
        }
        return "{\"sent\":" + sent + ",\"location_ok\":" + near + ",\"vehicle_latitude\":" + carLatitude
                + ",\"vehicle_longitude\":" + carLongitude + "}";
    }

    private static String error(int code) {
        return "{\"error\":{\"code\":" + code + "}}";
    }
}
