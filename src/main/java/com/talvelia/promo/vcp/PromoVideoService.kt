/*
 * Keeps one session object per video id, shared across start commands, client connections through
 * the binder, and unbinds. Starting resets that session to idle, notifies its observer and
 * launches the start continuation.
 */
package com.talvelia.promo.vcp

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import app.ext.launchCoroutine2
import app.promo.video.PromoVideoStartContinuation
import app.promo.video.VideoServiceApi
import app.promo.video.VideoServiceBinder
import app.promo.video.VideoState
import app.promo.video.VideoStateSource
import com.talvelia.promo.PromoApplication

class PromoVideoService : Service() {
  companion object {
    const val DEFAULT_INDEX = 0
  }

  private val sessions = mutableMapOf<String, VideoServiceBinder>()
  private val binder = ServiceBinder()

  fun getSession(id: String): VideoServiceBinder {
    // Creates the session lazily on first use of an id, so every caller with the same id gets the
    // same instance.
    return sessions.getOrPut(id) {
      VideoServiceBinder(
          (application as PromoApplication).purchaseFlow,
          id
      )
    }
  }

  override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
    val id: String = intent.getStringExtra("videoId")!!
    getSession(id).apply {
      this.state = VideoState.IdleState.INSTANCE
      observer?.onChanged(VideoState.IdleState.INSTANCE)
      launchCoroutine2 { PromoVideoStartContinuation(this@apply) }
    }
    // Once killed, the service is not recreated with this intent.
    return START_NOT_STICKY
  }

  override fun onBind(intent: Intent): IBinder {
    return binder
  }

  override fun onUnbind(intent: Intent): Boolean {
    val id: String = intent.getStringExtra("videoId")!!
    // Only detaches the observer; the session itself stays in the map.
    getSession(id).observer = null
    return super.onUnbind(intent)
  }

  private inner class ServiceBinder : Binder(), VideoServiceApi {
    override fun connect(id: String): VideoStateSource {
      return getSession(id)
    }
  }
}
