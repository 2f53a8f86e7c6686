package cn.seldenor.fengdudriver

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common.PrefsStore
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.data.entry.data.main.PopAd
import com.squareup.picasso.Picasso

/** The pages of the pop-up ad banner: one image per ad; a tap opens the ad's page. */
class AdvertingAdapter(private val context: Context, private val images: List<PopAd>) :
    RecyclerView.Adapter<AdvertingAdapter.ImageHolder>() {

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val image = ImageView(context)
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(image)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val ad = images[position]
        holder.image.contentDescription = ad.name
        val url = ad.imageUrl ?: ad.image
        if (!url.isNullOrEmpty()) {
            Picasso.get().load(url).into(holder.image)
        }
        holder.image.setOnClickListener {
            if (ad.url.isNullOrEmpty()) return@setOnClickListener
            PrefsStore.saveValue(context, IntentKeys.WEB_VIEW_NAME, ad.name ?: "")
            PrefsStore.saveValue(context, IntentKeys.WEB_VIEW_URL, ad.url)
            SeldenorWebView.start(context, 1)
        }
    }

    override fun getItemCount(): Int = images.size
}
