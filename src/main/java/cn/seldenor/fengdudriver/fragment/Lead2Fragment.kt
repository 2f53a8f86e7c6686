/*
 * Second lead page, the same as Lead1Fragment except for its layout, with the image id to show
 * passed in through the arguments bundle.
 */
package cn.seldenor.fengdudriver.fragment

import android.os.Bundle
import cn.seldenor.fengdudriver.R

class Lead2Fragment : LeadBaseFragment() {
    override val imageRes: Int
        get() = imageRes1
    private var imageRes1: Int = 0
    private val imageResourceKey = "imageResource"
    override fun getLayout(): Int = R.layout.fragment_lead2

    /**
     * Creates a separate Lead2Fragment whose arguments carry the image id under imageResourceKey.
     */
    fun newInstance(image : Int) : Lead2Fragment{
        val fragment = Lead2Fragment()
        val bundle = Bundle()
        bundle.putInt(imageResourceKey ,image )
        fragment.arguments = bundle
        return fragment

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing arguments or a missing key leave imageRes at 0.
        if(arguments != null){
            if(arguments!!.containsKey(imageResourceKey)){
                imageRes1 = arguments!!.getInt(imageResourceKey )
            }
        }
    }

}
