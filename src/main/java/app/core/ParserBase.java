package app.core;

/** Root of the chain of string helper classes that ends in StringUtils; it adds no members. */
public class ParserBase {
}
