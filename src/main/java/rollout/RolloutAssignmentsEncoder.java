/*
 * Writes a RolloutsState as one field named assignments, holding its assignments collection,
 * through the EncoderContext passed to encode.
 */
package rollout;

import java.io.IOException;

import na.Encoder;
import na.EncoderContext;
import na.FieldKey;

public final class RolloutAssignmentsEncoder implements Encoder {

    public static final RolloutAssignmentsEncoder INSTANCE = new RolloutAssignmentsEncoder();
    public static final FieldKey ASSIGNMENTS = FieldKey.of("assignments");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((EncoderContext) obj2).add(ASSIGNMENTS, ((RolloutsState) (BaseRolloutsState) obj).assignments);
    }
}
