package app.core;

/** Runs GraphQL requests, as {@link ResponseHelper}, under the name the Google onboarding runs them. */
public class GraphRequestExecutor extends ResponseHelper {
    public GraphRequestExecutor(PageDataSource client) {
        super(client);
    }
}
