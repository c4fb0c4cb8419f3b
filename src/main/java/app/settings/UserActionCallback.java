/*
 * Receives the results of the delete-user and get-user requests and writes them into
 * SettingsViewModel's observable fields. The index given at construction decides how the single
 * argument is cast and which field is set. Success and error become true and false in
 * deleteUserResult; for userProfile they become the response or an empty UserProfileResponse.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import global.cloud.storage.network.delete_user.SuccessMessage;
import global.cloud.storage.network.get_user.UserProfileResponse;
import global.cloud.storage.ui.settings.SettingsViewModel;
import kotlin.Unit;

// 0/1 handle the delete-user result and error, 2/other the user-profile result and error.
public final class UserActionCallback implements Function1<Object, Object> {
    public final SettingsViewModel viewModel;
    public final int index;

    public UserActionCallback(SettingsViewModel settingsViewModel, int i) {
        index = i;
        viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = index;
        SettingsViewModel settingsViewModel = viewModel;
        switch (i) {
            case 0: {
                // The response body is not inspected; any success sets true.
                SuccessMessage it = (SuccessMessage) obj;
                settingsViewModel.deleteUserResult.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                ((Throwable) obj).printStackTrace();
                settingsViewModel.deleteUserResult.setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                UserProfileResponse profile = (UserProfileResponse) obj;
                settingsViewModel.userProfile.setValue(profile);
                return unit;
            }
            default: {
                // The error is neither logged nor stored; observers only see an empty profile.
                Throwable error = (Throwable) obj;
                settingsViewModel.userProfile.setValue(new UserProfileResponse());
                return unit;
            }
        }
    }
}
