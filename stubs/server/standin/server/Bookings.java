/* Stand-in for the app's backend (not available here): what booking a vehicle keeps: the rental
 * locks drivers hold while they book, their payment cards, and the billing service's side (card
 * registrations on the card tokenisation page, 3-D Secure authorisations, the billing results it
 * publishes on Pusher channels). The billing service answers unpaid (cards refused at
 * pre-authorisation, billing failed) unless a test sets paid. */
package standin.server;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Bookings {
    /** How long a rental lock holds the vehicle against other drivers. */
    static final long LOCK_MINUTES = 20;

    /** Where billing results go: the Pusher endpoint, once a server runs. */
    interface Publisher {
        void publish(String channel, String event, String data);
    }

    public final List<RentalLock> rentalLocks = new ArrayList<>();
    /** User id → their payment card (one per user, the last one registered). */
    public final Map<Integer, Card> cards = new HashMap<>();
    public final List<CardRegistration> cardRegistrations = new ArrayList<>();
    public final List<CardAuthorization> cardAuthorizations = new ArrayList<>();
    /** The billing service's answer: false refuses cards and fails billings. Only tests set it. */
    public volatile boolean paid;
    volatile Publisher publisher;

    RentalLock rentalLock(int id) {
        for (RentalLock l : rentalLocks) if (l.id == id) return l;
        return null;
    }

    CardRegistration cardRegistration(String id) {
        for (CardRegistration r : cardRegistrations) if (String.valueOf(r.id).equals(id)) return r;
        return null;
    }

    CardAuthorization cardAuthorization(Integer id) {
        for (CardAuthorization a : cardAuthorizations) if (id != null && a.id == id) return a;
        return null;
    }

    void publish(String channel, String event, String data) {
        Publisher p = publisher;
        if (p != null) p.publish(channel, event, data);
    }

    public static final class RentalLock {
        public Integer id, vehicle_id, address_id, km_package;
        public Integer reservation_amount_cents, damage_waiver_amount_cents, min_driver_total_amount_cents;
        public OffsetDateTime start_time, end_time;
        public String comment;
        public Boolean damage_waiver, carsharing;
        @Json.Internal public Integer driver_id;
        @Json.Internal public OffsetDateTime expires_at;
        /** IMMEDIATE (confirmed into a rental) or ON_DEMAND (into a rental demand). */
        @Json.Internal public String availability_type;
    }

    public static final class Card {
        public String alias, provider, cardholder_name, status, card_authorization_url;
        public Integer card_authorization_id;
        /** The last day of the expiry month. */
        public OffsetDateTime expiration_date;
        /** The first moment the card no longer works. */
        @Json.Internal public OffsetDateTime expires_at;
    }

    /** A registration opened for a user; the card page fills it with the card it tokenises. */
    public static final class CardRegistration {
        public int id, user_id;
        public String preregistration_data, access_key, token;
        public String number, expiry;
    }

    /** A 3-D Secure authorisation: the bank's page confirms it, then the card is validated with it. */
    public static final class CardAuthorization {
        public int id, user_id;
        public boolean confirmed;
    }
}
