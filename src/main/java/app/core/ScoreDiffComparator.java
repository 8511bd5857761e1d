/*
 * Orders two numbers, converted with ArgUtils.toInt, by the provider's score for each, ascending,
 * by subtracting the scores; e.g. scores 3 and 7 give -4.
 */
package app.core;

public final class ScoreDiffComparator extends ActivityStack implements BinaryFunction {
    public final ScoreProvider scoreProvider;

    public ScoreDiffComparator(ScoreProvider scoreProvider) {
        super(2);
        this.scoreProvider = scoreProvider;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Number num = (Number) obj;
        Number num2 = (Number) obj2;
        return this.scoreProvider.getScore(ArgUtils.toInt(num)) - this.scoreProvider.getScore(ArgUtils.toInt(num2));
    }
}
