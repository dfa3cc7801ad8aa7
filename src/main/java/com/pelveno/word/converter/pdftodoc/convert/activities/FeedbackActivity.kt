/*
 * Lets the user type feedback and, on submit, hands the text to composeEmail; the toolbar's back
 * button and heading come from the included layout.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelveno.word.converter.pdftodoc.convert.databinding.FeedbackActivityBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.composeEmail

class FeedbackActivity : AppCompatActivity() {
    private lateinit var binding: FeedbackActivityBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FeedbackActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        //custom toolbar
        binding.include6.back.setOnClickListener {onBackPressed() }
        binding.include6.heading.text="Feedback"

        binding.submit.setOnClickListener {
            // An empty field does nothing on submit, while text made only of spaces still passes
            // this check.
            if (binding.editText.text.length > 0){
                composeEmail(binding.editText.text.toString())
            }
        }
    }
}
