package app.rollout;

abstract public class RolloutBase {

    public static final int VERSION;

    // Registers the rollout encoder for the base type and the assignment type.
    static {
        // Runs once, on first class initialization. Both registrations share a single encoder
        // instance.
        VERSION = 0;
        oa.a config = new pa.d_2();
        Class<RolloutBase> baseClass = RolloutBase.class;
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        config.a(baseClass, encoder);
        config.a(RolloutAssignment.class, encoder);
    }
}
