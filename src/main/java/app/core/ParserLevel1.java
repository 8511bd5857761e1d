/*
 * Empty class that adds nothing beyond what it inherits from ParserLevel2.
 */
package app.core;

public class ParserLevel1 extends ParserLevel2 {
}
