/*
 * Activity that only inflates public_activity_main as its content and holds no other state or
 * logic.
 */
package cn.seldenor.lpublic

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.public_activity_main)
    }
}
