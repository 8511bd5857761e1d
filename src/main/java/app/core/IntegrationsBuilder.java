/*
 * Holds builder state for one operation: stage, type, a state code, parameters, an output builder,
 * and the single integration builder that getIntegrations hands out.
 */
package app.core;

public final class IntegrationsBuilder extends Node {
    public final Context context;
    public Absent data = Absent.INSTANCE;
    public Stage stage;
    public TypeDescriptor type;
    public Integer state;
    public ParameterMap parameters;
    public IntegrationBuilder integrationBuilder;
    public OutputBuilder outputBuilder;

    public IntegrationsBuilder(Context context) {
        super();
        Guards.checkFlag(context, 1);
        this.context = context;
    }

    /**
     * Creates the builder from the context's integrationBuilders source on the first call and
     * keeps it; any later call throws.
     */
    public final IntegrationBuilder getIntegrations() {
        if (integrationBuilder != null) {
            throw error(this, "{} is allowed. Multiple detected.", CollectionUtils.newStringBuilder().append("Only one ").append("integrations"));
        } else {
            IntegrationBuilder builder = create(context.integrationBuilders);
            integrationBuilder = builder;
            return builder;
        }
    }
}
