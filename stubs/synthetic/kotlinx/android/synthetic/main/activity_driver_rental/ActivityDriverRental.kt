// Stand-in for kotlinx.android.synthetic.main.activity_driver_rental (kotlin-android-extensions,
// no longer served): the views of R.layout.activity_driver_rental that DriverRentalActivity uses,
// each looked up by its id.
package kotlinx.android.synthetic.main.activity_driver_rental

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.ui.widgets.BoxBehaviorMessageBanner
import com.melvatia.android.withframework.ui.widgets.ContractAndConditionReportWidget
import com.melvatia.android.withframework.ui.widgets.MainVehicleInfoWidget
import com.melvatia.android.withframework.ui.widgets.MessageBanner
import com.melvatia.android.withframework.ui.widgets.NextButtonWithBadge
import com.melvatia.android.withframework.ui.widgets.RentalDatesWidget
import com.melvatia.android.withframework.ui.widgets.UserContactInfoWidget
import com.melvatia.android.withframework.ui.widgets.VehicleOptionsWidget

/**
 * Unlike kotlin-android-extensions, whose synthetic Activity properties look up each view once and
 * then keep it in a per-activity cache, every getter in this stub calls findViewById again on each
 * access. The stub also declares these properties only on Activity, while the plugin offers them
 * on fragments and views as well.
 */
val Activity.driver_rental_dates_widget: RentalDatesWidget get() = findViewById(R.id.driver_rental_dates_widget)
val Activity.driver_rental_address: TextView get() = findViewById(R.id.driver_rental_address)
val Activity.driver_rental_cost: TextView get() = findViewById(R.id.driver_rental_cost)
val Activity.driver_rental_gas_included_or_not_message_banner: MessageBanner get() = findViewById(R.id.driver_rental_gas_included_or_not_message_banner)
val Activity.driver_rental_box_behavior_message_banner: BoxBehaviorMessageBanner get() = findViewById(R.id.driver_rental_box_behavior_message_banner)
val Activity.driver_rental_vehicle_name: TextView get() = findViewById(R.id.driver_rental_vehicle_name)
val Activity.driver_rental_vehicle_license_plate: TextView get() = findViewById(R.id.driver_rental_vehicle_license_plate)
val Activity.driver_rental_vehicle_photo: ImageView get() = findViewById(R.id.driver_rental_vehicle_photo)
val Activity.driver_rental_main_vehicle_info_widget: MainVehicleInfoWidget get() = findViewById(R.id.driver_rental_main_vehicle_info_widget)
val Activity.driver_rental_vehicle_options_widget: VehicleOptionsWidget get() = findViewById(R.id.driver_rental_vehicle_options_widget)
val Activity.driver_rental_vehicle_options_divider: View get() = findViewById(R.id.driver_rental_vehicle_options_divider)
val Activity.driver_rental_contract_condition_report_widget: ContractAndConditionReportWidget get() = findViewById(R.id.driver_rental_contract_condition_report_widget)
val Activity.driver_rental_user_contact_infos_widget: UserContactInfoWidget get() = findViewById(R.id.driver_rental_user_contact_infos_widget)
val Activity.driver_rental_cancel_rental_button: TextView get() = findViewById(R.id.driver_rental_cancel_rental_button)
val Activity.driver_rental_cancellation_conditions: TextView get() = findViewById(R.id.driver_rental_cancellation_conditions)
val Activity.driver_rental_price_details_button: TextView get() = findViewById(R.id.driver_rental_price_details_button)
val Activity.driver_rental_send_message_button: NextButtonWithBadge get() = findViewById(R.id.driver_rental_send_message_button)
