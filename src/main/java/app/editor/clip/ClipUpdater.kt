package app.editor.clip

import app.api.client.ServerApiContext2
import app.api.js.EditorServices
import app.api.request.PromoVideosSessionAlt
import app.api.request.ClipCropStreamParseFunction
import app.editor.flow.CropRect
import app.ext.payloadOrThrow
import app.net.post.HttpErrorThrower
import app.util.bodyOrNull
import com.renbetix.server.api.data.Clip
import com.renbetix.server.api.data.ClipCrop
import com.renbetix.server.api.data.PhotoCrop
import com.renbetix.server.sync.model.media.CollectionVideo
import com.renbetix.server.sync.model.media.Photo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A handler for updating clip properties through the editor's script calls.
 *
 * The set*() calls return the whole list of clips.
 */
class ClipUpdater(val editorServices: EditorServices,
                  val clipApi: ServerApiContext2<PromoVideosSessionAlt>,
                  private val clip: Clip) {

	/** we need this to scale crop rect */
	private val cropHelper = ClipCropModel(clip)
	/**
	 * scaleX and scaleY are each read once from cropHelper, on first use, and kept after that.
	 */
	private val scaleX: Float by lazy { cropHelper.height }
	private val scaleY: Float by lazy { cropHelper.width.value }

	/**
	 * Asks the server, on the IO dispatcher, to create a cropped video
	 * from the given source video.
	 */
	suspend fun createCroppedVideo(
		sourceVideoId: String, aspectRatio: String, x: Float, y: Float, w: Float, h: Float): ClipCrop? {
		// The server request blocks, so it runs on the IO dispatcher rather than the caller's
		// thread.
		return withContext(Dispatchers.IO) {
			clipApi.call {
				val request = post(baseUrl + "create-cropped-video")
				// The session id is sent in the form under this key.
				request.writeForm("EZMOBILE" to sessionId,
					"sourceVideoId" to sourceVideoId,
					"mediaSource" to "library",
					"aspectRatio" to aspectRatio,
					"x" to x,
					"y" to y,
					"w" to w,
					"h" to h)
				request.readResponse(ClipCropStreamParseFunction(request, client), HttpErrorThrower(request.connection))
			}.bodyOrNull() as ClipCrop?
		}
	}

	/** Sets the crop of the clip in the editor */
	suspend fun setCrop(crop: PhotoCrop): List<Clip> {
		return editorServices.clipHandler.run {
			evaluate("""setCrop('${clip.guid}', ${context.toJson(crop)})""").payloadOrThrow().clips
		}
	}

	/**
	 * Updates the crop and the offset of the clip. Both are required, so these are two operations.
	 * @param cropRect crop rect in local terms, scaled before the cropped video is created
	 * @param offset the new offset of the clip
	 */
	suspend fun setCropAndOffset(cropRect: CropRect?, offset: Float): List<Clip> {
		val cropIn = clip.crop
		// Without a crop rect or a clip crop there is nothing to recrop
		val cropOut = if (cropRect != null && cropIn != null) {
			// The clip crop must carry a source video id, or this throws. With scaleY 2, left 10
			// and right 60, x is 20 and w is 100.
			createCroppedVideo(cropIn.sourceVideoId!!, cropIn.aspectRatio,
				scaleY * cropRect.left, scaleX * cropRect.top,
				scaleY * (cropRect.right - cropRect.left), scaleX * (cropRect.bottom - cropRect.top))
		} else {
			// With no new crop, setCropAndOffset only sets the offset.
			null
		}

		return editorServices.clipHandler.run {
			// the crop result is not used, the clips come from the offset call
			cropOut?.let { setCrop3(clip.guid, it) }
			evaluate("""setOffset('${clip.guid}', $offset)""").payloadOrThrow().clips
		}
	}

	/** Sets the photo of the clip in the editor */
	suspend fun setPhoto(photo: Photo): List<Clip> {
		return editorServices.clipHandler.run {
			setPhoto2(clip.guid, photo, null).payloadOrThrow().clips }
	}

	/** Change photo animation */
	suspend fun setPhotoAnimation(size: String): List<Clip> {
		return editorServices.clipHandler.run {
			evaluate("""setPhotoAnimation('${clip.guid}', '${size}')""").payloadOrThrow().clips
		}
	}

	/** Change photo transition */
	suspend fun setPhotoTransition(sort: String): List<Clip> {
		return editorServices.clipHandler.run {
			evaluate("""setPhotoTransition('${clip.guid}', '${sort}')""").payloadOrThrow().clips
		}
	}

	/**
	* Sets the video of the clip in the editor and waits for the returned clips.
	* When the updated clip has a crop, a cropped video is created on the server (see [createCroppedVideo])
	* and set as the crop of the clip; the clips returned by that call are returned then.
	*/
	suspend fun setVideo(video: CollectionVideo): List<Clip> {
		val notifiedClips = editorServices.clipHandler.run {
			evaluate("""setVideo('${clip.guid}', ${context.toJson(video)}, ${0f})""").payloadOrThrow().clips
		}

		val guid = clip.guid
		// Only the clip with this updater's guid is checked. If it is missing, has no crop, or no
		// cropped video comes back, the clips from setVideo are returned.
		notifiedClips.find { candidate -> candidate.guid == guid }?.let { notifiedClip ->
			notifiedClip.crop?.let { clipCrop ->
				createCroppedVideo(
					clipCrop.sourceVideoId!!, clipCrop.aspectRatio, clipCrop.x, clipCrop.y, clipCrop.w, clipCrop.h)?.let { newClipCrop ->
					return editorServices.clipHandler.run {
						setCrop3(clip.guid, newClipCrop).payloadOrThrow().clips
					} ?: notifiedClips
				}
			}
		}
		return notifiedClips

	}

	companion object

}
