/*
 * A vertical LinearLayout that inflates its badge layout into itself and reveals one badge for
 * each reason with a positive count. setReasonsBadges checks three counts in turn and sends each
 * positive one to showBadge. showBadge makes the badge views visible and writes a plural-formatted
 * count. The title appears once any badge is shown. Views are only ever shown here, so anything
 * made visible by an earlier call stays visible.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melvatia.android.R
import com.melvatia.android.withframework.models.ReasonsCount
import com.meldeno.android.framework.util.show

class VehicleBadgesWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                    defStyle : Int = -1
)
    : LinearLayout(context, attrs, defStyle){
    init {
        // With attachToRoot true, the layout's views become children of this widget, so the
        // findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.widget_vehicle_badges, this, true)
        orientation = LinearLayout.VERTICAL
    }

    /**
     * Shows a badge for each reason with a positive count.
     * If at least one badge is shown, the recommendations title is shown too.
     */
    fun setReasonsBadges(reasonsCount: ReasonsCount) {
        // This stays true only if all three counts are null or at most zero. In that case the
        // title keeps the visibility set in the layout.
        var noBadges = true

        val easyToFind = reasonsCount.vehicleEasyToFind
        // Both null and non-positive counts skip the badge. A count of 3, for example, shows the
        // badge with the quantity-3 text.
        if (easyToFind != null && easyToFind > 0){
            showBadge(findViewById(R.id.widget_vehicle_badges_easy_to_find),
                    findViewById(R.id.widget_vehicle_badges_easy_to_find_count), easyToFind)
            noBadges = false
        }

        val goodCondition = reasonsCount.vehicleGoodCondition
        if (goodCondition != null && goodCondition > 0){
            showBadge(findViewById(R.id.widget_vehicle_badges_good_condition),
                    findViewById(R.id.widget_vehicle_badges_good_condition_count), goodCondition)
            noBadges = false
        }

        val clean = reasonsCount.vehicleClean
        if (clean != null && clean > 0){
            showBadge(findViewById(R.id.widget_vehicle_badges_clean),
                    findViewById(R.id.widget_vehicle_badges_clean_count), clean)
            noBadges = false
            resources
                    .getQuantityString(R.plurals.vehicle_badges_widget_recommendations_count, clean, clean)
        }

        if (!noBadges)
            findViewById<TextView>(R.id.widget_vehicle_badges_recommendation_badges_title).show()
    }

    private fun showBadge(badgeBackground: View, badgeText: TextView, badgeCount: Int) {
        badgeBackground.show()
        badgeText.show()
        // The count both selects the plural form and fills the format argument.
        badgeText.text = resources
                .getQuantityString(R.plurals.vehicle_badges_widget_recommendations_count, badgeCount, badgeCount)
    }
}
