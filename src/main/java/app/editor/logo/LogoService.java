/*
 * Logo operations written as suspend functions seen from Java: each takes a Continuation
 * completing with Unit and returns Object.
 */
package app.editor.logo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LogoService {
    Object deleteLogo(String logoId, Continuation<? super Unit> continuation);

    Object getLogos(Continuation<? super Unit> continuation);

    Object setDefaultLogo(String logoId, Continuation<? super Unit> continuation);

    Object updateLogo(String logoId, boolean makeDefault, Continuation<? super Unit> continuation);
}
