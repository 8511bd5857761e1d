/*
 * Pairs a Binding208Service with a DeviceLinker in final fields, so one instance carries both.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding207Service {
    public final Binding208Service binding208Service;
    public final DeviceLinker deviceLinker;

    public Binding207Service(Binding208Service binding208Service, DeviceLinker deviceLinker) {
        this.binding208Service = binding208Service;
        this.deviceLinker = deviceLinker;
    }
}
