/*
 * Maps enum constants to small case numbers through int arrays indexed by ordinal. The static
 * initializer fills them once, when the class is first loaded. Each array is sized from
 * values().length, so every ordinal has a slot. Constants that are not listed keep the array
 * default of 0, which matches no numbered case.
 */
package com.melvatia.android.withframework.screens.chatmessage;

import com.melvatia.android.withframework.models.ChatMessage;
import com.melvatia.android.withframework.models.User;

// Ordinal lookup tables for switches over user roles and message subject types.
public final class SwitchMaps {
    /**
     * Sized and indexed by User.UserType. DRIVER maps to 1, OWNER to 2, and any other UserType to
     * 0.
     */
    public static final int[] $SwitchMap$com$melvatia$android$withframework$models$User$Role = new int[User.UserType.values().length];
    /**
     * All three MessageSubjectType tables end up with the same contents. RENTAL maps to 1,
     * RENTAL_DEMAND to 2, and any other constant to 0.
     */
    public static final int[] $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType;
    public static final int[] $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType$;
    public static final int[] $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType$$;

    static {
        // Indexing by ordinal() at load time keeps the table correct if constants are reordered.
        // For example, if DRIVER were moved to ordinal 3, slot 3 would hold 1.
        $SwitchMap$com$melvatia$android$withframework$models$User$Role[User.UserType.DRIVER.ordinal()] = 1;
        $SwitchMap$com$melvatia$android$withframework$models$User$Role[User.UserType.OWNER.ordinal()] = 2;
        // The later two tables are created and filled only after this one. All three arrays exist
        // and are populated before any code outside the class can read them.
        $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType = new int[ChatMessage.MessageSubjectType.values().length];
        $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType[ChatMessage.MessageSubjectType.RENTAL.ordinal()] = 1;
        $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType[ChatMessage.MessageSubjectType.RENTAL_DEMAND.ordinal()] = 2;
        $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType$ = new int[ChatMessage.MessageSubjectType.values().length];
        $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType$[ChatMessage.MessageSubjectType.RENTAL.ordinal()] = 1;
        $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType$[ChatMessage.MessageSubjectType.RENTAL_DEMAND.ordinal()] = 2;
        $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType$$ = new int[ChatMessage.MessageSubjectType.values().length];
        $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType$$[ChatMessage.MessageSubjectType.RENTAL.ordinal()] = 1;
        $SwitchMap$com$melvatia$android$withframework$models$ChatMessage$MessageSubjectType$$[ChatMessage.MessageSubjectType.RENTAL_DEMAND.ordinal()] = 2;
    }
}
