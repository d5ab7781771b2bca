/*
 * Inflates a layout with a contract section and a condition-report section. Once bindLinks is
 * called, each section is either hidden (when its URL is null) or its image becomes a link. Both
 * links go through openPdfUrl, which sends an ACTION_VIEW intent for the URL. When no installed
 * activity can handle that intent, it shows a toast instead.
 */
package com.melvatia.android.withframework.ui.widgets

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import com.melvatia.android.R
import com.meldeno.android.framework.util2.ToastUtils
import com.meldeno.android.framework.util.ViewUtils

class ContractAndConditionReportWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_contract_and_condition_report, this, true)
    }

    /**
     * The two URLs are handled independently. This method only hides sections or adds listeners
     * and never shows a section again, so a section hidden by an earlier call stays hidden even if
     * a later call passes a URL for it.
     */
    fun bindLinks(contractUrl: String?, conditionReportUrl: String?) {
        if (contractUrl == null) {
            // The whole Group is hidden, so the image and every view grouped with it in the layout
            // go together.
            val group = findViewById<Group>(R.id.widget_contract_and_condition_report_contract_section)
            ViewUtils.hide(group)

        } else {
            val image: ImageView = findViewById(R.id.widget_contract_and_condition_report_contract)
            image.setOnClickListener { openContractPdf(contractUrl) }
        }

        if (conditionReportUrl == null) {
            val group = findViewById<Group>(R.id.widget_contract_and_condition_report_condition_report_section)
            ViewUtils.hide(group)

        } else {
            val image: ImageView = findViewById(R.id.widget_contract_and_condition_report_condition_report)
            image.setOnClickListener { openConditionReportPdf(conditionReportUrl) }
        }
    }

    private fun openContractPdf(url: String) {
        openPdfUrl(url)
    }

    private fun openConditionReportPdf(url: String) {
        openPdfUrl(url)
    }

    private fun openPdfUrl(url: String) {
        // The URL is passed on as given, with no check of its scheme or format here.
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        // Checking resolveActivity first avoids the ActivityNotFoundException that startActivity
        // throws when nothing can view the URI. The user gets the pdf_reader_error toast instead.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.show(context, R.string.pdf_reader_error)
        }
    }
}
