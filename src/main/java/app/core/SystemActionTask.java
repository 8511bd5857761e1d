/*
 * Builds one system-action operation for a numbered kind from six providers. The constructor
 * null-checks context and the first four providers, checks target and callback as a pair, and for
 * kinds other than 0, 1, 2, 6 and 7 stores the handler and target arguments in each other's
 * fields. buildOperation then feeds input, fallback and repository into the first slots of an
 * IntegrationsBuilder and ends with either the callback argument (Notifier and ConfigProvider
 * futures) or the target argument (ActionHandler and ActionListener futures) as the completing
 * provider.
 */
package app.core;

public class SystemActionTask extends OperationBase {
    /**
     * Picks both the constructor branch and the buildOperation case; kind 7 takes the straight
     * constructor branch but has no case of its own, so it builds through default.
     */
    public final int kind;
    public Object input;
    public Object fallback;
    public Object repository;
    public Object target;
    public Object handler;
    public Object callback;

    /**
     * requireNonNull covers context through handler; target and callback are checked together by
     * requireAllPair.
     */
    public SystemActionTask(Context context, Provider input, Provider fallback, Provider repository, Provider handler, Provider target, Provider callback, int kind) {
        super(context);
        this.kind = kind;
        ArgChecks.requireNonNull(context, input, fallback, repository, handler);
        ArgChecks.requireAllPair(target, callback);
        this.input = input;
        this.fallback = fallback;
        this.repository = repository;
        // Which field each provider fills depends on the kind.
        switch (kind) {
            // Straight mapping for these kinds: handler and target keep their own fields.
            case 0, 1, 2, 6, 7:
                this.handler = handler;
                this.target = target;
                break;
            // Kinds 3, 4, 5 and any unlisted kind swap them: arguments handler h and target t
            // leave target = h and handler = t.
            default:
                this.target = handler;
                this.handler = target;
                break;
        }
        // callback, like input, fallback and repository, is stored without regard to kind.
        this.callback = callback;
    }

    /**
     * Each case chains withFactory, withInput and withTarget on returned types, then two withValue
     * calls whose outcomes are not assigned, each followed by a new future type from TypeFactory,
     * and ends with complete.
     */
    @Override
    public void buildOperation() {
        switch (kind) {
            // The handler argument is valued on the type from withStep, the target argument on a
            // Notifier future, and callback completes on a ConfigProvider future.
            case 0 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 12);
                IntegrationBuilder builder = addIntegration(params, SystemActionMessageA1.class);
                ClassType type = withFactory(builder, SystemActionMessageFactoryA1.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, input, type);
                type = withTarget(builder, fallback, type);
                type = withStep(builder, repository, type);
                withValue(builder, handler, type);
                type = TypeFactory.newFuture(Notifier.class);
                withValue(builder, target, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) callback, type);
            }
            // Kind 0 layout with the SystemActionMessageA2 classes.
            case 1 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 10);
                IntegrationBuilder builder = addIntegration(params, SystemActionMessageA2.class);
                ClassType type = withFactory(builder, SystemActionMessageFactoryA2.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, input, type);
                type = withTarget(builder, fallback, type);
                type = withStep(builder, repository, type);
                withValue(builder, handler, type);
                type = TypeFactory.newFuture(Notifier.class);
                withValue(builder, target, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) callback, type);
            }
            // Kind 0 layout; the straight constructor mapping makes each field its same-named
            // argument.
            case 2 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 83);
                IntegrationBuilder builder = addIntegration(params, SystemActionMessageA3.class);
                ClassType type = withFactory(builder, SystemActionMessageFactoryA3.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, input, type);
                type = withTarget(builder, fallback, type);
                type = withStep(builder, repository, type);
                withValue(builder, handler, type);
                type = TypeFactory.newFuture(Notifier.class);
                withValue(builder, target, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) callback, type);
            }
            // Step comes last here: repository is a value, the target field (the handler argument
            // after the swap) is valued on an ActionHandler future, callback steps on an
            // ActionListener future, and the handler field (the target argument) completes on the
            // type withStep returns.
            case 3 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 9);
                IntegrationBuilder builder = addIntegration(params, SystemActionMessageA4.class);
                ClassType type = withFactory(builder, SystemActionMessageFactoryA4.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, input, type);
                type = withTarget(builder, fallback, type);
                withValue(builder, repository, type);
                type = TypeFactory.newFuture(ActionHandler.class);
                withValue(builder, target, type);
                type = TypeFactory.newFuture(ActionListener.class);
                type = withStep(builder, callback, type);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 3 layout, relying on the same constructor swap, so the target argument
            // completes.
            case 4 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 13);
                IntegrationBuilder builder = addIntegration(params, SystemActionMessageA5.class);
                ClassType type = withFactory(builder, SystemActionMessageFactoryA5.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, input, type);
                type = withTarget(builder, fallback, type);
                withValue(builder, repository, type);
                type = TypeFactory.newFuture(ActionHandler.class);
                withValue(builder, target, type);
                type = TypeFactory.newFuture(ActionListener.class);
                type = withStep(builder, callback, type);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Third kind using the kind 3 layout and the constructor's default swap.
            case 5 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 3);
                IntegrationBuilder builder = addIntegration(params, SystemActionMessageA7.class);
                ClassType type = withFactory(builder, SystemActionMessageFactoryA7.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, input, type);
                type = withTarget(builder, fallback, type);
                withValue(builder, repository, type);
                type = TypeFactory.newFuture(ActionHandler.class);
                withValue(builder, target, type);
                type = TypeFactory.newFuture(ActionListener.class);
                type = withStep(builder, callback, type);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 0 layout; handler and target were stored straight for this kind.
            case 6 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 64);
                IntegrationBuilder builder = addIntegration(params, SystemActionMessageA6.class);
                ClassType type = withFactory(builder, SystemActionMessageFactoryA6.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, input, type);
                type = withTarget(builder, fallback, type);
                type = withStep(builder, repository, type);
                withValue(builder, handler, type);
                type = TypeFactory.newFuture(Notifier.class);
                withValue(builder, target, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) callback, type);
            }
            // Reached by kind 7 and any kind from 8 up or below 0. Kind 7 was mapped straight, so
            // the value slots get handler then target; for the other kinds the constructor swapped
            // them, so the first value is the target argument and the second the handler argument.
            default -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 15);
                IntegrationBuilder builder = addIntegration(params, SystemActionMessageA0.class);
                ClassType type = withFactory(builder, SystemActionMessageFactoryA0.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, input, type);
                type = withTarget(builder, fallback, type);
                type = withStep(builder, repository, type);
                withValue(builder, handler, type);
                type = TypeFactory.newFuture(Notifier.class);
                withValue(builder, target, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) callback, type);
            }
        }
    }
}
