package app.core;

import java.util.List;

/**
 * Base of the tasks that assemble an operation in an integration {@link Context}. A task's
 * buildOperation() uses the statics here: it makes an {@link IntegrationsBuilder}, gives it a code
 * and a message class, chains typed steps on its {@link IntegrationBuilder} (each step's provider
 * is bound with the type it receives and hands on a new type), attaches values beside the chain,
 * and completes the operation, which is then kept in {@link #operation}.
 */
public class OperationBase {
    public final Context context;
    /** The operation the last buildOperation() completed; null before. */
    public IntegrationsBuilder operation;

    public OperationBase(Context context) {
        this.context = context;
    }

    /** Assembles this task's operation into {@link #operation}; a task without steps assembles nothing. */
    public void buildOperation() {
    }

    /** A new operation builder in the task's context. */
    public static IntegrationsBuilder createBuilder(OperationBase task) {
        return new IntegrationsBuilder(task.context);
    }

    /** Gives the operation its code, kept in the builder's state. */
    public static void setCode(IntegrationsBuilder operation, int code) {
        operation.state = code;
    }

    /** Types the operation with its message class and returns its one integration builder. */
    public static IntegrationBuilder addIntegration(IntegrationsBuilder operation, Class messageClass) {
        return addIntegrationOfType(operation, new ClassType(messageClass));
    }

    /** Like addIntegration, but the operation carries a list of messages of the class. */
    public static IntegrationBuilder addIntegrationList(IntegrationsBuilder operation, Class messageClass) {
        return addIntegrationOfType(operation, new ClassType(List.class, new ClassType(messageClass)));
    }

    /** A newly typed operation is in development, as an integration point is (IntegrationPointBuilder.setType). */
    private static IntegrationBuilder addIntegrationOfType(IntegrationsBuilder operation, TypeDescriptor type) {
        operation.type = type;
        operation.stage = Stage.IN_DEVELOPMENT;
        return operation.getIntegrations();
    }

    /** The first step: the message factory, which receives the empty type. */
    public static ClassType withFactory(IntegrationBuilder integration, Provider factory, ClassType received) {
        return chain(integration, factory, received);
    }

    public static ClassType withInput(IntegrationBuilder integration, Object provider, ClassType received) {
        return chain(integration, provider, received);
    }

    public static ClassType withTarget(IntegrationBuilder integration, Object provider, ClassType received) {
        return chain(integration, provider, received);
    }

    public static ClassType withStep(IntegrationBuilder integration, Object provider, ClassType received) {
        return chain(integration, provider, received);
    }

    /**
     * Attaches a value provider with the type it receives, beside the chain (in the builder's
     * entries); returns the type it hands on, which a caller may use or drop.
     */
    public static ClassType withValue(IntegrationBuilder integration, Object provider, ClassType received) {
        integration.entries.add(Pair2.of(received, provider));
        return handedOn(provider, received);
    }

    /**
     * Completes the operation: its output builder gets the chain's bindings followed by the
     * completion provider with the type it receives, and the attached values; the task keeps the
     * operation.
     */
    public static void complete(OperationBase task, IntegrationsBuilder operation, IntegrationBuilder integration, Provider completion, ClassType received) {
        OutputBuilder output = new OutputBuilder(task.context);
        output.primaryItems.addAll(integration.list);
        output.primaryItems.add(Pair2.of(received, completion));
        output.secondaryItems.addAll(integration.entries);
        operation.outputBuilder = output;
        task.operation = operation;
    }

    /** Binds the provider as the chain's next step, with the type it receives. */
    private static ClassType chain(IntegrationBuilder integration, Object provider, ClassType received) {
        integration.addBinding((Provider) provider, received);
        return handedOn(provider, received);
    }

    /** The type a step hands on: its provider's class applied to the type it received. */
    private static ClassType handedOn(Object provider, ClassType received) {
        return new ClassType(provider.getClass(), received);
    }
}
