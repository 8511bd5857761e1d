/*
 * Empty class that adds nothing beyond what it inherits from ParserLevel3.
 */
package app.core;

public class ParserLevel2 extends ParserLevel3 {
}
