/* Stand-in for the app's backend (not available here): the user endpoints: sign-in (e-mail and
 * password, or a Facebook/Google uid and token), sign-up, the current user and its update, SMS
 * codes and device registration, push receipts, CGU, public profiles and their reviews, long
 * messages. */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import standin.server.Store.Device;
import standin.server.Store.Rental;
import standin.server.Store.Review;
import standin.server.Store.Sms;
import standin.server.Store.User;

final class UsersHandler {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Set<String> READ_ONLY = new HashSet<>(Arrays.asList("id", "user_type", "authentication_token",
            "device_exists", "certified", "preauth_level", "name", "cell_phone", "email"));
    private static final Random RANDOM = new Random();

    private UsersHandler() {
    }

    static void register(Router r) {
        r.add("POST", "/api/login", UsersHandler::login)
                .add("POST", "/api/users", UsersHandler::signUp)
                .add("GET", "/api/user", c -> Reply.ok(Json.obj("user", c.views.user(c.user(), c.header("Auth-Token")))))
                .add("PUT", "/api/user", UsersHandler::updateUser)
                .add("POST", "/api/user/sms_code", UsersHandler::sendSmsCode)
                .add("POST", "/api/user/devices", UsersHandler::registerDevice)
                .add("PUT", "/api/user/devices/{unique_id}", UsersHandler::updateDevice)
                .add("PUT", "/api/user/push_messages/{push_id}", UsersHandler::pushReceipt)
                .add("GET", "/api/cgu", c -> Reply.ok(Json.obj("cgu", c.store.cgu)))
                .add("GET", "/api/profiles/{user_id}", UsersHandler::profile)
                .add("GET", "/api/profiles/{user_id}/reviews", UsersHandler::profileReviews)
                .add("GET", "/api/user/long_messages", UsersHandler::longMessages)
                .add("PUT", "/api/user/long_messages/{id}", UsersHandler::readLongMessage);
    }

    private static ApiError badCredentials() {
        return new ApiError(401, "invalid_email_or_password", "Invalid e-mail or password", null);
    }

    private static String provider(JsonObject body) {
        String provider = Json.str(body, "provider");
        if (provider == null) return "melvatia";
        if (!Arrays.asList("melvatia", "facebook", "google").contains(provider)) {
            throw ApiError.invalid("provider_invalid", "Unknown provider " + provider, "provider");
        }
        return provider;
    }

    /** POST login {email, password, uid, token, provider} → {"user": User with a new token}. */
    static Reply login(Call c) {
        JsonObject body = c.json();
        String provider = provider(body);
        User user;
        if (provider.equals("melvatia")) {
            user = c.store.userByEmail(Json.str(body, "email"));
            if (user == null || user.password == null || !user.password.equals(Json.str(body, "password"))) throw badCredentials();
        } else {
            String token = Json.str(body, "token");
            if (token == null || token.isEmpty()) throw badCredentials();
            user = c.store.userBySocial(provider, Json.str(body, "uid"));
            if (user == null) throw badCredentials();
        }
        return Reply.ok(Json.obj("user", c.views.user(user, c.store.issueToken(user))));
    }

    /** POST users {provider, user:{email, password, user_type}, uid, token}: a new account, or the one already linked to that uid. */
    static Reply signUp(Call c) {
        JsonObject body = c.json();
        String provider = provider(body);
        JsonObject credentials = body.has("user") && body.get("user").isJsonObject() ? body.getAsJsonObject("user") : new JsonObject();
        String type = Json.str(credentials, "user_type");
        if (!"owner".equals(type) && !"driver".equals(type)) {
            throw ApiError.invalid("user_user_type_invalid", "user_type must be owner or driver", "user_type");
        }
        String email = Json.str(credentials, "email");
        User user = new User();
        if (provider.equals("melvatia")) {
            checkNewEmail(c.store, email);
            String password = Json.str(credentials, "password");
            if (password == null || password.length() < 8) {
                throw ApiError.invalid("user_password_too_short", "The password needs 8 characters or more", "password");
            }
            user.email = email;
            user.password = password;
        } else {
            String uid = Json.str(body, "uid");
            String token = Json.str(body, "token");
            if (uid == null || uid.isEmpty()) throw ApiError.invalid("uid_blank", "uid is missing", "uid");
            if (token == null || token.isEmpty()) throw ApiError.invalid("token_blank", "token is missing", "token");
            User linked = c.store.userBySocial(provider, uid);
            if (linked != null) return Reply.ok(Json.obj("user", c.views.user(linked, c.store.issueToken(linked))));
            if (email == null) email = c.store.providerEmails.get(provider + ":" + uid);
            if (email == null) throw ApiError.invalid("user_email_blank", "The provider gave no e-mail", "email");
            if (c.store.userByEmail(email) != null) throw ApiError.invalid("user_email_taken", "This e-mail is already used", "email");
            user.email = email;
            Store.Social social = new Store.Social();
            social.provider = provider;
            social.uid = uid;
            user.social.add(social);
        }
        user.id = c.store.newId();
        user.user_type = type;
        user.preauth_level = "no_preauth";
        user.tos_accepted = false;
        user.certified = false;
        user.country_code = "FR";
        if (type.equals("driver")) user.driver_register_state = "driver_on_identity_form";
        else user.owner_register_state = "owner_on_vehicle_form";
        c.store.users.add(user);
        return Reply.created(Json.obj("user", c.views.user(user, c.store.issueToken(user))));
    }

    private static void checkNewEmail(Store store, String email) {
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw ApiError.invalid("user_email_invalid", "The e-mail is not valid", "email");
        }
        if (store.userByEmail(email) != null) throw ApiError.invalid("user_email_taken", "This e-mail is already used", "email");
    }

    /** PUT user {"user": {...}}: the fields sent are changed (not the server's own: id, type, certification, phone...). */
    static Reply updateUser(Call c) {
        User user = c.user();
        JsonObject changes = c.part("user");
        String email = Json.str(changes, "email");
        if (email != null && !email.equalsIgnoreCase(user.email)) {
            checkNewEmail(c.store, email);
            user.email = email;
        }
        String postalCode = Json.str(changes, "address_postal_code");
        String country = changes.has("country_code") ? Json.str(changes, "country_code") : user.country_code;
        if (postalCode != null && (country == null || country.equals("FR")) && !postalCode.matches("\\d{5}")) {
            throw ApiError.invalid("user_address_postal_code_invalid", "The postal code is not valid", "address_postal_code");
        }
        Json.merge(user, changes, READ_ONLY, c.store.reader());
        VehicleOwnerHandler.addressChanged(c.store, user);
        return Reply.ok(Json.obj("user", c.views.user(user, c.header("Auth-Token"))));
    }

    /**
     * The number in international form: a French national number (0 and nine digits) gets +33.
     * Not a number: user_cell_phone_invalid; a French number that is not a mobile one (no SMS):
     * user_phone_number_normalized_improbable_phone.
     */
    static String normalizePhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[\\s.\\-()]", "");
        if (!digits.matches("(\\+|0)\\d{9,14}")) {
            throw ApiError.invalid("user_cell_phone_invalid", "The phone number is not valid", "cell_phone");
        }
        String normalized = digits.startsWith("0") ? "+33" + digits.substring(1) : digits;
        if (normalized.startsWith("+33") && !normalized.matches("\\+33[67]\\d{8}")) {
            throw ApiError.invalid("user_phone_number_normalized_improbable_phone", "This number cannot get SMS", "cell_phone");
        }
        return normalized;
    }

    /**
     * POST user/sms_code {"user":{"cell_phone"}}: sends a 6-digit code (kept in Store.smsSent), valid 10 minutes;
     * a fourth SMS to the same user within 10 minutes is refused (429 too_many_sms_code_requests).
     */
    static Reply sendSmsCode(Call c) {
        User user = c.user();
        int recent = 0;
        for (Sms sent : c.store.smsSent) if (sent.user_id.equals(user.id) && sent.sent_at.isAfter(c.store.now().minusMinutes(10))) recent++;
        if (recent >= 3) throw new ApiError(429, "too_many_sms_code_requests", "Too many SMS were asked for; try again later", null);
        Sms sms = new Sms();
        sms.user_id = user.id;
        sms.cell_phone = normalizePhone(Json.str(c.part("user"), "cell_phone"));
        sms.code = String.format("%06d", RANDOM.nextInt(1000000));
        sms.text = "Your code: " + sms.code;
        sms.sent_at = c.store.now();
        sms.expires_at = sms.sent_at.plusMinutes(10);
        c.store.smsSent.add(sms);
        return Reply.created(Json.obj("sms_code", Json.obj("cell_phone", sms.cell_phone, "expires_at", sms.expires_at)));
    }

    /**
     * POST user/devices {"device":{"push_token"},"sms_code"}: the code last sent to the user
     * registers this device (Device-Unique-Id header) and makes the number the user's phone; a
     * driver on the identity form who gave their names then waits for certification.
     */
    static Reply registerDevice(Call c) {
        User user = c.user();
        String code = Json.str(c.json(), "sms_code");
        Sms last = null;
        for (Sms sms : c.store.smsSent) if (sms.user_id.equals(user.id)) last = sms;
        if (last == null || last.used || !last.code.equals(code)) {
            throw ApiError.invalid("sms_code_does_not_match", "The code does not match", "sms_code");
        }
        if (c.store.now().isAfter(last.expires_at)) throw ApiError.invalid("sms_code_expired", "The code has expired", "sms_code");
        last.used = true;
        user.cell_phone = last.cell_phone;
        if ("driver_on_identity_form".equals(user.driver_register_state) && user.first_name != null && user.last_name != null) {
            user.driver_register_state = "driver_on_certification";
        }
        String uniqueId = c.header("Device-Unique-Id");
        Device device = device(c.store, uniqueId != null ? uniqueId : "device-" + c.store.newId(), user);
        JsonObject sent = c.json().has("device") ? c.part("device") : new JsonObject();
        device.push_token = Json.str(sent, "push_token");
        device.status = "activated";
        device.verified = true;
        return Reply.noContent();
    }

    /** The device of that id, now the user's (created when unknown). */
    private static Device device(Store store, String uniqueId, User user) {
        Device device = store.device(uniqueId);
        if (device == null) {
            device = new Device();
            device.unique_id = uniqueId;
            device.verified = false;
            store.devices.add(device);
        }
        if (!user.id.equals(device.user_id)) device.verified = false;
        device.user_id = user.id;
        return device;
    }

    /** PUT user/devices/{unique_id} {"device":{"status":"activated"/"deactivated","push_token"}}. */
    static Reply updateDevice(Call c) {
        User user = c.user();
        JsonObject sent = c.part("device");
        String status = Json.str(sent, "status");
        if (status != null && !status.equals("activated") && !status.equals("deactivated")) {
            throw ApiError.invalid("device_status_invalid", "status must be activated or deactivated", "status");
        }
        Device device = device(c.store, c.param("unique_id"), user);
        if (status != null) device.status = status;
        if (sent.has("push_token")) device.push_token = Json.str(sent, "push_token");
        return Reply.noContent();
    }

    /** PUT user/push_messages/{id}/ {"push_message":{"received"}} → {"push_message":{"expired"}}. */
    static Reply pushReceipt(Call c) {
        User user = c.user();
        int id = c.id("push_id");
        for (Store.PushMessage push : c.store.pushMessages) {
            if (push.id == id && push.user_id.equals(user.id)) {
                push.received = Json.bool(c.part("push_message"), "received");
                boolean expired = push.expires_at != null && c.store.now().isAfter(push.expires_at);
                return Reply.ok(Json.obj("push_message", Json.obj("expired", expired)));
            }
        }
        throw ApiError.notFound("Push message " + id);
    }

    private static User someone(Call c) {
        c.user();
        User user = c.store.user(c.id("user_id"));
        if (user == null) throw ApiError.notFound("User " + c.param("user_id"));
        return user;
    }

    /** Reviews about the user: left by the other side of the user's rentals. */
    private static List<Review> reviewsAbout(Store store, User user) {
        List<Review> out = new ArrayList<>();
        for (Review r : store.reviews) {
            Rental rental = store.rental(r.rental_id);
            if (rental == null || r.author_id.equals(user.id)) continue;
            if (rental.driver_id.equals(user.id) || store.vehicle(rental.vehicle_id).owner_id.equals(user.id)) out.add(r);
        }
        return out;
    }

    /** GET profiles/{id}: the public profile, counted from the user's closed rentals as driver and the reviews about them. */
    static Reply profile(Call c) {
        User user = someone(c);
        int closed = 0, km = 0, positive = 0, onTime = 0, clean = 0;
        for (Rental r : c.store.rentals) {
            if (!r.driver_id.equals(user.id) || !"closed".equals(r.status)) continue;
            closed++;
            if (r.start_km != null && r.end_km != null) km += r.end_km - r.start_km;
        }
        List<Review> reviews = reviewsAbout(c.store, user);
        for (Review r : reviews) {
            if ("positive".equals(r.feeling)) positive++;
            if (r.reasons.contains("owner_vehicle_on_time")) onTime++;
            if (r.reasons.contains("owner_vehicle_clean")) clean++;
        }
        return Reply.ok(Json.obj("profile", Json.obj("first_name", user.first_name, "last_name", user.last_name,
                "closed_rentals_count", closed, "kilometers_driven", km,
                "verified_by_customer_service_at", user.verified_by_customer_service_at,
                "positive_reviews_count", positive, "reviews_count", reviews.size(),
                "reasons_count", Json.obj("owner_vehicle_on_time", onTime, "owner_vehicle_clean", clean))));
    }

    static Reply profileReviews(Call c) {
        return Reply.ok(Json.obj("reviews", Json.array(reviewsAbout(c.store, someone(c)), c.views::review)));
    }

    /** GET user/long_messages: those meant for the user and not read yet. */
    static Reply longMessages(Call c) {
        User user = c.user();
        List<Store.LongMessage> out = new ArrayList<>();
        for (Store.LongMessage m : c.store.longMessages) {
            if ((m.user_ids == null || m.user_ids.contains(user.id)) && !m.read_by.contains(user.id)) out.add(m);
        }
        return Reply.ok(Json.obj("long_messages", Json.array(out, Json::tree)));
    }

    /** PUT user/long_messages/{id} {"long_message":{"status":"read"}}. */
    static Reply readLongMessage(Call c) {
        User user = c.user();
        int id = c.id("id");
        if (!"read".equals(Json.str(c.part("long_message"), "status"))) {
            throw ApiError.invalid("long_message_status_invalid", "status must be read", "status");
        }
        for (Store.LongMessage m : c.store.longMessages) {
            if (m.id == id && (m.user_ids == null || m.user_ids.contains(user.id))) {
                m.read_by.add(user.id);
                return Reply.noContent();
            }
        }
        throw ApiError.notFound("Long message " + id);
    }
}
