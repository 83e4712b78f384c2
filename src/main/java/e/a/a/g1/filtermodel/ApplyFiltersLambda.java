/*
 * Copies the owner view model's current selections into a MusicFilters2 receiver. The sort comes
 * from the first selected sort option, normalised to a lowercase key. The moods, genres,
 * instruments and tempo lists take the keys of the selected states in fixed groups of the owner's
 * filterGroups. Each value is written through the receiver's delegated property at the matching
 * index.
 */
package e.a.a.g1.filtermodel;

import com.renbetix.server.api.data.AudioFilter;

import app.editor.music.MusicFilters2;
import app.ext.AppExtensionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ApplyFiltersLambda extends Lambda<Unit> implements Function1<MusicFilters2, Unit> {
    public final /* synthetic */ FiltersViewModel owner;

    public ApplyFiltersLambda(FiltersViewModel filtersViewModel) {
        super(1);
        this.owner = filtersViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(MusicFilters2 filters) {
        Intrinsics.checkNotNullParameter(filters, "$receiver");
        FiltersViewModel filtersViewModel = this.owner;
        // first throws NoSuchElementException when no sort option is selected. Spaces are removed
        // from the key, so "Best Match" becomes "BestMatch".
        String sortKey = StringsKt.replace(CollectionsKt.first(filtersViewModel.collectSelected(filtersViewModel.sortOptions)).getKey(), " ", "", false);
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.ROOT");
        // Locale.ROOT keeps the lowercasing the same on every device, whatever the user's
        // language.
        String lowerCase = sortKey.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        // The hash comparison only pre-filters; equals makes the decision. Just two keys get a
        // hyphen, for example "bestmatch" becomes "best-match". Any other key, such as "newest",
        // is stored as it is.
        int hashCode = lowerCase.hashCode();
        if (hashCode != -427602442) {
            if (hashCode == 1301664353 && lowerCase.equals("bestmatch")) {
                lowerCase = "best-match";
            }
        } else if (lowerCase.equals("mostpopular")) {
            lowerCase = "most-popular";
        }
        Intrinsics.checkNotNullParameter(lowerCase, "<set-?>");
        filters.sort$delegate.setValue(filters, MusicFilters2.$$delegatedProperties[0], lowerCase);
        FiltersViewModel moodsViewModel = this.owner;
        // Group positions fix the mapping: group 2 feeds moods, 1 genres, 4 instruments and 3
        // tempo. Group 0 is not read here.
        Iterable selectedMoods = moodsViewModel.collectSelected(moodsViewModel.filterGroups.get(2));
        // The list is sized from the selection's size when it is a collection, otherwise 10.
        ArrayList moodKeys = new ArrayList(AppExtensionsKt.collectionSizeOrDefault(selectedMoods, 10));
        Iterator moodIterator = selectedMoods.iterator();
        while (moodIterator.hasNext()) {
            moodKeys.add(((AudioFilter) moodIterator.next()).getKey());
        }
        Intrinsics.checkNotNullParameter(moodKeys, "<set-?>");
        // An empty selection stores an empty list, not null.
        filters.moods$delegate.setValue(filters, MusicFilters2.$$delegatedProperties[1], moodKeys);
        FiltersViewModel genresViewModel = this.owner;
        Iterable selectedGenres = genresViewModel.collectSelected(genresViewModel.filterGroups.get(1));
        ArrayList genreKeys = new ArrayList(AppExtensionsKt.collectionSizeOrDefault(selectedGenres, 10));
        Iterator genreIterator = selectedGenres.iterator();
        while (genreIterator.hasNext()) {
            genreKeys.add(((AudioFilter) genreIterator.next()).getKey());
        }
        Intrinsics.checkNotNullParameter(genreKeys, "<set-?>");
        filters.genres$delegate.setValue(filters, MusicFilters2.$$delegatedProperties[2], genreKeys);
        FiltersViewModel instrumentsViewModel = this.owner;
        Iterable selectedInstruments = instrumentsViewModel.collectSelected(instrumentsViewModel.filterGroups.get(4));
        ArrayList instrumentKeys = new ArrayList(AppExtensionsKt.collectionSizeOrDefault(selectedInstruments, 10));
        Iterator instrumentIterator = selectedInstruments.iterator();
        while (instrumentIterator.hasNext()) {
            instrumentKeys.add(((AudioFilter) instrumentIterator.next()).getKey());
        }
        Intrinsics.checkNotNullParameter(instrumentKeys, "<set-?>");
        filters.instruments$delegate.setValue(filters, MusicFilters2.$$delegatedProperties[3], instrumentKeys);
        FiltersViewModel tempoViewModel = this.owner;
        Iterable selectedTempo = tempoViewModel.collectSelected(tempoViewModel.filterGroups.get(3));
        ArrayList tempoKeys = new ArrayList(AppExtensionsKt.collectionSizeOrDefault(selectedTempo, 10));
        Iterator tempoIterator = selectedTempo.iterator();
        while (tempoIterator.hasNext()) {
            tempoKeys.add(((AudioFilter) tempoIterator.next()).getKey());
        }
        Intrinsics.checkNotNullParameter(tempoKeys, "<set-?>");
        filters.tempo$delegate.setValue(filters, MusicFilters2.$$delegatedProperties[4], tempoKeys);
        return Unit.INSTANCE;
    }
}
