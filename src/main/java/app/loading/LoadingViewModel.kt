/*
 * Exposes a loading flag that starts true and becomes false once, three seconds after creation;
 * clearing the view model first cancels that timer.
 */
package app.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoadingViewModel : ViewModel() {
     private val loadingFlow = MutableStateFlow(true)
     /**
      * Read-only view, so only this class can change the flag.
      */
     val loadingState: StateFlow<Boolean> = loadingFlow.asStateFlow()
    init {
        viewModelScope.launch {
            delay(3000)
            loadingFlow.value = false
        }
    }
}
