package app.core;

/** Supplies the value of one template placeholder; a null value leaves the placeholder as written. */
public interface TemplateCallback extends NoArgFunction {
}
