/*
 * Describes one row of the music picker. The shared fields hold title, artist, thumbnail URL,
 * flows for selection, playback state and use, a suspend select action and a plain use callback.
 * LibraryItem adds a favorite flow, an uploaded flag and a suspend favorite toggle, and
 * UploadsItem adds suspend delete and more-menu actions. The base class is abstract, so rows are
 * made only through these two subclasses. Each suspend action is kept as a function that takes a
 * Continuation, and the methods run it with the caller's continuation, returning whatever it
 * returns.
 */
package app.music.editor.model;

import app.editor.music.PlaybackState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public abstract class MusicListItem {
    public final String artist;
    public final String thumbnailUrl;
    public final String title;
    public final Flow<Boolean> selected;
    /**
     * Holds a suspend action as a function of its Continuation; its return value is either the
     * result or the coroutine suspension marker, and onSelect passes it back unchanged.
     */
    public final Function1<Continuation<? super Unit>, Object> onSelect;
    public final Flow<PlaybackState> playbackState;
    public final Flow<Boolean> used;
    /**
     * A plain callback, run without any continuation, unlike the other actions here.
     */
    public final Function0<Unit> onUse;

    /**
     * Runs the item's select action in the caller's coroutine.
     */
    public final Object onSelect(Continuation<? super Unit> continuation) {
        return this.onSelect.invoke(continuation);
    }

    /**
     * Click and select run the same action.
     */
    public final Object onClick(Continuation<? super Unit> continuation) {
        return onSelect(continuation);
    }

    /**
     * Each call wraps the same playbackState flow in a new PlayingFlow.
     */
    public final Flow<Boolean> getIsPlaying() {
        return new PlayingFlow(this.playbackState);
    }

    public static final class LibraryItem extends MusicListItem {
        public final Flow<Boolean> favorite;
        /**
         * A fixed value, unlike favorite, which is a flow that can change.
         */
        public final boolean isUploaded;
        public final Function1<Continuation<? super Unit>, Object> onFavoriteToggle;

        public LibraryItem(String title, String artist, String thumbnailUrl, Flow<Boolean> selected, Function1<? super Continuation<? super Unit>, ? extends Object> onSelect, Flow<? extends PlaybackState> playbackState, Flow<Boolean> used, Function0<Unit> onUse, boolean isUploaded, Flow<Boolean> isFavorite, Function1<? super Continuation<? super Unit>, ? extends Object> onFavoriteToggle) {
            // The base constructor stores values without checks, so these not-null checks run
            // after the fields are set; a null argument makes construction throw.
            super(title, artist, thumbnailUrl, selected, onSelect, playbackState, used, onUse, null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(artist, "artist");
            Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
            Intrinsics.checkNotNullParameter(selected, "selected");
            Intrinsics.checkNotNullParameter(onSelect, "onSelect");
            Intrinsics.checkNotNullParameter(playbackState, "playbackState");
            Intrinsics.checkNotNullParameter(used, "used");
            Intrinsics.checkNotNullParameter(onUse, "onUse");
            Intrinsics.checkNotNullParameter(isFavorite, "isFavorite");
            Intrinsics.checkNotNullParameter(onFavoriteToggle, "onFavoriteToggle");
            this.isUploaded = isUploaded;
            this.favorite = isFavorite;
            // With generics erased at run time, this cast only narrows the wildcard type and
            // doesn't wrap or change the function.
            this.onFavoriteToggle = (Function1<Continuation<? super Unit>, Object>) (Function1) onFavoriteToggle;
        }

        /**
         * Called for a user's toggle of the favorite box; the toggle action reads the new state
         * itself, so the checked value only tells that a toggle happened.
         */
        public final Object setFavorite(boolean checked, Continuation<? super Unit> continuation) {
            return this.onFavoriteToggle.invoke(continuation);
        }
    }

    public static final class UploadsItem extends MusicListItem {
        public final Function1<Continuation<? super Unit>, Object> onDelete;
        public final Function1<Continuation<? super Unit>, Object> onMoreMenu;

        public UploadsItem(String title, String artist, String thumbnailUrl, Flow<Boolean> selected, Function1<? super Continuation<? super Unit>, ? extends Object> onSelect, Flow<? extends PlaybackState> playbackState, Flow<Boolean> used, Function0<Unit> onUse, Function1<? super Continuation<? super Unit>, ? extends Object> onMoreMenu, Function1<? super Continuation<? super Unit>, ? extends Object> onDelete) {
            // Unlike LibraryItem, this row takes no favorite or uploaded values; note that
            // onMoreMenu comes before onDelete in the parameter list.
            super(title, artist, thumbnailUrl, selected, onSelect, playbackState, used, onUse, null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(artist, "artist");
            Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
            Intrinsics.checkNotNullParameter(selected, "selected");
            Intrinsics.checkNotNullParameter(onSelect, "onSelect");
            Intrinsics.checkNotNullParameter(playbackState, "playbackState");
            Intrinsics.checkNotNullParameter(used, "used");
            Intrinsics.checkNotNullParameter(onUse, "onUse");
            Intrinsics.checkNotNullParameter(onMoreMenu, "onMoreMenu");
            Intrinsics.checkNotNullParameter(onDelete, "onDelete");
            this.onMoreMenu = (Function1<Continuation<? super Unit>, Object>) (Function1) onMoreMenu;
            this.onDelete = (Function1<Continuation<? super Unit>, Object>) (Function1) onDelete;
        }

    }

    /**
     * Both subclasses pass null as the marker, and it plays no part in construction.
     */
    public MusicListItem(String title, String artist, String thumbnailUrl, Flow selected, Function1 onSelect, Flow playbackState, Flow used, Function0 onUse, DefaultConstructorMarker marker) {
        this.title = title;
        this.artist = artist;
        this.thumbnailUrl = thumbnailUrl;
        this.selected = selected;
        this.onSelect = onSelect;
        this.playbackState = playbackState;
        this.used = used;
        this.onUse = onUse;
    }
}
