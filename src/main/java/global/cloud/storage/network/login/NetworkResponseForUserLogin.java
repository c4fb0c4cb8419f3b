/*
 * Login response that Gson fills from the JSON keys "success" and "token".
 */
package global.cloud.storage.network.login;


import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class NetworkResponseForUserLogin
{

  @SerializedName("success")
  private boolean success;
  @SerializedName("token")
  private String token = "";

  public final boolean getSuccess() {
    return this.success;
  }

  public final String getToken() {
    return this.token;
  }

  public final void setSuccess(boolean success) {
    this.success = success;
  }

  public final void setToken(String str) {
    // Nulls are rejected here, so token can only become null through deserialization.
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    this.token = str;
  }
}
