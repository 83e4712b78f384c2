/*
 * Fills a music library input from the view model, awaiting the title flow before reading the
 * remaining values.
 */
package app.editor.music

import app.editor.music.MusicLibrary.MusicLibraryInput as FilterPreferences

class MusicInputCollector(

	private val viewModel: MusicViewModel,

) {

	/**
	 * Collects music selection filters.
	 */
	suspend fun FilterPreferences.applyInput() {

		audioId = viewModel.currentId.value
		salt = viewModel.titleFlow().await()
		// Sort takes the description, falling back to best-match when it is null.
		sort = viewModel.getDescription() ?: "best-match"
		filter = viewModel.getTitle() ?: ""

	}
}
