package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The action a dialog button runs before the dialog is dismissed.
 */
public interface DialogAction extends Function0<Unit> {
}
