/*
 * Activity that, when created, only inflates the activity_main layout as its content.
 */
package cn.seldenor.lbaidu

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Superclass setup runs first so the content view is set on an initialized activity.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
