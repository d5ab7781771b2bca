/*
 * Checks each network mapper by building an entity with every field filled and comparing the
 * mapped result with a whole expected model. The expected and given values differ wherever a
 * mapper reorders, renames or converts a field, so a swapped argument or a missing conversion
 * fails the equality. Amount fields show the conversions: whole cents become decimal amounts
 * divided by 100, and percentages become fractions. The two calendars are shared fixtures, kept
 * distinct so that mixing up two date fields is caught.
 */
package com.melvatia.android.withframework.network.mapper;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import com.melvatia.android.withframework.models.BillingStatus;
import com.melvatia.android.withframework.models.CardRegistration;
import com.melvatia.android.withframework.models.Cgu;
import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.models.ChatRoom;
import com.melvatia.android.withframework.models.DriverProfile;
import com.melvatia.android.withframework.models.LongMessage;
import com.melvatia.android.withframework.models.PriceEstimation;
import com.melvatia.android.withframework.models.PricingCategory;
import com.melvatia.android.withframework.models.RentalLock;
import com.melvatia.android.withframework.models.RentalLockConfirmation;
import com.melvatia.android.withframework.models.UserCard;
import com.melvatia.android.withframework.models.UserReview;
import com.melvatia.android.withframework.network.entities.BillingStatusEntity;
import com.melvatia.android.withframework.network.entities.CardRegistrationEntity;
import com.melvatia.android.withframework.network.entities.CguEntity;
import com.melvatia.android.withframework.network.entities.ChatMessageEntity;
import com.melvatia.android.withframework.network.entities.ChatRoomEntity;
import com.melvatia.android.withframework.network.entities.DriverProfileEntity;
import com.melvatia.android.withframework.network.entities.LongMessageEntity;
import com.melvatia.android.withframework.network.entities.PriceEstimationEntity;
import com.melvatia.android.withframework.network.entities.PricingCategoryEntity;
import com.melvatia.android.withframework.network.entities.RentalLockConfirmationEntity;
import com.melvatia.android.withframework.network.entities.RentalLockEntity;
import com.melvatia.android.withframework.network.entities.UserCardEntity;
import com.melvatia.android.withframework.network.entities.UserReviewEntity;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/** Each Kotlin mapper on an entity with every field set, compared with the whole model. */
public class KotlinMappersTest {
    /**
     * GregorianCalendar months are zero-based, so the 4 here is the fifth month; both fixtures use
     * it and only day and time differ.
     */
    private final Calendar date = new GregorianCalendar(2018, 4, 4, 10, 0);
    /**
     * A second instant, distinct from date, so a mapper that copies one date field into another
     * fails the comparison.
     */
    private final Calendar later = new GregorianCalendar(2018, 4, 6, 18, 30);

    @Test public void chatRoomsAndMessage() {
        // The rooms go in with id 7 first and must come out with id 2 first, so the list mapper's
        // output order differs from its input order; each room's subject type is mapped by enum
        // name.
        assertEquals(asList(new ChatRoom(2, ChatRoom.RoomSubjectType.RENTAL, 0), new ChatRoom(7, ChatRoom.RoomSubjectType.RENTAL_DEMAND, 3)),
                new ChatRoomMapper().mapChatRooms(asList(new ChatRoomEntity(7, ChatRoomEntity.ChatRoomSubjectTypeEntity.RENTAL_DEMAND, 3),
                        new ChatRoomEntity(2, ChatRoomEntity.ChatRoomSubjectTypeEntity.RENTAL, 0))));
        // The entity users take their names in the opposite order to the model's (User(1, "Lee",
        // "Ann") becomes User(1, "Ann", "Lee")), so the mapper must swap the two name arguments.
        assertEquals(new ChatMessage("Hi", date, later, ChatMessage.MessageSubjectType.RENTAL, 5,
                        new ChatMessage.User(1, "Ann", "Lee"), new ChatMessage.User(2, "Bob", "Ray")),
                new ChatMessageMapper().mapChatMessage(new ChatMessageEntity("Hi", date, later,
                        ChatMessageEntity.ChatMessageSubjectTypeEntity.RENTAL, 5, new ChatMessageEntity.User(1, "Lee", "Ann"),
                        new ChatMessageEntity.User(2, "Ray", "Bob"))));
    }

    @Test public void userReviewAndDriverProfile() {
        assertEquals(new UserReview(3, 4, UserReview.ReviewFeeling.NEGATIVE, date, "Late", new UserReview.User("Ann", "Lee")),
                new UserReviewMapper().mapUserReview(new UserReviewEntity(3, 4, UserReviewEntity.ReviewFeeling.NEGATIVE, date, "Late",
                        new UserReviewEntity.User("Ann", "Lee"))));
        // Every argument of the profile, including the nested reasons count, is expected to be
        // copied unchanged.
        assertEquals(new DriverProfile("Ann", "Lee", 12, 3400, date, 9, 10, new DriverProfile.ReasonsCount(6, 7)),
                new Profile().map(new DriverProfileEntity("Ann", "Lee", 12, 3400, date, 9, 10, new DriverProfileEntity.ReasonsCount(6, 7))));
    }

    @Test public void pricesInCents() {
        // Cents become amounts and percents become fractions: 1250 maps to 12.5f and 30 maps to
        // 0.3f, while 100 and true pass through untouched.
        assertEquals(new PriceEstimation(12.5f, 100, true, 0.3f),
                new PriceEstimationMapper().mapPriceEstimation(new PriceEstimationEntity(1250, 100, true, 30)));
        // Only the second field is scaled: 900 stays 900 and 150 becomes 1.5f.
        assertEquals(new PricingCategory(900, 1.5f), new PricingCategoryMapper().mapPricingCategory(new PricingCategoryEntity(900, 150)));
    }

    @Test public void rentalLockAndConfirmation() {
        // The three trailing amounts are divided by 100 and the first and last trade places:
        // entity 5400, 1500, 3900 give model 39f, 15f, 54f, while 200 is copied as is.
        assertEquals(new RentalLock(8, 9, 10, date, later, "Hello", true, false, 200, 39f, 15f, 54f),
                new RentalLockMapper().toRentalLock(new RentalLockEntity(8, 9, 10, date, later, "Hello", true, false, 200, 5400, 1500, 3900)));
        assertEquals(new RentalLockConfirmation(RentalLockConfirmation.ResourceType.RENTAL_DEMAND, 4,
                        new RentalLockConfirmation.Subscribable("billing-4", "done")),
                new RentalLockConfirmationMapper().map(new RentalLockConfirmationEntity(RentalLockConfirmationEntity.ResourceType.RENTAL_DEMAND,
                        4, new RentalLockConfirmationEntity.Subscribable("billing-4", "done"))));
    }

    @Test public void userCardAndRegistration() {
        UserCardMapper mapper = new UserCardMapper();
        assertEquals(new UserCard("4970XXXX", UserCard.CardProvider.MASTERCARD, date, "Ann Lee", "https://3ds", 77, UserCard.CardStatus.VALID),
                mapper.mapUserCard(new UserCardEntity("4970XXXX", UserCardEntity.CardProvider.MASTERCARD, date, "Ann Lee", "https://3ds", 77,
                        UserCardEntity.CardStatus.VALID)));
        // The card registration's numeric field becomes the string "31" and moves ahead of the
        // URL, which ends up last.
        assertEquals(new CardRegistration("pre", "key", "31", "https://reg"),
                mapper.mapCardRegistration(new CardRegistrationEntity("pre", "key", "https://reg", 31)));
    }

    @Test public void cguBillingAndLongMessages() {
        assertEquals(new Cgu("Text", "Diff", date, 3), new CguMapper().mapCgu(new CguEntity("Text", "Diff", date, 3)));
        // The billing outcome is matched by enum name, here FAILURE to FAILURE.
        assertEquals(new BillingStatus(BillingStatus.BillingOutcome.FAILURE),
                new BillingStatusMapper().mapBillingStatus(new BillingStatusEntity(BillingStatusEntity.BillingStatus.FAILURE)));
        // The title moves from the entity's fifth argument to the model's third, ahead of the two
        // URLs. Kotlin exposes top-level functions on a class named after the file plus Kt, hence
        // LongMessageMapperKt.
        assertEquals(singletonList(new LongMessage(1, "Body", "Title", "https://img", "https://go", 6)),
                LongMessageMapperKt.mapLongMessages(singletonList(new LongMessageEntity(1, "Body", "https://img", "https://go", "Title", 6))));
    }
}
