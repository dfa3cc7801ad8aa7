package com.pelveno.word.converter.pdftodoc.convert.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import androidx.core.content.res.ResourcesCompat
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.databinding.DialogRateUsBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.openPlayStore
import com.pelveno.word.converter.pdftodoc.convert.extentions.sendEmail

/**
 * Nothing is built in onCreate. createRateUsDialog inflates, wires and shows the dialog, so call
 * it instead of show().
 */
class RateDialog(var activity: Activity) : Dialog(activity), RatingBar.OnRatingBarChangeListener {

    private lateinit var binding: DialogRateUsBinding
    /**
     * Stays false until a rating above 4 arrives, so submitting with no rating chosen sends an
     * email.
     */
    private var isRateUs = false

    fun createRateUsDialog(closeApp: Boolean = false) {
        binding = DialogRateUsBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.getRoot())
        setCancelable(true)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val ratingBar = this.binding.RatingBar
        ratingBar.onRatingBarChangeListener = this

        this.binding.submitRating.setOnClickListener({

            // With closeApp, either button ends the whole task through finishAffinity after its
            // action. Otherwise only the dialog closes.
            if (closeApp){

                if (this.isRateUs) {
                    activity.openPlayStore()
                } else {
                    activity.sendEmail()
                }
                activity.finishAffinity()

            } else {
                if (this.isRateUs) {
                    activity.openPlayStore()
                } else {
                    activity.sendEmail()
                }
                this.dismiss()
            }

        })
        this.binding.notNowButton.setOnClickListener(View.OnClickListener {

            if (closeApp) {
                this.dismiss()
                this.activity.finishAffinity()
            } else {
                this.dismiss()
            }

        })
        this.show()
    }

    override fun onRatingChanged(
        ratingBar: RatingBar?,
        rating: Float,
        fromUser: Boolean
    ) {

        // toInt truncates, so 4.5 counts as 4. Only a rating of 5 or more selects the Play Store
        // path.
        if (rating.toInt() <= 4){
            this.isRateUs = false
            this.binding.submitRating.setImageDrawable(ResourcesCompat.getDrawable(this.activity.resources, R.drawable.feedback, this.activity.theme))
            // INVISIBLE rather than GONE keeps the space of both texts, so the layout does not
            // shift when they swap.
            this.binding.rateMsgText.setVisibility(View.INVISIBLE)
            this.binding.feedBackText.setVisibility(View.VISIBLE)
        } else {
            this.isRateUs = true
            this.binding.rateMsgText.setVisibility(View.VISIBLE)
            this.binding.feedBackText.setVisibility(View.INVISIBLE)
            this.binding.submitRating.setImageDrawable(ResourcesCompat.getDrawable(this.activity.resources, R.drawable.continue_button, this.activity.theme))
        }

    }


}
