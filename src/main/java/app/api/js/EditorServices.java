/*
 * Builds one page scripting bridge and five service objects, each of which waits on its own
 * deferred until the page reports that service as ready. All of them share one Gson and one
 * EditorServiceBridge. getCommands exposes the bridge's flow of outgoing script requests. received
 * wraps incoming message strings into a result flow, and as that flow is collected, a matching
 * ready message completes the deferred for its service.
 */
package app.api.js;

import app.ext.AppExtensionsKt;
import com.google.gson.Gson;

import java.util.Map;

import kotlinx.coroutines.CompletableDeferred;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class EditorServices {
    public final Api apiHandler;
    public final CaptionApi captionHandler;
    public final ClipApi clipHandler;
    public final kotlinx.coroutines.flow.Flow<ScriptRequest> events;
    public final Gson gson;
    /**
     * Holds one deferred per ReadyEvent, each created without a parent. A deferred is completed
     * with jsBridge when the page's ready message for its event arrives. A repeated ready message
     * changes nothing, because completing an already completed deferred returns false.
     */
    public final Map<ReadyEvent, CompletableDeferred<EditorServiceBridge>> handlers;
    public final EditorServiceBridge jsBridge;
    public final LogoApi logoHandler;
    public final ViewApi viewHandler;

    public EditorServices() {
        Gson gson2 = new Gson();
        this.gson = gson2;
        EditorServiceBridge editorServiceBridge = new EditorServiceBridge(gson2);
        this.jsBridge = editorServiceBridge;
        // This map must be filled before the handler fields below are built, because serviceFor
        // reads it and getValue throws for a missing key.
        this.handlers = MapsKt.mapOf(new Pair<>(ReadyEvent.API, AppExtensionsKt.newCompletableJob(null, 1)), new Pair<>(ReadyEvent.CLIP, AppExtensionsKt.newCompletableJob(null, 1)), new Pair<>(ReadyEvent.LOGO, AppExtensionsKt.newCompletableJob(null, 1)), new Pair<>(ReadyEvent.VIEW, AppExtensionsKt.newCompletableJob(null, 1)), new Pair<>(ReadyEvent.CAPTION, AppExtensionsKt.newCompletableJob(null, 1)));
        this.apiHandler = new Api(serviceFor(ReadyEvent.API));
        this.clipHandler = new ClipApi(serviceFor(ReadyEvent.CLIP));
        this.logoHandler = new LogoApi(serviceFor(ReadyEvent.LOGO));
        this.viewHandler = new ViewApi(serviceFor(ReadyEvent.VIEW));
        this.captionHandler = new CaptionApi(serviceFor(ReadyEvent.CAPTION));
        this.events = editorServiceBridge.getResponseFlow();
    }

    public final ViewApi getViewApi() {
        return this.viewHandler;
    }

    public final Api getPromoApi() {
        return this.apiHandler;
    }

    public final kotlinx.coroutines.flow.Flow<ScriptRequest> getCommands() {
        return this.events;
    }

    /**
     * Parses the page's messages; replies that carry a hash go to the waiting tagged call, and a
     * ready message unblocks its service.
     */
    public final kotlinx.coroutines.flow.Flow<ScriptResult<?>> received(kotlinx.coroutines.flow.Flow<String> messages) {
        // The messages pass through two wrapper flows built around the bridge and then an instance
        // wrapper, before onEach runs ReceivedContinuation on each element. onEach passes elements
        // through unchanged, so whoever collects this flow still sees every result.
        return kotlinx.coroutines.flow.FlowKt.onEach(new IsInstanceFlow(new ProcessingFlow(new MappingFlow(messages, this.jsBridge), this.jsBridge)), new ReceivedContinuation(this, null));
    }

    public final ApiContext serviceFor(ReadyEvent readyEvent) {
        // getValue throws NoSuchElementException if the event has no entry. Each call builds a new
        // context, but all contexts for one event share the same deferred, so they are all
        // unblocked together.
        return new ApiContext(this.gson, new AwaitFunction(MapsKt.getValue(this.handlers, readyEvent)));
    }

    /**
     * Each message must match the page's text exactly, because ReceivedContinuation compares it
     * with equals.
     */
    public enum ReadyEvent {
        API("js api ready"),
        CLIP("js api.clip ready"),
        LOGO("js api.logo ready"),
        VIEW("js api.view ready"),
        CAPTION("js api.caption ready");
        
        public final String message;

        private ReadyEvent(String str) {
            this.message = str;
        }
    }
}
