package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding2 extends ViewDataBinding {

	public CardBaseBinding2(View view,Object dataBindingComponent) {
		// Reserves no local field slots for observed values.
		super(dataBindingComponent, view, 0);
	}

}
