/*
 * Lets the user type or dictate a search query, shows suggestions for it, and returns the chosen
 * keyword to the caller. Each text change goes to the view model's query, and its suggestions list
 * refills the adapter. Picking a suggestion, pressing done or finishing voice input calls
 * saveKeyword, which records the keyword in recent searches and posts takeEvents. The takeEvents
 * observer then returns a SearchKeyword under "RESULT" and closes. The launching intent must carry
 * a ThemedQuery under "PARAMS", because the theme and initial text come from it.
 */
package com.talvelia.promo.search.suggestions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.config2.reportActivityScreen
import app.ext.PermissionResult
import app.ext.app
import app.ext.checkActivityPermission
import app.ext.clicksFlow
import app.ext.collectInScope
import app.ext.createSafeScope
import app.ext.createSynchronizedLazy
import app.ext.launchForResult
import app.ext.setTextWithSelection
import app.ext.setVisible
import app.model.ThemeState
import app.model.VoiceInputContract
import app.promo.storage.PreferenceListStore
import app.search.suggestions.SearchKeyword
import app.search.suggestions.SearchSuggestionsViewModel
import app.search.suggestions.ThemedQuery
import app.search.suggestions.ui.SuggestionAdapter
import app.util.EditorDoneListener
import app.util.OnTextChangedWatcher
import com.renbetix.mobile.R
import com.talvelia.promo.PromoApplication
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.Screen
import kotlinx.android.synthetic.main.activity_search_suggestions.*
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AppScreen(screen = Screen.SEARCH)
class SearchSuggestionsActivity : FragmentActivity() {
  /**
   * Built on first access, and that first access also reports the screen with the new view model.
   */
  val viewModel by createSynchronizedLazy {
    ViewModelProvider(this).get(SearchSuggestionsViewModel::class.java)
      .also { reportActivityScreen(this, it) }
  }

  /**
   * The first callback commits a suggestion, which ends the activity. The second only copies the
   * suggestion into the field for further editing.
   */
  val suggestionsAdapter: SuggestionAdapter =
    SuggestionAdapter({ saveKeyword(it) }, { fldSearch.setTextWithSelection(it) })

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is applied before super.onCreate and setContentView so the views inflate with it.
    // The cast throws if "PARAMS" is missing or has another type.
    setTheme(
      (intent.getSerializableExtra("PARAMS") as ThemedQuery).theme.themeRes
    )

    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_search_suggestions)
    recyclerView.adapter = suggestionsAdapter
    // The done action on an empty field saves nothing.
    fldSearch.setOnEditorActionListener(EditorDoneListener { textView: TextView ->
      textView.text.takeIf { it.isNotEmpty() }?.let { saveKeyword(textView.text.toString()) }
    })
    // Exactly one of mic and clear is visible: mic when the field is empty, clear otherwise.
    fldSearch.addTextChangedListener(OnTextChangedWatcher { text: CharSequence, _: Int, _: Int, _: Int ->
      val isEmpty = text.isEmpty()
      btnMic.setVisible(isEmpty)
      btnClear.setVisible(!isEmpty)
      viewModel.query.value = text.toString()
    })
    btnBack.setOnClickListener { finish() }
    // Clicks pass only once record-audio permission is granted. A null voice result is dropped by
    // filterNotNull.
    btnMic
      .clicksFlow()
      .filter { checkActivityPermission(Manifest.permission.RECORD_AUDIO) == PermissionResult.Granted.INSTANCE }
      .map {
        overridePendingTransition(0, 0)
        launchForResult(
          VoiceInputContract(),
          ThemeState(
            (intent.getSerializableExtra("PARAMS") as ThemedQuery).theme
          )
        ).await()
      }
      .filterNotNull()
      .onEach { saveKeyword(it.text) }
      .collectInScope(this.createSafeScope())

    btnClear.setOnClickListener { fldSearch.setTextWithSelection("") }
    // This runs after the watcher is attached, so the initial query also updates the buttons and
    // the view model. A null query becomes empty.
    fldSearch.setTextWithSelection(
      (intent.getSerializableExtra("PARAMS") as ThemedQuery).query.orEmpty()
    )
    viewModel.suggestions.observe(this) {
      suggestionsAdapter.suggestionList = it
      suggestionsAdapter.notifyDataSetChanged()
    }
    viewModel.takeEvents.observe(this) {
      // Each keyword posted to takeEvents ends the activity with that keyword as the result.
      setResult(
        Activity.RESULT_OK,
        Intent().putExtra("RESULT", SearchKeyword(it))
      )
      finish()
    }
  }

  fun saveKeyword(keyword: String) {
    val viewModel = viewModel
    val store: PreferenceListStore = app(viewModel).searchHistory.value
    // An empty keyword is not stored but is still posted below, so the activity closes with it.
    if (!TextUtils.isEmpty(keyword)) {
      // Newest keyword first, then the stored ones that differ ignoring case, up to the store's limit.
      val savedKeywords = store.readElements()
      val updatedKeywords = arrayListOf(keyword)
      // Example: stored ["Shoes", "hats", "bags"], keyword "shoes", maxSize 3 gives ["shoes",
      // "hats", "bags"].
      for (index in 0 until savedKeywords.size) {
        val savedKeyword = savedKeywords[index]
        if (updatedKeywords.size < store.maxSize &&
          savedKeyword.uppercase() != keyword.uppercase()
        ) {
          updatedKeywords.add(savedKeyword)
        }
      }
      val editor = store.preferences.edit()
      // Entries are written under keyPrefix plus their index, starting at zero.
      updatedKeywords.forEachIndexed { index, element ->
        editor.putString(store.keyPrefix + index, element)
      }
      editor.apply()
    }
    viewModel.takeEvents.value = keyword
  }

  override fun finish() {
    super.finish()
    // Called after super.finish to suppress the closing animation.
    overridePendingTransition(0, 0)
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}

// The recent-search keywords kept by the application, read and written by saveKeyword.
private val PromoApplication.searchHistory: Lazy<PreferenceListStore>
  get() = recentSearchesSource

/**
 * Private aliases over PreferenceListStore members, used by saveKeyword.
 */
private fun PreferenceListStore.readElements(): List<String> = readAll()

private val PreferenceListStore.maxSize: Int
  get() = maximumSize

private val PreferenceListStore.preferences: SharedPreferences
  get() = storage

private val PreferenceListStore.keyPrefix: String
  get() = key
