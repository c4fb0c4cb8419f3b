package app.ads;

import androidx.lifecycle.h0_2;

public final class PlaceholderAdListener extends v5.c_2 {
    public final int kind;

    public PlaceholderAdListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdFailedToLoad(v5.n_2 error) {
        // Both branches only read noOpFirst; a failed load changes no state.
        switch(this.kind) {
            case 0:
                h0_2 state = NoOpHolder.noOpFirst;
                break;
            default:
                state = NoOpHolder.noOpFirst;
        }

    }

}
