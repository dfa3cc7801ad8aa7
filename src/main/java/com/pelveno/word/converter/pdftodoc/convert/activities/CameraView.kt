/*
 * Shows the camera view layout through view binding and adds no behavior of its own; binding is
 * only set once onCreate runs.
 */
package com.pelveno.word.converter.pdftodoc.convert.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelveno.word.converter.pdftodoc.convert.databinding.CameraViewBinding

class CameraView : AppCompatActivity() {
    lateinit var binding:CameraViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= CameraViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
