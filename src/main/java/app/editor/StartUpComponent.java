package app.editor;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callers hand over work as lambdas; implementations decide how suspend blocks run and how flows
 * are built.
 */
public interface StartUpComponent {
    <T> Object executeSuspend(Function1<? super Continuation<? super T>, ? extends Object> function1, Continuation<? super T> continuation);

    <T> Flow<T> createFlow(Function0<? extends Flow<? extends T>> function0);
}
