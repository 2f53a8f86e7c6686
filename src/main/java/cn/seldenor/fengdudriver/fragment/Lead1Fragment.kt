/*
 * Lead page fragment that names its layout and reads the image resource id, which LeadBaseFragment
 * displays, from its arguments.
 */
package cn.seldenor.fengdudriver.fragment

import android.os.Bundle
import cn.seldenor.fengdudriver.R

class Lead1Fragment : LeadBaseFragment() {
    override val imageRes: Int
        get() = imageRes1
    private var imageRes1: Int = 0
    private val imageResourceKey = "imageResource"

    override fun getLayout(): Int = R.layout.fragment_lead1

    /**
     * Returns a new fragment, not this one, holding the image id under imageResourceKey for
     * onCreate to read.
     */
    fun newInstance(image : Int) : Lead1Fragment{
        val fragment = Lead1Fragment()
        val bundle = Bundle()
        bundle.putInt(imageResourceKey ,image )
        fragment.arguments = bundle
        return fragment

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments or no such key, imageRes stays 0.
        if(arguments != null){
            if(arguments!!.containsKey(imageResourceKey)){
                imageRes1 = arguments!!.getInt(imageResourceKey )
            }
        }
    }
}
