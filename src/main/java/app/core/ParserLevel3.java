/*
 * Empty class that adds nothing beyond what it inherits from ParserBase.
 */
package app.core;

public class ParserLevel3 extends ParserBase {
}
