/*
 * Builds one integration operation for a numbered kind from a transformer and four more providers.
 * The constructor checks its arguments and, for some kinds, stores providers in each other's
 * fields; buildOperation then creates an IntegrationsBuilder, sets a per-kind code, adds an
 * integration for a per-kind message class, and passes a ClassType through the factory, input,
 * target, step and value slots before calling complete with one provider and a type. The two
 * switches are coupled: each case reads fields in a way that depends on how its constructor branch
 * filled them, so editing one switch alone changes which argument reaches each slot.
 */
package app.core;

public class IntegrationTask extends OperationBase {
    /**
     * Chooses both the constructor branch and the buildOperation case; it is final, so a task
     * keeps one layout for its whole life.
     */
    public final int kind;
    /**
     * Always the transformer argument and always fed to the input slot; the other four fields may
     * hold a different argument depending on kind.
     */
    public Object transformer;
    /**
     * These fields are Object-typed; buildOperation casts only the one it completes with to
     * Provider.
     */
    public Object input;
    public Object callback;
    public Object handler;
    public Object dependency;

    /**
     * Context, transformer, input, callback and dependency go through requireNonNull, while
     * handler is checked separately by checkFlag with 6.
     */
    public IntegrationTask(Context context, Provider transformer, Provider input, Provider callback, Provider dependency, Provider handler, int kind) {
        super(context);
        this.kind = kind;
        ArgChecks.requireNonNull(context, transformer, input, callback, dependency);
        Guards.checkFlag(handler, 6);
        this.transformer = transformer;
        // Which field each provider fills depends on the kind.
        switch (kind) {
            // Each argument lands in its same-named field. Kind 29 is listed here, so only kinds 3
            // to 9, 12, 13 and those outside 0 to 29 take another branch.
            case 0, 1, 2, 10, 11, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29:
                this.input = input;
                this.callback = callback;
                this.dependency = dependency;
                this.handler = handler;
                break;
            // Kinds 3 and 4 swap callback and dependency: with arguments (ctx, t, i, c, d, h, 3)
            // the task holds callback = d and dependency = c.
            case 3, 4:
                this.input = input;
                this.dependency = callback;
                this.callback = dependency;
                this.handler = handler;
                break;
            // Input and handler trade fields here; buildOperation reads handler for the target and
            // input for completion, which reverses the trade, so target still gets the input
            // argument and complete the handler argument.
            case 5, 6, 7, 8, 9, 13:
                this.handler = input;
                this.callback = callback;
                this.dependency = dependency;
                this.input = handler;
                break;
            // Kind 12 and every kind outside 0 to 29 land here, with dependency and handler
            // trading fields.
            default:
                this.input = input;
                this.callback = callback;
                this.handler = dependency;
                this.dependency = handler;
                break;
        }
    }

    /**
     * Every case follows one chain: createBuilder, setCode, addIntegration or addIntegrationList,
     * then withFactory from an empty type, with each later with* call given the type the previous
     * one returned. withValue's outcome is never assigned, so after it the type is replaced by a
     * new future from TypeFactory.
     */
    @Override
    public void buildOperation() {
        switch (kind) {
            // Straight mapping, so slots get their same-named arguments: target the input, step
            // the callback, value the dependency, and complete the handler argument with a
            // Notifier future.
            case 0 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 74);
                IntegrationBuilder builder = addIntegration(params, StatusMessageA.class);
                ClassType type = withFactory(builder, StatusMessageFactoryA.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Same slots as kind 0; only code 68 and the StatusMessageB classes differ.
            case 1 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 68);
                IntegrationBuilder builder = addIntegration(params, StatusMessageB.class);
                ClassType type = withFactory(builder, StatusMessageFactoryB.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // List form via addIntegrationList, shared only with kind 13; the slot reading
            // otherwise matches kind 0.
            case 2 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 79);
                IntegrationBuilder builder = addIntegrationList(params, StatusMessageC.class);
                ClassType type = withFactory(builder, StatusMessageFactoryC.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // After the constructor's swap for this kind, step receives the dependency argument
            // and value the callback argument; target and completion still get the input and
            // handler arguments.
            case 3 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 56);
                IntegrationBuilder builder = addIntegration(params, StatusMessageD.class);
                ClassType type = withFactory(builder, StatusMessageFactoryD.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Reads fields like kind 3 and relies on the same constructor swap, so step again gets
            // the dependency argument.
            case 4 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 86);
                IntegrationBuilder builder = addIntegration(params, StatusMessageE.class);
                ClassType type = withFactory(builder, StatusMessageFactoryE.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Target reads handler and completion reads input, undoing the constructor's trade;
            // completion pairs with a ConfigProvider future instead of Notifier.
            case 5 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 23);
                IntegrationBuilder builder = addIntegration(params, StatusMessageF.class);
                ClassType type = withFactory(builder, StatusMessageFactoryF.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, handler, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) input, type);
            }
            // Kind 5 layout, ConfigProvider future included, with its own code and the
            // StatusMessageA6 classes.
            case 6 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 82);
                IntegrationBuilder builder = addIntegration(params, StatusMessageA6.class);
                ClassType type = withFactory(builder, StatusMessageFactoryA6.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, handler, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) input, type);
            }
            // Kind 5 layout again; if this case read input for the target, the target would
            // receive the handler argument.
            case 7 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 42);
                IntegrationBuilder builder = addIntegration(params, StatusMessageB3.class);
                ClassType type = withFactory(builder, StatusMessageFactoryB3.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, handler, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) input, type);
            }
            // Kind 5 layout with a single integration rather than the list form.
            case 8 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 78);
                IntegrationBuilder builder = addIntegration(params, StatusMessageG.class);
                ClassType type = withFactory(builder, StatusMessageFactoryG.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, handler, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) input, type);
            }
            // Last of kinds 5 to 9, all sharing the swapped constructor branch and a
            // ConfigProvider future.
            case 9 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 43);
                IntegrationBuilder builder = addIntegration(params, StatusMessageN.class);
                ClassType type = withFactory(builder, StatusMessageFactoryN.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, handler, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) input, type);
            }
            // Back to the straight mapping and the kind 0 layout with a Notifier future.
            case 10 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 58);
                IntegrationBuilder builder = addIntegration(params, StatusMessageO.class);
                ClassType type = withFactory(builder, StatusMessageFactoryO.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 0 layout with the StatusMessageB1 classes; the handler argument completes.
            case 11 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 69);
                IntegrationBuilder builder = addIntegration(params, StatusMessageB1.class);
                ClassType type = withFactory(builder, StatusMessageFactoryB1.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // The only case that sets a value before stepping. Through the constructor's default
            // branch, target gets the input argument, value the callback argument on the type
            // withTarget returned, step the dependency argument on an ActionHandler future, and
            // complete the handler argument.
            case 12 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 2);
                IntegrationBuilder builder = addIntegration(params, StatusMessageB2.class);
                ClassType type = withFactory(builder, StatusMessageFactoryB2.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                withValue(builder, callback, type);
                type = TypeFactory.newFuture(ActionHandler.class);
                // Completion here uses the type withStep returns rather than a bare future, unlike
                // every other case.
                type = withStep(builder, handler, type);
                complete(this, params, builder, (Provider) dependency, type);
            }
            // Joins the list form of kind 2 with the swapped reading of kinds 5 to 9: target reads
            // handler, completion reads input, with a ConfigProvider future.
            case 13 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 81);
                IntegrationBuilder builder = addIntegrationList(params, StatusMessageZ.class);
                ClassType type = withFactory(builder, StatusMessageFactoryZ.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, handler, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(ConfigProvider.class);
                complete(this, params, builder, (Provider) input, type);
            }
            // Kinds 14 to 28 share the kind 0 layout with a Notifier future; each has its own code
            // and message classes, and codes do not rise with kind, e.g. kind 15 uses 39 and kind
            // 16 uses 38.
            case 14 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 50);
                IntegrationBuilder builder = addIntegration(params, StatusMessageM.class);
                ClassType type = withFactory(builder, StatusMessageFactoryM.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Straight mapping; the handler argument completes on a Notifier future.
            case 15 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 39);
                IntegrationBuilder builder = addIntegration(params, StatusMessageL.class);
                ClassType type = withFactory(builder, StatusMessageFactoryL.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Same slots as kind 0; the input argument is the target.
            case 16 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 38);
                IntegrationBuilder builder = addIntegration(params, StatusMessageK.class);
                ClassType type = withFactory(builder, StatusMessageFactoryK.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Straight mapping, so the dependency argument reaches the value slot.
            case 17 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 35);
                IntegrationBuilder builder = addIntegration(params, StatusMessageJ.class);
                ClassType type = withFactory(builder, StatusMessageFactoryJ.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // The callback argument is the step, fed the type withTarget returned.
            case 18 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 47);
                IntegrationBuilder builder = addIntegration(params, StatusMessageI.class);
                ClassType type = withFactory(builder, StatusMessageFactoryI.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 0 layout; the transformer is the input slot as in every case.
            case 19 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 75);
                IntegrationBuilder builder = addIntegration(params, StatusMessageH.class);
                ClassType type = withFactory(builder, StatusMessageFactoryH.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Same slots as kind 0 with the StatusMessageP classes.
            case 20 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 70);
                IntegrationBuilder builder = addIntegration(params, StatusMessageP.class);
                ClassType type = withFactory(builder, StatusMessageFactoryP.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // The handler argument completes with a Notifier future, as in kind 0.
            case 21 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 84);
                IntegrationBuilder builder = addIntegration(params, StatusMessageQ.class);
                ClassType type = withFactory(builder, StatusMessageFactoryQ.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 0 layout with the StatusMessageR classes.
            case 22 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 71);
                IntegrationBuilder builder = addIntegration(params, StatusMessageR.class);
                ClassType type = withFactory(builder, StatusMessageFactoryR.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 0 layout with the StatusMessageS classes.
            case 23 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 76);
                IntegrationBuilder builder = addIntegration(params, StatusMessageS.class);
                ClassType type = withFactory(builder, StatusMessageFactoryS.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 0 layout with the StatusMessageT classes.
            case 24 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 72);
                IntegrationBuilder builder = addIntegration(params, StatusMessageT.class);
                ClassType type = withFactory(builder, StatusMessageFactoryT.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 0 layout with the StatusMessageU classes.
            case 25 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 73);
                IntegrationBuilder builder = addIntegration(params, StatusMessageU.class);
                ClassType type = withFactory(builder, StatusMessageFactoryU.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 0 layout with the StatusMessageV classes.
            case 26 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 11);
                IntegrationBuilder builder = addIntegration(params, StatusMessageV.class);
                ClassType type = withFactory(builder, StatusMessageFactoryV.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 0 layout with the StatusMessageW classes.
            case 27 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 31);
                IntegrationBuilder builder = addIntegration(params, StatusMessageW.class);
                ClassType type = withFactory(builder, StatusMessageFactoryW.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Last explicit case in the kind 0 layout, using the StatusMessageY classes.
            case 28 -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 67);
                IntegrationBuilder builder = addIntegration(params, StatusMessageY.class);
                ClassType type = withFactory(builder, StatusMessageFactoryY.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
            // Kind 29 and any kind without its own case. Kind 29 was mapped straight, so this
            // completes with the handler argument; for kinds outside 0 to 29 the constructor
            // swapped dependency and handler, so value gets the handler argument and complete the
            // dependency argument.
            default -> {
                IntegrationsBuilder params = createBuilder(this);
                setCode(params, 19);
                IntegrationBuilder builder = addIntegration(params, StatusMessageY1.class);
                ClassType type = withFactory(builder, StatusMessageFactoryY1.INSTANCE, TypeUtils.emptyType());
                type = withInput(builder, transformer, type);
                type = withTarget(builder, input, type);
                type = withStep(builder, callback, type);
                withValue(builder, dependency, type);
                type = TypeFactory.newFuture(Notifier.class);
                complete(this, params, builder, (Provider) handler, type);
            }
        }
    }
}
