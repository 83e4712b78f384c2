/*
 * Shows a static page. start() packs a StaticUrl into the launching intent, and onCreate reads it
 * back through a ViewModelProvider factory to build a StaticUrlViewModel. The view model's title
 * and url LiveData then drive the title text and the WebView, while the back button just finishes
 * the activity.
 */
package com.talvelia.promo.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.config2.reportActivityScreen
import app.viewmodel.StaticUrlViewModel
import com.renbetix.mobile.R
import app.viewmodel.links.StaticLink as StaticUrl

/**
 * Activity to display static content pages
 */
class WebViewActivity : AppCompatActivity() {
    
    companion object {
        /**
         * Key shared by start() and the factory; if the extra is absent under this key, the
         * factory's non-null cast throws.
         */
        private const val STATIC_URL_EXTRA = "STATIC_URL_EXTRA"
        
        @JvmStatic
        fun start(context: Context, staticUrl: StaticUrl) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra(STATIC_URL_EXTRA, staticUrl)
                }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        findViewById<ImageButton>(R.id.btnBack)!!.setOnClickListener {
            finish()
        }
        
        // Create ViewModel with factory
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Runs only when the provider holds no StaticUrlViewModel for this activity yet,
                // so after a configuration change the existing view model is reused and the intent
                // is not read again.
                val staticUrl = intent.getSerializableExtra(STATIC_URL_EXTRA) as StaticUrl
                return StaticUrlViewModel(application, staticUrl) as T
            }
        }
        
        val viewModel = ViewModelProvider(this, factory)[StaticUrlViewModel::class.java]
        
        reportActivityScreen(viewModel)
        
        // Observe title changes
        viewModel.title.observe(this, Observer {
            findViewById<TextView>(R.id.txtTitle)!!.text = it
        })

        // Observe URL changes and load in WebView
        viewModel.url.observe(this, Observer {
            // Each new url value reloads the page; LiveData delivers only while the activity is at
            // least started, and it replays the latest value when observation resumes.
            findViewById<WebView>(R.id.webview)!!.loadUrl(it)
        })
    }
}
