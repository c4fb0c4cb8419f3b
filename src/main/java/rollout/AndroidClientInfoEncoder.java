/*
 * Writes an AndroidClientInfo through an EncoderContext as four named fields: platform as an int,
 * version and buildVersion as objects, and jailbroken as a boolean. Every call shares one
 * stateless INSTANCE and the fixed FieldKey constants.
 */
package rollout;

import java.io.IOException;

import na.Encoder;
import na.EncoderContext;
import na.FieldKey;

public final class AndroidClientInfoEncoder implements Encoder {

    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
    public static final FieldKey PLATFORM = FieldKey.of("platform");
    public static final FieldKey VERSION = FieldKey.of("version");
    public static final FieldKey BUILD_VERSION = FieldKey.of("buildVersion");
    public static final FieldKey JAILBROKEN = FieldKey.of("jailbroken");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value must be an AndroidClientInfo; any other BaseAndroidClientInfo fails with
        // ClassCastException.
        BaseAndroidClientInfo baseInfo = (BaseAndroidClientInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        AndroidClientInfo info = (AndroidClientInfo) baseInfo;
        context.addInt(PLATFORM, info.platform);
        context.add(VERSION, info.version);
        context.add(BUILD_VERSION, info.buildVersion);
        context.addBoolean(JAILBROKEN, info.jailbroken);
    }
}
