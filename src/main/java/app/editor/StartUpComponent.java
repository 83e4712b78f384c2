/*
 * Declares an editor-package StartUpComponent that adds no members to app.StartUpComponent.
 */
package app.editor;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface StartUpComponent extends app.StartUpComponent {
}
