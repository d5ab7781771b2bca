// Stand-in for kotlinx.android.synthetic.main.activity_reservation_summary (kotlin-android-extensions,
// no longer served): the views of R.layout.activity_reservation_summary that ReservationSummaryActivity
// uses, each looked up by its id.
package kotlinx.android.synthetic.main.activity_reservation_summary

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.ui.widgets.BoxBehaviorMessageBanner
import com.melvatia.android.withframework.ui.widgets.NextButton

/**
 * Each getter here calls findViewById on every access. The plugin's synthetic properties instead
 * reuse a view that is cached per activity.
 */
val Activity.reservation_summary_root_layout: FrameLayout get() = findViewById(R.id.reservation_summary_root_layout)
val Activity.reservation_summary_title: TextView get() = findViewById(R.id.reservation_summary_title)
val Activity.reservation_summary_box_behavior_message_banner: BoxBehaviorMessageBanner get() = findViewById(R.id.reservation_summary_box_behavior_message_banner)
val Activity.reservation_summary_vehicle_thumbnail: ImageView get() = findViewById(R.id.reservation_summary_vehicle_thumbnail)
val Activity.reservation_summary_vehicle_brand: TextView get() = findViewById(R.id.reservation_summary_vehicle_brand)
val Activity.reservation_summary_vehicle_model: TextView get() = findViewById(R.id.reservation_summary_vehicle_model)
val Activity.reservation_summary_start_date: TextView get() = findViewById(R.id.reservation_summary_start_date)
val Activity.reservation_summary_end_date: TextView get() = findViewById(R.id.reservation_summary_end_date)
val Activity.reservation_summary_vehicle_address: TextView get() = findViewById(R.id.reservation_summary_vehicle_address)
val Activity.reservation_summary_demand_message_edittext: EditText get() = findViewById(R.id.reservation_summary_demand_message_edittext)
val Activity.reservation_summary_next_button: NextButton get() = findViewById(R.id.reservation_summary_next_button)
