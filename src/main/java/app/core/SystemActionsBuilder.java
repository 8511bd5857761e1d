/*
 * Builder state for system actions in an environment; getIntegrations and getSystemActionsBuilder
 * each hand out one object taken from the environment's sources and throw if called again.
 */
package app.core;

public final class SystemActionsBuilder extends Node {
    public final Environment context;
    public Absent data = Absent.INSTANCE;
    public Stage stage;
    public TypeDescriptor type;
    public SystemActionList list;
    public ParameterMap parameters;
    public IntegrationBuilder integrationBuilder;
    public int index = -1;
    public OutputBuilder outputBuilder;

    public SystemActionsBuilder(Environment context) {
        super();
        this.context = context;
    }

    /**
     * Same once-only rule as in IntegrationsBuilder, but drawing from the environment's
     * integrationBuilders.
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

    /**
     * Pulls a value from the environment's systemActionLists source, checks it is non-null, casts
     * it and runs a flag check before keeping it; a second call throws.
     */
    public final SystemActionList getSystemActionsBuilder() {
        if (this.list != null) {
            throw error(this, "{} is allowed. Multiple detected.", CollectionUtils.newStringBuilder().append("Only one ").append("systemActionsBuilder"));
        } else {
            Object value = context.systemActionLists.get();
            Guards.checkNotNull(value);
            SystemActionList list = (SystemActionList) value;
            Guards.checkFlag(list, 0);
            this.list = list;
            return list;
        }
    }
}
