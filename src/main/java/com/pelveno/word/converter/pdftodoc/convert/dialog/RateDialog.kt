/*
 * Builds and shows a rating dialog on demand. The stars chosen decide what the submit button does:
 * a top rating calls openPlayStore, and anything lower calls sendEmail. The closeApp flag decides
 * whether submit and not now then finish the whole task or just dismiss the dialog.
 */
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

class RateDialog(var activity: Activity) : Dialog(activity), RatingBar.OnRatingBarChangeListener {

    private lateinit var binding: DialogRateUsBinding
    private var isRateUs = false

    /**
     * The layout, the listeners and show() are all set up here rather than in onCreate, so this
     * must be called to display the dialog. The binding that onRatingChanged uses exists only
     * after this runs.
     */
    fun createRateUsDialog(closeApp: Boolean = false) {
        binding = DialogRateUsBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)
        setCancelable(true)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.RatingBar.onRatingBarChangeListener = this

        binding.submitRating.setOnClickListener {

            if (closeApp){

                if (isRateUs) {
                    activity.openPlayStore()
                } else {
                    activity.sendEmail()
                }
                // With closeApp set, finishAffinity finishes this activity and the ones below it
                // in the task without dismissing the dialog first.
                activity.finishAffinity()

            } else {
                if (isRateUs) {
                    activity.openPlayStore()
                } else {
                    activity.sendEmail()
                }
                dismiss()
            }

        }
        binding.notNowButton.setOnClickListener {

            if (closeApp) {
                dismiss()
                activity.finishAffinity()
            } else {
                dismiss()
            }

        }
        show()
    }

    override fun onRatingChanged(
        ratingBar: RatingBar?,
        rating: Float,
        fromUser: Boolean
    ) {

        // toInt truncates, so 4.5 stars becomes 4 and takes the feedback branch, and only a full 5
        // sets isRateUs. Until the bar is moved, isRateUs stays false, so submitting at once calls
        // sendEmail.
        if (rating.toInt() <= 4){
            isRateUs = false
            binding.submitRating.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.feedback, activity.theme))
            binding.rateMsgText.visibility = View.INVISIBLE
            binding.feedBackText.visibility = View.VISIBLE
        } else {
            isRateUs = true
            binding.rateMsgText.visibility = View.VISIBLE
            binding.feedBackText.visibility = View.INVISIBLE
            binding.submitRating.setImageDrawable(ResourcesCompat.getDrawable(activity.resources, R.drawable.continue_button, activity.theme))
        }

    }


}
