/*
 * Empty subclass of ListFactory that adds nothing; BaseListHelper extends it.
 */
package app.core;

public class BaseCollectionHelper extends ListFactory {
	public BaseCollectionHelper() {
	}
}
