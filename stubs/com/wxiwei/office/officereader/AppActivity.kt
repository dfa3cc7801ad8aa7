// Stand-in for the office document viewer's AppActivity, which no registry here serves: opens with
// the extras filePath and FileName and shows which file it holds (it renders no document).
package com.wxiwei.office.officereader

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class AppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            text = "${intent.getStringExtra("FileName")}\n${intent.getStringExtra("filePath")}"
            setPadding(padding, padding, padding, padding)
        })
    }
}
