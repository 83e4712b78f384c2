/*
 * Handles a submitted rating. Whatever the rating, it stores Long.MAX_VALUE as the next rate-us
 * session. For ratings above 3 it opens the app's store listing, first by launching a matching
 * activity of the store package directly. If none is found it opens the web listing with a plain
 * view intent.
 */
package app.myvideos;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.ext.AppExtensionsKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateUsPrompt extends Lambda implements Function1 {
    public final RateUsViewModel viewModel;
    public final Context context;

    @Override
    public Object invoke(Object value) {
        int rating = ((Number) value).intValue();
        RateUsViewModel viewModel = this.viewModel;
        // Long.MAX_VALUE is the largest possible time, written under the same key
        // RateUsDismissAction sets to a finite time.
        AppExtensionsKt.appOf(viewModel).getAppPreferences().preferences.edit().putLong("rate_us_session", Long.MAX_VALUE).apply();
        // Open the Play store listing only if the user submitted a positive rating.
        if (rating > 3) {
            // Ratings 4 and 5 reach here; 1 to 3 only record the session.
            Context context = this.context;
            String packageName = context.getPackageName();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName));
            boolean opened = false;
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
                // Only an activity from the store package is used; other apps that handle market
                // links are skipped.
                if (!Objects.equals(info.activityInfo.applicationInfo.packageName, "com.android.vending")) {
                    continue;
                }
                ActivityInfo activityInfo = info.activityInfo;
                ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
                // New task lets the intent start from any context; reset and clear top bring an
                // existing store task to this listing.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                context.startActivity(intent);
                opened = true;
                break;
            }
            // No store activity matched, so the web listing is opened instead.
            if (!opened) {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
        return Unit.INSTANCE;
    }

    public RateUsPrompt(RateUsViewModel viewModel, Context context) {
        super(1);
        this.viewModel = viewModel;
        this.context = context;
    }
}
