/*
 * Holds two static int tables indexed by enum ordinal, which let switch statements turn a vehicle
 * category or a rental type into a fixed case number.
 */
package com.melvatia.android.withframework.screens.search.modules.filters;

import com.melvatia.android.withframework.models.RentalType;
import com.melvatia.android.withframework.models.Vehicle;

/**
 * Ordinal lookup tables for switches on vehicle categories and rental types.
 */
public final class SearchFiltersSwitchMap {
    /**
     * Sized to the number of VehicleCategory constants. The seven listed constants get cases 1 to
     * 7, and any other constant keeps the default 0, which matches no numbered case.
     */
    public static final int[] $SwitchMap$com$melvatia$android$withframework$models$Vehicle$Category = new int[Vehicle.VehicleCategory.values().length];
    public static final int[] $SwitchMap$com$melvatia$android$withframework$models$RentalType;

    static {
        $SwitchMap$com$melvatia$android$withframework$models$Vehicle$Category[Vehicle.VehicleCategory.CITY.ordinal()] = 1;
        $SwitchMap$com$melvatia$android$withframework$models$Vehicle$Category[Vehicle.VehicleCategory.COMPACT.ordinal()] = 2;
        $SwitchMap$com$melvatia$android$withframework$models$Vehicle$Category[Vehicle.VehicleCategory.FAMILY.ordinal()] = 3;
        $SwitchMap$com$melvatia$android$withframework$models$Vehicle$Category[Vehicle.VehicleCategory.COMFORT_AND_FUN.ordinal()] = 4;
        $SwitchMap$com$melvatia$android$withframework$models$Vehicle$Category[Vehicle.VehicleCategory.ELECTRIC.ordinal()] = 5;
        $SwitchMap$com$melvatia$android$withframework$models$Vehicle$Category[Vehicle.VehicleCategory.UTILITY_LIGHT.ordinal()] = 6;
        $SwitchMap$com$melvatia$android$withframework$models$Vehicle$Category[Vehicle.VehicleCategory.UTILITY_HEAVY.ordinal()] = 7;
        // Filled after the category table in the same static block. CLASSIC, ACCESS and BOXLESS
        // map to 1, 2 and 3, so a switch on BOXLESS reads index BOXLESS.ordinal() and lands on
        // case 3.
        $SwitchMap$com$melvatia$android$withframework$models$RentalType = new int[RentalType.values().length];
        $SwitchMap$com$melvatia$android$withframework$models$RentalType[RentalType.CLASSIC.ordinal()] = 1;
        $SwitchMap$com$melvatia$android$withframework$models$RentalType[RentalType.ACCESS.ordinal()] = 2;
        $SwitchMap$com$melvatia$android$withframework$models$RentalType[RentalType.BOXLESS.ordinal()] = 3;
    }
}
