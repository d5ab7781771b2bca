/*
 * Groups the Retrofit vehicle calls. Paths under user/vehicles manage vehicles, photos, documents,
 * license plate details, availabilities and addresses, while paths starting with vehicles/ read a
 * vehicle, its reviews and a price estimate. Each method returns an Observable of Result, so a
 * failed request arrives as a value to check instead of as onError. Ids fill the path templates,
 * e.g. vehicleId 7 and id 3 give user/vehicles/7/photos/3.
 */
package com.melvatia.android.withframework.network.api;

import com.melvatia.android.withframework.network.entities.requests.CreateVehicleAvailabilityRequest;
import com.melvatia.android.withframework.network.entities.requests.LicensePlateRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateLicensePlateDetailsRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateVehicleDetailsRequest;
import com.melvatia.android.withframework.network.entities.requests.UpdateVehiclePhotoRequest;
import com.melvatia.android.withframework.network.entities.requests.CreateVehicleRequest;
import com.melvatia.android.withframework.network.entities.requests.PriceEstimationRequest;
import com.melvatia.android.withframework.network.entities.responses.AddressesResponse;
import com.melvatia.android.withframework.network.entities.responses.AvailabilitiesResponse;
import com.melvatia.android.withframework.network.entities.responses.CreateVehicleResponse;
import com.melvatia.android.withframework.network.entities.responses.GetSearchVehicleResponse;
import com.melvatia.android.withframework.network.entities.responses.GetUserReviewsOfVehicleResponse;
import com.melvatia.android.withframework.network.entities.responses.VehiclePhotosResponse;
import com.melvatia.android.withframework.network.entities.responses.VehiclesResponse;
import com.melvatia.android.withframework.network.entities.responses.PriceEstimationResponse;
import com.melvatia.android.withframework.network.entities.responses.VehicleDetailsResponse;
import com.melvatia.android.withframework.network.entities.responses.UploadVehiclePhotoResponse;
import com.melvatia.android.withframework.network.entities.responses.LicensePlateDetailsResponse;
import com.melvatia.android.withframework.network.entities.responses.OwnerVehicleResponse;

import okhttp3.RequestBody;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface VehicleApi {

	@GET("user/vehicles")
	Observable<Result<VehiclesResponse>> listVehicles();

	/**
	 * Uses the vehicles/ path rather than user/vehicles, and returns a different response type
	 * than getVehicleDetails, which reads the same id under user/vehicles.
	 */
	@GET("vehicles/{vehicle_id}")
	Observable<Result<GetSearchVehicleResponse>> getVehicle(@Path("vehicle_id") int vehicleId);

	@DELETE("user/vehicles/{vehicle_id}/photos/{id}")
	Observable<Result<Void>> deleteVehiclePhoto(
			@Path("vehicle_id") int vehicleId,
			@Path("id") int id
	);

	/**
	 * The reply is typed Object, so its body is only parsed generically, and the status gives the
	 * outcome.
	 */
	@PUT("user/vehicles/{vehicle_id}/license_plate_details/{license_plate_details_id}")
	Observable<Result<Object>> updateLicensePlateDetails(
			@Path("vehicle_id") int vehicleId,
			@Path("license_plate_details_id") int licenseId,
			@Body UpdateLicensePlateDetailsRequest licensePlateDetailsUpdateRequest
	);

	@PUT("user/vehicles/{vehicle_id}/photos/{id}")
	Observable<Result<Void>> updateVehiclePhoto(
			@Path("vehicle_id") int vehicleId,
			@Path("id") int id,
			@Body UpdateVehiclePhotoRequest vehiclePhotoUpdateRequest
	);

	@PUT("user/vehicles/{vehicle_id}")
	Observable<Result<VehicleDetailsResponse>> updateVehicle(
			@Path("vehicle_id") int vehicleId,
			@Body UpdateVehicleDetailsRequest vehicleUpdateRequest
	);

	@POST("user/vehicles/{vehicle_id}/license_plate_details")
	Observable<Result<LicensePlateDetailsResponse>> createLicensePlateDetails(
			@Path("vehicle_id") int vehicleId,
			@Body LicensePlateRequest licenseRequest
	);

	/**
	 * The part name embeds a filename into the Content-Disposition header, producing
	 * name="photo[image]"; filename="vehicle_photo.jpg", so the body is sent as a file field.
	 * Every upload carries that same filename whatever its content, and the RequestBody's media
	 * type sets the part's content type.
	 */
	@Multipart
	@POST("user/vehicles/{vehicle_id}/photos")
	Observable<Result<UploadVehiclePhotoResponse>> uploadVehiclePhoto(
			@Path("vehicle_id") int vehicleId,
			@Part("photo[image]\"; filename=\"vehicle_photo.jpg") RequestBody photo
	);

	@POST("user/vehicles/{vehicle_id}/availabilities")
	Observable<Result<Object>> createVehicleAvailability(
			@Path("vehicle_id") int vehicleId,
			@Body CreateVehicleAvailabilityRequest availabilityRequest
	);

	/**
	 * Sends two parts: the type is a plain form field, while the document part uses the same
	 * embedded-filename form as uploadVehiclePhoto and always names the file
	 * registration_card.jpg.
	 */
	@Multipart
	@POST("user/vehicles/{vehicle_id}/documents")
	Observable<Result<Void>> uploadVehicleDocument(
			@Path("vehicle_id") int vehicleId,
			@Part("document[document_type]") RequestBody documentType,
			@Part("document[document]\"; filename=\"registration_card.jpg") RequestBody document
	);

	/**
	 * Start and end times are sent exactly as the given strings, and Retrofit leaves a null
	 * addressId, or a null time, out of the query string.
	 */
	@GET("user/vehicles/{vehicle_id}/availabilities")
	Observable<Result<AvailabilitiesResponse>> getVehicleAvailabilities(
			@Path("vehicle_id") int vehicleId,
			@Query("start_time") String startTime,
			@Query("end_time") String endTime,
			@Query("address_id") Integer addressId
			);

	@POST("user/vehicles")
	Observable<Result<CreateVehicleResponse>> createVehicle(
			@Body CreateVehicleRequest vehicleRequest);

	/**
	 * Takes a boxed Integer, unlike the other methods here, and Retrofit rejects a null path value
	 * with an IllegalArgumentException when the request is built.
	 */
	@GET("user/vehicles/{vehicle_id}")
	Observable<Result<OwnerVehicleResponse>> getVehicleDetails(
			@Path("vehicle_id") Integer vehicleId
	);

	@GET("user/vehicles/{vehicle_id}/addresses")
	Observable<Result<AddressesResponse>> getVehicleAddresses(
			@Path("vehicle_id") int vehicleId
	);

	/**
	 * This fetches an estimate but is still a POST, because the request details travel in the
	 * body.
	 */
	@POST("vehicles/{vehicle_id}/price_estimation")
	Observable<Result<PriceEstimationResponse>> estimateVehiclePrice(
			@Path("vehicle_id") int vehicleId,
			@Body PriceEstimationRequest vehicleRequest
	);

	@GET("user/vehicles/{vehicle_id}/photos")
	Observable<Result<VehiclePhotosResponse>> getVehiclePhotos(
			@Path("vehicle_id") int vehicleId
	);

	@GET("vehicles/{vehicle_id}/reviews")
	Observable<Result<GetUserReviewsOfVehicleResponse>> getVehicleReviews(@Path("vehicle_id") int vehicleId);
}
