package cn.seldenor.fengdudriver

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Bundle
import app.common.PrefsStore
import cn.seldenor.fengdudriver.databinding.ActivityAdvertisingBinding
import cn.seldenor.fengdudriver.viewmodel.AdvertingViewModel
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.constant.IntentKeys
import com.squareup.picasso.Picasso

/**
 * The start ad: the operator's start-screen image for a few seconds; "skip" or the end of the
 * countdown opens the home screen, a tap on the image opens its page.
 */
class AdvertingActivity : MainBaseActivity<AdvertingViewModel, ActivityAdvertisingBinding>() {

    private val handler = Handler(Looper.getMainLooper())
    private var seconds = SECONDS
    private var opened = false

    private val tick = object : Runnable {
        override fun run() {
            seconds--
            if (seconds <= 0) {
                openMain()
            } else {
                viewModel.message.set(getString(R.string.public_skip_count, seconds))
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_advertising

    override fun getViewModelClass(): Class<AdvertingViewModel> = AdvertingViewModel::class.java

    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun init() {
        viewModel.message.set(getString(R.string.public_skip_count, seconds))
        val imageUrl = intent.getStringExtra(IMAGE_URL)
        if (!imageUrl.isNullOrEmpty()) {
            Picasso.get().load(imageUrl).into(binding.adImage)
        }
        binding.adImage.setOnClickListener {
            val url = intent.getStringExtra(URL) ?: return@setOnClickListener
            PrefsStore.saveValue(this, IntentKeys.WEB_VIEW_NAME, intent.getStringExtra(NAME) ?: "")
            PrefsStore.saveValue(this, IntentKeys.WEB_VIEW_URL, url)
            handler.removeCallbacks(tick)
            openMain()
            SeldenorWebView.start(this, 1)
        }
        handler.postDelayed(tick, 1000)
    }

    override fun onActionCode(msgCode: Int) {
        if (msgCode == 4112) {
            openMain()
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(tick)
        super.onDestroy()
    }

    private fun openMain() {
        if (opened) return
        opened = true
        handler.removeCallbacks(tick)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        private const val SECONDS = 3
        private const val IMAGE_URL = "imageUrl"
        private const val NAME = "name"
        private const val URL = "url"

        fun start(context: Context, imageUrl: String, name: String, url: String) {
            context.startActivity(
                Intent(context, AdvertingActivity::class.java)
                    .putExtra(IMAGE_URL, imageUrl).putExtra(NAME, name).putExtra(URL, url)
            )
        }
    }
}
