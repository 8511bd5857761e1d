/*
 * Builds a single integration point: setType stores the class and a development stage, and
 * configure takes a point from the context's integrationPoints source and sets it up.
 */
package app.core;

public final class IntegrationPointBuilder extends Node {
    public final Context context;
    public Absent data = Absent.INSTANCE;
    public TypeDescriptor type;
    public InputBuilder inputBuilder;
    public Stage stage;
    public IntegrationPoint point;

    public IntegrationPointBuilder(Context context) {
        super();
        Guards.checkFlag(context, 1);
        this.context = context;
    }

    public static void setType(IntegrationPointBuilder instance, Class type) {
        instance.type = new ClassType(type);
        Stage stage = Stage.IN_DEVELOPMENT;
        Guards.checkFlag(stage, 0);
        instance.stage = stage;
    }

    /**
     * Allowed once; a second call throws because point is already set.
     */
    public final void configure(BuilderBlock block) {
        if (point != null) {
            throw error(this, "{} is allowed. Multiple detected.", CollectionUtils.newStringBuilder().append("Only one ").append("integrationPoint"));
        } else {
            Object value = context.integrationPoints.get();
            Guards.checkNotNull(value);
            // The point is stored before the block runs, then initialized, configured by the block
            // and finally registered.
            IntegrationPoint point = ByteUtils.castTo(value);
            this.point = point;
            point.initialize();
            block.invoke(point);
            register(point);
        }
    }
}
