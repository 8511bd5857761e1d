/*
 * Resume point for NewsletterAlertsLauncherBridgeImpl.launchAlerts: invokeSuspend stores the
 * resumed value, marks label and calls launchAlerts with null, null and this object as the
 * continuation.
 */
package app.core;

import com.lanvedor.product.newsletterenforcements.NewsletterAlertsLauncherBridgeImpl;

public final class NewsletterAlertsLauncherContinuation extends ContinuationImplBase {
	public int label;
	public Object result;
	public final NewsletterAlertsLauncherBridgeImpl this$0;

	public NewsletterAlertsLauncherContinuation(NewsletterAlertsLauncherBridgeImpl newsletterAlertsLauncherBridgeImpl, Consumer continuation) {
		super(continuation);
		this.this$0 = newsletterAlertsLauncherBridgeImpl;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Only the top bit is added, e.g. 0 becomes 0x80000000.
		this.label |= 0x80000000;
		return this.this$0.launchAlerts(
			null,
			null,
			this
		);
	}
}
