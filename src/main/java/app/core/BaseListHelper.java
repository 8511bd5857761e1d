/*
 * Empty subclass of BaseCollectionHelper; ListUtilsKt extends it to carry its static helpers.
 */
package app.core;

public class BaseListHelper extends BaseCollectionHelper {
	public BaseListHelper() {
	}
}
