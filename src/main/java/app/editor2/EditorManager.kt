/*
 * Coordinates a video editor screen as an AndroidViewModel. It wires player callbacks into the
 * script view and applies text, logo, music and media edits to the selected clip. It also builds
 * the final video and reports outcomes through the `events` LiveData and a tri-state publish
 * button held in `buttonState`. `editorState` calls `onAnyChange` on every change, which turns the
 * button back to enabled. `createEditorView` also picks a default selected clip, which the text,
 * logo and photo setters need before they do anything.
 */
package app.editor2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.api.js.ScriptResult
import app.editor.analytics.MusicSelectedHandler
import app.editor.analytics.PublishClickedHandler
import app.editor.clip.ClipUpdater
import app.editor.context.EditorStateEvent
import app.editor.context.EditorViewModel
import app.editor.logo.LogoSelection
import app.editor.preview.Preview
import app.editor2.FinalVideoCreator.FinalVideoResult
import app.ext.app
import app.ext.BundleSource
import app.ext.buildFromConfig
import app.ext.reportException
import app.flow.SingleEventLiveData
import app.popup.PopupFactory
import app.promo.js.JsBridge
import app.promo.video.PromoVideoSettings
import app.reporting3.PromoReporter
import com.renbetix.server.api.data.Clip
import com.renbetix.server.api.data.Music
import com.renbetix.server.api.data.PhotoCrop
import com.renbetix.server.sync.model.media.Audio
import com.renbetix.server.sync.model.media.CollectionVideo
import com.renbetix.server.sync.model.media.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.get
import kotlin.LazyThreadSafetyMode

class EditorManager(application: Application) : AndroidViewModel(application), KoinComponent {

  class AbortException : Exception()
  class MessageException(message: String) : Exception(message)

  val actionBus: PromoReporter by lazy(LazyThreadSafetyMode.NONE) { get<PromoReporter>() }
  @JvmField
  val editorState = EditorViewModel(app()) { onAnyChange() }
  @JvmField
  val mediaCache = JsBridge()
  val session = editorState.dataStore
  val controller = Preview(mediaCache, editorState)
  /**
   * The initial value mirrors the `enabled` flag, the same rule `done` applies when it restores
   * the button.
   */
  val buttonState = ToggleLiveData().also {
    it.value = if (it.enabled) ToggleState.ENABLED else ToggleState.DISABLED
  }
  @JvmField
  val jsBridge = EditorHistory(editorState)
  val events = SingleEventLiveData<EditorEvent>()
  val actionFlow get() = jsBridge.actionFlow

  /**
   * Back navigation goes to the history's undo, and its Boolean is returned unchanged.
   */
  fun onBackPressed(): Boolean = jsBridge.tryUndo(false)

  fun onTextAdded(text: String) {
    // With no selected clip the text is dropped silently, and the same holds for the outro and
    // logo handlers below.
    val guid = editorState.selectedGuid.value ?: return
    editorState.commands.runCommand(false) { changeTextContinuation(this, guid, this@EditorManager, text) }
  }

  fun onOutroTextAdded(text: String) {
    val guid = editorState.selectedGuid.value ?: return
    editorState.commands.runCommand(false) { setOutroTextContinuation(this, guid, this@EditorManager, text) }
  }

  fun onLogoAdded(logo: LogoSelection) {
    val guid = editorState.selectedGuid.value ?: return
    editorState.commands.runCommand(false) { setLogoContinuation(this, guid, this@EditorManager, logo) }
  }

  suspend fun createEditorView(): Boolean {

    with(session.viewHandler) {
      // These five handlers forward player events to the `promoapp` object and are evaluated
      // before `create(0.25f)` runs.
      evaluate("onPlayEvent(function(muted) { promoapp.onPlayEvent(muted); })")
      evaluate("onPauseEvent(function() { promoapp.onPauseEvent(); })")
      evaluate("onComplete(function() { promoapp.onComplete(); })")
      evaluate("onUpdate(function(time, paused) { promoapp.onUpdate(time, paused); })")
      evaluate("onGoToIdleEvent(function(event) { promoapp.onGoToIdleEvent(event); })")

      return when (val it = create(0.25f)) {
        is ScriptResult.Success<*> -> {
          // On success the first caption's guid is selected only when nothing is selected yet;
          // with null or empty captions the selection stays null.
          if (editorState.selectedGuid.value == null) {
            val firstVideo = editorState.captions.value?.firstOrNull()
            firstVideo?.guid?.let { editorState.selectedGuid.value = it }
          }
          true
        }
        else -> {
          // Any non-success result is reported as a `MessageException` built from its `toString`,
          // and the method returns false.
          reportException(MessageException(it.toString()))
          false
        }
      }
    }
  }

  fun done(thumbnailUrl: String, aspectRatio: String) {
    actionBus.dispatchBundle(PublishClickedHandler.INSTANCE.buildFromConfig())
    editorState.events.trySend(EditorStateEvent.Reset)
    // The button shows LOADING while creation runs; only the non-success branches below change it
    // again.
    buttonState.value = ToggleState.LOADING

    // This only warms Picasso's cache for the first clip thumbnail, with no callback.
    com.squareup.picasso.Picasso.get().load(editorState.firstClipThumbnailUrl).fetch(null)

    val creator = FinalVideoCreator(app().pageRouter, app().storyManager, editorState.commands)

    // The work runs on IO, so LiveData updates inside use `postValue`.
    viewModelScope.launch(Dispatchers.IO) {

      when (val it = creator.create()) {
        is FinalVideoResult.Success -> {

          val result = it.newVideo
          val newVideoId = result.videoId

          editorState.commands.launchAsync {
            apiHandler.setVideoId(newVideoId)
          }

          val settings = PromoVideoSettings(BundleSource()).also {
            it.videoId = newVideoId
            it.aspectRatio = aspectRatio
            it.createFinalVideo = true
            it.creationTime = result.creationTime
            // The editor's first clip thumbnail is preferred, and the passed URL is the fallback.
            it.thumbnailUrl = editorState.firstClipThumbnailUrl ?:  thumbnailUrl
          }

          events.postValue(EditorEvent.VideoSelectedEvent(newVideoId, settings))
          // Clearing `enabled` and returning skips the final post, so the button stays LOADING
          // until a later change calls `onAnyChange`.
          buttonState.enabled = false
          return@launch
        }
        is FinalVideoResult.SubscriptionsRequired -> {
          // A subscriptions event is posted only when there are subscriptions to offer; otherwise
          // a generic error popup is shown.
          if (it.subscriptions.hasSubscriptions) {
            events.postValue(EditorEvent.SubscriptionsEvent(it.subscriptions))
          } else {
            app().popupHost.dispatch(PopupFactory.unexpectedError)
          }
        }
        is FinalVideoResult.Handled -> {
          app().popupHost.dispatch(PopupFactory.noConnection)
        }
        is FinalVideoResult.Failed, is FinalVideoResult.BillingUnavailable -> {
          app().popupHost.dispatch(PopupFactory.unexpectedError)
        }
      }

      // After any failure the button goes back to ENABLED or DISABLED, according to the `enabled`
      // flag.
      buttonState.postValue(if (buttonState.enabled) ToggleState.ENABLED else ToggleState.DISABLED)
    }
  }

  fun onAnyChange() {
    // Runs on Main so that `value` can be set directly, whatever thread the change came from.
    viewModelScope.launch(Dispatchers.Main) {
      buttonState.enabled = true
      // Skips re-emitting when the button is already enabled.
      if (buttonState.value != ToggleState.ENABLED) {
        buttonState.value = ToggleState.ENABLED
      }
    }
  }

  suspend fun currentTimeFor(clip: Clip): String {
    val high = session.viewHandler
    with(clip.uiTime.timeline) {
      // Seeks just past the clip midpoint; for start 2 and end 6 that gives 4.01. The script's
      // string result is returned.
      val time = (end.timestamp + start.timestamp) / 2f + 0.01f
      return high.setTime(time)
    }
  }

  fun setMusic(audio: Audio, skip: Boolean) {
    actionBus.dispatchBundle(MusicSelectedHandler.INSTANCE.buildFromConfig())

    // With `skip` true, only the local music state changes, with no API call and no `renderMusic`.
    if (!skip) {
      editorState.commands.launchAsync {
        apiHandler.setMusic(audio)
        session.viewHandler.renderMusic()
      }
    }
    editorState.musicFlowState.value = Music(audio)

    onAnyChange()
    // Assigned through `value`, so this method must be called on the main thread.
    events.value = EditorEvent.ReadyEvent.INSTANCE
  }

  suspend fun setPhoto(crop: PhotoCrop, animationId: String?, transition: String?) {
    val clip = editorState.findSelectedClip() ?: return

    val controller = newClipController(clip)

    // The animation and transition are sent only when they differ from the clip's current values,
    // while the crop is always applied.
    if (clip.animation?.id != animationId) {
      controller.setPhotoAnimation(animationId.toString())
    }
    if (clip.timeline.start.transition != transition) {
      controller.setPhotoTransition(transition.toString())
    }

    val result = controller.setCrop(crop)
    session.viewHandler.renderClip(clip.guid, 0.25f)
    editorState.updateClips(result)

    // Waits one second after rendering before seeking the preview to the clip.
    delay(1_000)
    currentTimeFor(clip)
  }

  suspend fun setPhoto(photo: Photo) {
    val clip = editorState.findSelectedClip() ?: return
    val ctrl = newClipController(clip)
    val result = ctrl.setPhoto(photo)
    editorState.updateClips(result)
    session.viewHandler.renderClip(clip.guid, 0.25f)
    currentTimeFor(clip)
  }

  suspend fun setVideo(video: CollectionVideo) {
    val clip = editorState.findSelectedClip() ?: return
    val ctrl = newClipController(clip)
    val result = ctrl.setVideo(video)
    editorState.updateClips(result)
    session.viewHandler.renderClip(clip.guid, 0.25f)
    currentTimeFor(clip)
  }

  /**
   * Each edit gets a fresh `ClipUpdater` bound to the session, the app clip store and the given
   * clip.
   */
  fun newClipController(clip: Clip): ClipUpdater {
    return ClipUpdater(session, app().clipFlowStore, clip)
  }

  companion object;
}
