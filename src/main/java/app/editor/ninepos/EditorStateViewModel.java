/*
 * An Android view model for an editor screen. It carries the guid, TitleMode, editor, navigation
 * history and event reporter that the screen needs, and it also acts as an EditorRunner. Both
 * runner methods are passed unchanged to the runner taken from editor.getCommands() at
 * construction, so commands launched here share that runner's scheduling.
 */
package app.editor.ninepos;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.editor2.AppScreenViewModel;
import app.editor2.EditorHistory;
import app.editor2.TitleMode;
import app.editor.context.EditorRunner;
import app.editor.context.EditorViewModel;
import app.api.js.EditorServices;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;

public final class EditorStateViewModel extends AndroidViewModel implements EditorRunner {
    public final EditorRunner $$delegate_0;
    public final EditorViewModel editor;
    public final String guid;
    public final EditorHistory navigation;
    public final AppScreenViewModel reporter;
    public final TitleMode type;

    public EditorStateViewModel(Application application, String guid, TitleMode type, EditorViewModel editor, EditorHistory navigation, AppScreenViewModel reporter) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(guid, "guid");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(editor, "editor");
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        // The runner is fetched once here and reused for every later call, even if the editor
        // would return a different one afterwards.
        this.$$delegate_0 = editor.getCommands();
        this.guid = guid;
        this.type = type;
        this.editor = editor;
        this.navigation = navigation;
        this.reporter = reporter;
    }

    @Override
    public <R> Deferred<R> launchAsync(boolean exclusive, Function2<? super EditorServices, ? super Continuation<? super R>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return this.$$delegate_0.launchAsync(exclusive, block);
    }

    @Override
    public void runCommand(boolean exclusive, Function2<? super EditorServices, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        this.$$delegate_0.runCommand(exclusive, block);
    }
}
