package app.cloudfiles

import android.app.Dialog
import android.content.Context

/** A dialog whose confirming button runs onAction. */
class ActionDialog(context: Context, val onAction: () -> Unit) : Dialog(context)
