package app.facebook;

import app.ext.AppExtensionsKt;
import app.util.UiState;

import e.d.g;
import e.d.h;
import e.d.j;
import e.d.l0.x;

import l0.a.e2.f;

import w0.c0.e_2;
import w0.w.c.k;

public final class FacebookLoginCallback implements h {
    /**
     * Every outcome is published to this channel as a UiState.
     */
    public final f<UiState<e.d.a>> results = AppExtensionsKt.createBroadcastChannel(1);

    @Override
    public void a() {
    }

    @Override
    public void c(j jVar) {
        k.e(jVar, "error");
        // Every error is reported before it is mapped to a message.
        AppExtensionsKt.reportException(jVar);
        Boolean bool = null;
        // Only g errors whose message mentions CONNECTION_FAILURE become "No connection.". A null
        // message falls through to the generic error.
        if (jVar instanceof g) {
            String message = jVar.getMessage();
            if (message != null) {
                bool = Boolean.valueOf(e_2.c(message, "CONNECTION_FAILURE", false, 2));
            }
            if (bool != null && bool.booleanValue()) {
                results.b(new UiState.MessageError.DefaultError("No connection."));
                return;
            }
        }
        results.b(new UiState.MessageError.DefaultError("Something went wrong."));
    }

    @Override
    public void b(Object o) {
        x result = (x) o;
        k.e(result, "result");
        f<UiState<e.d.a>> channel = results;
        e.d.a accessToken = result.a;
        channel.b(new UiState.Content<>(accessToken));
    }
}
