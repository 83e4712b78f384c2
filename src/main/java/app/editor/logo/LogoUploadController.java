/*
 * Holds the state of a logo upload: a LogoUploader, a coroutine scope on the IO dispatcher, and a
 * MutableStateFlow of UploadState that observers can collect. UploadState is either the shared
 * UploadIdle instance or UploadActive wrapping an UploadOutcome. An UploadOutcome is empty, a
 * failure with its Throwable, or a success with the uploader's result. The flow starts as
 * UploadActive with UploadEmpty, not as UploadIdle.
 */
package app.editor.logo;

import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LogoUploadController {
    public final kotlinx.coroutines.CoroutineScope scope;
    public Job uploadJob;
    public final LogoUploader uploader;

    public final kotlinx.coroutines.flow.MutableStateFlow<UploadState> state;

    public abstract static class UploadOutcome {
        public UploadOutcome(DefaultConstructorMarker marker) {
        }

        public UploadOutcome() {
        }

        public static final class UploadEmpty extends UploadOutcome {
            public static final UploadEmpty INSTANCE = new UploadEmpty();

            public UploadEmpty() {
                super(null);
            }
        }

        public static final class UploadFailure extends UploadOutcome {
            public final Throwable error;

            public UploadFailure(Throwable error) {
                super(null);
                Intrinsics.checkNotNullParameter(error, "e");
                this.error = error;
            }
        }

        public static final class UploadSuccess extends UploadOutcome {
            public final LogoUploader.UploadResult result;

            public UploadSuccess(LogoUploader.UploadResult uploadResult) {
                super(null);
                Intrinsics.checkNotNullParameter(uploadResult, "result");
                this.result = uploadResult;
            }
        }
    }

    public abstract static class UploadState {
        public UploadState(DefaultConstructorMarker marker) {
        }

        public UploadState() {
        }

        public static final class UploadActive extends UploadState {
            public final UploadOutcome state;

            public UploadActive(UploadOutcome uploadOutcome) {
                super(null);
                Intrinsics.checkNotNullParameter(uploadOutcome, "state");
                this.state = uploadOutcome;
            }
        }

        public static final class UploadIdle extends UploadState {
            public static final UploadIdle INSTANCE = new UploadIdle();

            public UploadIdle() {
                super(null);
            }
        }
    }

    public LogoUploadController(LogoUploader logoUploader) {
        Intrinsics.checkNotNullParameter(logoUploader, "uploader");
        this.uploader = logoUploader;
        // Work launched in this scope runs on the IO dispatcher, off the main thread.
        this.scope = AppExtensionsKt.createScope(kotlinx.coroutines.Dispatchers.getIO());
        // A StateFlow always holds exactly one value and hands the current one to each new
        // collector, so observers first see this active but empty state.
        this.state = StateFlowKt.MutableStateFlow(new UploadState.UploadActive(UploadOutcome.UploadEmpty.INSTANCE));
    }
}
