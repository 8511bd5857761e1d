/*
 * CancellationException that wraps another one and bases its cause, equality and hash code on that
 * wrapped exception.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class InitializationCancellationException extends CancellationException {
	public final CancellationException original;

	public InitializationCancellationException(CancellationException original) {
		this.original = original;
		// Set as the cause so the wrapped exception's stack trace is reported along with this one.
		initCause(original);
	}

	@Override
	public boolean equals(Object object) {
		if (this != object) {
			if (object instanceof InitializationCancellationException) {
				InitializationCancellationException other = (InitializationCancellationException) object;
				// Distinct wrappers compare equal when their originals are equal under
				// Checks2.areEqual.
				return Checks2.areEqual(original, other.original);
			}

			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		return original.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = CollectionUtils.newStringBuilder();
		sb.append("InitializationCancellationFailedException(original=");
		return ToStringHelper.appendLast(original, sb);
	}
}
