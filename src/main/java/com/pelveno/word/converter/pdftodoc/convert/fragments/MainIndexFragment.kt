/*
 * Wires the tool tiles of a home screen to the activities that run each PDF tool. The convert,
 * split, rotate and merge tiles pass through showAdWithCounter, and the matching activity starts
 * only inside its callback. The compress, lock and unlock tiles read a PreferenceClass flag first.
 * While that flag is false they go through showAdAndGo. Once it is true, users for whom the
 * activity's isSubscribed is false are sent to SubscriptionActivity instead. The binding is set in
 * onCreateView and preff in onActivityCreated, and all listeners are attached only after both
 * exist.
 */
package com.pelveno.word.converter.pdftodoc.convert.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelveno.word.converter.pdftodoc.convert.activities.Compress
import com.pelveno.word.converter.pdftodoc.convert.activities.Converting
import com.pelveno.word.converter.pdftodoc.convert.activities.LockUnlock
import com.pelveno.word.converter.pdftodoc.convert.activities.MergePDF
import com.pelveno.word.converter.pdftodoc.convert.activities.RotatePDF
import com.pelveno.word.converter.pdftodoc.convert.activities.SplitPDF
import com.pelveno.word.converter.pdftodoc.convert.activities.SubscriptionActivity
import com.pelveno.word.converter.pdftodoc.convert.ads.isSubscribed
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdAndGo
import com.pelveno.word.converter.pdftodoc.convert.ads.showAdWithCounter
import com.pelveno.word.converter.pdftodoc.convert.databinding.MainIndexFragmentBinding
import com.pelveno.word.converter.pdftodoc.convert.enums.ToolType
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants
import com.pelveno.word.converter.pdftodoc.convert.pref.PreferenceClass

class MainIndexFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading binding before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _binding: MainIndexFragmentBinding
    private val binding get() = _binding
    /**
     * Stays null until onActivityCreated. The click handlers apply !! to its flags, so a null
     * preff there would throw NullPointerException.
     */
    var preff: PreferenceClass? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = MainIndexFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created before any listener is registered, so every click handler below sees a non-null
        // preff.
        preff = PreferenceClass(requireContext())

        // Diagnostic logging only.
        Log.e("this_", " sco ${binding.scrolling.isScrollContainer} ")

        binding.docImage.setOnClickListener {
            // The intent is built only when the callback runs. context?.let skips the launch if
            // the fragment has been detached by then.
            showAdWithCounter(this) {
                context?.let { ctx ->
                    val intent = Intent(ctx, Converting::class.java)
                    // The two conversion tiles differ only in the ToolType sent under the "type"
                    // extra: PDF from docImage and WORD from pdfImage.
                    intent.putExtra("type", ToolType.PDF)
                    ctx.startActivity(intent)
                }
            }
        }

        binding.pdfImage.setOnClickListener {

            showAdWithCounter(this) {
                context?.let { ctx ->
                    val intent = Intent(ctx, Converting::class.java)
                    intent.putExtra("type", ToolType.WORD)
                    ctx.startActivity(intent)
                }
            }
        }

        binding.compressImage.setOnClickListener {
            // A false flag takes the ad path, and a true flag takes the subscription gate. Nothing
            // in this handler changes compressCheck.
            if (!preff?.compressCheck!!) {
                this.showAdAndGo {
                    context?.let { ctx ->
                        ctx.startActivity(
                            Intent(
                                ctx, Compress::class.java
                            )
                        )
                    }
                }
            } else {
                // Subscribed users open Compress directly with no ad, while unsubscribed users
                // only reach SubscriptionActivity.
                if (!requireActivity().isSubscribed()
                ) {
                    context?.let { ctx ->
                        ctx.startActivity(
                            Intent(
                                ctx, SubscriptionActivity::class.java
                            )
                        )
                    }
                } else {

                    context?.let { ctx ->
                        ctx.startActivity(
                            Intent(
                                ctx, Compress::class.java
                            )
                        )
                    }
                }
            }
        }

        // Split, rotate and merge repeat the ad-counter pattern with no preference flag or
        // subscription check.
        binding.splitImage.setOnClickListener {

            showAdWithCounter(this) {
                context?.let { ctx ->
                    ctx.startActivity(
                        Intent(
                            ctx, SplitPDF::class.java
                        )
                    )
                }
            }

        }

        binding.rotateImage.setOnClickListener {

            showAdWithCounter(this) {
                context?.let { ctx ->
                    ctx.startActivity(
                        Intent(
                            ctx, RotatePDF::class.java
                        )
                    )
                }
            }

        }

        binding.lockImage.setOnClickListener {
            // Follows the same flag-then-subscription gate as compress, and like compress it never
            // writes lockCheck here.
            if (!preff?.lockCheck!!) {
                this.showAdAndGo {
                    context?.let { ctx ->
                        ctx.startActivity(Intent(ctx, LockUnlock::class.java).apply {
                            // Both the lock and unlock tiles open LockUnlock. Only this lockType
                            // extra differs: Constants.locked here and Constants.unlocked for the
                            // unlock tile.
                            putExtra("lockType", Constants.locked)
                        })
                    }
                }
            } else {
                if (!requireActivity().isSubscribed()
                ) {
                    context?.let { ctx ->
                        ctx.startActivity(
                            Intent(
                                ctx, SubscriptionActivity::class.java
                            )
                        )
                    }
                } else {

                    context?.let { ctx ->
                        ctx.startActivity(Intent(ctx, LockUnlock::class.java).apply {
                            putExtra("lockType", Constants.locked)
                        })
                    }
                }
            }
        }
        binding.unlockImage.setOnClickListener {
            // This is the only gated tile whose handler flips its own flag. The first unlock goes
            // through an ad, and each later tap uses the else branch.
            if (!preff?.unlockCheck!!) {
                this.showAdAndGo {
                    // The flag is written after startActivity and inside the showAdAndGo callback,
                    // so it stays false if that callback never runs. It is also written even when
                    // a detached fragment made the launch a no-op.
                    context?.let { ctx ->
                        ctx.startActivity(Intent(ctx, LockUnlock::class.java).apply {
                            putExtra("lockType", Constants.unlocked)
                        })
                    }
                    // later unlocks go through the subscription check
                    preff?.unlockCheck = true
                }
            } else {
                // For example, after one ad-path unlock sets unlockCheck true, an unsubscribed
                // user's next tap opens SubscriptionActivity rather than LockUnlock.
                if (!requireActivity().isSubscribed()
                ) {
                    context?.let { ctx ->
                        ctx.startActivity(
                            Intent(
                                ctx, SubscriptionActivity::class.java
                            )
                        )
                    }
                } else {

                    context?.let { ctx ->
                        ctx.startActivity(Intent(ctx, LockUnlock::class.java).apply {
                            putExtra("lockType", Constants.unlocked)
                        })
                    }
                }

            }

        }

        // Same shape as split and rotate, and the activity opens only from the showAdWithCounter
        // callback.
        binding.mergeImage.setOnClickListener {
            showAdWithCounter(this) {
                context?.let { ctx ->
                    ctx.startActivity(
                        Intent(
                            ctx, MergePDF::class.java
                        )
                    )
                }
            }

        }
    }


}
