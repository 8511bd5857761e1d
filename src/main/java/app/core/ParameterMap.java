/*
 * Wraps a single map created when the object is built.
 */
package app.core;

import java.util.Map;

public final class ParameterMap extends Node {
    public final Map data = IntentUtils.newMap();
}
