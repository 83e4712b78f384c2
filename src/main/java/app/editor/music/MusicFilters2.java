/*
 * Holds music search filters, a sort key plus mood, genre, instrument and tempo lists, whose
 * values are read from and written to a StateSource instead of to fields of this object. Each
 * property is backed by a ReadWriteProperty that AppExtensionsKt.delegate builds with a default
 * value. Every getter and setter routes through that delegate, passing the matching KProperty from
 * $$delegatedProperties. The source stays reachable through getSource, so the whole filter state
 * can be written into intent extras and rebuilt from them.
 */
package app.editor.music;

import app.ext.AppExtensionsKt;
import app.ext.StateSource;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.List;

public final class MusicFilters2 {
    /**
     * Property descriptors indexed 0 to 4 in the order sort, moods, genres, instruments, tempo.
     * Each delegate and each accessor must use the index of its own property, or it is handed
     * another property's descriptor.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(MusicFilters2.class, "sort", "getSort()Ljava/lang/String;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(MusicFilters2.class, "moods", "getMoods()Ljava/util/List;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(MusicFilters2.class, "genres", "getGenres()Ljava/util/List;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(MusicFilters2.class, "instruments", "getInstruments()Ljava/util/List;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(MusicFilters2.class, "tempo", "getTempo()Ljava/util/List;", 0))};
    public final ReadWriteProperty genres$delegate;
    public final ReadWriteProperty instruments$delegate;
    /**
     * The backing store supplied by the caller; getSource returns this same object so it can be
     * written out, as FiltersContract does into intent extras.
     */
    public final StateSource source;
    public final ReadWriteProperty sort$delegate;
    public final ReadWriteProperty tempo$delegate;
    public final ReadWriteProperty moods$delegate;

    public MusicFilters2(StateSource stateSource) {
        Intrinsics.checkNotNullParameter(stateSource, "inputSource");
        this.source = stateSource;
        // Sort defaults to "best-match". Every delegate is created in the constructor, so each is
        // bound to this instance before any accessor can run.
        this.sort$delegate = AppExtensionsKt.delegate(stateSource, "best-match").provideDelegate(this, $$delegatedProperties[0]);
        // A single shared empty list serves as the default for all four list filters.
        EmptyList list = EmptyList.INSTANCE;
        this.moods$delegate = AppExtensionsKt.delegate(stateSource, list).provideDelegate(this, $$delegatedProperties[1]);
        this.genres$delegate = AppExtensionsKt.delegate(stateSource, list).provideDelegate(this, $$delegatedProperties[2]);
        this.instruments$delegate = AppExtensionsKt.delegate(stateSource, list).provideDelegate(this, $$delegatedProperties[3]);
        this.tempo$delegate = AppExtensionsKt.delegate(stateSource, list).provideDelegate(this, $$delegatedProperties[4]);
    }

    public final StateSource getSource() {
        return this.source;
    }

    public final String getSort() {
        return (String) this.sort$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final List<String> getMoods() {
        return (List) this.moods$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final List<String> getGenres() {
        return (List) this.genres$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final List<String> getInstruments() {
        return (List) this.instruments$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final List<String> getTempo() {
        return (List) this.tempo$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final void setSort(String sort) {
        this.sort$delegate.setValue(this, $$delegatedProperties[0], sort);
    }

    public final void setMoods(List<String> moods) {
        this.moods$delegate.setValue(this, $$delegatedProperties[1], moods);
    }

    public final void setGenres(List<String> genres) {
        this.genres$delegate.setValue(this, $$delegatedProperties[2], genres);
    }

    public final void setInstruments(List<String> instruments) {
        this.instruments$delegate.setValue(this, $$delegatedProperties[3], instruments);
    }

    public final void setTempo(List<String> tempo) {
        this.tempo$delegate.setValue(this, $$delegatedProperties[4], tempo);
    }
}
