/*
 * Abstract base for a binding with no observed fields; it passes the root view and component
 * straight to its superclass with a local field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding2 extends androidx.databinding.e_2 {

	public CardBaseBinding2(View view,Object dataBindingComponent) {
		super(/* root */ view, /* localFieldCount */ 0, /* dataBindingComponent */ dataBindingComponent);
	}

}
