/*
 * Turns one day plus a set of hour numbers into a list of Availability entries, merging each run
 * of consecutive hours into a single entry. Callers set the date, hours, type and either an
 * address or the placeholder-address flag, then call build() before getAvailabilities(). The built
 * flag enforces that order: setDate, setHours, setType and setFakeAddress reset it, while
 * setAddress does not.
 */
package com.melvatia.android.withframework.screens.vehiclecalendar.builders;

import com.google.common.base.Optional;
import com.melvatia.android.withframework.models.Availability;
import com.melvatia.android.withframework.models.VehicleAddress;
import com.meldeno.android.framework.location.GeoLocation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class AvailabilityListBuilder {

    private Calendar date;
    /**
     * Holds its own copy of the hours, because setHours clears it and copies the given set in, so
     * later changes to the caller's set have no effect.
     */
    private List<Integer> hours;
    private Availability.Type type;
    private VehicleAddress address;
    private boolean fakeAddress = false;
    private List<Availability> availabilities;
    private boolean built = false;

    public AvailabilityListBuilder() {
        hours = new ArrayList<>();
    }

    public void setDate(Calendar date) {
        this.date = date;
        built = false;
    }

    public void setHours(Set<Integer> hours) {
        this.hours.clear();
        this.hours.addAll(hours);
        built = false;
    }

    public void setType(Availability.Type type) {
        this.type = type;
        built = false;
    }

    public Availability.Type getType() {
        return type;
    }

    public void setAddress(VehicleAddress address) {
        this.address = address;
    }

    public void build() {
        // Sorting is what makes run detection work, because a set handed in out of order would
        // otherwise split one run into several entries.
        Collections.sort(hours);
        availabilities = new ArrayList<>();

        // -2 keeps the first hour from matching previous + 1 for any hour from 0 up (0 is not -2 +
        // 1), so the first hour always starts a new entry.
        int previous = -2;

        // Consecutive hours are merged into one availability by extending its end date
        for (Integer hour : hours) {
            // For hours {9, 10, 11, 14}: 9 creates 9:00–10:00, 10 and 11 push that end to 12:00
            // through the Calendar returned by endDate(), and 14 creates 14:00–15:00.
            if (hour == previous + 1)
                availabilities.get(availabilities.size() - 1).endDate().add(Calendar.HOUR_OF_DAY, 1);
            else {
                availabilities.add(createAvailability(hour, type));
            }

            previous = hour;
        }

        built = true;
    }

    public List<Availability> getAvailabilities() {
        // Throws until build() has run after the last resetting setter.
        if (!built)
            throw new UnsupportedOperationException("This instance was not yet built");

        return availabilities;
    }

    private Availability createAvailability(Integer hour, Availability.Type type) {
        Calendar startDate = Calendar.getInstance();
        // Takes the day from date and sets the time to the exact hour, so date must be set before
        // build(), and a null date fails here.
        startDate.setTime(date.getTime());
        startDate.set(Calendar.HOUR_OF_DAY, hour);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        startDate.set(Calendar.MILLISECOND, 0);

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(startDate.getTime());
        endDate.add(Calendar.HOUR_OF_DAY, 1);

        Availability.Builder b = Availability.builder();

        // The placeholder address has id -1, empty name and address, and location 0.0, 0.0.
        if (fakeAddress) {
            VehicleAddress.VehicleAddressBuilder vab = VehicleAddress.builder();
            vab.setId(-1);
            vab.setName("");
            vab.setAddress("");
            vab.setFakeLocation(new GeoLocation(0.0, 0.0));

            b.setAddressOptional(Optional.of(vab.build()));
        } else
            b.setAddressOptional(Optional.of(address));

        b.setEndDate(endDate);
        b.setStartDate(startDate);
        b.setType(type);

        return b.build();
    }

    public void setFakeAddress(boolean enable) {
        fakeAddress = enable;
        built = false;
    }
}
