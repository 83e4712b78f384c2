/*
 * Runs a web sign-in flow in a WebView and hands the redirect's query parameters back to the
 * caller. startAuthActivity launches it through the host's screen starter with an
 * AuthRequestIntentExtra holding a URL and a list of field names. In onCreate, the
 * AuthWebViewClient reports every page start to a callback. When a started URL carries all
 * requested fields as query parameters, the activity returns them as an AuthResult map with result
 * code -1 and finishes. Intermediate pages are ignored.
 */
package com.renbetix.distribution.common.view.auth;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.distribution.model.DistributionHost;
import app.ext.AppExtensionsKt;
import auth.intent.AuthRequest;
import auth.intent.AuthRequestIntentExtra;
import auth.intent.AuthResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AuthActivity extends AppCompatActivity {

    /**
     * Resolved once, under synchronization, by AuthRequestLoader from the launching intent. It is
     * first read in onCreate, when the intent is available.
     */
    public final Lazy authRequestLazy;

    public AuthActivity() {
        authRequestLazy = AppExtensionsKt.createSynchronizedLazy(new AuthRequestLoader());
    }

    /**
     * The fields are the query-parameter names to wait for. The result comes back under
     * requestCode through the host's screen starter.
     */
    public static final void startAuthActivity(DistributionHost delegate, int requestCode, String url, String... fields) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fields, "fields");
        delegate.getScreenStarter().launch(Reflection.getOrCreateKotlinClass(AuthActivity.class), requestCode, new AuthRequestIntentExtra(url, fields));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.renbetix.mobile.R.layout.activity_distribution_auth);
        final WebView view = (WebView) findCachedViewById(com.renbetix.mobile.R.id.webview);
        Intrinsics.checkNotNullExpressionValue(view, "webview");
        // This callback fires for each page start, including intermediate redirects. It does
        // nothing until the final redirect arrives.
        view.setWebViewClient(new AuthWebViewClient(new Function1<String, Unit>() {

            @Override
            public Unit invoke(String url) {
                Intrinsics.checkNotNullParameter(url, "url");
                // If the field list is empty, the loop below never runs and the first page start
                // finishes the activity with an empty map.
                List<String> requiredFields = ((AuthRequest) authRequestLazy.getValue()).fields;

                // The redirect is final once every requested field is present as a query parameter.
                boolean isFinalRedirect = true;

                label:
                for (String field : requiredFields) {
                    // For example, with fields ["code", "state"], a URL "...?code=abc" stops at
                    // "state" and returns early, while "...?code=abc&state=x" passes.
                    Uri parsedUri = Uri.parse(url);
                    if (parsedUri.getQueryParameter(field) == null) {
                        isFinalRedirect = false;
                        break label;
                    }
                }

                boolean isFinalRedirect1 = isFinalRedirect;
                if (!isFinalRedirect1) return Unit.INSTANCE;

                AuthActivity activity = AuthActivity.this;
                List<String> fields1 = ((AuthRequest) activity.authRequestLazy.getValue()).fields;
                // Builds one (field, value) pair per requested field, with the list presized from
                // the field list.
                Collection pairs = new ArrayList(AppExtensionsKt.collectionSizeOrDefault(fields1, 10));
                for (String field : fields1) {
                    String queryParameter = Uri.parse(url).getQueryParameter(field);
                    // The value is non-null here because the loop above already found every field
                    // in this same URL.
                    Intrinsics.checkNotNull(queryParameter);
                    Intrinsics.checkNotNullExpressionValue(queryParameter, "Uri.parse(this).getQueryParameter(key)!!");
                    pairs.add(new Pair(field, queryParameter));
                }
                List<Pair<String, String>> list = (List<Pair<String, String>>) pairs;
                // If a field name is listed twice, Kotlin's toMap keeps the last pair. Both pairs
                // carry the same value, so only one map entry results.
                Map<String, String> map = MapsKt.toMap(list);
                AuthActivity activity1 = AuthActivity.this;
                // -1 is Activity.RESULT_OK. The caller reads the AuthResult from the
                // "AUTH_RESULT_EXTRA" extra.
                activity1.setResult(-1, new Intent().putExtra("AUTH_RESULT_EXTRA",
                        new AuthResult(map)));
                activity1.finish();

                return Unit.INSTANCE;
            }
        }));
        ((WebView) findCachedViewById(com.renbetix.mobile.R.id.webview)).loadUrl(
                ((AuthRequest) authRequestLazy.getValue()).url);
    }

    /**
     * Reads the AuthRequest from the "AUTH_REQUEST_EXTRA" parcelable extra. A missing extra, or
     * one of another type, becomes null and makes checkNotNull throw.
     */
    class AuthRequestLoader extends Lambda<AuthRequest> implements Function0<AuthRequest> {

        AuthRequestLoader() {
            super(0);
        }

        @Override
        public AuthRequest invoke() {
            Intent intent = AuthActivity.this.getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");
            Intrinsics.checkNotNullParameter(intent, "intent");
            Parcelable parcelableExtra = intent.getParcelableExtra("AUTH_REQUEST_EXTRA");
            if (!(parcelableExtra instanceof AuthRequest)) {
                parcelableExtra = null;
            }
            Intrinsics.checkNotNull(parcelableExtra);
            return (AuthRequest) parcelableExtra;
        }

    }

    /**
     * Forwards only onPageStarted, with its URL, to the callback. Every other WebView event keeps
     * the default WebViewClient behaviour.
     */
    public static final class AuthWebViewClient extends WebViewClient {
        public final Function1<String, Unit> pageStartedCallback;

        public AuthWebViewClient(Function1<? super String, Unit> onPageStarted) {
            Intrinsics.checkNotNullParameter(onPageStarted, "onPageStarted");
            this.pageStartedCallback = (Function1<String, Unit>) onPageStarted;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.pageStartedCallback.invoke(url);
        }

    }

    // Looks a view up by id once and caches it for later calls.
    public View findCachedViewById(int id) {
        // The map is created on first lookup. A lookup that finds no view stores null, which is
        // why that id is searched again on the next call.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Maps view ids to views found in this activity. It is used only by findCachedViewById.
     */
    public HashMap viewCache;
}
