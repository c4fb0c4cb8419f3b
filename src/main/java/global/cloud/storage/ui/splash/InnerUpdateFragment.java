package global.cloud.storage.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melmemex.cloudsbackup.storagespaceapp.R;

/**
 * The screen the splash opens when the app starts offline (nav graph: innerUpdateFragment); it
 * tells the user there is no internet connection.
 */
public class InnerUpdateFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inner_update, container, false);
    }
}
