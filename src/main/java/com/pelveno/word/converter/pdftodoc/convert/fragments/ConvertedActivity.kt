/*
 * Shows the saved-files screen: an ad slot, a header with a back button, and a TabLayout kept in
 * step with a ViewPager whose pages come from ConvertedListAdapter. One custom tab view is built
 * for each entry in Constants.allData. Each tab's title text is read back later as the key for its
 * selected or unselected icon, so the titles and both icon tables must use the same strings. A
 * TabLayout listener handles selection styling. The first tab is styled by hand, and
 * Constants.selectedTab then picks which tab opens.
 */
package com.pelveno.word.converter.pdftodoc.convert.fragments

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.tabs.TabLayout
import com.pelveno.word.converter.pdftodoc.convert.R
import com.pelveno.word.converter.pdftodoc.convert.activities.IndexNew
import com.pelveno.word.converter.pdftodoc.convert.adapter.ConvertedListAdapter
import com.pelveno.word.converter.pdftodoc.convert.ads.refreshAd
import com.pelveno.word.converter.pdftodoc.convert.databinding.ConvertedFragmentBinding
import com.pelveno.word.converter.pdftodoc.convert.databinding.TabLayoutItemBinding
import com.pelveno.word.converter.pdftodoc.convert.extentions.Constants

class ConvertedActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ConvertedFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ConvertedFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        refreshAd(
            this@ConvertedActivity,
            binding.adFrameLayoutLoad.shimmerContainerSetting,
            R.layout.native_banner_ads,
            binding.adFrameLayoutLoad.adFrame, binding.adFrameLayoutLoad.adFrameLayout,
            resources.getString(R.string.admob_saved_files)
        )

        binding.include.heading.text = getString(R.string.saved_files)
        // The header button goes through the overridden onBackPressed below, so it also starts
        // IndexNew instead of only closing this screen.
        binding.include.back.setOnClickListener {
            onBackPressed()
        }

        Constants.loadData()

        // one tab per entry
        for (navItem in Constants.allData) {
            // Each tab needs its own custom view, so a fresh binding is inflated for every entry
            // rather than reusing one.
            val itemBind = TabLayoutItemBinding.inflate(layoutInflater)
            val tabLayout = binding.tabLayout
            // The !! throws NullPointerException if an entry's name is null. The name is also the
            // key for both icon lookups, so it must match their strings exactly.
            loadTab(itemBind, tabLayout, navItem.name!!)
        }

        val convertedListAdapter =
            ConvertedListAdapter(supportFragmentManager)
        binding.pager.adapter = convertedListAdapter
        val viewPager = binding.pager
        val tabLayout = binding.tabLayout
        // Swiping the pager moves the tab selection through this listener, and tapping a tab moves
        // the pager through the listener below, so the two stay in step both ways.
        binding.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        binding.tabLayout.tabMode = TabLayout.MODE_AUTO

        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.also {
                    // Sets the page from the tab's index, so tab i must match page i of the
                    // adapter.
                    viewPager.currentItem = it.position

                    it.customView?.also { customView ->
                        val title = customView.findViewById<TextView>(R.id.navTitle)
                        val img = customView.findViewById<ImageView>(R.id.navImage)
                        // The title text is the lookup key. A title missing from
                        // loadImageIconSelected's table gets ic_pdf_new.
                        img.setImageResource(loadImageIconSelected(title.text.toString()))
                        title.setTextColor(ContextCompat.getColor(customView.context, R.color.endRed))
                        it.customView = customView
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.also { unselectedTab ->
                    unselectedTab.customView?.also { customView ->
                        val title = customView.findViewById<TextView>(R.id.navTitle)
                        val img = customView.findViewById<ImageView>(R.id.navImage)
                        // Uses the Drawable-returning lookup, while the selected path passes a
                        // resource id. Both fall back to ic_pdf_new for unknown titles.
                        img.setImageDrawable(loadImageIconUnSelected(title.text.toString()))
                        title.setTextColor(ContextCompat.getColor(customView.context, R.color.divider))
                        unselectedTab.customView = customView
                    }
                }
            }

            // Tapping the already-selected tab changes neither page nor style.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


        // initial tab style
        binding.tabLayout.getTabAt(0)?.also {
            // addTab selects the first tab added to an empty TabLayout. That happened in the loop
            // before this listener existed, so onTabSelected never ran for it and its selected
            // look is applied here.
            it.customView?.also { customView ->
                val title = customView.findViewById<TextView>(R.id.navTitle)
                val img = customView.findViewById<ImageView>(R.id.navImage)
                img.setImageResource(
                    loadImageIconSelected(
                        title.text.toString()
                    )
                )
                title.setTextColor(
                    ContextCompat.getColor(
                        customView.context,
                        R.color.endRed
                    )
                )
                it.customView = customView
            }
        }

        // The indices assume allData puts each named entry at that position, for example "Merge"
        // opens index 6. Selecting another tab fires onTabUnselected on tab 0 and reverts its
        // style. An unmatched value leaves tab 0 open, and getTabAt returns null past the last
        // tab, so ?. skips the select.
        when (Constants.selectedTab) {
            "PDF" -> {
                binding.tabLayout.getTabAt(1)?.select()
            }
            "Word" -> {
                binding.tabLayout.getTabAt(2)?.select()
            }
            "Compress" -> {
                binding.tabLayout.getTabAt(3)?.select()
            }
            "Split" -> {
                binding.tabLayout.getTabAt(4)?.select()
            }
            "Rotate" -> {
                binding.tabLayout.getTabAt(5)?.select()
            }
            "Merge" -> {
                binding.tabLayout.getTabAt(6)?.select()
            }
            "Lock" -> {
                binding.tabLayout.getTabAt(7)?.select()
            }
            "Unlock" -> {
                binding.tabLayout.getTabAt(8)?.select()
            }
            "Scanner" -> {
                binding.tabLayout.getTabAt(9)?.select()
            }
        }
    }

    /**
     * Appends the tab at the end, so the order of calls sets each tab's index. Every tab starts
     * with its unselected icon.
     */
    private fun loadTab(itemBind: TabLayoutItemBinding, tabLayout: TabLayout, title: String) {
        itemBind.navTitle.text = title
        itemBind.navImage.setImageDrawable(loadImageIconUnSelected(title))
        tabLayout.addTab(tabLayout.newTab().setCustomView(itemBind.root))
    }

    /**
     * Maps a title to its unselected icon and loads it with the activity theme. Any title not
     * listed, including case variants such as "pdf", gets ic_pdf_new.
     */
    fun loadImageIconUnSelected(name: String): Drawable? {
        return ResourcesCompat.getDrawable(resources, when (name) {
                "PDF" -> {
                    R.drawable.pdf_nav
                }
                "Word" -> {
                    R.drawable.word_nav

                }
                "Compress" -> {
                    R.drawable.compress_nav

                }
                "Split" -> {
                    R.drawable.split_nav
                }
                "Rotate" -> {
                    R.drawable.rotate_nav
                }
                "Merge" -> {
                    R.drawable.merge_nav
                }
                "Lock" -> {
                    R.drawable.lock_nav
                }
                "Unlock" -> {
                    R.drawable.unlock_nav
                }
                "Scanner" -> {
                    R.drawable.ic_scanner_unselected
                }
                "All" -> {
                    R.drawable.all_nav
                }
                else -> {
                    R.drawable.ic_pdf_new
                }
            }, theme)
    }

    /**
     * Returns a resource id rather than a Drawable, so callers use setImageResource. Its keys
     * match loadImageIconUnSelected one for one, with the same ic_pdf_new fallback.
     */
    fun loadImageIconSelected(name: String): Int {
        return when (name) {
            "PDF" -> {
                R.drawable.pdf_nav_selected
            }
            "Word" -> {
                R.drawable.word_nav_selected

            }
            "Compress" -> {
                R.drawable.compress_nav_selected

            }
            "Split" -> {
                R.drawable.split_nav_selected
            }
            "Rotate" -> {
                R.drawable.rotate_nav_selected
            }
            "Merge" -> {
                R.drawable.merge_nav_selected
            }
            "Lock" -> {
                R.drawable.lock_nav_selected
            }
            "Unlock" -> {
                R.drawable.unlock_nav_selected
            }
            "Scanner" -> {
                R.drawable.ic_scanner_selected
            }
            "All" -> {
                R.drawable.all_nav_selected
            }
            else -> {
                R.drawable.ic_pdf_new
            }
        }
    }

    override fun onBackPressed() {
        // IndexNew is started before super.onBackPressed, which by default finishes this activity,
        // so the user lands on IndexNew. overridePendingTransition(0, 0) turns off the transition
        // animation.
        val myIntent = Intent(this, IndexNew::class.java)
        startActivity(myIntent)
        overridePendingTransition(0, 0)
        super.onBackPressed()
    }

}
