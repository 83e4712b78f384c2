/*
 * Static helpers in three groups. The string helpers start a StringBuilder with a prefix, then
 * append one value and a suffix and return the text. fromJson checks that gson and reader are
 * non-null, using the passed names in the exception message, and then parses source.
 * viewModelStoreOf gets the ViewModelStore of the fragment's host activity and checks each step
 * for null. The methods with longer names only forward to these.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import kotlin.jvm.internal.Intrinsics;

/**
 * Small statics that the compiler moved out of the code that uses them: string building, Gson
 * reads with their null checks, and the activity's ViewModel store.
 */
public final class GsonHelper {

    private GsonHelper() {
    }

    /**
     * newBuilder and newShareBuilder both end here, so each call gets a fresh builder that already
     * holds start.
     */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return builder(start);
    }

    public static StringBuilder newShareBuilder(String start) {
        return builder(start);
    }

    /**
     * The builder keeps the text afterwards. For example, a builder holding "a=", with true and
     * ";", returns "a=true;".
     */
    public static String closeWithBoolean(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String closeWithString(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /**
     * checkNotNullParameter throws when gson or reader is null. gsonName and readerName are only
     * the names it reports, and the parse itself reads source.
     */
    public static <T> T fromJson(Gson gson, String gsonName, JsonReader reader, String readerName,
            JsonReader source, Class<T> type) {
        Intrinsics.checkNotNullParameter(gson, gsonName);
        Intrinsics.checkNotNullParameter(reader, readerName);
        return gson.fromJson(source, type);
    }

    public static <T> T fromJsonChecked(Gson gson, String gsonName, JsonReader reader,
            String readerName, JsonReader source, Class<T> type) {
        return fromJson(gson, gsonName, reader, readerName, source, type);
    }

    /**
     * requireActivity throws when the fragment is not attached. The store belongs to the activity,
     * so every fragment of that activity reaches the same ViewModels through it.
     */
    public static ViewModelStore viewModelStoreOf(Fragment fragment, String activityName,
            String storeName) {
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, activityName);
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, storeName);
        return store;
    }

    public static ViewModelStore activityViewModelStore(Fragment fragment, String activityName,
            String storeName) {
        return viewModelStoreOf(fragment, activityName, storeName);
    }
}
