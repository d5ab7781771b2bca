/*
 * Keeps per-installation state in the default SharedPreferences: the current user, first-time
 * flags for the calendar views and the driver workflow, and a list of recent search addresses. The
 * user id, auth token and login state are worked out again on every call by parsing the stored
 * user JSON, so nothing is cached in memory and each read sees the latest write.
 */
package com.melvatia.android.withframework.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.network.GsonFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Wraps the default SharedPreferences. The user is stored as one JSON string under
 * "melvatia.user". Writes use apply, except clearAll, which commits synchronously.
 */
public class UserPreferences {

    /**
     * Every instance wraps the same default preferences file for the application, so separate
     * UserPreferences objects read and write the same data.
     */
    private final SharedPreferences prefs;


    public UserPreferences(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * This creates a new wrapper on each call, the same as calling the constructor; there is no
     * shared instance.
     */
    @Deprecated
    public static UserPreferences getInstance(Context c) {
        return new UserPreferences(c);
    }


    public Optional<User> getUser() {
        String userPref = prefs().getString("melvatia.user", null);
        // A missing key gives absent. A stored value is parsed with the lenient Gson on every
        // call, so each call returns a new User object.
        User user = userPref != null ? GsonFactory.createGsonLenient().fromJson(userPref, User.class) : null;

        return Optional.fromNullable(user);
    }


    /**
     * The whole user is serialised again and replaces the previous JSON, so there are no partial
     * updates.
     */
    public void setUser(User user) {
        String userJson = GsonFactory.createGsonLenient().toJson(user);

        SharedPreferences.Editor editor = editor();
        editor.putString("melvatia.user", userJson);
        editor.apply();
    }


    public Optional<Integer> getUserId() {
        Optional<User> user = getUser();
        return user.isPresent() ? Optional.of(user.get().id()) : Optional.absent();
    }

    @Deprecated
    public User.UserType getUserType() {
        Optional<User> user = getUser();
        return user.isPresent() ? user.get().userType() : null;
    }


    public Optional<String> getAuthToken() {
        Optional<User> user = getUser();
        // authToken() already returns an Optional, so a stored user without a token and no stored
        // user both give absent.
        return user.isPresent() ? user.get().authToken() : Optional.absent();
    }


    /**
     * Login state depends only on the stored user's token, so a user saved without a token counts
     * as logged out.
     */
    public boolean isLoggedIn() {
        return getAuthToken().isPresent();
    }


    public boolean isFirstMonthlyView() {
        // Both calendar flags read as true until their setter stores false, which means a new
        // install sees each first view once.
        return prefs().getBoolean("melvatia.calendar.isFirstMonthlyView", true);
    }


    public void setFirstMonthlyViewDone() {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("melvatia.calendar.isFirstMonthlyView", false);
        editor.apply();
    }


    public boolean isFirstDailyView() {
        return prefs().getBoolean("melvatia.calendar.isFirstDailyView", true);
    }

    public void setFirstDailyViewDone() {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("melvatia.calendar.isFirstDailyView", false);
        editor.apply();
    }


    public boolean isFirstRentalClosedByDriver() {
        // This flag has the opposite default: it stays false until setFirstRentalClosedByDriver
        // stores true.
        return prefs().getBoolean("first_rental_closed_by_driver", false);
    }


    public void setFirstRentalClosedByDriver() {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("first_rental_closed_by_driver", true);
        editor.apply();
    }


    private SharedPreferences prefs() {
        return prefs;
    }


    private SharedPreferences.Editor editor() {
        return prefs().edit();
    }


    public List<Address> getRecentSearchLocations() {
        Gson gson = GsonFactory.createGsonLenient();
        List<Address> addresses;

        // The empty default stands for no saved list, and that case returns a new empty ArrayList
        // that the caller can change.
        String recentAddressesJson = prefs().getString("melvatia.recentSearchLocations", "");
        if (recentAddressesJson.isEmpty()) {
            addresses = new ArrayList<>();
        } else {
            Type type = new com.google.gson.reflect.TypeToken<List<Address>>() {}.getType();
            addresses = gson.fromJson(recentAddressesJson, type);

            // Nulls are removed in place and the cleaned list is written back, so later reads
            // parse no nulls. For example, a stored [A, null, B] comes back as [A, B], and that
            // list is saved.
            if (addresses.contains(null)) { // drop null entries and store the cleaned list
                addresses.removeAll(Collections.singleton((Address) null));
                setRecentSearchLocations(addresses);
            }
        }

        return addresses;
    }


    public void setRecentSearchLocations(List<Address> addresses) {
        String addressesJson = GsonFactory.createGsonLenient().toJson(addresses);

        SharedPreferences.Editor editor = editor();
        editor.putString("melvatia.recentSearchLocations", addressesJson);
        editor.apply();
    }


    /**
     * clear removes every key in the file: the user, all flags and the recent searches. commit
     * returns whether the write succeeded, and because it runs synchronously the data is gone
     * before this method returns.
     */
    public boolean clearAll() {
        return editor().clear().commit();
    }


    @Deprecated
    public boolean isFirstLaunchNewDriverWorkflow() {
        // This reads true until setFirstLaunchNewDriverWorkflowDone stores false, and clearAll
        // brings it back to true.
        return prefs().getBoolean("first_launch_new_driver_workflow", true);
    }


    @Deprecated
    public void setFirstLaunchNewDriverWorkflowDone() {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("first_launch_new_driver_workflow", false);
        editor.apply();
    }

}
