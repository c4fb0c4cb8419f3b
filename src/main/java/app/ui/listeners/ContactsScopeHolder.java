/*
 * Provides one shared coroutine scope bound to the main dispatcher, so work launched in it may
 * touch views.
 */
package app.ui.listeners;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class ContactsScopeHolder {
    public static final CoroutineScope mainScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
}
