/*
 * Abstract base that declares no view fields and forwards the root and component to e_2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

public abstract class DialogBaseBinding extends e_2 {
   public DialogBaseBinding(Object bindingComponent, View root) {
      super(root, 0, bindingComponent);
   }
}
