/*
 * Gson target for a JSON "volume" string, which defaults to "" when the key is absent.
 */
package global.cloud.storage.network.volume;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkVolumeResponse
{
  @SerializedName("volume")
  private String volume = "";

  public final String getVolume() {
    return volume;
  }

  public final void setVolume(String str) {
    Intrinsics.checkNotNullParameter(str, "<set-?>");
    volume = str;
  }
}
