/*
 * Writes a ClientIdentifier as a single field named identifier through the given EncoderContext,
 * using one shared stateless instance.
 */
package rollout;

import java.io.IOException;

import na.Encoder;
import na.EncoderContext;
import na.FieldKey;

public final class ClientIdentifierEncoder implements Encoder {

    public static final ClientIdentifierEncoder INSTANCE = new ClientIdentifierEncoder();
    public static final FieldKey IDENTIFIER = FieldKey.of("identifier");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(IDENTIFIER, ((ClientIdentifier) ((BaseClientIdentifier) obj)).identifier);
    }
}
