package app.core;

/**
 * A GraphQL request built by {@link GraphRequestHelper#build}, ready for the client to post.
 */
public class GraphRequest extends GraphResponse {
}
