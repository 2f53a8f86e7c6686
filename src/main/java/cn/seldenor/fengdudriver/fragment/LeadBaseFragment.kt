/*
 * Base for lead pages: it inflates the subclass layout, fills its display_image_view with the
 * subclass image scaled to the screen, and keeps view lookups by id until the view is destroyed.
 */
package cn.seldenor.fengdudriver.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.common.DisplayUtils
import cn.seldenor.fengdudriver.R
import com.squareup.picasso.Picasso

abstract class LeadBaseFragment : Fragment() {

    abstract fun getLayout(): Int
    abstract val imageRes : Int
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No parent is passed, so the layout params of the layout's root are not applied.
        val view = LayoutInflater.from(context).inflate(getLayout(), null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.display_image_view)
        // Reads imageRes after onCreate has set it; centerCrop fills the screen-sized target and
        // trims the overflow.
        Picasso.get().load(imageRes)
                .resize(DisplayUtils.getScreenWidth(imageView.resources), DisplayUtils.getScreenHeight(imageView.resources))
                .centerCrop()
                .into(imageView)
    }

    private var viewCache: HashMap<Int, View?> = HashMap()

    open fun findCachedView(viewId : Int) : View?{
        var v = viewCache.get(viewId)
        // A stored null also misses, so ids absent from the layout are searched again on each
        // call.
        if(v == null){
            if(view == null)
                return null
            v = view!!.findViewById(viewId)
            viewCache.put(viewId, v)
        }
        return v
    }

    open fun clearCache() {

        viewCache.clear()


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptied so that views of a destroyed hierarchy are never returned later.
        clearCache()
    }
}
