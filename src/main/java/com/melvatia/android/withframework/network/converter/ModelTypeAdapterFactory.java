/*
 * Supplies Gson with the hand-written type adapters of the app's network and model classes. Gson
 * calls create for each type it looks up, and the method tests the raw type against each known
 * class in turn. It returns that class's static typeAdapter(gson), or null so that Gson falls back
 * to its other factories. Passing gson through lets each model adapter look up adapters for its
 * own fields, which calls back into this factory for nested models, as the autocomplete response
 * does for its prediction list.
 */
package com.melvatia.android.withframework.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.melvatia.android.withframework.models.Address;
import com.melvatia.android.withframework.models.User;
import com.melvatia.android.withframework.network.entities.Estimate;
import com.melvatia.android.withframework.network.entities.PushRegistration;
import com.melvatia.android.withframework.network.entities.Picture;
import com.melvatia.android.withframework.network.entities.Place2;
import com.melvatia.android.withframework.network.entities.RentalDemandEntity;
import com.melvatia.android.withframework.network.entities.Reservation;
import com.melvatia.android.withframework.network.entities.responses.SearchResponse;
import com.melvatia.android.withframework.network.entities.User2;
import com.melvatia.android.withframework.network.entities.requests.AuthCredentials;
import com.melvatia.android.withframework.network.entities.requests.UpdateDeviceRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateUserRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateVehicleDetailsRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateVehiclePhotoRequest;
import com.melvatia.android.withframework.network.entities.responses.LoginResponse;
import com.melvatia.android.withframework.network.entities.responses.RentalListResponse;
import com.melvatia.android.withframework.network.entities.responses.UploadVehiclePhotoResponse;
import com.melvatia.android.withframework.network.entities.Vehicle2;
import com.melvatia.android.withframework.network.entities.responses.VehicleDetailsResponse;
import com.melvatia.android.withframework.network.entities.responses.VehiclePhotosResponse;
import com.melvatia.android.withframework.network.maps.response.AutocompleteResponse;
import com.melvatia.android.withframework.network.maps.response.TimezoneResponse;

/**
 * Instances come from ModelTypeAdapters.createFactory, which hands this class out as a plain
 * TypeAdapterFactory.
 */
public final class ModelTypeAdapterFactory extends ModelTypeAdapters {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
        // getRawType drops type arguments, so a TypeToken for List<Prediction> has raw type List,
        // matches no branch and gets null. Gson's own collection adapter then asks for Prediction,
        // which the Prediction branch answers.
        Class<? super T> rawType = type.getRawType();
        // isAssignableFrom accepts the listed class and every subclass, such as an Impl class, so
        // the first branch naming a supertype wins. Order matters only for a type extending two
        // listed classes. Each cast to TypeAdapter<T> is unchecked.
        if (Estimate.class.isAssignableFrom(rawType)) {
            // Gson keeps the adapter it receives for each type token, so for one Gson instance
            // each of these factory methods is reached once per requested type rather than on
            // every read.
            return (TypeAdapter<T>) Estimate.typeAdapter(gson);
        } else if (Place2.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Place2.typeAdapter(gson);
        } else if (Reservation.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Reservation.typeAdapter(gson);
        } else if (Reservation.Address2.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Reservation.Address2.typeAdapter(gson);
        } else if (UpdateVehiclePhotoRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UpdateVehiclePhotoRequest.typeAdapter(gson);
        } else if (AuthCredentials.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AuthCredentials.typeAdapter(gson);
        } else if (UpdateUserRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UpdateUserRequest.typeAdapter(gson);
        } else if (UpdateDeviceRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UpdateDeviceRequest.typeAdapter(gson);
        } else if (UpdateVehicleDetailsRequest.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UpdateVehicleDetailsRequest.typeAdapter(gson);
        } else if (RentalDemandEntity.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RentalDemandEntity.typeAdapter(gson);
        } else if (LoginResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) LoginResponse.typeAdapter(gson);
        } else if (Vehicle2.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Vehicle2.typeAdapter(gson);
        } else if (VehiclePhotosResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) VehiclePhotosResponse.typeAdapter(gson);
        } else if (UploadVehiclePhotoResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) UploadVehiclePhotoResponse.typeAdapter(gson);
        } else if (VehicleDetailsResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) VehicleDetailsResponse.typeAdapter(gson);
        } else if (RentalListResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) RentalListResponse.typeAdapter(gson);
        } else if (Picture.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Picture.typeAdapter(gson);
        } else if (User2.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) User2.typeAdapter(gson);
        } else if (SearchResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) SearchResponse.typeAdapter(gson);
        } else if (PushRegistration.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) PushRegistration.typeAdapter(gson);
        } else if (TimezoneResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) TimezoneResponse.typeAdapter(gson);
        } else if (AutocompleteResponse.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AutocompleteResponse.typeAdapter(gson);
        } else if (AutocompleteResponse.Prediction.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) AutocompleteResponse.Prediction.typeAdapter(gson);
        } else if (User.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) User.typeAdapter(gson);
        } else if (Address.class.isAssignableFrom(rawType)) {
            return (TypeAdapter<T>) Address.typeAdapter(gson);
        }
        // Returning null tells Gson this factory declines the type, so primitives, strings,
        // collections and any unlisted class use Gson's built-in or reflective adapters.
        return null;
    }
}
