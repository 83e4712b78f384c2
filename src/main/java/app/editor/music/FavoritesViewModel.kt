/*
 * Pages through the session's favorite audios, 20 per request, and turns them into list items,
 * while list mapping, refresh and favorite observation are delegated to the shared
 * MusicListSource. getFirst refreshes the shared source, fetches page 1 and leaves the counter at
 * 2. getNext then continues from that counter. Each fetch runs on the IO dispatcher through the
 * api context, posts a form and maps the body's music entries.
 */
package app.editor.music

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.api.request.AudioStreamReader
import app.api.request.SessionConfig
import app.ext.app
import app.music.editor.model.MusicListItem
import app.music.editor.model.MusicListSource
import app.net.post.HttpErrorThrower
import app.session.SessionManager
import app.util.bodyOrThrow
import com.renbetix.server.sync.model.media.Audio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FavoritesViewModel(

	application: Application,

	/**
	 * Shared source
	 */
	private val context: MusicListSource,

	handle: SavedStateHandle

) : AndroidViewModel(
	application
), MusicListSource by context {

	/**
	 * Favorites API context.
	 */
	private val apiDeferred =

		app(

		).api(

		) {

			SessionConfig(
				awaitSessionId()
			)

		}

	/**
	 * Pagination state.
	 */
	private var

	/**
	 * The next page getNext will request; it starts at 1, so calling getNext before getFirst also
	 * fetches page 1.
	 */
	page: Int =

		1

	/**
	 * Loads first page.
	 */
	suspend fun getFirst(

	): List<MusicListItem> {

		refresh()

		val result =
			getMusic(
				page = 1
			)

		// Set only after the fetch returns, so if getMusic throws, the counter keeps its old
		// value.
		page =
			2

		return result

	}

	/**
	 * Loads next page.
	 */
	suspend fun getNext(

	): List<MusicListItem> {

		val result =
			getMusic(
				page = page
			)

		// Advanced only after a successful fetch, so a failed call retries the same page; after
		// getFirst, getNext requests 2 and leaves 3.
		page++

		return result

	}

	/**
	 * Fetches favorites page.
	 */
	suspend fun getMusic(

		page: Int,

		): List<MusicListItem> {

		// The request runs on IO, so the caller's dispatcher is not blocked by the network call.
		val response =
			withContext(
				Dispatchers.IO
			) {

				apiDeferred.call {

					val request =
						createRequest(
							"${endpoint}get-favorite-audios"
						)

					// Form fields are the session id, the requested page and a fixed page size of
					// 20.
					request.writeForm(

						"EZMOBILE" to
								sessionId,

						"page" to
								page,

						"limit" to
								20

					)

					request.execute(

						AudioStreamReader(
							request,
							store
						),

						HttpErrorThrower(
							request.connection
						)

					)

				}

			}

		val audios =
			response
				.bodyOrThrow()

				.music

		// Mapping runs back on the caller's dispatcher once withContext returns.
		return audios.map {
			it.toMusicItem()
		}

	}

	/**
	 * Maps audio.
	 */
	override fun Audio.toMusicItem(

	): MusicListItem =

		with(
			context
		) {
			// Inside with(context), the innermost receiver is context, so this calls its mapping
			// rather than recursing into this override.
			this@toMusicItem.toMusicItem()
		}

	/**
	 * Refreshes.
	 */
	override fun refresh() =

		context
			.refresh()

	/**
	 * Observes favorites.
	 */
	override fun observeFavorites(

	): Flow<

			Pair<
					Audio,
					Boolean>>

	=
		context
			.observeFavorites()

	/**
	 * Alias that shares getFirst's page counter.
	 */
	suspend fun loadFirstPage(): List<MusicListItem> = getFirst()

	suspend fun loadNextPage(): List<MusicListItem> = getNext()

	/**
	 * Each audio selected in the favorites.
	 */
	val audioSelectionFlow: Flow<Audio> get() = audioSelections()

	companion object
}
