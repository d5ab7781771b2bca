/*
 * Maps each User.UserType ordinal to a case number: DRIVER to 1 and OWNER to 2. Any other constant
 * keeps the array default of 0.
 */
package com.melvatia.android.withframework.modules.cgucheck;

import com.melvatia.android.withframework.models.User;

// Case lookup table for switching over User.UserType.
public final class CguUserTypeSwitchMap {
    public static final int[] $SwitchMap$com$melvatia$android$withframework$models$User$UserType = new int[User.UserType.values().length];

    static {
        $SwitchMap$com$melvatia$android$withframework$models$User$UserType[User.UserType.DRIVER.ordinal()] = 1;
        $SwitchMap$com$melvatia$android$withframework$models$User$UserType[User.UserType.OWNER.ordinal()] = 2;
    }
}
