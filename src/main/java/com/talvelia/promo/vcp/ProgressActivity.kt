package com.talvelia.promo.vcp

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.ext.asResultFlow
import app.ext.blurBitmapSuspend
import app.ext.collectInScope
import app.ext.createSafeScope
import app.ext.putExtras
import app.logo.util.LogoLoadState
import app.popup.PopupViewModel
import app.promo.video.ProgressDrawable
import app.promo.video.ProgressViewModel
import app.promo.video.VideoState
import com.renbetix.mobile.R
import com.talvelia.promo.publish.PublishActivity
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.FragmentActivity

/**
 * Full-screen progress for video creation; it leaves for the publish screen or closes when the
 * video state changes.
 */
class ProgressActivity : FragmentActivity() {
  companion object {
    const val DEFAULT_INDEX = 0
  }

  val viewModel: ProgressViewModel by viewModels()

  override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id)!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Set window to fullscreen
    window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

    // STEP 1 : Handle the layout.
    val layout = when (viewModel.message) {
      "9:16" -> R.layout.activity_progress_vertical
      "1:1" -> R.layout.activity_progress_square
      else -> R.layout.activity_progress_wide
    }
    setContentView(layout)

    // STEP 2 : Handle the thumbnail.
    asResultFlow(Picasso.get().load(viewModel.title))
      .filterIsInstance<LogoLoadState.SuccessState>()
      .map { it.bitmap }
      .onEach { bitmap ->
        findViewById<ImageView>(R.id.thumbnail).run {
          setImageBitmap(bitmap)
          // Only when a region is set; otherwise the thumbnail keeps the scaling from the layout.
          viewModel.progress?.let { region ->
            // Map the selected region of the thumbnail onto the whole view.
            val rect = region.toRectF()
            val matrix = Matrix()
            val target = RectF()
            target.set(0f, 0f, width.toFloat(), height.toFloat())
            matrix.set(imageMatrix)
            // FILL stretches each axis on its own, so the region covers the whole view even if its
            // aspect ratio differs.
            matrix.setRectToRect(rect, target, Matrix.ScaleToFit.FILL)
            imageMatrix = matrix
          }
        }

        findViewById<ImageView>(R.id.background).run {
          // STEP 2a : Handle the background.
          val blurred = blurBitmapSuspend(this@ProgressActivity, bitmap)
          setImageBitmap(blurred)
        }
      }
      .collectInScope(createSafeScope())

    // STEP 3 : Handle video states.
    viewModel.progressInfo.observe(this) { state ->
      when (state) {
        is VideoState.ReadyState -> {
          // The publish screen opens only when active; in every case this screen closes without a
          // transition.
          if (viewModel.active) {
            val intent = Intent(this@ProgressActivity, PublishActivity::class.java)
            intent.putExtras(state.input.source)
            startActivity(intent)
          }
          overridePendingTransition(0, 0)
          finish()
        }
        is VideoState.CancelState -> {
          finish()
        }
      }
    }

    // STEP 4 : Setup pro-tips.
    val proTip = findViewById<View>(R.id.pro_tip)
    val proTipArea = findViewById<View>(R.id.pro_tip_area)
    val width = resources.displayMetrics.widthPixels.toFloat()
    // Start off-screen to the right so the first tip slides in.
    proTip.translationX = width
    viewModel.proTip.observe(this) { string ->
      val animator: ViewPropertyAnimator
      if (string != null) {
        findViewById<TextView>(R.id.text).text = string
        // Undo the downward hide offset and re-enter from the right edge.
        proTip.translationY = 0f
        proTip.translationX = proTip.resources.displayMetrics.widthPixels.toFloat()
        animator = proTip.animate()
        animator.setDuration(250)
        animator.interpolator = OvershootInterpolator(1f)
        animator.translationX(0f)
      } else {
        animator = proTip.animate()
        animator.setDuration(250)
        animator.interpolator = AccelerateInterpolator()
        // Hiding slides the tip down by the height of its area.
        animator.translationY(proTipArea.height.toFloat())
      }
      animator.start()
    }

    // STEP 5: Animate the progress.
    val radius = resources.displayMetrics.density * 4
    val foregroundColor = ContextCompat.getColor(this, R.color.special1)
    val backgroundColor = ContextCompat.getColor(this, R.color.special2)
    val drawable = ProgressDrawable(radius, foregroundColor, backgroundColor)
    findViewById<ImageView>(R.id.progress).run {
      setImageDrawable(drawable)
    }
    val percent = findViewById<TextView>(R.id.percent)
    // Drawable levels run 0 to 10000; stopping at 9900 caps the label at 99%. Integer division
    // shows 4567 as "45%".
    ValueAnimator.ofInt(0, 9900).apply {
      addUpdateListener {
        val value = animatedValue as Int
        drawable.setLevel(value)
        percent.text = "${value / 100}%"
      }
      // One second per step, e.g. stepCount 30 gives 30000 ms; the decelerate curve moves fast
      // early and slows near the end.
      duration = TimeUnit.SECONDS.toMillis(viewModel.stepCount)
      interpolator = DecelerateInterpolator(2f)
    }.start()

    // STEP 6 : Show popups
    ViewModelProvider(this).get(PopupViewModel::class.java).popupData.observe(this) { popupData ->
      popupData?.attachView(findViewById(R.id.root_layout))
    }
  }

  /**
   * Back sends the task to the background instead of finishing, so the progress screen survives.
   */
  override fun onBackPressed() {
    moveTaskToBack(true)
  }
}
