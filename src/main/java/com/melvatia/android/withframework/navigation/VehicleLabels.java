/*
 * Maps a vehicle category, fuel type or gearbox type to the ID of an Android string resource. The
 * fuel and gearbox mappings fall back to an "unknown" string for any constant without its own
 * case. The category mapping returns -1 instead, so callers must check for -1 before looking the
 * ID up.
 */
package com.melvatia.android.withframework.navigation;

import com.melvatia.android.R;
import com.melvatia.android.withframework.models.FuelType;
import com.melvatia.android.withframework.models.GearsType;
import com.melvatia.android.withframework.models.Vehicle;

public final class VehicleLabels {

  public static int getCategoryLabel(Vehicle.VehicleCategory category) {
    int labelResource = -1;
    // Switching on a null enum throws NullPointerException, so a null category never reaches the
    // default branch; the same holds for the other two methods.
    switch(category) {
      case CITY:
        labelResource = R.string.category_city;
        break;
      case COMPACT:
        labelResource = R.string.category_compact;
        break;
      case FAMILY:
        labelResource = R.string.category_family;
        break;
      case COMFORT_AND_FUN:
        labelResource = R.string.category_comfort_and_fun;
        break;
      case ELECTRIC:
        labelResource = R.string.category_electric;
        break;
      case UTILITY_LIGHT:
        labelResource = R.string.category_utility_light;
        break;
      case UTILITY_HEAVY:
        labelResource = R.string.category_utility_heavy;
        break;
      // Any category constant not listed above leaves labelResource at -1, which is not a resource
      // ID.
      default:
        break;
    }
    return labelResource;
  }

  public static int getFuelTypeLabel(FuelType fuelType) {
    int labelResource;
    switch(fuelType) {
      case ELECTRIC:
        labelResource = R.string.fueltype_electric;
        break;
      case GASOLINE:
        labelResource = R.string.fueltype_gasoline;
        break;
      case GPL:
        labelResource = R.string.fueltype_gpl;
        break;
      case DIESEL:
        labelResource = R.string.fueltype_diesel;
        break;
      case HYBRID:
        labelResource = R.string.fueltype_hybrid;
        break;
      // Unlisted fuel types resolve to a displayable "unknown" label, so this method always
      // returns a resource ID.
      default:
        labelResource = R.string.fueltype_unknown;
    }
    return labelResource;
  }


  public static int getGearTypeLabel(GearsType gearsType) {
    int labelResource;
    switch(gearsType) {
      case AUTOMATIC:
        labelResource = R.string.gearstype_automatic;
        break;
      case SEMI_AUTOMATIC:
        labelResource = R.string.gearstype_semi_automatic;
        break;
      case MANUAL:
        labelResource = R.string.gearstype_manual;
        break;
      // Unlisted gearbox types resolve to the "unknown" label, just as fuel types do.
      default:
        labelResource = R.string.gearstype_unknown;
    }
    return labelResource;
  }
}
