/*
 * Shows user reviews in a RecyclerView, one row per review with the author's name, the public
 * comment and a month-and-year date. RecyclerView calls onCreateViewHolder to inflate a row and
 * cache its three text views in ReviewViewHolder, then calls onBindViewHolder to fill that cached
 * row from the review at the given position. The list passed to the constructor is read on every
 * bind and by getItemCount, so it sets both the row count and the row contents.
 */
package com.melvatia.android.withframework.ui.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.melvatia.android.R
import com.melvatia.android.withframework.models.UserReview
import com.meldeno.android.framework.util.CalendarUtils

class ReviewAdapter(private val items: List<UserReview>) : RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(viewHolder: ReviewViewHolder, position: Int) {
        bindReview(viewHolder, position)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.list_item_user_review, parent, false)
        return ReviewViewHolder(rootView)
    }

    fun bindReview(holder: ReviewViewHolder, position: Int) {
        val review = items[position]

        holder.name.text = formatAuthorName(review.user.firstName, review.user.lastName)
        holder.comment.text = review.publicComment
        holder.date.text = CalendarUtils.formatDate(review.createdAt, "MMMM yyyy")
    }

    // First name followed by the initial of the last name
    private fun formatAuthorName(firstName: String, lastName: String): String {
        // Only the first character of the last name is kept, so first name "Ana" and last name
        // "Ruiz" give "Ana R."; an empty last name makes the indexing throw.
        return firstName + " " + lastName[0] + "."
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The three text views are looked up once per inflated row, so binding a recycled row does no
     * view search.
     */
    class ReviewViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        val name: TextView = containerView.findViewById(R.id.list_item_user_review_name)
        val comment: TextView = containerView.findViewById(R.id.list_item_user_review_comment)
        val date: TextView = containerView.findViewById(R.id.list_item_user_review_date)
    }

    companion object
}
