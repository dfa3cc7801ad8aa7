// Stand-in for the NotificationBadge library, which no registry here serves: a view that shows the
// text given to setText (a count), and hides itself while that text is empty.
package com.nex3z.notificationbadge

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class NotificationBadge(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val textView = TextView(context).apply { gravity = Gravity.CENTER }

    init {
        addView(textView)
        visibility = GONE
    }

    /** [animate] is not honoured: the text changes at once. */
    fun setText(text: String?, animate: Boolean) {
        textView.text = text
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
