/*
 * Maps the success value inside an AdResult through a function, while an error result is rebuilt
 * with the same content.
 */
package app.core;

public final class ResultMapper2 {
    public static final AdResult mapResult(AdResult adResult, Function1 function1) {
        ErrorResult errorResultOf;
        Checks2.checkNotNullParameter(adResult, 0);
        // Errors keep their code, subcode and cause; the callbacks object is reused when present,
        // otherwise ErrorResult.of builds the error from the other three, and function1 is never
        // called.
        if (adResult instanceof ErrorResult) {
            ErrorResult errorResult = (ErrorResult) adResult;
            Checks2.checkNotNullParameter(errorResult, 0);
            PerfTraceImpl perfTraceImpl = errorResult.callbacks;
            int i = errorResult.code;
            int i2 = errorResult.subcode;
            Exception exc = errorResult.cause;
            if (perfTraceImpl == null) {
                errorResultOf = ErrorResult.of(exc, i, i2);
            } else {
                errorResultOf = new ErrorResult(perfTraceImpl, exc, i, i2);
            }
            return errorResultOf;
        }
        // Any other AdResult type throws; a NavigationFactory value is passed to function1 and the
        // output is wrapped again.
        if (!(adResult instanceof NavigationFactory)) {
            throw Strings.unsupportedType(adResult, "Unsupported ", CollectionUtils.newStringBuilder());
        }
        return NavigationFactory.wrap(function1.invoke(((NavigationFactory) adResult).value));
    }
}
